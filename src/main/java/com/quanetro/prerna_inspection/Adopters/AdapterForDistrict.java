/*
 * Lists districts in a RecyclerView and, when one is opened, downloads its schools from the
 * inspection web API into the local database before showing the dashboard. Each row reads two
 * counts from DataSources for its district code: inspected schools and stored schools. A district
 * with stored schools starts checked, which reveals its next button. Tapping that button saves the
 * district code to preferences, then either opens DashBoard at once or starts two background
 * downloads, one urban and one rural, that insert schools row by row. Only the rural task opens
 * DashBoard after its insert loop.
 */
package com.quanetro.prerna_inspection.Adopters;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanetro.prerna_inspection.DashBoard;
import com.quanetro.prerna_inspection.Entity.District;
import com.quanetro.prerna_inspection.Entity.School;
import com.quanetro.prerna_inspection.Entity.tbl_RandomInspectionDetails;
import com.quanetro.prerna_inspection.R;
import com.quanetro.prerna_inspection.ThreadToUpdateToken;
import com.quanetro.prerna_inspection.datasources.DataSources;
import com.quanetro.prerna_inspection.utility.AndroidUtils;
import com.quanetro.prerna_inspection.utility.ResponseStatusCode;
import com.quanetro.prerna_inspection.webApi.CallWebApi;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.ClientProtocolException;

/**
 * Adapter over a caller-supplied district list; each row is bound from the DataSources database at
 * bind time, so the counts shown follow the local tables, not the list.
 */
public class  AdapterForDistrict extends RecyclerView.Adapter<AdapterForDistrict.ViewHolder> {
    Context context;
    /**
     * Replaced by the constructor, which keeps the caller's list itself rather than a copy, so
     * later changes to it show up after a notify call.
     */
    List<District> lstDistrict = new ArrayList<>();
    /**
     * Overwritten by every bind with the stored-school count of the row being bound, so it only
     * reflects the most recently bound district.
     */
    int count=0;

    public AdapterForDistrict(Context context, List<District> lstDistrict)  {
        this.context = context;
        this.lstDistrict = lstDistrict;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself; the parent is
        // passed only so the layout's params are applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_for_district, parent, false);
        ViewHolder rcv = new ViewHolder(view);
        return rcv;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // The name is set only when present and non-empty; otherwise the TextView keeps whatever
        // text it already had.
        if (lstDistrict.get(position) != null && lstDistrict.get(position).getDistrict_Name() != null && !lstDistrict.get(position).getDistrict_Name().equalsIgnoreCase(""))
            holder.tv_districtname.setText(lstDistrict.get(position).getDistrict_Name());

        // Both counts below are read synchronously on the main thread, opening and closing a fresh
        // DataSources for each bind.
        if (lstDistrict.get(position) != null && lstDistrict.get(position).getDistrict_Code() != null) {

            DataSources dataSources = new DataSources(context);
            dataSources.open();
            int counttmpnewschool = dataSources.getCountOfInspectedSchoolNew(lstDistrict.get(position).getDistrict_Code());
            // Zero or a negative count falls to the branch that writes the fixed label ending in
            // 0.
            if (counttmpnewschool>0)
            {
                holder.fortotalinspection.setText("कुल  निरीक्षित स्कूल :"+counttmpnewschool);
            }
            else

                holder.fortotalinspection.setText("कुल  निरीक्षित स्कूल : 0");

            // This count of stored schools, not the inspected count, decides the checkbox: for
            // example 0 stored leaves the box unchecked even if inspections exist.
            count=dataSources.getSchoolAccToDistrict(lstDistrict.get(position).getDistrict_Code());
            dataSources.close();

            // A district whose schools are already stored locally is shown as selected
            if(count!=0)
                holder.ch_district.setChecked(true);
            else
                holder.ch_district.setChecked(false);


        }

        // The next button's visibility is derived from the checkbox state just set, so a district
        // without stored schools shows no button until the user checks it.
        if (holder.ch_district.isChecked())
            holder.im_next.setVisibility(View.VISIBLE);
        else holder.im_next.setVisibility(View.GONE);
        // Set after setChecked above, so that programmatic check does not go through this
        // listener; it only keeps the button's visibility in step with later user taps.
        holder.ch_district.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (holder.ch_district.isChecked())
                    holder.im_next.setVisibility(View.VISIBLE);
                else holder.im_next.setVisibility(View.GONE);
            }
        });
        holder.im_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // The chosen code is saved under DistrictId in the DistrictCode preferences
                    // before any check, so it is stored even when the download path is taken;
                    // commit writes synchronously.
                    SharedPreferences sharedPreferences = context.getSharedPreferences("DistrictCode", Context.MODE_PRIVATE);
                    android.content.SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("DistrictId", lstDistrict.get(position).getDistrict_Code());
                    editor.commit();
                if (lstDistrict.get(position) != null && lstDistrict.get(position).getDistrict_Code() != null) {
                    DataSources dataSources1 = new DataSources(context);
                    dataSources1.open();
                    // Counted again at click time instead of using the count field, because that
                    // field holds the value of whichever row was bound last.
                    int count = dataSources1.getSchoolAccToDistrict(lstDistrict.get(position).getDistrict_Code());
                    dataSources1.close();
                    // With no stored schools both area types are fetched; otherwise the dashboard
                    // opens directly with the stored data.
                    if(count==0) {
                        // No schools stored yet: download urban and rural schools of the district
                        ProgressDialog dialog = new ProgressDialog(context);
                        dialog.setMessage(context.getResources().getString(R.string.please_wait));
                        dialog.setCancelable(false);
                        dialog.setIndeterminate(false);
                        // Horizontal style is used so the task can set a maximum and show
                        // per-school progress once the list size is known.
                        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                        dialog.show();
                        // Both tasks are started with execute(), which on current Android runs
                        // AsyncTasks one after another on a shared serial executor, so the urban
                        // request runs before the rural one.
                        new ThreadForInspectionData(context, "GetSchoolsAccToDistrict", "U", lstDistrict.get(position).getDistrict_Code(), dialog).execute();

                        ProgressDialog dialog2 = new ProgressDialog(context);
                        dialog2.setMessage(context.getResources().getString(R.string.please_wait));
                        dialog2.setCancelable(false);
                        dialog2.setIndeterminate(false);
                        dialog2.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                        dialog2.show();
                        // The rural task is the one that opens DashBoard after its inserts; the
                        // urban task only dismisses its own dialog.
                        new ThreadForInspectionDataForRural(context, "GetSchoolsAccToDistrict", "R", lstDistrict.get(position).getDistrict_Code(), dialog2).execute();
                    }else
                    {
                        Intent intent = new Intent(context, DashBoard.class);
                        intent.putExtra("DistrictCode", lstDistrict.get(position).getDistrict_Code());
                        // NEW_TASK lets startActivity work from a non-Activity context; CLEAR_TASK
                        // together with it removes the existing back stack, so Back from the
                        // dashboard does not return here.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        context.startActivity(intent);
                    }

                }

            }

        });


    }

    @Override
    public int getItemCount() {
        return lstDistrict.size();
    }

    /**
     * Caches the four row views looked up once per inflated row so rebinding does not search the
     * view tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_districtname,fortotalinspection;
        Button im_next;
        CheckBox ch_district;

        public ViewHolder(View view) {
            super(view);
            tv_districtname = view.findViewById(R.id.tv_districtname);
            im_next = view.findViewById(R.id.im_next);
            ch_district = view.findViewById(R.id.ch_district);
            fortotalinspection = view.findViewById(R.id.fortotalinspection);
        }
    }

    /**
     * Fetches one area type's schools for a district in the background, then in onPostExecute tags
     * each school with area codes and inserts it, advancing the dialog per school.
     */
    public class ThreadForInspectionData extends AsyncTask<Void, Long, Object> {

        /**
         * MODE selects the server operation, AreaType is U or R, and id carries the district code
         * sent as District_ID.
         */
        String MODE, AreaType, queryString, District_ID;
        String id;
        Context context;
        boolean isServerConnectionFailed = false;
        tbl_RandomInspectionDetails tbl_randomInspectionDetails;
        ProgressDialog progressDialog;

        /**
         * Leaves id and progressDialog unset; the adapter itself only uses the five-argument
         * constructor.
         */
        public ThreadForInspectionData(Context context, String mode, String areaType) {
            this.context = context;
            this.MODE = mode;
            this.AreaType = areaType;
        }

        public ThreadForInspectionData(Context context, String mode, String areaType, String id, ProgressDialog progressDialog) {
            this.context = context;
            this.id = id;
            this.MODE = mode;
            this.AreaType = areaType;
            this.progressDialog = progressDialog;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Object doInBackground(Void... params) {
            // Starts as ServerSideException so that, when a ClientProtocolException, IOException
            // or other exception leaves it untouched, onPostExecute still has a non-null error
            // text to report.
            Object response = "ServerSideException";
            // The shared static API URL is filled from the ApiUPL preferences only when it is null
            // or empty, so a value already set elsewhere is kept.
            if (CallWebApi.url == null || CallWebApi.url.equalsIgnoreCase("")) {
                SharedPreferences sharedPreferences_url = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
                CallWebApi.url = sharedPreferences_url.getString("URL", null);
            }

            SharedPreferences sharedPreferences_appDetail = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);

            sharedPreferences_appDetail.getString("DeviceID", "-1");
            // Falls back to the token 0 when none is stored; the server then decides whether to
            // reject it.
            String accessToken = sharedPreferences_appDetail.getString("AccessToken", "0");

            try {
                DataSources dataSources = new DataSources(context);
                dataSources.open();

               dataSources.getSA05Details();
               dataSources.close();

               // For example MODE GetSchoolsAccToDistrict, id 145 and area U give
               // mode=GetSchoolsAccToDistrict&District_ID=145&AreaType=U.
               queryString = "mode=" + MODE + "&District_ID=" + id+  "&AreaType=" + AreaType;

                response = CallWebApi.callWebApiWihQueryString("Inspection", queryString, accessToken);

                // On an unauthorized reply a token refresh task is started and null is returned,
                // which sends onPostExecute to its error branch without a retry of this request.
                if (response != null && response.toString().contains("Unauthorized from server")) {
                    try {
                        ThreadToUpdateToken threadToUpdateToken = new ThreadToUpdateToken(context);
                        threadToUpdateToken.execute();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return null;
                }

            } catch (ClientProtocolException e1) {
                e1.printStackTrace();
                this.isServerConnectionFailed = true;
            } catch (UnknownHostException e) {
                e.printStackTrace();
                this.isServerConnectionFailed = true;
                // For these network errors the message depends on connectivity: with a data
                // connection the exception's own message is reported, without one a fixed No
                // Internet Connectivity text is used.
                if (AndroidUtils.checkYourMobileDataConnection(context)) {
                    response = e.getMessage();
                } else {
                    response = "No Internet Connectivity";
                }
            } catch (SocketException e) {
                e.printStackTrace();
                this.isServerConnectionFailed = true;
                if (AndroidUtils.checkYourMobileDataConnection(context)) {
                    response = e.getMessage();
                } else {
                    response = "No Internet Connectivity";
                }
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                this.isServerConnectionFailed = true;
                if (AndroidUtils.checkYourMobileDataConnection(context)) {
                    response = e.getMessage();
                } else {
                    response = "No Internet Connectivity";
                }
            } catch (IOException e) {
                this.isServerConnectionFailed = true;
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
                this.isServerConnectionFailed = true;
            }
            return response;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);

            // Success needs a non-null reply, no connection failure, not an empty JSON array []
            // and no ResponseError marker; an empty array is reported through the error path.
            if (o != null && !this.isServerConnectionFailed && !o.toString().equalsIgnoreCase("[]")  && !o.toString().contains("ResponseError")) {

                List<School> lstSchool = null;
                // The cast assumes the web call returned a String; other reply types would throw
                // here on the main thread.
                String responseOfServer = (String) o;
                // GetSchoolsAccToDistrict and the other listed modes all return school lists and
                // share the parsing and insert loop below.
                if (MODE != null && MODE.equalsIgnoreCase("GetSchoolsAccToDistrict") || MODE.equalsIgnoreCase("GetPreviousInspection") ||
                        MODE.equalsIgnoreCase("GetSchoolAccToPanchayat") || MODE.equalsIgnoreCase("GetSchoolAccToWard")) {
                    lstSchool = School.getListFromServerJson(responseOfServer);
                    if (lstSchool != null && lstSchool.size() > 0) {
                        // The bar maximum equals the school count, so the progress set to i + 1 in
                        // the loop reaches the maximum exactly at the last insert.
                        progressDialog.setMax(lstSchool.size());
                        DataSources ds = new DataSources(context);
                        ds.open();
                        for (int i = 0; i < lstSchool.size(); i++) {
                             String Code = "";
                            String Code1 = "";
                            // Every school code must have at least eight characters. For a code
                            // 09123456789 the prefixes are 091234 and 09123456; rural schools
                            // store them as block and panchayat codes, urban ones as town and ward
                            // codes.
                            Code = lstSchool.get(i).getSchoolCode().substring(0, 6);
                            Code1 = lstSchool.get(i).getSchoolCode().substring(0, 8);
                            if (AreaType.equalsIgnoreCase("R")) {
                                lstSchool.get(i).setBlockCode(Code);
                                lstSchool.get(i).setNyayaPanchayat_Code(Code1);
                                lstSchool.get(i).setUnR("R");
                            } else {
                                lstSchool.get(i).setTownCode(Code);
                                lstSchool.get(i).setWardCode(Code1);
                                lstSchool.get(i).setUnR("U");
                            }
                            // Each school is tagged with the requested district code rather than a
                            // value from the reply, so later district queries match the code the
                            // user picked.
                            lstSchool.get(i).setDistrict_Id(id);
                            // Inserts run one by one on the main thread, so the dialog text set
                            // below shows each count in turn, for example 3/40 School download.
                            ds.insertAllschoolData(lstSchool.get(i));

                            progressDialog.setProgress(i + 1);
                            progressDialog.setMessage((i + 1) + "/" + lstSchool.size() + " School download");
                        }
                        ds.close();
                    }
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                } else {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                }
            } else {
                // Shows the error for the reply or flag; a null reply from the unauthorized branch
                // also ends up here.
                ResponseStatusCode.showResponseError(context, o, this.isServerConnectionFailed);
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        }
    }



    /**
     * Same download, tagging and insert steps as the urban task, but after a successful reply it
     * also opens DashBoard for the district.
     */
    public class ThreadForInspectionDataForRural extends AsyncTask<Void, Long, Object> {

        String MODE, AreaType, queryString, District_ID;
        String id;
        Context context;
        boolean isServerConnectionFailed = false;
        tbl_RandomInspectionDetails tbl_randomInspectionDetails;
        ProgressDialog progressDialog;

        public ThreadForInspectionDataForRural(Context context, String mode, String areaType, String id, ProgressDialog progressDialog) {
            this.context = context;
            this.id = id;
            this.MODE = mode;
            this.AreaType = areaType;
            this.progressDialog = progressDialog;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Object doInBackground(Void... params) {
            // Same default error text as the urban task, kept when an exception other than the
            // network ones replaces nothing.
            Object response = "ServerSideException";
            if (CallWebApi.url == null || CallWebApi.url.equalsIgnoreCase("")) {
                SharedPreferences sharedPreferences_url = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
                CallWebApi.url = sharedPreferences_url.getString("URL", null);
            }

            SharedPreferences sharedPreferences_appDetail = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
            sharedPreferences_appDetail.getString("DeviceID", "-1");
            String accessToken = sharedPreferences_appDetail.getString("AccessToken", "0");

            try {
                DataSources dataSources = new DataSources(context);
                dataSources.open();

                dataSources.getSA05Details();
                dataSources.close();
                // Built like the urban query; only the AreaType value R passed by the adapter
                // differs.
                queryString = "mode=" + MODE + "&District_ID=" + id+  "&AreaType=" + AreaType;
                response = CallWebApi.callWebApiWihQueryString("Inspection", queryString, accessToken);

                // As in the urban task, an unauthorized reply starts a token refresh and returns
                // null, so no dashboard is opened.
                if (response != null && response.toString().contains("Unauthorized from server")) {
                    try {
                        ThreadToUpdateToken threadToUpdateToken = new ThreadToUpdateToken(context);
                        threadToUpdateToken.execute();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return null;
                }

            } catch (ClientProtocolException e1) {
                e1.printStackTrace();
                this.isServerConnectionFailed = true;
            } catch (UnknownHostException e) {
                e.printStackTrace();
                this.isServerConnectionFailed = true;
                if (AndroidUtils.checkYourMobileDataConnection(context)) {
                    response = e.getMessage();
                } else {
                    response = "No Internet Connectivity";
                }
            } catch (SocketException e) {
                e.printStackTrace();
                this.isServerConnectionFailed = true;
                if (AndroidUtils.checkYourMobileDataConnection(context)) {
                    response = e.getMessage();
                } else {
                    response = "No Internet Connectivity";
                }
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                this.isServerConnectionFailed = true;
                if (AndroidUtils.checkYourMobileDataConnection(context)) {
                    response = e.getMessage();
                } else {
                    response = "No Internet Connectivity";
                }
            } catch (IOException e) {
                this.isServerConnectionFailed = true;
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
                this.isServerConnectionFailed = true;
            }
            return response;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);

            if (o != null && !this.isServerConnectionFailed && !o.toString().equalsIgnoreCase("[]")  && !o.toString().contains("ResponseError")) {

                List<School> lstSchool = null;
                String responseOfServer = (String) o;
                if (MODE != null && MODE.equalsIgnoreCase("GetSchoolsAccToDistrict") || MODE.equalsIgnoreCase("GetPreviousInspection") ||
                        MODE.equalsIgnoreCase("GetSchoolAccToPanchayat") || MODE.equalsIgnoreCase("GetSchoolAccToWard")) {
                    lstSchool = School.getListFromServerJson(responseOfServer);
                    // A reply that parses to no schools skips the inserts, yet the dashboard below
                    // still opens because it sits outside this check.
                    if (lstSchool != null && lstSchool.size() > 0) {
                        progressDialog.setMax(lstSchool.size());
                        DataSources ds = new DataSources(context);
                        ds.open();
                        for (int i = 0; i < lstSchool.size(); i++) {
                            String Code = "";
                            String Code1 = "";
                               // Same eight-character prefix rule as the urban task; the R branch
                               // below stores them as block and panchayat codes.
                               Code = lstSchool.get(i).getSchoolCode().substring(0, 6);
                               Code1 = lstSchool.get(i).getSchoolCode().substring(0, 8);
                            if (AreaType.equalsIgnoreCase("R")) {
                                lstSchool.get(i).setBlockCode(Code);
                                lstSchool.get(i).setNyayaPanchayat_Code(Code1);
                                lstSchool.get(i).setUnR("R");
                            } else {
                                lstSchool.get(i).setTownCode(Code);
                                lstSchool.get(i).setWardCode(Code1);
                                lstSchool.get(i).setUnR("U");
                            }
                            lstSchool.get(i).setDistrict_Id(id);

                            ds.insertAllschoolData(lstSchool.get(i));

                            progressDialog.setProgress(i + 1);
                            // This message lacks the space used by the urban task, so it reads for
                            // example 3/40School download.
                            progressDialog.setMessage((i + 1) + "/" + lstSchool.size() + "School download");
                        }
                        ds.close();
                    }
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    // Uses the task's own district code as the extra, so the dashboard receives
                    // the same value that was written into each school's District_Id.
                    Intent intent = new Intent(context, DashBoard.class);
                    intent.putExtra("DistrictCode", id);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(intent);
                } else {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                }
            } else {
                // On any failure the user stays on the district list; the district code saved in
                // preferences by the click remains stored.
                ResponseStatusCode.showResponseError(context, o, this.isServerConnectionFailed);
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        }
    }


}
