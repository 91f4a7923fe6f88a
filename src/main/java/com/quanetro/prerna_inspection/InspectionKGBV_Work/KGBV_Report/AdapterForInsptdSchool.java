/*
 * Lists inspected KGBV schools in a RecyclerView and reads lstSchools and listOfInspectedSchool by
 * the same position. The two lists must therefore be in the same order, and the second must be at
 * least as long as the first, whose size sets the item count. Each bind looks up the area type and
 * UDISE code for the sheet's school id and fills the open, sync and date labels from the sheet. A
 * tap opens KGBV_School_Report when staff attendance rows for the sheet exist locally; otherwise
 * it starts ThreadForGetKGBVInspectionDetail if mobile data is available. Closed schools only get
 * a toast.
 */
package com.quanetro.prerna_inspection.InspectionKGBV_Work.KGBV_Report;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quanetro.prerna_inspection.Entity.School;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.Tbl_KGBVInspStaffAttendanceSection1;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.tbl_KGBVInspectionSheet;
import com.quanetro.prerna_inspection.R;
import com.quanetro.prerna_inspection.datasources.DataSources;
import com.quanetro.prerna_inspection.utility.AndroidUtils;

import java.io.Serializable;
import java.util.List;

public class AdapterForInsptdSchool extends RecyclerView.Adapter<AdapterForInsptdSchool.viewHolder> {
    private Context context;
    private List<School> lstSchools;
    private List<tbl_KGBVInspectionSheet> listOfInspectedSchool;
    private boolean isClicked = false;

    public AdapterForInsptdSchool(Context context, List<School> lstSchools, List<tbl_KGBVInspectionSheet> listOfInspectedSchool) {
        this.context = context;
        this.lstSchools = lstSchools;
        this.listOfInspectedSchool = listOfInspectedSchool;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_for_insp_school, parent, false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final viewHolder holder, final int i) {
        if (lstSchools != null && lstSchools.size() > 0) {
            // Java adds i + 1 before appending the empty string, so position 0 shows "1", not
            // "01".
            holder.tv_Sheet_Id.setText(i + 1 + "");
            // Shows the sheet id in parentheses; the same id keys the staff attendance lookup when
            // the row is tapped.
            holder.tv_school_sheetId.setText("(" + listOfInspectedSchool.get(i).getKGBVInspSheet_Id() + ")");
            holder.tv_school_name.setText(lstSchools.get(i).getSchoolName());
            holder.tv_school_address.setText(lstSchools.get(i).getSchoolAddress());
            // A fresh DataSources is opened and closed on each bind, around the two lookups.
            DataSources dataSources = new DataSources(context);
            String udise = "";
            String areatype = "";
            dataSources.open();
            // Without a school id, areatype and udise stay "". Area type is then left empty, and the
            // UDISE code shows "N/A".
            if (listOfInspectedSchool.get(i).getKGBVInspSheet_SchoolId() != null) {
                areatype = dataSources.getAreaTypeBySchoolId(listOfInspectedSchool.get(i).getKGBVInspSheet_SchoolId());
                udise = dataSources.getUdisecodeFromschoolid(listOfInspectedSchool.get(i).getKGBVInspSheet_SchoolId());
            }

            dataSources.close();
            // Values other than R or U leave tv_area_type empty, so a recycled view shows no stale
            // text.
            holder.tv_area_type.setText("");
            if (areatype != null) {
                if (areatype.equalsIgnoreCase("R")) {
                    holder.tv_area_type.setText(context.getResources().getString(R.string.rural));
                } else if (areatype.equalsIgnoreCase("U")) {
                    holder.tv_area_type.setText(context.getResources().getString(R.string.urban));
                }
            }

            // Every row is labelled KGBV, whatever the school record holds.
            holder.tv_school_type.setText("KGBV");

            if (udise == null || udise.equalsIgnoreCase("")) {
                holder.tv_school_u_dash_code.setText("N/A");
            } else {
                holder.tv_school_u_dash_code.setText(udise);
            }

            // IsSchoolClosed "0" means the school was open: the label reads yes in the primary
            // colour, and any other value reads no in red. equalsIgnoreCase is called on the
            // value, so it must not be null; the same holds for IsSync below.
            if (listOfInspectedSchool.get(i).getKGBVInspSheet_IsSchoolClosed().equalsIgnoreCase("0")) {
                holder.tv_IsSchoolOpen.setText(context.getResources().getString(R.string.yes));
                holder.tv_IsSchoolOpen.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            } else {
                holder.tv_IsSchoolOpen.setTextColor(context.getResources().getColor(R.color.colorRed));
                holder.tv_IsSchoolOpen.setText(context.getResources().getString(R.string.no));
            }

            // Only the text "false", in any case, counts as not synced; any other value shows the
            // synced label in green.
            if (listOfInspectedSchool.get(i).getIsSync().equalsIgnoreCase("false")) {
                holder.tv_sync_or_not.setText(context.getResources().getString(R.string.data_not_sync_on_server));
                holder.tv_sync_or_not.setTextColor(context.getResources().getColor(R.color.colorRed));
            } else {
                holder.tv_sync_or_not.setText(context.getResources().getString(R.string.data_sync_on_server));
                holder.tv_sync_or_not.setTextColor(context.getResources().getColor(R.color.colorGreen));
            }


            if (listOfInspectedSchool.get(i).getKGBVInspSheet_InspectionDate() != null && !listOfInspectedSchool.get(i).getKGBVInspSheet_InspectionDate().equalsIgnoreCase("")) {
                holder.tv_inspection_date.setText(listOfInspectedSchool.get(i).getKGBVInspSheet_InspectionDate());
            } else {
                holder.tv_inspection_date.setText("--------");
            }
        }

        // The listener captures the bind position i and is set again on every bind, so a recycled
        // view always opens the sheet it currently shows.
        holder.ll_main_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DataSources dataSources = new DataSources(context);
                dataSources.open();
                // The local staff attendance rows for the sheet decide the path. If any exist, the
                // report opens from local data; otherwise the detail is fetched using the sheet's
                // server id and sheet id.
                List<Tbl_KGBVInspStaffAttendanceSection1> listOfTblKgbvInspStaffAttendanceSection1 = dataSources.getDataTbl_KGBVInspStaffAttendanceSection1BySheetId(listOfInspectedSchool.get(i).getKGBVInspSheet_Id());
                dataSources.close();

                // A school with IsSchoolClosed other than "0" never reaches the report or the
                // fetch.
                if (listOfInspectedSchool.get(i).getKGBVInspSheet_IsSchoolClosed().equalsIgnoreCase("0")) {
                    if (listOfTblKgbvInspStaffAttendanceSection1 != null && listOfTblKgbvInspStaffAttendanceSection1.size() > 0) {
                        Intent intent = new Intent(context, KGBV_School_Report.class);
                        intent.putExtra("SchoolCode", listOfInspectedSchool.get(i).getKGBVInspSheet_SchoolId());
                        intent.putExtra("SchoolSheetId", listOfInspectedSchool.get(i).getKGBVInspSheet_Id());
                        intent.putExtra("InspectionDate", listOfInspectedSchool.get(i).getKGBVInspSheet_InspectionDate());
                        intent.putExtra("Location", listOfInspectedSchool.get(i).getKGBVInspSheet_SchoolLocation());
                        // The whole sheet is passed as an extra, so tbl_KGBVInspectionSheet must
                        // be Serializable or the cast throws.
                        intent.putExtra("InspectionSheetObj", (Serializable) listOfInspectedSchool.get(i));
                        context.startActivity(intent);
                    } else {

                        // When AndroidUtils reports no mobile data connection, this branch starts
                        // nothing.
                        if (AndroidUtils.checkYourMobileDataConnection(context)) {
                            new ThreadForGetKGBVInspectionDetail(context, listOfInspectedSchool.get(i).getKGBVInspSheet_ServerId(), listOfInspectedSchool.get(i).getKGBVInspSheet_Id()).execute();
                        }
                    }
                } else {
                    Toast.makeText(context, context.getResources().getString(R.string.this_school_is_close), Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return lstSchools.size();
    }

    /**
     * Holds the row views, which are looked up once per inflated layout so that binding does not
     * search the view tree again.
     */
    public class viewHolder extends RecyclerView.ViewHolder {

        TextView tv_school_sheetId, tv_school_name, tv_school_u_dash_code, tv_school_type, tv_school_address, tv_area_type;
        LinearLayout ll_main_layout;
        TextView tv_IsSchoolOpen, tv_Sheet_Id,tv_sync_or_not,tv_inspection_date;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            tv_school_sheetId = (TextView) itemView.findViewById(R.id.tv_school_sheetId);
            tv_school_name = (TextView) itemView.findViewById(R.id.tv_school_name);
            tv_school_u_dash_code = (TextView) itemView.findViewById(R.id.tv_school_u_dash_code);
            tv_school_type = (TextView) itemView.findViewById(R.id.tv_school_type);
            tv_school_address = (TextView) itemView.findViewById(R.id.tv_school_address);
            tv_area_type = (TextView) itemView.findViewById(R.id.tv_area_type);
            ll_main_layout = (LinearLayout) itemView.findViewById(R.id.ll_main_layout);
            tv_IsSchoolOpen = (TextView) itemView.findViewById(R.id.tv_IsSchoolOpen);
            tv_Sheet_Id = (TextView) itemView.findViewById(R.id.tv_Sheet_Id);
            tv_sync_or_not=(TextView) itemView.findViewById(R.id.tv_sync_or_not);
            tv_inspection_date=(TextView) itemView.findViewById(R.id.tv_inspection_date);
        }
    }
}
