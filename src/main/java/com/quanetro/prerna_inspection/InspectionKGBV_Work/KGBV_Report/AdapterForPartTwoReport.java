/*
 * Binds the section-two enrollment rows of a KGBV inspection to a RecyclerView, one item per row,
 * using layout_for_part_two. Each item shows a 1-based serial number and then the row's class,
 * enrollment and present values, read straight from the list given to the constructor.
 */
package com.quanetro.prerna_inspection.InspectionKGBV_Work.KGBV_Report;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.Tbl_KGBVInspEnrollmentSection2;
import com.quanetro.prerna_inspection.R;

import java.util.List;

public class AdapterForPartTwoReport extends RecyclerView.Adapter<AdapterForPartTwoReport.viewHolder> {
    Context context;
    List<Tbl_KGBVInspEnrollmentSection2> lstSec2Answer;


    /**
     * The list is kept by reference, not copied, so later changes to it appear once the adapter is
     * notified.
     */
    public AdapterForPartTwoReport(Context context, List<Tbl_KGBVInspEnrollmentSection2> lstSec2Answer) {
        this.context = context;
        this.lstSec2Answer = lstSec2Answer;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_for_part_two, parent, false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {
        if (lstSec2Answer != null) {
            // The serial number is the adapter position plus one, so the first row shows 1 rather
            // than 0. Concatenating the empty string turns the int into text, because setText(int)
            // would treat the number as a resource id.
            holder.tv_srno.setText((position + 1) + "");
            holder.tv_class_name.setText(lstSec2Answer.get(position).getKGBVEnroll_Class());
            holder.tv_enrollment_no.setText(lstSec2Answer.get(position).getKGBVEnroll_Enrollment());
            holder.tv_Present_no.setText(lstSec2Answer.get(position).getKGBVEnroll_Present());
        }
    }

    @Override
    public int getItemCount() {
        return lstSec2Answer.size();
    }

    /**
     * Looks up the four TextViews once for each inflated item, so binding does not repeat the
     * findViewById calls.
     */
    public class viewHolder extends RecyclerView.ViewHolder {
        TextView tv_srno, tv_class_name, tv_enrollment_no, tv_Present_no;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            tv_srno = itemView.findViewById(R.id.tv_srno);
            tv_class_name = itemView.findViewById(R.id.tv_class_name);
            tv_enrollment_no = itemView.findViewById(R.id.tv_enrollment_no);
            tv_Present_no = itemView.findViewById(R.id.tv_Present_no);
        }
    }
}
