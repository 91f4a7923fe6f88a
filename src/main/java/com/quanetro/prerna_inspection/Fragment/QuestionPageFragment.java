/*
 * Shows one yes/no question page on the shared question layout. Each subclass passes a fixed title
 * and question through the constructor. onCreateView inflates the layout, fills in both texts and
 * adds a listener to the answer group: a no opens the remark panel, and any other choice closes
 * the panel and empties the remark.
 */
package com.quanetro.prerna_inspection.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quanetro.prerna_inspection.R;

/**
 * One of the twelve supportive-supervision pages that SavingQuestinardata steps through: its title and question,
 * a yes/no answer, and a remark box that opens when the answer is no.
 */
public abstract class QuestionPageFragment extends Fragment {

    private final String title;
    private final String question;
    /**
     * These view references are null until onCreateView has run, and each new view creation
     * replaces them.
     */
    private RadioGroup rg_answer;
    private LinearLayout ll_for_remark;
    private EditText et_remark;

    /**
     * Both texts are shown exactly as given; no string resource is looked up, so the wording lives
     * in the subclass constructors.
     */
    protected QuestionPageFragment(String title, String question) {
        this.title = title;
        this.question = question;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_question_page, container, false);
        ((TextView) rootView.findViewById(R.id.tv_page_title)).setText(title);
        ((TextView) rootView.findViewById(R.id.tv_question)).setText(question);
        rg_answer = rootView.findViewById(R.id.rg_answer);
        ll_for_remark = rootView.findViewById(R.id.ll_for_remark);
        et_remark = rootView.findViewById(R.id.et_remark);

        // Moving away from no also clears the remark, so text typed under an earlier no cannot
        // stay hidden in a closed box.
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
