/*
 * Runs the first section of a school inspection form: yes/no radio questions, two yearly money
 * triplets (available, spent, remaining) and a kitchen-shed question with a photo. Radio listeners
 * write each answer into a String field as "yes", "no" or a label. SaveSectionOne validates those
 * fields, stores them in element 0 of GlobleList.mGlobleListOfSchoolInspectionQuestions and moves
 * to SectionTwoFragment. Shed photos go from a camera chosen by a preference, through
 * onActivityResult and sometimes a background worker, into GlobleList.mGlobleListOfPics and a
 * thumbnail strip. On each view creation, setDataSchoolInspection restores answers from the global
 * list, after every listener is attached.
 */
package com.quanetro.prerna_inspection.InspectionNewWork.Fragments;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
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
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.quanetro.prerna_inspection.InspectionNewWork.tbl_RandomInspectionWithKayakalpnSSupervision;
import com.quanetro.prerna_inspection.InspectionNewWork.tbl_RandomInspectionWithKayakalpnSSupervisionPhotos;
import com.quanetro.prerna_inspection.R;
import com.quanetro.prerna_inspection.Registration_OTP_Login_Class.Entity.User;
import com.quanetro.prerna_inspection.School_Details_Activity;
import com.quanetro.prerna_inspection.datasources.DataSources;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Answer fields hold "" until the matching radio button is checked, and SaveSectionOne treats ""
 * as unanswered. Photo capture state (currentPhotopath, fileName, SourcefilePath) is shared
 * between the click handler, onActivityResult and the background worker, so only one capture
 * should be in flight at a time.
 */
public class SectionOneFragment extends Fragment {

    private File fileNew;
    /**
     * Absolute path of the image file the camera or CCameraActivity wrote. CameraworkerThread
     * decodes this field, not its own constructor argument, so it must still hold the right path
     * when the task runs.
     */
    String currentPhotopath;
    /**
     * Tap target that starts a capture. Adding a shed photo disables it and removing one
     * re-enables it, so the screen normally holds one shed photo at a time.
     */
    private ImageView in_for_pic_for_how_many_sed;
    /**
     * Request code for the plain ACTION_IMAGE_CAPTURE intent, whose result carries only a small
     * bitmap in the "data" extra and no file.
     */
    public static final int ATTACHMENT_CHOICE_TASK_TAKE_PHOTO2 = 1;
    /**
     * Request code handled by the branch that reads the picture from fileNew through MediaStore.
     */
    public static final int ATTACHMENT_CHOICE_TASK_TAKE_PHOTO21 = 11;
    private Bitmap bitmapForCompression;
    /**
     * Last thumbnail taken from the "data" extra. The request-11 branch also draws its tile from
     * this bitmap, not from the image it loaded.
     */
    private Bitmap imgBitmap;
    private Button btn_previous , btn_next;


    /**
     * One RadioGroup per yes/no question. Each group's listener turns the checked button's id into
     * "yes" or "no" in the matching String field below.
     */
    private RadioGroup RG_Question_1, RG_Question_2_1, RG_Question_2_2
            , RG_Question_2_3, RG_Question_2_4, RG_Question_2_5, RG_Question_3
            , RG_Question_4, RG_Question_5, RG_Question_6, RG_Question_7
            , RG_Question_8, RG_Question_9, RG_Question_10, RG_Question_11
            , RG_Question_12, RG_Question_14,radiogrp_9_7,radiogrp_9_7_1;

    private RadioButton rb_9_7_option_1, rb_9_7_option_2,rb_9_7_1_option_1,rb_9_7_1_option_2,rb_9_7_1_option_3;

    /**
     * Equals the literal 2 passed by TakePicIntent. onActivityResult uses it to send full-size
     * file captures to CameraworkerThread.
     */
    private static final int ATTACHMENT_CHOICE_CAMERA = 2;

    /**
     * ll_forImage_9_7 is the strip that receives photo tiles. ll_pic_for_how_many_sed and
     * ll_for_cooking_place are shown only while the shed answer is "yes". The three remark layouts
     * are shown only while their question is answered "no".
     */
    private LinearLayout ll_forImage_9_7,ll_pic_for_how_many_sed,ll_for_cooking_place, ll_for_placeOfCookingFood_select_other, ll_for_remarks_water, ll_remarks_multiple_Hanwashing, ll_for_remarks_blackboard;


    private RadioButton RB_question_1_option_1, RB_question_1_option_2
            , RB_question_2_1_option_1, RB_question_2_1_option_2
            , RB_question_2_2_option_1, RB_question_2_2_option_2
            , RB_question_2_3_option_1, RB_question_2_3_option_2
            , RB_question_2_4_option_1, RB_question_2_4_option_2
            , RB_question_2_5_option_1, RB_question_2_5_option_2
            , RB_question_3_option_1, RB_question_3_option_2
            , RB_question_4_option_1, RB_question_4_option_2
            , RB_question_5_option_1, RB_question_5_option_2
            , RB_question_6_option_1, RB_question_6_option_2
            , RB_question_7_option_1, RB_question_7_option_2
            , RB_question_8_option_1, RB_question_8_option_2
            , RB_question_9_option_1, RB_question_9_option_2
            , RB_question_10_option_1, RB_question_10_option_2
            , RB_question_11_option_1, RB_question_11_option_2
            , RB_question_12_option_1, RB_question_12_option_2
            , RB_question_14_option_1, RB_question_14_option_2;

    /**
     * Each year has three boxes: total, spent and remaining. The TextWatchers in onCreateView keep
     * remaining equal to total minus spent, so remaining is a derived value.
     */
    private EditText et_for_placeOfCookingFood_select_other, et_first_year_total_RS, et_first_year_invest_RS, et_first_year_left_RS, et_second_year_total_RS, et_second_year_invest_RS, et_second_year_left_RS
            , et_for_remarks_water, et_remarks_multiple_Hanwashing, et_for_remarks_blackboard;

    /**
     * Set by the background worker while stamping a photo: the capture time in dd/MM/yyyy HH:mm:ss
     * and the coordinates read from School_Details_Activity at that moment.
     */
    String LocalDateTime = "";
    String latitude;
    String longitude;
    /**
     * Rotates the whole bitmap by the given degrees about the origin, with filtering. createBitmap
     * sizes the result to the rotated bounds, so a 160x120 image turned 90 degrees comes back
     * 120x160.
     */
    public static Bitmap RotateImageBitmap(Bitmap bitmap, float degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return rotatedBitmap;
    }

    private File mTempCameraPhotoFile;

    String accuracy;
    /**
     * Takes the centred square of the shorter side, then scales it to scale x scale without
     * filtering. For a 800 wide by 600 high source: factor 600, longer 800, x = (800-600)/2 = 100,
     * y = 0, so the crop is (100,0,600,600). A square source crops at (0,0). For a 600 wide by 800
     * high source, x = 0 and y = 100.
     */
    public static Bitmap cropAndScale(Bitmap source, int scale) {
        int factor = source.getHeight() <= source.getWidth() ? source.getHeight() : source.getWidth();
        int longer = source.getHeight() >= source.getWidth() ?
                source.getHeight() : source.getWidth();
        int x = source.getHeight() >= source.getWidth() ?
                0 : (longer - factor) / 2;
        int y = source.getHeight() <= source.getWidth() ?
                0 : (longer - factor) / 2;
        source = Bitmap.createBitmap(source, x, y, factor, factor);
        source = Bitmap.createScaledBitmap(source, scale, scale, false);
        return source;
    }

    /**
     * mSedAvailavle is "yes", "no" or "". mPlaceOfCookingFood holds the visible label of the
     * chosen cooking-place button, and is cleared when the shed answer becomes "no".
     */
    private String mSedAvailavle = "", mPlaceOfCookingFood = "";
    /**
     * Date string set once in onCreateView. It is used as the inspection date, the added-on value
     * and every photo's clicked-at value, so every capture on this screen shares it.
     */
    private String AddedOn = "";

    /**
     * Number of shed photos added on this screen. It goes up with every photo record added and
     * down with every record removed from GlobleList.mGlobleListOfPics.
     */
    private int photoCount = 0;

    private String deviceID = "";
    /**
     * The background worker sets fileName and SourcefilePath in doInBackground, and onPostExecute
     * reads the fields again, not the CameraEntity, when it builds the photo record.
     */
    private String fileName;
    private String SourcefilePath;
    private String mYearName;



    /**
     * One String per radio question, set by the listeners in onCreateView. provider and
     * mRemarkOfWater-style remark fields hold snapshots of EditText text taken when a "no" is
     * checked.
     */
    private String provider = "", mRemarkOfWater = "", mMultipleHandWashing = "", mRemarksMultipleHandWashing = "", mDiffToiletBoyGirls = "", mIsBoyToilet = "",
            mIsGirlToilet = "", mIsToiletHandPunp = "", mIsToiletTiles = "", mDrinkWater = "", mIsToiletForHandicapPerson = "", mKitchenAvailable = "",
            mIsClassRoomTiles = "", mIsBlackBoard = "", mRemarksBlackBoard = "", mIsPainting = "", mIsRampAndRollingAvailableForHandicap = "", mWiringAvailable = ""
            , mElectrisitySaiyojan = "", mInfrastructure = "", mOperationKayakalp = "";

    /**
     * Size of the last written photo in megabytes, rounded to three decimals by the background
     * worker.
     */
    private double mFileSize = 0.0;


    public SectionOneFragment() {
        // Required empty public constructor
    }

    /**
     * findViewByIds must run first, because every later step touches the looked-up views.
     * Listeners are attached before setDataSchoolInspection runs, so the restore's setChecked and
     * setText calls go through the same listeners and refill the answer fields.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment


        View rootView = inflater.inflate(R.layout.fragment_section_one, container, false);
        findViewByIds(rootView);

        int picCount = GlobleList.mGlobleListOfPics.size();
        int sizeGL = GlobleList.mGlobleListOfSchoolInspectionQuestions.size();



        // Both values come from SharedPreferences written elsewhere. When nothing is stored, the
        // device id falls back to "-1" and the provider to "0".
        deviceID = getActivity().getSharedPreferences("DeviceID", Context.MODE_PRIVATE).getString("DeviceID", "-1");
        provider = getActivity().getSharedPreferences("AppLocation", Context.MODE_PRIVATE).getString("provider", "0");

        // A fixed English locale keeps this dd/MM/yyyy string the same whatever language the
        // device uses.
        AddedOn = new SimpleDateFormat("dd/MM/yyyy", new Locale("en")).format(new Date());



        // Next tries to save. On a validation failure SaveSectionOne returns early and the user
        // stays here.
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SaveSectionOne();

            }
        });



        // Any new total resets spent to "0" and sets remaining to total minus zero. Typing 5000
        // gives spent 0 and remaining 5000, so spent has to be entered after total.
        et_first_year_total_RS.addTextChangedListener(new TextWatcher() {

                                                          @Override
                                                          public void onTextChanged(CharSequence s, int start, int before, int count) {


                                                          }

                                                          @Override
                                                          public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                                          }

                                                          @Override
                                                          public void afterTextChanged(Editable s) {

                                                              // Skips empty or single-space text, so clearing the
                                                              // box leaves the other two values unchanged.
                                                              if (s != null && !s.toString().equalsIgnoreCase("") && !s.toString().equalsIgnoreCase(" ")) {

                                                                  // Setting spent here runs the spent watcher once.
                                                                  // With total present, that watcher sets remaining to
                                                                  // total, and the line below writes the same value
                                                                  // again.
                                                                  et_first_year_invest_RS.setText("0");
                                                                  int total = 0;
                                                                  // Integer.parseInt throws on any non-digit text. The
                                                                  // box is expected to hold whole rupees only.
                                                                  total = Integer.parseInt(et_first_year_total_RS.getText().toString().trim()) - Integer.parseInt(et_first_year_invest_RS.getText().toString().trim());
                                                                  et_first_year_left_RS.setText(String.valueOf(total));


                                                              }


                                                          }
                                                      }
        );


        // Recomputes remaining whenever spent changes. With total 5000 and spent 1200, remaining
        // becomes 3800.
        et_first_year_invest_RS.addTextChangedListener(new TextWatcher() {

                                                           @Override
                                                           public void onTextChanged(CharSequence s, int start, int before, int count) {


                                                           }

                                                           @Override
                                                           public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                                           }

                                                           @Override
                                                           public void afterTextChanged(Editable s) {

                                                               if (s != null && !s.toString().equalsIgnoreCase("") && !s.toString().equalsIgnoreCase(" ")) {


                                                                   // Only computes when total is present, because total
                                                                   // is the minuend.
                                                                   if (et_first_year_total_RS != null && !et_first_year_total_RS.getText().toString().trim().equalsIgnoreCase("")) {

                                                                       int total = Integer.parseInt(et_first_year_total_RS.getText().toString().trim());
                                                                       int invest = Integer.parseInt(et_first_year_invest_RS.getText().toString().trim());

                                                                       et_first_year_left_RS.setText(String.valueOf(total - invest));


                                                                       // If spent exceeds total, remaining is shown
                                                                       // negative first. Resetting spent to "0" then runs
                                                                       // this watcher again and sets remaining back to
                                                                       // total. Total 5000 with spent 6000 ends as spent 0
                                                                       // and remaining 5000.
                                                                       if (invest > total) {
                                                                           et_first_year_invest_RS.setText("0");
                                                                       }
                                                                   }
                                                                   // Spending typed with no total zeroes all three
                                                                   // boxes. Setting total to "0" runs the total
                                                                   // watcher, which zeroes spent and remaining, so
                                                                   // typing 200 here ends as 0/0/0.
                                                                   if (et_first_year_total_RS == null || et_first_year_total_RS.getText().toString().trim().equalsIgnoreCase("")) {

                                                                       et_first_year_total_RS.setText("0");
                                                                       et_first_year_invest_RS.setText("0");
                                                                       et_first_year_left_RS.setText("0");


                                                                   }


                                                                   // Refills spent with "0" if it ended up empty.
                                                                   if (et_first_year_invest_RS == null || et_first_year_invest_RS.getText().toString().trim().equalsIgnoreCase("")) {

                                                                       et_first_year_invest_RS.setText("0");
                                                                   }

                                                               }


                                                           }
                                                       }
        );

        // Second-year copy of the first-year total watcher: a new total zeroes spent and sets
        // remaining equal to total.
        et_second_year_total_RS.addTextChangedListener(new TextWatcher() {

                                                           @Override
                                                           public void onTextChanged(CharSequence s, int start, int before, int count) {

                                                           }

                                                           @Override
                                                           public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                                           }

                                                           @Override
                                                           public void afterTextChanged(Editable s) {

                                                               if (s != null && !s.toString().equalsIgnoreCase("") && !s.toString().equalsIgnoreCase(" ")) {

                                                                   et_second_year_invest_RS.setText("0");
                                                                   int total = 0;
                                                                   total = Integer.parseInt(et_second_year_total_RS.getText().toString().trim()) - Integer.parseInt(et_second_year_invest_RS.getText().toString().trim());
                                                                   et_second_year_left_RS.setText(String.valueOf(total));


                                                               }


                                                           }
                                                       }
        );


        // Second-year copy of the first-year spent watcher. It uses the same rules: remaining =
        // total - spent, spent over total resets to 0, and a missing total zeroes all three.
        et_second_year_invest_RS.addTextChangedListener(new TextWatcher() {

                                                            @Override
                                                            public void onTextChanged(CharSequence s, int start, int before, int count) {


                                                            }

                                                            @Override
                                                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                                            }

                                                            @Override
                                                            public void afterTextChanged(Editable s) {

                                                                if (s != null && !s.toString().equalsIgnoreCase("") && !s.toString().equalsIgnoreCase(" ")) {


                                                                    if (et_second_year_total_RS != null && !et_second_year_total_RS.getText().toString().trim().equalsIgnoreCase("")) {

                                                                        int total = Integer.parseInt(et_second_year_total_RS.getText().toString().trim());
                                                                        int invest = Integer.parseInt(et_second_year_invest_RS.getText().toString().trim());

                                                                        et_second_year_left_RS.setText(String.valueOf(total - invest));


                                                                        if (invest > total) {

                                                                            et_second_year_invest_RS.setText("0");
                                                                        }
                                                                    }
                                                                    if (et_second_year_total_RS == null || et_second_year_total_RS.getText().toString().trim().equalsIgnoreCase("")) {

                                                                        et_second_year_total_RS.setText("0");
                                                                        et_second_year_invest_RS.setText("0");
                                                                        et_second_year_left_RS.setText("0");


                                                                    }

                                                                    if (et_second_year_invest_RS == null || et_second_year_invest_RS.getText().toString().trim().equalsIgnoreCase("")) {

                                                                        et_second_year_invest_RS.setText("0");
                                                                    }

                                                                }


                                                            }
                                                        }
        );

        // "yes" hides and clears the remark. "no" shows the remark box and copies its text at that
        // moment, often empty. SaveSectionOne reads the EditText directly, so the saved remark is
        // whatever is typed before Next.
        RG_Question_1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.RB_question_1_option_1) {

                    mDrinkWater = "yes";
                    ll_for_remarks_water.setVisibility(View.GONE);
                    mRemarkOfWater = "";


                } else if (checkedId == R.id.RB_question_1_option_2) {
                    mDrinkWater = "no";
                    ll_for_remarks_water.setVisibility(View.VISIBLE);
                    mRemarkOfWater = et_for_remarks_water.getText().toString().trim();


                }
            }
        });
        // Plain yes/no mapping: no views change and only the answer field is written. The next
        // several groups follow the same pattern, each with its own field.
        RG_Question_2_1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.RB_question_2_1_option_1) {

                    mDiffToiletBoyGirls = "yes";

                } else if (checkedId == R.id.RB_question_2_1_option_2) {
                    mDiffToiletBoyGirls = "no";


                }
            }
        });
        RG_Question_2_2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.RB_question_2_2_option_1) {

                    mIsBoyToilet = "yes";

                } else if (checkedId == R.id.RB_question_2_2_option_2) {
                    mIsBoyToilet = "no";


                }
            }
        });
        RG_Question_2_3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.RB_question_2_3_option_1) {

                    mIsGirlToilet = "yes";

                } else if (checkedId == R.id.RB_question_2_3_option_2) {
                    mIsGirlToilet = "no";


                }
            }
        });
        RG_Question_2_4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.RB_question_2_4_option_1) {

                    mIsToiletHandPunp = "yes";

                } else if (checkedId == R.id.RB_question_2_4_option_2) {
                    mIsToiletHandPunp = "no";


                }
            }
        });
        RG_Question_2_5.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.RB_question_2_5_option_1) {

                    mIsToiletTiles = "yes";

                } else if (checkedId == R.id.RB_question_2_5_option_2) {
                    mIsToiletTiles = "no";


                }
            }
        });
        // Same show/hide pattern as question 1: "no" reveals the remark box that SaveSectionOne
        // then requires to be non-empty.
        RG_Question_3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.RB_question_3_option_1) {

                    mMultipleHandWashing = "yes";
                    ll_remarks_multiple_Hanwashing.setVisibility(View.GONE);
                    mRemarksMultipleHandWashing = "";

                } else if (checkedId == R.id.RB_question_3_option_2) {
                    mMultipleHandWashing = "no";
                    ll_remarks_multiple_Hanwashing.setVisibility(View.VISIBLE);
                    mRemarksMultipleHandWashing = et_remarks_multiple_Hanwashing.getText().toString().trim();


                }
            }
        });
        RG_Question_4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.RB_question_4_option_1) {

                    mIsToiletForHandicapPerson = "yes";

                } else if (checkedId == R.id.RB_question_4_option_2) {
                    mIsToiletForHandicapPerson = "no";


                }
            }
        });
        RG_Question_5.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.RB_question_5_option_1) {

                    mKitchenAvailable = "yes";

                } else if (checkedId == R.id.RB_question_5_option_2) {
                    mKitchenAvailable = "no";


                }
            }
        });
        RG_Question_6.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.RB_question_6_option_1) {

                    mIsClassRoomTiles = "yes";

                } else if (checkedId == R.id.RB_question_6_option_2) {
                    mIsClassRoomTiles = "no";


                }
            }
        });
        // "no" reveals the blackboard remark box. The saved remark is read from the EditText at
        // save time, not from mRemarksBlackBoard.
        RG_Question_7.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.RB_question_7_option_1) {

                    mIsBlackBoard = "yes";
                    ll_for_remarks_blackboard.setVisibility(View.GONE);
                    mRemarksBlackBoard = "";
                } else if (checkedId == R.id.RB_question_7_option_2) {
                    mIsBlackBoard = "no";
                    ll_for_remarks_blackboard.setVisibility(View.VISIBLE);
                    mRemarksBlackBoard = et_for_remarks_blackboard.getText().toString().trim();


                }
            }
        });
        RG_Question_8.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.RB_question_8_option_1) {

                    mIsPainting = "yes";

                } else if (checkedId == R.id.RB_question_8_option_2) {
                    mIsPainting = "no";


                }
            }
        });
        RG_Question_9.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.RB_question_9_option_1) {

                    mIsRampAndRollingAvailableForHandicap = "yes";

                } else if (checkedId == R.id.RB_question_9_option_2) {
                    mIsRampAndRollingAvailableForHandicap = "no";


                }
            }
        });
        RG_Question_10.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.RB_question_10_option_1) {

                    mWiringAvailable = "yes";

                } else if (checkedId == R.id.RB_question_10_option_2) {
                    mWiringAvailable = "no";


                }
            }
        });
        RG_Question_11.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.RB_question_11_option_1) {

                    mElectrisitySaiyojan = "yes";

                } else if (checkedId == R.id.RB_question_11_option_2) {
                    mElectrisitySaiyojan = "no";


                }
            }
        });
        RG_Question_12.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.RB_question_12_option_1) {

                    mInfrastructure = "yes";

                } else if (checkedId == R.id.RB_question_12_option_2) {
                    mInfrastructure = "no";


                }
            }
        });
        RG_Question_14.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.RB_question_14_option_1) {

                    mOperationKayakalp = "yes";

                } else if (checkedId == R.id.RB_question_14_option_2) {
                    mOperationKayakalp = "no";


                }
            }
        });


        // The shed answer controls the photo area and the cooking-place choice. "yes" only shows
        // them; the cooking place still has to be picked separately before saving.
        radiogrp_9_7.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_9_7_option_1) {

                    mSedAvailavle = "yes";
                    // Showing the photo area does not clear earlier tiles, so tiles restored by
                    // setDataSchoolInspection stay visible.
                    ll_pic_for_how_many_sed.setVisibility(View.VISIBLE);
                    ll_for_cooking_place.setVisibility(View.VISIBLE);


                } else if (checkedId == R.id.rb_9_7_option_2) {

                    mSedAvailavle = "no";
                    mPlaceOfCookingFood = "";
                    ll_pic_for_how_many_sed.setVisibility(View.GONE);
                    ll_for_cooking_place.setVisibility(View.GONE);
                    // Answering "no" clears the cooking place, removes the thumbnail views, drops
                    // the shed photo entries from GlobleList.mGlobleListOfPics and re-enables the
                    // camera tap target. The files on disk are left as they are.
                    ll_forImage_9_7.removeAllViews();
                    in_for_pic_for_how_many_sed.setEnabled(true);
                    // Walks the list backwards so removing index i does not shift the entries
                    // still to be visited.
                    for (int i = GlobleList.mGlobleListOfPics.size() - 1; i >= 0; i--) {
                        if ("How many sed in school".equalsIgnoreCase(GlobleList.mGlobleListOfPics.get(i).getPhotoType())) {
                            GlobleList.mGlobleListOfPics.remove(i);
                            photoCount--;
                        }
                    }

                }
            }
        });

        // Stores the visible label of the chosen button, trimmed. setDataSchoolInspection matches
        // saved values against three literal labels, so those labels and the layout texts must
        // stay identical.
        radiogrp_9_7_1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (checkedId == R.id.rb_9_7_1_option_1) {

                    mPlaceOfCookingFood = rb_9_7_1_option_1.getText().toString().trim();

                } else if (checkedId == R.id.rb_9_7_1_option_2) {

                    mPlaceOfCookingFood = rb_9_7_1_option_2.getText().toString().trim();

                } else if (checkedId == R.id.rb_9_7_1_option_3) {

                    mPlaceOfCookingFood = rb_9_7_1_option_3.getText().toString().trim();


                }
            }
        });


        // Capture entry point for the shed photo. The camera path depends on a stored preference,
        // and every path ends in onActivityResult under a different request code.
        in_for_pic_for_how_many_sed.setOnClickListener(new View.OnClickListener() {


            @Override


            public void onClick(View v) {

                              // Key "Camera" in preferences "CameraMode" chooses the path and
                              // defaults to "1" when absent. "3" and any unknown value use the
                              // thumbnail intent (request 1). "2" uses a full-size file capture
                              // (request 2). "1" uses CCameraActivity (request 3).
                              String CameraSelect=getActivity().getSharedPreferences("CameraMode", Context.MODE_PRIVATE).getString("Camera","1");

                              if(CameraSelect.equalsIgnoreCase("3")){

                                  // Storage permission is checked first. When it is missing, a
                                  // request is started and nothing is captured, so the user has to
                                  // tap again after granting.
                                  if (isStoragePermissionGranted()) {

                                      Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                      try {
                                          startActivityForResult(cameraIntent, ATTACHMENT_CHOICE_TASK_TAKE_PHOTO2);
                                      } catch (Exception ex) {
                                          ex.printStackTrace();
                                      }
                                  }
                              }else if(CameraSelect.equalsIgnoreCase("2")){

                                  // This path needs no permission check here, because
                                  // TakePicIntent writes into the app's own external files
                                  // directory.
                                  TakePicIntent();

                              }else if (CameraSelect.equalsIgnoreCase("1")){
                                  if (isStoragePermissionGranted()) {
                                      try {
                                          CameraXWork(); // camerax
                                      } catch (Exception ex) {
                                          ex.printStackTrace();
                                      }


                                  }
                              }else{

                                  // Fallback for unexpected preference values: thumbnail capture
                                  // without a permission check, with no try/catch around the
                                  // launch.
                                  Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                  startActivityForResult(cameraIntent, ATTACHMENT_CHOICE_TASK_TAKE_PHOTO2);
                              }

            }
        });



        // Restores answers only when the global list already holds a record, for example after
        // Back from section two. Any exception while restoring is logged and the remaining fields
        // stay blank.
        try {
            if (GlobleList.mGlobleListOfSchoolInspectionQuestions != null && GlobleList.mGlobleListOfSchoolInspectionQuestions.size() > 0) {

                setDataSchoolInspection();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return rootView;
    }


    /**
     * Starts CCameraActivity with request code 3. onActivityResult expects the saved file's path
     * in the "File" extra of the result.
     */
    private void CameraXWork() {

        Intent intent = new Intent(getActivity(), CCameraActivity.class);
        startActivityForResult(intent, 3);


    }

    /**
     * Full-size capture: the camera app writes into a file created beforehand, and the result
     * arrives under request code 2 (ATTACHMENT_CHOICE_CAMERA). When no app can handle
     * ACTION_IMAGE_CAPTURE, or the file cannot be created, nothing starts.
     */
    private void TakePicIntent() {

        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);


        if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            File photofile = null;
            try {
                photofile = CreateImageFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (photofile != null) {

                // The authority string must match a FileProvider declared for this app that covers
                // the Pictures directory, otherwise getUriForFile throws IllegalArgumentException.
                Uri photoUri = FileProvider.getUriForFile(getActivity(), "com.quanetro.prerna_inspection.files", photofile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                startActivityForResult(takePictureIntent, 2);



            }
        }
    }

    /**
     * Creates an empty file named IMG_<timestamp>_<random>.jpg in the app-specific external
     * Pictures directory, so names do not clash even within the same second. It records the path
     * in currentPhotopath, which the worker later decodes.
     */
    private File CreateImageFile() throws IOException {

        // Uses the default locale, unlike the other formatters here. The timestamp only has to
        // make the file name unique.
        String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "IMG_" + timestamp + "_";
        File storageDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(imageFileName, ".jpg", storageDir);

        currentPhotopath = image.getAbsolutePath();
        return image;
    }

    /**
     * Binds every field to the inflated layout. Any id missing from fragment_section_one leaves
     * its field null, and the listener setup in onCreateView then throws.
     */
    private void findViewByIds(View view) {

        btn_previous   = view.findViewById(R.id.btn_previous);
        btn_next  = view.findViewById(R.id.btn_next);
        RG_Question_1 = view.findViewById(R.id.RG_Question_1);
        RB_question_1_option_1 = view.findViewById(R.id.RB_question_1_option_1);
        RB_question_1_option_2 = view.findViewById(R.id.RB_question_1_option_2);

        RG_Question_2_1 = view.findViewById(R.id.RG_Question_2_1);
        RB_question_2_1_option_1 = view.findViewById(R.id.RB_question_2_1_option_1);
        RB_question_2_1_option_2 = view.findViewById(R.id.RB_question_2_1_option_2);

        RG_Question_2_2 = view.findViewById(R.id.RG_Question_2_2);
        RB_question_2_2_option_1 = view.findViewById(R.id.RB_question_2_2_option_1);
        RB_question_2_2_option_2 = view.findViewById(R.id.RB_question_2_2_option_2);

        RG_Question_2_3 = view.findViewById(R.id.RG_Question_2_3);
        RB_question_2_3_option_1 = view.findViewById(R.id.RB_question_2_3_option_1);
        RB_question_2_3_option_2 = view.findViewById(R.id.RB_question_2_3_option_2);

        RG_Question_2_4 = view.findViewById(R.id.RG_Question_2_4);
        RB_question_2_4_option_1 = view.findViewById(R.id.RB_question_2_4_option_1);
        RB_question_2_4_option_2 = view.findViewById(R.id.RB_question_2_4_option_2);

        RG_Question_2_5 = view.findViewById(R.id.RG_Question_2_5);
        RB_question_2_5_option_1 = view.findViewById(R.id.RB_question_2_5_option_1);
        RB_question_2_5_option_2 = view.findViewById(R.id.RB_question_2_5_option_2);

        RG_Question_3 = view.findViewById(R.id.RG_Question_3);
        RB_question_3_option_1 = view.findViewById(R.id.RB_question_3_option_1);
        RB_question_3_option_2 = view.findViewById(R.id.RB_question_3_option_2);

        RG_Question_4 = view.findViewById(R.id.RG_Question_4);
        RB_question_4_option_1 = view.findViewById(R.id.RB_question_4_option_1);
        RB_question_4_option_2 = view.findViewById(R.id.RB_question_4_option_2);

        RG_Question_5 = view.findViewById(R.id.RG_Question_5);
        RB_question_5_option_1 = view.findViewById(R.id.RB_question_5_option_1);
        RB_question_5_option_2 = view.findViewById(R.id.RB_question_5_option_2);

        RG_Question_6 = view.findViewById(R.id.RG_Question_6);
        RB_question_6_option_1 = view.findViewById(R.id.RB_question_6_option_1);
        RB_question_6_option_2 = view.findViewById(R.id.RB_question_6_option_2);

        RG_Question_7 = view.findViewById(R.id.RG_Question_7);
        RB_question_7_option_1 = view.findViewById(R.id.RB_question_7_option_1);
        RB_question_7_option_2 = view.findViewById(R.id.RB_question_7_option_2);

        RG_Question_8 = view.findViewById(R.id.RG_Question_8);
        RB_question_8_option_1 = view.findViewById(R.id.RB_question_8_option_1);
        RB_question_8_option_2 = view.findViewById(R.id.RB_question_8_option_2);

        RG_Question_9 = view.findViewById(R.id.RG_Question_9);
        RB_question_9_option_1 = view.findViewById(R.id.RB_question_9_option_1);
        RB_question_9_option_2 = view.findViewById(R.id.RB_question_9_option_2);

        RG_Question_10 = view.findViewById(R.id.RG_Question_10);
        RB_question_10_option_1 = view.findViewById(R.id.RB_question_10_option_1);
        RB_question_10_option_2 = view.findViewById(R.id.RB_question_10_option_2);

        RG_Question_11 = view.findViewById(R.id.RG_Question_11);
        RB_question_11_option_1 = view.findViewById(R.id.RB_question_11_option_1);
        RB_question_11_option_2 = view.findViewById(R.id.RB_question_11_option_2);

        RG_Question_12 = view.findViewById(R.id.RG_Question_12);
        RB_question_12_option_1 = view.findViewById(R.id.RB_question_12_option_1);
        RB_question_12_option_2 = view.findViewById(R.id.RB_question_12_option_2);

        RG_Question_14 = view.findViewById(R.id.RG_Question_14);
        RB_question_14_option_1 = view.findViewById(R.id.RB_question_14_option_1);
        RB_question_14_option_2 = view.findViewById(R.id.RB_question_14_option_2);

        rb_9_7_option_1           =     view.findViewById(R.id.rb_9_7_option_1);
        rb_9_7_option_2           =     view.findViewById(R.id.rb_9_7_option_2);
        rb_9_7_1_option_1         =     view.findViewById(R.id.rb_9_7_1_option_1);
        rb_9_7_1_option_2         =     view.findViewById(R.id.rb_9_7_1_option_2);
        rb_9_7_1_option_3         =     view.findViewById(R.id.rb_9_7_1_option_3);

        radiogrp_9_7              =     view.findViewById(R.id.radiogrp_9_7);
        radiogrp_9_7_1            =     view.findViewById(R.id.radiogrp_9_7_1);
        ll_pic_for_how_many_sed   =     view.findViewById(R.id.ll_pic_for_how_many_sed);
        ll_forImage_9_7           =     view.findViewById(R.id.ll_forImage_9_7);
        ll_for_cooking_place      =     view.findViewById(R.id.ll_for_cooking_place);
        ll_for_placeOfCookingFood_select_other     =     view.findViewById(R.id.ll_for_placeOfCookingFood_select_other);


        in_for_pic_for_how_many_sed  =  view.findViewById(R.id.in_for_pic_for_how_many_sed);
        et_for_placeOfCookingFood_select_other = view.findViewById(R.id.et_for_placeOfCookingFood_select_other);
        et_first_year_total_RS = view.findViewById(R.id.et_first_year_total_RS);
        et_first_year_invest_RS = view.findViewById(R.id.et_first_year_invest_RS);
        et_first_year_left_RS = view.findViewById(R.id.et_first_year_left_RS);
        et_second_year_total_RS = view.findViewById(R.id.et_second_year_total_RS);
        et_second_year_invest_RS = view.findViewById(R.id.et_second_year_invest_RS);
        et_second_year_left_RS = view.findViewById(R.id.et_second_year_left_RS);
        ll_for_remarks_water = view.findViewById(R.id.ll_for_remarks_water);
        et_for_remarks_water = view.findViewById(R.id.et_for_remarks_water);
        ll_remarks_multiple_Hanwashing = view.findViewById(R.id.ll_remarks_multiple_Hanwashing);
        et_remarks_multiple_Hanwashing = view.findViewById(R.id.et_remarks_multiple_Hanwashing);
        ll_for_remarks_blackboard = view.findViewById(R.id.ll_for_remarks_blackboard);
        et_for_remarks_blackboard = view.findViewById(R.id.et_for_remarks_blackboard);


    }
    /**
     * Background step for file-based captures (requests 2 and 3). It downsamples, crops to
     * 600x600, stamps time and coordinates, rounds corners, saves a JPEG into private storage, and
     * then adds the photo record and tile on the main thread.
     */
    private class CameraworkerThread extends AsyncTask<Void,Long,Object>

    {

        ProgressDialog progressDialog=null;
        Context context;
        String filestrpath;

        public CameraworkerThread(Context context, String filestrpath)
        {
            this.context=context;
            this.filestrpath=filestrpath;

        }

        /**
         * Shows a blocking progress dialog built from the context passed in. The dialog cannot be
         * dismissed by the user and is closed in onPostExecute.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            progressDialog = new ProgressDialog(context);
            progressDialog.setTitle(context.getResources().getString(R.string.title_plz_wait));
            progressDialog.show();
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
        }

        /**
         * Returns a CameraEntity. If decoding fails, the entity is returned with no file name set,
         * and onPostExecute then adds nothing.
         */
        @Override
        protected Object doInBackground(Void... aVoid)
        {



            CameraEntity cenetity = new CameraEntity();


            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;

            // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixel
            // memory is allocated.
            BitmapFactory.decodeFile(currentPhotopath, options);

            int imageHeight = options.outHeight;
            int imageWidth = options.outWidth;

            // downsample so that the decoded image is roughly 600px on its shorter side
            int scale = Math.max(1, Math.min(imageWidth/600, imageHeight/600));

            // Turns off the bounds-only flag so the second decode returns pixels. inPurgeable has
            // no effect on newer Android versions.
            options.inJustDecodeBounds = false;
            options.inSampleSize = scale;
            options.inPurgeable = true;

            Bitmap b= null;
            try {
                b = BitmapFactory.decodeFile(currentPhotopath, options);
            } catch (Exception e) {
                e.printStackTrace();
            }
            FileOutputStream out = null;
            if (b != null)
            {

                try {
                    // After this call b is 600x600, whatever shape the photo had. A failure here
                    // is logged and the uncropped bitmap is used.
                    b=cropAndScale(b, 600);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                // stamp time and location onto a mutable copy of the photo
                Bitmap bitmap2 = Imagehelpher.getRoundedCornerBitmap(b, 10);
                // A mutable ARGB_8888 copy is needed because a Canvas can only draw onto a mutable
                // bitmap.
                Bitmap.Config config2 = Bitmap.Config.ARGB_8888;
                Bitmap mutableBitmap = bitmap2.copy(config2, true);
                Paint paint = new Paint();
                paint.setColor(Color.RED);
                paint.setTextSize(15);
                paint.setTextAlign(Paint.Align.CENTER);
                paint.setStyle(Paint.Style.FILL);
                Canvas canvas11 = new Canvas(mutableBitmap);

                float textOffset = paint.measureText("yY");
                LocalDateTime = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en")).format(new Date());
                // Coordinates come from School_Details_Activity here, while the photo records
                // built in onActivityResult take them from SchoolInspectionQuestionNewActivity.
                latitude = String.valueOf(School_Details_Activity.latitude);
                longitude = String.valueOf(School_Details_Activity.longitude);
                canvas11.drawText("Time :- " + LocalDateTime, 100, 50 + textOffset, paint);
                canvas11.drawText("Latitude :- " + latitude, 100, textOffset + 100, paint);
                canvas11.drawText("Longitude :- " + longitude, 100, textOffset + 150, paint);




                float rounded_corner=10;
                // Corners are rounded a second time after stamping, on the stamped copy. That copy
                // is what gets compressed and shown as the thumbnail.
                Bitmap image = Imagehelpher.getRoundedCornerBitmap(mutableBitmap, (int) rounded_corner);
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                // JPEG quality 85. The bytes are kept in memory so they can be written in one call
                // below.
                image.compress(Bitmap.CompressFormat.JPEG, 85, bytes);

                byte[] byteArray = bytes.toByteArray();

                // Files go into the app's private "Aganwadi_Photos" directory. The name uses
                // System.currentTimeMillis(), so two captures in the same millisecond would share
                // a file.
                File directory = getActivity().getDir("Aganwadi_Photos", Context.MODE_PRIVATE);
                fileName = "Image_" + System.currentTimeMillis() + ".jpg";
                File mypath = new File(directory, fileName);
                SourcefilePath = mypath.toString();

                // The entity carries the bitmap for the thumbnail and the name and path for the
                // photo record. onPostExecute reads the name from here, but the path from the
                // SourcefilePath field.
                cenetity.setBitmap(image);
                cenetity.setFileName(fileName);
                cenetity.setFilePath(SourcefilePath);


                try {
                    out = new FileOutputStream(mypath);
                } catch (FileNotFoundException ev) {
                    ev.printStackTrace();
                }
                try {
                    out.write(byteArray);
                    out.flush();
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                try {

                    FileInputStream fis =null;
                    fis= new FileInputStream(SourcefilePath);
                    // available() on a fresh local FileInputStream gives the file length. Dividing
                    // twice by 1024 gives megabytes: 153600 bytes is 0.146484375, formatted by
                    // "##.###" to "0.146" and parsed back.
                    mFileSize = (double) fis.available();
                    fis.close();
                    mFileSize=mFileSize/1024.0;
                    mFileSize=mFileSize/1024.0;
                    mFileSize=Double.parseDouble(new DecimalFormat("##.###").format(mFileSize));

                }
                catch (Exception exception)
                {
                    Log.e("Error","From Compresssing >>"+exception.getMessage());
                }


            }

            return cenetity;
        }

        /**
         * Runs on the main thread, so it can touch views and the global photo list.
         */
        @Override
        protected void onPostExecute(Object obj)
        {
            super.onPostExecute(obj);
            if (progressDialog != null)
            {
                progressDialog.dismiss();
            }
            CameraEntity cenetity = (CameraEntity) obj;
            // Only a successful decode sets the file name, so a failed capture adds no record and
            // no tile.
            if (cenetity.getFileName() != null && !cenetity.getFileName().equalsIgnoreCase(""))
            {

                tbl_RandomInspectionWithKayakalpnSSupervisionPhotos photoObjForSchool = new tbl_RandomInspectionWithKayakalpnSSupervisionPhotos();

                try {

                    // Adding the record disables the capture button until the tile's cross removes
                    // it. The record is marked unsynced with the string "false" and tagged with
                    // the photo type literal that other code filters on.
                    photoCount++;
                    in_for_pic_for_how_many_sed.setEnabled(false);
                    photoObjForSchool.setPhotoPath(SourcefilePath);
                    photoObjForSchool.setDevice_Id(deviceID);
                    photoObjForSchool.setLatitude(String.valueOf(School_Details_Activity.latitude));
                    photoObjForSchool.setLongitude(String.valueOf(School_Details_Activity.longitude));
                    photoObjForSchool.setFileName(fileName);
                    photoObjForSchool.setPhotoType("How many sed in school");
                    photoObjForSchool.setClickedAt(AddedOn);
                    photoObjForSchool.setIsFileSynced("false");

                    GlobleList.mGlobleListOfPics.add(photoObjForSchool);

                    // Child order in the tile matters: 0 is the image, 1 is the cross, and 2 is
                    // the hidden TextView holding the path. The cross handler reads child 2 to
                    // find which file and record to remove.
                    View textviewDateTime = getTextView(SourcefilePath);
                    RelativeLayout layout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                    View imageview = getImageViewForRelativeLayoutForGallery(cenetity.getBitmap(), 150, 150);
                    layout.addView(imageview);
                    layout.setVisibility(View.VISIBLE);

                    View crossImage = getImageViewForRelativeLayoutCrossImage(in_for_pic_for_how_many_sed);
                    crossImage.setPadding(0, 0, 0, 0);
                    layout.setPadding(0, 0, 0, 0);
                    layout.addView(crossImage);
                    layout.addView(textviewDateTime);

                    ll_forImage_9_7.addView(layout);




                } catch (Exception ex) {
                    ex.printStackTrace();
                    Log.d("Error","From Camera >>"+ex.getMessage());
                }

            }

        }
    }
    /**
     * Sends each result to its processing path by request code. Every exception is caught and
     * logged, so a failed capture leaves the screen unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {
            // Request 2 is handled even when the user cancels the camera. The worker then decodes
            // the empty temp file, fails, and adds nothing.
            if (requestCode == ATTACHMENT_CHOICE_CAMERA) {

                new CameraworkerThread(getActivity(), currentPhotopath).execute();

            } else if (data != null && resultCode == Activity.RESULT_OK && requestCode==3){

                // CCameraActivity returns the saved path in the "File" extra. THREAD_POOL_EXECUTOR
                // lets this task run alongside other AsyncTasks instead of waiting on the default
                // serial executor.
                currentPhotopath = data.getExtras().get("File").toString();
                new CameraworkerThread(getActivity(), currentPhotopath).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

            }
            else {
                FileOutputStream out = null;
                // Thumbnail capture (request 1): the bitmap comes straight from the "data" extra,
                // so it is small and there is no source file to decode.
                if (requestCode == ATTACHMENT_CHOICE_TASK_TAKE_PHOTO2 && resultCode == Activity.RESULT_OK) {

                    if (data != null) {
                        Bundle extras = data.getExtras();

                        if (extras != null) {

                            imgBitmap = (Bitmap) extras.get("data");
                            Bitmap bmp = null;

                            if (imgBitmap != null) {

                                bitmapForCompression = imgBitmap;

                                // Landscape thumbnails are rotated 90 degrees so they are stored
                                // in portrait. A 160x120 thumbnail becomes 120x160.
                                if (imgBitmap.getWidth() > imgBitmap.getHeight()) {

                                    imgBitmap = RotateImageBitmap(imgBitmap, 90);
                                    bitmapForCompression = RotateImageBitmap(bitmapForCompression, 90);
                                }

                                if (imgBitmap != null) {
                                    bmp = Imagehelpher.getRoundedCornerBitmap(imgBitmap, 10);


                                }

                                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                                bmp.compress(Bitmap.CompressFormat.JPEG, 85, bytes);
                                byte[] byteArray = bytes.toByteArray();

                                // Thumbnails are saved in the private "MDM_Inspection_Photos"
                                // directory, a different folder from the one the background worker
                                // uses.
                                File directory = getActivity().getDir("MDM_Inspection_Photos", Context.MODE_PRIVATE);
                                fileName = "Image_" + System.currentTimeMillis() + ".jpg";
                                File mypath = new File(directory, fileName);
                                SourcefilePath = mypath.toString();

                                try {
                                    out = new FileOutputStream(mypath);
                                } catch (FileNotFoundException ev) {
                                    ev.printStackTrace();
                                }
                                try {
                                    out.write(byteArray);
                                    out.flush();
                                    out.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }

                                tbl_RandomInspectionWithKayakalpnSSupervisionPhotos photoObjForSchool = new tbl_RandomInspectionWithKayakalpnSSupervisionPhotos();

                                // Always true inside this branch. The record is built exactly as
                                // in onPostExecute, apart from the coordinate source.
                                if (requestCode == ATTACHMENT_CHOICE_TASK_TAKE_PHOTO2) {

                                    try {

                                        photoCount++;
                                        in_for_pic_for_how_many_sed.setEnabled(false);
                                        photoObjForSchool.setPhotoPath(SourcefilePath);
                                        photoObjForSchool.setDevice_Id(deviceID);

                                        // Coordinates here come from
                                        // SchoolInspectionQuestionNewActivity, while the worker
                                        // path reads School_Details_Activity.
                                        photoObjForSchool.setLatitude(String.valueOf(SchoolInspectionQuestionNewActivity.latitude));
                                        photoObjForSchool.setLongitude(String.valueOf(SchoolInspectionQuestionNewActivity.longitude));
                                        photoObjForSchool.setFileName(fileName);
                                        photoObjForSchool.setPhotoType("How many sed in school");
                                        photoObjForSchool.setClickedAt(AddedOn);
                                        photoObjForSchool.setIsFileSynced("false");

                                        GlobleList.mGlobleListOfPics.add(photoObjForSchool);

                                        View textviewDateTime = getTextView(SourcefilePath);
                                        RelativeLayout layout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                                        View imageview = getImageViewForRelativeLayoutForGallery(imgBitmap, 150, 150);
                                        layout.addView(imageview);
                                        layout.setVisibility(View.VISIBLE);
                                        View crossImage = getImageViewForRelativeLayoutCrossImage(in_for_pic_for_how_many_sed);
                                        crossImage.setPadding(0, 0, 0, 0);
                                        layout.setPadding(0, 0, 0, 0);
                                        layout.addView(crossImage);
                                        layout.addView(textviewDateTime);

                                        ll_forImage_9_7.addView(layout);

                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }

                                }

                            }

                        }

                    }


                } else if (requestCode == ATTACHMENT_CHOICE_TASK_TAKE_PHOTO21) {

                    // Loads the image saved at fileNew through MediaStore. If it cannot be read,
                    // bitmap stays null and nothing is written or added.
                    Uri selectedimg = Uri.fromFile(fileNew);
                    Bitmap bitmap = null;

                    try {

                        bitmap = MediaStore.Images.Media.getBitmap(getContext().getContentResolver(), selectedimg);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (bitmap != null) {

                        // Crops to a centred 600x600 square, rounds the corners by 10, then
                        // compresses at quality 90 into the "SupportiveSupervision" directory
                        // under the current fileName.
                        Bitmap bitmap1 = Imagehelpher.getRoundedCornerBitmap(cropAndScale(bitmap, 600), 10);


                        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                        bitmap1.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
                        byte[] byteArray = bytes.toByteArray();

                        File directory = getContext().getDir("SupportiveSupervision", Context.MODE_PRIVATE);
                        File mypath = new File(directory, fileName);
                        SourcefilePath = mypath.toString();

                        try {
                            out = new FileOutputStream(mypath);
                            out.write(byteArray);
                            out.flush();
                            out.close();
                        } catch (FileNotFoundException e) {

                            e.printStackTrace();
                        } catch (IOException e) {

                            e.printStackTrace();
                        }

                        tbl_RandomInspectionWithKayakalpnSSupervisionPhotos photoObjForSchool;
                        photoObjForSchool = new tbl_RandomInspectionWithKayakalpnSSupervisionPhotos();

                        if (requestCode == ATTACHMENT_CHOICE_TASK_TAKE_PHOTO21) {
                            try {
                                photoCount++;
                                in_for_pic_for_how_many_sed.setEnabled(false);
                                photoObjForSchool.setPhotoPath(SourcefilePath);
                                photoObjForSchool.setDevice_Id(deviceID);

                                photoObjForSchool.setLatitude(String.valueOf(SchoolInspectionQuestionNewActivity.latitude));
                                photoObjForSchool.setLongitude(String.valueOf(SchoolInspectionQuestionNewActivity.longitude));
                                photoObjForSchool.setFileName(fileName);
                                photoObjForSchool.setPhotoType("How many sed in school");
                                photoObjForSchool.setClickedAt(AddedOn);
                                photoObjForSchool.setIsFileSynced("false");

                                GlobleList.mGlobleListOfPics.add(photoObjForSchool);

                                View textviewDateTime = getTextView(SourcefilePath);
                                RelativeLayout layout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                                // The tile shows imgBitmap, the last thumbnail taken, not the
                                // bitmap loaded from fileNew in this branch.
                                View imageview = getImageViewForRelativeLayoutForGallery(imgBitmap, 150, 150);
                                layout.addView(imageview);
                                layout.setVisibility(View.VISIBLE);
                                View crossImage = getImageViewForRelativeLayoutCrossImage(in_for_pic_for_how_many_sed);
                                crossImage.setPadding(0, 0, 0, 0);
                                layout.setPadding(0, 0, 0, 0);
                                layout.addView(crossImage);
                                layout.addView(textviewDateTime);
                                ll_forImage_9_7.addView(layout);

                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }

                        }
                    }
                }

            }
        } catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }



    private void clickImageforcamera3(int ATTACHMENT_CHOICE_TASK_TAKE_PHOTO, int ATTACHMENT_CHOICE_TASK_TAKE_PHOTO1) {


    }

    /**
     * Returns a hidden TextView whose only job is to carry the photo's path inside its tile. The
     * cross handler reads the path back from this view.
     */
    private View getTextView(String text) {

        TextView textview = new TextView(getActivity());

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(110, 140);
        params.setMargins(0, 0, 0, 0);
        textview.setText(text);

        textview.setVisibility(View.GONE);
        return textview;
    }

    /**
     * Returns an empty tile container. Its do-nothing click listener makes the container
     * clickable, so taps on the tile area are consumed.
     */
    private RelativeLayout getRelativeLayoutForInertingIntoLinearLayout(int Width, int Height) {

        RelativeLayout layout = new RelativeLayout(getActivity());

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(Width, Height);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {

            }
        });
        return layout;
    }

    /**
     * Builds the tile's thumbnail with a 10 pixel left and top margin. A non-null bitmap is shown
     * scaled to 120x120 without filtering; a null bitmap leaves the view empty.
     */
    private View getImageViewForRelativeLayoutForGallery(Bitmap bitmap, int Width, int Height) {

        ImageView imageview = new ImageView(getActivity());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(Width, Height);
        params.setMargins(10, 10, 0, 0);
        imageview.setLayoutParams(params);


        if (bitmap != null) {


            Bitmap roundedimage = Imagehelpher.getRoundedCornerBitmap(bitmap, 10);

            Bitmap scaledbitmap = Bitmap.createScaledBitmap(bitmap, 120, 120, false);
            imageview.setImageBitmap(scaledbitmap);


        }
        imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return imageview;
    }

    /**
     * Builds the cross icon for a tile. Its handler re-enables the capture button, deletes the
     * photo file, and removes the tile and the matching records from GlobleList.mGlobleListOfPics.
     */
    private View getImageViewForRelativeLayoutCrossImage(ImageView imageButton) {

        ImageView imageview = new ImageView(getActivity());


        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        imageview.setLayoutParams(params);
        imageview.setImageResource(R.drawable.ic_cross);
        imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is re-enabled before the delete is attempted, so another capture is
                // allowed even if the delete fails.
                imageButton.setEnabled(true);

                RelativeLayout parentLayout = (RelativeLayout) imageview.getParent();
                LinearLayout imageParentLayout = (LinearLayout) parentLayout.getParent();
                String totalChildInImageLayout = imageParentLayout.getChildCount() + "";
                String CurrentID = parentLayout.getId() + "";

                // Child 2 is the hidden path TextView added last in each tile, so tiles must keep
                // their image, cross, text add order.
                String currentPathOfImage = ((TextView) parentLayout.getChildAt(2)).getText().toString();


                if (currentPathOfImage != null) {

                    // The tile is removed from the strip only when File.delete reports success.
                    // The global records below are removed whichever way the delete went.
                    Boolean isFileDeleted = new File(currentPathOfImage).delete();

                    if (isFileDeleted) {

                        File fileToDelete = new File(currentPathOfImage);
                        fileToDelete.delete();


                        parentLayout.setVisibility(View.GONE);
                        imageParentLayout.removeView(parentLayout);

                    }

                    // Matches records by path, case-insensitively. photoCount goes down only for
                    // records tagged with the shed photo type.
                    for (int i = 0; i < GlobleList.mGlobleListOfPics.size(); i++) {


                        if (GlobleList.mGlobleListOfPics.get(i).getPhotoPath().equalsIgnoreCase(currentPathOfImage)) {

                            if (GlobleList.mGlobleListOfPics.get(i).getPhotoType().equalsIgnoreCase("How many sed in school")) {
                                photoCount--;
                            }

                            GlobleList.mGlobleListOfPics.remove(i);
                        }

                    }
                }


            }
        });
        return imageview;
    }

    /**
     * On API 23 and above, this checks CAMERA. When it is missing, it asks for camera and both
     * storage permissions with request code 1 through the activity and returns false, so the
     * caller has to try again after the user answers.
     */
    private boolean isCameraPermissionGranted() {

        if (Build.VERSION.SDK_INT >= 23) {
            if (getActivity().checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                ) {
                Log.v("Inspection TAG", "Permission Granted");
                return true;
            } else {

                Log.v("Inspection TAG", "Permission is Revoked");
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                return false;
            }
        } else {
            Log.v("Inspection TAG", "Permission Granted");
            return true;
        }
    }

    /**
     * Same pattern as the camera check, but for WRITE_EXTERNAL_STORAGE only. Below API 23
     * permissions are granted at install, so it returns true.
     */
    private boolean isStoragePermissionGranted() {

        if (Build.VERSION.SDK_INT >= 23) {
            if (getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                Log.v("Inspection TAG", "Permission Granted");
                return true;
            } else {

                Log.v("Inspection TAG", "Permission is Revoked");
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        } else {
            Log.v("Inspection TAG", "Permission Granted");
            return true;
        }
    }

    /**
     * Validates in a fixed order and returns at the first gap with a toast or field error. It then
     * builds the inspection record, updates or inserts it in the global list, and opens section
     * two. Any exception is only logged, leaving the user on this page.
     */
    private void SaveSectionOne() {
        try {

            // Grant values are taken as trimmed text and stored as strings. Remaining is only what
            // the watchers last computed, and it is not checked here.
            String mFirstYearTotalAvailable = et_first_year_total_RS.getText().toString().trim();
            String mFirstYearTotalSpend = et_first_year_invest_RS.getText().toString().trim();
            String mFirstYearTotalBalance = et_first_year_left_RS.getText().toString().trim();

            String mSecondYearTotalAvailable = et_second_year_total_RS.getText().toString().trim();
            String mSecondYearTotalSpend = et_second_year_invest_RS.getText().toString().trim();
            String mSecondYearTotalBalance = et_second_year_left_RS.getText().toString().trim();


            // Radio answers are checked in screen order. Each missing one shows its own toast and
            // stops the save, so the user fixes one question at a time.
            if (mDrinkWater == null || mDrinkWater.equalsIgnoreCase("")) {

                Toast.makeText(getActivity(), "विधालय में शुद्ध एवं सुरक्षित पेयजल की वयवस्था भरे !!", Toast.LENGTH_SHORT).show();

                return;
            }

            if (mIsBoyToilet == null || mIsBoyToilet.equalsIgnoreCase("")) {

                Toast.makeText(getActivity(), "बालक का शौचालय क्रियाशील है अथवा नहीं भरे !!", Toast.LENGTH_SHORT).show();

                return;
            }
            if (mIsGirlToilet == null || mIsGirlToilet.equalsIgnoreCase("")) {

                Toast.makeText(getActivity(), "बालिका का शौचालय क्रियाशील है भरे !!", Toast.LENGTH_SHORT).show();

                return;
            }
            if (mIsToiletHandPunp == null || mIsToiletHandPunp.equalsIgnoreCase("")) {

                Toast.makeText(getActivity(), " विधालय में शोचालय / मूत्रालय में नल–जल की आपूर्ति की उचित वयवस्था भरे !! ", Toast.LENGTH_SHORT).show();

                return;
            }
            if (mIsToiletTiles == null || mIsToiletTiles.equalsIgnoreCase("")) {

                Toast.makeText(getActivity(), "विधालय मैं शोचालय/ मूत्रालय में टाइल्स की वयवस्था भरे !!", Toast.LENGTH_SHORT).show();

                return;
            }
            if (mMultipleHandWashing == null || mMultipleHandWashing.equalsIgnoreCase("")) {

                Toast.makeText(getActivity(), "विधालय में मल्टीपल हैण्ड वाशिंग यूनिट की वयवस्था उपलब्ध भरे !!", Toast.LENGTH_SHORT).show();

                return;
            }

            if (mIsToiletForHandicapPerson == null || mIsToiletForHandicapPerson.equalsIgnoreCase("")) {

                Toast.makeText(getActivity(), " विधालय में दिव्यांग सुलभ शोचालय  की उचित वयवस्था भरे !!", Toast.LENGTH_SHORT).show();

                return;
            }
            if (mKitchenAvailable == null || mKitchenAvailable.equalsIgnoreCase("")) {

                Toast.makeText(getActivity(), "विधालय में रसोई घर की वयवस्था उपलब्ध भरे !!", Toast.LENGTH_SHORT).show();

                return;
            }
            if (mIsClassRoomTiles == null || mIsClassRoomTiles.equalsIgnoreCase("")) {

                Toast.makeText(getActivity(), "विधालय के कक्षा – कक्ष में फर्श पर टाईलिकरण भरे !!", Toast.LENGTH_SHORT).show();

                return;
            }

            if (mIsBlackBoard == null || mIsBlackBoard.equalsIgnoreCase("")) {

                Toast.makeText(getActivity(), "विधालय  में कक्षा – कक्ष ब्लैक बोर्ड का उपयोग भरे !!", Toast.LENGTH_SHORT).show();

                return;
            }

         if (mIsPainting == null || mIsPainting.equalsIgnoreCase("")) {

                Toast.makeText(getActivity(), "विधालय की समुचित रंगाई – पुताई भरे !!", Toast.LENGTH_SHORT).show();

                return;
            }

            if (mIsRampAndRollingAvailableForHandicap == null || mIsRampAndRollingAvailableForHandicap.equalsIgnoreCase("")) {

                Toast.makeText(getActivity(), "विधालय परिसर में दिव्यांग सुलभ रैंप एवं रेलिंग की उचित वयवस्था भरे !!", Toast.LENGTH_SHORT).show();

                return;
            }
            if (mWiringAvailable == null || mWiringAvailable.equalsIgnoreCase("")) {

                Toast.makeText(getActivity(), "विधालय के कक्षा – कक्ष में उपयुक्त वायरिंग / उपकरण भरे !!", Toast.LENGTH_SHORT).show();

                return;
            }
            if (mElectrisitySaiyojan == null || mElectrisitySaiyojan.equalsIgnoreCase("")) {

                Toast.makeText(getActivity(), " विधालय  में नियमुनुसार विधुत सयोजन का कार्य भरे !!", Toast.LENGTH_SHORT).show();

                return;
            }
            if (mInfrastructure == null || mInfrastructure.equalsIgnoreCase("")) {

                Toast.makeText(getActivity(), " विधालय  की इन्फ्रास्ट्रक्चर की स्थिति संतोषजनक है ? भरे !!", Toast.LENGTH_SHORT).show();

                return;
            }
            if (mSedAvailavle == null || mSedAvailavle.equalsIgnoreCase("")) {

                Toast.makeText(getActivity(), "विधालय में किचेन सेड निर्मित भरे !!", Toast.LENGTH_SHORT).show();

                return;
            }


            if (mOperationKayakalp == null || mOperationKayakalp.equalsIgnoreCase("")) {

                Toast.makeText(getActivity(), " विधालय के प्र्धनाद्यापक/ अध्यापक द्वारा आपरेशन कायाकल्प में ग्राम प्रधान के सहयोग की बात कही गयी है? भरे !!", Toast.LENGTH_SHORT).show();

                return;
            }


            // The money boxes are checked after all radio answers. An empty box gets an error
            // marker and focus.
            if (mFirstYearTotalAvailable == null || mFirstYearTotalAvailable.trim().equalsIgnoreCase("")) {

                et_first_year_total_RS.setError("Empty !!");
                et_first_year_total_RS.requestFocus();

                return;
            }

            if (mFirstYearTotalSpend == null || mFirstYearTotalSpend.trim().equalsIgnoreCase("")) {

                et_first_year_invest_RS.setError("Empty !!");
                et_first_year_invest_RS.requestFocus();

                return;
            }

            if (mSecondYearTotalAvailable == null || mSecondYearTotalAvailable.trim().equalsIgnoreCase("")) {

                et_second_year_total_RS.setError("Empty !!");
                et_second_year_total_RS.requestFocus();

                return;
            }

            if (mSecondYearTotalSpend == null || mSecondYearTotalSpend.trim().equalsIgnoreCase("")) {

                et_second_year_invest_RS.setError("Empty !!");
                et_second_year_invest_RS.requestFocus();

                return;
            }


            // Once the shed answer is "yes", a cooking place must also be chosen. With "no", the
            // listener has already cleared it.
            if (mSedAvailavle.equalsIgnoreCase("yes")) {

                if (mPlaceOfCookingFood == null || mPlaceOfCookingFood.equalsIgnoreCase("")) {

                    Toast.makeText(getActivity(), R.string.provide_cooking_place_details, Toast.LENGTH_SHORT).show();
                    return;
                }

            }


            // A "no" answer to water, hand-washing or blackboard requires the matching remark box
            // to contain at least one character.
            if (mDrinkWater != null && mDrinkWater.equalsIgnoreCase("no")) {
                if (et_for_remarks_water == null || et_for_remarks_water.getText().toString().isEmpty()) {

                    et_for_remarks_water.setError("Empty !!");

                    et_for_remarks_water.requestFocus();
                    return;
                }

            }
            if (mMultipleHandWashing != null && mMultipleHandWashing.equalsIgnoreCase("no")) {
                if (et_remarks_multiple_Hanwashing == null || et_remarks_multiple_Hanwashing.getText().toString().isEmpty()) {
                    et_remarks_multiple_Hanwashing.setError("Empty !!");

                    et_remarks_multiple_Hanwashing.requestFocus();
                    return;
                }
            }

            if (mIsBlackBoard != null && mIsBlackBoard.equalsIgnoreCase("no")) {
                if (et_for_remarks_blackboard == null || et_for_remarks_blackboard.getText().toString().isEmpty()) {
                    et_for_remarks_blackboard.setError("Empty !!");

                    et_for_remarks_blackboard.requestFocus();
                    return;
                }
            }

            // The database is opened just long enough to read the logged-in user's details.
            // Person, designation and post ids come from that object.
            DataSources dataSources = new DataSources(getActivity());
            dataSources.open();
            User SA05_Details = dataSources.getSA05Details();
            dataSources.close();


            tbl_RandomInspectionWithKayakalpnSSupervision inspection = new tbl_RandomInspectionWithKayakalpnSSupervision();


            // Flags are stored as the strings "false" and "0", not booleans, matching how the rest
            // of the record is filled.
            inspection.setIsSynced("false");

            try {
                // The installed app's versionName is recorded with the inspection, with "" if the
                // package lookup fails.
                inspection.setApk_Version(getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName);
            } catch (PackageManager.NameNotFoundException ex) {
                inspection.setApk_Version("");
                ex.printStackTrace();
            }

            // Location ids are copied from static fields of SchoolInspectionQuestionNewActivity.
            // Each is set only when non-empty, so unset ones keep the record's default values.
            if (SchoolInspectionQuestionNewActivity.school != null) {
                inspection.setSchool_Id(SchoolInspectionQuestionNewActivity.school.getSchoolCode() == null ? "" : SchoolInspectionQuestionNewActivity.school.getSchoolCode());
            }

            if (SchoolInspectionQuestionNewActivity.school.getDistrict_Id() != null && !SchoolInspectionQuestionNewActivity.school.getDistrict_Id().equalsIgnoreCase("")) {
                inspection.setDistrict_Id(SchoolInspectionQuestionNewActivity.school.getDistrict_Id());
            }
            if (SchoolInspectionQuestionNewActivity.AreaType != null && !SchoolInspectionQuestionNewActivity.AreaType.equalsIgnoreCase("")) {
                inspection.setROrU(SchoolInspectionQuestionNewActivity.AreaType);

            }

            if (SchoolInspectionQuestionNewActivity.BlockId != null && !SchoolInspectionQuestionNewActivity.BlockId.equalsIgnoreCase("")) {
                inspection.setBlock_Id(SchoolInspectionQuestionNewActivity.BlockId);
            }

            inspection.setNP_Id("");

            if (SchoolInspectionQuestionNewActivity.panchayatId != null && !SchoolInspectionQuestionNewActivity.panchayatId.equalsIgnoreCase("")) {

                inspection.setGP_Id(SchoolInspectionQuestionNewActivity.panchayatId);
            }

            if (SchoolInspectionQuestionNewActivity.TownId != null && !SchoolInspectionQuestionNewActivity.TownId.equalsIgnoreCase("")) {
                inspection.setTown_Id(SchoolInspectionQuestionNewActivity.TownId);
            }
            if (SchoolInspectionQuestionNewActivity.wardId != null && !SchoolInspectionQuestionNewActivity.wardId.equalsIgnoreCase("")) {
                inspection.setWard_Id(SchoolInspectionQuestionNewActivity.wardId);
            }


            inspection.setSchool_UDISEcode(SchoolInspectionQuestionNewActivity.school.getUDISECODE() == null ? "" : SchoolInspectionQuestionNewActivity.school.getUDISECODE());




            // Remarks are read from the EditTexts at this moment, not from the snapshot fields set
            // by the listeners. A remark typed after choosing "no" is therefore saved.
            inspection.setKK_IsMultipleHandwashingUnit_Remark(et_remarks_multiple_Hanwashing.getText().toString().trim());
            inspection.setKK_DrinkingWater(mDrinkWater);
            inspection.setKK_DrinkingWater_Remark(et_for_remarks_water.getText().toString().trim());
            inspection.setKK_ToiletIsInUse_Girls(mIsGirlToilet);
            inspection.setKK_ToiletIsInUse_Boys(mIsBoyToilet);
            inspection.setKK_ToiletIsInUse_Girls_Remarks("");
            inspection.setKK_AvailabilityofTapWaterinToilet(mIsToiletHandPunp);
            inspection.setKK_TilinginToilets(mIsToiletTiles);
            inspection.setKK_IsHandicapToiletAvailable(mIsToiletForHandicapPerson);
            inspection.setKK_IsMultipleHandwashingUnit(mMultipleHandWashing);
            inspection.setKK_IsKitchenAvailable(mKitchenAvailable);
            inspection.setKK_TilingofClassRooms(mIsClassRoomTiles);
            inspection.setKK_IsBlackboardAvailable(mIsBlackBoard);
            inspection.setKK_NoUseofBlackBoardReason(et_for_remarks_blackboard.getText().toString().trim());
            inspection.setKK_PaintingofSchools(mIsPainting);
            inspection.setKK_RampWithRailingAvailable(mIsRampAndRollingAvailableForHandicap);
            inspection.setKK_IsElectricWiringInClassRooms(mWiringAvailable);
            inspection.setKK_IsElectrificationOfSchool(mElectrisitySaiyojan);
            inspection.setKK_IsSchoolInfraSatisfactory(mInfrastructure);

            inspection.setKK_IsKitchenSedAvailable(mSedAvailavle);
            inspection.setKK_SedAvailable_PlaceOfCookingFood(mPlaceOfCookingFood);
            inspection.setKK_CompositGrant_2019_20_Available(mFirstYearTotalAvailable);
            inspection.setKK_CompositGrant_2019_20_Spend(mFirstYearTotalSpend);
            inspection.setKK_CompositGrant_2019_20_Remaining(mFirstYearTotalBalance);
            inspection.setKK_CompositGrant_2020_21_Available(mSecondYearTotalAvailable);
            inspection.setKK_CompositGrant_2020_21_Spend(mSecondYearTotalSpend);
            inspection.setKK_CompositGrant_2020_21_Remaining(mSecondYearTotalBalance);
            inspection.setKK_IsOperationKayakalpHelpedbyGramPardhan(mOperationKayakalp);



            // Designation and person ids are turned into strings by concatenating with "".
            inspection.setP02_AddedBy(SA05_Details.getPerson_Id() + "");
            inspection.setO12_AddedBy(SA05_Details.getDesignation_Id() + "");
            inspection.setInspectionDate(AddedOn);
            inspection.setO10_PostID(String.valueOf(SA05_Details.getPost_Id()));
            inspection.setLattitude(String.valueOf(SchoolInspectionQuestionNewActivity.latitude));
            inspection.setLongitude(String.valueOf(SchoolInspectionQuestionNewActivity.longitude));
            inspection.setDeviceID(deviceID);
            inspection.setRemark("");
            inspection.setCurrentLocation(SchoolInspectionQuestionNewActivity.address);
            inspection.setDuration(SchoolInspectionQuestionNewActivity.recorded_time);


            inspection.setApp_RandomID("");
            inspection.setAddedON(AddedOn);
            inspection.setIsActive("");
            // The login name of the current user is stored as the mobile number field, taken from
            // SchoolInspectionQuestionNewActivity.SA05_UserDetail.
            inspection.setUser_MobileNo(SchoolInspectionQuestionNewActivity.SA05_UserDetail.getUser_LoginName());
            inspection.setIsSchoolClose("0");
            inspection.setReasonId("");
            inspection.setReason_Name("");
            inspection.setRemark_InCaseOfSchoolClose("");
            inspection.setResString("");

            inspection.setRandomInspectionID("");


            // When a record already exists, only its answer fields are overwritten and the freshly
            // built inspection is discarded. Location, user and date data therefore stay as set on
            // the first save.
            if (GlobleList.mGlobleListOfSchoolInspectionQuestions != null && GlobleList.mGlobleListOfSchoolInspectionQuestions.size() > 0) {

                GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).setKK_IsMultipleHandwashingUnit_Remark(et_remarks_multiple_Hanwashing.getText().toString().trim());
                GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).setKK_DrinkingWater(mDrinkWater);
                GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).setKK_DrinkingWater_Remark(et_for_remarks_water.getText().toString().trim());
                GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).setKK_ToiletIsInUse_Girls(mIsGirlToilet);
                GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).setKK_ToiletIsInUse_Boys(mIsBoyToilet);
                GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).setKK_ToiletIsInUse_Girls_Remarks("");
                GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).setKK_AvailabilityofTapWaterinToilet(mIsToiletHandPunp);
                GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).setKK_TilinginToilets(mIsToiletTiles);
                GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).setKK_IsHandicapToiletAvailable(mIsToiletForHandicapPerson);
                GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).setKK_IsMultipleHandwashingUnit(mMultipleHandWashing);
                GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).setKK_IsKitchenAvailable(mKitchenAvailable);
                GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).setKK_TilingofClassRooms(mIsClassRoomTiles);
                GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).setKK_IsBlackboardAvailable(mIsBlackBoard);
                GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).setKK_NoUseofBlackBoardReason(et_for_remarks_blackboard.getText().toString().trim());
                GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).setKK_PaintingofSchools(mIsPainting);
                GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).setKK_RampWithRailingAvailable(mIsRampAndRollingAvailableForHandicap);
                GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).setKK_IsElectricWiringInClassRooms(mWiringAvailable);
                GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).setKK_IsElectrificationOfSchool(mElectrisitySaiyojan);
                GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).setKK_IsSchoolInfraSatisfactory(mInfrastructure);

                GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).setKK_IsKitchenSedAvailable(mSedAvailavle);
                GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).setKK_SedAvailable_PlaceOfCookingFood(mPlaceOfCookingFood);
                GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).setKK_CompositGrant_2019_20_Available(mFirstYearTotalAvailable);
                GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).setKK_CompositGrant_2019_20_Spend(mFirstYearTotalSpend);
                GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).setKK_CompositGrant_2019_20_Remaining(mFirstYearTotalBalance);
                GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).setKK_CompositGrant_2020_21_Available(mSecondYearTotalAvailable);
                GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).setKK_CompositGrant_2020_21_Spend(mSecondYearTotalSpend);
                GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).setKK_CompositGrant_2020_21_Remaining(mSecondYearTotalBalance);
                GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).setKK_IsOperationKayakalpHelpedbyGramPardhan(mOperationKayakalp);


            } else {

                // The first save inserts the complete record at index 0, the slot this fragment
                // and setDataSchoolInspection always read.
                GlobleList.mGlobleListOfSchoolInspectionQuestions.add(0, inspection);

            }

            if (GlobleList.mGlobleListOfSchoolInspectionQuestions != null && GlobleList.mGlobleListOfSchoolInspectionQuestions.size() > 0) {


                // Replaces the contents of ll_parent_New with section two. addToBackStack lets
                // Back return here, which runs onCreateView again and restores the answers from
                // the global list.
                SectionTwoFragment mSectionTwoFragment = new SectionTwoFragment();
                FragmentManager mFragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();

                mFragmentTransaction.replace(R.id.ll_parent_New, mSectionTwoFragment);
                mFragmentTransaction.addToBackStack(null);
                mFragmentTransaction.commit();


            }

            else {
                Toast.makeText(getActivity(), getResources().getString(R.string.save_failed), Toast.LENGTH_SHORT).show();
            }


        } catch (Exception ex) {

            ex.printStackTrace();
        }

    }

    /**
     * Pushes element 0's saved answers back into the views. Each setChecked goes through the
     * listeners attached in onCreateView, so the answer fields, remark boxes and shed area are
     * refilled the same way a tap would refill them.
     */
    private void setDataSchoolInspection() {
        if (GlobleList.mGlobleListOfSchoolInspectionQuestions != null && GlobleList.mGlobleListOfSchoolInspectionQuestions.size() > 0) {


            // Each getter is trimmed before comparison, so a null stored answer throws here. The
            // caller's catch then stops the restore and later questions stay blank.
            if (GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getKK_DrinkingWater().trim().equalsIgnoreCase("yes")) {

                RB_question_1_option_1.setChecked(true);


            } else if (GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getKK_DrinkingWater().trim().equalsIgnoreCase("no")) {

                // The radio is checked before the remark text is set, so the listener's remark
                // snapshot is taken while the box is still empty. Only the EditText holds the
                // restored remark.
                RB_question_1_option_2.setChecked(true);
                et_for_remarks_water.setText(GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getKK_DrinkingWater_Remark());

            }


            if (GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getKK_ToiletIsInUse_Boys().trim().equalsIgnoreCase("yes")) {


                RB_question_2_2_option_1.setChecked(true);

            } else if (GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getKK_ToiletIsInUse_Boys().trim().equalsIgnoreCase("no")) {


                RB_question_2_2_option_2.setChecked(true);

            }


            if (GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getKK_ToiletIsInUse_Girls().trim().equalsIgnoreCase("yes")) {


                RB_question_2_3_option_1.setChecked(true);

            } else if (GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getKK_ToiletIsInUse_Girls().trim().equalsIgnoreCase("no")) {


                RB_question_2_3_option_2.setChecked(true);

            }

            if (GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getKK_AvailabilityofTapWaterinToilet().trim().equalsIgnoreCase("yes")) {


                RB_question_2_4_option_1.setChecked(true);

            } else if (GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getKK_AvailabilityofTapWaterinToilet().trim().equalsIgnoreCase("no")) {


                RB_question_2_4_option_2.setChecked(true);

            }

            if (GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getKK_TilinginToilets().trim().equalsIgnoreCase("yes")) {


                RB_question_2_5_option_1.setChecked(true);

            } else if (GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getKK_TilinginToilets().trim().equalsIgnoreCase("no")) {


                RB_question_2_5_option_2.setChecked(true);

            }

            if (GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getKK_IsMultipleHandwashingUnit().trim().equalsIgnoreCase("yes")) {


                RB_question_3_option_1.setChecked(true);


            } else if (GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getKK_IsMultipleHandwashingUnit().trim().equalsIgnoreCase("no")) {


                RB_question_3_option_2.setChecked(true);

                et_remarks_multiple_Hanwashing.setText(GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getKK_IsMultipleHandwashingUnit_Remark());

            }

            if (GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getKK_IsHandicapToiletAvailable().trim().equalsIgnoreCase("yes")) {


                RB_question_4_option_1.setChecked(true);

            } else if (GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getKK_IsHandicapToiletAvailable().trim().equalsIgnoreCase("no")) {


                RB_question_4_option_2.setChecked(true);

            }

            if (GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getKK_IsKitchenAvailable().trim().equalsIgnoreCase("yes")) {


                RB_question_5_option_1.setChecked(true);
            } else if (GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getKK_IsKitchenAvailable().trim().equalsIgnoreCase("no")) {


                RB_question_5_option_2.setChecked(true);
            }

            if (GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getKK_TilingofClassRooms().trim().equalsIgnoreCase("yes")) {


                RB_question_6_option_1.setChecked(true);

            } else if (GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getKK_TilingofClassRooms().trim().equalsIgnoreCase("no")) {


                RB_question_6_option_2.setChecked(true);

            }

            if (GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getKK_IsBlackboardAvailable().trim().equalsIgnoreCase("yes")) {


                RB_question_7_option_1.setChecked(true);

            } else if (GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getKK_IsBlackboardAvailable().trim().equalsIgnoreCase("no")) {


                RB_question_7_option_2.setChecked(true);


                et_for_remarks_blackboard.setText(GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getKK_NoUseofBlackBoardReason());

            }

            if (GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getKK_PaintingofSchools().trim().equalsIgnoreCase("yes")) {


                RB_question_8_option_1.setChecked(true);

            } else if (GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getKK_PaintingofSchools().trim().equalsIgnoreCase("no")) {


                RB_question_8_option_2.setChecked(true);

            }

            if (GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getKK_PaintingofSchools().trim().equalsIgnoreCase("yes")) {


                RB_question_8_option_1.setChecked(true);

            } else if (GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getKK_PaintingofSchools().trim().equalsIgnoreCase("no")) {


                RB_question_8_option_2.setChecked(true);

            }
            if (GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getKK_RampWithRailingAvailable().trim().equalsIgnoreCase("yes")) {


                RB_question_9_option_1.setChecked(true);

            } else if (GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getKK_RampWithRailingAvailable().trim().equalsIgnoreCase("no")) {


                RB_question_9_option_2.setChecked(true);

            }

            if (GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getKK_IsElectricWiringInClassRooms().trim().equalsIgnoreCase("yes")) {


                RB_question_10_option_1.setChecked(true);

            } else if (GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getKK_IsElectricWiringInClassRooms().trim().equalsIgnoreCase("no")) {


                RB_question_10_option_2.setChecked(true);

            }

            if (GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getKK_IsElectrificationOfSchool().trim().equalsIgnoreCase("yes")) {


                RB_question_11_option_1.setChecked(true);

            } else if (GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getKK_IsElectrificationOfSchool().trim().equalsIgnoreCase("no")) {


                RB_question_11_option_2.setChecked(true);

            }

            if (GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getKK_IsSchoolInfraSatisfactory().trim().equalsIgnoreCase("yes")) {


                RB_question_12_option_1.setChecked(true);

            } else if (GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getKK_IsSchoolInfraSatisfactory().trim().equalsIgnoreCase("no")) {


                RB_question_12_option_2.setChecked(true);

            }


            // Checking "yes" runs the shed listener, which shows the photo and cooking areas
            // before the cooking place and tiles are restored below.
            if (GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getKK_IsKitchenSedAvailable().trim().equalsIgnoreCase("yes")) {


                rb_9_7_option_1.setChecked(true);

                // Only the three literal labels are recognised. A saved label that matches none of
                // them leaves the cooking-place group unchecked and mPlaceOfCookingFood empty.
                if (GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getKK_SedAvailable_PlaceOfCookingFood().equalsIgnoreCase("किचन सेड")) {
                    rb_9_7_1_option_1.setChecked(true);
                } else if (GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getKK_SedAvailable_PlaceOfCookingFood().equalsIgnoreCase("मैदान (स्कूल का मैदान)")) {
                    rb_9_7_1_option_2.setChecked(true);
                } else if (GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getKK_SedAvailable_PlaceOfCookingFood().equalsIgnoreCase("अतिरिक्त कक्षा कक्ष")) {
                    rb_9_7_1_option_3.setChecked(true);
                }


                // Rebuilds one tile per stored shed photo with a non-empty path, and disables the
                // capture button when at least one exists.
                if (GlobleList.mGlobleListOfPics != null && GlobleList.mGlobleListOfPics.size() > 0) {

                    for (tbl_RandomInspectionWithKayakalpnSSupervisionPhotos singlephotoObj : GlobleList.mGlobleListOfPics) {


                        if (singlephotoObj.getPhotoType().trim() != null) {


                            if (singlephotoObj.getPhotoType().trim().equalsIgnoreCase("How many sed in school")) {

                                if (singlephotoObj.getPhotoPath() != null && !singlephotoObj.getPhotoPath().trim().equalsIgnoreCase("")) {


                                    String imagepath = singlephotoObj.getPhotoPath().trim();
                                    try {
                                        in_for_pic_for_how_many_sed.setEnabled(false);

                                        // Decodes the saved file at full size with default
                                        // options. A missing file gives a null bitmap and the tile
                                        // shows no image.
                                        Bitmap bitmap = BitmapFactory.decodeFile(imagepath, new BitmapFactory.Options());
                                        View textviewDateTime = getTextView(imagepath);
                                        RelativeLayout layout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                                        View imageview = getImageViewForRelativeLayoutForGallery(bitmap, 150, 150);
                                        layout.addView(imageview);
                                        layout.setVisibility(View.VISIBLE);
                                        View crossImage = getImageViewForRelativeLayoutCrossImage(in_for_pic_for_how_many_sed);
                                        crossImage.setPadding(0, 0, 0, 0);
                                        layout.setPadding(0, 0, 0, 0);
                                        layout.addView(crossImage);
                                        layout.addView(textviewDateTime);
                                        ll_forImage_9_7.addView(layout);

                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }

                                }
                            }

                        }
                    }
                }

            } else if (GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getKK_IsKitchenSedAvailable().trim().equalsIgnoreCase("no")) {


                // Checking "no" runs the shed listener, which also clears tiles and removes shed
                // photo records from the global list.
                rb_9_7_option_2.setChecked(true);

            }

            if (GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getKK_IsOperationKayakalpHelpedbyGramPardhan().trim().equalsIgnoreCase("yes")) {


                RB_question_14_option_1.setChecked(true);

            } else if (GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getKK_IsOperationKayakalpHelpedbyGramPardhan().trim().equalsIgnoreCase("no")) {


                RB_question_14_option_2.setChecked(true);

            }


            // Order matters: setting total runs its watcher, which zeroes spent, so spent must be
            // set after total and remaining last to keep the saved values.
            et_first_year_total_RS.setText(GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getKK_CompositGrant_2019_20_Available());
            et_first_year_invest_RS.setText(GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getKK_CompositGrant_2019_20_Spend());
            et_first_year_left_RS.setText(GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getKK_CompositGrant_2019_20_Remaining());
            et_second_year_total_RS.setText(GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getKK_CompositGrant_2020_21_Available());
            et_second_year_invest_RS.setText(GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getKK_CompositGrant_2020_21_Spend());
            et_second_year_left_RS.setText(GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0).getKK_CompositGrant_2020_21_Remaining());


        }
    }
}
