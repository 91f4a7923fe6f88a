/*
 * Uploads the photos and records of school inspections to the server in the background, then
 * updates the local database from the server's reply. One constructor takes a ready list of
 * records; the other switches to a manual mode that loads unsynced records and photos from the
 * local database and attaches the matching photos, staff details and teachers on duty to each
 * record. For each photo, doInBackground asks the API for the file server URL, asks that server
 * how many bytes it already holds, and sends the rest through sendFileResumable. It then posts the
 * whole list as JSON through syncFileDataOnly. onPostExecute reads the per-record results and
 * writes server ids and sync flags back to the database.
 */
package com.quanetro.prerna_inspection.InspectionNewWork.Threads;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.quanetro.prerna_inspection.InspectionNewWork.Entity.StaffDetails;
import com.quanetro.prerna_inspection.InspectionNewWork.Entity.tbl_TeacherOnDuty;
import com.quanetro.prerna_inspection.InspectionNewWork.tbl_RandomInspectionWithKayakalpnSSupervision;
import com.quanetro.prerna_inspection.InspectionNewWork.tbl_RandomInspectionWithKayakalpnSSupervisionPhotos;
import com.quanetro.prerna_inspection.R;
import com.quanetro.prerna_inspection.Registration_OTP_Login_Class.Entity.User;
import com.quanetro.prerna_inspection.ThreadToUpdateToken;
import com.quanetro.prerna_inspection.datasources.DataSources;
import com.quanetro.prerna_inspection.utility.ResultInfo;
import com.quanetro.prerna_inspection.webApi.CallWebApi;

import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONObject;

/**
 * The background work returns the raw response of the final save call, or null, and onPostExecute
 * on the UI thread consumes it; the Long progress type is only used by onProgressUpdate.
 */
public class SyncingThreadForSchoolInspectionActivityNew extends AsyncTask<Void, Long, Object> {

    private Context context;
    /**
     * Read only by the guard in onPostExecute; while false, it does not stop the response from
     * being processed.
     */
    private Boolean isServerConnectionFailed = false;
    private ProgressDialog pd ;
    /**
     * Set only by the second constructor; it chooses whether records come from the local database
     * and whether the progress dialog is shown.
     */
    private boolean manual_syncing_enable = false;
    private List<tbl_RandomInspectionWithKayakalpnSSupervisionPhotos> listOfPics_manual = new ArrayList<>();
    private List<tbl_RandomInspectionWithKayakalpnSSupervision> List_QuestionairRandomInspection_manual = new ArrayList<>();
    /**
     * Replaced with a new list for every record in the manual loop, so each record holds its own
     * photo list instead of one shared list.
     */
    private List<tbl_RandomInspectionWithKayakalpnSSupervisionPhotos> listOfRetrivePics_manual=new ArrayList<>();
    /**
     * Filled only by the first constructor; the manual mode works on
     * List_QuestionairRandomInspection_manual instead.
     */
    private List<tbl_RandomInspectionWithKayakalpnSSupervision> questionairRandomInspectionList = new ArrayList<>();

    /**
     * The caller's records must already carry their photo lists, because the automatic branch
     * reads getLstPhotos without loading anything from the database.
     */
    public SyncingThreadForSchoolInspectionActivityNew(Context context, List<tbl_RandomInspectionWithKayakalpnSSupervision> questionairRandomInspectionList) {
        this.context = context;
        this.questionairRandomInspectionList = questionairRandomInspectionList;
    }
    /**
     * Leaves questionairRandomInspectionList empty; when the flag is true, doInBackground fills
     * the manual list itself.
     */
    public SyncingThreadForSchoolInspectionActivityNew(Context context, boolean manual_syncing_enable) {
        this.context = context;
        this.manual_syncing_enable=manual_syncing_enable;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The dialog exists only in manual mode, so pd stays null otherwise, and onPostExecute and
        // onProgressUpdate check it for null before use.
        if (manual_syncing_enable) {
            try {
                pd = new ProgressDialog(context);
                pd.setMessage("" + context.getResources().getString(R.string.Please_Wait));
                pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL); // Show progress percentage
                pd.setIndeterminate(false);
                pd.setMax(100);
                pd.setSecondaryProgress(35); // Set secondary progress value
                // Set progress after a delay of 2 seconds
                final Handler handler = new Handler();
                // The Handler is created on the thread running onPreExecute, so the runnable moves
                // the bar to 50 there two seconds later; the pd null check covers a dialog that
                // was never created.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (pd != null) {
                            pd.setProgress(50); // Set progress to 50%
                        }
                    }
                }, 2000);
                // Not cancelable, so the user cannot close it before onPostExecute dismisses it.
                pd.setCancelable(false);
                pd.show();
            } catch (Exception ex) {

            }
        }
    }

    @Override
    protected Object doInBackground(Void... params) {
        // One database connection serves the whole sync and is closed only after the final save
        // call; the user record it returns provides the login name for the file server requests.
        DataSources DataSource = new DataSources(context);
        DataSource.open();
        User sa05Details = DataSource.getSA05Details();
        if (manual_syncing_enable){
            // Both queries pass the literal "false" to select records and photos that are not yet
            // synced.
            List_QuestionairRandomInspection_manual = DataSource.getAllFalsetbl_RandomInspectionWithKayakalpnSSupervision("false");
            listOfPics_manual = DataSource.getAllPhotosFalsetbl_RandomInspectionWithKayakalpnSSupervision("false");
            for (int i =0;i<List_QuestionairRandomInspection_manual.size();i++){

                //to set file list
                listOfRetrivePics_manual = new ArrayList<>();
                // A photo belongs to a record when the record's Common_Id equals the photo's
                // RandomInspKKSS_Id as text, ignoring case; for example a record with Common_Id
                // "17" collects every photo whose id is 17.
                for (int j =0;j<listOfPics_manual.size();j++){
                    if (List_QuestionairRandomInspection_manual.get(i).getCommon_Id().equalsIgnoreCase(""+listOfPics_manual.get(j).getRandomInspKKSS_Id())){
                        listOfRetrivePics_manual.add(listOfPics_manual.get(j));
                    }
                }

                //set staff attendent list
                List<StaffDetails> dataListTbl_StaffDetails = DataSource.getDataListTbl_StaffDetailsByInspectionIdForServer(List_QuestionairRandomInspection_manual.get(i).getCommon_Id());
                // Lists are attached only when the query returns rows, so a record with no staff
                // or teacher rows keeps whatever list it already had.
                if (dataListTbl_StaffDetails != null && dataListTbl_StaffDetails.size() > 0) {
                    List_QuestionairRandomInspection_manual.get(i).setLstStaffDetails(dataListTbl_StaffDetails);
                }
                //set teacher on duty
                List<tbl_TeacherOnDuty> dataListTeacherOnDuty = DataSource.getDataListtbl_TeacherOnDutyByInspectionIdForServer(List_QuestionairRandomInspection_manual.get(i).getCommon_Id());
                if(dataListTeacherOnDuty != null && dataListTeacherOnDuty.size() > 0){
                    List_QuestionairRandomInspection_manual.get(i).setLstTeachersOnDuty(dataListTeacherOnDuty);
                }
                // Always set, even when empty, so the upload loop below can call size() on the
                // list.
                List_QuestionairRandomInspection_manual.get(i).setLstPhotos(listOfRetrivePics_manual);

            }


            // Second pass: uploads every photo of every record. The JSON save runs only after all
            // records have been through this pass.
            for (int i = 0; i < List_QuestionairRandomInspection_manual.size(); i++) {

                List<tbl_RandomInspectionWithKayakalpnSSupervisionPhotos> listPhotos = List_QuestionairRandomInspection_manual.get(i).getLstPhotos();

                // Each photo goes through three steps: get the file server URL, get the byte count
                // already on that server, then upload from that offset.
                for (int j = 0; j < listPhotos.size(); j++) {
                    tbl_RandomInspectionWithKayakalpnSSupervisionPhotos photos = listPhotos.get(j);
                    //First get URL and file size from server
                    Object json = getFileSizeAndUrl(photos.getFileName(), String.valueOf(List_QuestionairRandomInspection_manual.get(i).getP02_AddedBy()),"Inspection");
                    //Check for unauthorized Response if got
                    if (json != null && json.toString().contains("Unauthorized from server")) {
                        try {
                            // An unauthorized reply starts a token refresh in a separate task and
                            // then leaves this record's photo loop, so the rest of its photos stay
                            // unsent in this run while the next record still gets its turn.
                            new ThreadToUpdateToken(context).execute();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            return null;
                        }
                        // Ends only the photo loop over j, not the loop over records.
                        break;
                    }
                    //Check for Response
                    if (json != null) {
                        Log.i("DEBUG", json.toString());
                        ResultInfo res;

                        try {
                            // Any parse failure, missing field or bad number in this block is
                            // caught below, and this photo is simply left unsynced.
                            res = ResultInfo.getResultInfoObjectFromServerJson((String) json);
                            String result = res.getResultString();
                            // Compared case-insensitively against the literal "sucess" exactly as
                            // written, for both server replies.
                            if (result.equalsIgnoreCase("sucess")) {
                                String url = res.getURL();
                                // The access token stored under "AccessToken" in the "DeviceID"
                                // preferences, or "0" when absent, is sent with the file server
                                // request.
                                SharedPreferences sf = context.getSharedPreferences("DeviceID", 0);
                                String token = sf.getString("AccessToken", "0");


                                // request upload details from server
                                Object json1 = CallWebApi.callWebApiPostMethodForFileonOtherServer(url, "GetFileUpload", photos.getFileName().trim(), sa05Details.getUser_LoginName(), "Inspection", token);
                                //Check for unauthorizd response if got try to update access token
                                if (json1 != null && json1.toString().contains("Unauthorized from server")) {
                                    // Same handling as the first unauthorized check: refresh the
                                    // token and skip this record's remaining photos.
                                    try {
                                        new ThreadToUpdateToken(context).execute();
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                        return null;
                                    }
                                    break;
                                }
                                // The file server reply must be a JSON object with Result, URL and
                                // fileLength; a missing key throws JSONException and skips this
                                // photo.
                                JSONObject jobject = new JSONObject((String) json1);

                                result = jobject.getString("Result");

                                if (result.equalsIgnoreCase("sucess")) {

                                    String serverFileUrl = jobject.getString("URL");
                                    String fileSizeOnServer = jobject.getString("fileLength");
                                    Log.i("DEBUG", "ok");

                                    // fileLength is the number of bytes the server already holds
                                    // for this file, so the upload resumes from there; for example
                                    // a reply of "0" uploads the whole file.
                                    boolean isok = sendFileResumable(serverFileUrl, photos.getFileName().trim(), Long.parseLong(fileSizeOnServer), String.valueOf(List_QuestionairRandomInspection_manual.get(i).getP02_AddedBy()), "Inspection", photos.getPhotoPath().trim());
                                    if (isok == true) {
                                        // Only the in-memory flag changes here; it travels to the
                                        // server inside the JSON built by syncFileDataOnly.
                                        listPhotos.get(j).setIsFileSynced("true");
                                        Log.i("Debug","FileTransferred Succesfully");
                                    }

                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
                // Puts the same list object back onto the record, now carrying any changed sync
                // flags.
                List_QuestionairRandomInspection_manual.get(i).setLstPhotos(listPhotos);

            }


        }else {
            // Automatic mode repeats the manual upload pass on the caller's list: same three
            // steps, same token handling, same break rules.
            for (int i = 0; i < questionairRandomInspectionList.size(); i++) {


                List<tbl_RandomInspectionWithKayakalpnSSupervisionPhotos> listPhotos = questionairRandomInspectionList.get(i).getLstPhotos();

                for (int j = 0; j < listPhotos.size(); j++) {
                    tbl_RandomInspectionWithKayakalpnSSupervisionPhotos photos = listPhotos.get(j);
                    //First get URL and file size from server
                    Object json = getFileSizeAndUrl(photos.getFileName(), String.valueOf(questionairRandomInspectionList.get(i).getP02_AddedBy()), "Inspection");
                    //Check for unauthorized Response if got
                    if (json != null && json.toString().contains("Unauthorized from server")) {
                        try {
                            new ThreadToUpdateToken(context).execute();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            return null;
                        }
                        break;
                    }
                    //Check for Response
                    if (json != null) {
                        Log.i("DEBUG", json.toString());
                        ResultInfo res;

                        try {
                            res = ResultInfo.getResultInfoObjectFromServerJson((String) json);
                            String result = res.getResultString();
                            if (result.equalsIgnoreCase("sucess")) {
                                String url = res.getURL();
                                SharedPreferences sf = context.getSharedPreferences("DeviceID", 0);
                                String token = sf.getString("AccessToken", "0");

                                // request upload details from server
                                Object json1 = CallWebApi.callWebApiPostMethodForFileonOtherServer(url, "GetFileUpload", photos.getFileName().trim(), sa05Details.getUser_LoginName(), "Inspection", token);
                                //Check for unauthorizd response if got try to update access token
                                if (json1 != null && json1.toString().contains("Unauthorized from server")) {
                                    try {
                                        new ThreadToUpdateToken(context).execute();
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                        return null;
                                    }
                                    break;
                                }
                                JSONObject jobject = new JSONObject((String) json1);

                                result = jobject.getString("Result");

                                if (result.equalsIgnoreCase("sucess")) {

                                    String serverFileUrl = jobject.getString("URL");
                                    String fileSizeOnServer = jobject.getString("fileLength");
                                    Log.i("DEBUG", "ok");

                                    boolean isok = sendFileResumable(serverFileUrl, photos.getFileName().trim(), Long.parseLong(fileSizeOnServer), String.valueOf(questionairRandomInspectionList.get(i).getP02_AddedBy()), "Inspection", photos.getPhotoPath().trim());
                                    if (isok == true) {
                                        listPhotos.get(j).setIsFileSynced("true");
                                        Log.i("Debug","FileTransferred Succesfully");
                                    }

                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
                questionairRandomInspectionList.get(i).setLstPhotos(listPhotos);

            }
        }

        Object responseSaveData = null;
            // The records sent are the ones whose photos were just processed, whatever the outcome
            // of each upload.
            if (manual_syncing_enable){
                responseSaveData = syncFileDataOnly(List_QuestionairRandomInspection_manual);
            }else {
                responseSaveData = syncFileDataOnly(questionairRandomInspectionList);
            }

        // Closed only after every network call, because the same connection was used for the
        // per-record lookups.
        DataSource.close();

        return responseSaveData;
    }

    /**
     * Returns the raw reply of the GetFileSizeAndUrl request, or null if the call throws
     * IOException; the request is built only from the fixed mode string and the stored token.
     */
    private Object getFileSizeAndUrl(String fileName, String userName, String requestForFile) {
        String res = null;
        Object json = null;
        DataSources DataSource = new DataSources(context);
        DataSource.open();
        User sa05Details = DataSource.getSA05Details();
        DataSource.close();

        //find server URL and set to static field
        SharedPreferences sf = context.getSharedPreferences("ApiUPL", 0);
        // Sets the static base URL that CallWebApi uses for the call below; it becomes null when
        // no "URL" preference is stored.
        CallWebApi.url = sf.getString("URL", null);

        //find access token from shared preferences
        SharedPreferences sf1 = context.getSharedPreferences("DeviceID", 0);
        String authToken = sf1.getString("AccessToken", "0");
        String type = sf1.getString("SA10_UserType", "0");

        try {

            // Only IOException is caught here; the returned value is later cast to String by the
            // caller.
            json = CallWebApi.callWebApiWihQueryString("InspectionNewFormat", "mode=GetFileSizeAndUrl", authToken);
        } catch (IOException e) {
            e.printStackTrace();
        }
        res = (String) json;
        return json;
    }

    /**
     * Returns true when the remainder chunk gets HTTP 200 or, when there is no remainder, when the
     * bytes counted as sent equal the file size measured on open; any failed request or IO error
     * returns false.
     */
    private boolean sendFileResumable(String serverUrl, String fileName, long serverByteCount, String userName, String fileFor, String filePath) {
        // Bytes already on the server; this many bytes are skipped so only the rest is sent.
        long offset = serverByteCount;

        FileInputStream fileStream = null;
        long availableBytes;
        //find sa05 from database
        DataSources DataSource = new DataSources(context);
        DataSource.open();
        User sa05Details = DataSource.getSA05Details();
        DataSource.close();

        //create file stream from path
        try {
            fileStream = new FileInputStream(filePath);
            // The size measured before skipping, which is the total that the final sent_size
            // comparison expects.
            availableBytes = (long) fileStream.available();
        } catch (IOException ex) {
            return false;
        }

        try {
            // After the skip, available() gives the bytes still to send, and that value sets the
            // number of chunks.
            fileStream.skip(offset);
            int bytesAvailable = fileStream.available();

            // upload in 1 MB chunks, then send the remainder
            int steps = bytesAvailable / 1048576;
            // Example: 2,621,440 bytes left gives steps = 2 full 1,048,576-byte requests and
            // remaining_size = 524,288 for a final request.
            int remaining_size = bytesAvailable - (steps * 1048576);


            long bytesWritten = 0;
            long sent_size = offset;
            int bytesRead;

            // Each full chunk is a separate POST; a response other than 200 stops the upload and
            // returns false at once.
            for (int i = 0; i < steps; i++) {

                // open a URL connection to the Servlet

                URL url = new URL(serverUrl);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("POST");
                conn.setRequestProperty("Content-Type", "multipart/form-data");
                conn.setRequestProperty("UserName", sa05Details.getUser_LoginName());
                conn.setRequestProperty("FileName", fileName);
                conn.setRequestProperty("FileFor", fileFor);
                // Tells the server how many bytes this request carries, always one full chunk in
                // this loop.
                conn.setRequestProperty("Available", String.valueOf(1048576));
                // Resume is false only for the very first chunk of an upload starting at byte
                // zero, so the server appends to any existing partial file in every other case.
                if (i > 0 || offset > 0)
                    conn.setRequestProperty("Resume", String.valueOf(true));
                else
                    conn.setRequestProperty("Resume", String.valueOf(false));

                conn.setDoOutput(true);
                conn.connect();
                BufferedOutputStream bos = new BufferedOutputStream(conn.getOutputStream());

                byte[] buffer = new byte[1048576];

                // Each read asks for at most the bytes still missing from this chunk, so a request
                // never exceeds 1 MB even when read returns short counts.
                while ((bytesRead = fileStream.read(buffer, 0, (int) (1048576 - bytesWritten))) != -1) {
                    bytesWritten = bytesWritten + bytesRead;
                    sent_size = sent_size + bytesRead;
                    bos.write(buffer, 0, bytesRead);
                    // Once a full chunk is written the counter resets for the next request and the
                    // loop stops reading, leaving the stream at the next chunk's start.
                    if (bytesWritten == 1048576) {
                        bytesWritten = 0;
                        bos.flush();
                        break;
                    }

                }
                bos.close();
                // getResponseCode waits for the server to finish with this chunk before the next
                // connection opens.
                int code = conn.getResponseCode();
                if (code == 200) {
                    conn.disconnect();
                } else {
                    conn.disconnect();

                    return false;
                }
            }

            // When the bytes left are an exact multiple of 1 MB, this block is skipped and the
            // result comes from the sent_size check below.
            if (remaining_size > 0) {
                URL url = new URL(serverUrl);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("POST");
                conn.setRequestProperty("Content-Type", "multipart/form-data");
                conn.setRequestProperty("UserName", sa05Details.getUser_LoginName());
                conn.setRequestProperty("FileName", fileName);
                conn.setRequestProperty("FileFor", fileFor);
                conn.setRequestProperty("Available", String.valueOf(remaining_size));

                // This is the only request when fewer than 1 MB remain and nothing was on the
                // server, so Resume is false only in that case.
                if (steps == 0 && offset == 0)
                    conn.setRequestProperty("Resume", String.valueOf(false));
                else
                    conn.setRequestProperty("Resume", String.valueOf(true));

                // Fixed-length streaming sends the exact remainder size as the body length, so the
                // connection does not buffer the body to measure it.
                conn.setFixedLengthStreamingMode(remaining_size);
                conn.setDoOutput(true);
                conn.connect();
                BufferedOutputStream bos = new BufferedOutputStream(conn.getOutputStream());

                // Sized to the remainder, so read(buffer) can never pull more than this request
                // should carry.
                byte[] buffer = new byte[remaining_size];
                long remainingWritten = 0;

                // Reads until the remainder is written in full or the stream ends, then flushes
                // once.
                while ((bytesRead = fileStream.read(buffer)) != -1) {
                    remainingWritten = remainingWritten + bytesRead;
                    bos.write(buffer, 0, bytesRead);
                    if (remainingWritten == remaining_size) {
                        bos.flush();
                        break;
                    }

                }
                bos.close();
                int resCode = conn.getResponseCode();
                if (resCode == 200) {
                    conn.disconnect();
                    return true;
                } else {
                    Log.i("DEBUG", "Excetion while uploading file : " + conn.getHeaderField("Exception"));
                    conn.disconnect();
                    return false;
                }
            }

            // Reached only when there was no remainder: after the full chunks, sent_size equals
            // offset plus every byte sent, so it matches availableBytes when the whole file went
            // up.
            if (sent_size == availableBytes)
                return true;
            else
                return false;

        } catch (MalformedURLException ex) {
            return false;
        } catch (IOException ioe) {
            return false;
        } finally {
            // fileStream is non-null here because a failure to open it returned earlier, outside
            // this try.
            try {
                fileStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Posts every record, with photos, staff and teacher lists, as one JSON body and returns the
     * server's reply; an empty list returns a local message without any network call.
     */
    private Object syncFileDataOnly(List<tbl_RandomInspectionWithKayakalpnSSupervision> listOfData) {
        Object response = null;
        // On an empty list the localized DataNotFound text is returned instead, which
        // onPostExecute treats as a normal result and then tries to parse.
        if (listOfData.size() > 0) {
            try {
                String jsonToUpload = tbl_RandomInspectionWithKayakalpnSSupervision.createJsonFromList(listOfData);
                try {
                    SharedPreferences sf1 = context.getSharedPreferences("DeviceID", 0);
                    String authToken = sf1.getString("AccessToken", "0");
                    response = CallWebApi.callWebApiPostMethodwithMode("InspectionNewFormat", jsonToUpload, "mode=SaveInspectionList", authToken);
                    if (response != null) {
                        // On an unauthorized reply the token refresh starts and the response is
                        // cleared to null, so onPostExecute updates nothing and the records stay
                        // unsynced for a later run.
                        if (response.toString().contains("Unauthorized from server")) {
                            try {
                                new ThreadToUpdateToken(context).execute();
                                response = null;
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                response = null;
                            }
                        }
                    }

                } catch (ClientProtocolException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
                final String message = e.getMessage();
                // This method runs on the background thread, so the Toast for a failure while
                // building the JSON is posted to the main looper.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        } else {
            // Text from resources, so its wording follows the device language.
            response = "" + context.getResources().getString(R.string.DataNotFound);
        }

        return response;

    }

    /**
     * Runs on the UI thread: closes the dialog, then writes the server results into the local
     * database and shows a Toast for each record.
     */
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);
        try {
            if (pd != null) {
                pd.setProgress(100);
                pd.dismiss();
            }
        } catch (Exception ex) {

        }
        try {
            // Any null response, error text, timeout or empty JSON array skips all database
            // updates; a reply passing these checks must be a JSON list, or the parse throws and
            // its message is shown.
            if (result != null && !isServerConnectionFailed && !result.toString().equalsIgnoreCase("[]") && !result.toString().equalsIgnoreCase("डाटा मौजूद नहीं है") && !result.toString().contains("ResponseError") && !result.toString().contains("timed out")) {

                    // Each parsed item carries the result string for one uploaded record, its
                    // local Common_Id and the server's RandomInspKKSS_Id.
                    List<tbl_RandomInspectionWithKayakalpnSSupervision> lstData = tbl_RandomInspectionWithKayakalpnSSupervision.getlistFromServerJson((String) result);

                if (lstData != null && lstData.size() > 0)
                    for (tbl_RandomInspectionWithKayakalpnSSupervision syncingModel : lstData) {
                        // Only an exact "Success", ignoring case, counts; any other value,
                        // including null or empty, shows the failure Toast for that record.
                        if (syncingModel.getResString() != null && !syncingModel.getResString().equalsIgnoreCase("") && syncingModel.getResString().equalsIgnoreCase("Success")) {

                                DataSources DataSource = new DataSources(context);
                                DataSource.open();
                                if (syncingModel.getRandomInspKKSS_Id() != null && syncingModel.getCommon_Id() != null) {
                                    // Stores the server id against the local record, and only when
                                    // both ids are present in the reply.
                                    DataSource.updateServerInspectionIdReportNew(syncingModel.getCommon_Id(), syncingModel.getRandomInspKKSS_Id());
                                    //mark the photos of this inspection as synced
                                    for (tbl_RandomInspectionWithKayakalpnSSupervisionPhotos file : syncingModel.getLstPhotos()) {
                                        // Runs once for each photo in the returned record's list,
                                        // always with the same record ids and "true", so a record
                                        // returned with no photos gets no photo update.
                                        DataSource.updateIsSyncedInInspectionPhotoTableAfterSyncNew(syncingModel.getCommon_Id(), syncingModel.getRandomInspKKSS_Id(), "true");
                                    }
                                    //set staff attendance sync flag
                                    if(syncingModel.getLstStaffDetails()!=null && syncingModel.getLstStaffDetails().size()>0){
                                        // The staff attendance flag is set only when the returned
                                        // record still lists staff details.
                                        DataSource.updateStaffAttendence(syncingModel.getCommon_Id());
                                    }
                                }
                                DataSource.close();
                                // One Toast per successful record, so a batch of several records
                                // shows several messages.
                                Toast.makeText(context, "Successfully Synced To Cloud Server...", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, "Data Synced Failed...", Toast.LENGTH_SHORT).show();
                        }
                    }

            }
        } catch (Exception ex) {

            ex.printStackTrace();
            // Exceptions from parsing or database updates show their message instead of crashing
            // the UI thread.
            Toast.makeText(context, ex.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Ignores the values passed in and always shows 50 percent, and does so only when the
     * manual-mode dialog exists.
     */
    protected void onProgressUpdate(Long... progress) {
        super.onProgressUpdate(progress);
        if (pd != null) {
            pd.setProgress(50); // Update progress to 50%
        }
    }
}
