/*
 * Backs a RecyclerView list of staff rows, one for each StaffDetails entry in the list handed to
 * the constructor. onCreateViewHolder inflates a row, and MyViewHolder looks up its name, post,
 * present/absent radio and remark views once. onBindViewHolder then attaches a text watcher to the
 * row's remark field through addOnListnerOfEditText, which keeps at most one of this adapter's
 * watchers on each EditText even as rows are recycled.
 */
package com.quanetro.prerna_inspection.InspectionNewWork.Adapters;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanetro.prerna_inspection.InspectionNewWork.Entity.StaffDetails;
import com.quanetro.prerna_inspection.R;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class AdapterForStaffDetails extends RecyclerView.Adapter<AdapterForStaffDetails.MyViewHolder>
{
    private Context mContext;
    /**
     * Kept by reference, not copied: getItemCount reads the caller's list, so a null list throws,
     * and later edits to it need a notify call.
     */
    private List<StaffDetails> mList;
    private Button btn_Submit;
    /**
     * Keyed by row EditText so each bind can find the watcher it last added; weak keys let an
     * entry drop once its view is collected.
     */
    private final Map<EditText, TextWatcher> mWatchers = new WeakHashMap<>();


    public AdapterForStaffDetails(Context mContext, List<StaffDetails> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_for_staff_details_layout, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position)
    {
        try
        {
            // Runs on every bind, including rebinding a recycled holder, so the helper must
            // replace watchers rather than stack them.
            addOnListnerOfEditText(holder.et_AbsentPresentRemarks,holder.getAdapterPosition());
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount()
    {
        return mList.size();
    }


    @Override
    public int getItemViewType(int position) {
        // The default returns 0, so every row shares one layout.
        return super.getItemViewType(position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_Staff_Name,tv_Post;
        private LinearLayout ll_absentRemark;
        private EditText et_AbsentPresentRemarks;
        private RadioGroup RG_Absent_Or_Present;
        private RadioButton RB_Present,RB_Absent;

        public MyViewHolder(View view) {
            super(view);

            tv_Staff_Name = (TextView)view.findViewById(R.id.tv_Staff_Name);
            RG_Absent_Or_Present = (RadioGroup)view.findViewById(R.id.RG_Absent_Or_Present);
            RB_Present = (RadioButton)view.findViewById(R.id.RB_Present);
            RB_Absent = (RadioButton)view.findViewById(R.id.RB_Absent);
            ll_absentRemark = (LinearLayout) view.findViewById(R.id.ll_absentRemark);
            et_AbsentPresentRemarks = (EditText) view.findViewById(R.id.et_AbsentPresentRemarks);
            tv_Post = (TextView) view.findViewById(R.id.tv_Post);
        }
    }



    public void addOnListnerOfEditText(EditText editText, int position)
    {
        // On the second bind of the same field, the first watcher leaves both the map and the view
        // before the new one goes in. Watchers added by other code are not in the map and stay on
        // the view.
        TextWatcher oldWatcher = mWatchers.remove(editText);
        if (oldWatcher != null)
        {
            editText.removeTextChangedListener(oldWatcher);
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        editText.addTextChangedListener(watcher);
        // Recorded after adding, so the next bind of this EditText can remove it.
        mWatchers.put(editText, watcher);
    }

}
