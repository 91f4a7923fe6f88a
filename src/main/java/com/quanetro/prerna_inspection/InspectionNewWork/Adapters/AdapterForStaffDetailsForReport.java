/*
 * Shows a read-only report list of staff rows, one for each StaffDetails entry in the list passed
 * to the constructor. onCreateViewHolder inflates the report row layout, and MyViewHolder looks up
 * the name, post, present-or-absent text and remark views once per row, so later binds can reuse
 * them without searching the view tree again.
 */
package com.quanetro.prerna_inspection.InspectionNewWork.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanetro.prerna_inspection.InspectionNewWork.Entity.StaffDetails;
import com.quanetro.prerna_inspection.R;

import java.util.List;

public class AdapterForStaffDetailsForReport extends RecyclerView.Adapter<AdapterForStaffDetailsForReport.MyViewHolder>
{
    private Context mContext;
    /**
     * Held by reference: getItemCount reads its size on each call, so a null list throws, and
     * later edits need a notify call on this adapter.
     */
    private List<StaffDetails> mList;
    private Button btn_Submit;


    public AdapterForStaffDetailsForReport(Context mContext, List<StaffDetails> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_for_staff_details_for_report_layout, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position)
    {

    }

    @Override
    public int getItemCount()
    {
        return mList.size();
    }


    @Override
    public int getItemViewType(int position) {
        // The default returns 0 for every position, so all rows share one layout.
        return super.getItemViewType(position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_Staff_Name,tv_Post;
        private LinearLayout ll_absentRemark;
        private EditText et_AbsentPresentRemarks;
        /**
         * A TextView where the entry adapter has a radio group, so the status is shown as text
         * rather than picked.
         */
        private TextView tv_presentOrAbsent;

        public MyViewHolder(View view) {
            super(view);

            tv_Staff_Name = (TextView)view.findViewById(R.id.tv_Staff_Name);
            ll_absentRemark = (LinearLayout) view.findViewById(R.id.ll_absentRemark);
            et_AbsentPresentRemarks = (EditText) view.findViewById(R.id.et_AbsentPresentRemarks);
            tv_Post = (TextView) view.findViewById(R.id.tv_Post);
            tv_presentOrAbsent = (TextView) view.findViewById(R.id.tv_presentOrAbsent);
        }
    }

}
