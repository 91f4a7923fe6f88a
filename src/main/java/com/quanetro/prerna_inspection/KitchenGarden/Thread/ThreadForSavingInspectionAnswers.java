/*
 * Uploads every photo attached to each inspection form, then posts the whole form list as JSON,
 * then marks locally each form that the server accepted. For each photo, two calls are made: one
 * gets an upload URL, and a call to that URL returns the byte count the server already holds.
 * sendFileResumable then streams the rest of the file in 1 MB POST requests. Each photo's sync
 * flag is set on the shared list before the list is serialized, so the posted JSON shows which
 * photos arrived. An "Unauthorized from server" reply at any step starts ThreadToUpdateToken.
 * onPostExecute updates the local table and, when views were given, the on-screen status.
 */
package com.quanetro.prerna_inspection.KitchenGarden.Thread;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.quanetro.prerna_inspection.KitchenGarden.Entity.DCQuestionAnswerForm;
import com.quanetro.prerna_inspection.KitchenGarden.Entity.DCQuestionAnswerFormPhotos;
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
import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONObject;

public class ThreadForSavingInspectionAnswers extends AsyncTask<Void, Long, Object> {

    private Context context;
    private ProgressDialog pd;
    private Boolean isServerConnectionFailed = false;
    /**
     * Photo flags inside these forms are changed in place during doInBackground and then
     * serialized by syncFileDataOnly.
     */
    public List<DCQuestionAnswerForm> mListOfKGBVData = new ArrayList<>();
    TextView textView ;
    ImageView imageView ;
    long commonId;

    public ThreadForSavingInspectionAnswers(Context context, List<DCQuestionAnswerForm> mListOfKGBVData) {
        this.context = context;
        this.mListOfKGBVData = mListOfKGBVData;
    }
    /**
     * Passing the views turns on the progress dialog and the on-screen success message; the other
     * constructor leaves both off.
     */
    public ThreadForSavingInspectionAnswers(Context context, List<DCQuestionAnswerForm> mListOfKGBVData,TextView tv_text,ImageView imageView) {
        this.context = context;
        this.mListOfKGBVData = mListOfKGBVData;
        this.textView = tv_text ;
        this.imageView = imageView ;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        try {
            // The dialog depends only on textView, so a sync started without views runs with no
            // visible dialog.
            if(textView !=null) {
                pd = new ProgressDialog(context);
                pd.setMessage(context.getResources().getString(R.string.Please_Wait));
                pd.setCancelable(false);
                pd.show();
            }
        } catch (Exception e) {

        }
    }

    @Override
    protected Object doInBackground(Void... voids) {
        Object mobileResult = null;
        DataSources dataSources = new DataSources(context);
        dataSources.open();
        // The user's login name is sent with every GetFileUpload call; the database stays open
        // until after the final form sync.
        User mUser = dataSources.getSA05Details();

        for (DCQuestionAnswerForm mData : this.mListOfKGBVData) {

            List<DCQuestionAnswerFormPhotos> lstDCQuestionAnswerFormPhotos = mData.getLstDCQuestionAnswerFormPhotos();
            for (int k = 0; k < lstDCQuestionAnswerFormPhotos.size(); k++) {
                DCQuestionAnswerFormPhotos mPhoto = lstDCQuestionAnswerFormPhotos.get(k);
                //GET URL AND FILE SIZE PREVIOUSLY UPLOADED ON SERVER IF ANY
                String Mode = "DCInspectionPhotos";
                // Asks the server for the upload target; the request carries only the mode and the
                // access token.
                Object FileSizeAndUrlObject = getFileSizeAndUrl(mPhoto.getFileName(), "", Mode);
                // The break leaves only this form's photo loop, so the remaining forms are still
                // processed and the final JSON post still runs; the whole task returns null only
                // if starting the refresh throws.
                if (FileSizeAndUrlObject != null && FileSizeAndUrlObject.toString().contains("Unauthorized from server")) {
                    try {
                        new ThreadToUpdateToken(context).execute();
                    } catch (Exception e) {
                        e.printStackTrace();
                        return null;
                    }
                    break;
                }

                // A null reply (an IOException in getFileSizeAndUrl) skips this photo and leaves
                // it unsynced.
                if (FileSizeAndUrlObject != null) {
                    Log.i("DEBUG", FileSizeAndUrlObject.toString());
                    String strFileSizAndUrl = (String) FileSizeAndUrlObject;
                    try {
                        String Result = "Fail";
                        String url = "";
                        String fileLength = "";

                        ResultInfo object = ResultInfo.getResultInfoObjectFromServerJson(strFileSizAndUrl);
                        Result = object.getResultString();
                        // The server's success marker is compared as spelled, "sucess", ignoring
                        // case.
                        if(Result.equalsIgnoreCase("sucess")){
                            url = object.getURL();
                            SharedPreferences s = context.getSharedPreferences("DeviceID", context.MODE_PRIVATE);
                            String AccessToken = s.getString("AccessToken", "0");

                            // Asks the returned URL about this file; the reply gives the URL to
                            // upload to and fileLength, the bytes already received, which becomes
                            // the resume offset.
                            Object result = CallWebApi.callWebApiPostMethodForFileonOtherServer(url,"GetFileUpload", mPhoto.getFileName().trim(), mUser.getUser_LoginName(), "DCInspectionPhotos",AccessToken);
                            if (result != null && result.toString().contains("Unauthorized from server")) {
                                try {
                                    new ThreadToUpdateToken(context).execute();
                                    break;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    return null;
                                }
                            }

                            // Malformed JSON throws here, and the catch below skips just this
                            // photo.
                            String FileUploadResultSting = (String) result;
                            JSONObject jObjectGetFileUpload = new JSONObject(FileUploadResultSting);
                            Result = jObjectGetFileUpload.getString("Result");
                            if(Result.equalsIgnoreCase("sucess")) {
                                url = jObjectGetFileUpload.getString("URL");
                                fileLength = jObjectGetFileUpload.getString("fileLength");

                                Log.i("DEBUG", "ok");
                                // A fileLength of "0" uploads from the start; "2097152" skips the
                                // first 2 MB of the local file.
                                boolean isSucess = sendFileResumable(url, mPhoto.getFileName().trim(), Long.parseLong(fileLength), "", "DCInspectionPhoto", mPhoto.getPhotoPath().trim());
                                if (isSucess) {
                                    // Setting the flag on the list element makes the JSON built
                                    // later report this photo as synced.
                                    lstDCQuestionAnswerFormPhotos.get(k).setIsFileSynced("true");
                                    Log.i("Debug", "FileTransferred Succesfully");
                                }
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
        // Forms are posted even when some photos failed, and the per-photo flags carry that state.
        mobileResult = syncFileDataOnly(mListOfKGBVData);
        dataSources.close();
        return mobileResult;
    }

    // FIRTS FIND URL AND FILE SIZE THEN UPLOAD FILE ON SERVER

    private Object getFileSizeAndUrl(String FName, String FPath, String Mode) {
        DataSources dataSources = new DataSources(context);
        dataSources.open();
        User mUser = dataSources.getSA05Details();
        dataSources.close();

        SharedPreferences sharedPreferences = context.getSharedPreferences("ApiUPL", context.MODE_PRIVATE);
        //and this returns the URL. If it finds nothing
        //then null will be returned
        CallWebApi.url = sharedPreferences.getString("URL", null);
        SharedPreferences s = context.getSharedPreferences("DeviceID", context.MODE_PRIVATE);
        String AccessToken = s.getString("AccessToken", "0");
        String UserBy = s.getString("SA10_UserType", "0");
        Object FileSizAndUrl = null;
        try {
            String Parameters = "mode=GetFileSizeAndUrl" ;
            FileSizAndUrl = CallWebApi.callWebApiWihQueryString("DCInspection",  Parameters, AccessToken);
            String strFileSizAndUrl = (String) FileSizAndUrl;
        } catch (IOException io) {
            io.printStackTrace();
        }
        return FileSizAndUrl;
    }

    /**
     * Uploads the part of the file after the given offset, which is the number of bytes the server
     * already holds. It sends full 1 MB chunks, each in its own POST request, then sends any
     * remainder in one more request. It returns true when the last request gets HTTP 200, or, when
     * there is no remainder, when the bytes counted reach the file size.
     */
    private boolean sendFileResumable(String url, String fileName, long ofset, String userName, String mode, String CurrentPath) {
        long file_size = 0;
        long offset = ofset;
        FileInputStream fis = null;

        try {
            fis = new FileInputStream(CurrentPath);
            // available() on a freshly opened file is used as the file size for the check at the
            // end.
            file_size = fis.available();
        } catch (IOException ex) {
            // A missing or unreadable file returns false before any request is made.
            return false;
        }

        try  {
            //skip the bytes which are already been uploaded
            fis.skip(offset);
            //number of bytes available to send
            int available = (int) fis.available();
            //number of bytes read from or written to the buffer
            int count = 0;
            int bytesSentPerFragemnt = 0;
            //max buffer value (1MB) set for an object
            int bufferSize = 1048576;
            //to add or subtract the frames
            int factor = available / bufferSize;
            int Rem = available - (factor * bufferSize);
            //iterate 'factor' times till the desired sized is reached
            for (int i = 0; i < factor; i++) {
                URL serverUrl = new URL(url);
                HttpURLConnection con = (HttpURLConnection) serverUrl.openConnection();
                con.setRequestMethod("POST");
                con.setRequestProperty("Content-Type", "multipart/form-data");
                con.setRequestProperty("UserName", userName);
                con.setRequestProperty("FileName", fileName);
                con.setRequestProperty("FileFor", mode);
                con.setRequestProperty("Available", String.valueOf(bufferSize));
                // Resume is false only for the first chunk of an upload that starts at byte zero.
                if (i > 0 || ofset > 0) {
                    con.setRequestProperty("Resume", String.valueOf(true));
                } else {
                    con.setRequestProperty("Resume", String.valueOf(false));
                }
                con.setDoOutput(true);
                con.connect();
                BufferedOutputStream bos = new BufferedOutputStream(con.getOutputStream());
                byte[] buf = new byte[bufferSize];
                while (true) {
                    // Reads only as much as fills the current chunk; the counter resets once the
                    // chunk is full, so each request body holds at most bufferSize bytes.
                    count = fis.read(buf, 0, bufferSize - bytesSentPerFragemnt);
                    if (count == -1) {
                        break;
                    }
                    bytesSentPerFragemnt = bytesSentPerFragemnt + count;
                    // The running offset is used only by the final size comparison.
                    offset = offset + count;
                    bos.write(buf, 0, count);
                    if (bytesSentPerFragemnt == bufferSize) {
                        bos.flush();
                        bytesSentPerFragemnt = 0;
                        break;
                    }
                }
                bos.close();
                // Reading the response code completes the request; any code other than 200 stops
                // the upload and returns false.
                int responseCode = con.getResponseCode();
                if (responseCode == 200) {
                    con.disconnect();
                    continue;
                } else {
                    con.disconnect();
                    return false;
                }
            }

            if (Rem > 0) {
                URL serverUrl = new URL(url);
                HttpURLConnection con = (HttpURLConnection) serverUrl.openConnection();
                con.setRequestMethod("POST");
                con.setRequestProperty("Content-Type", "multipart/form-data");
                con.setRequestProperty("UserName", userName);
                con.setRequestProperty("FileName", fileName);
                con.setRequestProperty("FileFor", mode);
                con.setRequestProperty("Available", String.valueOf(Rem));
                // The remainder request asks to resume unless it carries the whole file from byte
                // zero.
                if (factor == 0 && ofset == 0) {
                    con.setRequestProperty("Resume", String.valueOf(false));
                } else {
                    con.setRequestProperty("Resume", String.valueOf(true));
                }
                // HttpURLConnection then expects a body of exactly Rem bytes, which the loop below
                // writes.
                con.setFixedLengthStreamingMode(Rem);
                con.setDoOutput(true);
                con.connect();

                BufferedOutputStream bos = new BufferedOutputStream(con.getOutputStream());
                byte[] buf = new byte[Rem];
                int count1 = 0;
                long byteSentTillnow = 0;
                // Stops at end of file or once Rem bytes are written.
                while ((count1 = fis.read(buf)) != -1) {
                    byteSentTillnow = byteSentTillnow + count1;
                    bos.write(buf, 0, count1);
                    if (byteSentTillnow == Rem) {
                        bos.flush();
                        break;
                    }
                }
                bos.close();

                int responseCode = con.getResponseCode();
                if (responseCode == 200) {
                    con.disconnect();
                    return true;
                } else {
                    // On failure, the server's "Exception" response header is logged.
                    Log.i("DEBUG", "Excetion while uploading file : " + con.getHeaderField("Exception"));
                    con.disconnect();
                    return false;
                }
            }
            // Reached only when Rem is 0; for a 2 MB file from offset 0, two chunks move offset to
            // 2,097,152, which equals the size, so the result is true.
            return (offset == file_size);
        } catch (MalformedURLException ex) {
            return false;
        } catch (IOException ex) {
            return false;
        } finally {
            try {
                // fis is never null here, because a failed open has already returned.
                fis.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Posts the serialized form list with mode SaveDcInpectionQuesAns; it returns the raw reply,
     * or null after a token refresh or when an exception occurs before the call returns.
     */
    private Object syncFileDataOnly(List<DCQuestionAnswerForm> mListofdatatoSync) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ApiUPL", context.MODE_PRIVATE);
        //and this returns the URL. If it finds nothing
        //then null will be returned
        CallWebApi.url = sharedPreferences.getString("URL", null);
        String mStringSendData = DCQuestionAnswerForm.createJsonFromList(mListofdatatoSync);

        Object result = null;
        SharedPreferences s = context.getSharedPreferences("DeviceID", context.MODE_PRIVATE);
        String AccessToken = s.getString("AccessToken", "0");
        try {
            String Parameters = "mode=SaveDcInpectionQuesAns" ;
            result = CallWebApi.callWebApiPostMethodwithModeToken("DCInspection", mStringSendData, Parameters, AccessToken);
            if (result != null && result.toString().contains("Unauthorized from server")) {
                try {
                    new ThreadToUpdateToken(context).execute();
                    return null;
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException io) {
            io.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    @Override
    protected void onPostExecute(Object s) {
        super.onPostExecute(s);
        if (pd != null) pd.dismiss();

        // A null result, such as after a token refresh, goes to the else branch and the shared
        // error display.
        if (s != null && !isServerConnectionFailed && !s.toString().equalsIgnoreCase("[]") && !s.toString().
                contains("ResponseError")) {
            String jsonString = (String) s;

            // The reply holds one entry per form; each entry marked "Success" has its local row
            // updated by CommonID.
            List<DCQuestionAnswerForm> mListDCQuestionAnswerForm  = DCQuestionAnswerForm.getListFromServerJson(jsonString);
            DataSources dataSources = new DataSources(context);
            for (DCQuestionAnswerForm mData:mListDCQuestionAnswerForm) {
               if ( mData.getResString()!= null && !mData.getResString().equalsIgnoreCase("") && mData.getResString().equalsIgnoreCase("Success")){
                   // The database is opened and closed around each single update.
                   dataSources.open();
                   dataSources.updatetbl_DCQuestionAnswerForm(mData.getCommonID());
                   dataSources.close();
               }
            }

            // The toast and the view update depend only on the first entry, so a later failed form
            // does not stop the success message.
            if (mListDCQuestionAnswerForm != null && mListDCQuestionAnswerForm.size() > 0 && mListDCQuestionAnswerForm.get(0).getResString()!= null && !mListDCQuestionAnswerForm.get(0).getResString().equalsIgnoreCase("") && mListDCQuestionAnswerForm.get(0).getResString().equalsIgnoreCase("Success")) {
                Toast.makeText(context,"Data Save Successfully on Server..." ,Toast.LENGTH_SHORT).show();
                if(textView !=null && imageView!= null) {
                    imageView.setVisibility(View.GONE);
                    // Hides the image and shows a fixed Hindi confirmation message in green.
                    textView.setText("आपका डाटा सर्वर पर सिंक हो चुका हैं");
                    textView.setTextColor(context.getResources().getColor(R.color.colorGreen));
                }
            }
        } else {
            // Passes the raw result and the failure flag to the shared error handler.
            ResponseStatusCode.showResponseError(context, s, isServerConnectionFailed);
        }
    }
}
