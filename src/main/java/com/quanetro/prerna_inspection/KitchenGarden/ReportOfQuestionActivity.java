/*
 * Shows one school's kitchen garden inspection report for a given month and year, loaded from the
 * local database in onCreate using the SchoolObj extra. Only the first matching answer row drives
 * the screen: its month, year, date, sync state, yes/no answer, and either its photos or its
 * stated reason. Photos whose paths contain "https" are downloaded in the background, and each
 * finished download rewrites the stored path. Every photo also becomes a thumbnail that opens a
 * dialog. Tapping the sync icon base64-encodes the answer and question text once, guarded by
 * isTextEncoded, then passes lstReport to ThreadForSavingInspectionAnswers if a data connection
 * exists.
 */
package com.quanetro.prerna_inspection.KitchenGarden;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;
import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Utils.UtilsClass;
import com.quanetro.prerna_inspection.KitchenGarden.Entity.DCQuestionAnswerForm;
import com.quanetro.prerna_inspection.KitchenGarden.Entity.DCQuestionAnswerFormPhotos;
import com.quanetro.prerna_inspection.KitchenGarden.Entity.SchoolDetailsForDC;
import com.quanetro.prerna_inspection.KitchenGarden.Thread.ThreadForSavingInspectionAnswers;
import com.quanetro.prerna_inspection.R;
import com.quanetro.prerna_inspection.Registration_OTP_Login_Class.Entity.P02_Person;
import com.quanetro.prerna_inspection.Registration_OTP_Login_Class.Entity.User;
import com.quanetro.prerna_inspection.datasources.DataSources;
import com.quanetro.prerna_inspection.utility.AndroidUtils;

import java.util.ArrayList;
import java.util.List;

public class ReportOfQuestionActivity extends AppCompatActivity {
    Bundle bundle;
    TextView for_welcomepersonname, forpersonpost, tv_for_reason, tv_ans, tv_month, tv_year, tv_date, tv_sync_or_not;
    /**
     * Starts as an empty object so the screen works without extras; the SchoolObj extra replaces
     * it and can make it null, hence the null check before querying.
     */
    SchoolDetailsForDC schoolDetailsForDC = new SchoolDetailsForDC();
    /**
     * Answer rows for the school, month and year; only index 0 is displayed, and it is also the
     * row encoded in place and sent on sync.
     */
    List<DCQuestionAnswerForm> lstReport = new ArrayList<>();
    /**
     * Photos linked to the displayed row through its CommonID; stays empty when the answer is no.
     */
    List<DCQuestionAnswerFormPhotos> lstPhotos = new ArrayList<>();
    LinearLayout ll_for_photo;
    /**
     * Holds only the date part of the inspection date, or an empty string when that date is null.
     */
    String mDate = "";
    ImageView Im_Sync;
    /**
     * Set by the first sync tap so later taps, for example after a missing connection, do not
     * base64-encode text that is already encoded.
     */
    boolean isTextEncoded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_of_question);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.kitchen_garden_report));
        bundle = getIntent().getExtras();
        if (bundle != null) {
            schoolDetailsForDC = (SchoolDetailsForDC) bundle.get("SchoolObj");
        }
        tv_ans = findViewById(R.id.tv_ans);
        tv_for_reason = findViewById(R.id.tv_for_reason);
        ll_for_photo = findViewById(R.id.ll_for_photo);
        for_welcomepersonname = findViewById(R.id.for_welcomepersonname);
        forpersonpost = findViewById(R.id.forpersonpost);
        tv_month = findViewById(R.id.tv_month);
        tv_year = findViewById(R.id.tv_year);
        tv_date = findViewById(R.id.tv_date);
        tv_sync_or_not = findViewById(R.id.tv_sync_or_not);
        Im_Sync = findViewById(R.id.Im_Sync);

        // One connection serves the person, user, answer and photo lookups and is closed once the
        // report is built; the download callbacks open their own.
        DataSources dataSources = new DataSources(ReportOfQuestionActivity.this);
        dataSources.open();
        P02_Person mObjOfPerson = dataSources.select_P02_Person();
        User mObjOfUser = dataSources.getSA05Details();


        // A null first name is shown as "N/A" after the welcome prefix.
        for_welcomepersonname.setText(getResources().getString(R.string.welcome) + (mObjOfPerson.getPerson_FirstName() == null ? "N/A" : mObjOfPerson.getPerson_FirstName()));
        // A null designation shows "N/A" with no district; otherwise the district name follows the
        // designation in parentheses.
        forpersonpost.setText(getResources().getString(R.string.welcome_post) + (mObjOfPerson.getPerson_DesignationName() == null ? "N/A" : mObjOfPerson.getPerson_DesignationName() + "(" + mObjOfUser.getDistrict_Name() + ")"));
        if (schoolDetailsForDC != null) {
            // Rows are matched on month, year and school code taken from the passed school object.
            lstReport = dataSources.getListOf_tbl_dcQuestionAnswerFormsAcMonthAndYear(schoolDetailsForDC.getDC_Month(), schoolDetailsForDC.getDC_Year(), schoolDetailsForDC.getSchoolCode());
            if (lstReport.size() > 0) {
                // These raw month, year and date values are overwritten just below with labelled
                // text.
                tv_month.setText(lstReport.get(0).getDC_Month());
                tv_year.setText(lstReport.get(0).getDC_Year());
                tv_date.setText(lstReport.get(0).getInspectionDate());
                // The numeric month id is shown as a month name through getmonthNameByMonthId.
                tv_month.setText(getResources().getString(R.string.month) + ":" + getmonthNameByMonthId(lstReport.get(0).getDC_Month()));
                tv_year.setText(getResources().getString(R.string.year) + ":" + lstReport.get(0).getDC_Year());
                // Only an IsSync of "false", in any letter case, shows the sync icon; null or any
                // other value counts as synced and shows the green message instead.
                if (lstReport.get(0).getIsSync() != null && lstReport.get(0).getIsSync().equalsIgnoreCase("false")) {
                    Im_Sync.setVisibility(View.VISIBLE);
                } else {
                    tv_sync_or_not.setText("आपका डाटा सर्वर पर सिंक हो चुका हैं");
                    tv_sync_or_not.setTextColor(getResources().getColor(R.color.colorGreen));
                    Im_Sync.setVisibility(View.GONE);
                }

                try {
                    // Keeps the text before the first space, so a date stored with a time loses
                    // the time; the catch leaves mDate empty if the split fails.
                    mDate = lstReport.get(0).getInspectionDate() != null ? lstReport.get(0).getInspectionDate().split(" ")[0] : "";
                } catch (Exception f) {

                }
                tv_date.setText("दिनाँक:" + mDate);
                // An IsAnswerTrue of "1" means yes and shows the photo strip; any other value,
                // including null, is treated as no and shows the reason instead.
                if (lstReport.get(0).getIsAnswerTrue() != null && lstReport.get(0).getIsAnswerTrue().equalsIgnoreCase("1")) {
                    lstPhotos = dataSources.getListOf_tbl_DCQuestionAnswerFormPhotos(lstReport.get(0).getCommonID());
                    ll_for_photo.setVisibility(View.VISIBLE);
                    tv_ans.setText("Ans:  " + getResources().getString(R.string.yes));
                    if (lstPhotos.size() > 0) {
                        // The download loop picks each remote photo by its "https" path.
                        mDownloadBEOInspectionImage(lstPhotos);
                        for (DCQuestionAnswerFormPhotos mObjOfPhoto : lstPhotos) {
                            // A hidden label carrying the photo path, stacked on the image inside
                            // the container.
                            View view1 = getTextView(mObjOfPhoto.getPhotoPath());//Label
                            // Each photo gets its own 150 by 150 container appended to the
                            // horizontal photo strip.
                            RelativeLayout mainLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);

                            View imageView = getImageViewForRelativeLayoutForGallery(mObjOfPhoto.getPhotoPath(), 150, 150);
                            mainLayout.addView(imageView);
                            mainLayout.setVisibility(View.VISIBLE);
                            mainLayout.setPadding(0, 0, 0, 0);
                            mainLayout.addView(view1);
                            ll_for_photo.addView(mainLayout);
                        }
                    }
                } else {
                    ll_for_photo.setVisibility(View.GONE);
                    tv_ans.setText(getResources().getString(R.string.no));
                    tv_for_reason.setVisibility(View.VISIBLE);
                    // The reason text comes from the row's AnswerTextRegion field.
                    tv_for_reason.setText("कारण : " + lstReport.get(0).getAnswerTextRegion());
                }
            }

        }
        dataSources.close();

        Im_Sync.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    if (!isTextEncoded) {
                        // Encoding changes the objects in lstReport in place, which is the list
                        // the thread sends; null answer text becomes an empty string rather than
                        // an encoded value.
                        lstReport.get(0).setAnswerTextRegion(lstReport.get(0).getAnswerTextRegion() == null ? "" : DataSources.base64Encode(lstReport.get(0).getAnswerTextRegion()));
                        lstReport.get(0).setQuestionText(lstReport.get(0).getQuestionText() != null ? DataSources.base64Encode(lstReport.get(0).getQuestionText()) : "");
                        isTextEncoded = true;
                    }

                    // Without a connection the Snackbar is shown, but the text stays encoded and
                    // the flag stays set, so the next tap sends it without encoding again.
                    if (AndroidUtils.checkYourMobileDataConnection(ReportOfQuestionActivity.this)) {

                        // The thread receives the status text view and the icon along with the
                        // list.
                        new ThreadForSavingInspectionAnswers(ReportOfQuestionActivity.this, lstReport, tv_sync_or_not, Im_Sync).execute();
                    } else {
                        Snackbar.make(Im_Sync, getResources().getString(R.string.no_internet_connectivity), Snackbar.LENGTH_LONG).show();
                    }
                } catch (Exception f) {

                }
            }
        });

    }

    /**
     * Builds a TextView that holds the photo path but is hidden, so it adds no visible text to the
     * thumbnail.
     */
    private View getTextView(String path) {
        TextView tv = new TextView(this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(110, 140);
        layoutParams.setMargins(0, 0, 0, 0);
        tv.setText(path);
        tv.setVisibility(View.GONE);
        return tv;
    }

    /**
     * Creates the per-photo container; its click listener does nothing, so taps on the container
     * itself trigger no action.
     */
    private RelativeLayout getRelativeLayoutForInertingIntoLinearLayout(int width, int height) {
        RelativeLayout layout = new RelativeLayout(this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        return layout;
    }

    /**
     * Builds a thumbnail: paths containing "http" load through Picasso, and other paths are
     * decoded from the local file, with a failed decode leaving the view empty. A tap opens a
     * dialog that loads the same path at full size.
     */
    private View getImageViewForRelativeLayoutForGallery(final String path, int width, int height) {
        final ImageView imageView = new ImageView(ReportOfQuestionActivity.this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        // Margins are 10 on the left, 10 on the top and 5 on the right, so adjacent thumbnails
        // stay apart.
        params.setMargins(10, 10, 5, 0);
        imageView.setLayoutParams(params);
        if (path.contains("http")) {
            Picasso.get().load(path).into(imageView);
        } else {
            if (path != null) {
                Bitmap bitmap = convertintoBitmap(path);
                if (bitmap != null) {
                    imageView.setImageBitmap(bitmap);
                }
            }
        }

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View variableForImageViewOUTERFinalVIEW) {
                // A new dialog is built on each tap and only removed by its close button or the
                // usual dialog dismissal.
                final Dialog mObjOfDialog = new Dialog(ReportOfQuestionActivity.this);
                mObjOfDialog.setContentView(R.layout.dialog_for_smc);
                mObjOfDialog.setTitle("Photo");
                ImageView photo = mObjOfDialog.findViewById(R.id.imageView_for_image);
                ImageView iv_closeButton = mObjOfDialog.findViewById(R.id.iv_closeButton);
                if (path.contains("http")) {
                    Picasso.get().load(path).into(photo);
                } else {
                    if (path != null) {
                        Bitmap bitmap = convertintoBitmap(path);
                        if (bitmap != null) {
                            photo.setImageBitmap(bitmap);
                        }
                    }
                }
                iv_closeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mObjOfDialog.dismiss();
                    }
                });
                mObjOfDialog.show();
            }
        });

        return imageView;
    }


    /**
     * Decodes the file at imagePath with default options; a missing or unreadable file, or any
     * exception, gives null, which callers check before setting the image.
     */
    public Bitmap convertintoBitmap(String imagePath) {

        Bitmap bitmaps = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        try {
            bitmaps = BitmapFactory.decodeFile(imagePath, options);
        } catch (Exception localException1) {

        }
        return bitmaps;
    }

    /**
     * Set before each download starts and read when a download completes, to build the local path
     * saved to the database.
     */
    private static String dirPath;

    /**
     * Id of the most recently started download; reset to 0 when a download is cancelled or fails.
     */
    private int downloadIdFourteen;

    /**
     * Starts one PRDownloader download for each non-null photo whose trimmed path contains
     * "https", saving it under the app's root directory with the photo's file name. On completion
     * it opens the database and stores the local path for the row with that file name. Other
     * photos are skipped, and exceptions are printed without stopping the screen.
     */
    private void mDownloadBEOInspectionImage(List<DCQuestionAnswerFormPhotos> lstNodelData) {
        try {

            if (lstNodelData != null && lstNodelData.size() > 0) {

                for (DCQuestionAnswerFormPhotos mObjOfPhotos : lstNodelData) {
                    // The "https" test is narrower than the thumbnail's "http" test, so a plain
                    // http photo is displayed through Picasso but never downloaded.
                    if (mObjOfPhotos != null && mObjOfPhotos.getPhotoPath().trim().contains("https")) {
                        dirPath = UtilsClass.getRootDirPath(ReportOfQuestionActivity.this);
                        downloadIdFourteen = PRDownloader.download(mObjOfPhotos.getPhotoPath(), dirPath, mObjOfPhotos.getFileName()).build()
                                .setOnStartOrResumeListener(new OnStartOrResumeListener() {
                                    @Override
                                    public void onStartOrResume() {
                                        Log.d("Download", "Resume");
                                    }
                                })
                                .setOnPauseListener(new OnPauseListener() {
                                    @Override
                                    public void onPause() {
                                        Log.d("Download", "Pause");
                                    }
                                })
                                .setOnCancelListener(new OnCancelListener() {
                                    @Override
                                    public void onCancel() {
                                        downloadIdFourteen = 0;
                                        Log.d("Download", "Cancel");
                                    }
                                })
                                .setOnProgressListener(new OnProgressListener() {
                                    @Override
                                    public void onProgress(Progress progress) {
                                        long progressPercent = progress.currentBytes * 100 / progress.totalBytes;
                                    }
                                })
                                .start(new OnDownloadListener() {
                                    @Override
                                    public void onDownloadComplete() {
                                        Log.d("Download", "Complete");
                                        DataSources dataSources = new DataSources(ReportOfQuestionActivity.this);
                                        dataSources.open();
                                        // With dirPath "/root" and file name "a.jpg", the row for
                                        // "a.jpg" gets the path "/root/a.jpg".
                                        dataSources.updatePhotosPathtbl_DCQuestionAnswerFormPhotos(dirPath + "/" + mObjOfPhotos.getFileName(), mObjOfPhotos.getFileName());
                                        dataSources.close();
                                    }

                                    @Override
                                    public void onError(com.downloader.Error error) {
                                        downloadIdFourteen = 0;
                                        Log.d("Download", "Error");
                                    }

                                });
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar home arrow goes back; every item returns true, including ones not handled
        // here.
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Maps the month ids "1" through "12" to fixed month names; any other id, such as "01" or
     * "13", returns an empty string, so the label shows nothing after the colon.
     */
    private String getmonthNameByMonthId(String monthId) {
        String mValue = "";
        switch (monthId) {
            case "1":
                mValue = "जनवरी";
                break;
            case "2":
                mValue = "फरवरी";
                break;
            case "3":
                mValue = "मार्च";
                break;
            case "4":
                mValue = "अप्रेल";
                break;
            case "5":
                mValue = "मई";
                break;
            case "6":
                mValue = "जून";
                break;
            case "7":
                mValue = "जुलाई";
                break;
            case "8":
                mValue = "अगस्त";
                break;
            case "9":
                mValue = "सितम्बर";
                break;
            case "10":
                mValue = "अक्टूबर";
                break;
            case "11":
                mValue = "नवम्बर";
                break;
            case "12":
                mValue = "दिसम्बर";
                break;

            default:
                break;

        }

        return mValue;
    }

}
