/*
 * Uploads the photos attached to a list of KGBV inspection sheets, then posts all the sheets as
 * JSON and marks the local records as synced. It runs as a background task that shows a blocking
 * progress dialog. For each photo, doInBackground first asks the server for an upload URL. It then
 * asks that URL for how many bytes the server already holds, and streams the rest of the file with
 * sendFileResumable. After that, syncFileDataOnly sends the sheets, whose photo entries now carry
 * remote paths, to the save endpoint. onPostExecute writes the returned server ids back through
 * DataSources and clears the pending state of each section table.
 */
package com.quanetro.prerna_inspection.InspectionKGBV_Work.Threads;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.Tbl_KGBVInspAnswerMaster;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.Tbl_KGBVInspAnswerPhotos;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.Tbl_KGBVInspEnrollmentSection2;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.Tbl_KGBVInspStaffAttendanceSection1;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.tbl_KGBVInspectionSheet;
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
import java.util.List;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONObject;

/**
 * Takes no input parameters and publishes no progress values, and its result is the raw server
 * response string, or null.
 */
public class ThreadForSavingKGBVInspectionAnswers extends  AsyncTask<Void,Long,Object>
{
    /**
     * Holds the caller's list reference, so the photo path and sync-flag changes made in
     * doInBackground are seen by the caller as well.
     */
    private List<tbl_KGBVInspectionSheet> mListOfKGBVData;
    private Context context;
    /**
     * Checked in onPostExecute together with the result text to decide whether the response is
     * treated as a success.
     */
    private Boolean isServerConnectionFailed = false;
    /**
     * Created in onPreExecute and dismissed in onPostExecute, so its lifetime spans the whole
     * task.
     */
    private ProgressDialog pd;

    /**
     * The context must be able to host a dialog, because onPreExecute builds a ProgressDialog on
     * it.
     */
    public ThreadForSavingKGBVInspectionAnswers(Context mcontext,List<tbl_KGBVInspectionSheet> mmShowListOfKGBVData)
    {
        this.context=mcontext;
        this.mListOfKGBVData = mmShowListOfKGBVData;
    }

    /**
     * Runs on the UI thread before the background work and blocks the user with a non-cancelable
     * dialog. Any failure while building the dialog is only printed, so the task continues without
     * it.
     */
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        try {
            pd = new ProgressDialog(context);
            pd.setMessage("" + context.getResources().getString(R.string.Please_Wait));
            pd.setProgressStyle(pd.STYLE_HORIZONTAL);
            pd.setIndeterminate(false);
            pd.setMax(100);
            // The bar shows fixed progress steps (35 secondary, 60 after two seconds, 100 on
            // finish) rather than the real upload state.
            pd.setSecondaryProgress(35);
            // The Handler is tied to the UI thread's looper here, so the delayed runnable may
            // update the dialog safely.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(pd != null) {
                        pd.setProgress(60);
                    }
                }
            }, 2000);
            pd.setCancelable(false);
            pd.show();
        }
        catch(Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Runs off the UI thread and uploads every photo of every sheet one after another, then
     * returns whatever syncFileDataOnly returns. A photo that fails is left unchanged and is still
     * sent in the sheet JSON with its original local path.
     */
    @Override
    protected Object doInBackground(Void... voids)
    {
        // The login name read here is sent as the user for the GetFileUpload request of every
        // photo.
        User finalSA05Object = new User();
        DataSources datasource = new DataSources(context);
        datasource.open();
        finalSA05Object = datasource.getSA05Details();
        datasource.close();
        for (int i=0; i < mListOfKGBVData.size(); i++) {
            List<Tbl_KGBVInspAnswerPhotos> lstTbl_KGBVInspAnswerPhotos = mListOfKGBVData.get(i).getLstTbl_KGBVInspAnswerPhotos();
            if (lstTbl_KGBVInspAnswerPhotos != null && lstTbl_KGBVInspAnswerPhotos.size() > 0) {
                for (int k = 0; k < lstTbl_KGBVInspAnswerPhotos.size(); k++) {
                    Tbl_KGBVInspAnswerPhotos objTbl_KGBVInspAnswerPhotos = lstTbl_KGBVInspAnswerPhotos.get(k);
                    Object response = null;
                    // The first call asks the server which host to upload to. The file name and
                    // user arguments are passed through, but the query itself is fixed.
                    response = getFileSizeAndUrl(objTbl_KGBVInspAnswerPhotos.getKGBVInspPhoto_Filename(), String.valueOf(mListOfKGBVData.get(i).getKGBVInspSheet_Addedby()), "2");
                    // On an unauthorized reply, a token refresh task is started and the loop
                    // breaks. Only the remaining photos of this sheet are skipped, and the outer
                    // loop moves on to the next sheet.
                    if (response != null && response.toString().contains("Unauthorized from server")) {
                        try {
                            ThreadToUpdateToken objThreadToUpdateToken = new ThreadToUpdateToken(context);
                            objThreadToUpdateToken.execute();
                            break;
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            return null;
                        }
                    } else {
                        if (response != null) {
                            Log.i("DEBUG", response.toString());
                            // The cast assumes the web call returns a String. Any exception in
                            // parsing or uploading is caught below, so one bad photo does not stop
                            // the others.
                            String responseString = (String) response;
                            try {
                                ResultInfo resultInfoObject = ResultInfo.getResultInfoObjectFromServerJson(responseString);
                                String Results = resultInfoObject.getResultString();
                                // The comparison text matches the server's result value exactly as
                                // the server spells it, case-insensitively.
                                if (Results.equalsIgnoreCase("sucess")) {
                                    String URL = resultInfoObject.getURL();
                                    String accessToken = "0";
                                    SharedPreferences mmSharedPreferences = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
                                    accessToken = mmSharedPreferences.getString("AccessToken", "0");
                                    // The second call goes to the URL returned by the first. Its
                                    // JSON reply supplies the actual upload URL and fileLength,
                                    // which is the number of bytes of this file the server already
                                    // has.
                                    response = CallWebApi.callWebApiPostMethodForFileonOtherServer(URL, "GetFileUpload", objTbl_KGBVInspAnswerPhotos.getKGBVInspPhoto_Filename().trim(), finalSA05Object.getUser_LoginName(), "2", accessToken);
                                    if (response != null && response.toString().contains("Unauthorized from server")) {
                                        try {
                                            ThreadToUpdateToken objThreadToUpdateToken = new ThreadToUpdateToken(context);
                                            objThreadToUpdateToken.execute();
                                            // This break leaves the photo loop just as the earlier
                                            // one does, so the photos after this one in the same
                                            // sheet are not tried.
                                            break;
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                            return null;
                                        }
                                    } else {
                                        responseString = (String) response;
                                        JSONObject jobject = new JSONObject(responseString);
                                        Results = jobject.getString("Result");
                                        if (Results.equalsIgnoreCase("sucess")) {
                                            URL = jobject.getString("URL");
                                            // fileLength becomes the resume offset. For example,
                                            // "524288" means the first 512 KB are skipped locally
                                            // and only the rest is posted.
                                            String fileLength = jobject.getString("fileLength");
                                            Log.i("DEBUG", "ok");
                                            boolean isFileTransferredSuccess = false;
                                            // On success, the entry's local path is replaced by
                                            // the remote URL plus the file name. The server later
                                            // stores this path instead of a device path.
                                            isFileTransferredSuccess = sendFileResumable(URL, objTbl_KGBVInspAnswerPhotos.getKGBVInspPhoto_Filename().trim(), Long.parseLong(fileLength), String.valueOf(mListOfKGBVData.get(i).getKGBVInspSheet_Addedby()), "KGBV_Inspection", objTbl_KGBVInspAnswerPhotos.getKGBVInspPhoto_FilePath().trim());
                                            if (isFileTransferredSuccess) {
                                                lstTbl_KGBVInspAnswerPhotos.get(k).setKGBVInspPhoto_FilePath(URL+"/"+objTbl_KGBVInspAnswerPhotos.getKGBVInspPhoto_Filename().trim());
                                                lstTbl_KGBVInspAnswerPhotos.get(k).setIsFileSynced("true");
                                                Log.i("Debug", "FileTransferred Succesfully");
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                // Stores the same list object back on the sheet. This makes sure the sheet carries
                // the updated photo entries before it is serialized.
                mListOfKGBVData.get(i).setLstTbl_KGBVInspAnswerPhotos(lstTbl_KGBVInspAnswerPhotos);
            }
        }
        // Runs even when some photos failed or were skipped, so the sheet data is always posted
        // after the photo pass.
        return syncFileDataOnly(mListOfKGBVData);
    }

    /**
     * Sets the shared static CallWebApi.url from the "ApiUPL" preferences. This affects every
     * later CallWebApi call that relies on that base URL, including syncFileDataOnly. Returns null
     * if the request throws an IOException.
     */
    private Object getFileSizeAndUrl(String fileName,String userLoginName, String userType) {
        Object result = null;
        User finalSA05Object = new User();
        DataSources datasource = new DataSources(context);
        datasource.open();
        finalSA05Object = datasource.getSA05Details();
        datasource.close();
        SharedPreferences mSharedPreferences = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
        CallWebApi.url = mSharedPreferences.getString("URL", null);
        String accessToken = "0";
        String SA10_UserType = "0";
        SharedPreferences mmSharedPreferences = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        accessToken = mmSharedPreferences.getString("AccessToken", "0");
        SA10_UserType = mmSharedPreferences.getString("SA10_UserType", "0");
        try {
            // Only the mode and the access token are sent. The fileName, userLoginName and
            // userType parameters are not used in building the request.
            result = CallWebApi.callWebApiWihQueryString("KGBVInspection", "mode=GetFileSizeAndUrl",accessToken);
        } catch (IOException e) {
            e.printStackTrace();
        }
        String responseString = (String) result;
        return result;
    }


    // Uploads the file from the server's current length onward, in 1 MB chunks plus a final remainder
    private boolean sendFileResumable(String URL, String urlSuffix, long FileServerLen, String userLoginName, String FileFor,String FileFullPath) {
        // Returns true only when every chunk got HTTP 200 and, when there is no remainder, the
        // bytes counted match the file size. Any I/O error returns false, and the input stream is
        // closed in the finally block.
        HttpURLConnection con = null;
        User finalSA05Object = new User();
        DataSources datasource = new DataSources(context);
        datasource.open();
        finalSA05Object = datasource.getSA05Details();
        datasource.close();
        FileInputStream fStream = null;
        long totalSent = 0;
        long file_size = 0;
        long reallySeek = 0;
        try {
            // file_size is taken from available() on a freshly opened FileInputStream, which gives
            // the local file's length.
            fStream = new FileInputStream(FileFullPath);
            file_size = fStream.available();
        } catch (IOException e1) {
            closeQuietly(fStream);
            return false;
        }
        try {
            // Skips the bytes the server already holds, so the next read starts at the resume
            // offset.
            fStream.skip(FileServerLen);
        } catch (IOException e1) {
            closeQuietly(fStream);
            return false;
        }
        try {
            // After the skip, available() gives the bytes still to send.
            reallySeek = fStream.available();
            int bitsize = 1024 * 1024;
            // Example: a 2,621,440-byte file with nothing on the server gives parts = 2 full 1 MB
            // chunks and remaining = 524,288. The same file with 524,288 bytes already on the
            // server gives parts = 2 and remaining = 0.
            int parts = (int) reallySeek / bitsize;
            int remaining = (int) reallySeek % bitsize;
            long sent = 0;
            // totalSent starts at the server's offset, so the final check against file_size
            // compares whole-file lengths.
            totalSent = FileServerLen;
            try {
                for (int i = 0; i < parts; ++i) {
                    // Construct our connection.
                    con = (HttpURLConnection) new URL(URL).openConnection();
                    con.setRequestMethod("POST");
                    con.setRequestProperty("Content-Type", "multipart/form-data");
                    con.setRequestProperty("UserName", finalSA05Object.getUser_LoginName());
                    con.setRequestProperty("FileFor", FileFor);
                    con.setRequestProperty("FileName", urlSuffix);
                    con.setRequestProperty("Available", String.valueOf(bitsize));
                    // The server is told to append (Resume true) for every chunk except the very
                    // first chunk of a file that has no server-side bytes.
                    if ((i > 0) || (FileServerLen > 0))
                        con.setRequestProperty("Resume", String.valueOf(true));
                    else
                        con.setRequestProperty("Resume", String.valueOf(false));
                    con.setDoOutput(true);
                    con.connect();
                    BufferedOutputStream bos = new BufferedOutputStream(con.getOutputStream());

                    byte[] buffer = new byte[bitsize];
                    int read = -1;
                    try {
                        // Each read asks for at most the bytes left to fill the current chunk.
                        // sent is reset to 0 after a full chunk, so every POST body is up to 1 MB.
                        while ((read = fStream.read(buffer, 0, (int) (bitsize - sent))) != -1) {
                            sent += read;
                            totalSent += read;
                            bos.write(buffer, 0, read);
                            // Once a full chunk is buffered, it is flushed and the loop breaks, so
                            // that chunk's request can complete before the next connection is
                            // opened.
                            if (sent == bitsize) {
                                bos.flush();
                                sent = 0;
                                break;
                            }
                        }
                    } catch (IOException e) {
                        try {
                            bos.close();
                        } catch (IOException closeError) {
                            closeError.printStackTrace();
                        }
                        con.disconnect();
                        return false;
                    }
                    bos.close();
                    // Reading the response code completes the request. Any status other than 200
                    // aborts the whole upload with false.
                    int response = con.getResponseCode();
                    if (response != 200) {
                        con.disconnect();
                        return false;
                    } else {
                        con.disconnect();
                    }
                    con = null;
                }

                // When a remainder exists, its success returns true directly without the totalSent
                // check below.
                if (remaining > 0) {
                    con = (HttpURLConnection) new URL(URL).openConnection();
                    con.setRequestMethod("POST");
                    con.setRequestProperty("Content-Type", "multipart/form-data");
                    con.setRequestProperty("UserName", finalSA05Object.getUser_LoginName());
                    con.setRequestProperty("FileFor", FileFor);
                    con.setRequestProperty("FileName", urlSuffix);
                    con.setRequestProperty("Available", String.valueOf(remaining));
                    // Here Resume is true when full chunks were sent in this same call or the server
                    // already holds part of the file.
                    if ((parts > 0) || (FileServerLen > 0))
                        con.setRequestProperty("Resume", String.valueOf(true));
                    else
                        con.setRequestProperty("Resume", String.valueOf(false));
                    // The body length is known exactly here, so fixed-length streaming is used.
                    // The full-chunk requests above do not set this.
                    con.setFixedLengthStreamingMode(remaining);
                    con.setDoOutput(true);
                    con.connect();
                    BufferedOutputStream bos = new BufferedOutputStream(con.getOutputStream());
                    byte[] buffer = new byte[remaining];
                    int read = -1;
                    long remainingSent = 0;
                    try {
                        // The buffer is exactly remaining bytes long, and the loop stops as soon
                        // as that many bytes are written.
                        while ((read = fStream.read(buffer)) != -1) {
                            remainingSent += read;
                            bos.write(buffer, 0, read);
                            if (remainingSent == remaining) {
                                bos.flush();
                                break;
                            }
                        }
                    } catch (IOException e) {
                        try {
                            bos.close();
                        } catch (IOException closeError) {
                            closeError.printStackTrace();
                        }
                        con.disconnect();
                        return false;
                    }
                    bos.close();
                    int response = con.getResponseCode();
                    if (response != 200) {
                        Log.i("DEBUG", "Excetion while uploading file : " + con.getHeaderField("Exception"));
                        con.disconnect();
                        return false;
                    }
                    con.disconnect();
                    // Success of the last partial chunk means the whole file is on the server.
                    return true;
                }
                // Reached only when remaining is 0. With the second example above, totalSent =
                // 524,288 + 2 × 1,048,576 = 2,621,440, which equals file_size, so the result is
                // true.
                if (totalSent == file_size)
                    return true;
            } catch (MalformedURLException e) {
                return false;
            } catch (IOException e) {
                return false;
            }
        } catch (IOException e) {
            return false;
        } finally {
            closeQuietly(fStream);
        }
        return false;
    }

    /**
     * Close failures are only printed, so callers can use this on their failure paths without
     * another try block.
     */
    private void closeQuietly(FileInputStream stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Serializes all sheets with their photo lists and posts them in one request. On success the
     * server reply is returned for onPostExecute to parse.
     */
    private Object syncFileDataOnly(List<tbl_KGBVInspectionSheet> mListOfKGBVData)
    {
        Object result=null;
        // An empty list sends nothing and returns the DataNotFound resource text instead.
        if (mListOfKGBVData.size() > 0) {
            try {
                String JSONStringSchoolData = tbl_KGBVInspectionSheet.createJsonFromList(mListOfKGBVData);
                try {
                    // The access token is read fresh from the "DeviceID" preferences at call time.
                    result=CallWebApi.callWebApiPostMethodwithMode2("KGBVInspection",JSONStringSchoolData,"mode=SaveKGBVInspectionList",context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE).getString("AccessToken", "0"));
                    {
                        // An unauthorized reply starts a token refresh and returns null, so
                        // onPostExecute shows the generic error toast.
                        if (result != null && result.toString().contains("Unauthorized from server")) {
                            try {
                                ThreadToUpdateToken objThreadToUpdateToken = new ThreadToUpdateToken(context);
                                objThreadToUpdateToken.execute();
                                return null;
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                return null;
                            }
                        }

                        return result;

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
                // JSON building runs on the background thread, so the message is posted to the
                // main looper to show a toast from there.
                final String message = e.getMessage();
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        } else {
            // This text then reaches onPostExecute as a non-null result and is checked against the
            // fixed strings there.
            result = "" + context.getResources().getString(R.string.DataNotFound);
        }
        return result;
    }


    /**
     * Runs on the UI thread with the value from doInBackground, always closing the dialog first.
     */
    @Override
    protected void onPostExecute(Object results)
    {
        super.onPostExecute(results);
        try {
            if (pd != null) {
                pd.setProgress(100);
                pd.dismiss();
            }
        } catch (Exception ex) {
        }
        try
        {
            // A result is treated as a success only if it is non-null, the connection flag is
            // unset, and the text is not "[]", not the fixed no-data text, and has no error or
            // timeout markers.
            if (results != null && !isServerConnectionFailed && !results.toString().equalsIgnoreCase("[]") && !results.toString().equalsIgnoreCase("डाटा मौजूद नहीं है") && !results.toString().contains("ResponseError")&& !results.toString().contains("timed out")) {
                String resultString = (String)results;
                // The server reply is parsed into sheets. Each carries the local sheet id and the
                // server id assigned to it.
                List<tbl_KGBVInspectionSheet> listOfKGBVSheetServerData = tbl_KGBVInspectionSheet.getlistFromServerJson(resultString);
                if (listOfKGBVSheetServerData != null && listOfKGBVSheetServerData.size() > 0) {
                    DataSources datasource = new DataSources(context);
                    datasource.open();
                    for (tbl_KGBVInspectionSheet ObjKGBVSheet : listOfKGBVSheetServerData) {
                        if (ObjKGBVSheet != null) {
                            long longResult = 0;
                            // Links the local sheet to its server id. The child tables are updated
                            // only when this touched at least one row.
                            longResult = datasource.mUpdateKGBV_SchoolSheet(ObjKGBVSheet.getKGBVInspSheet_Id(),ObjKGBVSheet.getKGBVInspShet_ServerId());
                            // Each section row is marked by the sheet id it carries, so the child
                            // records are cleared only for sheets the server acknowledged.
                            if (longResult > 0) {
                                if(ObjKGBVSheet.getLstTbl_KGBVInspStaffAttendanceSection1()!= null && ObjKGBVSheet.getLstTbl_KGBVInspStaffAttendanceSection1().size()>0)
                                {
                                        for(Tbl_KGBVInspStaffAttendanceSection1 ObjData_Section1: ObjKGBVSheet.getLstTbl_KGBVInspStaffAttendanceSection1())
                                        {
                                            datasource.mUpdateKGBV_Section1(ObjData_Section1.getKGBVStaffAtten_SheetId());
                                        }
                                }
                                if(ObjKGBVSheet.getLstTbl_KGBVInspEnrollmentSection2()!= null && ObjKGBVSheet.getLstTbl_KGBVInspEnrollmentSection2().size()>0)
                                {
                                    for(Tbl_KGBVInspEnrollmentSection2 ObjData_Section2: ObjKGBVSheet.getLstTbl_KGBVInspEnrollmentSection2())
                                    {
                                        datasource.mUpdateKGBV_Section2(ObjData_Section2.getKGBVEnroll_SheetId());
                                    }
                                }
                                if(ObjKGBVSheet.getLstTbl_KGBVInspAnswerMaster()!= null && ObjKGBVSheet.getLstTbl_KGBVInspAnswerMaster().size()>0)
                                {
                                    for(Tbl_KGBVInspAnswerMaster ObjData_AnswerMaster:ObjKGBVSheet.getLstTbl_KGBVInspAnswerMaster())
                                    {
                                        datasource.mUpdateKGBV_AnswerMaster(ObjData_AnswerMaster.getKGBVInsp_AnswerSheetId());
                                    }
                                }
                                if(ObjKGBVSheet.getLstTbl_KGBVInspAnswerPhotos()!= null && ObjKGBVSheet.getLstTbl_KGBVInspAnswerPhotos().size()>0)
                                {
                                    for(Tbl_KGBVInspAnswerPhotos ObjData_AnswerMasterPhoto:ObjKGBVSheet.getLstTbl_KGBVInspAnswerPhotos())
                                    {
                                        // Called once per photo entry, always with the sheet id,
                                        // so all photo rows of the sheet are updated by the same
                                        // call.
                                        datasource.mUpdateKGBV_AnswerMasterPhotos(ObjKGBVSheet.getKGBVInspSheet_Id());
                                    }
                                }
                            }
                        }
                        // The toast is inside the loop, so it appears once for each sheet returned
                        // by the server.
                        Toast.makeText(context, context.getResources().getString(R.string.data_save_successfully_on_server), Toast.LENGTH_SHORT).show();
                    }
                    datasource.close();
                }
            }
            else
            {
                // Shown for null results, error markers, or an empty or no-data reply, including
                // the null returned after a token refresh.
                Toast.makeText(context, "Error in saving Data, Please Try again later !!!", Toast.LENGTH_SHORT).show();
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            Toast.makeText(context, ex.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
