package com.quanetro.prerna_inspection.Fragment;

/**
 * Page 2 of the twelve supportive-supervision pages that SavingQuestinardata steps through
 * (teacher attendance and leave applications): a yes/no answer, with a remark box that opens when the answer is no.
 */
public class SecoundQuestionFragment extends QuestionPageFragment {

    public SecoundQuestionFragment() {
        super("प्रश्न 2 / 12 : शिक्षकों की उपस्थिति",
                "क्या विद्यालय के सभी शिक्षक उपस्थित हैं तथा अनुपस्थित शिक्षकों के अवकाश प्रार्थना पत्र उपलब्ध हैं?");
    }
}
