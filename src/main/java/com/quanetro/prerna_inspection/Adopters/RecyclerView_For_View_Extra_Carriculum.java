/*
 * Shows a list of School_new activity records as rows with a title, description, venue, date and
 * sync status. The title is in English or Hindi depending on the selected language. When both sync
 * flags of a record are "false", the row shows a sync button. That button loads the record's
 * photos from DataSources, Base64-encodes its Hindi title and venue in place and hands the record
 * to IndividualThreadForMultipleImagesSMC. After one second it opens DashBoard and finishes the
 * host. Tapping the activity area loads the photos and opens ViewSchoolActivityImagesActivity with
 * the record. Every row writes to the same Activity_Id and progressDialog fields on each click.
 */
package com.quanetro.prerna_inspection.Adopters;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quanetro.prerna_inspection.DashBoard;
import com.quanetro.prerna_inspection.Entity.App_SchoolActivityPhoto;
import com.quanetro.prerna_inspection.Entity.School_new;
import com.quanetro.prerna_inspection.R;
import com.quanetro.prerna_inspection.Thread.IndividualThreadForMultipleImagesSMC;
import com.quanetro.prerna_inspection.ViewSchoolActivityImagesActivity;
import com.quanetro.prerna_inspection.datasources.DataSources;
import com.quanetro.prerna_inspection.utility.AndroidUtils;
import com.quanetro.prerna_inspection.utility.LanguageUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class RecyclerView_For_View_Extra_Carriculum extends  RecyclerView.Adapter<RecyclerView_For_View_Extra_Carriculum.ViewHolder>{

    Context context;
    List<School_new> school_newList = null;
    private View v;
    LinearLayout ll_forImage;
    Bitmap imgBitmap;
    /**
     * Shared by every row; each sync click replaces it, and the delayed runnable and the catch
     * block dismiss whichever dialog the field holds when they run.
     */
    ProgressDialog progressDialog;
    /**
     * Holds the Common_Id of the most recently clicked row, not of the row being bound; each click
     * overwrites it before use.
     */
    String Activity_Id = "";
    Bitmap bitmapForCompression;
    List<App_SchoolActivityPhoto> getphotosendlist;
    String SourcefilePath;
    String fileName;

    private SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");


    public RecyclerView_For_View_Extra_Carriculum(Context context, List<School_new> school_newList) {
        this.context = context;
        this.school_newList = school_newList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // only so the layout params are resolved.
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_for_showing_cariculam_activities, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        try {
            // A null or empty list skips all binding, so the row keeps whatever its views already
            // showed.
            if (school_newList != null && school_newList.size() > 0) {

                if (school_newList.get(position).getSchActivity_Title() != null) {
                    // The title is set only for "en" or "hi" and only when the English title is
                    // non-null; with any other language code, tv_activity keeps its previous text.
                    String lang = LanguageUtils.getSelectedLanguage(context);
                    if (lang.equalsIgnoreCase("en")) {
                        holder.tv_activity.setText(school_newList.get(position).getSchActivity_Title());
                    } else if (lang.equalsIgnoreCase("hi")) {
                        holder.tv_activity.setText(school_newList.get(position).getSchActivity_HTitle());
                    }
                }

                // A null or empty name shows the R.string.na text instead.
                if (school_newList.get(position).getActivityName() != null && !school_newList.get(position).getActivityName().equalsIgnoreCase("")) {
                    holder.tv_description.setText(school_newList.get(position).getActivityName());
                } else
                    holder.tv_description.setText(context.getResources().getString(R.string.na));

                // Null venue and date are cleared to "" so a recycled holder does not keep the
                // previous row's values.
                if (school_newList.get(position).getSchActivity_Venue() != null) {
                    holder.tv_venue.setText(school_newList.get(position).getSchActivity_Venue());
                } else
                    holder.tv_venue.setText("");

                if(school_newList.get(position).getSchActivity_Date() != null) {
                    holder.tv_view_date.setText(school_newList.get(position).getSchActivity_Date());
                } else
                    holder.tv_view_date.setText("");

                // Both flags must be non-null and non-empty. Only both "true" or both "false"
                // set the status view; mixed values leave it blank with no sync button.
                holder.tv_syncOrNot.setText("");
                // The button and its listener are reset before the checks because holders are
                // recycled; without this, a synced row could inherit a visible button wired to an
                // earlier unsynced row.
                holder.tv_click_here_to_sync.setVisibility(View.GONE);
                holder.tv_click_here_to_sync.setOnClickListener(null);
                if(school_newList.get(position).getIsSynced() != null && school_newList.get(position).getIsFileSynced() != null &&
                        !school_newList.get(position).getIsSynced().equalsIgnoreCase("") && !school_newList.get(position).getIsFileSynced().equalsIgnoreCase("")) {
                    if(school_newList.get(position).getIsSynced().equalsIgnoreCase("true") && school_newList.get(position).getIsFileSynced().equalsIgnoreCase("true")) {
                        holder.tv_syncOrNot.setText(context.getResources().getString(R.string.data_Sync_or_not));
                        holder.tv_syncOrNot.setTextColor(context.getResources().getColor(R.color.Green));
                        holder.tv_click_here_to_sync.setVisibility(View.GONE);
                    }
                    else if(school_newList.get(position).getIsSynced().equalsIgnoreCase("false") && school_newList.get(position).getIsFileSynced().equalsIgnoreCase("false")) {
                        holder.tv_syncOrNot.setText(context.getResources().getString(R.string.data_not_sync));
                        holder.tv_syncOrNot.setTextColor(context.getResources().getColor(R.color.colorRed));
                        holder.tv_click_here_to_sync.setVisibility(View.VISIBLE);
                        // The listener captures the bind-time position and reads school_newList at
                        // that index when clicked.
                        holder.tv_click_here_to_sync.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try
                                {
                                    // The upload thread takes a list, so the single record is
                                    // wrapped in a one-element list.
                                    List<School_new> lstSchool_news=new ArrayList<>();

                                    if(school_newList != null && school_newList.get(position) != null) {
                                        School_new s=school_newList.get(position);
                                        Activity_Id=s.getCommon_Id();

                                        lstSchool_news.add(s);

                                        DataSources dataSources=new DataSources(context);
                                        dataSources.open();
                                        // s is the same object as school_newList.get(position), so
                                        // setting its photos here also makes the size check
                                        // further down see them.
                                        List<App_SchoolActivityPhoto> lstPhotos = dataSources.getPhotosOfSMCByIDWithEncode(Activity_Id);
                                        dataSources.close();
                                        lstSchool_news.get(0).setLstPhoto(lstPhotos);
                                        // Without a data connection, only a Toast is shown and the
                                        // record is left unencoded.
                                        if (AndroidUtils.checkYourMobileDataConnection(context)) {
                                            progressDialog = new ProgressDialog(context);
                                            progressDialog.setMessage(context.getResources().getString(R.string.please_wait));
                                            progressDialog.setCancelable(false);
                                            progressDialog.show();

                                            // If the record has no photos, the dialog is closed at
                                            // once and no upload starts.
                                            if(school_newList.get(position) != null && school_newList.get(position).getLstPhoto() != null && school_newList.get(position).getLstPhoto().size() > 0) {
                                                // Encodes in place on the row object itself, so the list
                                                // entry now holds Base64 text for the Hindi title and the
                                                // venue, as getTransferSchoolDetailsActualFileData sends them.
                                                s.setSchActivity_HTitle(DataSources.base64Encode(s.getSchActivity_HTitle()));

                                                // Encoding happens after the photo lookup and only
                                                // on the upload path, so a row with no photos keeps
                                                // its plain text.
                                                s.setSchActivity_Venue(DataSources.base64Encode(s.getSchActivity_Venue()));
                                                // The thread receives the one-record list whose
                                                // photos and encoded fields were set above.
                                                IndividualThreadForMultipleImagesSMC thread = new IndividualThreadForMultipleImagesSMC(context, lstSchool_news);
                                                thread.execute();
                                                // Upload runs in the background; return to the dashboard shortly after
                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // Runs 1000 ms after the upload starts, whether or
                                                        // not it has finished; the cast requires that the
                                                        // context is an Activity.
                                                        progressDialog.dismiss();
                                                        Intent intent = new Intent(context, DashBoard.class);
                                                        context.startActivity(intent);
                                                        ((Activity) context).finish();
                                                    }
                                                }, 1000);
                                            }
                                            else {
                                                progressDialog.dismiss();
                                            }
                                        }
                                        else {
                                            Toast.makeText(context, context.getResources().getString(R.string.no_internet_connectivity), Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }
                                catch (Exception e){
                                    e.printStackTrace();
                                    // The dialog exists only if the failure happened after the
                                    // connection check, hence the null guard.
                                    if (progressDialog != null) {
                                        progressDialog.dismiss();
                                    }
                                }
                            }
                        });
                    }
                }
                // The open-images listener is attached only when SchActivity_ID is non-null, and
                // is otherwise cleared so a recycled holder drops the old row's handler.
                if(school_newList.get(position).getSchActivity_ID() != null) {
                    holder.ll_view_activity.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The photo lookup is keyed by Common_Id, the same key the sync path
                            // uses, not by SchActivity_ID.
                            Activity_Id = school_newList.get(position).getCommon_Id();

                            DataSources dataSources = new DataSources(context);
                            dataSources.open();
                            // This lookup uses getPhotosOfSMCByID, not the WithEncode variant used
                            // by the sync button.
                            List<App_SchoolActivityPhoto> listFile = dataSources.getPhotosOfSMCByID(Activity_Id);
                            dataSources.close();
                            // The photos are attached to the record before it is placed in the
                            // Intent, so the record sent as "Images" carries them.
                            school_newList.get(position).setLstPhoto(listFile);

                            Intent intent = new Intent(context, ViewSchoolActivityImagesActivity.class);
                              // putExtra with a School_new compiles only if School_new is
                              // Serializable or Parcelable; the receiving screen reads it under
                              // the key "Images".
                              intent.putExtra("Images", school_newList.get(position));
                              context.startActivity(intent);

                        }});
                }
                else {
                    holder.ll_view_activity.setOnClickListener(null);
                }
            }
        }
        catch (Exception e){
            // Any exception leaves the row partly bound; earlier setText calls stay in effect.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {

        // The count is taken straight from the list given to the constructor.
        return school_newList.size();
    }

    /**
     * Looks up each row view once per inflated row so binding does not repeat findViewById calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_activity,tv_description,tv_venue,tv_view_date;
        ImageView iv_images;
        LinearLayout ll_view_activity;
        TextView tv_syncOrNot;
        /**
         * Declared as a Button despite its tv_ prefix, so the layout's tv_click_here_to_sync view
         * must be a Button.
         */
        Button tv_click_here_to_sync;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_activity = itemView.findViewById(R.id.tv_activity);
            tv_venue = itemView.findViewById(R.id.tv_venue);
            tv_view_date =itemView.findViewById(R.id.tv_view_date);
            tv_description = itemView.findViewById(R.id.tv_description);
            ll_view_activity=itemView.findViewById(R.id.ll_view_activity);
            tv_syncOrNot=itemView.findViewById(R.id.tv_syncOrNot);
            tv_click_here_to_sync=itemView.findViewById(R.id.tv_click_here_to_sync);
        }
    }
}
