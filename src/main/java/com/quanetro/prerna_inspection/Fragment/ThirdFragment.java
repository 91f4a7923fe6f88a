package com.quanetro.prerna_inspection.Fragment;

/**
 * Page 3 of the twelve supportive-supervision pages that SavingQuestinardata steps through
 * (teaching according to the lesson plan): a yes/no answer, with a remark box that opens when the answer is no.
 */
public class ThirdFragment extends QuestionPageFragment {

    public ThirdFragment() {
        super("प्रश्न 3 / 12 : पाठ योजना",
                "क्या शिक्षण कार्य पाठ योजना के अनुसार किया जा रहा है?");
    }
}
