package com.quanetro.prerna_inspection.Fragment;

/**
 * Page 11 of the twelve supportive-supervision pages that SavingQuestinardata steps through
 * (cleanliness of the school): a yes/no answer, with a remark box that opens when the answer is no.
 */
public class QuestionElevenFragment extends QuestionPageFragment {

    public QuestionElevenFragment() {
        super("प्रश्न 11 / 12 : साफ-सफाई",
                "क्या विद्यालय परिसर एवं कक्षा-कक्ष साफ-सुथरे हैं?");
    }
}
