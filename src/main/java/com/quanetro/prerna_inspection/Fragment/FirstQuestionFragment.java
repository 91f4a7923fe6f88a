package com.quanetro.prerna_inspection.Fragment;

/**
 * Page 1 of the twelve supportive-supervision pages that SavingQuestinardata steps through
 * (student attendance against enrolment): a yes/no answer, with a remark box that opens when the answer is no.
 */
public class FirstQuestionFragment extends QuestionPageFragment {

    public FirstQuestionFragment() {
        super("प्रश्न 1 / 12 : छात्र नामांकन एवं उपस्थिति",
                "क्या विद्यालय में छात्रों की उपस्थिति नामांकन के अनुरूप है?");
    }
}
