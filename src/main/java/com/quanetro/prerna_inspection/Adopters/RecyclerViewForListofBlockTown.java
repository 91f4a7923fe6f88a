/*
 * Shows one card per town or block with its inspection count, picking the urban or rural layout
 * from the forWhat mode string ("GetSchoolInspectedCountUrban" or "GetSchoolInspectedCountRural").
 * When Synced is "NotSynced", each card also gets a sync control. That control loads the row's
 * inspection record from DataSources and attaches its photos, staff and teacher-on-duty lists.
 * After one second it hands the record to SyncingThreadForSchoolInspectionActivityNew and finishes
 * the host activity. Tapping a card whose count is not "0" opens InpectedSchoolInTownBlock,
 * passing the block or town code, the area type, Synced and the origin value.
 */
package com.quanetro.prerna_inspection.Adopters;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.quanetro.prerna_inspection.Entity.School;
import com.quanetro.prerna_inspection.InpectedSchoolInTownBlock;
import com.quanetro.prerna_inspection.InspectionNewWork.Entity.StaffDetails;
import com.quanetro.prerna_inspection.InspectionNewWork.Entity.tbl_TeacherOnDuty;
import com.quanetro.prerna_inspection.InspectionNewWork.Threads.SyncingThreadForSchoolInspectionActivityNew;
import com.quanetro.prerna_inspection.InspectionNewWork.tbl_RandomInspectionWithKayakalpnSSupervision;
import com.quanetro.prerna_inspection.InspectionNewWork.tbl_RandomInspectionWithKayakalpnSSupervisionPhotos;
import com.quanetro.prerna_inspection.R;
import com.quanetro.prerna_inspection.datasources.DataSources;
import com.quanetro.prerna_inspection.utility.AndroidUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over School rows; the Context passed in is used for dialogs, resources, toasts and
 * starting activities, and the sync path casts it to Activity.
 */
public class RecyclerViewForListofBlockTown extends RecyclerView.Adapter<RecyclerViewForListofBlockTown.MyViewHolder>
{

    /**
     * Each constructor stores the caller's list reference rather than a copy, so changes the
     * caller makes to that list are read on the next bind and by getItemCount.
     */
    List<School> lstOfInspectedSchool_Urban=new ArrayList<>();
    List<String> NoOfInspection=new ArrayList<>();

    private Context context;

    /**
     * forWhat selects the urban or rural binding by case-insensitive match; Synced is trimmed and
     * compared, ignoring case, with "NotSynced" to decide whether the per-row sync control
     * appears.
     */
    String forWhat,Synced;

    /**
     * A single dialog field is shared by every row's sync listener; a later tap replaces it, and
     * each delayed runnable dismisses whatever dialog the field holds when it runs.
     */
    private ProgressDialog pd;
    /**
     * Only the five-argument constructor sets this, so with the other constructors the "FormWhere"
     * extra is sent as null.
     */
    private String mFromWhere;


    /**
     * Leaves mFromWhere null; Synced decides whether rows offer individual sync.
     */
    public RecyclerViewForListofBlockTown(Context cntext, List<School> listOfSchoolInspectedUrban, String forWhatCondition,String Synced) {

       this.context=cntext;

       this.lstOfInspectedSchool_Urban=listOfSchoolInspectedUrban;
       this.forWhat=forWhatCondition;

       this.Synced=Synced;

    }

    public RecyclerViewForListofBlockTown(Context cntext, List<School> listOfSchoolInspectedUrban, String forWhatCondition,String Synced,String from)
    {

        this.context=cntext;

        this.lstOfInspectedSchool_Urban=listOfSchoolInspectedUrban;
        this.forWhat=forWhatCondition;

        this.Synced=Synced;
        this.mFromWhere = from;

    }


    /**
     * Leaves Synced null, so rows built through this constructor never show the sync control and
     * send a null "Synced" extra when tapped.
     */
    public RecyclerViewForListofBlockTown(Context cntext, List<School> listOfSchoolInspectedUrban, String forWhatCondition,List<String> noOfInspections) {


       this.context=cntext;

       this.lstOfInspectedSchool_Urban=listOfSchoolInspectedUrban;
       this.forWhat=forWhatCondition;
       this.NoOfInspection=noOfInspections;



    }

    @NonNull
    @Override
    public RecyclerViewForListofBlockTown.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // attachToRoot is false because RecyclerView attaches the item view to its parent itself.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_for_block_town, viewGroup, false);

        return new MyViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerViewForListofBlockTown.MyViewHolder myViewHolder, final int i)
    {

// A null or empty list binds nothing, so the holder keeps whatever it showed before.
if(this.lstOfInspectedSchool_Urban!=null && this.lstOfInspectedSchool_Urban.size()>0)
{

    // Positions are zero-based, so the first row reads "(1)", the second "(2)".
    myViewHolder.tv_counting.setText("("+ (i+1)+")");

    // The urban and rural checks are two separate ifs; a forWhat matching neither leaves the
    // inflated visibility and texts unchanged, but the card click below is still wired.
    if(forWhat.equalsIgnoreCase("GetSchoolInspectedCountUrban"))
    {

        myViewHolder.ll_for_urban.setVisibility(View.VISIBLE);
        myViewHolder.ll_for_rural.setVisibility(View.GONE);

        myViewHolder.iv_for_town_block.setBackgroundResource(R.drawable.ic_town);


        // A null or empty count shows the not_available string resource here, while the rural
        // branch shows a literal "N/A".
        if(this.lstOfInspectedSchool_Urban.get(i).getTotalCount()!=null && !this.lstOfInspectedSchool_Urban.get(i).getTotalCount().equalsIgnoreCase(""))
        {
            myViewHolder.tv_no_of_inspection.setText(this.lstOfInspectedSchool_Urban.get(i).getTotalCount());
        }
        else
        {
            myViewHolder.tv_no_of_inspection.setText(context.getResources().getString(R.string.not_available));
        }


        if(this.lstOfInspectedSchool_Urban.get(i).getTownName()!=null && !this.lstOfInspectedSchool_Urban.get(i).getTownName().equalsIgnoreCase(""))
        {
            myViewHolder.tv_town_name.setText(this.lstOfInspectedSchool_Urban.get(i).getTownName());
        }
        else
        {
            myViewHolder.tv_town_name.setText("N/A");
        }

        // The else branch hides the control again, which matters because a recycled holder may
        // still be VISIBLE from an earlier row.
        if(Synced != null && Synced.trim().equalsIgnoreCase("NotSynced"))
        {
            myViewHolder.ll_for_indivisual_sync.setVisibility(View.VISIBLE);

            // The listener captures the bound position i, and reads the list entry at that index
            // when tapped.
            myViewHolder.ll_for_indivisual_sync.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    DataSources dataSources = null;
                    try {
                        // Without connectivity, only a short toast is shown; no dialog opens and
                        // the database is not touched.
                        if (AndroidUtils.checkYourMobileDataConnection(context)) {
                            pd = new ProgressDialog(context);
                            pd.setMessage("" + context.getResources().getString(R.string.Please_Wait));
                            pd.setCancelable(false);
                            pd.show();

                            // The database opened here is closed on each path: after the lists are
                            // loaded, in the no-record branch, and in the catch block.
                            dataSources = new DataSources(context);
                            dataSources.open();
                            // Both queries use the row's QuestionairRandemInspectionID; only the
                            // first returned record gets the photos, staff and teacher lists
                            // attached, while the whole list is passed to the sync task.
                            List<tbl_RandomInspectionWithKayakalpnSSupervision> mListOfQuestionairRandemInspection = dataSources.getListOfQuestionairInspectionForIndivisualSync(lstOfInspectedSchool_Urban.get(i).getQuestionairRandemInspectionID());

                            List<tbl_RandomInspectionWithKayakalpnSSupervisionPhotos> mListOfPhotos = dataSources.select_List_Of_tbl_RandomInspectionPhotosNew(lstOfInspectedSchool_Urban.get(i).getQuestionairRandemInspectionID());


                            if (mListOfQuestionairRandemInspection != null && mListOfQuestionairRandemInspection.size() > 0) {

                                mListOfQuestionairRandemInspection.get(0).setLstPhotos(mListOfPhotos);

                                List<StaffDetails> listStaffDetails = dataSources.getDataListTbl_StaffDetailsByInspectionIdForServer(mListOfQuestionairRandemInspection.get(0).getCommon_Id());

                                // An empty or null staff result leaves the record's staff list as
                                // it was, and the teacher list below works the same way.
                                if (listStaffDetails != null && listStaffDetails.size()>0)
                                {
                                    mListOfQuestionairRandemInspection.get(0).setLstStaffDetails(listStaffDetails);
                                }

                                List<tbl_TeacherOnDuty> listTeacherOnDuty = dataSources.getDataListtbl_TeacherOnDutyByInspectionIdForServer(mListOfQuestionairRandemInspection.get(0).getCommon_Id());

                                if (listTeacherOnDuty != null && listTeacherOnDuty.size()>0)
                                {
                                    mListOfQuestionairRandemInspection.get(0).setLstTeachersOnDuty(listTeacherOnDuty);
                                }


                                // The database is closed before the delay, so the runnable works
                                // only with the lists already held in memory.
                                dataSources.close();
                                // A Handler built without a Looper uses the calling thread's
                                // looper, which is the main thread inside a click listener; the
                                // runnable runs about 1000 ms later.
                                new android.os.Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if(pd != null)
                                            pd.dismiss();

                                        // The sync task is started and then the host activity is
                                        // finished, so this screen closes while the upload runs;
                                        // the cast needs the adapter's context to be an Activity.
                                        new SyncingThreadForSchoolInspectionActivityNew(context,mListOfQuestionairRandemInspection).execute();
                                        ((Activity) context).finish();

                                        Toast.makeText(context, "आपका डेटा सिंक हो रहा है,  कृपया प्रतीक्षा करें !!", Toast.LENGTH_LONG).show();
                                    }
                                },1000);



                            }
                            else
                            {
                                // No stored record for this ID: the database is closed and the
                                // dialog dismissed without any message to the user.
                                dataSources.close();
                                if(pd != null)
                                    pd.dismiss();
                            }


                        } else {

                            Toast.makeText(context, context.getResources().getString(R.string.no_internet_connectivity), Toast.LENGTH_SHORT).show();
                        }
                    }catch (Exception e)
                    {
                        // Any exception while loading closes the database if it was created,
                        // dismisses the dialog, and shows a generic error toast.
                        e.printStackTrace();
                        if (dataSources != null)
                            dataSources.close();
                        if (pd != null)
                            pd.dismiss();
                        Toast.makeText(context, context.getResources().getString(R.string.some_error_occured), Toast.LENGTH_SHORT).show();
                    }

                }
            });
        }
        else
        {
            myViewHolder.ll_for_indivisual_sync.setVisibility(View.GONE);

        }







    }

    // Rural rows mirror the urban branch, but show the block name and the ic_rural image, and fall
    // back to a literal "N/A" for the count.
    if(forWhat.equalsIgnoreCase("GetSchoolInspectedCountRural"))
    {
        myViewHolder.ll_for_urban.setVisibility(View.GONE);
        myViewHolder.ll_for_rural.setVisibility(View.VISIBLE);

        myViewHolder.iv_for_town_block.setBackgroundResource(R.drawable.ic_rural);

        if(this.lstOfInspectedSchool_Urban.get(i).getTotalCount()!=null && !this.lstOfInspectedSchool_Urban.get(i).getTotalCount().equalsIgnoreCase(""))
        {
            myViewHolder.tv_no_of_inspection.setText(this.lstOfInspectedSchool_Urban.get(i).getTotalCount());
        }
        else
        {
            myViewHolder.tv_no_of_inspection.setText("N/A");
        }


        if(this.lstOfInspectedSchool_Urban.get(i).getBlockName()!=null && !this.lstOfInspectedSchool_Urban.get(i).getBlockName().equalsIgnoreCase(""))
        {
            myViewHolder.tv_block_name.setText(this.lstOfInspectedSchool_Urban.get(i).getBlockName());
        }
        else
        {
            myViewHolder.tv_block_name.setText("N/A");
        }

        // Same individual-sync flow as the urban branch: the record is loaded by this row's ID,
        // its photos, staff and teachers are attached, and it is synced after a one-second delay.
        if(Synced != null && Synced.trim().equalsIgnoreCase("NotSynced"))
        {
            myViewHolder.ll_for_indivisual_sync.setVisibility(View.VISIBLE);

            myViewHolder.ll_for_indivisual_sync.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    DataSources dataSources = null;
                    try {
                        if (AndroidUtils.checkYourMobileDataConnection(context)) {
                            pd = new ProgressDialog(context);
                            pd.setMessage("" + context.getResources().getString(R.string.Please_Wait));
                            pd.setCancelable(false);
                            pd.show();

                            dataSources = new DataSources(context);
                            dataSources.open();
                            List<tbl_RandomInspectionWithKayakalpnSSupervision> mListOfQuestionairRandemInspection = dataSources.getListOfQuestionairInspectionForIndivisualSync(lstOfInspectedSchool_Urban.get(i).getQuestionairRandemInspectionID());

                            List<tbl_RandomInspectionWithKayakalpnSSupervisionPhotos> mListOfPhotos = dataSources.select_List_Of_tbl_RandomInspectionPhotosNew(lstOfInspectedSchool_Urban.get(i).getQuestionairRandemInspectionID());


                            if (mListOfQuestionairRandemInspection != null && mListOfQuestionairRandemInspection.size() > 0) {

                                mListOfQuestionairRandemInspection.get(0).setLstPhotos(mListOfPhotos);


                                List<StaffDetails> listStaffDetails = dataSources.getDataListTbl_StaffDetailsByInspectionIdForServer(mListOfQuestionairRandemInspection.get(0).getCommon_Id());

                                if (listStaffDetails != null && listStaffDetails.size()>0)
                                {
                                    mListOfQuestionairRandemInspection.get(0).setLstStaffDetails(listStaffDetails);
                                }

                                List<tbl_TeacherOnDuty> listTeacherOnDuty = dataSources.getDataListtbl_TeacherOnDutyByInspectionIdForServer(mListOfQuestionairRandemInspection.get(0).getCommon_Id());

                                if (listTeacherOnDuty != null && listTeacherOnDuty.size()>0)
                                {
                                    mListOfQuestionairRandemInspection.get(0).setLstTeachersOnDuty(listTeacherOnDuty);
                                }

                                dataSources.close();
                                new android.os.Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                        if(pd != null)
                                            pd.dismiss();
                                        new SyncingThreadForSchoolInspectionActivityNew(context,mListOfQuestionairRandemInspection).execute();
                                        ((Activity) context).finish();

                                        Toast.makeText(context, "आपका डेटा सिंक हो रहा है,  कृपया प्रतीक्षा करें !!", Toast.LENGTH_LONG).show();
                                    }
                                },1000);



                            }
                            else
                            {
                                dataSources.close();
                                if(pd != null)
                                    pd.dismiss();
                            }


                        } else {

                            Toast.makeText(context, context.getResources().getString(R.string.no_internet_connectivity), Toast.LENGTH_SHORT).show();
                        }
                    }catch (Exception e)
                    {
                        e.printStackTrace();
                        if (dataSources != null)
                            dataSources.close();
                        if (pd != null)
                            pd.dismiss();
                        Toast.makeText(context, context.getResources().getString(R.string.some_error_occured), Toast.LENGTH_SHORT).show();
                    }

                }


            });


        }
        else
        {
            // Hidden for synced lists, and also reset here for recycled holders.
            myViewHolder.ll_for_indivisual_sync.setVisibility(View.GONE);

        }




    }



       // Tapping the card opens the drill-down screen for this row's block or town.
       myViewHolder.cv_for_row.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {

               // Only a count equal to "0" blocks navigation; a null count still navigates. For
               // example "0" does nothing, while "3" or null opens the list.
               if(lstOfInspectedSchool_Urban.get(i).getTotalCount()==null || !lstOfInspectedSchool_Urban.get(i).getTotalCount().equalsIgnoreCase("0"))
               {

                   Intent intentt = new Intent(context,InpectedSchoolInTownBlock.class);
                   intentt.putExtra("FormWhere",mFromWhere);
                   intentt.putExtra("Synced",Synced);

                   // A non-empty block code takes precedence over the town code; if both are null
                   // or empty, no area-code extra is sent.
                   if(lstOfInspectedSchool_Urban.get(i).getBlockCode()!=null && !lstOfInspectedSchool_Urban.get(i).getBlockCode().equalsIgnoreCase(""))
                   {
                       intentt.putExtra("PerticularBlockCode",lstOfInspectedSchool_Urban.get(i).getBlockCode());
                   }else if(lstOfInspectedSchool_Urban.get(i).getTownCode()!=null && !lstOfInspectedSchool_Urban.get(i).getTownCode().equalsIgnoreCase(""))
                   {
                       intentt.putExtra("PerticularTownCode",lstOfInspectedSchool_Urban.get(i).getTownCode());
                   }

                   // AreaType follows the adapter mode, not the row, so each row in one adapter
                   // sends the same value.
                   if(forWhat.equalsIgnoreCase("GetSchoolInspectedCountRural"))
                   {
                       intentt.putExtra("AreaType","Rural");
                   }else if(forWhat.equalsIgnoreCase("GetSchoolInspectedCountUrban"))
                   {
                       intentt.putExtra("AreaType","Urban");
                   }



                   context.startActivity(intentt);
               }

           }
       });



        }



    }

    @Override
    public int getItemCount() {
        // The count comes straight from the shared list, and onBindViewHolder indexes that same
        // list.
        return lstOfInspectedSchool_Urban.size();
    }

    /**
     * Holds the row's views, looked up once per inflated item so binding avoids repeated
     * findViewById calls.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder
    {

       /**
        * ll_for_urban and ll_for_rural are toggled so that only one area layout shows per mode,
        * and ll_for_indivisual_sync carries the sync click handler.
        */
       LinearLayout ll_for_urban,ll_for_rural,ll_for_indivisual_sync;
       TextView tv_town_name,tv_block_name,tv_no_of_inspection;
       ImageView iv_for_town_block;
       CardView cv_for_row;
       TextView tv_counting;

        public MyViewHolder(@NonNull View itemView) {

            super(itemView);

            ll_for_urban=itemView.findViewById(R.id.ll_for_urban);
            ll_for_rural=itemView.findViewById(R.id.ll_for_rural);
            ll_for_indivisual_sync=itemView.findViewById(R.id.ll_for_indivisual_sync);
            tv_town_name=itemView.findViewById(R.id.tv_town_name);
            tv_block_name=itemView.findViewById(R.id.tv_block_name);
            tv_no_of_inspection=itemView.findViewById(R.id.tv_no_of_inspection);
            iv_for_town_block=itemView.findViewById(R.id.iv_for_town_block);
            cv_for_row=itemView.findViewById(R.id.cv_for_row);
            tv_counting=itemView.findViewById(R.id.tv_counting);

        }
    }
}
