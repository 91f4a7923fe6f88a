/*
 * Lists schools in cards. Each row is numbered and shows the name, address, school type, urban or
 * rural area and UDISE code, plus a report section that appears only in inspection mode. The
 * filter values passed to the constructor are shared by every row and decide the fallback labels
 * and which screen a tap opens. A tap writes the district id stored in the "DistrictCode"
 * preferences onto the tapped School object. It then opens the inspection report, the SMC image
 * screen or the school details screen, checked in that order, and passes the school as a
 * Serializable extra.
 */
package com.quanetro.prerna_inspection.Adopters;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.quanetro.prerna_inspection.Entity.School;
import com.quanetro.prerna_inspection.ImageShowActivity;
import com.quanetro.prerna_inspection.R;
import com.quanetro.prerna_inspection.SchoolInspectionReport;
import com.quanetro.prerna_inspection.School_Details_Activity;

import java.io.Serializable;
import java.util.List;

public class RecyclerViewAdopterForTotalSchool extends RecyclerView.Adapter<RecyclerViewAdopterForTotalSchool.MyViewHolder> {

    private Context context;
    private List<School> schoolsList;
    /**
     * These filter and mode values are compared case-insensitively: "Yes" in Inspection and UDISE,
     * and "SMC" in mSMC_Login.
     */
    String AreaType , Inspection , panchayatId ,wardId ,TownId,BlockId ,UDISE ,UdiseCode ,mSMC_Login;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name, tv_address, tv_SchoolType,tv_townBlock,tv_UDISECodeofSchool,tv_counting;
        LinearLayout ll_schoolAddress,ll_for_report;
        CardView cv_for_row;

        public MyViewHolder(View view) {
            super(view);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_address = (TextView) view.findViewById(R.id.tv_address);
            tv_SchoolType = (TextView) view.findViewById(R.id.tv_SchoolType);
            ll_schoolAddress = (LinearLayout) view.findViewById(R.id.ll_schoolAddress);
            tv_townBlock = (TextView) view.findViewById(R.id.tv_townBlock);
            tv_UDISECodeofSchool = (TextView) view.findViewById(R.id.tv_UDISECodeofSchool);
            cv_for_row = (CardView) view.findViewById(R.id.cv_for_row);
            tv_counting = (TextView) view.findViewById(R.id.tv_counting);
            ll_for_report = (LinearLayout) view.findViewById(R.id.ll_for_report);
        }
    }


    public RecyclerViewAdopterForTotalSchool(Context context, List<School> schoolsList, String AreaType, String Inspection,
                                             String panchayatId, String wardId, String TownId, String BlockId, String UDISE, String UdiseCode) {
        this.context = context;
        this.schoolsList = schoolsList;
        this.AreaType = AreaType;
        this.Inspection = Inspection;
        this.panchayatId = panchayatId;
        this.wardId = wardId;
        this.TownId = TownId;
        this.BlockId = BlockId;
        this.UDISE = UDISE;
        this.UdiseCode = UdiseCode;
    }
    /**
     * Matches the other constructor plus the login mode. The shorter constructor leaves mSMC_Login
     * null, so its taps never reach the SMC branch.
     */
    public RecyclerViewAdopterForTotalSchool(Context context, List<School> schoolsList, String AreaType, String Inspection,
                                             String panchayatId, String wardId, String TownId, String BlockId, String UDISE, String UdiseCode,String mSMCLogin) {
        this.context = context;
        this.schoolsList = schoolsList;
        this.AreaType = AreaType;
        this.Inspection = Inspection;
        this.panchayatId = panchayatId;
        this.wardId = wardId;
        this.TownId = TownId;
        this.BlockId = BlockId;
        this.UDISE = UDISE;
        this.UdiseCode = UdiseCode;
        this.mSMC_Login = mSMCLogin;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_for_total_school_layout, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final School mTotalSchools = schoolsList.get(position);

        if (mTotalSchools != null && schoolsList.size() > 0) {
            // Row numbers are 1-based, so position 0 shows "(1)".
            holder.tv_counting.setText("("+(position + 1)+")");
            // A null or empty name clears the text.
            if (mTotalSchools.getSchoolName() != null && !mTotalSchools.getSchoolName().equalsIgnoreCase("")) {
                holder.tv_name.setText(mTotalSchools.getSchoolName());
            } else {
                holder.tv_name.setText("");
            }
            // A missing or empty address hides the whole address row instead of showing blank
            // text.
            if (mTotalSchools.getSchoolAddress() != null && !mTotalSchools.getSchoolAddress().equalsIgnoreCase("")) {
                holder.ll_schoolAddress.setVisibility(View.VISIBLE);
                holder.tv_address.setText(mTotalSchools.getSchoolAddress());
            } else {
                holder.ll_schoolAddress.setVisibility(View.GONE);
            }

            // Type codes map as 1 to PS, 2 to UPS and 6 to Composite, matched case-insensitively.
            // Any other code clears the text.
            if (mTotalSchools.getSchoolType() != null && mTotalSchools.getSchoolType().equalsIgnoreCase("1")){
                holder.tv_SchoolType.setText("PS");

            }else if (mTotalSchools.getSchoolType() != null && mTotalSchools.getSchoolType().equalsIgnoreCase("2")){
                holder.tv_SchoolType.setText("UPS");
            }else if (mTotalSchools.getSchoolType() != null && mTotalSchools.getSchoolType().equalsIgnoreCase("6")){
                holder.tv_SchoolType.setText("Composite");
            }else {
                holder.tv_SchoolType.setText("");
            }

            // The school's own U or R flag wins. Only when it is neither does AreaType decide: UnR
            // "X" with AreaType "r" shows rural. With AreaType null or empty, this bind does not
            // set the text.
            if (mTotalSchools.getUnR() != null && mTotalSchools.getUnR().equalsIgnoreCase("U")){
                holder.tv_townBlock.setText(context.getResources().getString(R.string.urban));

            }else if (mTotalSchools.getUnR() != null &&  mTotalSchools.getUnR().equalsIgnoreCase("R")){
                holder.tv_townBlock.setText(context.getResources().getString(R.string.rural));

            }else if (AreaType != null && !AreaType.equalsIgnoreCase("")) {
                if (AreaType.equalsIgnoreCase("U")) {
                    holder.tv_townBlock.setText(context.getResources().getString(R.string.urban));

                } else if (AreaType.equalsIgnoreCase("R")) {
                    holder.tv_townBlock.setText(context.getResources().getString(R.string.rural));

                } else {
                    holder.tv_townBlock.setText(context.getResources().getString(R.string.not_available));
                }
            }

            // When UDISE is "Yes" and a fixed code is supplied, every row shows that same code.
            // Otherwise each row shows its own school's code.
            if (UdiseCode != null && UDISE.equalsIgnoreCase("Yes")) {
                holder.tv_UDISECodeofSchool.setVisibility(View.VISIBLE);
                holder.tv_UDISECodeofSchool.setText(UdiseCode);
            } else {
                holder.tv_UDISECodeofSchool.setText(mTotalSchools.getUDISECODE());
            }

            // The report section follows the same Inspection check that sends taps to the
            // inspection report.
            if (Inspection !=  null && Inspection.equalsIgnoreCase("Yes")){
                holder.ll_for_report.setVisibility(View.VISIBLE);

            }else{
                holder.ll_for_report.setVisibility(View.GONE);
            }

            // The listener captures position and mTotalSchools from this bind. A tap therefore
            // reads the list entry at that captured index.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Inspection !=  null && Inspection.equalsIgnoreCase("Yes")){
                        // The district id defaults to "0" when none is stored. It is set on the
                        // School object inside the list, so the change remains on that element
                        // after the new screen opens.
                        SharedPreferences mDistrictCode = context.getSharedPreferences("DistrictCode", Context.MODE_PRIVATE);
                        String DistrictId = mDistrictCode.getString("DistrictId","0");

                        schoolsList.get(position).setDistrict_Id(DistrictId);
                        Intent details = new Intent(context, SchoolInspectionReport.class);
                        details.putExtra("schoolDetail", (Serializable) schoolsList.get(position));
                        details.putExtra("Inspection", Inspection);
                        details.putExtra("AreaType", schoolsList.get(position).getUnR());
                        // The inspection id is read from mTotalSchools, the object fetched when
                        // the row was bound.
                        details.putExtra("InspectionID", mTotalSchools.getInspectionID());
                        context.startActivity(details);

                    }else if (mSMC_Login != null && mSMC_Login.equalsIgnoreCase("SMC")){
                        SharedPreferences mDistrictCode = context.getSharedPreferences("DistrictCode", Context.MODE_PRIVATE);
                        String DistrictId = mDistrictCode.getString("DistrictId","0");

                        schoolsList.get(position).setDistrict_Id(DistrictId);
                        // The SMC image screen receives only the school, with no area or filter
                        // extras.
                        Intent details = new Intent(context, ImageShowActivity.class);
                        details.putExtra("schoolDetail", (Serializable) schoolsList.get(position));

                        context.startActivity(details);

                    }else{
                        SharedPreferences mDistrictCode = context.getSharedPreferences("DistrictCode", Context.MODE_PRIVATE);
                        String DistrictId = mDistrictCode.getString("DistrictId","0");

                        schoolsList.get(position).setDistrict_Id(DistrictId);
                        Intent details = new Intent(context, School_Details_Activity.class);
                        details.putExtra("schoolDetail", (Serializable) schoolsList.get(position));
                        details.putExtra("AreaType", schoolsList.get(position).getUnR());
                        // panchayatId and wardId come from the constructor. TownId and BlockId
                        // come from the school record instead of the constructor's TownId and
                        // BlockId fields.
                        details.putExtra("panchayatId", panchayatId);
                        details.putExtra("wardId", wardId);
                        details.putExtra("TownId", schoolsList.get(position).getTownCode());
                        details.putExtra("UDISE", UDISE);
                        details.putExtra("BlockId", schoolsList.get(position).getBlockCode());
                        details.putExtra("UdiseCode", UdiseCode);
                        context.startActivity(details);

                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // Row count follows the list's current size, so rows appear only after the list gains
        // entries.
        return schoolsList.size();
    }


}
