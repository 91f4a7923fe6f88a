package com.quanetro.prerna_inspection.Fragment;

/**
 * Page 7 of the twelve supportive-supervision pages that SavingQuestinardata steps through
 * (uniform distribution): a yes/no answer, with a remark box that opens when the answer is no.
 */
public class QuestionSevenFragment extends QuestionPageFragment {

    public QuestionSevenFragment() {
        super("प्रश्न 7 / 12 : यूनिफॉर्म वितरण",
                "क्या सभी छात्रों को यूनिफॉर्म का वितरण पूर्ण हो गया है?");
    }
}
