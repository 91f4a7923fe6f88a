package com.quanetro.prerna_inspection.Fragment;

/**
 * Page 9 of the twelve supportive-supervision pages that SavingQuestinardata steps through
 * (separate working toilets): a yes/no answer, with a remark box that opens when the answer is no.
 */
public class QuestionNineFragment extends QuestionPageFragment {

    public QuestionNineFragment() {
        super("प्रश्न 9 / 12 : शौचालय",
                "क्या बालक एवं बालिकाओं के अलग-अलग शौचालय उपलब्ध एवं क्रियाशील हैं?");
    }
}
