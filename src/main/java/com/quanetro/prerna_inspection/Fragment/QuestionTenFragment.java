package com.quanetro.prerna_inspection.Fragment;

/**
 * Page 10 of the twelve supportive-supervision pages that SavingQuestinardata steps through
 * (drinking water (hand pump)): a yes/no answer, with a remark box that opens when the answer is no.
 */
public class QuestionTenFragment extends QuestionPageFragment {

    public QuestionTenFragment() {
        super("प्रश्न 10 / 12 : पेयजल",
                "क्या विद्यालय में शुद्ध पेयजल (हैंडपंप) की व्यवस्था क्रियाशील है?");
    }
}
