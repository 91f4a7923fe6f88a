/*
 * Binds a RecyclerView list of schools, showing one card per School_new entry with details fetched
 * from the local data source by the entry's school ID. Each bind opens DataSources, looks up the
 * School record, closes it, and fills the name, address, school type, urban/rural label and UDISE
 * code. The area fallback uses AreaType, and the report section's visibility is set from
 * Inspection. Tapping a card collects every entry in the full list with the same school ID and
 * hands that list to Activity_For_All_SmcReport, then finishes the current activity.
 */
package com.quanetro.prerna_inspection.Adopters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.quanetro.prerna_inspection.Activity_For_All_SmcReport;
import com.quanetro.prerna_inspection.Entity.School;
import com.quanetro.prerna_inspection.Entity.School_new;
import com.quanetro.prerna_inspection.R;
import com.quanetro.prerna_inspection.datasources.DataSources;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Two lists are used: schoolsList drives the visible rows, and AllSchoollist is searched on tap
 * for all entries of the tapped school.
 */
public class AdapterForSmcReport extends RecyclerView.Adapter<AdapterForSmcReport.MyViewHolder>
{
    String BlockId;

    String panchayatId;
    String TownId;
    /**
     * Used only when the school record's UnR is neither U nor R. Matching is case-insensitive for
     * U and R.
     */
    String AreaType;
    String MonthName="";
    String wardId;
    String UDISE;
    String UdiseCode;
    private List<School_new> AllSchoollist;

    /**
     * The report section is shown only when this equals "Yes", ignoring case.
     */
    String Inspection;
    /**
     * Overwritten on each bind with the record for the row being bound; it is not read by the
     * click handler.
     */
    private School lstForSchool;
    private Context context;
    private List<School_new> schoolsList;
    /**
     * The context must be an Activity, because the click handler casts it to finish the screen.
     */
    public AdapterForSmcReport(Context context, List<School_new> schoolsList, List<School_new> allSchoodlist)
    {

        this.context = context;
        this.schoolsList = schoolsList;
        this.AllSchoollist = allSchoodlist;
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row is inflated from row_for_total_school_layout11 and its views are looked up once
        // in MyViewHolder.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_for_total_school_layout11, parent, false);

        return new MyViewHolder(itemView);
    }
    /**
     * Rows whose entry has no school ID are left unbound, so a recycled holder keeps its previous
     * contents. Any exception thrown while binding is printed and leaves the row partly filled.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        try
        {
            if(schoolsList!=null && schoolsList.get(position).getSchActivity_SchoolID()!=null)
            {
                // The data source is opened and closed around a single lookup on every bind.
                DataSources dataSources = new DataSources(context);
                dataSources.open();

                lstForSchool =dataSources.getSchoolDetailAccToSchoolCode(schoolsList.get(position).getSchActivity_SchoolID());
                dataSources.close();

                // Shows a 1-based counter, so position 0 reads "(1)".
                holder.tv_counting.setText("("+(position+1)+")");
                if (lstForSchool.getSchoolName() != null && !lstForSchool.getSchoolName().equalsIgnoreCase("")) {
                    holder.tv_name.setText("" + lstForSchool.getSchoolName());
                } else {
                    holder.tv_name.setText("");
                }

                // An empty or null address hides the whole address line instead of showing a
                // blank.
                if (lstForSchool.getSchoolAddress() != null && !lstForSchool.getSchoolAddress().equalsIgnoreCase("")) {
                    holder.ll_schoolAddress.setVisibility(View.VISIBLE);
                    holder.tv_address.setText("" + lstForSchool.getSchoolAddress());
                } else {
                    holder.ll_schoolAddress.setVisibility(View.GONE);
                }

                // "1" maps to PS and "2" to UPS. Any other value leaves the type text blank.
                if (lstForSchool.getSchoolType() != null && lstForSchool.getSchoolType().equalsIgnoreCase("1")) {
                    holder.tv_SchoolType.setText("" + "PS");
                } else if (lstForSchool.getSchoolType() != null && lstForSchool.getSchoolType().equalsIgnoreCase("2")) {
                    holder.tv_SchoolType.setText("" + "UPS");
                } else {
                    holder.tv_SchoolType.setText("");
                }

                if (lstForSchool.getUnR() != null && lstForSchool.getUnR().equalsIgnoreCase("U")) {
                    holder.tv_townBlock.setText(context.getResources().getString(R.string.urban));
                } else if (lstForSchool.getUnR() != null && lstForSchool.getUnR().equalsIgnoreCase("R")) {
                    holder.tv_townBlock.setText(context.getResources().getString(R.string.rural));
                } else if (AreaType != null && !AreaType.equalsIgnoreCase("")) {
                    if (AreaType.equalsIgnoreCase("U")) {
                        holder.tv_townBlock.setText(context.getResources().getString(R.string.urban));
                    } else if (AreaType.equalsIgnoreCase("R")) {
                        holder.tv_townBlock.setText(context.getResources().getString(R.string.rural));
                    } else {
                        holder.tv_townBlock.setText(context.getResources().getString(R.string.not_available));
                    }

                }

                // An empty or null UDISE shows "N/A".
                if (lstForSchool.getUDISE() != null && !lstForSchool.getUDISE().equalsIgnoreCase("")) {
                    holder.tv_UDISECodeofSchool.setText(lstForSchool.getUDISE());
                } else {
                    holder.tv_UDISECodeofSchool.setText("N/A");
                }
                if (Inspection != null && Inspection.equalsIgnoreCase("Yes")) {
                    holder.ll_for_report.setVisibility(View.VISIBLE);
                } else {
                    holder.ll_for_report.setVisibility(View.GONE);
                }

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view)
                    {
                        List<School_new>listsFromRoomDbToSendFordetails=new ArrayList<>();
                        // Matches school IDs ignoring case and keeps AllSchoollist order, so the
                        // tapped school's entries reach the next screen in their original
                        // sequence.
                        for(int i=0;i<AllSchoollist.size();i++)
                        {
                            if(schoolsList.get(position).getSchActivity_SchoolID().equalsIgnoreCase(AllSchoollist.get(i).getSchActivity_SchoolID()))
                            {
                                listsFromRoomDbToSendFordetails.add(AllSchoollist.get(i));
                            }
                        }
                        Intent intent = new Intent(context, Activity_For_All_SmcReport.class);
                        // The extra is cast to Serializable, so the ArrayList and its School_new
                        // elements must be serializable for the intent to carry them.
                        intent.putExtra("listofschool",(Serializable) listsFromRoomDbToSendFordetails);
                        context.startActivity(intent);
                        ((Activity)context).finish();
                    }
                });
            }
        }catch (Exception er){er.printStackTrace();}

    }

    @Override
    public int getItemCount() {
        // The count comes from schoolsList directly.
        return schoolsList.size();
    }


    /**
     * View holder class
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name, tv_address,tv_SchoolType,tv_UDISECodeofSchool,tv_townBlock,tv_counting;
        LinearLayout ll_schoolAddress,ll_for_report;
        CardView cv_for_row;
        /**
         * Resolves each child view once when the holder is created, so binds only set text and
         * visibility.
         */
        public MyViewHolder(View view) {
            super(view);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_address =  (TextView) view.findViewById(R.id.tv_address);
            tv_SchoolType =  (TextView) view.findViewById(R.id.tv_SchoolType);
            ll_schoolAddress = (LinearLayout) view.findViewById(R.id.ll_schoolAddress);
            tv_townBlock =  (TextView) view.findViewById(R.id.tv_townBlock);
            tv_UDISECodeofSchool =  (TextView) view.findViewById(R.id.tv_UDISECodeofSchool);
            cv_for_row =  (CardView) view.findViewById(R.id.cv_for_row);
            tv_counting =  (TextView) view.findViewById(R.id.tv_counting);
            ll_for_report =  (LinearLayout) view.findViewById(R.id.ll_for_report);
        }
    }
}
