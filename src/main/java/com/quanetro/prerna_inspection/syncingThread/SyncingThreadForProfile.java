/*
 * Uploads locally stored photos to the server in resumable 1 MiB chunks and then posts the related
 * record as a background task, either one feedback entry with its photos or the unsynced user
 * profile. doInBackground reads the user record from DataSources, asks the server for an upload
 * URL, then asks that URL how many bytes of the file it already holds and passes that count to
 * sendFileResumable as the starting offset. After the file step the record is posted through
 * syncFileDataOnlyForFeedback or syncFileDataOnly, and onPostExecute either reports an error or
 * acts on the parsed reply. An "Unauthorized from server" reply at any step other than the chunk
 * uploads starts ThreadToUpdateToken, and the access token is read again from the "DeviceID"
 * preferences for each call.
 */
package com.quanetro.prerna_inspection.syncingThread;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.quanetro.prerna_inspection.Entity.Feedback;
import com.quanetro.prerna_inspection.Entity.FeedbackPhoto;
import com.quanetro.prerna_inspection.Entity.UserProfile;
import com.quanetro.prerna_inspection.FeedbackActivity;
import com.quanetro.prerna_inspection.R;
import com.quanetro.prerna_inspection.Registration_OTP_Login_Class.Entity.User;
import com.quanetro.prerna_inspection.ThreadToUpdateToken;
import com.quanetro.prerna_inspection.datasources.DataSources;
import com.quanetro.prerna_inspection.utility.ResponseStatusCode;
import com.quanetro.prerna_inspection.utility.ResultInfo;
import com.quanetro.prerna_inspection.webApi.CallWebApi;

import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONObject;

/**
 * The mode is chosen by forwhat, and only the feedback constructor sets it, so an instance built
 * from a plain Context always takes the profile path.
 */
public class SyncingThreadForProfile extends AsyncTask<Void, Long, Object> {
    Context context;
    /**
     * Replaced in doInBackground by the profile that getUserProfile("false") returns, which can be
     * null there.
     */
    UserProfile userProfiles = new UserProfile();
    DataSources sds;
    /**
     * Starts false and is passed along to ResponseStatusCode.showResponseError in onPostExecute.
     */
    Boolean isServerConnectionFailed = false;
    FeedbackActivity feedbackActivity;
    ProgressDialog progressDialog;
    /**
     * Starts as an empty Feedback, so the null check in doInBackground and onPostExecute also
     * passes for the Context constructor; the mode then depends on forwhat alone.
     */
    Feedback lstfeedback = new Feedback();
    /**
     * Compared case-insensitively with "Feedback" to select the feedback path; null means profile
     * mode.
     */
    String forwhat;

    /**
     * Feedback mode takes preferences and the database from feedbackActivity, which is also the
     * context that a token refresh gets.
     */
    public SyncingThreadForProfile(FeedbackActivity frgContact, Feedback lst, String forwhat) {
        // context and feedbackActivity name the same activity in this mode, so the database, the
        // token refresh and the preference reads all use it.
        this.context = frgContact;
        this.feedbackActivity = frgContact;
        this.lstfeedback = lst;
        this.forwhat = forwhat;
    }

    /**
     * Profile mode leaves feedbackActivity null, so no progress dialog is shown and every
     * preference read goes through context.
     */
    public SyncingThreadForProfile(Context context) {
        this.context = context;
    }

    @Override
    protected Object doInBackground(Void... unused) {
        if (context != null) {
            sds = new DataSources(context);
        } else {
            sds = new DataSources(feedbackActivity);
        }
        sds.open();
        // The user record is read before branching and supplies the person id and login name for
        // the upload calls; both branches close the database before any network call.
        User userrecord = sds.getSA05Details();
        if (lstfeedback != null && forwhat != null && forwhat.equalsIgnoreCase("Feedback")) {
            sds.close();
            List<FeedbackPhoto> lstphotos = lstfeedback.getLstFeedbackPhoto();
            // Photos are handled one at a time in list order; an exception for one photo is
            // printed and the loop moves on to the next, while an unauthorized reply ends the
            // loop.
            if (lstphotos != null && lstphotos.size() > 0) {
                for (int i = 0; i < lstphotos.size(); i++) {
                    FeedbackPhoto feedback = lstphotos.get(i);
                    // Holds the raw reply of the GetUploadUrl request, or null if that request
                    // threw IOException.
                    Object obj1 = getFileSizeAndUrl(feedback.getFileName(), String.valueOf(userrecord.getPerson_Id()), "Feedback");
                    // An unauthorized reply starts a token refresh and breaks out of the loop, but
                    // the feedback record is still posted afterwards with whatever photo paths
                    // were already rewritten; null is returned only if starting the refresh
                    // throws.
                    if (obj1 != null && obj1.toString().contains("Unauthorized from server")) {
                        try {
                            new ThreadToUpdateToken(this.context).execute();
                            break;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return null;
                        }
                    } else if (obj1 != null) {
                        Log.i("DEBUG", obj1.toString());
                        String jsonText = (String) (obj1);
                        try {
                            ResultInfo resultInfoFeedback = ResultInfo.getResultInfoObjectFromServerJson(jsonText);
                            String Result = resultInfoFeedback.getResultString();
                            // The server's success word is matched as "sucess", ignoring case; any
                            // other result skips this photo.
                            if (Result.equalsIgnoreCase("sucess")) {
                                String URl = resultInfoFeedback.getURL();
                                SharedPreferences DeviceID_prefs = feedbackActivity.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
                                String accessToken = DeviceID_prefs.getString("AccessToken", "0");
                                // Second request, sent to the returned URL: its JSON carries the
                                // URL to upload to and, in fileLength, the byte count that
                                // sendFileResumable skips before sending.
                                Object obj2 = CallWebApi.callWebApiPostMethodForFileonOtherServer(URl, "GetFileUpload", feedback.getFileName().trim(), userrecord.getUser_LoginName(), "Feedback", accessToken);
                                if (obj2 != null && obj2.toString().contains("Unauthorized from server")) {
                                    try {
                                        new ThreadToUpdateToken(this.context).execute();
                                        break;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        return null;
                                    }
                                }
                                String json = (String) (obj2);
                                JSONObject jsonObj = new JSONObject(json);
                                String resultinfo = jsonObj.getString("Result");
                                if (resultinfo.equalsIgnoreCase("sucess")) {
                                    String result = jsonObj.getString("URL");
                                    String fileSize = jsonObj.getString("fileLength");
                                    Log.i("DEBUG", "ok");
                                    // Uploads from the local photo path, sending the person id
                                    // from the user record as the UserName header.
                                    boolean isTransferred = sendFileResumable(result, feedback.getFileName().trim(), Long.parseLong(fileSize), String.valueOf(userrecord.getPerson_Id()), "Feedback", feedback.getPhotoPath().trim());
                                    if (isTransferred) {
                                        // The synced flag belongs to the feedback as a whole, so
                                        // it is set as soon as any one photo transfers.
                                        lstfeedback.setIsFileSynced("true");
                                        // Rewrites the local path to the server location: with an
                                        // upload URL of "X/fileupload" and file "a.jpg", the path
                                        // becomes "X/Upload/Feedback/a.jpg", and this is what the
                                        // feedback JSON then carries.
                                        lstphotos.get(i).setPhotoPath(result.split("fileupload")[0].concat("Upload/" + "Feedback" + "/").concat(feedback.getFileName()));

                                        Log.i("Debug", "FileTransferred Succesfully");
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            // Posted whether or not any photo transferred; the reply becomes the argument of
            // onPostExecute.
            return syncFileDataOnlyForFeedback(lstfeedback);
        } else {

            // Takes the profile whose sync flag is "false"; a null result skips the file step and
            // null is passed on to syncFileDataOnly.
            userProfiles = sds.getUserProfile("false");
            sds.close();
            if (userProfiles != null) {
                Object obj1 = getFileSizeAndUrl(userProfiles.getFile_name(), String.valueOf(userrecord.getPerson_Id()), "Profile");
                // Unlike feedback mode, an unauthorized reply here returns null at once, so
                // nothing is posted and onPostExecute shows an error.
                if (obj1 != null && obj1.toString().contains("Unauthorized from server")) {
                    try {
                        new ThreadToUpdateToken(this.context).execute();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return null;
                } else if (obj1 != null) {
                    Log.i("DEBUG", obj1.toString());
                    String jsonText = (String) (obj1);
                    try {
                        ResultInfo resultInfo = ResultInfo.getResultInfoObjectFromServerJson(jsonText);
                        String Result = resultInfo.getResultString();
                        if (Result.equalsIgnoreCase("sucess")) {
                            String URl = resultInfo.getURL();
                            SharedPreferences DeviceID_prefs = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
                            String accessToken = DeviceID_prefs.getString("AccessToken", "0");
                            Object obj2 = CallWebApi.callWebApiPostMethodForFileonOtherServer(URl, "GetFileUpload", userProfiles.getFile_name().trim(), userrecord.getUser_LoginName(), "Profile", accessToken);
                            if (obj2 != null && obj2.toString().contains("Unauthorized from server")) {
                                try {
                                    new ThreadToUpdateToken(this.context).execute();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                return null;
                            }
                            String json = (String) (obj2);
                            JSONObject jsonObj = new JSONObject(json);
                            String resultinfo = jsonObj.getString("Result");
                            if (resultinfo.equalsIgnoreCase("sucess")) {
                                String result = jsonObj.getString("URL");
                                String fileSize = jsonObj.getString("fileLength");
                                Log.i("DEBUG", "ok");
                                // The person id for the UserName header comes from the profile
                                // itself here rather than from the user record.
                                boolean isTransferred = sendFileResumable(result, userProfiles.getFile_name().trim(), Long.parseLong(fileSize), String.valueOf(userProfiles.getPerson_Id()), "Profile", userProfiles.getPhotoPath().trim());
                                if (isTransferred) {
                                    // Same rewrite as for feedback, with "Profile" as the folder:
                                    // "X/fileupload" and "p.jpg" give "X/Upload/Profile/p.jpg".
                                    userProfiles.setPhotoPath(result.split("fileupload")[0].concat("Upload/" + "Profile" + "/").concat(userProfiles.getFile_name()));
                                    userProfiles.setIsFileSynced("true");
                                    Log.i("Debug", "FileTransferred Succesfully");
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Posted even when the file step failed; in that case the profile keeps its local path
            // and its sync flag.
            return syncFileDataOnly(userProfiles);
        }

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // A non-cancelable wait dialog is shown only in feedback mode, and onPostExecute dismisses
        // it.
        if (null != feedbackActivity) {
            progressDialog = new ProgressDialog(feedbackActivity);
            progressDialog.setMessage(feedbackActivity.getResources().getString(R.string.please_wait));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    /**
     * Returns the raw reply of the Inspection query with mode=GetUploadUrl, sent with the stored
     * access token ("0" when none is stored), or null when the call throws IOException; the caller
     * parses it.
     */
    private Object getFileSizeAndUrl(String fileName, String UserName, String FileFor) {
        SharedPreferences device_info;
        // In feedback mode preferences come from the activity.
        if (forwhat != null && forwhat.equalsIgnoreCase("Feedback")) {
            device_info = feedbackActivity.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        } else {
            device_info = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        }
        String accessToken = device_info.getString("AccessToken", "0");
        String UserType = device_info.getString("SA10_UserType", "0");
        Object sendObjectResponse = null;
        try {
            sendObjectResponse = CallWebApi.callWebApiWihQueryString("Inspection", "mode=GetUploadUrl", accessToken);


        } catch (IOException e) {
            e.printStackTrace();
        }
        String json = (String) (sendObjectResponse);
        return sendObjectResponse;
    }

    /**
     * Skips RESUME bytes of the local file and posts the rest as separate 1 MiB requests followed
     * by one request for the remainder, each carrying the user, file name, file kind and chunk
     * size as headers. Returns false on an unreadable file, any non-200 reply or any IOException.
     * It returns true when the remainder request succeeds or, when there is no remainder, when the
     * skipped bytes plus the sent bytes equal the file size.
     */
    private boolean sendFileResumable(String servlet_path, String filename, long RESUME, String UserName, String FileType, String sourceFileUri) {
        FileInputStream fileInputStream = null;
        long fileSize = 0;
        try {
            fileInputStream = new FileInputStream(sourceFileUri);
            // available() on the freshly opened stream is taken as the whole file size for the
            // final check.
            fileSize = fileInputStream.available();
        } catch (IOException ex) {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                }
            }
            return false;
        }
        HttpURLConnection conn = null;

        // 1,048,576 bytes per full chunk; this is also the Available header of each full-chunk
        // request.
        int maxBufferSize = 1 * 1024 * 1024;

        long sizeTransferred = 0;
        try {
            fileInputStream.skip(RESUME);
            int availableByte = (int) (long) fileInputStream.available();
            // With 2,621,440 bytes left after the skip, this gives 2 full chunks and extraBytes
            // 524,288; with exactly 1,048,576 left, it gives 1 chunk and no remainder.
            int numberOfPackets = (int) availableByte / maxBufferSize;
            int extraBytes = availableByte - numberOfPackets * maxBufferSize;
            // Counting starts at the skipped offset so that the final comparison is against the
            // whole file.
            sizeTransferred += RESUME;
            long byteCount = 0;
            // Each chunk gets its own connection, which is disconnected before the next one opens.
            for (int i = 0; i < numberOfPackets; i++) {
                try {

                    URL url = new URL(servlet_path);
                    conn = (HttpURLConnection) url.openConnection();

                    conn.setRequestMethod("POST");
                    conn.setRequestProperty("Content-Type", "multipart/form-data");

                    conn.setRequestProperty("UserName", UserName);
                    conn.setRequestProperty("FileName", filename);
                    conn.setRequestProperty("FileFor", FileType);
                    conn.setRequestProperty("Available", String.valueOf(maxBufferSize));

                    // To indicate that ill sending file from Perticular offset
                    if (i > 0 || RESUME > 0) {
                        // Resume is false only for the first chunk of an upload that starts at
                        // offset 0.
                        conn.setRequestProperty("Resume", String.valueOf(true));
                    } else {
                        conn.setRequestProperty("Resume", String.valueOf(false));
                    }
                    conn.setDoOutput(true);
                    conn.connect();

                    BufferedOutputStream outputStream = new BufferedOutputStream(conn.getOutputStream());
                    int i1;
                    byte[] value = new byte[maxBufferSize];
                    // Keeps reading until the chunk holds exactly maxBufferSize bytes, asking each
                    // time only for what is still missing, so short reads are topped up and no
                    // bytes of the next chunk are consumed; byteCount then resets to 0.
                    while ((i1 = fileInputStream.read(value, 0, (int) (maxBufferSize - byteCount))) != -1) {
                        byteCount += i1;
                        sizeTransferred += i1;
                        outputStream.write(value, 0, i1);
                        if (byteCount == maxBufferSize) {
                            outputStream.flush();
                            byteCount = 0;
                            break;
                        }
                    }

                    outputStream.close();
                    int resultCode = conn.getResponseCode();
                    // Any reply other than 200 stops the whole upload and returns false.
                    if (resultCode == HttpURLConnection.HTTP_OK) {
                        conn.disconnect();
                    } else {
                        conn.disconnect();

                        return false;
                    }

                } catch (MalformedURLException e) {

                    return false;
                } catch (IOException e) {

                    return false;
                }
            }
            // The remainder goes in one request with a fixed-length body of extraBytes; Resume is
            // false only when this is also the first request from offset 0.
            if (extraBytes > 0) {

                URL url1 = new URL(servlet_path);
                conn = (HttpURLConnection) url1.openConnection();

                conn.setRequestMethod("POST");
                conn.setRequestProperty("Content-Type", "multipart/form-data");

                conn.setRequestProperty("UserName", UserName);
                conn.setRequestProperty("FileName", filename);
                conn.setRequestProperty("FileFor", FileType);
                conn.setRequestProperty("Available", String.valueOf(extraBytes));

                // To indicate that ill sending file from Perticular offset
                if (numberOfPackets == 0 && RESUME == 0) {
                    conn.setRequestProperty("Resume", String.valueOf(false));
                } else {
                    conn.setRequestProperty("Resume", String.valueOf(true));
                }
                conn.setFixedLengthStreamingMode(extraBytes);
                conn.setDoOutput(true);
                conn.connect();
                BufferedOutputStream outputStream1 = new BufferedOutputStream(conn.getOutputStream());
                int m;
                byte[] value1 = new byte[extraBytes];
                long l2 = 0;
                // Reads until exactly extraBytes have been written, matching the fixed-length body
                // declared for this request.
                while ((m = fileInputStream.read(value1)) != -1) {
                    l2 += m;
                    outputStream1.write(value1, 0, m);
                    if (l2 == extraBytes) {
                        outputStream1.flush();
                        break;
                    }

                }
                outputStream1.close();
                int resultCode1 = conn.getResponseCode();
                if (resultCode1 == HttpURLConnection.HTTP_OK) {

                    conn.disconnect();
                    return true;
                } else {
                    // On failure, the reply's Exception header is logged.
                    String exception = conn.getHeaderField("Exception");
                    Log.i("DEBUG", "Excetion while uploading file : " + exception);
                    conn.disconnect();
                    return false;
                }
            } else {

                // No remainder: success means the offset plus all chunk bytes equal the file size,
                // so a RESUME equal to the file size sends nothing and returns true.
                return (sizeTransferred == fileSize);
            }

        } catch (IOException e) {

            return false;
        } finally {
            try {
                // Reached on every exit after the stream opened, including the early returns
                // inside the chunk loop.
                fileInputStream.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Posts the profile JSON to the Profile endpoint with mode=SaveProfile and returns the raw
     * reply. It first sets the shared static CallWebApi.url from the "URL" entry of the "ApiUPL"
     * preferences, which is null when absent. An unauthorized reply starts a token refresh and
     * returns null; exceptions thrown by the call are printed and leave the result null.
     */
    private Object syncFileDataOnly(UserProfile data) {
        Object response = null;
        String JsonString = UserProfile.createJsonOFProfile(data);
        SharedPreferences pref = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
        CallWebApi.url = pref.getString("URL", null);
        try {

            SharedPreferences DeviceID_prefs = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
            String accessToken = DeviceID_prefs.getString("AccessToken", "0");
            response = CallWebApi.callWebApiPostMethodwithModeToken("Profile", JsonString, "mode=SaveProfile", accessToken);
            if (response != null && response.toString().contains("Unauthorized from server")) {
                try {
                    new ThreadToUpdateToken(this.context).execute();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return response;
    }

    /**
     * Posts the feedback JSON with mode=SaveFeedback, reading preferences from feedbackActivity;
     * CallWebApi.url is loaded from "ApiUPL" only when it is null or empty, so a URL already set
     * is kept.
     */
    private Object syncFileDataOnlyForFeedback(Feedback data) {
        Object response = null;
        if (null == CallWebApi.url || CallWebApi.url.equalsIgnoreCase("")) {
            SharedPreferences pref = feedbackActivity.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            CallWebApi.url = pref.getString("URL", null);

        }
        String JsonString = Feedback.createJsonOFProfile(data);
        try {
            SharedPreferences DeviceID_prefs = feedbackActivity.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
            String accessToken = DeviceID_prefs.getString("AccessToken", "0");
            response = CallWebApi.callWebApiPostMethodwithModeToken("Feedback", JsonString, "mode=SaveFeedback", accessToken);
            if (response != null && response.toString().contains("Unauthorized from server")) {
                try {
                    new ThreadToUpdateToken(this.context).execute();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return response;
    }

    @Override
    protected void onPostExecute(Object object) {
        super.onPostExecute(object);
        if (null != progressDialog) {
            progressDialog.dismiss();
        }
        // A null result, the connection flag, an empty JSON array "[]" or a reply containing
        // "ResponseError" all count as errors and are shown through ResponseStatusCode.
        if (object == null || isServerConnectionFailed
                || object.toString().equalsIgnoreCase("[]")
                || object.toString().contains("ResponseError")) {
            if (null != progressDialog && null != progressDialog) {
                progressDialog.dismiss();
            }
            // Both constructors set context, so feedbackActivity is used here only if a null
            // Context was passed.
            if (context != null) {
                ResponseStatusCode.showResponseError(context, object, isServerConnectionFailed);
            } else {
                ResponseStatusCode.showResponseError(feedbackActivity, object, isServerConnectionFailed);
            }
        } else {
            String json = (String) object;
            if (lstfeedback != null && forwhat != null && forwhat.equalsIgnoreCase("Feedback")) {
                // Feedback counts as sent only when the parsed result string is "Success",
                // ignoring case; the activity is then closed, and any other reply leaves it open
                // without a message.
                Feedback feedbackObj = Feedback.createlstFromJson(json);
                if (feedbackObj != null && feedbackObj.getResultstring() != null && feedbackObj.getResultstring().equalsIgnoreCase("Success")) {
                    Toast.makeText(feedbackActivity, feedbackActivity.getResources().getString(R.string.FeedbackSendSuccessfully), Toast.LENGTH_SHORT).show();
                    feedbackActivity.finish();
                }
            } else {
                // The profile reply is parsed, and its person id selects the local profile row to
                // update; a reply that does not parse into a profile leaves the database
                // untouched.
                UserProfile userObj = UserProfile.createlstFromJson(json);
                DataSources sds = new DataSources(context);
                sds.open();
                if (userObj != null) {
                    sds.updateintoAddTeacherProfileafterSyncingAccPersonId(userObj.getPerson_Id());
                }
                sds.close();
            }


        }
    }
}
