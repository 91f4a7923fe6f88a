package com.quanetro.prerna_inspection.Adopters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanetro.prerna_inspection.Entity.Teachers;
import com.quanetro.prerna_inspection.R;

import java.util.List;

/**
 * Binds each Teachers item to one row of layout_for_teacher_list, showing its name, mobile number
 * and designation.
 */
public class AdapterForTeacherList extends RecyclerView.Adapter<AdapterForTeacherList.ViewHolder> {

    private Context context;
    /**
     * The list is kept by reference, so later changes to it appear on the next bind.
     */
    private List<Teachers> arrayList;

    public AdapterForTeacherList(List<Teachers> items, Context ctx) {
        context = ctx;
        arrayList = items;
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_techerMobile, tv_name, tv_pad;


        public ViewHolder(View v) {
            super(v);
            tv_techerMobile = (TextView) v.findViewById(R.id.tv_techerMobile);
            tv_name = (TextView) v.findViewById(R.id.tv_name);
            tv_pad = (TextView) v.findViewById(R.id.tv_pad);

        }
    }

    // Create new views (invoked by the layout manager)
    @Override
    public AdapterForTeacherList.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                               int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_for_teacher_list, parent, false);
        return new AdapterForTeacherList.ViewHolder(view);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(AdapterForTeacherList.ViewHolder holder, final int position) {
        // With a null list, binding leaves the row's views untouched.
        if (arrayList != null) {
            holder.tv_name.setText(arrayList.get(position).getTeacherName());
            holder.tv_techerMobile.setText(arrayList.get(position).getMobileNo());
            holder.tv_pad.setText(arrayList.get(position).getDesignation());
        }
    }

    @Override
    public long getItemId(int position) {
        // No stable ids, so this returns the base default of RecyclerView.NO_ID.
        return super.getItemId(position);
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return arrayList.size();
    }
}
