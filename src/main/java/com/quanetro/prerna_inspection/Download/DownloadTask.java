/*
 * Downloads one image over HTTP GET, stores it, and can show it as a tile in a LinearLayout the
 * caller supplies. Every constructor only records its arguments and then immediately starts
 * DownloadingTask. Its doInBackground decodes the bitmap, writes a Base64 JPEG into the database
 * (user photo or inspection photo table, chosen by status), saves the image as a file and, for
 * known PhotoType labels, appends it to a shared list in Globlized. onPostExecute then builds a
 * tile from a rounded thumbnail, a hidden path text view and a cross icon. Tapping the thumbnail
 * opens a pager over the Globlized list for the same label, and tapping the cross deletes the file
 * and removes the tile.
 */
package com.quanetro.prerna_inspection.Download;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.quanetro.prerna_inspection.Adopters.FullScreenImageAdapter;
import com.quanetro.prerna_inspection.Entity.tbl_RandomInspectionPhotos;
import com.quanetro.prerna_inspection.Helper.Imagehelpher;
import com.quanetro.prerna_inspection.Interface.Globlized;
import com.quanetro.prerna_inspection.R;
import com.quanetro.prerna_inspection.datasources.DataSources;
import com.quanetro.prerna_inspection.webApi.CallWebApi;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class DownloadTask {


    private Context context;


    private String downloadUrl = "", downloadFileName = "";
    private String downloadFilePath = "";
    /**
     * Set by doInBackground and read by onPostExecute; it stays null if decoding fails.
     */
    Bitmap bitmap;
    String fileName;
    LinearLayout ll_forImage;

    /**
     * Kept across clicks: when a tapped thumbnail's PhotoType matches none of the labels, the
     * pager reuses the adapter set by an earlier click, or null on the first click.
     */
    FullScreenImageAdapter adapter;

    List<Bitmap> list_tbl_randomInspectionPhotos = new ArrayList<Bitmap>();
    ImageView imageView;
    List<tbl_RandomInspectionPhotos> lstPhotoes;
    private String photoFor;
    String proofId;
    /**
     * PhotoType selects the Globlized list and the pager source, and FileName names the internal
     * copy written by writePhotoInInternal. Both are set only by the constructors that take them.
     */
    String PhotoType, FileName;
    LinearLayout llForAddMoreImage;
    /**
     * Compared case-insensitively with "userProfile" and "SMC" in doInBackground; a null status
     * takes the inspection-photo path.
     */
    String status;
    private static final String TAG = "Download Task";
    /**
     * Row id passed to updateSMCImageUrl; it stays 0 unless the constructor taking an id is used.
     */
    private long mSMCId = 0;

    /**
     * Starts the download at once. downloadUrl is both the fetched address and, for the "SMC"
     * label, the pager source. inspectionId stays null here, so the inspection photo update
     * receives null.
     */
    public DownloadTask(Context context, LinearLayout ll_forImage, String downloadUrl, String FileName, String PhotoType) {
        this.context = context;

        this.downloadUrl = downloadUrl;
        this.ll_forImage = ll_forImage;
        this.FileName= FileName;
        this.PhotoType = PhotoType;
        String urlForFile = CallWebApi.urlForFile;

        downloadFilePath = downloadUrl;
        Log.e(TAG, downloadFileName);
        // Only this constructor starts the task while holding the context's monitor. The lock is
        // released once execute has queued the task.
        synchronized (context) {
            new DownloadingTask().execute();
        }
    }

    String inspectionId;
    /**
     * Same as the constructor above but without the lock, and it forwards the inspection id to
     * updateintotbl_RandomInspectionPhotosForReport.
     */
    public DownloadTask(Context context, LinearLayout ll_forImage, String downloadUrl, String FileName, String PhotoType, String inspectionId) {
        this.context = context;

        this.downloadUrl = downloadUrl;
        this.ll_forImage = ll_forImage;
        this.FileName= FileName;
        this.PhotoType = PhotoType;
        this.inspectionId = inspectionId;
        String urlForFile = CallWebApi.urlForFile;

        downloadFilePath = downloadUrl;
        Log.e(TAG, downloadFileName);
        new DownloadingTask().execute();
    }



    /**
     * Takes only the URL and the target layout. PhotoType and FileName stay null, so no Globlized
     * list is filled and the thumbnail's pager gets whatever adapter an earlier click left.
     */
    public DownloadTask(Context context, String downloadUrl,
                        LinearLayout llImage) {
        this.context = context;

        this.downloadUrl = downloadUrl;
        this.ll_forImage = llImage;
        downloadFilePath = downloadUrl;
        Log.e(TAG, "");
        new DownloadingTask().execute();
    }


    /**
     * Adds PhotoType, which selects the Globlized list and the pager source; FileName stays null.
     */
    public DownloadTask(Context context, String downloadUrl,
                        LinearLayout llImage, String PhotoType) {
        this.context = context;

        this.downloadUrl = downloadUrl;
        this.ll_forImage = llImage;
        this.PhotoType = PhotoType;
        downloadFilePath = downloadUrl;
        Log.e(TAG, "");
        new DownloadingTask().execute();
    }

    /**
     * No layout is stored, so onPostExecute adds no tile; status decides which database table
     * receives the Base64 image.
     */
    public DownloadTask(Context context, String downloadFilePath, String status) {
        this.context = context;
        this.status = status;
        String urlForFile = CallWebApi.urlForFile;

        this.downloadFilePath = downloadFilePath;
        Log.e(TAG, downloadFileName);
        new DownloadingTask().execute();
    }

    /**
     * Used with status "SMC": besides the inspection-photo update, the saved file's path is
     * written to the SMC row with this id.
     */
    public DownloadTask(Context context, String downloadFilePath, String status, long id) {
        this.mSMCId = id;
        this.context = context;
        this.status = status;
        String urlForFile = CallWebApi.urlForFile;

        this.downloadFilePath = downloadFilePath;
        Log.e(TAG, downloadFileName);
        new DownloadingTask().execute();
    }

    /**
     * Runs the network and file work off the main thread and builds the views on it; bitmap and
     * outputFile carry the result between the two phases.
     */
    private class DownloadingTask extends AsyncTask<Void, Void, Void> {

        File apkStorage = null;
        /**
         * Reset to null in the catch of doInBackground, which is how a failed download reaches
         * onPostExecute.
         */
        File outputFile = null;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(Void result) {
            try {
                // If decoding failed, bitmap is null and this call throws; the catch below logs it
                // and no tile is added.
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();

                int intheightCapturePhoto = 150;
                int intwidthCapturePhoto = 150;

                // Skipped for the status constructors, which leave ll_forImage null.
                if (ll_forImage != null) {
                    RelativeLayout relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(intwidthCapturePhoto, intheightCapturePhoto);
                    View view = getImageViewForRelativeLayoutForGallery(bitmap, intwidthCapturePhoto, intheightCapturePhoto);
                    relativeLayout.addView(view);
                    relativeLayout.setVisibility(View.VISIBLE);

                    View viewofImageAddMore = getImageViewForRelativeLayoutCrossImage();
                    View viewofTExt = getTextView(outputFile.toString());
                    // Child order matters here. The image is child 0 and this path text view is
                    // child 1, which the cross icon's click handler reads by index to find the
                    // file to delete.
                    relativeLayout.addView(viewofTExt);
                    relativeLayout.addView(viewofImageAddMore);
                    viewofImageAddMore.setPadding(0, 0, 0, 0);
                    relativeLayout.setPadding(0, 0, 0, 0);
                    ll_forImage.addView(relativeLayout);
                }

                // This is reached with a null outputFile only when no tile was built, because
                // outputFile.toString above would otherwise have thrown into the catch.
                if (outputFile == null) {
                    Log.e(TAG, "Download Failed");
                }
            } catch (Exception e) {
                e.printStackTrace();

                Log.e(TAG, "Download Failed with Exception - " + e.getLocalizedMessage());
            }

            super.onPostExecute(result);
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            try {

                URL url = new URL(downloadFilePath);//Create Download URl
                HttpURLConnection c = (HttpURLConnection) url.openConnection();//Open Url Connection
                c.setRequestMethod("GET");//Set Request Method to "GET" since we are grtting data
                c.setRequestProperty("User-agent", "Mozilla/4.0");
                c.connect();//connect the URL Connection

                //If Connection response is not OK then show Logs
                if (c.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    // A non-OK status is only logged and the code goes on to read the body. For
                    // error statuses, HttpURLConnection's getInputStream throws, which lands in
                    // the catch and deletes the output file.
                    Log.e(TAG, "Server returned HTTP " + c.getResponseCode()
                            + " " + c.getResponseMessage());

                }

                //Get File if SD card is present
                if (new CheckForSDCard().isSDCardPresent()) {

                    // The external directory is only created when a card is present; the output
                    // file itself is placed in the app-private directory below, not here.
                    apkStorage = new File(
                            Environment.getExternalStorageDirectory() + "/ProfileImage");
                } else
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(context, context.getResources().getString(R.string.no_SD_Card_), Toast.LENGTH_SHORT).show();
                        }
                    });

                //If File is not present create directory
                if (apkStorage != null && !apkStorage.exists()) {
                    apkStorage.mkdir();
                    Log.e(TAG, "Directory Created.");
                }

                // Worked example: "a/b/photo.jpg" splits into a, b and photo.jpg, giving
                // photo.jpg. A trailing slash, as in "a/b/", yields b because split drops trailing
                // empty strings.
                String urlInString[] = downloadFilePath.split("/");

                fileName = urlInString[urlInString.length - 1];

                //Create New File if not present


                File directory = context.getDir("ProfileImage", Context.MODE_PRIVATE);


                outputFile = new File(String.valueOf(directory), fileName);//Create Output file in Main File

                if (!outputFile.exists()) {
                    outputFile.createNewFile();
                    Log.e(TAG, "File Created");
                }

                // Opening this stream truncates any existing file, so a repeated download with the
                // same name replaces the earlier image.
                FileOutputStream fos = new FileOutputStream(outputFile);//Get OutputStream for NewFile Location

                InputStream is = new BufferedInputStream(c.getInputStream());//Get InputStream for connection

                // decodeStream returns null for data it cannot decode; convertintostring then
                // throws and the catch deletes the empty file.
                bitmap = BitmapFactory.decodeStream(is);

                String imageStirng = convertintostring(bitmap);

                // Only "userProfile" writes the user photo. Every other status, including null and
                // "SMC", writes the image to the inspection photo table keyed by PhotoType and
                // inspectionId, and either of those may be null depending on the constructor.
                if (status != null && status.equalsIgnoreCase("userProfile")) {
                    DataSources datasource = new DataSources(context);
                    datasource.open();
                    datasource.updatetblUserForPhoto(imageStirng);
                    datasource.close();


                } else {

                    DataSources datasource = new DataSources(context);
                    datasource.open();
                    datasource.updateintotbl_RandomInspectionPhotosForReport(imageStirng, PhotoType, inspectionId);
                    datasource.close();

                }

                // The path saved here is recorded before the file's bytes are written near the end
                // of this method.
                if (status != null && status.equalsIgnoreCase("SMC")) {

                    String urlForPath = outputFile.getPath();

                    DataSources datasource = new DataSources(context);
                    datasource.open();
                    datasource.updateSMCImageUrl(mSMCId, urlForPath);
                    datasource.close();

                }

                String xyz = outputFile.getPath();

                // Each of the eight labels, matched case-insensitively, saves an internal copy
                // named FileName and appends the bitmap to its own Globlized list. The pager in
                // the thumbnail's click handler reads the same list, so it shows every image
                // downloaded so far for that label. A label outside these eight touches neither
                // the copy nor any list.
                if (PhotoType != null && PhotoType.equalsIgnoreCase("Respective presence student")) {
                    writePhotoInInternal(bitmap);
                    Globlized.bitmapForMenu.add(bitmap);
                }

                if (PhotoType != null && PhotoType.equalsIgnoreCase("Absent student")) {
                    writePhotoInInternal(bitmap);
                    Globlized.bitmapForActualPresent.add(bitmap);
                }

                if (PhotoType != null && PhotoType.equalsIgnoreCase("Anudeshak student")) {
                    writePhotoInInternal(bitmap);
                    Globlized.bitmapForMddmRegister.add(bitmap);
                }

                if (PhotoType != null && PhotoType.equalsIgnoreCase("Onduty Shikshamitra")) {
                    writePhotoInInternal(bitmap);
                    Globlized.bitmapForonDuty.add(bitmap);
                }

                if (PhotoType != null && PhotoType.equalsIgnoreCase("Total registered in mdm")) {
                    writePhotoInInternal(bitmap);
                    Globlized.bitmapForTotalRegister.add(bitmap);
                }

                if (PhotoType != null && PhotoType.equalsIgnoreCase("Having mdm")) {
                    writePhotoInInternal(bitmap);
                    Globlized.bitmapForhavingMDM.add(bitmap);
                }

                if (PhotoType != null && PhotoType.equalsIgnoreCase("Selfie mdm")) {
                    writePhotoInInternal(bitmap);
                    Globlized.bitmapForselfie.add(bitmap);
                }

                if (PhotoType != null && PhotoType.equalsIgnoreCase("How many sed in school")) {
                    writePhotoInInternal(bitmap);
                    Globlized.bitmapForHowManySed.add(bitmap);
                }


                ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
                // Three JPEG qualities are used: 100 for this file, 40 for the Base64 database
                // string and 85 for the internal copy, so the three stored forms differ in size.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytearrayoutputstream);
                fos.write(bytearrayoutputstream.toByteArray());//Write new file

                //Close all connection after doing task

                fos.close();
                is.close();


            } catch (Exception e) {

                //Read exception if something went wrong
                if (outputFile != null) {
                    // Removes a partial or empty file, so a failed download leaves nothing at the
                    // output path.
                    outputFile.delete();
                }
                e.printStackTrace();
                outputFile = null;
                Log.e(TAG, "Download Error Exception " + e.getMessage());
            }
            return null;
        }

        /**
         * Base64 of a JPEG at quality 40, encoded with Base64.DEFAULT, which inserts line breaks
         * into the output.
         */
        public String convertintostring(Bitmap bitmap) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 40, byteArrayOutputStream);
            byte[] imagebyte = byteArrayOutputStream.toByteArray();
            return Base64.encodeToString(imagebyte, Base64.DEFAULT);
        }
    }

    /**
     * Returns an empty RelativeLayout with a click listener that does nothing; the tile's visible
     * size comes from its children.
     */
    private RelativeLayout getRelativeLayoutForInertingIntoLinearLayout(int width, int height) {
        final RelativeLayout relativeLayout = new RelativeLayout(context);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        return relativeLayout;
    }

    /**
     * Thumbnail holding a rounded-corner copy of the bitmap (radius 10), with a 10-pixel left and
     * top margin.
     */
    private View getImageViewForRelativeLayoutForGallery(Bitmap bit, int width, int height) {
        ImageView imageView = new ImageView(context);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        layoutParams.setMargins(10, 10, 00, 0);
        imageView.setLayoutParams(layoutParams);

        if (bit != null) {
            imageView.setImageBitmap(Imagehelpher.getRoundedCornerBitmap(bit, 10));
        }

        // Tapping opens an AlertDialog with a ViewPager. PhotoType chooses the adapter, and for
        // "SMC" the adapter is built from downloadUrl instead of a Globlized list.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewPager mPager;
                View dialogLayout = LayoutInflater.from(context).inflate(R.layout.layout_for_multiple_image, null);
                mPager = dialogLayout.findViewById(R.id.viewpager_formultipleImage);
                ImageView imageViewForCrossImage = dialogLayout.findViewById(R.id.imageViewforCross);
                // Created before the adapters, so every adapter and the cross icon can dismiss the
                // same dialog.
                final AlertDialog ad = new AlertDialog.Builder(context).create();
                imageViewForCrossImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ad.dismiss();
                    }
                });
                if(PhotoType!= null && PhotoType.equalsIgnoreCase("Respective presence student")) {
                    adapter = new FullScreenImageAdapter(context, Globlized.bitmapForMenu, ad);
                }

                if(PhotoType!= null && PhotoType.equalsIgnoreCase("Absent student")) {
                    adapter = new FullScreenImageAdapter(context, Globlized.bitmapForActualPresent, ad);
                }

                if(PhotoType!= null && PhotoType.equalsIgnoreCase("Anudeshak student")) {
                    adapter = new FullScreenImageAdapter(context, Globlized.bitmapForMddmRegister, ad);
                }

                if(PhotoType!= null && PhotoType.equalsIgnoreCase("Onduty Shikshamitra")) {
                    adapter = new FullScreenImageAdapter(context, Globlized.bitmapForonDuty, ad);
                }

                if(PhotoType!= null && PhotoType.equalsIgnoreCase("Total registered in mdm")) {
                    adapter = new FullScreenImageAdapter(context, Globlized.bitmapForTotalRegister, ad);
                }

                if(PhotoType!= null && PhotoType.equalsIgnoreCase("Having mdm")) {
                    adapter = new FullScreenImageAdapter(context, Globlized.bitmapForhavingMDM, ad);
                }

                if(PhotoType!= null && PhotoType.equalsIgnoreCase("Selfie mdm")) {
                    adapter = new FullScreenImageAdapter(context, Globlized.bitmapForselfie, ad);
                }

                if(PhotoType!= null && PhotoType.equalsIgnoreCase("How many sed in school")) {
                    adapter = new FullScreenImageAdapter(context, Globlized.bitmapForHowManySed, ad);
                }

                if(PhotoType!= null && PhotoType.equalsIgnoreCase("SMC")) {
                    adapter = new FullScreenImageAdapter(context, downloadUrl, ad);
                }
                mPager.setAdapter(adapter);
                ad.setView(dialogLayout);
                ad.show();
            }
        });
        return imageView;
    }


    /**
     * Cross icon that deletes the tile's downloaded file and then removes the tile from its strip.
     */
    private View getImageViewForRelativeLayoutCrossImage() {

        ImageView imageView = new ImageView(context);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams
                (RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        imageView.setLayoutParams(layoutParams);
        imageView.setImageResource(R.drawable.ic_cross);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Walks up from the icon to its tile and then to the tile's parent; the cast
                // expects the LinearLayout that onPostExecute adds tiles to.
                RelativeLayout relativeLayout = (RelativeLayout) imageView.getParent();

                LinearLayout linearLayout = (LinearLayout) relativeLayout.getParent();
                int childCount = linearLayout.getChildCount();

                String str_Id_Rel = String.valueOf(relativeLayout.getId());

                // The hidden text view at index 1 holds the local file path
                TextView textViewImagePath = (TextView) relativeLayout.getChildAt(1);
                String path = textViewImagePath.getText().toString();
                if (path != null) {
                    Boolean isDeleted = new File(path).delete();
                    // The tile is removed only when the file delete succeeds, so a tile whose file
                    // is already missing stays visible.
                    if (isDeleted == true) {
                        boolean deleted = new File(path).delete();
                        relativeLayout.setVisibility(View.GONE);
                        linearLayout.removeView(relativeLayout);
                    }
                }
            }
        });

        return imageView;
    }

    /**
     * Set to GONE, so the path travels inside the tile as data without being drawn.
     */
    private View getTextView(String path) {
        TextView textView = new TextView(context);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(110, 140);
        layoutParams.setMargins(0, 0, 0, 0);//(left, top, right, bottom)
        textView.setText(path);
        textView.setVisibility(View.GONE);
        return textView;
    }

    /**
     * Writes a quality-85 JPEG of the bitmap into the app-private MDM_Inspection_Downloaded_Photos
     * directory under FileName, replacing any file with that name. I/O errors are printed and not
     * rethrown.
     */
    public void writePhotoInInternal(Bitmap bitmap) {


        ByteArrayOutputStream fOut = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, fOut);
        fOut.toByteArray();
        File file_path = context.getDir("MDM_Inspection_Downloaded_Photos", Context.MODE_PRIVATE);

        FileOutputStream fOut1 = null;
        File file = new File(file_path, FileName);

        try {
            try {
                fOut1 = new FileOutputStream(file);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            fOut1.write(fOut.toByteArray());
            fOut1.flush();
            fOut1.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
