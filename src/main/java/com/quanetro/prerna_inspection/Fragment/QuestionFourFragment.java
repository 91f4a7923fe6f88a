package com.quanetro.prerna_inspection.Fragment;

/**
 * Page 4 of the twelve supportive-supervision pages that SavingQuestinardata steps through
 * (use of the blackboard): a yes/no answer, with a remark box that opens when the answer is no.
 */
public class QuestionFourFragment extends QuestionPageFragment {

    public QuestionFourFragment() {
        super("प्रश्न 4 / 12 : श्यामपट्ट का उपयोग",
                "क्या कक्षा-कक्ष में श्यामपट्ट (ब्लैक बोर्ड) का उपयोग किया जा रहा है?");
    }
}
