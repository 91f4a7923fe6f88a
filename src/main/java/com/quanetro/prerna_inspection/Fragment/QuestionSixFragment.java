package com.quanetro.prerna_inspection.Fragment;

/**
 * Page 6 of the twelve supportive-supervision pages that SavingQuestinardata steps through
 * (free textbooks): a yes/no answer, with a remark box that opens when the answer is no.
 */
public class QuestionSixFragment extends QuestionPageFragment {

    public QuestionSixFragment() {
        super("प्रश्न 6 / 12 : निःशुल्क पाठ्यपुस्तकें",
                "क्या सभी छात्रों को निःशुल्क पाठ्यपुस्तकें वितरित की गई हैं?");
    }
}
