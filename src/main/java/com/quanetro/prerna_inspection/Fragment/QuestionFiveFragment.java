package com.quanetro.prerna_inspection.Fragment;

/**
 * Page 5 of the twelve supportive-supervision pages that SavingQuestinardata steps through
 * (use of the DIKSHA app): a yes/no answer, with a remark box that opens when the answer is no.
 */
public class QuestionFiveFragment extends QuestionPageFragment {

    public QuestionFiveFragment() {
        super("प्रश्न 5 / 12 : दीक्षा ऐप",
                "क्या शिक्षकों द्वारा दीक्षा ऐप का उपयोग किया जा रहा है?");
    }
}
