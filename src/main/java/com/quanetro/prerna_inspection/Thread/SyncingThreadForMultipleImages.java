/*
 * doInBackground does all the network work. It records upload failures in
 * activitiesWithFailedPhotos and an exception in isServerConnectionFailed, and onPostExecute reads
 * both to decide which replied activities to mark in the database. The order is fixed: photos
 * first, then the activity list, then the marking. As a result, an activity whose photo failed is
 * still posted but stays unsynced locally. A null result means there was nothing to send or a
 * token refresh was started, and nothing is shown.
 */
package com.quanetro.prerna_inspection.Thread;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.quanetro.prerna_inspection.Entity.App_SchoolActivityPhoto;
import com.quanetro.prerna_inspection.Entity.School_new;
import com.quanetro.prerna_inspection.Registration_OTP_Login_Class.Entity.User;
import com.quanetro.prerna_inspection.ThreadToUpdateToken;
import com.quanetro.prerna_inspection.datasources.DataSources;
import com.quanetro.prerna_inspection.utility.ResponseStatusCode;
import com.quanetro.prerna_inspection.utility.ResultInfo;
import com.quanetro.prerna_inspection.webApi.CallWebApi;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

/**
 * Sends school (co-curricular / SMC) activities and their photos to the server. Each photo file is
 * uploaded resumably first (GET Activity?mode=GetFileSizeAndUrl, POST GetFileUpload on the file
 * server with FileFor "Activity", then raw 1 MiB POSTs), then the activities are posted as one
 * JSON array (POST Activity?mode=SaveActivityList). The reply echoes each activity's local id
 * (Common_Id) in for_Id with the server's SchActivity_ID; those activities and their photos are
 * marked synced, except the ones whose photos did not all upload, which stay unsent for the next
 * sync.
 * Without a list, the unsent activities are read from the database with their unsent photos.
 * An "Unauthorized from server" reply starts ThreadToUpdateToken and stops this run.
 */
public class SyncingThreadForMultipleImages extends AsyncTask<Void, Long, Object> {

    /**
     * Each POST carries 1 MiB, which is 1,048,576 bytes; this is also the size of the single read
     * buffer reused for every chunk.
     */
    private static final int CHUNK_SIZE = 1048576;

    private Context context;
    private List<School_new> lstSchoolActivity;
    /**
     * This is set only when the outer try fails; onPostExecute then shows the error instead of
     * parsing a reply.
     */
    private boolean isServerConnectionFailed = false;
    /**
     * Holds the for_Id values, which are Common_Id by default, of activities with at least one
     * photo not fully uploaded. It is filled in doInBackground and read in onPostExecute, which
     * runs after it on the UI thread.
     */
    private Set<String> activitiesWithFailedPhotos = new HashSet<>();

    public SyncingThreadForMultipleImages(Context context) {
        this.context = context;
    }

    /**
     * A given list is used as it is, with whatever photos the caller attached; no database read
     * happens for it.
     */
    public SyncingThreadForMultipleImages(Context context, List<School_new> lstSchoolActivity) {
        this.context = context;
        this.lstSchoolActivity = lstSchoolActivity;
    }

    @Override
    protected Object doInBackground(Void... voids) {
        if (CallWebApi.url == null || CallWebApi.url.equalsIgnoreCase("")) {
            CallWebApi.url = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE).getString("URL", null);
        }
        SharedPreferences prefs = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        // The token is read once, and every request of this run uses it.
        String token = prefs.getString("AccessToken", "0");

        DataSources dataSources = new DataSources(context);
        dataSources.open();
        // This user's login name is sent with each file upload request.
        User sa05Details = dataSources.getSA05Details();
        if (lstSchoolActivity == null) {
            // Without a list, all unsent activities are loaded, and each gets its unsent photos
            // looked up by Common_Id.
            lstSchoolActivity = dataSources.getTransferSchoolDetailsActualFileData();
            for (School_new activity : lstSchoolActivity) {
                activity.setLstPhoto(dataSources.getAllTransferredPhotoesData(activity.getCommon_Id()));
            }
        }
        dataSources.close();

        // When there is nothing to send, null is returned, and onPostExecute ignores it.
        if (lstSchoolActivity == null || lstSchoolActivity.size() == 0) {
            return null;
        }

        try {
            for (School_new activity : lstSchoolActivity) {
                // the server echoes for_Id, which is the local row id (Common_Id)
                if (activity.getFor_Id() == null || activity.getFor_Id().equalsIgnoreCase("")) {
                    activity.setFor_Id(activity.getCommon_Id());
                }
                if (activity.getLstPhoto() == null) {
                    activity.setLstPhoto(new ArrayList<App_SchoolActivityPhoto>());
                }
                // Photos are handled one at a time, and each one asks for the file server URL
                // again before it is sent.
                for (App_SchoolActivityPhoto photo : activity.getLstPhoto()) {
                    boolean isUploaded = false;
                    try {
                        // The reply's URL is the file server base that GetFileUpload is called on.
                        Object json = CallWebApi.callWebApiWihQueryString("Activity", "mode=GetFileSizeAndUrl", token);
                        if (json != null && json.toString().contains("Unauthorized from server")) {
                            new ThreadToUpdateToken(context).execute();
                            // Returning here stops the whole run: no activity list is posted and
                            // nothing is marked synced.
                            return null;
                        }
                        ResultInfo res = ResultInfo.getResultInfoObjectFromServerJson((String) json);
                        if (res.getResultString().equalsIgnoreCase("sucess")) {
                            // The file name is sent to GetFileUpload, and that reply's fileLength
                            // is taken as the bytes already on the server for this file.
                            String fileName = photo.getSchActivityPhoto_FIleName().trim();
                            Object json1 = CallWebApi.callWebApiPostMethodForFileonOtherServer(res.getURL(), "GetFileUpload",
                                    fileName, sa05Details.getUser_LoginName(), "Activity", token);
                            if (json1 != null && json1.toString().contains("Unauthorized from server")) {
                                new ThreadToUpdateToken(context).execute();
                                return null;
                            }
                            JSONObject jobject = new JSONObject((String) json1);
                            if (jobject.getString("Result").equalsIgnoreCase("sucess")) {
                                // The upload resumes from fileLength. For example, a reply of
                                // 1048576 for a 2,500,000-byte photo sends only the last 1,451,424
                                // bytes, in two POSTs.
                                isUploaded = sendFileResumable(jobject.getString("URL"), fileName,
                                        Long.parseLong(jobject.getString("fileLength")), sa05Details.getUser_LoginName(),
                                        "Activity", photo.getSchActivityPhoto_PhotoPAth().trim());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Any failure marks the whole activity: an exception, a Result other than
                    // "sucess", or an incomplete upload. Only the uploaded photos get IsSynced
                    // "true" before the list is posted.
                    if (isUploaded) {
                        photo.setIsSynced("true");
                    } else {
                        activitiesWithFailedPhotos.add(activity.getFor_Id());
                    }
                }
            }

            // All activities are posted, including those with failed photos; they are skipped only
            // when the reply is marked locally.
            String jsonToUpload = School_new.getJsonFromSchoolForSports(lstSchoolActivity);
            Object response = CallWebApi.callWebApiPostMethodwithMode("Activity", jsonToUpload, "mode=SaveActivityList", token);
            if (response != null && response.toString().contains("Unauthorized from server")) {
                new ThreadToUpdateToken(context).execute();
                return null;
            }
            return response;
        } catch (Exception e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
            // The message becomes the result with isServerConnectionFailed set, so onPostExecute
            // shows it as an error. A null message is replaced so that the result is not taken for
            // "nothing to do".
            return e.getMessage() == null ? "ServerSideException" : e.getMessage();
        }
    }

    /**
     * Sends the file from serverByteCount (the bytes the server already holds) to its end, one
     * POST per 1 MiB chunk, the first with Resume "false" when the server holds nothing. Returns
     * true when the whole file is on the server.
     */
    private boolean sendFileResumable(String serverUrl, String fileName, long serverByteCount, String userName, String fileFor, String filePath) {
        File file = new File(filePath);
        long fileLength = file.length();
        // When the server already holds the local size or more, the result is true only for an
        // existing file of exactly that length. A missing file has length 0, so a reply of 0 lands
        // here and returns false.
        if (serverByteCount >= fileLength) {
            // a photo no longer on the device (length 0) has not reached the server
            return file.isFile() && serverByteCount == fileLength;
        }
        FileInputStream fileStream = null;
        try {
            fileStream = new FileInputStream(filePath);
            // Skipping the bytes the server already holds makes reading start at the resume point.
            fileStream.skip(serverByteCount);
            byte[] buffer = new byte[CHUNK_SIZE];
            long sent = serverByteCount;
            while (sent < fileLength) {
                // The last chunk is shorter. For example, 2,500,000 bytes resumed at 2,097,152
                // gives a size of 402,848.
                int size = (int) Math.min(CHUNK_SIZE, fileLength - sent);
                int read = 0;
                // read may return fewer bytes than asked, so this loop keeps reading until the
                // chunk is full. If the file ends early (-1), the upload fails.
                while (read < size) {
                    int count = fileStream.read(buffer, read, size - read);
                    if (count == -1) {
                        return false;
                    }
                    read += count;
                }

                HttpURLConnection conn = (HttpURLConnection) new URL(serverUrl).openConnection();
                conn.setRequestMethod("POST");
                conn.setRequestProperty("Content-Type", "multipart/form-data");
                conn.setRequestProperty("UserName", userName);
                conn.setRequestProperty("FileName", fileName);
                conn.setRequestProperty("FileFor", fileFor);
                // Available gives the server this chunk's byte count. Resume is "false" only for
                // the first chunk of a file of which the server holds nothing.
                conn.setRequestProperty("Available", String.valueOf(size));
                conn.setRequestProperty("Resume", String.valueOf(sent > 0));
                // Fixed-length streaming sends exactly size bytes without buffering the whole body
                // in the connection.
                conn.setFixedLengthStreamingMode(size);
                conn.setDoOutput(true);
                try {
                    conn.connect();
                    OutputStream bos = new BufferedOutputStream(conn.getOutputStream());
                    bos.write(buffer, 0, size);
                    bos.flush();
                    bos.close();
                    int code = conn.getResponseCode();
                    // Any status other than 200 stops this file and logs the server's Exception
                    // header. A later sync resumes from whatever the server stored.
                    if (code != 200) {
                        Log.i("DEBUG", "Exception while uploading file : " + conn.getHeaderField("Exception"));
                        conn.disconnect();
                        return false;
                    }
                } finally {
                    conn.disconnect();
                }
                // sent advances only after a 200, so it always equals the bytes the server
                // acknowledged.
                sent += size;
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (fileStream != null) {
                try {
                    fileStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);
        if (result == null) {
            return;
        }
        // An empty array reply means no activity was saved, and it is reported through the same
        // error display as a failure.
        if (isServerConnectionFailed || result.toString().equalsIgnoreCase("[]")
                || result.toString().contains("ResponseError") || result.toString().contains("timed out")) {
            ResponseStatusCode.showResponseError(context, result, isServerConnectionFailed);
            return;
        }
        try {
            List<School_new> lstReply = School_new.getSchoolForSportsListFromJson((String) result);
            int syncedCount = 0;
            DataSources dataSources = new DataSources(context);
            dataSources.open();
            for (School_new reply : lstReply) {
                // Reply entries without a for_Id or a SchActivity_ID, and those with failed
                // photos, stay unsent and are sent again on the next sync.
                if (reply.getFor_Id() == null || reply.getSchActivity_ID() == null || reply.getSchActivity_ID().equalsIgnoreCase("")
                        || activitiesWithFailedPhotos.contains(reply.getFor_Id())) {
                    continue;
                }
                // The photos are marked first, then the activity; only the activity update's count
                // feeds the toast choice.
                dataSources.updatetbl_tbl_sch_Activity_Photo_IsFileSynckedAfterFileSync(reply.getFor_Id());
                syncedCount += dataSources.updatetbl_App_School_Activity_IsFileSynckedAfterFileSync(reply.getFor_Id());
            }
            dataSources.close();
            // If every reply entry was skipped, or the updates changed no rows, the failure toast
            // is shown.
            if (syncedCount > 0) {
                Toast.makeText(context, "Successfully Synced To Cloud Server...", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, "Data Synced Failed...", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
