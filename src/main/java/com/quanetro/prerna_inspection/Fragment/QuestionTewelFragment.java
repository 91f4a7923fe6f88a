package com.quanetro.prerna_inspection.Fragment;

/**
 * Page 12 of the twelve supportive-supervision pages that SavingQuestinardata steps through
 * (monthly SMC meeting): a yes/no answer, with a remark box that opens when the answer is no.
 */
public class QuestionTewelFragment extends QuestionPageFragment {

    public QuestionTewelFragment() {
        super("प्रश्न 12 / 12 : विद्यालय प्रबंध समिति",
                "क्या विद्यालय प्रबंध समिति (एस.एम.सी.) की मासिक बैठक नियमित रूप से हो रही है?");
    }
}
