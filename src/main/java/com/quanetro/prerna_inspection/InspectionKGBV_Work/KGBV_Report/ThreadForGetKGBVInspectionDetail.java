/*
 * Fetches one inspection sheet from the web API on a background thread. When the answer is usable,
 * it saves the sheet's four child lists into the local database and opens KGBV_School_Report for
 * it. onPreExecute shows a blocking progress dialog, doInBackground resolves the base URL and
 * access token and makes the call, and onPostExecute, back on the main thread, dismisses the
 * dialog and acts on the result. The two stages communicate through the returned object and the
 * isServerConnectionFailed flag: network errors set the flag and put a message in the result, an
 * unauthorized reply starts a token refresh and returns null, and anything else is parsed as sheet
 * JSON.
 */
package com.quanetro.prerna_inspection.InspectionKGBV_Work.KGBV_Report;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.widget.Toast;

import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.Tbl_KGBVInspAnswerMaster;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.Tbl_KGBVInspAnswerPhotos;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.Tbl_KGBVInspEnrollmentSection2;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.Tbl_KGBVInspStaffAttendanceSection1;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.tbl_KGBVInspectionSheet;
import com.quanetro.prerna_inspection.R;
import com.quanetro.prerna_inspection.ThreadToUpdateToken;
import com.quanetro.prerna_inspection.datasources.DataSources;
import com.quanetro.prerna_inspection.utility.AndroidUtils;
import com.quanetro.prerna_inspection.webApi.CallWebApi;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import org.apache.http.client.ClientProtocolException;

public class ThreadForGetKGBVInspectionDetail extends AsyncTask<Void, Long, Object> {

    /**
     * Set in doInBackground when any exception is caught. onPostExecute reads it to choose between
     * saving the data and showing an error toast.
     */
    private boolean isServerConnectionFailed = false, isClicked = false;

    private Context context;
    private ProgressDialog progressDialog;
    /**
     * Server_Id goes into the query string. Sheet_Id is written onto every saved row and passed to
     * the report screen.
     */
    private String Sheet_Id,Server_Id;

    /**
     * Uses the server id for both ids, so the rows are saved under the server id.
     */
    public ThreadForGetKGBVInspectionDetail(Context context,String Server_Id){
        this.context = context;
        this.Sheet_Id = Server_Id;
        this.Server_Id = Server_Id;
    }

    /**
     * The server id comes first and the sheet id second, the reverse of the field declaration
     * order.
     */
    public ThreadForGetKGBVInspectionDetail(Context context,String Server_Id,String Sheet_Id){
        this.context = context;
        this.Sheet_Id = Sheet_Id;
        this.Server_Id = Server_Id;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The user cannot cancel the dialog, so it stays up until onPostExecute dismisses it, even
        // when doInBackground returns null.
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getResources().getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    protected Object doInBackground(Void... voids) {

        // This is the default result. If a caught exception leaves it unchanged, onPostExecute
        // shows no toast, because that exact string is filtered out there.
        Object returnResult = "ServerSideException";

        String urlFromLocal = "";
        // A non-empty cached URL is used as is. Otherwise the value saved under "URL" in the
        // "ApiUPL" preferences is read and cached in CallWebApi.url for later calls, and it is
        // null if it was never saved.
        if(CallWebApi.url != null && !CallWebApi.url.equalsIgnoreCase("")){
            urlFromLocal = CallWebApi.url;
        }else {
            SharedPreferences urlPreferences = context.getSharedPreferences("ApiUPL", context.MODE_PRIVATE);
            urlFromLocal = urlPreferences.getString("URL",null);
            CallWebApi.url = urlFromLocal;
        }

        SharedPreferences deviceIdPreference = context.getSharedPreferences("DeviceID", context.MODE_PRIVATE);
        String deviceId = deviceIdPreference.getString("DeviceID", "-1");
        // The token defaults to "0" when none is stored, and it is sent with the request.
        String strTokenFromLocal = deviceIdPreference.getString("AccessToken", "0");

        try {
            DataSources dataSources = new DataSources(context);
            dataSources.open();
            dataSources.getSA05Details();
            dataSources.close();

            String queryString = "";
            if (Sheet_Id != null)
                queryString = "mode=GetInspectionDetail&RandomInsp_Id=" + Server_Id;

            returnResult = CallWebApi.callWebApiWihQueryString("KGBVInspection", queryString, strTokenFromLocal);
            // An unauthorized reply starts ThreadToUpdateToken and returns null, so onPostExecute
            // only closes the dialog and does nothing else with this request.
            if (returnResult != null && returnResult.toString().contains("Unauthorized from server")) {
                try {
                    new ThreadToUpdateToken(context)
                            .execute();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        } catch (ClientProtocolException cpe) {
            // ClientProtocolException here, and the IOException and Exception branches below, keep
            // the default result, so these failures end with no message to the user.
            cpe.printStackTrace();
            isServerConnectionFailed = true;
        } catch (UnknownHostException uhe) {
            uhe.printStackTrace();
            isServerConnectionFailed = true;
            if (AndroidUtils.checkYourMobileDataConnection(context)) {
                returnResult = uhe.getMessage();
            } else {
                returnResult = "No Internet Connectivity";
            }
        } catch (SocketException se) {
            se.printStackTrace();
            isServerConnectionFailed = true;
            // The raw exception message is kept only when mobile data is on. Either this text or
            // "No Internet Connectivity" is shown in onPostExecute.
            if (AndroidUtils.checkYourMobileDataConnection(context)) {
                returnResult = se.getMessage();
            } else {
                returnResult = "No Internet Connectivity";
            }
        } catch (SocketTimeoutException ste) {
            // SocketTimeoutException does not extend SocketException, so timeouts reach this
            // branch on their own.
            ste.printStackTrace();
            isServerConnectionFailed = true;
            if (AndroidUtils.checkYourMobileDataConnection(context)) {
                returnResult = ste.getMessage();
            } else {
                returnResult = "No Internet Connectivity";
            }
        } catch (IOException ie) {
            // Only IOExceptions not matched by the more specific network branches above land here.
            isServerConnectionFailed = true;
            ie.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
        }

        return returnResult;
    }


    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        // The dialog is dismissed first, so it closes on every outcome, including a null result.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        try {
            if (o != null) {
                // Saving proceeds only for a call that raised no exception and whose text is not
                // "[]" and contains none of the listed error markers. A call with no exception
                // that fails this test falls through both branches and shows nothing.
                if (!isServerConnectionFailed && !o.toString().equalsIgnoreCase("[]")
                        && !o.toString().contains("ResponseError") && !o.toString().contains("timed out") && !o.toString().contains("400 Server not found")) {
                    // The cast requires the result to be a String. A parse or cast failure is
                    // caught at the bottom and only logged.
                    tbl_KGBVInspectionSheet tbl_kgbvInspectionSheet =tbl_KGBVInspectionSheet.getObjectFromServerJson((String) o);
                    // A school flagged closed with "1" gets a toast, and nothing is saved or
                    // opened.
                    if (tbl_kgbvInspectionSheet.getKGBVInspSheet_IsSchoolClosed()!=null && tbl_kgbvInspectionSheet.getKGBVInspSheet_IsSchoolClosed().equalsIgnoreCase("1")) {
                        Toast.makeText(context, "School is Close.", Toast.LENGTH_SHORT).show();
                    }
                    else
                    {
                        // The sync date stored on every row is the inspection date, not the
                        // current time. "HH" counts hours 0 to 23.
                        String SyncDate = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en")).format(new SimpleDateFormat("dd/MM/yyyy", new Locale("en")).parse(tbl_kgbvInspectionSheet.getKGBVInspSheet_InspectionDate()));
                        // The parse pattern has no time fields, so the time part of SyncDate is
                        // always 00:00:00.
                        DataSources dataSources = new DataSources(context);
                        dataSources.open();
                        try {

                        List<Tbl_KGBVInspStaffAttendanceSection1> lstTbl_KGBVInspStaffAttendanceSection1 = tbl_kgbvInspectionSheet.getLstTbl_KGBVInspStaffAttendanceSection1();
                        List<Tbl_KGBVInspEnrollmentSection2> lstTbl_KGBVInspEnrollmentSection2 = tbl_kgbvInspectionSheet.getLstTbl_KGBVInspEnrollmentSection2();
                        List<Tbl_KGBVInspAnswerMaster> lstTbl_KGBVInspAnswerMaster = tbl_kgbvInspectionSheet.getLstTbl_KGBVInspAnswerMaster();
                        List<Tbl_KGBVInspAnswerPhotos> lstTbl_KGBVInspAnswerPhotos = tbl_kgbvInspectionSheet.getLstTbl_KGBVInspAnswerPhotos();
                        // Each list is optional, and null or empty lists are skipped. Before its
                        // insert, each row is stamped with Sheet_Id, IsSync "true" and SyncDate.
                        if (lstTbl_KGBVInspStaffAttendanceSection1 != null && lstTbl_KGBVInspStaffAttendanceSection1.size() > 0) {
                            for (Tbl_KGBVInspStaffAttendanceSection1 tbl_kgbvInspStaffAttendanceSection1 : lstTbl_KGBVInspStaffAttendanceSection1) {
                                tbl_kgbvInspStaffAttendanceSection1.setKGBVStaffAtten_SheetId(Sheet_Id);
                                tbl_kgbvInspStaffAttendanceSection1.setIsSync("true");
                                tbl_kgbvInspStaffAttendanceSection1.setIsSyncDate(SyncDate);
                                dataSources.insert_Tbl_KGBVInspStaffAttendanceSection1(tbl_kgbvInspStaffAttendanceSection1);
                            }
                        }
                        if (lstTbl_KGBVInspEnrollmentSection2 != null && lstTbl_KGBVInspEnrollmentSection2.size() > 0) {
                            for (Tbl_KGBVInspEnrollmentSection2 tbl_kgbvInspEnrollmentSection2 : lstTbl_KGBVInspEnrollmentSection2) {
                                tbl_kgbvInspEnrollmentSection2.setKGBVEnroll_SheetId(Sheet_Id);
                                tbl_kgbvInspEnrollmentSection2.setIsSync("true");
                                tbl_kgbvInspEnrollmentSection2.setIsSyncDate(SyncDate);
                                dataSources.insert_Tbl_KGBVInspEnrollmentSection2(tbl_kgbvInspEnrollmentSection2);
                            }
                        }
                        if (lstTbl_KGBVInspAnswerMaster != null && lstTbl_KGBVInspAnswerMaster.size() > 0) {
                            for (Tbl_KGBVInspAnswerMaster tbl_kgbvInspAnswerMaster : lstTbl_KGBVInspAnswerMaster) {
                                tbl_kgbvInspAnswerMaster.setKGBVInsp_AnswerSheetId(Sheet_Id);
                                tbl_kgbvInspAnswerMaster.setIsSync("true");
                                tbl_kgbvInspAnswerMaster.setIsSyncDate(SyncDate);
                                dataSources.insert_Tbl_KGBVInspAnswerMaster(tbl_kgbvInspAnswerMaster);
                            }
                        }
                        // Photos get Sheet_Id and IsFileSynced "true" but no sync date.
                        if (lstTbl_KGBVInspAnswerPhotos != null && lstTbl_KGBVInspAnswerPhotos.size() > 0) {
                            for (Tbl_KGBVInspAnswerPhotos tbl_kgbvInspAnswerPhotos : lstTbl_KGBVInspAnswerPhotos) {
                                tbl_kgbvInspAnswerPhotos.setKGBVEnroll_SheetId(Sheet_Id);
                                tbl_kgbvInspAnswerPhotos.setIsFileSynced("true");
                                dataSources.insert_KGBV_InspectionPhotos(tbl_kgbvInspAnswerPhotos);
                            }
                        }
                        } finally {
                            // The database is closed whether or not every insert succeeded.
                            dataSources.close();
                        }


                        // The report screen is started only after the database is closed. Besides
                        // the ids and date it passes the whole sheet object, which putExtra
                        // accepts only as a Serializable or Parcelable.
                        Intent intent = new Intent(context, KGBV_School_Report.class);
                        intent.putExtra("SchoolCode", tbl_kgbvInspectionSheet.getKGBVInspSheet_SchoolId());
                        intent.putExtra("SchoolSheetId", Sheet_Id);
                        intent.putExtra("InspectionDate", tbl_kgbvInspectionSheet.getKGBVInspSheet_InspectionDate());
                        intent.putExtra("Location", tbl_kgbvInspectionSheet.getKGBVInspSheet_SchoolLocation());
                        intent.putExtra("InspectionSheetObj", tbl_kgbvInspectionSheet);
                        context.startActivity(intent);
                    }
                } else if (isServerConnectionFailed && !o.toString().equals("ServerSideException")) {
                    Toast.makeText(context, o.toString(), Toast.LENGTH_SHORT).show();
                }
            }
        }catch (Exception e){
            // Any failure while parsing, saving or starting the activity is only logged, with no
            // message to the user.
            e.printStackTrace();
        }

    }
}
