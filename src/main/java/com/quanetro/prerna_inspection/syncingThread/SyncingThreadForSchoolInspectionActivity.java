/*
 * Uploads school inspection photos to a file server in resumable chunks of at most 1 MB, then
 * posts the inspection records as JSON and marks what the server accepted as synced in the local
 * database. doInBackground works in one of two modes: with a caller-supplied list whose photos are
 * already attached, or in manual mode, where it loads unsynced inspections and photos from
 * DataSources and joins them by inspection id. For each photo it asks for an upload URL, then asks
 * that server how many bytes it already holds, and sendFileResumable posts only the rest.
 * syncFileDataOnly then posts the whole list, and onPostExecute reads the reply to update local
 * rows and show toasts. An "Unauthorized from server" reply starts ThreadToUpdateToken and stops
 * the current inspection's photo loop.
 */
package com.quanetro.prerna_inspection.syncingThread;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.quanetro.prerna_inspection.Entity.Questionair_RandomInspection;
import com.quanetro.prerna_inspection.Entity.UserProfile;
import com.quanetro.prerna_inspection.Entity.tbl_RandomInspectionPhotos;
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
 * Background task whose result is the server's reply to the inspection upload, or null when that
 * upload was skipped or failed.
 */
public class SyncingThreadForSchoolInspectionActivity extends AsyncTask<Void, Long, Object>
{
	Context context;
	/**
	 * Created only in manual mode, so every later use checks it for null.
	 */
	ProgressDialog pd;
	String from;
	UserProfile user_profile;
	String mode="";
	List<tbl_RandomInspectionPhotos> lstPhotos = new ArrayList<tbl_RandomInspectionPhotos>();
	Boolean isServerConnectionFailed = false;
	
	//variables for manual syncing
	boolean manual_syncing_enable = false;
	/**
	 * Every photo row still flagged "false" in manual mode; each inspection takes its own subset
	 * of these.
	 */
	List<tbl_RandomInspectionPhotos> listOfPics_manual = new ArrayList<tbl_RandomInspectionPhotos>();
	List<Questionair_RandomInspection> List_QuestionairRandomInspection_manual  = new ArrayList<Questionair_RandomInspection>();
	/**
	 * Rebuilt for each inspection during the join, so no two inspections share a photo list.
	 */
	List<tbl_RandomInspectionPhotos> listOfRetrivePics_manual = new ArrayList<tbl_RandomInspectionPhotos>();
	/**
	 * Caller's inspections for the automatic mode; each must already carry its photo list, because
	 * doInBackground iterates it without a null check.
	 */
	List<Questionair_RandomInspection> questionairRandomInspectionList = new ArrayList<Questionair_RandomInspection>();
	
	
	/**
	 * Automatic mode: no progress dialog, and nothing is read from the database except the login
	 * details.
	 */
	public SyncingThreadForSchoolInspectionActivity(Context context,List<Questionair_RandomInspection> questionairRandomInspectionList){
		this.context=context;
		this.questionairRandomInspectionList = questionairRandomInspectionList;
	}

	/**
	 * Manual mode when the flag is true: shows a dialog and loads pending rows itself in
	 * doInBackground.
	 */
	public SyncingThreadForSchoolInspectionActivity(Context context,boolean manual_syncing_enable){
		this.context=context;
		this.manual_syncing_enable = manual_syncing_enable;
	}

	@Override
	protected void onPreExecute()
	{
		// Runs on the UI thread before doInBackground; any failure building the dialog is
		// swallowed so the sync still runs.
		super.onPreExecute();
		if(manual_syncing_enable)
		{
			try {
				pd = new ProgressDialog(context);
				pd.setMessage(""+context.getResources().getString(R.string.Please_Wait));
				pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
				pd.setIndeterminate(false);
				pd.setMax(100);
				pd.setSecondaryProgress(35);
				// The Handler is bound to the UI thread here, so the delayed step moves the bar to
				// a fixed 50 after two seconds on that thread; the bar shows no measured progress.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						if (pd != null) {
							pd.setProgress(50);
						}
					}
				}, 2000);
				pd.setCancelable(false);
				pd.show();
			} catch (Exception ex) {
			}
		}

	}

	@Override
	protected Object doInBackground(Void... params)
	{
		// The database stays open for the whole background run and is closed only after the
		// records are posted; the login name from getSA05Details is sent with every upload
		// request.
		DataSources db = new DataSources(context);
		db.open();
		User loginDetails = db.getSA05Details();
		if(manual_syncing_enable)
		{
			//get those rows from Questionair_RandomInspection which are not synced
			List_QuestionairRandomInspection_manual = db.getListOfQuestionair_RandomInspection("false");
			listOfPics_manual = db.select_List_Of_tbl_RandomInspectionPhotos("false");

			// Joins photos to inspections by comparing inspection id with the photo's
			// RandomInsp_Id, ignoring case; for example, inspection "12" gets every pending photo
			// whose id is 12, and an inspection with no match gets an empty list.
			for(int i=0;i<List_QuestionairRandomInspection_manual.size();i++)
			{
				listOfRetrivePics_manual = new ArrayList<tbl_RandomInspectionPhotos>();
				for(int k=0;k<listOfPics_manual.size();k++) 
				{
					if(List_QuestionairRandomInspection_manual.get(i).getInspectionId().equalsIgnoreCase(""+listOfPics_manual.get(k).getRandomInsp_Id()))
					{
						listOfRetrivePics_manual.add(listOfPics_manual.get(k));
					}
				}
				List_QuestionairRandomInspection_manual.get(i).setList_tbl_RandomInspectionPhotos(listOfRetrivePics_manual);
			}

			//Upload the pending pics of each inspection
			for(int i=0;i<List_QuestionairRandomInspection_manual.size();i++)
			{
				List<tbl_RandomInspectionPhotos> list_tbl_RandomInspectionPhotos = List_QuestionairRandomInspection_manual.get(i).getList_tbl_RandomInspectionPhotos();
				for(int k =0;k<list_tbl_RandomInspectionPhotos.size();k++)            			
				{ 
					tbl_RandomInspectionPhotos tbl_inspectPhotos =list_tbl_RandomInspectionPhotos.get(k);
					// First request for each photo: GetUploadUrl returns JSON that ResultInfo
					// parses into a result word and the URL of the file server.
					Object fileSize = getFileSizeAndUrl(tbl_inspectPhotos.getFileName(), String.valueOf(tbl_inspectPhotos.getP02AddedBy()), "Inspection" );
					//check for authorization failed
					if(fileSize != null && fileSize.toString().contains("Unauthorized from server"))
					{
						try {
							new ThreadToUpdateToken(context).execute();
						}
						catch (Exception e) {
							e.printStackTrace();
							return null;
						}
						break;
					}
					if(fileSize != null)
					{
						Log.i("DEBUG", fileSize.toString());
						try
						{
							String response = (String) fileSize;
							ResultInfo res_inspection = ResultInfo.getResultInfoObjectFromServerJson(response);
							String resultString =  res_inspection.getResultString();
							// Matched against this exact literal, ignoring case; any other result
							// leaves the photo unsent and unflagged.
							if(resultString.equalsIgnoreCase("sucess"))
							{
								String urlString = res_inspection.getURL();
								{
									String AccessToken=context.getSharedPreferences("DeviceID", context.MODE_PRIVATE).getString("AccessToken","0");
									// Second request, sent to the server named in the first reply:
									// GetFileUpload for this file name returns the upload URL and
									// fileLength, the count of bytes that server already holds,
									// which becomes the resume offset.
									Object result= CallWebApi.callWebApiPostMethodForFileonOtherServer(urlString, "GetFileUpload", tbl_inspectPhotos.getFileName().trim(), loginDetails.getUser_LoginName(), "Inspection", AccessToken);
									//check for authorization failed
									if(result != null && result.toString().contains("Unauthorized from server"))
									{
										try {
											new ThreadToUpdateToken(context).execute();
										}
										catch (Exception e) {
											e.printStackTrace();
											return null;
										}
										// Leaves this inspection's photo loop, just as the
										// unauthorized check on the first request does.
										break;
									}
									response = (String) result;
									JSONObject jsonObject = new JSONObject(response);
									String resultStr = jsonObject.getString("Result");
									if(resultStr.equalsIgnoreCase("sucess"))
									{
										String url = jsonObject.getString("URL");
										String fileLength = jsonObject.getString("fileLength");
										Log.i("DEBUG","ok");
										// Success only sets the in-memory flag; local database
										// rows change later in onPostExecute, and only for records
										// the server reports as saved.
										boolean fileStatus =sendFileResumable(url, tbl_inspectPhotos.getFileName().trim(), Long.parseLong(fileLength), String.valueOf(tbl_inspectPhotos.getP02AddedBy()), "Inspection", tbl_inspectPhotos.getPhotoPath().trim());
										if(fileStatus)
										{
											list_tbl_RandomInspectionPhotos.get(k).setIsFileSynced("true");
											Log.i("Debug", "FileTransferred Succesfully");	
										}
								}
							}
						}
						}					
						catch (Exception e) {
							e.printStackTrace();
						}
					}

				}
				List_QuestionairRandomInspection_manual.get(i).setList_tbl_RandomInspectionPhotos(list_tbl_RandomInspectionPhotos);
			}
		}
		else
		{
			// Same two-request upload as the manual branch, but over the caller's list, with
			// nothing loaded from the database.
			for(int i=0;i<questionairRandomInspectionList.size();i++)
			{
				List<tbl_RandomInspectionPhotos> list_tbl_RandomInspectionPhotos = questionairRandomInspectionList.get(i).getList_tbl_RandomInspectionPhotos();
				for(int k =0;k<list_tbl_RandomInspectionPhotos.size();k++)
				{
					tbl_RandomInspectionPhotos tbl_inspectPhotos =list_tbl_RandomInspectionPhotos.get(k);
					Object fileSize = getFileSizeAndUrl(tbl_inspectPhotos.getFileName(), String.valueOf(tbl_inspectPhotos.getP02AddedBy()), "Inspection" );

					//check for authorization failed
					if(fileSize != null && fileSize.toString().contains("Unauthorized from server"))
					{
						try {
							new ThreadToUpdateToken(context).execute();
						}
						catch (Exception e) {
							e.printStackTrace();
							return null;
						}
						break;
					}
					if(fileSize != null)
					{
						Log.i("DEBUG", fileSize.toString());
						try
						{
							String response = (String) fileSize;
							ResultInfo res_inspection = ResultInfo.getResultInfoObjectFromServerJson(response);
							String resultString =  res_inspection.getResultString();
							if(resultString.equalsIgnoreCase("sucess"))
							{
								String urlString = res_inspection.getURL();
								String AccessToken=context.getSharedPreferences("DeviceID", context.MODE_PRIVATE).getString("AccessToken","0");
								Object result= CallWebApi.callWebApiPostMethodForFileonOtherServer(urlString, "GetFileUpload", tbl_inspectPhotos.getFileName().trim(), loginDetails.getUser_LoginName(), "Inspection", AccessToken);
								//check for authorization failed
								if(result != null && result.toString().contains("Unauthorized from server"))
								{
									try {
										new ThreadToUpdateToken(context).execute();
									}
									catch (Exception e) {
										e.printStackTrace();
										return null;
									}
									break;
								}
								response = (String) result;
								JSONObject jsonObject = new JSONObject(response);
								String resultStr = jsonObject.getString("Result");
								if(resultStr.equalsIgnoreCase("sucess"))
								{
									String url = jsonObject.getString("URL");
									String fileLength = jsonObject.getString("fileLength");
									Log.i("DEBUG","ok");
									boolean fileStatus =sendFileResumable(url, tbl_inspectPhotos.getFileName().trim(), Long.parseLong(fileLength), String.valueOf(tbl_inspectPhotos.getP02AddedBy()), "Inspection", tbl_inspectPhotos.getPhotoPath().trim());
									if(fileStatus)
									{
										list_tbl_RandomInspectionPhotos.get(k).setIsFileSynced("true");
										Log.i("Debug", "FileTransferred Succesfully");	
									}
								}
							}
						}					
						catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
				questionairRandomInspectionList.get(i).setList_tbl_RandomInspectionPhotos(list_tbl_RandomInspectionPhotos);
			}
		}
		// Records are posted after the photo pass even when some photos failed, carrying whatever
		// sync flags were set above.
		Object result = null;
		if(manual_syncing_enable)
			result = syncFileDataOnly(List_QuestionairRandomInspection_manual);
		else
			result = syncFileDataOnly(questionairRandomInspectionList);
		db.close();
		return result;
	}

	/**
	 * Reads the base URL and access token from shared preferences ("0" when no token is stored)
	 * and asks for an upload URL with mode=GetUploadUrl. It returns the raw reply, or null when
	 * the call returns null or throws IOException.
	 */
	private Object getFileSizeAndUrl(String fileName, String  addedBy, String fileFor ) {
		DataSources db = new DataSources(context);
		db.open();
		User loginDetails = db.getSA05Details();
		db.close();

		SharedPreferences ApiUPLPre = context.getSharedPreferences("ApiUPL",Context.MODE_PRIVATE);
		// Static field, so the base URL set here also applies to every later CallWebApi call in
		// this process.
		CallWebApi.url = ApiUPLPre.getString("URL", null);

		SharedPreferences DeviceIDNo=context.getSharedPreferences("DeviceID", context.MODE_PRIVATE);
		String AccessToken=DeviceIDNo.getString("AccessToken", "0");
		String SA10_UserType=DeviceIDNo.getString("SA10_UserType", "0");

		String mode = "mode=GetUploadUrl";

		Object result = null;
		try {
			result = CallWebApi.callWebApiWihQueryString("Inspection", mode, AccessToken);
			if(result==null)
			{
				return null;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

		return result;
	}

	/**
	 * Posts the part of photoPath past fileLength as a series of POSTs: full 1 MB chunks first,
	 * then one final shorter chunk. Example: a 3,000,000-byte file with offset 0 leaves 3,000,000
	 * bytes, which gives 2 full chunks (2,097,152 bytes) and a remainder of 902,848. Returns true
	 * when the final chunk gets HTTP 200, or, when there is no remainder, when the bytes sent plus
	 * the offset equal the file size.
	 */
	private boolean sendFileResumable(String surl ,String fileName, long fileLength, String empId, String fileFor, String photoPath) {
		DataSources db = new DataSources(context);
		db.open();
		User loginDetails = db.getSA05Details();
		db.close();

		String existingFileName = photoPath;
		FileInputStream fileInputStream = null;
		long fileSize = 0;
		long lengthOfFileToUpload = 0;
		long offset = fileLength;
		// Upload one MB at a time.
		int chunkSize = 1024 * 1024 * 1;
		int bufferSize = chunkSize;
		byte[] buffer = new byte[bufferSize];
		int bytesRead;

		try {
			fileInputStream = new FileInputStream(existingFileName);
			// available() on a freshly opened local file serves as the file size; after skipping
			// the offset it gives the bytes left to send.
			fileSize = fileInputStream.available();
			fileInputStream.skip(offset);
			lengthOfFileToUpload = fileInputStream.available();
			
		} catch (IOException e) {
			closeStream(fileInputStream);
			return false;
		}
		HttpURLConnection conn = null;
		try
		{
			URL url = null;
			// Number of full 1 MB chunks; the cast to int limits this to what fits in an int.
			int iterations = (int)((long)lengthOfFileToUpload / chunkSize);
			int remainer = (int) ((long)lengthOfFileToUpload - (long)iterations * chunkSize);
			// the bytes already on the server count towards the total
			long totalSent = offset;
			long bytesSent = 0;

			//Send full buffers
			for(int i = 0; i < iterations; i++)
			{
				url = new URL(surl);
				conn = (HttpURLConnection)url.openConnection();
				conn.setRequestMethod("POST");
				conn.setRequestProperty("Content-Type", "multipart/form-data");
				conn.setRequestProperty("UserName", loginDetails.getUser_LoginName());
				conn.setRequestProperty("FileName", fileName);
				conn.setRequestProperty("FileFor", fileFor);
				conn.setRequestProperty("Available", String.valueOf(chunkSize));

				// Resume is false only for the very first byte of a fresh upload; any later chunk,
				// or any upload with an offset, appends.
				if (i > 0 || offset > 0) {//It is not first part of chunk
					conn.setRequestProperty("Resume", String.valueOf(true));
				} else {
					conn.setRequestProperty("Resume", String.valueOf(false));
				}

				conn.setDoOutput(true);
				conn.connect();

				BufferedOutputStream httpWriter = new BufferedOutputStream(conn.getOutputStream());
				bytesSent = 0;
				// Each read asks only for what is still missing from the chunk, so a POST never
				// carries more than chunkSize; breaking at exactly chunkSize leaves the stream at
				// the first byte of the next chunk.
				while ((bytesRead = fileInputStream.read(buffer, 0, (int)(chunkSize - bytesSent))) != -1) {

					bytesSent += bytesRead;
					totalSent += bytesRead;
					httpWriter.write(buffer, 0, bytesRead);
					if (bytesSent == chunkSize)
					{
						httpWriter.flush();
						bytesSent = 0;
						break;
					}
				}
				httpWriter.close();

				int responceCode = conn.getResponseCode();
				// Any non-200 reply ends the upload at once with false, and the remaining chunks
				// are not sent.
				if(responceCode == HttpURLConnection.HTTP_OK){
					conn.disconnect();

				}
				else
				{
					conn.disconnect();
					return false;
				}
			}

			// The tail chunk declares its exact length with fixed-length streaming, and the buffer
			// is resized to remainer so a read cannot pull in more than the tail.
			if(remainer > 0)
			{
				url = new URL(surl);
				conn = (HttpURLConnection)url.openConnection();
				conn.setRequestMethod("POST");
				conn.setRequestProperty("Content-Type", "multipart/form-data");
				conn.setRequestProperty("UserName", loginDetails.getUser_LoginName());
				conn.setRequestProperty("FileName", fileName);
				conn.setRequestProperty("FileFor", fileFor);
				conn.setRequestProperty("Available", String.valueOf(remainer));

				if (iterations > 0 || offset > 0) {//It is not first part of chunk
					conn.setRequestProperty("Resume", String.valueOf(true));
				} else {
					conn.setRequestProperty("Resume", String.valueOf(false));
				}

				conn.setFixedLengthStreamingMode(remainer);
				conn.setDoOutput(true);
				conn.connect();

				BufferedOutputStream httpWriter = new BufferedOutputStream(conn.getOutputStream());
				buffer = new byte[remainer];
				bytesSent = 0;
				while ((bytesRead = fileInputStream.read(buffer)) != -1) {

					bytesSent += bytesRead;
					httpWriter.write(buffer, 0, bytesRead);
					if (bytesSent == remainer)
					{
						httpWriter.flush();
						break;
					}
				}
				httpWriter.close();

				int responceCode = conn.getResponseCode();
				if(responceCode == HttpURLConnection.HTTP_OK){

					conn.disconnect();
					return true;
				}
				else
				{
					// On failure the server's Exception header, if any, is only logged.
					String getOut = conn.getHeaderField("Exception");
					Log.i("DEBUG","Excetion while uploading file : "+getOut);
					conn.disconnect();
					return false;
				}
			}

			// Reached only when there was no remainder, since the remainder branch always returns;
			// totalSent started at the offset, so it is compared with the whole file size.
			if(totalSent == fileSize)
			{
				return true;
			}
			else
			{
				return false;
			}

		}catch(MalformedURLException e)
		{
			return false;
		}catch(IOException ioe)
		{
			return false;
		}
		finally
		{
			if (conn != null) {
				conn.disconnect();
			}
			closeStream(fileInputStream);
		}

	}

	/**
	 * Tolerates a stream that was never opened; a failure while closing is only logged.
	 */
	private void closeStream(FileInputStream stream) {
		if (stream != null) {
			try {
				stream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Serializes the list with createJsonFromList and posts it with mode=SaveInspectionList,
	 * returning the raw reply. Unauthorized and failed calls return null. An empty list returns
	 * the localized no-data text without calling the server.
	 */
	private Object syncFileDataOnly(List<Questionair_RandomInspection> questionairRandomInspectionList)
	{
		String serverResponse = null;
		String method = "SaveInspectionList";
		if(questionairRandomInspectionList.size() > 0)
		{
			try
			{
				String jsonWithStoryCheckBox = Questionair_RandomInspection.createJsonFromList(questionairRandomInspectionList);
				Object result = null;
				try
				{
					String mode = "mode="+method;
					String AccessToken=context.getSharedPreferences("DeviceID", context.MODE_PRIVATE).getString("AccessToken","0");
					result =  CallWebApi.callWebApiPostMethodwithModeToken("Inspection", jsonWithStoryCheckBox, mode,AccessToken);
					if(result != null && result.toString().contains("Unauthorized from server"))
					{
						// Token refresh is started but this upload is not retried; the caller gets
						// null, so onPostExecute updates nothing.
						try {
							new ThreadToUpdateToken(context).execute();
						}
						catch (Exception e) {
							e.printStackTrace();
						}
						return null;
					}
					return result;
				}
				catch(ClientProtocolException e)
				{
					e.printStackTrace();
				}
				catch(IOException e1)
				{
					e1.printStackTrace();
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
			}
			catch(Exception e)
			{
				e.printStackTrace();
				final String message = e.getMessage();
				// This method runs on the background thread, so the toast is posted to the main
				// looper.
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
					}
				});
			}
		}
		else
		
		{
			serverResponse = ""+context.getResources().getString(R.string.DataNotFound);
		}
		return serverResponse;
	}

	/**
	 * Runs on the UI thread. It closes the dialog, then skips null, empty-array, no-data and error
	 * or timeout replies. Otherwise it parses the reply into records, writes the server id and
	 * photo sync flags for each one reported as "Success", and shows one toast per record.
	 */
	@Override
	protected void onPostExecute(Object result)
	{
		try
		{
			super.onPostExecute(result);
			try {
				if (pd != null) {
					pd.setProgress(100);
					pd.dismiss();
				}
			} catch (Exception ex) {
			}

			if(result!=null && !isServerConnectionFailed && !result.toString().equalsIgnoreCase("[]") && !result.toString().equalsIgnoreCase("डाटा मौजूद नहीं है") && !result.toString().contains("ResponseError") && !result.toString().contains("timed out"))
			{
				// Photo lists here come from the parsed reply, not from the lists uploaded in
				// doInBackground.
				List<Questionair_RandomInspection> List_QuestionairRandomInspection = Questionair_RandomInspection.getlistFromServerJson((String) result);
				if(List_QuestionairRandomInspection != null && List_QuestionairRandomInspection.size() > 0)
				{
					for (Questionair_RandomInspection randomInspection : List_QuestionairRandomInspection)
					{
						// The null check must come first; the empty-string check adds nothing,
						// because "" can never equal "Success".
						if(randomInspection.getResString()!=null &&
								!randomInspection.getResString().equalsIgnoreCase("")
								&& randomInspection.getResString().equalsIgnoreCase("Success"))            		
						{       	

							// Opened separately for each successful record and closed after its
							// updates.
							DataSources db=new DataSources(context);
							db.open();

							// Without both the local and the server inspection id, nothing is
							// written, but the success toast still shows.
							if(randomInspection.getInspectionId()!=null && randomInspection.getRandomInspectionID()!=null)
							{
								db.updateServerInspectionIdReport(randomInspection.getInspectionId(),randomInspection.getRandomInspectionID());

								List<tbl_RandomInspectionPhotos> list_tbl_RandomInspectionPhotos = randomInspection.getList_tbl_RandomInspectionPhotos();
								for(tbl_RandomInspectionPhotos tbl_InspectionPhotos:list_tbl_RandomInspectionPhotos)
								{
									// Each photo is flagged "true" by its server id under the
									// record's local and server inspection ids.
									db.updateIsSyncedInInspectionPhotoTableAfterSync(randomInspection.getInspectionId(), randomInspection.getRandomInspectionID(), tbl_InspectionPhotos.getRandomInsp_ServerId(), "true");
								}
							}
							db.close();
							Toast.makeText(context, "Successfully Synced To Cloud Server...", Toast.LENGTH_SHORT).show();
						}
						else
						{
							Toast.makeText(context, "Data Synced Failed...", Toast.LENGTH_SHORT).show();
						}
					}
				}
			}
		}
		catch (Exception e) 
		{
			// Any failure while parsing or updating is shown to the user as a toast with the
			// exception message.
			e.printStackTrace();
			Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Ignores the values it is given and sets the bar to a fixed 50; the dialog is null outside
	 * manual mode, hence the check.
	 */
	@Override
	protected void onProgressUpdate(Long... values) {
		super.onProgressUpdate(values);
		if(pd != null)
		{
			pd.setProgress(50);
		}
	}
}
