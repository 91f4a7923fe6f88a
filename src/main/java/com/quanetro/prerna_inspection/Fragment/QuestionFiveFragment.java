package com.quanetro.prerna_inspection.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.quanetro.prerna_inspection.R;

/**
 * Page 5 of the twelve supportive-supervision pages that SavingQuestinardata steps through
 * (use of the DIKSHA app): a yes/no answer, with a remark box that opens when the answer is no.
 */
public class QuestionFiveFragment extends Fragment {

    private RadioGroup rg_answer;
    private LinearLayout ll_for_remark;
    private EditText et_remark;

    public QuestionFiveFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_question_five, container, false);
        rg_answer = rootView.findViewById(R.id.rg_answer);
        ll_for_remark = rootView.findViewById(R.id.ll_for_remark);
        et_remark = rootView.findViewById(R.id.et_remark);

        rg_answer.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_no) {
                    ll_for_remark.setVisibility(View.VISIBLE);
                } else {
                    et_remark.setText("");
                    ll_for_remark.setVisibility(View.GONE);
                }
            }
        });
        return rootView;
    }
}
