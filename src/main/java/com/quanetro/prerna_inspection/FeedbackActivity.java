/*
 * A camera tap starts one of three capture paths. onActivityResult routes the result either to
 * CameraworkerThread, which decodes, shrinks, turns and saves the file off the UI thread, or
 * straight to savePhoto for a thumbnail. addPhoto then records the FeedbackPhoto and shows it.
 * Submit checks the text and the connection, reads the stored user and sends a Feedback carrying
 * lstFeedbackPhoto. currentPhotopath is shared state: it is written before or by the capture and
 * read when the result arrives.
 */
package com.quanetro.prerna_inspection;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.quanetro.prerna_inspection.CameraX.CCameraActivity;
import com.quanetro.prerna_inspection.Entity.Feedback;
import com.quanetro.prerna_inspection.Entity.FeedbackPhoto;
import com.quanetro.prerna_inspection.Helper.Imagehelpher;
import com.quanetro.prerna_inspection.InspectionNewWork.Fragments.SectionTwoFragment;
import com.quanetro.prerna_inspection.Registration_OTP_Login_Class.Entity.User;
import com.quanetro.prerna_inspection.datasources.DataSources;
import com.quanetro.prerna_inspection.syncingThread.SyncingThreadForProfile;
import com.quanetro.prerna_inspection.utility.AndroidUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Lets the user write a feedback and attach one photo, then sends both to the server through
 * SyncingThreadForProfile (feedback mode), which closes this screen when the server accepts it.
 * The photo is taken the way the "CameraMode" preference says: 1 the in-app camera, 2 the system
 * camera writing a full-size file, 3 the system camera thumbnail.
 */
public class FeedbackActivity extends AppCompatActivity {

    /**
     * Bound in findViewByIds, which onCreate calls before it wires the listeners below.
     */
    EditText et_feedback;
    ImageView iv_camera;
    LinearLayout ll_forImage;
    Button btn_submit;

    /**
     * Request codes: 1 is the system-camera thumbnail, 2 the full-size capture through the
     * FileProvider, 3 CCameraActivity.
     */
    public static final int ATTACHMENT_CHOICE_TASK_TAKE_PHOTO = 1;
    public static final int ATTACHMENT_CHOICE_CAMERA = 2;
    public static final int ATTACHMENT_CHOICE_CAMERAX = 3;

    /**
     * Holds zero or one photo, because the camera tap refuses a second one; this list is passed to
     * the Feedback on submit.
     */
    List<FeedbackPhoto> lstFeedbackPhoto = new ArrayList<>();
    /**
     * For request code 2 this is set by CreateImageFile before the camera starts; for code 3 it is
     * taken from CCameraActivity's result.
     */
    String currentPhotopath = "";
    /**
     * Read in onCreate from the "DeviceID" preference, "-1" when absent; it prefixes each saved
     * photo's file name.
     */
    String DeviceID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("फीडबैक");
        findViewByIds();

        SharedPreferences sharedPreferences = getSharedPreferences("DeviceID", MODE_PRIVATE);
        DeviceID = sharedPreferences.getString("DeviceID", "-1");

        iv_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The thumbnail's cross takes the photo out of the list again, which frees the
                // slot for a new one.
                if (lstFeedbackPhoto.size() > 0) {
                    Toast.makeText(FeedbackActivity.this, getResources().getString(R.string.cant_click_more_than_one_photo), Toast.LENGTH_SHORT).show();
                    return;
                }
                SharedPreferences CameraModeSharedPreferences = getSharedPreferences("CameraMode", MODE_PRIVATE);
                // With no stored value the default "1" opens the in-app camera; any value other
                // than "1" or "2" falls to the thumbnail path.
                String CameraMode = CameraModeSharedPreferences.getString("Camera", "1");
                if (CameraMode.equalsIgnoreCase("1")) {
                    // The in-app camera saves into this app's own Pictures folder, which needs no
                    // storage permission.
                    startActivityForResult(new Intent(FeedbackActivity.this, CCameraActivity.class), ATTACHMENT_CHOICE_CAMERAX);
                } else if (CameraMode.equalsIgnoreCase("2")) {
                    TakePicIntent();
                } else {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(intent, ATTACHMENT_CHOICE_TASK_TAKE_PHOTO);
                }
            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String feedbackText = et_feedback.getText().toString().trim();
                // The text is trimmed first, so a text of only spaces counts as empty and is
                // refused.
                if (feedbackText.equalsIgnoreCase("")) {
                    et_feedback.setError(getResources().getString(R.string.empty_error));
                    et_feedback.requestFocus();
                    return;
                }
                // Feedback is not stored on the device, so it can only be sent online.
                if (!AndroidUtils.checkYourMobileDataConnection(FeedbackActivity.this)) {
                    Toast.makeText(FeedbackActivity.this, getResources().getString(R.string.no_internet_connectivity), Toast.LENGTH_SHORT).show();
                    return;
                }
                DataSources dataSources = new DataSources(FeedbackActivity.this);
                dataSources.open();
                // The stored user's Person_Id goes into the feedback.
                User user = dataSources.getSA05Details();
                dataSources.close();

                Feedback feedback = new Feedback();
                feedback.setPerson_Id("" + user.getPerson_Id());
                feedback.setFeedback(feedbackText);
                // The English locale keeps the digits Western whatever language the device uses.
                feedback.setFeedbackDate(new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en")).format(new Date()));
                feedback.setIsFileSynced("false");
                feedback.setLstFeedbackPhoto(lstFeedbackPhoto);
                new SyncingThreadForProfile(FeedbackActivity.this, feedback, "Feedback").execute();
            }
        });
    }

    private void findViewByIds() {
        et_feedback = findViewById(R.id.et_feedback);
        iv_camera = findViewById(R.id.iv_camera);
        ll_forImage = findViewById(R.id.ll_forImage);
        btn_submit = findViewById(R.id.btn_submit);
    }

    /**
     * The camera app writes the full-size image into a file of this app through the FileProvider
     * authority declared for the app.
     */
    private void TakePicIntent() {
        Intent mIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // resolveActivity gives null when no app can take the capture intent; the tap then does
        // nothing.
        if (mIntent.resolveActivity(getPackageManager()) != null) {
            File mFile = null;
            try {
                mFile = CreateImageFile();
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
            // If the file could not be created, the camera is not started.
            if (mFile != null) {
                // The authority must match the FileProvider declared for the app, or getUriForFile
                // throws IllegalArgumentException.
                Uri mUri = FileProvider.getUriForFile(this, "com.quanetro.prerna_inspection.files", mFile);
                mIntent.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
                startActivityForResult(mIntent, ATTACHMENT_CHOICE_CAMERA);
            }
        }
    }

    private File CreateImageFile() throws IOException {
        // createTempFile adds its own random digits after this prefix, so two captures in the same
        // second still get different files in the app's external Pictures folder.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", new Locale("en")).format(new Date());
        String imageFileName = "IMG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(imageFileName, ".jpg", storageDir);
        // Kept for onActivityResult, because a capture sent with EXTRA_OUTPUT brings no path back
        // in its result.
        currentPhotopath = image.getAbsolutePath();
        return image;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed capture adds nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        // The null checks on data and its extras stop a crash when a camera returns no result
        // Intent.
        if (requestCode == ATTACHMENT_CHOICE_CAMERAX && data != null && data.getExtras() != null) {
            // CCameraActivity returns the saved image path in the "File" extra.
            currentPhotopath = data.getExtras().get("File").toString();
            new CameraworkerThread(FeedbackActivity.this, currentPhotopath).execute();
        } else if (requestCode == ATTACHMENT_CHOICE_CAMERA) {
            // Mode 2 brings no path back, so this uses the one CreateImageFile stored before the
            // capture.
            new CameraworkerThread(FeedbackActivity.this, currentPhotopath).execute();
        } else if (requestCode == ATTACHMENT_CHOICE_TASK_TAKE_PHOTO && data != null && data.getExtras() != null) {
            // Without an output file the camera returns only a small bitmap in "data".
            Bitmap bitmap = (Bitmap) data.getExtras().get("data");
            if (bitmap != null) {
                // A landscape thumbnail (wider than tall) is turned by 90 degrees, as the worker
                // does for file captures.
                if (bitmap.getWidth() > bitmap.getHeight()) {
                    bitmap = SectionTwoFragment.RotateImageBitmap(bitmap, 90);
                }
                File file = savePhoto(bitmap);
                if (file != null) {
                    addPhoto(file, bitmap);
                }
            }
        }
    }

    /**
     * Writes the bitmap as a JPEG named DeviceID_millis.jpg into the app's private "Feedback"
     * folder and returns the file, or null when it cannot be written.
     */
    private File savePhoto(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // JPEG at quality 85; the whole image is built in memory before it is written.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, stream);
        // getDir creates the private folder on first use and returns the same folder afterwards.
        File directory = getDir("Feedback", Context.MODE_PRIVATE);
        // With device id 42 the name is 42_ followed by the current milliseconds and .jpg.
        File file = new File(directory, DeviceID + "_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream outputStream = new FileOutputStream(file)) {
            outputStream.write(stream.toByteArray());
            outputStream.flush();
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            // Callers attach nothing when they get null.
            return null;
        }
        return file;
    }

    /**
     * Adds the photo to the feedback and shows its thumbnail with a cross that takes it out again.
     */
    private void addPhoto(final File file, Bitmap bitmap) {
        final FeedbackPhoto feedbackPhoto = new FeedbackPhoto();
        feedbackPhoto.setFileName(file.getName());
        feedbackPhoto.setPhotoPath(file.getAbsolutePath());
        // The photo is added before the thumbnail is shown, so the one-photo check sees it at
        // once.
        lstFeedbackPhoto.add(feedbackPhoto);

        ll_forImage.addView(Imagehelpher.thumbnailWithCross(this, bitmap, new Runnable() {
            @Override
            public void run() {
                // The cross deletes the saved file as well as the list entry.
                file.delete();
                lstFeedbackPhoto.remove(feedbackPhoto);
            }
        }));
    }

    /**
     * Decodes the camera file at a reduced size (about 1000 px on the shorter side), turns a
     * landscape shot upright and stores it with savePhoto, off the UI thread.
     */
    private class CameraworkerThread extends AsyncTask<Void, Long, Object> {
        Context context;
        ProgressDialog progressDialog = null;
        String filestrpath = "";
        Bitmap bitmapImage = null;

        public CameraworkerThread(Context context, String filestrpath) {
            this.context = context;
            this.filestrpath = filestrpath;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog cannot be cancelled, so it covers the screen until the photo is stored.
            progressDialog = new ProgressDialog(context);
            progressDialog.setTitle(context.getResources().getString(R.string.title_plz_wait));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected Object doInBackground(Void... voids) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the size and allocates no pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filestrpath, options);
            // A 4000x3000 image gives min(4, 3) = 3, and the decoder rounds that down to a power
            // of two, 2, giving 2000x1500. Below 2000 px on either side, or with an unreadable
            // file whose sizes come back as -1, the value is 1.
            int sample = Math.max(1, Math.min(options.outWidth / 1000, options.outHeight / 1000));
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            try {
                bitmapImage = BitmapFactory.decodeFile(filestrpath, options);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // An unreadable file leaves null, so onPostExecute attaches nothing.
            if (bitmapImage == null) {
                return null;
            }
            if (bitmapImage.getWidth() > bitmapImage.getHeight()) {
                bitmapImage = SectionTwoFragment.RotateImageBitmap(bitmapImage, 90);
            }
            // The File, or null when savePhoto fails, goes to onPostExecute on the UI thread.
            return savePhoto(bitmapImage);
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            if (result != null) {
                // addPhoto touches views, so it runs here on the UI thread, using the bitmap set
                // in the background step.
                addPhoto((File) result, bitmapImage);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar up arrow closes the screen without sending anything.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
