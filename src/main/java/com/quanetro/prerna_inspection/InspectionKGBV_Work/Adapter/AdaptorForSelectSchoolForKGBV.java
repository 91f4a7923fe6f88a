/*
 * Fills each row of the school list with one School's name, address, area, type, counts and UDISE
 * code, and opens the details screen for the tapped school. The list is kept by reference from the
 * caller. onCreateViewHolder inflates a row whose views MyViewHolder looks up once, so
 * onBindViewHolder only sets text and the click listener. A tap passes that School as the
 * Serializable extra "SchoolDetailsObj" to KGBV_SelectSchoolDetailsActivity.
 */
package com.quanetro.prerna_inspection.InspectionKGBV_Work.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.quanetro.prerna_inspection.Entity.School;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Activities.KGBV_SelectSchoolDetailsActivity;
import com.quanetro.prerna_inspection.R;

import java.io.Serializable;
import java.util.List;

public class AdaptorForSelectSchoolForKGBV extends RecyclerView.Adapter<AdaptorForSelectSchoolForKGBV.MyViewHolder> {

    private List<School> mListOfSelectSchool;
    private Context mContext;

    /**
     * The context is used both to read string resources for the area labels and to start the
     * details activity, so it must be able to start activities.
     */
    public AdaptorForSelectSchoolForKGBV(Context context, List<School> ListOfSelect) {
        this.mContext = context;
        this.mListOfSelectSchool = ListOfSelect;
    }

    @NonNull
    @Override
    public AdaptorForSelectSchoolForKGBV.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_for_select_school, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AdaptorForSelectSchoolForKGBV.MyViewHolder holder, int position) {
        if (mListOfSelectSchool != null && mListOfSelectSchool.size() > 0) {
            // Rows are numbered from one, so position 0 shows "(1)" and position 4 shows "(5)".
            holder.tv_counting.setText("(" + (position + 1) + ")");
            holder.tv_name.setText(mListOfSelectSchool.get(position).getSchoolName());
            holder.tv_address.setText(mListOfSelectSchool.get(position).getSchoolAddress());

            // Area codes are compared ignoring case, so "r" or "R" shows the rural label and "u"
            // or "U" the urban label; any other code, and a null or empty one, shows "N/A".
            if (mListOfSelectSchool.get(position).getAreaType() != null && !mListOfSelectSchool.get(position).getAreaType().equalsIgnoreCase("")) {
                if (mListOfSelectSchool.get(position).getAreaType().equalsIgnoreCase("R")) {
                    holder.tv_townBlock.setText(mContext.getResources().getString(R.string.rural));
                } else if (mListOfSelectSchool.get(position).getAreaType().equalsIgnoreCase("U")) {
                    holder.tv_townBlock.setText(mContext.getResources().getString(R.string.urban));
                } else {
                    holder.tv_townBlock.setText("N/A");
                }

            } else {
                holder.tv_townBlock.setText("N/A");
            }

            // Any non-empty school type is shown as "KGBV". The label is cleared when the type is
            // null or empty.
            if (mListOfSelectSchool.get(position).getSchoolType() != null && !mListOfSelectSchool.get(position).getSchoolType().equalsIgnoreCase("")) {
                holder.tv_SchoolType.setText("KGBV");
            } else {
                holder.tv_SchoolType.setText("");
            }
            holder.tv_TeacherCount.setText(mListOfSelectSchool.get(position).getTeacherCount());
            holder.tv_StudentCount.setText(mListOfSelectSchool.get(position).getStudentCount());
            holder.tv_UDISECodeofSchool.setText(mListOfSelectSchool.get(position).getUDISECODE());

            // The listener is set again on every bind because holders are reused for other rows;
            // each one captures the position of its own bind, so the tapped row's School is sent.
            holder.cv_for_row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, KGBV_SelectSchoolDetailsActivity.class);
                    // The cast succeeds only if School implements Serializable.
                    intent.putExtra("SchoolDetailsObj", (Serializable) mListOfSelectSchool.get(position));
                    mContext.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The count is read from the shared list each time, so changes the caller makes to that
        // list appear once the adapter is notified.
        return mListOfSelectSchool.size();
    }

    /**
     * Holds the row's views, looked up once when the row is inflated, so that binding never
     * searches the layout again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_address;
        private TextView tv_townBlock;
        private TextView tv_counting;
        private TextView tv_name;
        private TextView tv_SchoolType;
        private TextView tv_TeacherCount;
        private TextView tv_StudentCount;
        private TextView tv_UDISECodeofSchool;
        private CardView cv_for_row;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_counting = itemView.findViewById(R.id.tv_counting);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_address = itemView.findViewById(R.id.tv_address);
            tv_townBlock = itemView.findViewById(R.id.tv_townBlock);
            tv_SchoolType = itemView.findViewById(R.id.tv_SchoolType);
            tv_TeacherCount = itemView.findViewById(R.id.tv_TeacherCount);
            tv_StudentCount = itemView.findViewById(R.id.tv_StudentCount);
            tv_UDISECodeofSchool = itemView.findViewById(R.id.tv_UDISECodeofSchool);
            cv_for_row = itemView.findViewById(R.id.cv_for_row);
        }
    }
}
