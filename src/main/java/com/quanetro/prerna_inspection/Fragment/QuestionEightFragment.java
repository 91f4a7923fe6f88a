package com.quanetro.prerna_inspection.Fragment;

/**
 * Page 8 of the twelve supportive-supervision pages that SavingQuestinardata steps through
 * (mid-day meal by menu and quantity): a yes/no answer, with a remark box that opens when the answer is no.
 */
public class QuestionEightFragment extends QuestionPageFragment {

    public QuestionEightFragment() {
        super("प्रश्न 8 / 12 : मध्याह्न भोजन",
                "क्या मध्याह्न भोजन मेन्यू एवं निर्धारित मात्रा के अनुसार दिया जा रहा है?");
    }
}
