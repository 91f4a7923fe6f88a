/*
 * Shows a list of schools as RecyclerView rows. Each row is filled from its School object plus
 * several local database lookups: the UDISE code, the inspection date, the recorded inspection
 * duration and the first inspection photo. The constructor arguments choose the mode. The "from
 * where" string picks between a month-wise branch, which reads the area type from each school, and
 * a default branch, which uses one area type for the whole list; it also picks which report screen
 * the row's button opens. The photo list field is shared: each bind overwrites it, and the nested
 * background task that fetches one inspection from the web API also writes it, along with the
 * parsed questionnaire fields. getTimeInMinAndHour turns the stored duration in seconds into the
 * time text shown on each row.
 */
package com.quanetro.prerna_inspection.Adopters;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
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

import com.squareup.picasso.Picasso;
import com.quanetro.prerna_inspection.Entity.Questionair_RandomInspection;
import com.quanetro.prerna_inspection.Entity.School;
import com.quanetro.prerna_inspection.Entity.tbl_RandomInspectionDetails;
import com.quanetro.prerna_inspection.Entity.tbl_RandomInspectionPhotos;
import com.quanetro.prerna_inspection.InspectionNewWork.SchoolInspectionReportNew;
import com.quanetro.prerna_inspection.R;
import com.quanetro.prerna_inspection.SchoolInspectionReport;
import com.quanetro.prerna_inspection.ThreadToUpdateToken;
import com.quanetro.prerna_inspection.datasources.DataSources;
import com.quanetro.prerna_inspection.utility.AndroidUtils;
import com.quanetro.prerna_inspection.utility.ResponseStatusCode;
import com.quanetro.prerna_inspection.webApi.CallWebApi;

import java.io.IOException;
import java.io.Serializable;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.ClientProtocolException;

/**
 * onCreateViewHolder builds rows from row_for_total_school_layout and onBindViewHolder fills them.
 * The item count is the size of the school list passed to the constructor, which is kept by
 * reference, so later changes to that list show up here.
 */
public class RecyclerViewAdapterForPerticularSchool extends RecyclerView.Adapter<RecyclerViewAdapterForPerticularSchool.MyViewHolder> {
    /**
     * Photos for the row being bound. Each bind replaces this list, and so does the background
     * task, so it holds whatever ran last.
     */
    List<tbl_RandomInspectionPhotos> list_tbl_randomInspectionPhotos = new ArrayList<>();
    /**
     * Questionnaire parsed from the server JSON by the background task, then given the requested
     * inspection id and saved locally.
     */
    Questionair_RandomInspection questionair_randomInspection = new Questionair_RandomInspection();
    /**
     * Each thumbnail decoded from a local file during binding is appended here. Nothing in this
     * class removes entries, so the list grows with each such bind.
     */
    List<Bitmap> bitmapList = new ArrayList<>();
    /**
     * Local report rows for one inspection id. A null or empty result makes the background task
     * insert instead of update.
     */
    List<Questionair_RandomInspection> questionair_randomInspectionList_from_local = new ArrayList<>();
    private Context context;
    private List<School> schoolsList = new ArrayList<>();
    /**
     * IsSynced is compared with "Synced" and "NotSynced" to choose the report status extra.
     * AreaType is matched against "Urban" and "Rural" in the default branch and passed on to the
     * report screens.
     */
    String IsSynced, AreaType;

    /**
     * "MonthWiseReport" changes both the binding and the click target, while "GetOldInspection"
     * changes only the click target. Any other value, including this empty default, takes the
     * default paths.
     */
    private String mFromWhere = "";

    /**
     * AreaType stays null here, so the default branch shows "N/A" as the area label and passes a
     * null AreaType extra.
     */
    public RecyclerViewAdapterForPerticularSchool(Context context, String mFromWhere, List<School> schoolsList, String IsSynced) {
        this.context = context;
        this.schoolsList = schoolsList;
        this.mFromWhere = mFromWhere;
        this.IsSynced = IsSynced;
    }

    /**
     * IsSynced stays null and the mode stays empty, so rows bind and click through the default
     * paths.
     */
    public RecyclerViewAdapterForPerticularSchool(Context context, List<School> schoolsList, String AreaType) {
        this.context = context;
        this.schoolsList = schoolsList;
        this.AreaType = AreaType;
    }

    /**
     * Sets area type and sync status while the mode stays empty, so the default branch and default
     * click target apply.
     */
    public RecyclerViewAdapterForPerticularSchool(Context context, List<School> schoolsList, String AreaType, String IsSynced) {
        this.context = context;
        this.schoolsList = schoolsList;
        this.AreaType = AreaType;
        this.IsSynced = IsSynced;
    }

    /**
     * Sets all three mode-related values at once. This is the only constructor that gives both an
     * area type and a mode.
     */
    public RecyclerViewAdapterForPerticularSchool(Context context, List<School> schoolsList, String AreaType, String IsSynced, String FromWhere) {
        this.context = context;
        this.schoolsList = schoolsList;
        this.AreaType = AreaType;
        this.IsSynced = IsSynced;
        this.mFromWhere = FromWhere;
    }

    /**
     * Inflates one row using the parent for layout parameters without attaching it, because
     * RecyclerView attaches the row itself.
     */
    @NonNull
    @Override
    public RecyclerViewAdapterForPerticularSchool.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_for_total_school_layout, parent, false);

        return new MyViewHolder(itemView);
    }

    /**
     * Both branches write the same views in the same order and differ only in how the area label
     * is chosen. Each database lookup opens and closes its own DataSources, so one bind runs
     * several synchronous queries. A null school leaves the recycled row exactly as it was.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerViewAdapterForPerticularSchool.MyViewHolder holder, int position) {
        School school = schoolsList.get(position);
        if (school != null) {
            if (schoolsList.size() > 0) {
                // The row number is 1-based, e.g. position 0 shows "(1)".
                holder.tv_counting.setText("(" + (position + 1) + ")");
                // The match ignores case, so "monthwisereport" also selects this branch.
                if (mFromWhere != null && !mFromWhere.equalsIgnoreCase("") && mFromWhere.equalsIgnoreCase("MonthWiseReport")) {
                    // Cleared first so a recycled row does not keep the previous school's name
                    // when this school has none.
                    holder.tv_name.setText("");
                    if (school.getSchoolName()!=null) {
                        if (!school.getSchoolName().equalsIgnoreCase("")) {
                            holder.tv_name.setText(school.getSchoolName());
                        }
                    }
                    // The address row is hidden when the address is null or empty, so no empty
                    // label is shown.
                    if (school.getSchoolAddress() != null && !school.getSchoolAddress().equalsIgnoreCase("")) {
                        holder.ll_schoolAddress.setVisibility(View.VISIBLE);
                        holder.tv_address.setText(school.getSchoolAddress());
                    } else {
                        holder.ll_schoolAddress.setVisibility(View.GONE);
                    }
                    // Only codes "1", "2" and "6" set a label; other codes leave it blank.
                    holder.tv_SchoolType.setText("");
                    if (school.getSchoolType() != null) {
                        if (school.getSchoolType().equalsIgnoreCase("1")) {
                            holder.tv_SchoolType.setText("PS");
                        } else if (school.getSchoolType().equalsIgnoreCase("2")) {
                            holder.tv_SchoolType.setText("UPS");
                        } else if (school.getSchoolType().equalsIgnoreCase("6")) {
                            holder.tv_SchoolType.setText("Composite");
                        }
                    }
                    // The school's own code decides here: "U" is urban, "R" is rural and any other
                    // non-null code is "N/A". A null code leaves the view's previous text in
                    // place.
                    if (school.getAreaType() != null) {
                        if (school.getAreaType().equalsIgnoreCase("U")) {
                            holder.tv_townBlock.setText(context.getResources().getString(R.string.urban));
                        } else if (school.getAreaType().equalsIgnoreCase("R")) {
                            holder.tv_townBlock.setText(context.getResources().getString(R.string.rural));
                        } else {
                            holder.tv_townBlock.setText("N/A");
                        }
                    }

                    // The school code is mapped to a UDISE code by a local lookup. A null or empty
                    // school code, or a null lookup result, shows "N/A".
                    if (school.getSchoolCode()!=null) {
                        if (!school.getSchoolCode().equalsIgnoreCase("")) {
                            DataSources dataSources = new DataSources(context);
                            dataSources.open();
                            String UDISE_CODE = dataSources.getudisecode(school.getSchoolCode());
                            dataSources.close();
                            holder.tv_UDISECodeofSchool.setText(UDISE_CODE == null ? "N/A" : UDISE_CODE);
                        }else {
                            holder.tv_UDISECodeofSchool.setText("N/A");
                        }
                    }else {
                        holder.tv_UDISECodeofSchool.setText("N/A");
                    }
                    // A closure flag of "1" hides the report button and shows a red "no". Any
                    // other value, including null, counts as open and shows a green "yes". The
                    // outer closure container is made visible in both cases.
                    if (school.getIsSchoolClose() != null && school.getIsSchoolClose().equalsIgnoreCase("1")) {
                        holder.tv_see_report.setVisibility(View.GONE);
                        holder.ll_forClose.setVisibility(View.VISIBLE);
                        holder.tv_isOpen.setText(context.getResources().getString(R.string.no));
                        holder.tv_isOpen.setTextColor(context.getResources().getColor(R.color.Red));
                        holder.ll_forCloseMain.setVisibility(View.VISIBLE);
                    } else {
                        holder.tv_see_report.setVisibility(View.VISIBLE);
                        holder.ll_forClose.setVisibility(View.GONE);
                        holder.tv_isOpen.setText(context.getResources().getString(R.string.yes));
                        holder.tv_isOpen.setTextColor(context.getResources().getColor(R.color.Green));
                        holder.ll_forCloseMain.setVisibility(View.VISIBLE);
                    }

                    // The date is looked up by school id and common inspection id. An empty result
                    // still keeps the date row visible, showing "N/A".
                    DataSources dataSources = new DataSources(context);
                    dataSources.open();
                    String InspectionDate = dataSources.getInspectionDateBySchoolCode(school.getSchoolID(), school.getInspectionCommonId());
                    dataSources.close();

                    if (InspectionDate != null && !InspectionDate.equalsIgnoreCase("")) {
                        holder.ll_for_inspectionDate.setVisibility(View.VISIBLE);
                        holder.tv_inspectionDate.setText(InspectionDate);
                    } else {
                        holder.ll_for_inspectionDate.setVisibility(View.VISIBLE);
                        holder.tv_inspectionDate.setText("N/A");
                    }
                    dataSources = new DataSources(context);
                    dataSources.open();
                    // The stored value is in seconds. getTimeInMinAndHour returns "" for input it
                    // cannot parse, which this bind shows as "--:--".
                    String TimeInSecond = dataSources.getInspectionRecordedTimeBySchoolCode(school.getSchoolID(), school.getInspectionCommonId());
                    String InspectionTime = getTimeInMinAndHour(TimeInSecond);
                    dataSources.close();

                    if (InspectionTime != null && !InspectionTime.equalsIgnoreCase("")) {
                        holder.ll_for_Inspection_recordedTime.setVisibility(View.VISIBLE);
                        holder.tv_Inspection_recordedTime.setText(InspectionTime);
                    } else {
                        holder.ll_for_Inspection_recordedTime.setVisibility(View.VISIBLE);
                        holder.tv_Inspection_recordedTime.setText("--:--");
                    }
                    // The reason is written only when it is present, so a blank reason keeps
                    // whatever text the recycled view already had.
                    if (school.getReason_Name() != null) {
                        if (!school.getReason_Name().equalsIgnoreCase("")) {
                            holder.tv_Reason.setText(school.getReason_Name());
                        }
                    }

                    // The remark check that follows runs last and sets the same container's
                    // visibility again. The remark text alone therefore decides whether this row
                    // is finally shown.
                    if (school.getReason_Name() != null && !school.getReason_Name().equalsIgnoreCase("") && !school.getReason_Name().equalsIgnoreCase("Other")) {
                        holder.ll_tipanni.setVisibility(View.VISIBLE);
                    } else {
                        holder.ll_tipanni.setVisibility(View.GONE);
                    }

                    if (school.getRemark_InCaseOfSchoolClose() != null && !school.getRemark_InCaseOfSchoolClose().equalsIgnoreCase("")) {
                        holder.ll_tipanni.setVisibility(View.VISIBLE);
                        holder.tv_tipanni.setText(school.getRemark_InCaseOfSchoolClose());
                    } else {
                        holder.ll_tipanni.setVisibility(View.GONE);
                    }

                    // Photos are looked up by InspectionID when it is present. Otherwise
                    // InspectionCommonId is used, starting from an empty photo list.
                    if (school.getInspectionID() != null && !school.getInspectionID().equalsIgnoreCase("")) {
                        dataSources = new DataSources(context);
                        dataSources.open();
                        list_tbl_randomInspectionPhotos = dataSources.select_List_Of_tbl_RandomInspectionPhotosForReport(school.getInspectionID());
                        dataSources.close();
                    } else {
                        list_tbl_randomInspectionPhotos = new ArrayList<>();
                        if (list_tbl_randomInspectionPhotos.size() == 0) {
                            dataSources = new DataSources(context);
                            dataSources.open();
                            list_tbl_randomInspectionPhotos = dataSources.select_List_Of_tbl_RandomInspectionPhotosForReport(school.getInspectionCommonId());
                            dataSources.close();
                        }
                    }
                    // Only the first photo in the list is shown on the row.
                    if (list_tbl_randomInspectionPhotos.size() > 0) {


                        // Any path containing "http" is treated as remote and loaded
                        // asynchronously into the view by Picasso.
                        if (list_tbl_randomInspectionPhotos.get(0).getPhotoPath().contains("http")) {
                            Picasso.get()
                                    .load(list_tbl_randomInspectionPhotos.get(0).getPhotoPath())
                                    .into(holder.image);
                        } else {
                            android.content.Intent photo_intent = null;
                            // A local path is parsed as an intent URI, and the file at its data
                            // path is decoded and scaled and center-cropped to a 150 by 150
                            // thumbnail.
                            try {
                                photo_intent = Intent.getIntent(list_tbl_randomInspectionPhotos.get(0).getPhotoPath());
                            } catch (URISyntaxException e) {
                                e.printStackTrace();
                            }
                            Bitmap thumbnail = ThumbnailUtils.extractThumbnail(
                                    BitmapFactory.decodeFile(photo_intent.getData().getPath()),
                                    150, 150);
                            bitmapList.add(thumbnail);
                            holder.image.setImageBitmap(thumbnail);
                        }

                    } else {
                        // Cancelling first stops a Picasso load started for an earlier school in
                        // this recycled view from landing after the image is cleared.
                        Picasso.get().cancelRequest(holder.image);
                        holder.image.setImageDrawable(null);
                    }
                } else {
                    // Default branch: the same steps as the month-wise branch, except for the area
                    // label.
                    holder.tv_name.setText("");
                    if (school.getSchoolName()!=null) {
                        if (!school.getSchoolName().equalsIgnoreCase("")) {
                            holder.tv_name.setText(school.getSchoolName());
                        }
                    }
                    if (school.getSchoolAddress() != null && !school.getSchoolAddress().equalsIgnoreCase("")) {
                        holder.ll_schoolAddress.setVisibility(View.VISIBLE);
                        holder.tv_address.setText(school.getSchoolAddress());
                    } else {
                        holder.ll_schoolAddress.setVisibility(View.GONE);
                    }
                    holder.tv_SchoolType.setText("");
                    if (school.getSchoolType() != null) {
                        if (school.getSchoolType().equalsIgnoreCase("1")) {
                            holder.tv_SchoolType.setText("PS");
                        } else if (school.getSchoolType().equalsIgnoreCase("2")) {
                            holder.tv_SchoolType.setText("UPS");
                        } else if (school.getSchoolType().equalsIgnoreCase("6")) {
                            holder.tv_SchoolType.setText("Composite");
                        }
                    }
                    // The label comes from the adapter-wide AreaType, so every row shows the same
                    // area. Unlike the other branch, a null value here still sets "N/A".
                    if (AreaType != null && AreaType.equalsIgnoreCase("Urban")) {
                        holder.tv_townBlock.setText(context.getResources().getString(R.string.urban));
                    } else if (AreaType != null && AreaType.equalsIgnoreCase("Rural")) {
                        holder.tv_townBlock.setText(context.getResources().getString(R.string.rural));
                    } else {
                        holder.tv_townBlock.setText("N/A");
                    }

                    if (school.getSchoolCode()!=null) {
                        if (!school.getSchoolCode().equalsIgnoreCase("")) {
                            DataSources dataSources = new DataSources(context);
                            dataSources.open();
                            String UDISE_CODE = dataSources.getudisecode(school.getSchoolCode());
                            dataSources.close();
                            holder.tv_UDISECodeofSchool.setText(UDISE_CODE == null ? "N/A" : UDISE_CODE);
                        }else {
                            holder.tv_UDISECodeofSchool.setText("N/A");
                        }
                    }else {
                        holder.tv_UDISECodeofSchool.setText("N/A");
                    }
                    if (school.getIsSchoolClose() != null && school.getIsSchoolClose().equalsIgnoreCase("1")) {
                        holder.tv_see_report.setVisibility(View.GONE);
                        holder.ll_forClose.setVisibility(View.VISIBLE);
                        holder.tv_isOpen.setText(context.getResources().getString(R.string.no));
                        holder.tv_isOpen.setTextColor(context.getResources().getColor(R.color.Red));
                        holder.ll_forCloseMain.setVisibility(View.VISIBLE);
                    } else {
                        holder.tv_see_report.setVisibility(View.VISIBLE);
                        holder.ll_forClose.setVisibility(View.GONE);
                        holder.tv_isOpen.setText(context.getResources().getString(R.string.yes));
                        holder.tv_isOpen.setTextColor(context.getResources().getColor(R.color.Green));
                        holder.ll_forCloseMain.setVisibility(View.VISIBLE);
                    }

                    DataSources dataSources = new DataSources(context);
                    dataSources.open();
                    String InspectionDate = dataSources.getInspectionDateBySchoolCode(school.getSchoolID(), school.getInspectionCommonId());
                    dataSources.close();

                    if (InspectionDate != null && !InspectionDate.equalsIgnoreCase("")) {
                        holder.ll_for_inspectionDate.setVisibility(View.VISIBLE);
                        holder.tv_inspectionDate.setText(InspectionDate);
                    } else {
                        holder.ll_for_inspectionDate.setVisibility(View.VISIBLE);
                        holder.tv_inspectionDate.setText("N/A");
                    }
                    dataSources = new DataSources(context);
                    dataSources.open();
                    String TimeInSecond = dataSources.getInspectionRecordedTimeBySchoolCode(school.getSchoolID(), school.getInspectionCommonId());
                    String InspectionTime = getTimeInMinAndHour(TimeInSecond);
                    dataSources.close();

                    if (InspectionTime != null && !InspectionTime.equalsIgnoreCase("")) {
                        holder.ll_for_Inspection_recordedTime.setVisibility(View.VISIBLE);
                        holder.tv_Inspection_recordedTime.setText(InspectionTime);
                    } else {
                        holder.ll_for_Inspection_recordedTime.setVisibility(View.VISIBLE);
                        holder.tv_Inspection_recordedTime.setText("--:--");
                    }
                    if (school.getReason_Name() != null) {
                        if (!school.getReason_Name().equalsIgnoreCase("")) {
                            holder.tv_Reason.setText(school.getReason_Name());
                        }
                    }

                    if (school.getReason_Name() != null && !school.getReason_Name().equalsIgnoreCase("") && !school.getReason_Name().equalsIgnoreCase("Other")) {
                        holder.ll_tipanni.setVisibility(View.VISIBLE);
                    } else {
                        holder.ll_tipanni.setVisibility(View.GONE);
                    }

                    if (school.getRemark_InCaseOfSchoolClose() != null && !school.getRemark_InCaseOfSchoolClose().equalsIgnoreCase("")) {
                        holder.ll_tipanni.setVisibility(View.VISIBLE);
                        holder.tv_tipanni.setText(school.getRemark_InCaseOfSchoolClose());
                    } else {
                        holder.ll_tipanni.setVisibility(View.GONE);
                    }

                    // Photos are looked up by InspectionID when present, otherwise by
                    // InspectionCommonId, as in the month-wise branch.
                    if (school.getInspectionID() != null && !school.getInspectionID().equalsIgnoreCase("")) {
                        dataSources = new DataSources(context);
                        dataSources.open();
                        list_tbl_randomInspectionPhotos = dataSources.select_List_Of_tbl_RandomInspectionPhotosForReport(school.getInspectionID());
                        dataSources.close();
                    } else {
                        list_tbl_randomInspectionPhotos = new ArrayList<>();
                        if (list_tbl_randomInspectionPhotos.size() == 0) {
                            dataSources = new DataSources(context);
                            dataSources.open();
                            list_tbl_randomInspectionPhotos = dataSources.select_List_Of_tbl_RandomInspectionPhotosForReport(school.getInspectionCommonId());
                            dataSources.close();
                        }
                    }
                    if (list_tbl_randomInspectionPhotos.size() > 0) {


                        if (list_tbl_randomInspectionPhotos.get(0).getPhotoPath().contains("http")) {
                            Picasso.get()
                                    .load(list_tbl_randomInspectionPhotos.get(0).getPhotoPath())
                                    .into(holder.image);
                        } else {
                            android.content.Intent photo_intent = null;
                            try {
                                photo_intent = Intent.getIntent(list_tbl_randomInspectionPhotos.get(0).getPhotoPath());
                            } catch (URISyntaxException e) {
                                e.printStackTrace();
                            }
                            Bitmap thumbnail = ThumbnailUtils.extractThumbnail(
                                    BitmapFactory.decodeFile(photo_intent.getData().getPath()),
                                    150, 150);
                            bitmapList.add(thumbnail);
                            holder.image.setImageBitmap(thumbnail);
                        }

                    } else {
                        Picasso.get().cancelRequest(holder.image);
                        holder.image.setImageDrawable(null);
                    }
                }

                // The listener is replaced on every bind and captures this bind's position, which
                // it uses to read the school from the list again when clicked.
                holder.tv_see_report.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // GetOldInspection opens SchoolInspectionReport; every other mode opens
                        // SchoolInspectionReportNew.
                        if (mFromWhere != null && !mFromWhere.equalsIgnoreCase("") && mFromWhere.equalsIgnoreCase("GetOldInspection")) {
                            Intent intentReport = new Intent(context, SchoolInspectionReport.class);
                            // ReportStatus is added only for the two known values, so any other
                            // non-null IsSynced sends no status.
                            if (IsSynced.equalsIgnoreCase("Synced")) {
                                intentReport.putExtra("ReportStatus", "Synced");
                            } else if (IsSynced.equalsIgnoreCase("NotSynced")) {
                                intentReport.putExtra("ReportStatus", "NotSynced");
                            }
                            // The cast requires School to implement Serializable for it to be
                            // placed in the intent extras.
                            intentReport.putExtra("InspectionIdAccToSchoolTownorBlock", (Serializable) schoolsList.get(position));
                            intentReport.putExtra("AreaType", AreaType);
                            context.startActivity(intentReport);
                        } else {
                            // Month-wise reports pass the mode and the school's own area type
                            // instead of the adapter's AreaType, and send no ReportStatus.
                            if (mFromWhere != null && !mFromWhere.equalsIgnoreCase("") && mFromWhere.equalsIgnoreCase("MonthWiseReport")) {
                                Intent intentReport = new Intent(context, SchoolInspectionReportNew.class);
                                intentReport.putExtra("FromWhere", mFromWhere);
                                intentReport.putExtra("InspectionIdAccToSchoolTownorBlock", (Serializable) schoolsList.get(position));
                                intentReport.putExtra("AreaType", schoolsList.get(position).getAreaType());
                                context.startActivity(intentReport);
                            } else {
                                Intent intentReport = new Intent(context, SchoolInspectionReportNew.class);
                                if (IsSynced.equalsIgnoreCase("Synced")) {
                                    intentReport.putExtra("ReportStatus", "Synced");
                                } else if (IsSynced.equalsIgnoreCase("NotSynced")) {
                                    intentReport.putExtra("ReportStatus", "NotSynced");
                                }
                                intentReport.putExtra("InspectionIdAccToSchoolTownorBlock", (Serializable) schoolsList.get(position));
                                intentReport.putExtra("AreaType", AreaType);
                                // Only this default path also sends the school's common inspection
                                // id, as Common_Id.
                                intentReport.putExtra("Common_Id", schoolsList.get(position).getInspectionCommonId());
                                context.startActivity(intentReport);
                            }
                        }
                    }
                });


            }
        }


    }

    @Override
    public int getItemCount() {
        return schoolsList.size();
    }

    private void getListOfInspectedSchool() {
    }

    /**
     * Looks up every row view once per inflated row, so binding does no view searches.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name, tv_address, tv_SchoolType, tv_townBlock, tv_UDISECodeofSchool;
        CardView cv_for_row;
        private TextView tv_counting, tv_inspectionDate, tv_Inspection_recordedTime;
        LinearLayout ll_schoolAddress, ll_forClose, ll_tipanni, ll_forCloseMain, ll_for_inspectionDate, ll_for_Inspection_recordedTime;
        TextView tv_send_report, tv_see_report, tv_isOpen, tv_Reason, tv_tipanni;
        ImageView image;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_address = itemView.findViewById(R.id.tv_address);
            tv_SchoolType = itemView.findViewById(R.id.tv_SchoolType);
            ll_schoolAddress = itemView.findViewById(R.id.ll_schoolAddress);
            tv_townBlock = itemView.findViewById(R.id.tv_townBlock);
            tv_UDISECodeofSchool = itemView.findViewById(R.id.tv_UDISECodeofSchool);
            cv_for_row = itemView.findViewById(R.id.cv_for_row);
            tv_counting = itemView.findViewById(R.id.tv_counting);
            tv_send_report = itemView.findViewById(R.id.tv_send_report);
            tv_see_report = itemView.findViewById(R.id.tv_see_report);
            ll_forClose = itemView.findViewById(R.id.ll_forClose);
            ll_tipanni = itemView.findViewById(R.id.ll_tipanni);
            tv_isOpen = itemView.findViewById(R.id.tv_isOpen);
            tv_Reason = itemView.findViewById(R.id.tv_Reason);
            tv_tipanni = itemView.findViewById(R.id.tv_tipanni);
            image = itemView.findViewById(R.id.image);
            ll_forCloseMain = itemView.findViewById(R.id.ll_forCloseMain);
            tv_inspectionDate = itemView.findViewById(R.id.tv_inspectionDate);
            ll_for_inspectionDate = itemView.findViewById(R.id.ll_for_inspectionDate);
            ll_for_Inspection_recordedTime = itemView.findViewById(R.id.ll_for_Inspection_recordedTime);
            tv_Inspection_recordedTime = itemView.findViewById(R.id.tv_Inspection_recordedTime);
        }
    }

    /**
     * Fetches one inspection by id from the web API and stores it locally. onPreExecute shows a
     * blocking dialog, doInBackground makes the request off the main thread, and onPostExecute
     * parses and saves the result. Because it is an inner class, it writes the adapter's
     * questionnaire, local report list and photo list fields.
     */
    public class ThreadForGettingInspectionSchholDetail extends AsyncTask<Void, Long, Object> {
        /**
         * Set by every catch block. When it is set, onPostExecute treats the response as an error
         * whatever it contains.
         */
        boolean isServerConnectionFailed = false;
        String jsons, District_ID;
        ProgressDialog progressDialog;
        /**
         * MODE and InspectionId are sent in the query string as mode and RandomInsp_Id, and
         * InspectionId is also the key used to save the local report.
         */
        String MODE, InspectionId;
        Context context;
        tbl_RandomInspectionDetails tbl_randomInspectionDetails;

        public ThreadForGettingInspectionSchholDetail(Context context, String MODE, String InspectionId) {
            this.context = context;
            this.MODE = MODE;
            this.InspectionId = InspectionId;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog cannot be cancelled, so the user waits until onPostExecute dismisses it.
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(context.getResources().getString(R.string.please_wait));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected Object doInBackground(Void... voids) {

            // Fills the shared static API base URL from preferences when it is not yet set. If the
            // preference is missing, it stays null.
            if (CallWebApi.url == null || CallWebApi.url.equalsIgnoreCase("")) {
                CallWebApi.url = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE).getString("URL", null);
            }

            // The access token defaults to "0" when none is stored and is sent with the request.
            SharedPreferences sharedPreferences = context.getSharedPreferences("DeviceID", 0);
            String DeviceId = sharedPreferences.getString("DeviceID", "-1");
            String strToken = sharedPreferences.getString("AccessToken", "0");

            // The task returns this value when a ClientProtocolException, another IOException or
            // any other exception is caught, because those catch blocks leave it unchanged.
            Object response = "ServerSideException";
            try {
                DataSources dataSources = new DataSources(context);
                dataSources.open();

                dataSources.getSA05Details();
                dataSources.close();
                // Query example: MODE "M" and InspectionId "12" give "mode=M&RandomInsp_Id=12".
                response = CallWebApi.callWebApiWihQueryString("Inspection", "" + "mode=" + MODE + "&RandomInsp_Id=" + InspectionId, strToken);
                // On an unauthorized reply, a token refresh task is started and the response
                // becomes null, so onPostExecute reports an error instead of parsing. The request
                // is not repeated here.
                if (response != null && response.toString().contains("Unauthorized from server")) {
                    try {
                        new ThreadToUpdateToken(context).execute();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    response = null;
                }
            } catch (ClientProtocolException e) {
                isServerConnectionFailed = true;
                e.printStackTrace();
            } catch (UnknownHostException | SocketException | SocketTimeoutException e) {
                isServerConnectionFailed = true;
                e.printStackTrace();
                if (AndroidUtils.checkYourMobileDataConnection(context)) {
                    response = e.getMessage();
                } else {

                    response = "No Internet Connectivity";
                }
            } catch (IOException e) {
                isServerConnectionFailed = true;
                e.printStackTrace();
            } catch (Exception e) {
                isServerConnectionFailed = true;
                e.printStackTrace();
            }
            return response;
        }

        @Override
        protected void onPostExecute(Object response) {
            super.onPostExecute(response);
            if (progressDialog != null)
                progressDialog.dismiss();
            try {
                // Parses only a non-null response from a call with no caught exception, that is
                // not an empty JSON array and contains none of the listed error markers. Anything
                // else goes to showResponseError.
                if (response != null && !isServerConnectionFailed && !response.toString().equalsIgnoreCase("[]") && !response.toString().contains("ResponseError") && !response.toString().contains("timed out") && !response.toString().contains("400 Server not found")) {
                    jsons = (String) response;
                    // A parse failure is toasted and ends the method without saving anything.
                    try {
                        questionair_randomInspection = Questionair_RandomInspection.getobjFromServerJson(jsons);

                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Whether the report is updated or inserted depends on whether a local report
                    // already exists for this id.
                    DataSources dataSources = new DataSources(context);
                    dataSources.open();
                    questionair_randomInspectionList_from_local = dataSources.gettbl_inspection_report_of_perticular_school(InspectionId);
                    // The id is set before saving, so the update key and the inserted row both use
                    // the requested id rather than any id in the JSON.
                    questionair_randomInspection.setInspectionId(InspectionId);
                    if (questionair_randomInspectionList_from_local != null && questionair_randomInspectionList_from_local.size() > 0) {
                        dataSources.Updatetbl_inspection_report_of_perticular_school(questionair_randomInspection, questionair_randomInspection.getInspectionId());
                    } else {
                        dataSources.inserttbl_inspection_report_of_perticular_school(questionair_randomInspection);
                    }
                    // If a local report existed, its stored photos are read by its RandomInsp_Id.
                    // Server photos are inserted under the requested id only when that read finds
                    // none.
                    if (questionair_randomInspectionList_from_local != null && questionair_randomInspectionList_from_local.size() > 0) {
                        list_tbl_randomInspectionPhotos = dataSources.select_List_Of_tbl_RandomInspectionPhotosForReport(questionair_randomInspectionList_from_local.get(0).getRandomInsp_Id());
                    } else {
                        list_tbl_randomInspectionPhotos = new ArrayList<>();
                    }
                    if (list_tbl_randomInspectionPhotos != null && list_tbl_randomInspectionPhotos.size() > 0) {

                    } else if (questionair_randomInspection.getList_tbl_RandomInspectionPhotos() != null && questionair_randomInspection.getList_tbl_RandomInspectionPhotos().size() > 0) {
                        for (tbl_RandomInspectionPhotos datapo : questionair_randomInspection.getList_tbl_RandomInspectionPhotos()) {
                            dataSources.insertintotbl_RandomInspectionPhotosForReport(datapo, InspectionId);
                        }
                    }


                    // After saving, the report is read back, and the first row's RandomInsp_Id
                    // selects the photos kept in the shared list.
                    questionair_randomInspectionList_from_local.clear();
                    questionair_randomInspectionList_from_local = dataSources.gettbl_inspection_report_of_perticular_school(InspectionId);
                    dataSources.close();
                    int schoolcount = 0;
                    if (questionair_randomInspectionList_from_local != null) {
                        schoolcount = questionair_randomInspectionList_from_local.size();
                    }

                    dataSources = new DataSources(context);
                    dataSources.open();
                    list_tbl_randomInspectionPhotos = dataSources.select_List_Of_tbl_RandomInspectionPhotosForReport(questionair_randomInspectionList_from_local.get(0).getRandomInsp_Id());
                    dataSources.close();
                } else {
                    // Showing the error is left to ResponseStatusCode, which gets both the
                    // response and the connection-failure flag.
                    ResponseStatusCode.showResponseError(context, response, isServerConnectionFailed);
                    if (progressDialog != null) progressDialog.dismiss();

                }

            } catch (Exception e) {
                // Any exception while saving or reading back is shown as a short toast with its
                // message.
                e.printStackTrace();
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Splits whole seconds into hours, minutes and seconds and zero-pads each single-digit part,
     * e.g. 3725 gives "01:02:05". Hours have no upper limit, so 36000 gives "10:00:00". Null or
     * non-numeric input makes parseInt throw, and the method returns "".
     */
    private String getTimeInMinAndHour(String inspectionRecordedTimeBySchoolCode) {
        String returnVal = "";
        try {
            int totalTimeInSecond = Integer.parseInt(inspectionRecordedTimeBySchoolCode);
            //converting Second in Minute and Hour here
            String sec_Time = String.valueOf(totalTimeInSecond % 60);
            // Minutes within the hour, e.g. 3725 / 60 = 62 and 62 % 60 = 2. Integer division drops
            // the leftover seconds, which the line above keeps.
            String min_Time = String.valueOf(totalTimeInSecond / 60 % 60);
            String hour_Time = String.valueOf(totalTimeInSecond / 60 / 60);

            int lenSec = sec_Time.length();
            if (lenSec == 1) {
                sec_Time = "0" + sec_Time;
            }

            int lenMin = min_Time.length();
            if (lenMin == 1) {
                min_Time = "0" + min_Time;
            }

            int lenHour = hour_Time.length();
            if (lenHour == 1) {
                hour_Time = "0" + hour_Time;
            }

            // Parts are joined hours first, so a value under one hour still starts with "00", e.g.
            // 59 gives "00:00:59".
            returnVal = hour_Time + ":" + min_Time + ":" + sec_Time;
        } catch (Exception e) {
            e.printStackTrace();
            returnVal = "";
        }
        return returnVal;
    }
}
