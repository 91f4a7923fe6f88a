/*
 * Gathers the second inspection section: answers about food service, registered and served student
 * counts, three daily counts, the cook stipend month and year, the cooking mode and food
 * availability. It also attaches count photos to GlobleList.mGlobleListOfPics. Radio listeners
 * write "yes"/"no" strings into answer fields, and text watchers hold served counts at or below
 * registered counts. Photos come from a thumbnail intent, a full-size FileProvider capture or the
 * CCameraActivity screen. Each path ends in onActivityResult or CameraworkerThread, which writes a
 * JPEG to a private directory, records it in the shared list and adds a removable tile.
 * saveSecondSection checks answers in a fixed order, copies them into the first entry of
 * GlobleList.mGlobleListOfSchoolInspectionQuestions and opens SectionThirdFragment;
 * setSecondSectionSchoolInspection refills the controls when that entry already holds answers.
 */
package com.quanetro.prerna_inspection.InspectionNewWork.Fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.quanetro.prerna_inspection.CameraX.CCameraActivity;
import com.quanetro.prerna_inspection.Entity.CameraEntity;
import com.quanetro.prerna_inspection.Helper.Imagehelpher;
import com.quanetro.prerna_inspection.InspectionNewWork.GlobleList;
import com.quanetro.prerna_inspection.InspectionNewWork.SchoolInspectionQuestionNewActivity;
import com.quanetro.prerna_inspection.InspectionNewWork.tbl_RandomInspectionWithKayakalpnSSupervisionPhotos;
import com.quanetro.prerna_inspection.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A fragment holding view references plus answer state for one pass through the section. The
 * string answer fields start as "", and saveSecondSection treats "" as unanswered. The shared
 * lists in GlobleList outlive the fragment, so that is where answers and photos survive navigation
 * back and forth.
 */
public class SectionTwoFragment extends Fragment {
    private Button btn_next, btn_previous;
    /**
     * RB_question_11 holds a RadioGroup, not a button. Its listener sets mIsFoodAvailableInSchool,
     * and RG_Question_10 drives changes_in_school.
     */
    private RadioGroup RG_Question_1, RG_Question_2, RG_Question_3, RG_Question_4, RG_Question_5, RB_question_11, RG_Question_10;
    private RadioButton RB_question_1_option_1, RB_question_1_option_2, RB_question_2_option_1, RB_question_2_option_2;
    /**
     * RB_question_12_option_1 is the button that setSecondSectionSchoolInspection checks when the
     * stored availability answer is "no". RB_question_11_option_1 is the one it checks for "yes".
     */
    private RadioButton RB_question_3_option_1, RB_question_3_option_2, RB_question_4_option_1, RB_question_4_option_2, RB_question_12_option_1;
    private RadioButton RB_question_5_option_1, RB_question_5_option_2, RB_question_11_option_1;
    private EditText et_for_remarks_FoodOnTime, et_IsFoodAccordingToMenu, et_For_Food_With_Quantity, ed_7_1_option1, ed_7_2_option2;
    private ImageView in_for_pic_for_ttl_registered, in_for_pic_for_ttl_having_mdm;
    private EditText et_first_day, et_second_day, et_Third_day;
    private Spinner spin_for_cook_sipend_month, spin_for_cook_sipend_year;
    private RadioGroup radiogrp3_3, radiogrp_9_5;
    private RadioButton rb_3_3_option_1, rb_3_3_option_2, rb_9_5_option_1, rb_9_5_option_2, rb_9_5_option_3;
    /**
     * ll_forImage5 and ll_forImage6 receive the photo tiles for the registered-count photo and the
     * having-count photo. Each tile's cross handler removes itself from whichever of these it sits
     * in.
     */
    private LinearLayout ll_for_remarks_FoodOnTime, ll_IsFoodAccordingToMenu, ll_For_Food_With_Quantity, ll_forImage5, ll_forImage6;
    private LinearLayout ll_for_remarks_cookstipend, ll_for_Spinner_cookstipend, ll_for_LPG_Type_select_other;
    private EditText et_for_LPG_Type_select_other, et_for_remarks_Cost, et_for_remarks_cookstipend;
    private RadioButton RB_question_10_option_1, RB_question_10_option_2;
    /**
     * The composite pair is shown and the PS/UPS pair hidden when the school type is "6".
     * saveSecondSection only demands the PS/UPS counts while ll_for_Registerd_PSandUPS and
     * ll_for_Having_PSandUPS are visible.
     */
    private LinearLayout ll_for_remarks_Cost, ll_for_Registred_composite, ll_for_having_composite, ll_for_Registerd_PSandUPS, ll_for_Having_PSandUPS;
    private EditText et_dummy;
    private EditText section_two;
    private RadioButton radio_3_3_option_2;
    private EditText ed_7_1_option1_composite_1_to_5;
    private EditText ed_7_1_option1_composite_6_to_8;
    private EditText ed_7_2_option2_composite_1_to_5;
    private EditText ed_7_2_option2_composite_6_to_8;

    /**
     * File size in megabytes of the last JPEG written by CameraworkerThread, rounded to at most
     * three decimals. It is computed but only stored here.
     */
    private double mFileSize = 0;
    private String LocalDateTime = "";
    /**
     * Set by each capture click before the camera is launched, to "Total registered in mdm" or
     * "Having mdm". CameraworkerThread.onPostExecute reads it to pick the counter, the tile
     * container and the view the cross re-enables, so it must still name the slot of the last
     * click when the worker finishes.
     */
    private String PhotoType = "";
    private long StartTime = 0;
    /**
     * Position chosen in the month spinner: 0 for the placeholder entry or for a "no" stipend
     * answer, 1 for the first month, and so on. saveSecondSection stores it as a string, and the
     * restore path feeds it back to setSelection.
     */
    private long mSelectedMonthId = 0;
    /**
     * Text of the selected year item, written by the year spinner listener. saveSecondSection
     * clears it to "" when the stipend answer is "no".
     */
    private String mYearName;
    /**
     * Set once in onCreateView as dd/MM/yyyy. Every photo record created while this view lives
     * carries that same date as its clicked-at value.
     */
    private String AddedOn = "";
    /**
     * currentPhotopath is written by CreateImageFile and by the CCameraActivity result, and
     * CameraworkerThread decodes from it. fileName is overwritten by every photo-saving path and
     * then copied into the photo record, so it describes only the most recent photo.
     */
    private String currentPhotopath, fileName;
    /**
     * deviceID and provider come from shared preferences in onCreateView. SourcefilePath is the
     * path of the JPEG just written; the photo record and the hidden tile TextView both take it.
     * latitude, longitude and accuracy are declared here, but photo records read their coordinates
     * from SchoolInspectionQuestionNewActivity instead.
     */
    private String deviceID = "", latitude, longitude, accuracy, provider = "", SourcefilePath;
    /**
     * imgBitmap keeps the last thumbnail received from the system camera, and the gallery tile for
     * that photo is built from it.
     */
    private Bitmap imgBitmap, bitmapForCompression;
    /**
     * Each answer holds "yes", "no" or "" until its radio group fires. The remark strings are read
     * from their EditText when "no" is chosen; saveSecondSection later reads the EditTexts
     * themselves.
     */
    private String mFoodOnTime = "", mRemarksFoodOnTime = "";
    private String mFoodAccordingToMenu = "", mRemarksFoodAccMenu = "";
    private String mFoodWithGoodQuantity = "", mRemarksWithGoodFoodQuantity = "";
    private String mFruitDistributionOnMonday = "", mMilkDistributationOnWednessDay = "";
    private String mTotalStudentOfMDMRegister = "";
    private String payment_to_chef = "";
    /**
     * Holds the text of whichever cooking-mode radio button was chosen, not a code. The "other"
     * check in saveSecondSection and the restore path both compare this text against fixed
     * literals.
     */
    private String cookedFoodType = "";
    private String met_for_LPG_Type_select_other = "";
    private String changes_in_school = "";
    private String mRemarks_Cost = "";
    private String mIsFoodAvailableInSchool = "";
    private String mRemarksOfPaymentToceff = "";

    private File mTempCameraPhotoFile;
    /**
     * Target file prepared by clickImageforcamera3, under an external-storage folder. The 21/31
     * branch of onActivityResult loads the bitmap back from this path.
     */
    File fileNew;
    /**
     * Request codes used with startActivityForResult: 1 for the full-size capture started by
     * TakePicIntent, 2 and 3 for thumbnail captures of the registered and having slots, and 21 and
     * 31 for clickImageforcamera3 captures. The CCameraActivity screen uses the bare literal 4.
     */
    private static final int ATTACHMENT_CHOICE_CAMERA = 1;
    public static final int ATTACHMENT_CHOICE_TASK_TAKE_PHOTO2 = 2;
    public static final int ATTACHMENT_CHOICE_TASK_TAKE_PHOTO21 = 21;
    public static final int ATTACHMENT_CHOICE_TASK_TAKE_PHOTO3 = 3;
    public static final int ATTACHMENT_CHOICE_TASK_TAKE_PHOTO31 = 31;

    /**
     * Incremented each time a tile is added for a slot, including tiles rebuilt on restore.
     * Decremented when the cross removes a matching record from GlobleList.mGlobleListOfPics.
     */
    private int registeredPhotoCount = 0, havingMdmPhotoCount = 0;

    /**
     * Rotates through a Matrix with filtering on; a 90 degree turn swaps the dimensions, so a
     * 640x480 source comes back as 480x640. The source bitmap is left as it was.
     */
    public static Bitmap RotateImageBitmap(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                matrix, true);
    }

    /**
     * Cuts the centred square of the shorter side, then resizes it to scale x scale. Example: 800
     * wide by 600 high gives factor 600 and longer 800, so the crop is 600x600 starting at x 100,
     * y 0, and is then resized to scale.
     */
    public static Bitmap cropAndScale(Bitmap source, int scale) {
        int factor = source.getHeight() <= source.getWidth() ? source.getHeight() : source.getWidth();
        int longer = source.getHeight() >= source.getWidth() ? source.getHeight() : source.getWidth();
        // The offset goes on the long axis only: x moves only when the image is wider than tall,
        // and y only when it is taller than wide. A square source keeps both at 0 and is only
        // resized.
        int x = source.getHeight() >= source.getWidth() ? 0 : (longer - factor) / 2;
        int y = source.getHeight() <= source.getWidth() ? 0 : (longer - factor) / 2;
        source = Bitmap.createBitmap(source, x, y, factor, factor);
        // The filter flag is false, so the resize uses nearest-neighbour sampling rather than
        // smoothing.
        source = Bitmap.createScaledBitmap(source, scale, scale, false);
        return source;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding every view first matters, because all the listener setup below dereferences
        // these fields without null checks.
        View v = inflater.inflate(R.layout.fragment_section_two, container, false);
        findViewByIds(v);
        try {
            // The school-type check swaps the count layouts once, at view creation. Any type other
            // than "6" keeps the layout's own default visibility, and an exception here is only
            // logged.
            if (SchoolInspectionQuestionNewActivity.school != null) {
                if (SchoolInspectionQuestionNewActivity.school.getSchoolType() != null && !SchoolInspectionQuestionNewActivity.school.getSchoolType().equalsIgnoreCase("")) {
                    if (SchoolInspectionQuestionNewActivity.school.getSchoolType().equalsIgnoreCase("6")) {
                        ll_for_Registred_composite.setVisibility(View.VISIBLE);
                        ll_for_having_composite.setVisibility(View.VISIBLE);
                        ll_for_Registerd_PSandUPS.setVisibility(View.GONE);
                        ll_for_Having_PSandUPS.setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        int TOTAL_PHOTO = GlobleList.mGlobleListOfSchoolInspectionQuestions.size();
        int count = GlobleList.mGlobleListOfPics.size();
        // A missing DeviceID preference yields "-1", and a missing provider yields "0". Both are
        // read once per view creation.
        SharedPreferences shared = getActivity().getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        deviceID = (shared.getString("DeviceID", "-1"));
        shared = getActivity().getSharedPreferences("AppLocation", Context.MODE_PRIVATE);
        provider = (shared.getString("provider", "0"));
        // Built with an English locale so the date always uses Western digits, whatever the device
        // language is.
        AddedOn = new SimpleDateFormat("dd/MM/yyyy", new Locale("en")).format(new java.util.Date());

        btn_previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Going back from a section never saved discards its photos. An empty first answer
                // on the shared question entry marks an unsaved section. Photos of both slot types
                // are dropped from the shared list before the back stack is popped.
                try {
                    if (GlobleList.mGlobleListOfSchoolInspectionQuestions != null && GlobleList.mGlobleListOfSchoolInspectionQuestions.size() > 0) {

                        if ((GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getMDM_IsMDMDistributionWithProperFacility() == null
                                || GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getMDM_IsMDMDistributionWithProperFacility().equalsIgnoreCase(""))) {
                            if (GlobleList.mGlobleListOfPics != null && GlobleList.mGlobleListOfPics.size() > 0) {
                                for (int b = 0; b < GlobleList.mGlobleListOfPics.size(); b++) {
                                    // After each removal, b is stepped back so the element that
                                    // shifted into slot b is tested too. Example: with
                                    // [registered, having, other], b=0 removes the first, b
                                    // becomes -1 then 0, the having record is removed next, and
                                    // only other stays. Photo files on disk are left untouched.
                                    if (GlobleList.mGlobleListOfPics.get(b).getPhotoType().trim() != null && GlobleList.mGlobleListOfPics.get(b).getPhotoType().trim().equalsIgnoreCase("Total registered in mdm")) {
                                        GlobleList.mGlobleListOfPics.remove(b);
                                        b--;
                                    } else if (GlobleList.mGlobleListOfPics.get(b).getPhotoType().trim() != null && GlobleList.mGlobleListOfPics.get(b).getPhotoType().trim().equalsIgnoreCase("Having mdm")) {
                                        GlobleList.mGlobleListOfPics.remove(b);
                                        b--;
                                    }
                                }
                            }
                        }
                    }
                    // Popping the back stack returns to whatever transaction opened this fragment.
                    // saveSecondSection adds the onward transaction with addToBackStack, so the
                    // next section's back step lands here again.
                    FragmentManager fmt = getActivity().getSupportFragmentManager();
                    if (fmt != null) {
                        fmt.popBackStack();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All validation and navigation happen inside saveSecondSection. Nothing is stored
                // unless every check passes.
                saveSecondSection();
            }
        });
        /*******************Radio_button food_on_time*********************/
        RG_Question_1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // "yes" hides the remark box and clears the cached remark. "no" shows it and
                // caches whatever the box already holds. Restoring with setChecked runs this same
                // code.
                if (i == R.id.RB_question_1_option_1) {
                    mFoodOnTime = "yes";
                    ll_for_remarks_FoodOnTime.setVisibility(View.GONE);
                    mRemarksFoodOnTime = "";
                } else if (i == R.id.RB_question_1_option_2) {
                    mFoodOnTime = "no";
                    ll_for_remarks_FoodOnTime.setVisibility(View.VISIBLE);
                    mRemarksFoodOnTime = et_for_remarks_FoodOnTime.getText().toString().trim();
                }
            }
        });
        /*******************Radio_button food_according_to_menu*********************/
        RG_Question_2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.RB_question_2_option_1) {
                    mFoodAccordingToMenu = "yes";
                    ll_IsFoodAccordingToMenu.setVisibility(View.GONE);
                    mRemarksFoodAccMenu = "";
                } else if (i == R.id.RB_question_2_option_2) {
                    mFoodAccordingToMenu = "no";
                    ll_IsFoodAccordingToMenu.setVisibility(View.VISIBLE);
                    mRemarksFoodAccMenu = et_IsFoodAccordingToMenu.getText().toString().trim();
                }
            }
        });
        /*******************Radio_button food_quantity*********************/
        RG_Question_3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.RB_question_3_option_1) {
                    mFoodWithGoodQuantity = "yes";
                    ll_For_Food_With_Quantity.setVisibility(View.GONE);
                    mRemarksWithGoodFoodQuantity = "";
                } else if (i == R.id.RB_question_3_option_2) {
                    mFoodWithGoodQuantity = "no";
                    ll_For_Food_With_Quantity.setVisibility(View.VISIBLE);
                    mRemarksWithGoodFoodQuantity = et_For_Food_With_Quantity.getText().toString().trim();
                }
            }
        });
        /*******************fruit_distribute_programm*********************/
        RG_Question_4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Questions 4 and 5 have no remark box; only the answer string is set.
                if (i == R.id.RB_question_4_option_1) {
                    mFruitDistributionOnMonday = "yes";
                } else if (i == R.id.RB_question_4_option_2) {
                    mFruitDistributionOnMonday = "no";
                }
            }
        });
        /*******************Milk_distribute_programm*********************/
        RG_Question_5.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.RB_question_5_option_1) {
                    mMilkDistributationOnWednessDay = "yes";
                } else if (i == R.id.RB_question_5_option_2) {
                    mMilkDistributationOnWednessDay = "no";
                }
            }
        });
        /*******************common_pic_for_both*********************/
        in_for_pic_for_ttl_registered.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The slot is recorded before any camera path starts. The thumbnail modes also
                // carry it through request code 2, while the file-based modes depend on this field
                // alone.
                PhotoType = "Total registered in mdm";
                // The "CameraMode" preference picks the capture path, defaulting to "1". "3" uses
                // the system thumbnail capture, "2" a full-size capture into a FileProvider file,
                // and "1" the in-app CCameraActivity. Any other value uses the thumbnail capture
                // without asking for storage permission.
                String getPref = getActivity().getSharedPreferences("CameraMode", Context.MODE_PRIVATE).getString("Camera", "1");
                if (getPref.equalsIgnoreCase("3")) {
                    // When permission is missing, isStoragePermissionGranted asks for it and
                    // returns false. Nothing is launched, so the inspector must tap the image
                    // again after granting.
                    if (isStoragePermissionGranted()) {
                        try {
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            startActivityForResult(intent, ATTACHMENT_CHOICE_TASK_TAKE_PHOTO2);
                        } catch (Exception e) {

                        }
                    }
                } else if (getPref.equalsIgnoreCase("2")) {
                    // Mode "2" skips the permission check, because the target file lives in the
                    // app's own external files directory.
                    TakePicIntent();
                } else if(getPref.equalsIgnoreCase("1")){
                    if (isStoragePermissionGranted()) {
                        try {
                            CameraXWork();
                        }catch (Exception e){

                        }
                    }
                } else {
                    // Unlike mode "3", this branch has no try block and no permission gate. A
                    // device with no camera activity makes startActivityForResult throw here.
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(intent, ATTACHMENT_CHOICE_TASK_TAKE_PHOTO2);
                }
            }
        });
        /*******************common_pic_for_both*********************/
        in_for_pic_for_ttl_having_mdm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same dispatch as the registered slot, but thumbnail results arrive with request
                // code 3. They therefore land in ll_forImage6 and raise havingMdmPhotoCount.
                PhotoType = "Having mdm";
                String getPref = getActivity().getSharedPreferences("CameraMode", Context.MODE_PRIVATE).getString("Camera", "1");
                if (getPref.equalsIgnoreCase("3")) {
                    if (isStoragePermissionGranted()) {
                        try {
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            startActivityForResult(intent, ATTACHMENT_CHOICE_TASK_TAKE_PHOTO3);
                        } catch (Exception e) {
                        }
                    }
                } else if (getPref.equalsIgnoreCase("2")) {
                    TakePicIntent();
                } else if(getPref.equalsIgnoreCase("1")){
                    if (isStoragePermissionGranted()) {
                        try {
                            CameraXWork();
                        }catch (Exception e){
                        }
                    }
                } else {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(intent, ATTACHMENT_CHOICE_TASK_TAKE_PHOTO3);
                }
            }
        });

        // The set of watchers depends on the school type seen at creation: composite schools check
        // the two grade bands, others the single totals. Each watcher stays attached for the life
        // of this view.
        try {
            if (SchoolInspectionQuestionNewActivity.school != null) {
                if (SchoolInspectionQuestionNewActivity.school.getSchoolType() != null && !SchoolInspectionQuestionNewActivity.school.getSchoolType().equalsIgnoreCase("")) {
                    if (SchoolInspectionQuestionNewActivity.school.getSchoolType().equalsIgnoreCase("6")) {
                        // Holds the served count for the first band at or below the registered
                        // count for that band.
                        ed_7_2_option2_composite_1_to_5.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                if (ed_7_2_option2_composite_1_to_5.getText().toString() != null && !ed_7_2_option2_composite_1_to_5.getText().toString().equalsIgnoreCase("")) {
                                    // An empty registered field gives Integer.MAX_VALUE, so any
                                    // served value is accepted until a registered count exists.
                                    int first = ed_7_1_option1_composite_1_to_5.getText().toString().trim().isEmpty() ? Integer.MAX_VALUE : Integer.parseInt(ed_7_1_option1_composite_1_to_5.getText().toString().trim());
                                    if ((s.toString() != null && !s.toString().equalsIgnoreCase("")) && (s.toString() != null && !s.toString().equalsIgnoreCase(" "))) {
                                        // Example: registered 40 and served typed as 45 gives 45 >
                                        // 40, so a toast is shown and the field is reset.
                                        if (Integer.parseInt(s.toString()) > first) {
                                            Toast.makeText(getActivity(), R.string.mdm_counting_toast, Toast.LENGTH_SHORT).show();
                                            // setText inside afterTextChanged runs this watcher
                                            // again with "0". Since 0 never exceeds the limit, the
                                            // second pass stops without another reset.
                                            ed_7_2_option2_composite_1_to_5.setText("0");
                                        }
                                    }
                                } else {
                                    // Clearing the served field counts as missing data: a toast
                                    // appears and "0" is written back. The re-entry with "0" then
                                    // takes the first branch and passes.
                                    Toast.makeText(getActivity(), R.string.fill_total_reg_stu_mdm, Toast.LENGTH_SHORT).show();
                                    ed_7_2_option2_composite_1_to_5.setText("0");
                                }
                            }
                        });

                        // Same cap for the second band, checked against
                        // ed_7_1_option1_composite_6_to_8.
                        ed_7_2_option2_composite_6_to_8.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                if (ed_7_2_option2_composite_6_to_8.getText().toString() != null && !ed_7_2_option2_composite_6_to_8.getText().toString().equalsIgnoreCase("")) {
                                    int first = ed_7_1_option1_composite_6_to_8.getText().toString().trim().isEmpty() ? Integer.MAX_VALUE : Integer.parseInt(ed_7_1_option1_composite_6_to_8.getText().toString().trim());
                                    if ((s.toString() != null && !s.toString().equalsIgnoreCase("")) && (s.toString() != null && !s.toString().equalsIgnoreCase(" "))) {
                                        if (Integer.parseInt(s.toString()) > first) {
                                            Toast.makeText(getActivity(), R.string.mdm_counting_toast, Toast.LENGTH_SHORT).show();
                                            ed_7_2_option2_composite_6_to_8.setText("0");
                                        }
                                    }
                                } else {
                                    Toast.makeText(getActivity(), R.string.fill_total_reg_stu_mdm, Toast.LENGTH_SHORT).show();
                                    ed_7_2_option2_composite_6_to_8.setText("0");
                                }
                            }
                        });

                        // In composite schools each daily served count is capped by the sum of
                        // both registered bands. The cap applies only while both registered fields
                        // are filled.
                        et_first_day.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                try {
                                    if (s.toString() != null && !s.toString().equalsIgnoreCase("") && s.toString() != null && !s.toString().equalsIgnoreCase(" ")) {
                                        if (ed_7_1_option1_composite_1_to_5 != null && !ed_7_1_option1_composite_1_to_5.getText().toString().trim().equalsIgnoreCase("") &&
                                                ed_7_1_option1_composite_6_to_8 != null && !ed_7_1_option1_composite_6_to_8.getText().toString().trim().equalsIgnoreCase("")) {
                                            int mTotalRegisteredStudent_1 = Integer.parseInt(ed_7_1_option1_composite_1_to_5.getText().toString().trim());
                                            int mTotalRegisteredStudent_2 = Integer.parseInt(ed_7_1_option1_composite_6_to_8.getText().toString().trim());
                                            // Example: 40 in the first band and 25 in the second
                                            // give tt 65. Typing 70 on a day field resets it to
                                            // "0", while 65 is accepted.
                                            int tt = mTotalRegisteredStudent_1 + mTotalRegisteredStudent_2;
                                            int m_mDMStudent = Integer.parseInt(s.toString().trim());
                                            if (m_mDMStudent > tt) {
                                                et_first_day.setText("0");
                                                Toast.makeText(getActivity(), "\u092a\u094d\u0930\u0925\u092e \u0926\u093f\u0935\u0938 \u092e\u0947\u0902 \u092d\u094b\u091c\u0928 \u0917\u0943\u0939\u0923 \u0915\u0930\u0928\u0947 \u0935\u093e\u0932\u0947 \u091b\u093e\u0924\u094d\u0930\u094b\u0902 \u0915\u0940 \u0938\u0902\u0916\u094d\u092f\u093e \u092e\u0927\u094d\u092f\u093e\u0928\u094d\u0939 \u092d\u094b\u091c\u0928 \u092e\u0947\u0902 \u092a\u0902\u091c\u0940\u0915\u0943\u0924 \u091b\u093e\u0924\u094d\u0930\u094b\u0902 \u0938\u0947 \u0905\u0927\u093f\u0915 \u0928\u0939\u0940 \u0939\u094b \u0938\u0915\u0924\u0940 \u0939\u0948", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                        et_second_day.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                try {
                                    if (s.toString() != null && !s.toString().equalsIgnoreCase("") && s.toString() != null && !s.toString().equalsIgnoreCase(" ")) {
                                        if (ed_7_1_option1_composite_1_to_5 != null && !ed_7_1_option1_composite_1_to_5.getText().toString().trim().equalsIgnoreCase("") &&
                                                ed_7_1_option1_composite_6_to_8 != null && !ed_7_1_option1_composite_6_to_8.getText().toString().trim().equalsIgnoreCase("")) {
                                            int mTotalRegisteredStudent_1 = Integer.parseInt(ed_7_1_option1_composite_1_to_5.getText().toString().trim());
                                            int mTotalRegisteredStudent_2 = Integer.parseInt(ed_7_1_option1_composite_6_to_8.getText().toString().trim());
                                            int tt = mTotalRegisteredStudent_1 + mTotalRegisteredStudent_2;
                                            int m_mDMStudent = Integer.parseInt(s.toString().trim());
                                            if (m_mDMStudent > tt) {
                                                et_second_day.setText("0");
                                                Toast.makeText(getActivity(), "\u0926\u094d\u0935\u093f\u0924\u0940\u092f \u0926\u093f\u0935\u0938 \u092e\u0947\u0902 \u092d\u094b\u091c\u0928 \u0917\u0943\u0939\u0923 \u0915\u0930\u0928\u0947 \u0935\u093e\u0932\u0947 \u091b\u093e\u0924\u094d\u0930\u094b\u0902 \u0915\u0940 \u0938\u0902\u0916\u094d\u092f\u093e \u092e\u0927\u094d\u092f\u093e\u0928\u094d\u0939 \u092d\u094b\u091c\u0928 \u092e\u0947\u0902 \u092a\u0902\u091c\u0940\u0915\u0943\u0924 \u091b\u093e\u0924\u094d\u0930\u094b\u0902 \u0938\u0947 \u0905\u0927\u093f\u0915 \u0928\u0939\u0940 \u0939\u094b \u0938\u0915\u0924\u0940 \u0939\u0948", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                        et_Third_day.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                try {
                                    if (s.toString() != null && !s.toString().equalsIgnoreCase("") && s.toString() != null && !s.toString().equalsIgnoreCase(" ")) {
                                        if (ed_7_1_option1_composite_1_to_5 != null && !ed_7_1_option1_composite_1_to_5.getText().toString().trim().equalsIgnoreCase("") &&
                                                ed_7_1_option1_composite_6_to_8 != null && !ed_7_1_option1_composite_6_to_8.getText().toString().trim().equalsIgnoreCase("")) {
                                            int mTotalRegisteredStudent_1 = Integer.parseInt(ed_7_1_option1_composite_1_to_5.getText().toString().trim());
                                            int mTotalRegisteredStudent_2 = Integer.parseInt(ed_7_1_option1_composite_6_to_8.getText().toString().trim());
                                            int tt = mTotalRegisteredStudent_1 + mTotalRegisteredStudent_2;
                                            int m_mDMStudent = Integer.parseInt(s.toString().trim());
                                            if (m_mDMStudent > tt) {
                                                et_Third_day.setText("0");
                                                Toast.makeText(getActivity(), "\u0924\u0943\u0924\u0940\u092f \u0926\u093f\u0935\u0938 \u092e\u0947\u0902 \u092d\u094b\u091c\u0928 \u0917\u0943\u0939\u0923 \u0915\u0930\u0928\u0947 \u0935\u093e\u0932\u0947 \u091b\u093e\u0924\u094d\u0930\u094b\u0902 \u0915\u0940 \u0938\u0902\u0916\u094d\u092f\u093e \u092e\u0927\u094d\u092f\u093e\u0928\u094d\u0939 \u092d\u094b\u091c\u0928 \u092e\u0947\u0902 \u092a\u0902\u091c\u0940\u0915\u0943\u0924 \u091b\u093e\u0924\u094d\u0930\u094b\u0902 \u0938\u0947 \u0905\u0927\u093f\u0915 \u0928\u0939\u0940 \u0939\u094b \u0938\u0915\u0924\u0940 \u0939\u0948", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    } else {
                        // For other school types, the served total is checked against
                        // ed_7_1_option1, with the same MAX_VALUE fallback and reset-to-"0" rules
                        // as the composite bands.
                        ed_7_2_option2.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                if (ed_7_2_option2.getText().toString() != null && !ed_7_2_option2.getText().toString().equalsIgnoreCase("")) {
                                    int first = ed_7_1_option1.getText().toString().trim().isEmpty() ? Integer.MAX_VALUE : Integer.parseInt(ed_7_1_option1.getText().toString().trim());
                                    if ((s.toString() != null && !s.toString().equalsIgnoreCase("")) && (s.toString() != null && !s.toString().equalsIgnoreCase(" "))) {
                                        if (Integer.parseInt(s.toString()) > first) {
                                            Toast.makeText(getActivity(), R.string.mdm_counting_toast, Toast.LENGTH_SHORT).show();
                                            ed_7_2_option2.setText("0");
                                        }
                                    }
                                } else {
                                    Toast.makeText(getActivity(), R.string.fill_total_reg_stu_mdm, Toast.LENGTH_SHORT).show();
                                    ed_7_2_option2.setText("0");
                                }
                            }
                        });

                        // Daily counts here are capped by the single registered total. Example:
                        // registered 50 and typed 51 resets the field to "0".
                        et_first_day.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                if (s.toString() != null && !s.toString().equalsIgnoreCase("") && s.toString() != null && !s.toString().equalsIgnoreCase(" ")) {
                                    if (ed_7_1_option1 != null && !ed_7_1_option1.getText().toString().trim().equalsIgnoreCase("")) {
                                        int mTotalRegisteredStudent_1 = Integer.parseInt(ed_7_1_option1.getText().toString().trim());
                                        int m_mDMStudent = Integer.parseInt(s.toString().trim());
                                        if (m_mDMStudent > mTotalRegisteredStudent_1) {
                                            et_first_day.setText("0");
                                            Toast.makeText(getActivity(), "\u092a\u094d\u0930\u0925\u092e \u0926\u093f\u0935\u0938 \u092e\u0947\u0902 \u092d\u094b\u091c\u0928 \u0917\u0943\u0939\u0923 \u0915\u0930\u0928\u0947 \u0935\u093e\u0932\u0947 \u091b\u093e\u0924\u094d\u0930\u094b\u0902 \u0915\u0940 \u0938\u0902\u0916\u094d\u092f\u093e \u092e\u0927\u094d\u092f\u093e\u0928\u094d\u0939 \u092d\u094b\u091c\u0928 \u092e\u0947\u0902 \u092a\u0902\u091c\u0940\u0915\u0943\u0924 \u091b\u093e\u0924\u094d\u0930\u094b\u0902 \u0938\u0947 \u0905\u0927\u093f\u0915 \u0928\u0939\u0940 \u0939\u094b \u0938\u0915\u0924\u0940 \u0939\u0948", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }
                            }
                        });

                        et_second_day.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                if (s.toString() != null && !s.toString().equalsIgnoreCase("") && s.toString() != null && !s.toString().equalsIgnoreCase(" ")) {
                                    if (ed_7_1_option1 != null && !ed_7_1_option1.getText().toString().trim().equalsIgnoreCase("")) {
                                        int mTotalRegisteredStudent_1 = Integer.parseInt(ed_7_1_option1.getText().toString().trim());
                                        int m_mDMStudent = Integer.parseInt(s.toString().trim());
                                        if (m_mDMStudent > mTotalRegisteredStudent_1) {
                                            et_second_day.setText("0");
                                            Toast.makeText(getActivity(), "\u0926\u094d\u0935\u093f\u0924\u0940\u092f \u0926\u093f\u0935\u0938 \u092e\u0947\u0902 \u092d\u094b\u091c\u0928 \u0917\u0943\u0939\u0923 \u0915\u0930\u0928\u0947 \u0935\u093e\u0932\u0947 \u091b\u093e\u0924\u094d\u0930\u094b\u0902 \u0915\u0940 \u0938\u0902\u0916\u094d\u092f\u093e \u092e\u0927\u094d\u092f\u093e\u0928\u094d\u0939 \u092d\u094b\u091c\u0928 \u092e\u0947\u0902 \u092a\u0902\u091c\u0940\u0915\u0943\u0924 \u091b\u093e\u0924\u094d\u0930\u094b\u0902 \u0938\u0947 \u0905\u0927\u093f\u0915 \u0928\u0939\u0940 \u0939\u094b \u0938\u0915\u0924\u0940 \u0939\u0948", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }
                            }
                        });

                        et_Third_day.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                if (s.toString() != null && !s.toString().equalsIgnoreCase("") && s.toString() != null && !s.toString().equalsIgnoreCase(" ")) {
                                    if (ed_7_1_option1 != null && !ed_7_1_option1.getText().toString().trim().equalsIgnoreCase("")) {
                                        int mTotalRegisteredStudent_1 = Integer.parseInt(ed_7_1_option1.getText().toString().trim());
                                        int m_mDMStudent = Integer.parseInt(s.toString().trim());
                                        if (m_mDMStudent > mTotalRegisteredStudent_1) {
                                            et_Third_day.setText("0");
                                            Toast.makeText(getActivity(), "\u0924\u0943\u0924\u0940\u092f \u0926\u093f\u0935\u0938 \u092e\u0947\u0902 \u092d\u094b\u091c\u0928 \u0917\u0943\u0939\u0923 \u0915\u0930\u0928\u0947 \u0935\u093e\u0932\u0947 \u091b\u093e\u0924\u094d\u0930\u094b\u0902 \u0915\u0940 \u0938\u0902\u0916\u094d\u092f\u093e \u092e\u0927\u094d\u092f\u093e\u0928\u094d\u0939 \u092d\u094b\u091c\u0928 \u092e\u0947\u0902 \u092a\u0902\u091c\u0940\u0915\u0943\u0924 \u091b\u093e\u0924\u094d\u0930\u094b\u0902 \u0938\u0947 \u0905\u0927\u093f\u0915 \u0928\u0939\u0940 \u0939\u094b \u0938\u0915\u0924\u0940 \u0939\u0948", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }
                            }
                        });
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        /*******************Radio_button payment_to_chef*********************/
        radiogrp3_3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rb_3_3_option_1) {
                    payment_to_chef = "yes";
                    ll_for_remarks_cookstipend.setVisibility(View.GONE);
                    ll_for_Spinner_cookstipend.setVisibility(View.VISIBLE);
                    mRemarksOfPaymentToceff = "";
                } else {
                    payment_to_chef = "no";
                    ll_for_remarks_cookstipend.setVisibility(View.VISIBLE);
                    ll_for_Spinner_cookstipend.setVisibility(View.GONE);
                    mRemarksOfPaymentToceff = et_for_remarks_cookstipend.getText().toString().trim();
                }
            }
        });

        /*******************Spineer_work_for_Payment*********************/
        final Calendar c = Calendar.getInstance();
        int Cur_yr = c.get(Calendar.YEAR);
        final int left_yr = c.get(Calendar.YEAR) - 1;
        int Cur_mm = c.get(Calendar.MONTH);
        int Cur_day = c.get(Calendar.DAY_OF_MONTH);
        // Only two years can be chosen: the previous year at index 0 and the current year at index
        // 1.
        String[] yearArray = new String[2];
        yearArray[0] = String.valueOf(left_yr);
        yearArray[1] = String.valueOf(Cur_yr);
        ArrayAdapter<String> adapterWard = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, android.R.id.text1, yearArray);
        spin_for_cook_sipend_year.setAdapter(adapterWard);

        // Each year selection rebuilds the month adapter. The current year gets months up to
        // today's, and the previous year gets all twelve.
        spin_for_cook_sipend_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                if (spin_for_cook_sipend_year.getSelectedItem().toString() != null && !spin_for_cook_sipend_year.getSelectedItem().toString().equalsIgnoreCase("")) {
                    mYearName = spin_for_cook_sipend_year.getSelectedItem().toString().trim();

                    // months after the current one are left out for the current year
                    List<String> Wd = getMonthListForSpinner(String.valueOf(Cur_yr), spin_for_cook_sipend_year.getSelectedItem().toString());
                    ArrayAdapter adapterWard = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, android.R.id.text1, Wd);
                    // Replacing the adapter resets the month selection. The old position is put
                    // back when it is still in range, so a month set earlier, such as one restored
                    // from saved data, survives this callback.
                    int keptMonth = spin_for_cook_sipend_month.getSelectedItemPosition();
                    spin_for_cook_sipend_month.setAdapter(adapterWard);
                    // Example: with month position 10 chosen in the previous year, switching to
                    // the current year in April builds a five-entry list. 10 is out of range, so
                    // the spinner drops to the placeholder and the month listener sets
                    // mSelectedMonthId to 0.
                    if (keptMonth > 0 && keptMonth < Wd.size()) {
                        spin_for_cook_sipend_month.setSelection(keptMonth);
                    }

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        /******************Month_spinner*******************/
        String[] month_arr = new String[]{"--चुने--", "जनवरी", "\u095e\u0930\u0935\u0930\u0940", "मार्च", "अप्रैल", "मई", "जून", "जुलाई", "अगस्त", "सितम्बर", "अक्टूबर", "नवम्बर", "दिसम्बर"};
        // This full thirteen-entry list is in place only until the year spinner reports its first
        // selection, which swaps in the list from getMonthListForSpinner.
        ArrayAdapter<String> adapItem = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, android.R.id.text1, month_arr);
        spin_for_cook_sipend_month.setAdapter(adapItem);

        spin_for_cook_sipend_month.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (spin_for_cook_sipend_month.getSelectedItem().toString() != null && !spin_for_cook_sipend_month.getSelectedItem().toString().equalsIgnoreCase("")) {
                    if (!spin_for_cook_sipend_month.getSelectedItem().toString().equalsIgnoreCase("--चुने--")) {
                        // ArrayAdapter reports an item's position as its id, so the id equals the
                        // position. Example: the second entry after the placeholder gives 2.
                        mSelectedMonthId = spin_for_cook_sipend_month.getSelectedItemId();
                    } else {
                        // The placeholder entry maps to 0, which saveSecondSection rejects when
                        // the stipend answer is "yes".
                        mSelectedMonthId = 0;
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        /*******************Radio_button cooking_mode*********************/
        radiogrp_9_5.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The radio button's visible text is stored, so whatever the labels say is what
                // gets saved. Only option 3 shows the free-text box for another mode.
                if (i == R.id.rb_9_5_option_1) {
                    cookedFoodType = rb_9_5_option_1.getText().toString().trim();
                    ll_for_LPG_Type_select_other.setVisibility(View.GONE);
                } else if (i == R.id.rb_9_5_option_2) {
                    cookedFoodType = rb_9_5_option_2.getText().toString().trim();
                    ll_for_LPG_Type_select_other.setVisibility(View.GONE);
                } else if (i == R.id.rb_9_5_option_3) {
                    cookedFoodType = rb_9_5_option_3.getText().toString().trim();
                    ll_for_LPG_Type_select_other.setVisibility(View.VISIBLE);
                    if (et_for_LPG_Type_select_other.getText() != null && !et_for_LPG_Type_select_other.getText().toString().equalsIgnoreCase("")) {
                        met_for_LPG_Type_select_other = et_for_LPG_Type_select_other.getText().toString().trim();
                    }
                }
            }
        });

        /*******************Radio_button school_cost*********************/
        RG_Question_10.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Any id other than option 1 counts as "no" and shows the cost remark box. The
                // remark itself is read from et_for_remarks_Cost only at save time.
                if (i == R.id.RB_question_10_option_1) {
                    changes_in_school = "yes";
                    ll_for_remarks_Cost.setVisibility(View.GONE);
                    mRemarks_Cost = "";
                } else {
                    changes_in_school = "no";
                    et_for_remarks_Cost.getText().toString().trim();
                    ll_for_remarks_Cost.setVisibility(View.VISIBLE);
                }
            }
        });

        /*******************Radio_button food_availability*********************/
        RB_question_11.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Any id other than option 1, including the -1 of a cleared group, sets "no".
                if (i == R.id.RB_question_11_option_1) {
                    mIsFoodAvailableInSchool = "yes";
                } else {
                    mIsFoodAvailableInSchool = "no";
                }
            }
        });
        // Values are restored only after every listener above is attached. setChecked calls in
        // setSecondSectionSchoolInspection then fire those listeners, which refill the answer
        // fields and show the remark boxes, so a return visit can be saved without re-tapping.
        if (GlobleList.mGlobleListOfSchoolInspectionQuestions != null && GlobleList.mGlobleListOfSchoolInspectionQuestions.size() > 0) {
            if (GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getMDM_IsMDMDistributionWithProperFacility() != null &&
                    !GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getMDM_IsMDMDistributionWithProperFacility().equalsIgnoreCase("")) {
                setSecondSectionSchoolInspection();
            }
        }

        // Focus goes to section_two once all values and photo tiles are in place.
        section_two.requestFocus();

        return v;
    }


    /*********************Check_Storage_Permission***********************/
    private boolean isStoragePermissionGranted() {
        // On API 23 and above the runtime grant for WRITE_EXTERNAL_STORAGE is checked. Older
        // versions return true because the permission was granted at install.
        if (Build.VERSION.SDK_INT >= 23) {
            if (getActivity().checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.v("Inspection TAG", "Permission Granted");
                return true;
            } else {

                Log.v("Inspection TAG", "Permission is Revoked");
                // The request is made with request code 1 and false is returned at once. The grant
                // dialog's outcome does not restart the capture.
                ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            Log.v("Inspection TAG", "Permission Granted");
            return true;
        }
    }

    /***************************Take_Pic_Intent****************************/
    private void TakePicIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The capture is started only when some activity can handle ACTION_IMAGE_CAPTURE;
        // otherwise the click does nothing.
        if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                // CreateImageFile also stores the new file's path in currentPhotopath. If it
                // throws, photoFile stays null and no capture starts.
                photoFile = CreateImageFile();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            if (photoFile != null) {
                // The authority string must match a FileProvider configured for the app, or
                // getUriForFile throws IllegalArgumentException.
                Uri photoURI = FileProvider.getUriForFile(getActivity(),
                        "com.quanetro.prerna_inspection.files",
                        photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                // With EXTRA_OUTPUT set, the camera writes the full-size image to the file rather
                // than returning a thumbnail. Request code 1 sends the result to
                // CameraworkerThread, which reads currentPhotopath.
                startActivityForResult(takePictureIntent, ATTACHMENT_CHOICE_CAMERA);
            }
        }
    }

    /*******************Month_name_with_Year_wise********************/
    public List<String> getMonthListForSpinner(String toyear, String selectedYear) {
        // Builds the month list for the month spinner: a placeholder entry, then months. The
        // current year is matched by string comparison. Example: when toyear equals selectedYear
        // and today falls in April, MONTH_THIS is 3, giving the placeholder plus four months, five
        // entries.
        Calendar cal = Calendar.getInstance();// for current day/month/year
        final int MONTH_THIS = cal.get(Calendar.MONTH);
        List<String> monthList = new ArrayList<>();
        monthList.add("--चुने--");

        String[] month_arr = new String[]{"जनवरी", "\u095e\u0930\u0935\u0930\u0940", "मार्च", "अप्रैल", "मई", "जून", "जुलाई", "अगस्त", "सितम्बर", "अक्टूबर", "नवम्बर", "दिसम्बर"};

        if (toyear.equalsIgnoreCase(selectedYear)) {
            // The bound is inclusive because Calendar.MONTH counts from 0, so index MONTH_THIS is
            // the current month itself.
            for (int i = 0; i <= MONTH_THIS; i++) {
                monthList.add(month_arr[i]);
            }
        } else {
            // A year other than toyear gets all twelve months, thirteen entries with the
            // placeholder.
            for (int i = 0; i < 12; i++) {
                monthList.add(month_arr[i]);
            }
        }

        return monthList;
    }

    /***********************Crate_Photo*******************/
    private File CreateImageFile() throws IOException {
        // The pattern uses the default locale. File.createTempFile inserts a random part between
        // prefix and suffix, so two captures within the same second still get different names.
        String Timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imgName = "IMG_" + Timestamp + "_";
        // The app-specific external pictures directory, so the path is reachable through
        // FileProvider without broad storage access.
        File halaqa = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File imaged = File.createTempFile(imgName, ".jpg", halaqa);
        currentPhotopath = imaged.getAbsolutePath();
        return imaged;
    }

    /***********************CameraX_Work*******************/
    private void CameraXWork() {
        // The in-app camera screen is started with request code 4. onActivityResult expects the
        // saved file path back under the extra key "File".
        startActivityForResult(new Intent(getActivity(), CCameraActivity.class), 4);
    }

    /******************find_view_by_ids**************/
    private void findViewByIds(View v) {
        btn_previous = v.findViewById(R.id.btn_previous);
        btn_next = v.findViewById(R.id.btn_next);

        RG_Question_1 = v.findViewById(R.id.RG_Question_1);
        RB_question_1_option_1 = v.findViewById(R.id.RB_question_1_option_1);
        RB_question_1_option_2 = v.findViewById(R.id.RB_question_1_option_2);

        RG_Question_2 = v.findViewById(R.id.RG_Question_2);
        RB_question_2_option_1 = v.findViewById(R.id.RB_question_2_option_1);
        RB_question_2_option_2 = v.findViewById(R.id.RB_question_2_option_2);

        RG_Question_3 = v.findViewById(R.id.RG_Question_3);
        RB_question_3_option_1 = v.findViewById(R.id.RB_question_3_option_1);
        RB_question_3_option_2 = v.findViewById(R.id.RB_question_3_option_2);

        RG_Question_4 = v.findViewById(R.id.RG_Question_4);
        RB_question_4_option_1 = v.findViewById(R.id.RB_question_4_option_1);
        RB_question_4_option_2 = v.findViewById(R.id.RB_question_4_option_2);

        RG_Question_5 = v.findViewById(R.id.RG_Question_5);
        RB_question_5_option_1 = v.findViewById(R.id.RB_question_5_option_1);
        RB_question_5_option_2 = v.findViewById(R.id.RB_question_5_option_2);

        ll_for_remarks_FoodOnTime = v.findViewById(R.id.ll_for_remarks_FoodOnTime);
        et_for_remarks_FoodOnTime = v.findViewById(R.id.et_for_remarks_FoodOnTime);

        ll_IsFoodAccordingToMenu = v.findViewById(R.id.ll_IsFoodAccordingToMenu);
        et_IsFoodAccordingToMenu = v.findViewById(R.id.et_IsFoodAccordingToMenu);

        ll_For_Food_With_Quantity = v.findViewById(R.id.ll_For_Food_With_Quantity);
        et_For_Food_With_Quantity = v.findViewById(R.id.et_For_Food_With_Quantity);

        ed_7_1_option1 = v.findViewById(R.id.ed_7_1_option1);
        in_for_pic_for_ttl_registered = v.findViewById(R.id.in_for_pic_for_ttl_registered);
        ll_forImage5 = v.findViewById(R.id.ll_forImage5);

        ed_7_2_option2 = v.findViewById(R.id.ed_7_2_option2);
        in_for_pic_for_ttl_having_mdm = v.findViewById(R.id.in_for_pic_for_ttl_having_mdm);
        ll_forImage6 = v.findViewById(R.id.ll_forImage6);

        et_first_day = v.findViewById(R.id.et_first_day);
        et_second_day = v.findViewById(R.id.et_second_day);
        et_Third_day = v.findViewById(R.id.et_Third_day);

        radiogrp3_3 = v.findViewById(R.id.radiogrp3_3);
        rb_3_3_option_1 = v.findViewById(R.id.rb_3_3_option_1);

        ll_for_remarks_cookstipend = v.findViewById(R.id.ll_for_remarks_cookstipend);
        ll_for_Spinner_cookstipend = v.findViewById(R.id.ll_for_Spinner_cookstipend);

        spin_for_cook_sipend_month = v.findViewById(R.id.spin_for_cook_sipend_month);
        spin_for_cook_sipend_year = v.findViewById(R.id.spin_for_cook_sipend_year);

        radiogrp_9_5 = v.findViewById(R.id.radiogrp_9_5);
        rb_9_5_option_1 = v.findViewById(R.id.rb_9_5_option_1);
        rb_9_5_option_2 = v.findViewById(R.id.rb_9_5_option_2);
        rb_9_5_option_3 = v.findViewById(R.id.rb_9_5_option_3);

        ll_for_LPG_Type_select_other = v.findViewById(R.id.ll_for_LPG_Type_select_other);
        et_for_LPG_Type_select_other = v.findViewById(R.id.et_for_LPG_Type_select_other);

        RG_Question_10 = v.findViewById(R.id.RG_Question_10);
        RB_question_10_option_1 = v.findViewById(R.id.RB_question_10_option_1);
        RB_question_10_option_2 = v.findViewById(R.id.RB_question_10_option_2);

        ll_for_remarks_Cost = v.findViewById(R.id.ll_for_remarks_Cost);
        et_for_remarks_Cost = v.findViewById(R.id.et_for_remarks_Cost);

        RB_question_11 = v.findViewById(R.id.RB_question_11);
        RB_question_11_option_1 = v.findViewById(R.id.RB_question_11_option_1);
        RB_question_12_option_1 = v.findViewById(R.id.RB_question_12_option_1);

        section_two = v.findViewById(R.id.section_two);
        et_for_remarks_cookstipend = v.findViewById(R.id.et_for_remarks_cookstipend);
        radio_3_3_option_2 = v.findViewById(R.id.radio_3_3_option_2);

        ed_7_1_option1_composite_1_to_5 = v.findViewById(R.id.ed_7_1_option1_composite_1_to_5);
        ed_7_1_option1_composite_6_to_8 = v.findViewById(R.id.ed_7_1_option1_composite_6_to_8);
        ed_7_2_option2_composite_1_to_5 = v.findViewById(R.id.ed_7_2_option2_composite_1_to_5);
        ed_7_2_option2_composite_6_to_8 = v.findViewById(R.id.ed_7_2_option2_composite_6_to_8);

        ll_for_Registred_composite = v.findViewById(R.id.ll_for_Registred_composite);
        ll_for_having_composite = v.findViewById(R.id.ll_for_having_composite);
        ll_for_Registerd_PSandUPS = v.findViewById(R.id.ll_for_Registerd_PSandUPS);
        ll_for_Having_PSandUPS = v.findViewById(R.id.ll_for_Having_PSandUPS);
    }

    /***********************On_Activity_Result***********************/
    @Override
    public void onActivityResult(final int requestCode, final int resultCode,
                                 final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 starts the worker without checking resultCode or data, so a cancelled
        // capture still tries to decode currentPhotopath. Plain execute() runs it on AsyncTask's
        // serial executor.
        if (requestCode == ATTACHMENT_CHOICE_CAMERA) {
            new CameraworkerThread(getActivity(), currentPhotopath).execute();
        } else if (data != null
                && resultCode == Activity.RESULT_OK
                && requestCode == 4) {
            // The CCameraActivity screen hands back the path of its saved photo. The worker then
            // runs on the thread pool, so it can overlap with other AsyncTasks.
            currentPhotopath = data.getExtras().get("File").toString();
            new CameraworkerThread(getActivity(), currentPhotopath)
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else if (resultCode == Activity.RESULT_OK && (requestCode == ATTACHMENT_CHOICE_TASK_TAKE_PHOTO2 || requestCode == ATTACHMENT_CHOICE_TASK_TAKE_PHOTO3)) {
            if (data != null) {
                Bundle extras = data.getExtras();
                if (extras != null) {
                    imgBitmap = (Bitmap) extras.get("data");
                    if (imgBitmap != null) {

                        bitmapForCompression = imgBitmap;
                        //Check if the Width is greater than the height of the bitmap and if true then rotate the bitmaps by 90 degrees
                        if (imgBitmap.getWidth() > imgBitmap.getHeight()) {
                            imgBitmap = RotateImageBitmap(imgBitmap, 90);
                            bitmapForCompression = RotateImageBitmap(bitmapForCompression, 90);
                        }

                        Bitmap CompressionBitmap = null;
                        if (imgBitmap != null) {
                            // Corners are rounded with radius 10 before compression, so the saved
                            // JPEG already carries the rounded shape.
                            CompressionBitmap = Imagehelpher.getRoundedCornerBitmap(imgBitmap, 10);
                        }

                        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                        //Compression as well as Covnersion to JPEG format---------------
                        CompressionBitmap.compress(Bitmap.CompressFormat.JPEG, 85, bytes);
                        //Converting the image to a byte array-------------------
                        byte[] byteArray = bytes.toByteArray();
                        File pictureFile = null;
                        FileOutputStream outputStream = null;
                        // getDir creates the folder under the app's private data directory if it
                        // is missing.
                        File file = getActivity().getDir("MDM_Inspection_Photos", Context.MODE_PRIVATE);
                        //Creates file name with current time stamp.
                        fileName = "Image_" + System.currentTimeMillis() + ".jpg";
                        pictureFile = new File(file, fileName);
                        SourcefilePath = pictureFile.toString();
                        try {
                            outputStream = new FileOutputStream(pictureFile);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        try {

                            outputStream.write(byteArray);
                            outputStream.flush();
                            outputStream.close();

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        tbl_RandomInspectionWithKayakalpnSSupervisionPhotos photoData = new tbl_RandomInspectionWithKayakalpnSSupervisionPhotos();

                        try {
                            if (requestCode == ATTACHMENT_CHOICE_TASK_TAKE_PHOTO2) {
                                // Disabling the slot's image view allows one photo per slot. Only
                                // the tile's cross re-enables it.
                                registeredPhotoCount++;
                                in_for_pic_for_ttl_registered.setEnabled(false);
                                photoData.setPhotoPath(SourcefilePath);
                                photoData.setDevice_Id(deviceID);
                                photoData.setLatitude((String.valueOf(SchoolInspectionQuestionNewActivity.latitude)));
                                photoData.setLongitude(String.valueOf(SchoolInspectionQuestionNewActivity.longitude));
                                photoData.setFileName(fileName);
                                photoData.setPhotoType("Total registered in mdm");
                                photoData.setClickedAt(AddedOn);
                                photoData.setIsFileSynced("false");
                                GlobleList.mGlobleListOfPics.add(photoData);

                                // Child order inside the tile matters: the image is at index 0,
                                // the cross at 1 and the hidden path TextView at 2. The cross
                                // handler reads index 2 to learn which file and record to remove.
                                View myTextView = getTextView(SourcefilePath);
                                RelativeLayout relativeLayout1 = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                                ImageView imageView1 = (ImageView) getImageViewForRelativeLayoutForGallery(imgBitmap, 150, 150);
                                relativeLayout1.addView(imageView1);
                                relativeLayout1.setVisibility(View.VISIBLE);

                                ImageView imageView2 = (ImageView) getImageViewForRelativeLayoutCrossImage(in_for_pic_for_ttl_registered);
                                imageView2.setPadding(0, 0, 0, 0);
                                relativeLayout1.setPadding(0, 0, 0, 0);
                                relativeLayout1.addView(imageView2);
                                relativeLayout1.addView(myTextView);
                                ll_forImage5.addView(relativeLayout1);
                            } else if (requestCode == ATTACHMENT_CHOICE_TASK_TAKE_PHOTO3) {
                                // Code 3 mirrors code 2 for the having slot: the record type is
                                // "Having mdm" and the tile goes into ll_forImage6.
                                havingMdmPhotoCount++;
                                in_for_pic_for_ttl_having_mdm.setEnabled(false);
                                photoData.setPhotoPath(SourcefilePath);
                                photoData.setDevice_Id(deviceID);
                                photoData.setLatitude((String.valueOf(SchoolInspectionQuestionNewActivity.latitude)));
                                photoData.setLongitude(String.valueOf(SchoolInspectionQuestionNewActivity.longitude));
                                photoData.setFileName(fileName);
                                photoData.setPhotoType("Having mdm");
                                photoData.setClickedAt(AddedOn);
                                photoData.setIsFileSynced("false");
                                GlobleList.mGlobleListOfPics.add(photoData);

                                View myTextView = getTextView(SourcefilePath);
                                RelativeLayout relativeLayout1 = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                                ImageView imageView1 = (ImageView) getImageViewForRelativeLayoutForGallery(imgBitmap, 150, 150);
                                relativeLayout1.addView(imageView1);
                                relativeLayout1.setVisibility(View.VISIBLE);

                                ImageView imageView2 = (ImageView) getImageViewForRelativeLayoutCrossImage(in_for_pic_for_ttl_having_mdm);
                                imageView2.setPadding(0, 0, 0, 0);
                                relativeLayout1.setPadding(0, 0, 0, 0);
                                relativeLayout1.addView(imageView2);
                                relativeLayout1.addView(myTextView);
                                ll_forImage6.addView(relativeLayout1);
                            }
                        } catch (Exception e) {

                        }
                    }
                }
            }
        } else if (requestCode == ATTACHMENT_CHOICE_TASK_TAKE_PHOTO21 || requestCode == ATTACHMENT_CHOICE_TASK_TAKE_PHOTO31) {
            // Codes 21 and 31 load the photo from fileNew, the file clickImageforcamera3 prepared,
            // through the content resolver. A failed load leaves mBitmap null and nothing is
            // recorded.
            Bitmap mBitmap = null;
            Uri imgUri = Uri.fromFile(fileNew);
            try {
                mBitmap = MediaStore.Images.Media.getBitmap(getContext()
                        .getContentResolver(), imgUri);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (mBitmap != null) {
                // The loaded photo is cut to a centred 600x600 square before rounding and
                // compression.
                mBitmap = cropAndScale(mBitmap, 600);
                mBitmap = Imagehelpher.getRoundedCornerBitmap(mBitmap, 10);

                ByteArrayOutputStream bytes = new ByteArrayOutputStream();

                mBitmap.compress(Bitmap.CompressFormat.JPEG, 90/*ignored for PNG*/, bytes);

                byte[] byteArray = bytes.toByteArray();

                File pictureFile = null;
                FileOutputStream outputStream = null;


                // This branch writes into the "SupportiveSupervision" private directory, reusing
                // the fileName chosen in clickImageforcamera3. The private copy therefore shares
                // its name with the external target.
                File file = getContext().getDir("SupportiveSupervision",
                        Context.MODE_PRIVATE);

                pictureFile = new File(file, fileName);
                SourcefilePath = pictureFile.toString();

                try {
                    outputStream = new FileOutputStream(pictureFile);
                    outputStream.write(byteArray);
                    outputStream.flush();
                    outputStream.close();

                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                tbl_RandomInspectionWithKayakalpnSSupervisionPhotos photoData = new tbl_RandomInspectionWithKayakalpnSSupervisionPhotos();

                try {
                    if (requestCode == ATTACHMENT_CHOICE_TASK_TAKE_PHOTO21) {
                        // Code 21 fills the registered slot and code 31 the having slot, with the
                        // same record fields, tile layout and one-photo lock as the thumbnail
                        // branch.
                        registeredPhotoCount++;
                        in_for_pic_for_ttl_registered.setEnabled(false);
                        photoData.setPhotoPath(SourcefilePath);
                        photoData.setDevice_Id(deviceID);
                        photoData.setLatitude((String.valueOf(SchoolInspectionQuestionNewActivity.latitude)));
                        photoData.setLongitude(String.valueOf(SchoolInspectionQuestionNewActivity.longitude));
                        photoData.setFileName(fileName);
                        photoData.setPhotoType("Total registered in mdm");
                        photoData.setClickedAt(AddedOn);
                        photoData.setIsFileSynced("false");
                        GlobleList.mGlobleListOfPics.add(photoData);

                        View myTextView = getTextView(SourcefilePath);
                        RelativeLayout relativeLayout1 = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                        ImageView imageView1 = (ImageView) getImageViewForRelativeLayoutForGallery(imgBitmap, 150, 150);
                        relativeLayout1.addView(imageView1);
                        relativeLayout1.setVisibility(View.VISIBLE);

                        ImageView imageView2 = (ImageView) getImageViewForRelativeLayoutCrossImage(in_for_pic_for_ttl_registered);
                        imageView2.setPadding(0, 0, 0, 0);
                        relativeLayout1.setPadding(0, 0, 0, 0);
                        relativeLayout1.addView(imageView2);
                        relativeLayout1.addView(myTextView);
                        ll_forImage5.addView(relativeLayout1);
                    } else if (requestCode == ATTACHMENT_CHOICE_TASK_TAKE_PHOTO31) {
                        havingMdmPhotoCount++;
                        in_for_pic_for_ttl_having_mdm.setEnabled(false);
                        photoData.setPhotoPath(SourcefilePath);
                        photoData.setDevice_Id(deviceID);
                        photoData.setLatitude((String.valueOf(SchoolInspectionQuestionNewActivity.latitude)));
                        photoData.setLongitude(String.valueOf(SchoolInspectionQuestionNewActivity.longitude));
                        photoData.setFileName(fileName);
                        photoData.setPhotoType("Having mdm");
                        photoData.setClickedAt(AddedOn);
                        photoData.setIsFileSynced("false");
                        GlobleList.mGlobleListOfPics.add(photoData);

                        View myTextView = getTextView(SourcefilePath);
                        RelativeLayout relativeLayout1 = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                        ImageView imageView1 = (ImageView) getImageViewForRelativeLayoutForGallery(imgBitmap, 150, 150);
                        relativeLayout1.addView(imageView1);
                        relativeLayout1.setVisibility(View.VISIBLE);

                        ImageView imageView2 = (ImageView) getImageViewForRelativeLayoutCrossImage(in_for_pic_for_ttl_having_mdm);
                        imageView2.setPadding(0, 0, 0, 0);
                        relativeLayout1.setPadding(0, 0, 0, 0);
                        relativeLayout1.addView(imageView2);
                        relativeLayout1.addView(myTextView);
                        ll_forImage6.addView(relativeLayout1);
                    }
                } catch (Exception e) {

                }
            }
        }
    }

    /*********************Textview for path****************************/
    private View getTextView(String path) {
        // The TextView is invisible and exists only to carry the photo path inside the tile. It
        // must be added third so the cross handler finds it at child index 2.
        TextView textView = new TextView(getActivity());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(110, 140);
        layoutParams.setMargins(0, 0, 0, 0);
        textView.setText(path);
        textView.setVisibility(View.GONE);
        return textView;
    }

    /*******************Relative_layout_for_inserting_images************************/
    private RelativeLayout getRelativeLayoutForInertingIntoLinearLayout(int width, int height) {
        // Creates the container for one photo tile. Its click listener does nothing, so a tap on
        // the tile has no effect.
        RelativeLayout relativeLayout = new RelativeLayout(getActivity());
        RelativeLayout.LayoutParams rlparams = new RelativeLayout.LayoutParams(width, height);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        return relativeLayout;
    }

    /*******************Image_view************************/
    private View getImageViewForRelativeLayoutForGallery(Bitmap bp, int width, int height) {
        // The preview is resized to 120x120 without filtering and placed with a 10 px top-left
        // margin. A null bitmap, for example a restored file that failed to decode, leaves the
        // image view empty but still adds the tile.
        ImageView imageView = new ImageView(getActivity());
        RelativeLayout.LayoutParams rlparams = new RelativeLayout.LayoutParams(width, height);
        rlparams.setMargins(10, 10, 0, 0);
        imageView.setLayoutParams(rlparams);

        if (bp != null) {
            Imagehelpher.getRoundedCornerBitmap(bp, 10);
            Bitmap bitmap = Bitmap.createScaledBitmap(bp, 120, 120, false);
            imageView.setImageBitmap(bitmap);
        }

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        return imageView;
    }

    /***********************Cross_image****************************/
    private View getImageViewForRelativeLayoutCrossImage(final ImageView imageView) {
        // Builds the cross icon for a tile. Its handler needs the slot's capture view, passed in
        // as imageView, so it can unlock further captures for that slot.
        ImageView imageViewForCross = new ImageView(getActivity());
        RelativeLayout.LayoutParams rlparamsCross = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        imageViewForCross.setLayoutParams(rlparamsCross);
        imageViewForCross.setImageResource(R.drawable.ic_cross);

        imageViewForCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The slot's capture view is re-enabled before anything else, even if the file
                // delete below fails.
                imageView.setEnabled(true);

                RelativeLayout relativeLayout = (RelativeLayout) imageViewForCross.getParent();
                LinearLayout linearLayout = (LinearLayout) relativeLayout.getParent();
                int childs = linearLayout.getChildCount();
                String id = String.valueOf(relativeLayout.getId());
                // The path comes from the hidden TextView at index 2, so the tile's build order
                // and this index must change together.
                String FileName = ((TextView) relativeLayout.getChildAt(2)).getText().toString();
                if (FileName != null) {
                    // The tile leaves the screen only when File.delete reports success. The
                    // shared-list cleanup below runs either way.
                    if (Boolean.valueOf(new File(FileName).delete())) {
                        boolean result = new File(FileName).delete();

                        relativeLayout.setVisibility(View.GONE);
                        linearLayout.removeView(relativeLayout);
                    }
                    //Delete from GlobleList
                    for (int i = 0; i < GlobleList.mGlobleListOfPics.size(); i++) {
                        if (GlobleList.mGlobleListOfPics.get(i).getPhotoPath().equalsIgnoreCase(FileName)) {
                            if (GlobleList.mGlobleListOfPics.get(i).getPhotoType().equalsIgnoreCase("Total registered in mdm")) {
                                registeredPhotoCount--;
                            } else if (GlobleList.mGlobleListOfPics.get(i).getPhotoType().equalsIgnoreCase("Having mdm")) {
                                havingMdmPhotoCount--;
                            }
                            GlobleList.mGlobleListOfPics.remove(i);
                        }
                    }
                }
            }
        });
        return imageViewForCross;
    }

    /**
     * Prepares a file in an external "SupportiveSupervision" folder and starts the system camera
     * with the given request code. The intent carries no EXTRA_OUTPUT; fileNew only records the
     * path that the 21/31 branch later reads.
     */
    private void clickImageforcamera3(int starntcode, int endCode) {
        try {
            // A VM policy built from an empty builder replaces the current one, leaving no
            // StrictMode VM checks active for the rest of the process.
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                File pictureFile = Environment.getExternalStorageDirectory();
                // The capture starts only when external storage reports MEDIA_MOUNTED. Otherwise a
                // toast about storage is shown.
                if (Environment.getStorageState(pictureFile).equalsIgnoreCase(Environment.MEDIA_MOUNTED)) {

                    File file = new File(pictureFile,
                            "SupportiveSupervision");
                    if (!file.exists()) {
                        file.mkdirs();
                    } else {
                        file.delete();
                    }
                    // Add the file name to the external storage path.
                    fileName = "0_" + System.currentTimeMillis() + ".jpg";
                    fileNew = new File(file, fileName);

                    startActivityForResult(intent, starntcode);
                } else {
                    Toast.makeText(getActivity(), "Storage space not sufficient in device", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*******************saveSecondSection*************************/
    private void saveSecondSection() {
        // Checks run in a fixed order and stop at the first failure, which shows a toast or sets a
        // field error and returns without storing anything. First come the required answers and
        // counts, then the remark and detail fields for answers that need them. Only when all pass
        // are values copied and the next section opened.
        try {
            if (mFoodOnTime == null || mFoodOnTime.equalsIgnoreCase("")) {
                Toast.makeText(getActivity(), "\u0935\u093f\u0926\u094d\u092f\u093e\u0932\u092f \u0915\u0947 \u0938\u092d\u0940 \u091b\u093e\u0924\u094d\u0930 \u2013\u091b\u093e\u0924\u094d\u0930\u0913\u0902 \u0915\u094b \u092e\u0927\u094d\u092f\u093e\u0928\u094d\u0939  \u092d\u094b\u091c\u0928  \u0909\u091a\u093f\u0924 \u0935\u092f\u0935\u0938\u094d\u0925\u093e \u0915\u0947 \u0938\u093e\u0925 \u092a\u0930\u094b\u0938\u093e \u091c\u093e\u0924\u093e \u0939\u0947\u0902? \u0915\u0947 \u0935\u093f\u0937\u092f \u092e\u0947\u0902 \u091c\u093e\u0928\u0915\u093e\u0930\u0940 \u092a\u094d\u0930\u0926\u093e\u0928 \u0915\u0930\u0947\u0902 !!", Toast.LENGTH_SHORT).show();
                return;
            } else if (mFoodAccordingToMenu == null || mFoodAccordingToMenu.equalsIgnoreCase("")) {
                Toast.makeText(getActivity(), "\u0935\u093f\u0926\u094d\u092f\u093e\u0932\u092f \u092e\u0947\u0902 \u092d\u094b\u091c\u0928 \u0928\u093f\u0930\u094d\u0927\u093e\u0930\u093f\u0924 \u092e\u0947\u0928\u0942 \u0915\u0947 \u0905\u0928\u0941\u0938\u093e\u0930 \u092c\u0928\u093e\u092f\u093e \u091c\u093e \u0930\u0939\u093e \u0915\u0947 \u0935\u093f\u0937\u092f \u092e\u0947\u0902 \u091c\u093e\u0928\u0915\u093e\u0930\u0940 \u092a\u094d\u0930\u0926\u093e\u0928 \u0915\u0930\u0947\u0902 !!", Toast.LENGTH_SHORT).show();
                return;
            } else if (mFoodWithGoodQuantity == null || mFoodWithGoodQuantity.equalsIgnoreCase("")) {
                Toast.makeText(getActivity(), "\u0935\u093f\u0926\u094d\u092f\u093e\u0932\u092f \u0915\u0947 \u0938\u092d\u0940 \u091b\u093e\u0924\u094d\u0930 \u2013\u091b\u093e\u0924\u094d\u0930\u0913\u0902 \u0915\u094b \u092e\u0927\u094d\u092f\u093e\u0928\u094d\u0939  \u092d\u094b\u091c\u0928  \u0928\u093f\u0930\u094d\u0927\u093e\u0930\u093f\u0924 \u092e\u093e\u0924\u094d\u0930\u093e \u092e\u0947 \u0926\u093f\u092f\u093e \u091c\u093e \u0930\u0939\u093e  \u0915\u0947 \u0935\u093f\u0937\u092f \u092e\u0947\u0902 \u091c\u093e\u0928\u0915\u093e\u0930\u0940 \u092a\u094d\u0930\u0926\u093e\u0928 \u0915\u0930\u0947\u0902 !!", Toast.LENGTH_SHORT).show();
                return;
            } else if (mFruitDistributionOnMonday == null || mFruitDistributionOnMonday.equalsIgnoreCase("")) {
                Toast.makeText(getActivity(), " \u0935\u093f\u0926\u094d\u092f\u093e\u0932\u092f \u0915\u0947 \u0938\u092d\u0940 \u091b\u093e\u0924\u094d\u0930 \u2013\u091b\u093e\u0924\u094d\u0930\u0913\u0902 \u0915\u094b  \u092a\u094d\u0930\u0924\u0947\u092f\u0915 \u0938\u094b\u092e\u0935\u093e\u0930 \u0915\u094b \u092b\u0932 \u0915\u093e \u0935\u093f\u0924\u0930\u0923 \u0915\u093f\u092f\u093e \u091c\u093e \u0930\u0939\u093e \u0915\u0947 \u0935\u093f\u0937\u092f \u092e\u0947\u0902 \u091c\u093e\u0928\u0915\u093e\u0930\u0940 \u092a\u094d\u0930\u0926\u093e\u0928 \u0915\u0930\u0947\u0902 !!", Toast.LENGTH_SHORT).show();
                return;
            } else if (mMilkDistributationOnWednessDay == null || mMilkDistributationOnWednessDay.equalsIgnoreCase("")) {
                Toast.makeText(getActivity(), "\u0935\u093f\u0926\u094d\u092f\u093e\u0932\u092f \u0915\u0947 \u0938\u092d\u0940 \u091b\u093e\u0924\u094d\u0930 \u2013\u091b\u093e\u0924\u094d\u0930\u0913\u0902 \u0915\u094b  \u092a\u094d\u0930\u0924\u0947\u092f\u0915 \u092c\u0941\u0927\u0935\u093e\u0930  \u0915\u094b \u0926\u0942\u0927  \u0915\u093e \u0935\u093f\u0924\u0930\u0923 \u0915\u093f\u092f\u093e \u091c\u093e \u0930\u0939\u093e  \u0915\u0947 \u0935\u093f\u0937\u092f \u092e\u0947\u0902 \u091c\u093e\u0928\u0915\u093e\u0930\u0940 \u092a\u094d\u0930\u0926\u093e\u0928 \u0915\u0930\u0947\u0902 !!", Toast.LENGTH_SHORT).show();
                return;
            } else if (ll_for_Registerd_PSandUPS.getVisibility() == View.VISIBLE && ed_7_1_option1.getText().toString().isEmpty()) {
                ed_7_1_option1.requestFocus();
                ed_7_1_option1.setError(getResources().getString(R.string.empty));
                return;
            } else if (ll_for_Having_PSandUPS.getVisibility() == View.VISIBLE && ed_7_2_option2.getText().toString().isEmpty()) {
                ed_7_2_option2.requestFocus();
                ed_7_2_option2.setError(getResources().getString(R.string.empty));
                return;
            } else if (et_first_day == null || et_first_day.getText().toString().trim().isEmpty()) {
                et_first_day.requestFocus();
                et_first_day.setError(getResources().getString(R.string.empty));
                return;
            } else if (et_second_day == null || et_second_day.getText().toString().trim().isEmpty()) {
                et_second_day.requestFocus();
                et_second_day.setError(getResources().getString(R.string.empty));
                return;
            } else if (et_Third_day == null || et_Third_day.getText().toString().trim().isEmpty()) {
                et_Third_day.requestFocus();
                et_Third_day.setError(getResources().getString(R.string.empty));
                return;
            } else if (payment_to_chef == null || payment_to_chef.equalsIgnoreCase("")) {
                Toast.makeText(getActivity(), "\u0930\u0938\u094b\u0907\u092f\u094b\u0902 \u0915\u094b \u092e\u093e\u0928\u0926\u0947\u092f  \u092d\u0941\u0917\u0924\u093e\u0928 \u0915\u0947 \u0935\u093f\u0937\u092f \u092e\u0947\u0902 \u091c\u093e\u0928\u0915\u093e\u0930\u0940 \u092a\u094d\u0930\u0926\u093e\u0928 \u0915\u0930\u0947\u0902 !!", Toast.LENGTH_SHORT).show();
                return;
            } else if (cookedFoodType == null || cookedFoodType.equalsIgnoreCase("")) {
                Toast.makeText(getActivity(), "\u092d\u094b\u091c\u0928 \u092a\u0915\u093e\u0928\u0947 \u0915\u093e \u092e\u093e\u0927\u094d\u092f\u092e \u0915\u0947 \u0935\u093f\u0937\u092f \u092e\u0947\u0902 \u091c\u093e\u0928\u0915\u093e\u0930\u0940 \u092a\u094d\u0930\u0926\u093e\u0928 \u0915\u0930\u0947\u0902 !!", Toast.LENGTH_SHORT).show();
                return;
            } else if (changes_in_school == null || changes_in_school.equalsIgnoreCase("")) {
                Toast.makeText(getActivity(), "\u0935\u093f\u0926\u094d\u092f\u093e\u0932\u092f \u092e\u0947\u0902  \u092a\u0930\u093f\u0935\u0930\u094d\u0924\u0928 \u0932\u093e\u0917\u0924 \u0915\u0940 \u0909\u092a\u0932\u092c\u094d\u0927\u0924\u093e \u092d\u0930\u0947\u0902 !!", Toast.LENGTH_SHORT).show();
                return;
            } else if (mIsFoodAvailableInSchool == null || mIsFoodAvailableInSchool.equalsIgnoreCase("")) {
                Toast.makeText(getActivity(), "\u0935\u093f\u0926\u094d\u092f\u093e\u0932\u092f \u092e\u0947\u0902  \u092a\u0930\u094d\u092f\u093e\u092a\u094d\u0924 \u092e\u093e\u0924\u094d\u0930\u093e \u092e\u0947\u0902  \u0916\u093e\u0926\u094d\u092f\u093e\u0928\u094d\u0928 \u0909\u092a\u0932\u092c\u094d\u0927\u0924\u093e \u092d\u0930\u0947\u0902 !!", Toast.LENGTH_SHORT).show();
                return;
            } else {
                // Remark checks wait until every required answer exists, so each "no" answer
                // demands its remark box be filled.
                if (mFoodOnTime.equalsIgnoreCase("no")) {
                    if (et_for_remarks_FoodOnTime == null || et_for_remarks_FoodOnTime.getText().toString().trim().isEmpty()) {
                        et_for_remarks_FoodOnTime.requestFocus();
                        et_for_remarks_FoodOnTime.setError(getResources().getString(R.string.empty));
                        return;
                    }
                }
                if (mFoodAccordingToMenu.equalsIgnoreCase("no")) {
                    if (et_IsFoodAccordingToMenu == null || et_IsFoodAccordingToMenu.getText().toString().trim().isEmpty()) {
                        et_IsFoodAccordingToMenu.requestFocus();
                        et_IsFoodAccordingToMenu.setError(getResources().getString(R.string.empty));
                        return;
                    }
                }
                if (mFoodWithGoodQuantity.equalsIgnoreCase("no")) {
                    if (et_For_Food_With_Quantity == null || et_For_Food_With_Quantity.getText().toString().trim().isEmpty()) {
                        et_For_Food_With_Quantity.requestFocus();
                        et_For_Food_With_Quantity.setError(getResources().getString(R.string.empty));
                        return;
                    }
                }


                // A "yes" stipend answer needs a real month. mSelectedMonthId 0 means the
                // placeholder or a list rebuilt by a year change.
                if (payment_to_chef.equalsIgnoreCase("yes")) {
                    if (mSelectedMonthId == 0) {
                        Toast.makeText(getActivity(), R.string.provoid_details_payment_to_chef, Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else if (payment_to_chef.equalsIgnoreCase("no")) {
                    // A "no" answer stores month "0", an empty year and the remark typed in its field.
                    mYearName = "";
                    mSelectedMonthId = 0;
                    mRemarksOfPaymentToceff = et_for_remarks_cookstipend.getText().toString().trim();
                }
                // The free-text mode is required when the stored mode text equals this literal.
                // The same literal selects option 3 on restore.
                if (cookedFoodType.equalsIgnoreCase("अन्य")) {
                    if (et_for_LPG_Type_select_other == null || et_for_LPG_Type_select_other.getText().toString().trim().equalsIgnoreCase("")) {
                        et_for_LPG_Type_select_other.requestFocus();
                        et_for_LPG_Type_select_other.setError(getResources().getString(R.string.empty));
                        return;
                    }
                }
                if (changes_in_school.equalsIgnoreCase("no")) {
                    if (et_for_remarks_Cost == null || et_for_remarks_Cost.getText().toString().trim().isEmpty()) {
                        et_for_remarks_Cost.requestFocus();
                        et_for_remarks_Cost.setError(getResources().getString(R.string.empty));
                        return;
                    }
                }

                try {
                    // Values go only to index 0 of the shared question list. If that list is empty
                    // or null, nothing is stored, but the next section still opens.
                    if (GlobleList.mGlobleListOfSchoolInspectionQuestions != null && GlobleList.mGlobleListOfSchoolInspectionQuestions.size() > 0) {
                        GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).setMDM_IsMDMDistributionWithProperFacility(mFoodOnTime);
                        GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).setMDM_IsMDMPrepairedAsPerMenu(mFoodAccordingToMenu);
                        GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).setMDM_IsMDMDistributedAsPerQuantity(mFoodWithGoodQuantity);
                        GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).setMDM_IsMondayFoodDistribution(mFruitDistributionOnMonday);
                        GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).setMDM_IsWednesdayMilkDistribution(mMilkDistributationOnWednessDay);
                        // Plain and composite counts are both written whatever the school type, so
                        // the hidden set carries whatever its fields hold, often "".
                        GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).setMDM_MDMRegisteredStudentsCount(ed_7_1_option1.getText().toString().trim());
                        GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).setMDM_StudentsHavingMDMCount(ed_7_2_option2.getText().toString().trim());
                        GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).setMDM_StudentsHavingMDMDay1(et_first_day.getText().toString().trim());
                        GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).setMDM_StudentsHavingMDMDay2(et_second_day.getText().toString().trim());
                        GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).setMDM_StudentsHavingMDMDay3(et_Third_day.getText().toString().trim());
                        GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).setMDM_IsStipnedToCook(payment_to_chef);
                        GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).setMDM_IsStipnedToCookRemark(mRemarksOfPaymentToceff);
                        GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).setMDM_IsStipnedToCookMonth(String.valueOf(mSelectedMonthId));
                        GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).setMDM_IsStipnedToCookYear(mYearName);
                        GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).setMDM_ModeOfFoodPrepairation(cookedFoodType);
                        // The free-text mode box is saved whether or not option 3 was chosen.
                        GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).setMDM_ModeOfFoodPrepairationRemark(et_for_LPG_Type_select_other.getText().toString().trim());
                        GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).setMDM_SchoolDevelopmentCost(changes_in_school);
                        GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).setMDM_IsSufficientAvailabilityOfFood(mIsFoodAvailableInSchool);

                        GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).setMDM_SchoolDevelopmentCost_Remark(et_for_remarks_Cost.getText().toString().trim());
                        GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).setMDM_IsMDMDistributedAsPerQuantity_Remark(et_For_Food_With_Quantity.getText().toString().trim());
                        GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).setMDM_IsMDMPrepairedAsPerMenu_Remark(et_IsFoodAccordingToMenu.getText().toString().trim());
                        GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).setMDM_IsMDMDistributionWithProperFacility_Remark(et_for_remarks_FoodOnTime.getText().toString().trim());

                        GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).setMDM_StudentsHavingMDMCount1to5(ed_7_2_option2_composite_1_to_5.getText().toString().trim());
                        GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).setMDM_StudentsHavingMDMCount6to8(ed_7_2_option2_composite_6_to_8.getText().toString().trim());
                        GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).setMDM_MDMRegisteredStudentsCount1to5(ed_7_1_option1_composite_1_to_5.getText().toString().trim());
                        GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).setMDM_MDMRegisteredStudentsCount6to8(ed_7_1_option1_composite_6_to_8.getText().toString().trim());

                    }
                    // The next section replaces this one in ll_parent_New, and the transaction is
                    // kept on the back stack. Back from the next section recreates this view, and
                    // the restore path then refills it from the shared entry.
                    Fragment fragment = new SectionThirdFragment();
                    FragmentTransaction fmt = getActivity().getSupportFragmentManager().beginTransaction();
                    fmt.replace(R.id.ll_parent_New, fragment);
                    fmt.addToBackStack(null);
                    fmt.commit();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*************setSecondSectionSchoolInspection*************/
    private void setSecondSectionSchoolInspection() {
        // Restores controls from index 0 of the shared question list. A null answer makes trim()
        // throw, and the single catch then skips every field after it.
        try {
            if (GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getMDM_IsMDMDistributionWithProperFacility().trim().equalsIgnoreCase("yes")) {
                // setChecked fires the group listener, which refills mFoodOnTime and the
                // remark-box visibility. For "no", the remark is written back right after.
                RB_question_1_option_1.setChecked(true);
            } else if (GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getMDM_IsMDMDistributionWithProperFacility().trim().equalsIgnoreCase("no")) {
                RB_question_1_option_2.setChecked(true);
                et_for_remarks_FoodOnTime.setText(GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getMDM_IsMDMDistributionWithProperFacility_Remark());
            }

            if (GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getMDM_IsMDMPrepairedAsPerMenu().trim().equalsIgnoreCase("yes")) {
                RB_question_2_option_1.setChecked(true);
            } else if (GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getMDM_IsMDMPrepairedAsPerMenu().trim().equalsIgnoreCase("no")) {
                RB_question_2_option_2.setChecked(true);
                et_IsFoodAccordingToMenu.setText(GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getMDM_IsMDMPrepairedAsPerMenu_Remark());
            }

            if (GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getMDM_IsMDMDistributedAsPerQuantity().trim().equalsIgnoreCase("yes")) {
                RB_question_3_option_1.setChecked(true);
            } else if (GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getMDM_IsMDMDistributedAsPerQuantity().trim().equalsIgnoreCase("no")) {
                RB_question_3_option_2.setChecked(true);
                et_For_Food_With_Quantity.setText(GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getMDM_IsMDMDistributedAsPerQuantity_Remark());
            }

            if (GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getMDM_IsMondayFoodDistribution().trim().equalsIgnoreCase("yes")) {
                RB_question_4_option_1.setChecked(true);
            } else if (GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getMDM_IsMondayFoodDistribution().trim().equalsIgnoreCase("no")) {
                RB_question_4_option_2.setChecked(true);
            }

            if (GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getMDM_IsWednesdayMilkDistribution().trim().equalsIgnoreCase("yes")) {
                RB_question_5_option_1.setChecked(true);
            } else if (GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getMDM_IsWednesdayMilkDistribution().trim().equalsIgnoreCase("no")) {
                RB_question_5_option_2.setChecked(true);
            }

            // Registered-count photos are rebuilt only when a registered count was stored. Each
            // matching record adds a tile, raises the counter and locks the capture view, as a new
            // capture would.
            if (GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getMDM_MDMRegisteredStudentsCount() != null &&
                    !GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getMDM_MDMRegisteredStudentsCount().equalsIgnoreCase("")) {
                ed_7_1_option1.setText(GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getMDM_MDMRegisteredStudentsCount());
                if (GlobleList.mGlobleListOfPics != null && GlobleList.mGlobleListOfPics.size() > 0) {
                    for (tbl_RandomInspectionWithKayakalpnSSupervisionPhotos photos : GlobleList.mGlobleListOfPics) {
                        if (photos.getPhotoType().trim() != null && photos.getPhotoType().trim().equalsIgnoreCase("Total registered in mdm")) {
                            if (photos.getPhotoPath() != null && !photos.getPhotoPath().trim().equalsIgnoreCase("")) {
                                String imagePath = photos.getPhotoPath().trim();
                                try {
                                    registeredPhotoCount++;
                                    in_for_pic_for_ttl_registered.setEnabled(false);
                                    // Decodes the saved file at full size. A missing or unreadable
                                    // file gives null, and the tile is still added with an empty
                                    // preview.
                                    Bitmap bittt = BitmapFactory.decodeFile(imagePath, new BitmapFactory.Options());
                                    View myTextView = getTextView(imagePath);
                                    RelativeLayout relativeLayout1 = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                                    ImageView imageView1 = (ImageView) getImageViewForRelativeLayoutForGallery(bittt, 150, 150);
                                    relativeLayout1.addView(imageView1);
                                    relativeLayout1.setVisibility(View.VISIBLE);

                                    ImageView imageView2 = (ImageView) getImageViewForRelativeLayoutCrossImage(in_for_pic_for_ttl_registered);
                                    imageView2.setPadding(0, 0, 0, 0);
                                    relativeLayout1.setPadding(0, 0, 0, 0);
                                    relativeLayout1.addView(imageView2);
                                    relativeLayout1.addView(myTextView);
                                    ll_forImage5.addView(relativeLayout1);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }

            // Having-count photos are rebuilt whenever the stored served count is non-null, even
            // when it is "".
            if (GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getMDM_StudentsHavingMDMCount() != null) {
                ed_7_2_option2.setText(GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getMDM_StudentsHavingMDMCount());
                if (GlobleList.mGlobleListOfPics != null && GlobleList.mGlobleListOfPics.size() > 0) {
                    for (tbl_RandomInspectionWithKayakalpnSSupervisionPhotos photos : GlobleList.mGlobleListOfPics) {
                        if (photos.getPhotoType().trim() != null && photos.getPhotoType().trim().equalsIgnoreCase("Having mdm")) {
                            if (photos.getPhotoPath() != null && !photos.getPhotoPath().trim().equalsIgnoreCase("")) {
                                String imagePath = photos.getPhotoPath().trim();
                                try {
                                    havingMdmPhotoCount++;
                                    in_for_pic_for_ttl_having_mdm.setEnabled(false);
                                    Bitmap bittt = BitmapFactory.decodeFile(imagePath, new BitmapFactory.Options());
                                    View myTextView = getTextView(imagePath);
                                    RelativeLayout relativeLayout1 = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                                    ImageView imageView1 = (ImageView) getImageViewForRelativeLayoutForGallery(bittt, 150, 150);
                                    relativeLayout1.addView(imageView1);
                                    relativeLayout1.setVisibility(View.VISIBLE);

                                    ImageView imageView2 = (ImageView) getImageViewForRelativeLayoutCrossImage(in_for_pic_for_ttl_having_mdm);
                                    imageView2.setPadding(0, 0, 0, 0);
                                    relativeLayout1.setPadding(0, 0, 0, 0);
                                    relativeLayout1.addView(imageView2);
                                    relativeLayout1.addView(myTextView);
                                    ll_forImage6.addView(relativeLayout1);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }


            }

            // The daily counts are set after the totals, so the daily watchers compare against
            // restored totals.
            if (GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getMDM_StudentsHavingMDMDay1() != null) {
                et_first_day.setText(GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getMDM_StudentsHavingMDMDay1());
            }
            if (GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getMDM_StudentsHavingMDMDay2() != null) {
                et_second_day.setText(GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getMDM_StudentsHavingMDMDay2());
            }
            if (GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getMDM_StudentsHavingMDMDay3() != null) {
                et_Third_day.setText(GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getMDM_StudentsHavingMDMDay3());
            }

            // A "yes" stipend answer selects the matching year, then the month by stored position.
            // The year spinner's later callback rebuilds the month list and keeps that position if
            // it still fits.
            if (GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getMDM_IsStipnedToCook().trim().equalsIgnoreCase("yes")) {
                rb_3_3_option_1.setChecked(true);
                String stipendYear = GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getMDM_IsStipnedToCookYear();
                if (stipendYear != null) {
                    // Only the previous or the current year can match. A stored year outside those
                    // two leaves the year spinner as it was.
                    for (int y = 0; y < spin_for_cook_sipend_year.getCount(); y++) {
                        if (spin_for_cook_sipend_year.getItemAtPosition(y).toString().equalsIgnoreCase(stipendYear.trim())) {
                            spin_for_cook_sipend_year.setSelection(y);
                        }
                    }
                }
                if (GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getMDM_IsStipnedToCookMonth() != null) {
                    // The stored month is a position, so "0" selects the placeholder. A value past
                    // the list's end makes setSelection fail and the catch ends the restore.
                    spin_for_cook_sipend_month.setSelection(Integer.parseInt(GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getMDM_IsStipnedToCookMonth()));
                }
            } else if (GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getMDM_IsStipnedToCook().trim().equalsIgnoreCase("no")) {
                radio_3_3_option_2.setChecked(true);
                et_for_remarks_cookstipend.setText(GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getMDM_IsStipnedToCookRemark());
            }

            // The stored mode text is compared against fixed literals to choose option 1, 2 or 3.
            // A mode matching none of them leaves the group unchecked, and saving then fails the
            // cooking-mode check.
            if (GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getMDM_ModeOfFoodPrepairation().trim().equalsIgnoreCase("\u090f\u0932\u0966 \u092a\u0940\u0966 \u091c\u0940\u0966")) {
                rb_9_5_option_1.setChecked(true);
            } else if (GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getMDM_ModeOfFoodPrepairation().trim().equalsIgnoreCase("\u092a\u093e\u0930\u092e\u094d\u092a\u0930\u093f\u0915 \u091a\u0942\u0932\u094d\u0939\u093e")) {
                rb_9_5_option_2.setChecked(true);
            } else if (GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getMDM_ModeOfFoodPrepairation().trim().equalsIgnoreCase("अन्य")) {
                rb_9_5_option_3.setChecked(true);
                if (GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getMDM_ModeOfFoodPrepairationRemark() != null) {
                    et_for_LPG_Type_select_other.setText(GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getMDM_ModeOfFoodPrepairationRemark());
                }
            }
            if (GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getMDM_SchoolDevelopmentCost().trim().equalsIgnoreCase("yes")) {
                RB_question_10_option_1.setChecked(true);
            } else if (GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getMDM_SchoolDevelopmentCost().trim().equalsIgnoreCase("no")) {
                RB_question_10_option_2.setChecked(true);
                if (GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getMDM_SchoolDevelopmentCost_Remark() != null) {
                    et_for_remarks_Cost.setText(GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getMDM_SchoolDevelopmentCost_Remark());
                }
            }
            // "yes" checks RB_question_11_option_1 and "no" checks RB_question_12_option_1. Both
            // fire the RB_question_11 listener, which sets mIsFoodAvailableInSchool.
            if (GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getMDM_IsSufficientAvailabilityOfFood().trim().equalsIgnoreCase("yes")) {
                RB_question_11_option_1.setChecked(true);
            } else if (GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getMDM_IsSufficientAvailabilityOfFood().trim().equalsIgnoreCase("no")) {
                RB_question_12_option_1.setChecked(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*****************CameraworkerThread*****************/
    private class CameraworkerThread extends AsyncTask<Void, Long, Object> {
        int attachmentChoiceTaskTakePhoto2;
        ProgressDialog progressDialog = null;
        private Context context;
        private String filestrpath;

        public CameraworkerThread(Context context, String filestrpath) {
            super();
            this.context = context;
            this.filestrpath = filestrpath;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // A non-cancellable dialog blocks input while the photo is processed. onPostExecute
            // always dismisses it.
            progressDialog = new ProgressDialog(context);
            progressDialog.setTitle(context.getResources().getString(R.string.title_plz_wait));
            progressDialog.show();
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);

        }

        @Override
        protected Object doInBackground(Void... voids) {

            CameraEntity cameraEntity = new CameraEntity();

            int reqHeight = 600, reqWidth = 600;
            Bitmap decodedSampleBitmap = null;


            BitmapFactory.Options optionss = new BitmapFactory.Options();
            // This first decode reads only the dimensions, which are needed to pick a sample size
            // before loading pixels.
            optionss.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(currentPhotopath, optionss);


            int photoWidth = optionss.outWidth;
            int photoHeight = optionss.outHeight;

            int scaleFactor = 1;

            // Integer division uses the smaller ratio to 600, never below 1. Example: 3000x4000
            // gives min(5, 6) = 5, and a 500x700 photo gives min(0, 1) = 0, raised to 1.
            scaleFactor = (int) Math.max(1, Math.min(photoWidth / reqWidth, photoHeight / reqHeight));
            optionss.inJustDecodeBounds = false;
            optionss.inSampleSize = scaleFactor;
            optionss.inPurgeable = true;
            Bitmap decodedBitmap = null;

            try {
                // The decode reads currentPhotopath, not filestrpath. A decode that fails or
                // throws leaves decodedBitmap null, and the method returns an entity with no file
                // name.
                decodedBitmap = BitmapFactory.decodeFile(currentPhotopath, optionss);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (decodedBitmap != null) {
                try {
                    // When cropping throws, the sampled bitmap is kept as is and processing goes
                    // on with it.
                    decodedBitmap = cropAndScale(decodedBitmap, 600);
                } catch (Exception e) {
                    e.printStackTrace();
                    // not able to scale just compress and save

                }
                Bitmap mBitmap = Imagehelpher.getRoundedCornerBitmap(decodedBitmap, 10);
                // Canvas needs a mutable bitmap, so the rounded image is copied as mutable
                // ARGB_8888 before the canvas is built on it.
                Bitmap bitmap = mBitmap.copy(Bitmap.Config.ARGB_8888, true);
                Paint paint = new Paint();
                paint.setColor(Color.RED);
                paint.setTextSize(15);
                paint.setTextAlign(Paint.Align.CENTER);
                paint.setStyle(Paint.Style.FILL);
                Canvas canvas = new Canvas(bitmap);

                paint.measureText("yY");
                decodedSampleBitmap = Imagehelpher.getRoundedCornerBitmap(bitmap, 10);
                ByteArrayOutputStream bytess = new ByteArrayOutputStream();

                decodedSampleBitmap.compress(Bitmap.CompressFormat.JPEG, 85, bytess);
                byte[] byteArray = bytess.toByteArray();
                File pictureFile = null;
                FileOutputStream outputStream = null;
                // Worker output goes to the private "Aganwadi_Photos" directory, not the
                // "MDM_Inspection_Photos" directory used by the thumbnail path.
                File file = getActivity().getDir(
                        "Aganwadi_Photos", Context.MODE_PRIVATE);
                // These fields are written on the background thread and read again in
                // onPostExecute. A second worker finishing in between would change what the first
                // one records.
                fileName = "Image_" + System.currentTimeMillis() + ".jpg";
                pictureFile = new File(file, fileName);
                SourcefilePath = pictureFile.toString();
                cameraEntity.setBitmap(decodedSampleBitmap);
                cameraEntity.setFileName(fileName);
                cameraEntity.setFilePath(SourcefilePath);

                try {
                    outputStream = new FileOutputStream(pictureFile);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                try {

                    outputStream.write(byteArray);
                    outputStream.flush();
                    outputStream.close();

                } catch (IOException e) {
                    e.printStackTrace();
                }

                try {
                    FileInputStream in = new FileInputStream(SourcefilePath);

                    // available() on a file stream gives the remaining byte count, here the file
                    // size, which is then divided twice by 1024. Example: 524288 bytes gives 0.5
                    // MB, and the pattern keeps at most three decimals.
                    mFileSize = in.available();
                    in.close();
                    mFileSize = mFileSize / 1024;
                    mFileSize = mFileSize / 1024;
                    DecimalFormat twoDForm = new DecimalFormat("##.###");
                    mFileSize = Double.parseDouble(twoDForm.format(mFileSize));
                } catch (Exception e) {
                    Log.e("Error", "From Compresssing >>" + e.getMessage());
                }
            }
            // An entity without a file name tells onPostExecute that processing failed, and then
            // nothing is recorded.
            return cameraEntity;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            if (progressDialog != null) {
                progressDialog.dismiss();
            }

            CameraEntity entity = (CameraEntity) o;
            // Only an entity with a file name, meaning the decode succeeded, becomes a photo
            // record and tile.
            if (entity.getFileName() != null && !entity.getFileName().equalsIgnoreCase("")) {
                tbl_RandomInspectionWithKayakalpnSSupervisionPhotos photoData = new tbl_RandomInspectionWithKayakalpnSSupervisionPhotos();
                try {
                    // Any PhotoType other than "Having mdm" counts toward the registered slot
                    // here.
                    if (PhotoType.equalsIgnoreCase("Having mdm")) {
                        havingMdmPhotoCount++;
                    } else {
                        registeredPhotoCount++;
                    }
                    photoData.setPhotoPath(SourcefilePath);
                    photoData.setDevice_Id(deviceID);
                    photoData.setLatitude((String.valueOf(SchoolInspectionQuestionNewActivity.latitude)));
                    photoData.setLongitude(String.valueOf(SchoolInspectionQuestionNewActivity.longitude));
                    photoData.setFileName(fileName);
                    photoData.setPhotoType(PhotoType);
                    photoData.setClickedAt(AddedOn);
                    photoData.setIsFileSynced("false");
                    GlobleList.mGlobleListOfPics.add(photoData);

                    View myTextView = getTextView(SourcefilePath);
                    RelativeLayout relativeLayout1 = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                    ImageView imageView1 = (ImageView) getImageViewForRelativeLayoutForGallery(entity.getBitmap(), 150, 150);
                    relativeLayout1.addView(imageView1);
                    relativeLayout1.setVisibility(View.VISIBLE);


                    // The cross is tied to the capture view of the slot named by PhotoType, so
                    // removal re-enables the right image.
                    ImageView imageView2 = (ImageView) getImageViewForRelativeLayoutCrossImage(PhotoType.equalsIgnoreCase("Having mdm") ? in_for_pic_for_ttl_having_mdm : in_for_pic_for_ttl_registered);
                    imageView2.setPadding(0, 0, 0, 0);
                    relativeLayout1.setPadding(0, 0, 0, 0);
                    relativeLayout1.addView(imageView2);
                    relativeLayout1.addView(myTextView);

                    // The tile is placed only for the two known type strings. The record and
                    // counter above are updated either way.
                    if (PhotoType.equalsIgnoreCase("Total registered in mdm")) {
                        ll_forImage5.addView(relativeLayout1);
                    } else if (PhotoType.equalsIgnoreCase("Having mdm")) {
                        ll_forImage6.addView(relativeLayout1);
                    }

                } catch (Exception e) {

                }
            }
        }
    }
}
