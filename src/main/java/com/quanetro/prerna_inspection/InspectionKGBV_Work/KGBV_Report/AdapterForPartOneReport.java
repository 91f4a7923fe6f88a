/*
 * Shows staff attendance entries in a RecyclerView, one row per
 * Tbl_KGBVInspStaffAttendanceSection1 in list order, with post name, designation count, working,
 * present, leave and absent-name columns.
 */
package com.quanetro.prerna_inspection.InspectionKGBV_Work.KGBV_Report;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.Tbl_KGBVInspStaffAttendanceSection1;
import com.quanetro.prerna_inspection.R;

import java.util.List;

public class AdapterForPartOneReport extends RecyclerView.Adapter<AdapterForPartOneReport.viewHolder> {

    Context context;
    List<Tbl_KGBVInspStaffAttendanceSection1> lstSec1Answer;

    public AdapterForPartOneReport(Context context, List<Tbl_KGBVInspStaffAttendanceSection1> lstSec1Answer) {
        this.context = context;
        this.lstSec1Answer = lstSec1Answer;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.layout_for_part_one, parent, false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int i) {
        if (lstSec1Answer != null) {

            // The serial number is the 1-based position, so entry 0 shows "1"; the parentheses
            // make the addition happen before the string join.
            holder.tv_srNo.setText((i + 1) + "");
            // Each getter's value goes straight to setText, so the fields are shown as stored,
            // with no formatting or default for empty values.
            holder.tv_question.setText(lstSec1Answer.get(i).getKGBVStaffAtten_PostName());
            holder.tv_designation_no.setText(lstSec1Answer.get(i).getKGBVStaffAtten_DesignationCount());
            holder.tv_is_working.setText(lstSec1Answer.get(i).getKGBVStaffAtten_Working());
            holder.tv_Present_no.setText(lstSec1Answer.get(i).getKGBVStaffAtten_Present());
            holder.tv_leave_no.setText(lstSec1Answer.get(i).getKGBVStaffAtten_Leave());
            holder.tv_absent_name.setText(lstSec1Answer.get(i).getKGBVStaffAtten_AbsentName());
        }
    }

    @Override
    public int getItemCount() {
        // The list must not be null, because its size is read here without a check.
        return lstSec1Answer.size();
    }

    /**
     * Looks up the seven column views once per inflated row.
     */
    public class viewHolder extends RecyclerView.ViewHolder {

        TextView tv_srNo, tv_question, tv_designation_no, tv_is_working, tv_Present_no, tv_leave_no, tv_absent_name;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            tv_srNo = (TextView) itemView.findViewById(R.id.tv_srNo);
            tv_question = (TextView) itemView.findViewById(R.id.tv_question);
            tv_designation_no = (TextView) itemView.findViewById(R.id.tv_designation_no);
            tv_is_working = (TextView) itemView.findViewById(R.id.tv_is_working);
            tv_Present_no = (TextView) itemView.findViewById(R.id.tv_Present_no);
            tv_leave_no = (TextView) itemView.findViewById(R.id.tv_leave_no);
            tv_absent_name = (TextView) itemView.findViewById(R.id.tv_absent_name);
        }
    }
}
