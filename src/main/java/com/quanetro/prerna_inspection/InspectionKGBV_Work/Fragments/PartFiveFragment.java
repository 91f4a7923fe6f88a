/*
 * Builds the fifth section of the KGBV inspection form as a screen of Yes/No questions, each with
 * an optional photo for Yes and a remark for No, and passes the answers on to the next part.
 * onCreateView reads the section and its questions from DataSources, creates one card per question
 * in code, and restores earlier answers and photos from the static lists in GlobleList. A tap on a
 * card's camera icon remembers that card's photo strip and question index and starts a camera.
 * onActivityResult, or the CameraworkerThread task it starts, saves the image to app-private
 * storage, records it in GlobleList.mGlobalListOfKGBVPhoto and adds a thumbnail. The Next button
 * checks that every question is answered, writes one answer per question into
 * GlobleList.mGlobalListForPartFiveAnswer and replaces this fragment with PartSixFragment.
 */
package com.quanetro.prerna_inspection.InspectionKGBV_Work.Fragments;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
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
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.quanetro.prerna_inspection.CameraX.CCameraActivity;
import com.quanetro.prerna_inspection.Entity.CameraEntity;
import com.quanetro.prerna_inspection.Helper.Imagehelpher;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Activities.KGBV_SelectSchoolDetailsActivity;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.Tbl_KGBVInspAnswerMaster;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.Tbl_KGBVInspAnswerPhotos;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.Tbl_KGBVInspQuestionMaster;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.Tbl_KGBVInspSectionMaster;
import com.quanetro.prerna_inspection.InspectionNewWork.GlobleList;
import com.quanetro.prerna_inspection.R;
import com.quanetro.prerna_inspection.datasources.DataSources;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Every lookup into a question card walks child positions fixed by getLinearLayoutForQuestions: 0
 * is the header row (title TextView, then camera ImageView), 1 is the radio row (RadioGroup at its
 * child 0), 2 is the photo strip and 3 is the remark EditText. Reordering those addView calls
 * would break every method here that casts getChildAt results.
 */
public class PartFiveFragment extends Fragment  {
    private LinearLayout ll_main_parent_for_sec5;
    private LinearLayout ll_main_parent_for_sec6;
    /**
     * Photo strip (card child 2) of the card whose camera icon was tapped last; the tap sets its
     * tag to that question's zero-based index as an Integer, and both result handlers add the new
     * thumbnail here.
     */
    LinearLayout linearLayoutsetView;
    private Button btn_previous,btn_next;
    /**
     * Small bitmap returned by the system camera on the request-code-1 path; after any rotation it
     * is the image shown as the thumbnail.
     */
    private Bitmap imgBitmap;
    /**
     * Overwritten by each CreateRadioButton call, so after onCreateView it holds the last
     * question's group; the other methods reach each group through the card hierarchy instead.
     */
    RadioGroup radioGroup;
    private List<Tbl_KGBVInspQuestionMaster> listOfQuestionOfSec5;
    private EditText et_RequestFocus;
    List<Tbl_KGBVInspAnswerMaster> mListOfAnswerData = new ArrayList<>();
    /**
     * Question index of the last camera tap; a capture result is attached only when the target
     * strip's tag equals this value.
     */
    private int ClickedImagetag = 0;
    /**
     * Request code for the system camera intent; the in-app camera uses request code 3.
     */
    public static final int ATTACHMENT_CHOICE_CAMERA_PHOTO = 1;
    /**
     * Size of the last saved photo in megabytes, rounded to three decimals, computed just before
     * the photo record is built.
     */
    private double mFileSize = 0;
    String currentPhotopath;
    private List<Tbl_KGBVInspAnswerPhotos> lstPhotos = new ArrayList<>();
    /**
     * fileName and SourcefilePath hold the name and full path of the last saved photo;
     * CameraworkerThread sets them on its background thread and its onPostExecute reads them back.
     */
    private String fileName = "", currentdate = "", longitude = "0", lattitude = "0", SourcefilePath, IsPhotos = "";
    /**
     * Capture time stamped onto photos from the in-app camera.
     */
    String LocalDateTime = "";
    private Bitmap bitmapForCompression;
    String latitude;
    String accuracy;
    TextView tv_question_title_sec5;

    public PartFiveFragment() {
        // Required empty public constructor
    }

    /**
     * Returns a new bitmap rotated by angle degrees with filtering on; createBitmap sizes the
     * result to the rotated bounds, so a 640x480 image turned 90 degrees comes back as 480x640.
     */
    public static Bitmap RotateImageBitmap(Bitmap source, float angle) {

        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * Crops the centred square whose side is the shorter edge, then resizes it to scale by scale
     * pixels without filtering. For an 800x600 source, factor is 600 and longer is 800; x is (800
     * - 600) / 2 = 100 and y is 0, so a 600x600 square is cut from (100, 0) before resizing.
     */
    public static Bitmap cropAndScale(Bitmap source, int scale) {
        int factor = source.getHeight() <= source.getWidth() ? source.getHeight() : source.getWidth();
        int longer = source.getHeight() >= source.getWidth() ? source.getHeight() : source.getWidth();
        int x = source.getHeight() >= source.getWidth() ? 0 : (longer - factor) / 2;
        int y = source.getHeight() <= source.getWidth() ? 0 : (longer - factor) / 2;
        source = Bitmap.createBitmap(source, x, y, factor, factor);
        source = Bitmap.createScaledBitmap(source, scale, scale, false);
        return source;
    }

    /**
     * Order matters here. The cards are created first, and CreateRadioButton pre-checks their
     * buttons from GlobleList before each group's change listener is attached.
     * setRadioButtonCheckedOnBackPress then applies the camera icon and remark visibility that the
     * listener would otherwise set.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_part_five, container, false);
        findViewByIds(v);
        // Gives the initial focus to the placeholder EditText instead of a question card.
        et_RequestFocus.requestFocus();
        DataSources dataSources = new DataSources(getActivity());
        dataSources.open();
        List<Tbl_KGBVInspSectionMaster> listOfSection = dataSources.getDataListTbl_KGBVInspSectionMaster();
        // Index 4 is the fifth section, so the section list must hold at least five entries or
        // get(4) throws. Its questions are loaded through getDataListTbl_KGBVInspQuestionMaster4
        // with that section's id.
        listOfQuestionOfSec5 = dataSources.getDataListTbl_KGBVInspQuestionMaster4(listOfSection.get(4).getKGBVInsp_SectionId());
        // The database is needed only for these two reads and is closed before any view is built.
        dataSources.close();
        tv_question_title_sec5.setText(listOfSection.get(4).getKGBVInsp_SectionName());

        if (listOfQuestionOfSec5 != null && listOfQuestionOfSec5.size() > 0) {
            for (int i = 0; i < listOfQuestionOfSec5.size(); i++) {
                // The numbers shown to the user start at 1, while card tags and list positions
                // start at 0.
                ll_main_parent_for_sec5.addView(getLinearLayoutForQuestions((i + 1), listOfQuestionOfSec5.get(i).getKGBVInsp_QuestionTitle(), i, savedInstanceState));
            }
            // Restores answers only when the shared answer list already holds entries.
            if (GlobleList.mGlobalListForPartFiveAnswer != null && GlobleList.mGlobalListForPartFiveAnswer.size() > 0) {
                setRadioButtonCheckedOnBackPress();
            }
        }

        btn_next.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Stops here, and marks the first unanswered question, when any question has no
                // choice.
                boolean isMendetoryField = getCheckedRadioButton(listOfQuestionOfSec5);
                if (isMendetoryField) {
                    try {
                        // Builds one answer entity per question in display order, so list position
                        // i matches question i; the restore code and CreateRadioButton rely on
                        // that order.
                        for (int i = 0; i < listOfQuestionOfSec5.size(); i++) {
                            Tbl_KGBVInspAnswerMaster answerEntity = new Tbl_KGBVInspAnswerMaster();
                            answerEntity.setKGBVInsp_AnswerQuestionId(listOfQuestionOfSec5.get(i).getKGBVInsp_QuestionId());
                            answerEntity.setIsSync("false");
                            LinearLayout parent = (LinearLayout) ll_main_parent_for_sec5.getChildAt(i);
                            LinearLayout getLinearLayout = (LinearLayout) parent.getChildAt(1);
                            RadioGroup radioGroup = (RadioGroup) getLinearLayout.getChildAt(0);
                            // Checked id 0 is the Yes button and 1 is the No button, as assigned
                            // in CreateRadioButton.
                            int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
                            // The remark box is child 3 of the card that contains this radio row.
                            EditText et_remark = (EditText) ((LinearLayout) radioGroup.getParent().getParent()).getChildAt(3);
                            switch (checkedRadioButtonId) {
                                // Yes is stored as answer "0" with an empty remark and sheet id.
                                case 0:
                                    answerEntity.setKGBVInsp_AnswerQuestionId(listOfQuestionOfSec5.get(i).getKGBVInsp_QuestionId());
                                    answerEntity.setKGBVInsp_Answer("0");
                                    answerEntity.setKGBVInsp_AnswerRemark("");
                                    answerEntity.setKGBVInsp_AnswerSheetId("");
                                    // When the list already holds one entry per question from an
                                    // earlier pass, it is emptied before the first new entry is
                                    // added, so a second pass replaces rather than appends. With 3
                                    // questions and a list of size 3, i = 0 clears the list and
                                    // the loop leaves it at size 3 again.
                                    if (GlobleList.mGlobalListForPartFiveAnswer.size() == listOfQuestionOfSec5.size()) {
                                        GlobleList.mGlobalListForPartFiveAnswer.clear();
                                    }
                                    GlobleList.mGlobalListForPartFiveAnswer.add(answerEntity);
                                    break;
                                // No is stored as answer "1" with the trimmed remark text.
                                case 1:
                                    answerEntity.setKGBVInsp_AnswerQuestionId(listOfQuestionOfSec5.get(i).getKGBVInsp_QuestionId());
                                    answerEntity.setKGBVInsp_Answer("1");
                                    answerEntity.setKGBVInsp_AnswerSheetId("");
                                    if (et_remark != null) {
                                        answerEntity.setKGBVInsp_AnswerRemark(et_remark.getText().toString().trim());
                                    }
                                    if (GlobleList.mGlobalListForPartFiveAnswer.size() == listOfQuestionOfSec5.size()) {
                                        GlobleList.mGlobalListForPartFiveAnswer.clear();
                                    }
                                    GlobleList.mGlobalListForPartFiveAnswer.add(answerEntity);
                                    break;
                                // Not reached after getCheckedRadioButton has passed, since every
                                // group then has id 0 or 1 checked.
                                default:
                                    break;

                            }
                        }
                        // The sixth part replaces this one in ll_Parent_KGBV and the transaction
                        // goes on the back stack, so Back returns here and onCreateView rebuilds
                        // the cards from GlobleList.
                        Fragment fragment = new PartSixFragment();
                        FragmentManager fragmentManager6 = getActivity().getSupportFragmentManager();
                        FragmentTransaction fragmentTransaction = fragmentManager6.beginTransaction();
                        fragmentTransaction.replace(R.id.ll_Parent_KGBV, fragment);
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // Previous opens a new PartFourFragment instead of popping the back stack, and it does not
        // store the choices made on this screen.
        btn_previous.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Fragment fragment = new PartFourFragment();
                FragmentManager fragmentManager6 = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager6.beginTransaction();
                fragmentTransaction.replace(R.id.ll_Parent_KGBV, fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });
        return v;
    }

    /**
     * Reads the stored answer at the same index as each card, so the shared list must be in
     * question order and hold at least as many entries as there are questions. String.valueOf
     * never yields null; a missing tag becomes the text "null", which passes the check.
     */
    private void setRadioButtonCheckedOnBackPress() {
        if (GlobleList.mGlobalListForPartFiveAnswer != null && GlobleList.mGlobalListForPartFiveAnswer.size() > 0) {
            for (int i = 0; i < listOfQuestionOfSec5.size(); i++) {
                LinearLayout parent = (LinearLayout) ll_main_parent_for_sec5.getChildAt(i);
                LinearLayout getLinearLayout = (LinearLayout) parent.getChildAt(1);
                RadioGroup radioGroup = (RadioGroup) getLinearLayout.getChildAt(0);
                RadioButton radio_yes = (RadioButton) radioGroup.getChildAt(0);
                RadioButton radio_no = (RadioButton) radioGroup.getChildAt(1);
                String tag = String.valueOf(radioGroup.getTag());
                if (tag != null && (!tag.equalsIgnoreCase(""))) {
                    // Answer "0" means Yes, which shows the camera icon and hides the remark; any
                    // other value is treated as No.
                    if (GlobleList.mGlobalListForPartFiveAnswer.get(i).getKGBVInsp_Answer().equalsIgnoreCase("0")) {
                        radio_yes.setChecked(true);
                        radio_no.setChecked(false);
                        setCameraIconAndRemarkVisibility(0, radioGroup, i);
                    } else {
                        setCameraIconAndRemarkVisibility(1, radioGroup, i);
                        radio_no.setChecked(true);
                        radio_yes.setChecked(false);
                    }
                }
            }
        }
    }

    /**
     * Applies visibility for a restored answer the way the radio listener does for a new choice.
     * Case 0 shows the camera icon and hides the remark. Case 1 clears the photo strip, shows the
     * remark filled from the stored answer at pos, and hides the icon. In this method the No
     * branch leaves GlobleList.mGlobalListOfKGBVPhoto as it is. Each branch acts only while the
     * group, card, icon and remark tags name the same question.
     */
    private void setCameraIconAndRemarkVisibility(int i, RadioGroup radioGroup, int pos) {
        switch (i) {
            case 0:
                // The card and group tags are String indexes and the remark tag is an Integer, so
                // they are compared through toString; the icon tag carries a trailing space, which
                // trim removes.
                if (radioGroup.getTag().toString().equalsIgnoreCase(((LinearLayout) radioGroup.getParent().getParent()).getTag().toString()) && radioGroup.getTag().toString() != null) {
                    LinearLayout linearlayoutCAmera = (LinearLayout) ((LinearLayout) radioGroup.getParent().getParent()).getChildAt(0);
                    if (linearlayoutCAmera != null) {
                        ImageView imageView = (ImageView) linearlayoutCAmera.getChildAt(1);
                        if (imageView.getTag() != null && imageView.getTag().toString().trim().equalsIgnoreCase(radioGroup.getTag().toString().trim())) {
                            imageView.setVisibility(View.VISIBLE);
                            EditText editText = (EditText) ((LinearLayout) radioGroup.getParent().getParent()).getChildAt(3);
                            if (editText.getTag().toString().trim().equalsIgnoreCase(radioGroup.getTag().toString().trim())) {
                                editText.setVisibility(View.GONE);
                            }
                        }
                    }
                }
                break;
            case 1:
                if (radioGroup.getTag().toString().trim().equalsIgnoreCase(((LinearLayout) radioGroup.getParent().getParent()).getTag().toString().trim()) && radioGroup.getTag().toString() != null) {
                    LinearLayout getImageLinearLayout = (LinearLayout) ((LinearLayout) radioGroup.getParent().getParent()).getChildAt(2);
                    if (getImageLinearLayout != null) {
                        getImageLinearLayout.removeAllViews();
                    }
                    LinearLayout linearlayout = (LinearLayout) ((LinearLayout) radioGroup.getParent().getParent()).getChildAt(0);
                    if (linearlayout != null) {
                        EditText editText = (EditText) ((LinearLayout) radioGroup.getParent().getParent()).getChildAt(3);
                        if (editText.getTag().toString().trim().equalsIgnoreCase(radioGroup.getTag().toString().trim())) {
                            editText.setVisibility(View.VISIBLE);
                            // A null stored remark is shown as an empty box.
                            editText.setText((GlobleList.mGlobalListForPartFiveAnswer.get(pos).getKGBVInsp_AnswerRemark() != null) ? GlobleList.mGlobalListForPartFiveAnswer.get(pos).getKGBVInsp_AnswerRemark() : "");
                        }
                        ImageView imageView = (ImageView) linearlayout.getChildAt(1);
                        if (imageView.getTag() != null && imageView.getTag().toString().trim().equalsIgnoreCase(radioGroup.getTag().toString())) {
                            imageView.setVisibility(View.GONE);
                        }
                    }
                }
        }
    }

    /**
     * Decodes the saved file at full size with default options; BitmapFactory gives null for a
     * missing or undecodable file.
     */
    private Bitmap getImageBitmap(Tbl_KGBVInspAnswerPhotos list_ofKGBVPhoto) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        return BitmapFactory.decodeFile(list_ofKGBVPhoto.getKGBVInspPhoto_FilePath(), opt);
    }

    /**
     * Scans questions in order. A Yes answer whose photo strip has no child opens a dialog naming
     * the question id and returns false. A No answer ends the scan with true, and unanswered
     * questions are passed over.
     */
    private boolean checkImageMendetory(List<Tbl_KGBVInspQuestionMaster> listOfQuestion) {
        for (int i = 0; i < listOfQuestion.size(); i++) {
            LinearLayout parent = (LinearLayout) ll_main_parent_for_sec5.getChildAt(i);
            LinearLayout getLinearLayout = (LinearLayout) parent.getChildAt(1);
            RadioGroup radioGroup = (RadioGroup) getLinearLayout.getChildAt(0);
            int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
            switch (checkedRadioButtonId) {
                case 0:
                    getLinearLayout = (LinearLayout) ((LinearLayout) radioGroup.getParent().getParent()).getChildAt(2);
                    if (getLinearLayout == null) {
                        // The prompt dialog uses layout_for_beo_dialog; its OK button only
                        // dismisses it.
                        final Dialog mDialog = new Dialog(getActivity());
                        mDialog.setContentView(R.layout.layout_for_beo_dialog);
                        mDialog.show();
                        TextView tv_text = (TextView) mDialog.findViewById(R.id.tv_text);
                        Button btn_ok = (Button) mDialog.findViewById(R.id.btn_ok);
                        tv_text.setText(getResources().getString(R.string.please_click_photo) + listOfQuestion.get(i).getKGBVInsp_QuestionId());
                        btn_ok.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                mDialog.dismiss();
                            }
                        });
                        return false;
                    } else {
                        if (getLinearLayout.getChildCount() > 0) {

                        } else {
                            final Dialog mDialog = new Dialog(getActivity());
                            mDialog.setContentView(R.layout.layout_for_beo_dialog);
                            mDialog.show();
                            TextView tv_text = (TextView) mDialog.findViewById(R.id.tv_text);
                            Button btn_ok = (Button) mDialog.findViewById(R.id.btn_ok);
                            tv_text.setText(getResources().getString(R.string.please_click_photo) + listOfQuestion.get(i).getKGBVInsp_QuestionId());
                            btn_ok.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    mDialog.dismiss();
                                }
                            });
                            return false;
                        }
                    }
                    break;
                case 1:
                    return true;


                default:
                    break;

            }
        }
        return true;
    }

    /**
     * Returns false at the first card whose Yes and No buttons are both unchecked, after putting
     * an error on that card's title and moving focus to it; later cards are not marked. An empty
     * question list returns true.
     */
    private boolean getCheckedRadioButton(List<Tbl_KGBVInspQuestionMaster> listOfQuestion) {
        for (int i = 0; i < listOfQuestion.size(); i++) {
            RadioButton checkedRadio = ((RadioButton) ((RadioGroup) ((LinearLayout) ((LinearLayout) ll_main_parent_for_sec5.getChildAt(i)).getChildAt(1)).getChildAt(0)).getChildAt(0));
            RadioButton checkedRadio2 = ((RadioButton) ((RadioGroup) ((LinearLayout) ((LinearLayout) ll_main_parent_for_sec5.getChildAt(i)).getChildAt(1)).getChildAt(0)).getChildAt(1));
            if (checkedRadio.isChecked() || checkedRadio2.isChecked()) {
                continue;
            } else {
                TextView tv = (TextView) ((LinearLayout) ((LinearLayout) ll_main_parent_for_sec5.getChildAt(i)).getChildAt(0)).getChildAt(0);
                if (tv != null) {
                    tv.setError(getResources().getString(R.string.plzselect_ans));
                    // requestFocus does nothing on a view that cannot take focus, so focusability
                    // is switched on first; the radio listener switches it off again once an
                    // answer is chosen.
                    tv.setFocusable(true);
                    tv.setFocusableInTouchMode(true);
                    tv.requestFocus();
                }
                return false;
            }


        }
        return true;
    }

    /**
     * Builds a full-width, centred section title in colorPrimary at 18sp with 10px padding.
     */
    private TextView getTextViewForSectionName(String strName) {
        TextView tv_sectionname = new TextView(getActivity());
        tv_sectionname.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        tv_sectionname.setText(strName);
        tv_sectionname.setTextColor(getResources().getColor(R.color.colorPrimary));
        tv_sectionname.setTextSize(18);
        tv_sectionname.setGravity(Gravity.CENTER);
        tv_sectionname.setPadding(10, 10, 10, 10);

        return tv_sectionname;
    }

    /**
     * Creates one question card tagged with its zero-based index as a String. The four addView
     * calls fix the child positions that all other methods depend on: header row, radio row, photo
     * strip, then remark box.
     */
    private LinearLayout getLinearLayoutForQuestions(int i, String strQuestionTitle, int tag_keyNolayout, Bundle savedInstanceState) {
        LinearLayout linearLayout = new LinearLayout(getActivity());
        LinearLayout.LayoutParams layoutParmaForSubTittle = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParmaForSubTittle.setMargins(10, 10, 10, 15);
        linearLayout.setLayoutParams(layoutParmaForSubTittle);
        linearLayout.setTag("" + tag_keyNolayout);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setPadding(5, 5, 5, 5);
        linearLayout.setBackground(getResources().getDrawable(R.drawable.edit_text_rounded_border));
        linearLayout.addView(getTextViewWithQuestionAndImage(i, strQuestionTitle, tag_keyNolayout, savedInstanceState));
        linearLayout.addView(CreateRadioButton(tag_keyNolayout, ""));
        linearLayout.addView(getImageViewInLinearlayout(tag_keyNolayout));
        linearLayout.addView(getEditTextForRemark(tag_keyNolayout));
        return linearLayout;
    }

    /**
     * Header row split 9 to 1 by weight between the numbered question text and the camera icon.
     * The icon starts hidden and appears only after Yes is chosen. Its tag is the index followed
     * by a space, for example "2 " for the third question, so readers trim it before comparing or
     * parsing.
     */
    private LinearLayout getTextViewWithQuestionAndImage(int i, String strQuestionTitle, int tag_Key, Bundle savedInstanceState) {
        LinearLayout linearLayout = new LinearLayout(getActivity());
        LinearLayout.LayoutParams linearlayoutParam = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(linearlayoutParam);
        linearLayout.setWeightSum(10);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);

        TextView textView = new TextView(getActivity());
        textView.setGravity(Gravity.LEFT);
        textView.setTextSize(16);
        textView.setPadding(10, 10, 10, 10);
        textView.setTextColor(getResources().getColor(R.color.blackcolor));
        // For the third card this shows " 3 .Question text".
        textView.setText(" " + i + " ." + strQuestionTitle);
        LinearLayout.LayoutParams layoutParmaForSubTittle = new LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT, 9
        );
        textView.setLayoutParams(layoutParmaForSubTittle);
        linearLayout.addView(textView);

        final ImageView imageView = new ImageView(getActivity());
        layoutParmaForSubTittle = new LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1
        );
        imageView.setLayoutParams(layoutParmaForSubTittle);
        imageView.setTag(tag_Key + " ");
        imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_camera_alt_black_24dp));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            imageView.setForegroundGravity(Gravity.RIGHT);
        }
        linearLayout.addView(imageView);
        imageView.setVisibility(View.GONE);
        // One tap sets up a single capture for this card; the result handlers later read the
        // linearLayoutsetView and ClickedImagetag values set here.
        imageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    LinearLayout getImageLinearLayout = (LinearLayout) ((LinearLayout) imageView.getParent().getParent()).getChildAt(2);
                    if (getImageLinearLayout != null) {
                        // Tags the strip with the Integer index so that the result handlers can
                        // map the new photo back to its question.
                        linearLayoutsetView = getImageLinearLayout;
                        linearLayoutsetView.setTag(tag_Key);
                    }
                    // Finds the same card again by index through ll_main_parent_for_sec5 and walks
                    // down to its strip.
                    LinearLayout getLinearLayout = (LinearLayout) ll_main_parent_for_sec5.getChildAt(tag_Key);
                    getLinearLayout = (LinearLayout) getLinearLayout.getChildAt(1);
                    RadioGroup radioGroup = (RadioGroup) getLinearLayout.getChildAt(0);
                    getImageLinearLayout = (LinearLayout) ((LinearLayout) radioGroup.getParent().getParent()).getChildAt(2);
                    // Allows one photo per question: a strip that already holds a thumbnail blocks
                    // a new capture and shows a toast.
                    if (getImageLinearLayout == null || getImageLinearLayout.getChildCount() >= 1) {
                        Toast.makeText(getActivity(), getResources().getString(R.string.cant_click_more_than_one_photo), Toast.LENGTH_SHORT).show();
                    } else {
                        // Trimming turns the icon tag "2 " into the index 2.
                        ClickedImagetag = Integer.parseInt(imageView.getTag().toString().trim());
                        SharedPreferences mCameraPreferences_fileName = getActivity().getSharedPreferences("CameraMode", Context.MODE_PRIVATE);
                        // The camera mode comes from the "CameraMode" preferences, key "Camera",
                        // default "1". "1" starts CCameraActivity with request code 3. Any other
                        // value uses the system capture intent with
                        // ATTACHMENT_CHOICE_CAMERA_PHOTO, which returns only a small bitmap in the
                        // "data" extra.
                        String CameraMode = mCameraPreferences_fileName.getString("Camera", "1");
                        if (!CameraMode.equalsIgnoreCase("1")) {
                            Intent getFotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            startActivityForResult(getFotoIntent, ATTACHMENT_CHOICE_CAMERA_PHOTO);
                        } else {
                            // When storage permission is missing, the permission request is shown
                            // and this tap starts no capture; the user has to tap the icon again
                            // after granting it.
                            boolean isStoragePermission = isStoragePermissionGranted();
                            if (isStoragePermission) {
                                try {
                                    // Failures while starting the in-app camera are ignored.
                                    CameraXWork();
                                } catch (Exception e) {
                                }
                            }
                        }
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });
        return linearLayout;
    }

    /**
     * On API 23 and above, returns whether WRITE_EXTERNAL_STORAGE is currently granted. When it is
     * not, it asks for it through the activity with request code 1 and returns false at once,
     * without waiting for the answer. Below API 23 the permission is granted at install, so it
     * returns true.
     */
    private boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.v("Inspection TAG", "Permission Granted");
                return true;
            } else {

                Log.v("Inspection TAG", "Permission is Revoked");
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation

            Log.v("Inspection TAG", "Permission Granted");
            return true;
        }
    }

    /**
     * Launches the in-app camera with request code 3; onActivityResult expects that result to
     * carry the saved image path in the "File" extra.
     */
    private void CameraXWork() {
        Intent intent = new Intent(getActivity(), CCameraActivity.class);
        startActivityForResult(intent, 3);
    }

    /**
     * Builds the radio row: a Yes/No group on 8 of 10 weight units and a photo holder on the other
     * 2. Every group gives its buttons ids 0 (Yes) and 1 (No), and every switch on
     * getCheckedRadioButtonId in this class keys on those two values.
     */
    private LinearLayout CreateRadioButton(int tag_keNolayout, String strfrom) {
        LinearLayout linearLayout = new LinearLayout(getActivity());
        LinearLayout.LayoutParams layoutParmaForsCodeTittle1 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(layoutParmaForsCodeTittle1);
        layoutParmaForsCodeTittle1.setMargins(5, 20, 20, 20);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setWeightSum(10);

        // Assigns the shared radioGroup field; the group's tag is the zero-based index as a
        // String, matching its card's tag.
        radioGroup = new RadioGroup(getActivity());
        LinearLayout.LayoutParams layoutPramRadio = new LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT, 8
        );
        layoutPramRadio.setMargins(0, 0, 0, 0);
        radioGroup.setOrientation(RadioGroup.HORIZONTAL);
        radioGroup.setTag("" + tag_keNolayout);
        radioGroup.setGravity(Gravity.LEFT);
        radioGroup.setPadding(30, 10, 10, 10);
        radioGroup.setLayoutParams(layoutPramRadio);

        for (int j = 0; j < 2; j++) {
            RadioButton radioButton = new RadioButton(getActivity());
            // Every group reuses ids 0 and 1, so automatic state saving is turned off for the
            // buttons and checked states are restored from GlobleList instead.
            radioButton.setSaveEnabled(false);
            radioButton.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            if (j == 0) {
                radioButton.setText(getResources().getString(R.string.Yes));
                radioButton.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.colorGreen)));
                // Pre-checks from the shared answers only when they hold exactly one entry per
                // question: answer "0" checks Yes here, and answer "1" checks No in the branch
                // below.
                if (GlobleList.mGlobalListForPartFiveAnswer != null && GlobleList.mGlobalListForPartFiveAnswer.size() == listOfQuestionOfSec5.size()) {
                    if (GlobleList.mGlobalListForPartFiveAnswer.get(tag_keNolayout) != null && GlobleList.mGlobalListForPartFiveAnswer.get(tag_keNolayout).getKGBVInsp_Answer().equalsIgnoreCase("0")) {
                        radioButton.setChecked(true);
                    } else {
                        radioButton.setChecked(false);
                    }
                }
                radioButton.setId(j);
            } else {
                radioButton.setText(getResources().getString(R.string.No));
                radioButton.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.colorRed)));
                if (GlobleList.mGlobalListForPartFiveAnswer != null && GlobleList.mGlobalListForPartFiveAnswer.size() == listOfQuestionOfSec5.size()) {
                    if (GlobleList.mGlobalListForPartFiveAnswer.get(tag_keNolayout) != null && GlobleList.mGlobalListForPartFiveAnswer.get(tag_keNolayout).getKGBVInsp_Answer().equalsIgnoreCase("1")) {
                        radioButton.setChecked(true);
                    } else {
                        radioButton.setChecked(false);
                    }
                }
                radioButton.setId(j);
            }
            radioGroup.addView(radioButton);
        }
        linearLayout.addView(radioGroup);
        // Attached after both buttons are added, so the pre-checks above do not trigger it.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                ((LinearLayout) group.getParent().getParent()).getTag().toString();
                try {
                    // Clears the "please select" message that getCheckedRadioButton put on this
                    // card's title, leaving the drawable_for_error icon, and makes the title
                    // unfocusable again.
                    TextView tv = (TextView) ((LinearLayout) ((LinearLayout) group.getParent().getParent()).getChildAt(0)).getChildAt(0);
                    if (tv != null) {
                        tv.setError("", getResources().getDrawable(R.drawable.drawable_for_error));
                        tv.setFocusable(false);
                        tv.setFocusableInTouchMode(false);
                    }
                } catch (Exception e) {
                }

                int selectedId = group.getCheckedRadioButtonId();
                // Yes (0) reveals the camera icon and hides the remark; photos already taken stay
                // in the strip.
                switch (selectedId) {
                    case 0:
                        // Acts only when the group and its card carry the same index tag.
                        if (group.getTag().toString().equalsIgnoreCase(((LinearLayout) group.getParent().getParent()).getTag().toString()) && group.getTag().toString() != null) {
                            LinearLayout linearlayoutCAmera = (LinearLayout) ((LinearLayout) group.getParent().getParent()).getChildAt(0);
                            if (linearlayoutCAmera != null) {
                                ImageView imageView = (ImageView) linearlayoutCAmera.getChildAt(1);
                                if (imageView.getTag() != null && imageView.getTag().toString().trim().equalsIgnoreCase(group.getTag().toString().trim())) {
                                    imageView.setVisibility(View.VISIBLE);
                                    EditText editText = (EditText) ((LinearLayout) group.getParent().getParent()).getChildAt(3);
                                    if (editText.getTag().toString().trim().equalsIgnoreCase(group.getTag().toString().trim())) {
                                        editText.setVisibility(View.GONE);
                                    }
                                }
                            }

                        }
                        break;
                    // Choosing No removes the thumbnails from the strip and this question's
                    // entries in GlobleList.mGlobalListOfKGBVPhoto. Their files are not touched here.
                    case 1:
                        if (group.getTag().toString().trim().equalsIgnoreCase(((LinearLayout) group.getParent().getParent()).getTag().toString().trim()) && group.getTag().toString() != null) {
                            LinearLayout getImageLinearLayout = (LinearLayout) ((LinearLayout) group.getParent().getParent()).getChildAt(2);
                            // Maps the group's tag back to the question id that photo records
                            // store.
                            String noQuestionId = listOfQuestionOfSec5.get(Integer.parseInt(group.getTag().toString().trim())).getKGBVInsp_QuestionId();
                            if (GlobleList.mGlobalListOfKGBVPhoto != null) {
                                // Walks the list from the end, so removing an entry does not shift
                                // entries that have not been checked yet.
                                for (int k = GlobleList.mGlobalListOfKGBVPhoto.size() - 1; k >= 0; k--) {
                                    if (GlobleList.mGlobalListOfKGBVPhoto.get(k) != null && noQuestionId.equalsIgnoreCase(GlobleList.mGlobalListOfKGBVPhoto.get(k).getKGBVInspPhoto_QuestionId())) {
                                        GlobleList.mGlobalListOfKGBVPhoto.remove(k);
                                    }
                                }
                            }
                            if (getImageLinearLayout != null) {

                                getImageLinearLayout.removeAllViews();
                            }
                            LinearLayout linearlayout = (LinearLayout) ((LinearLayout) group.getParent().getParent()).getChildAt(0);
                            if (linearlayout != null) {
                                ImageView imageView = (ImageView) linearlayout.getChildAt(1);
                                if (imageView.getTag() != null && imageView.getTag().toString().trim().equalsIgnoreCase(group.getTag().toString())) {
                                    imageView.setVisibility(View.GONE);
                                    EditText editText = (EditText) ((LinearLayout) group.getParent().getParent()).getChildAt(3);
                                    if (editText.getTag().toString().trim().equalsIgnoreCase(group.getTag().toString().trim())) {
                                        editText.setVisibility(View.VISIBLE);
                                    }
                                }
                            }

                        }
                        break;
                }
            }
        });
        // Photo holder beside the radio group, tagged with the Integer index; it holds one empty
        // inner layout that is also tagged with the index.
        LinearLayout llPhotoLayout = new LinearLayout(getActivity());
        LinearLayout.LayoutParams layoutPramForPhotos = new LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT, 2);
        llPhotoLayout.setLayoutParams(layoutPramForPhotos);
        llPhotoLayout.setOrientation(LinearLayout.HORIZONTAL);
        llPhotoLayout.setGravity(Gravity.LEFT);
        llPhotoLayout.setTag(tag_keNolayout);
        LinearLayout getImageLinearLayout = new LinearLayout(getActivity());
        getImageLinearLayout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        getImageLinearLayout.setTag(tag_keNolayout);
        llPhotoLayout.addView(getImageLinearLayout);
        linearLayout.addView(llPhotoLayout);
        return linearLayout;
    }

    /**
     * Builds a card's photo strip and adds a thumbnail for each entry of
     * GlobleList.mGlobalListOfKGBVPhoto whose question id matches this card's question, so photos
     * taken earlier reappear when the fragment is rebuilt. Errors while decoding or matching are
     * printed, and the strip is returned with whatever was added before the error.
     */
    private LinearLayout getImageViewInLinearlayout(int tag_keNolayout) {
        LinearLayout llPhotoLayout = new LinearLayout(getActivity());
        LinearLayout.LayoutParams layoutPramForPhotos = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        llPhotoLayout.setLayoutParams(layoutPramForPhotos);
        llPhotoLayout.setOrientation(LinearLayout.HORIZONTAL);
        llPhotoLayout.setGravity(Gravity.LEFT);
        llPhotoLayout.setTag(tag_keNolayout);

        try {
            if (GlobleList.mGlobalListOfKGBVPhoto != null && GlobleList.mGlobalListOfKGBVPhoto.size() > 0) {
                for (int i = 0; i < GlobleList.mGlobalListOfKGBVPhoto.size(); i++) {
                    if (GlobleList.mGlobalListOfKGBVPhoto.get(i) != null && GlobleList.mGlobalListOfKGBVPhoto.get(i).getKGBVInspPhoto_QuestionId().equalsIgnoreCase(listOfQuestionOfSec5.get(tag_keNolayout).getKGBVInsp_QuestionId())) {
                        // Each thumbnail container receives, in this order, the 100x100 image, the
                        // cross icon and a hidden TextView holding the file path.
                        View v = getTextView(GlobleList.mGlobalListOfKGBVPhoto.get(i).getKGBVInspPhoto_FilePath());
                        RelativeLayout relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(200, 200);
                        relativeLayout.addView(getImageViewForRelativeLayoutForGallery(getImageBitmap(GlobleList.mGlobalListOfKGBVPhoto.get(i)), 100, 100));
                        relativeLayout.setVisibility(View.VISIBLE);
                        View imageView = getImageViewForRelativeLayoutCrossImage();
                        imageView.setPadding(0, 0, 0, 0);
                        relativeLayout.setPadding(0, 0, 0, 0);
                        relativeLayout.addView(imageView);
                        relativeLayout.addView(v);
                        llPhotoLayout.addView(relativeLayout);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return llPhotoLayout;
    }

    /**
     * Remark box tagged with the Integer index and hidden until No is chosen; its trimmed text
     * becomes the answer's remark.
     */
    private EditText getEditTextForRemark(int tag_keNolayout) {
        EditText editText = new EditText(getActivity());
        LinearLayout.LayoutParams layoutparam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        layoutparam.setMargins(10, 0, 10, 5);
        editText.setLayoutParams(layoutparam);
        editText.setTag(tag_keNolayout);
        editText.setHint(getResources().getString(R.string.remark_optional));
        editText.setTextSize(16);
        editText.setVisibility(View.GONE);

        return editText;
    }

    /**
     * Two capture paths end here. Request 3 from the in-app camera passes the saved path to
     * CameraworkerThread, which decodes and saves the image off the main thread. Request
     * ATTACHMENT_CHOICE_CAMERA_PHOTO from the system camera is handled here, using the small
     * bitmap in the "data" extra. Any other request code, a cancelled capture or missing data does
     * nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && resultCode == Activity.RESULT_OK && requestCode == 3) {
            currentPhotopath = data.getExtras().get("File").toString();
            CameraworkerThread tt = new CameraworkerThread(getActivity(), currentPhotopath);
            tt.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else if (requestCode == ATTACHMENT_CHOICE_CAMERA_PHOTO && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                Bundle extras = data.getExtras();
                if (extras != null) {
                    imgBitmap = (Bitmap) extras.get("data");
                    if (imgBitmap != null) {
                        bitmapForCompression = imgBitmap;
                        // A landscape bitmap is turned 90 degrees so that the saved image is
                        // portrait; a 160x120 bitmap becomes 120x160.
                        if (imgBitmap.getWidth() > imgBitmap.getHeight()) {
                            imgBitmap = RotateImageBitmap(imgBitmap, 90f);
                            bitmapForCompression = RotateImageBitmap(bitmapForCompression, 90f);
                        }
                        Bitmap newBitmap = null;
                        if (imgBitmap != null) {
                            // The file written below is this rounded-corner copy, compressed as
                            // JPEG at quality 85.
                            newBitmap = Imagehelpher.getRoundedCornerBitmap(imgBitmap, 10);
                        }
                        ByteArrayOutputStream bos = new ByteArrayOutputStream();
                        newBitmap.compress(Bitmap.CompressFormat.JPEG, 85, bos);
                        byte[] bitmapdata = bos.toByteArray();
                        ContextWrapper cw = new ContextWrapper(getActivity());
                        // Photos from this path go into the app-private "MDM_Inspection_Photos"
                        // directory, which getDir creates when it is absent.
                        File directory = cw.getDir("MDM_Inspection_Photos", Context.MODE_PRIVATE);

                        // The millisecond timestamp keeps file names distinct between captures.
                        fileName = "Image_" + System.currentTimeMillis() + ".jpg";

                        File mypath = new File(directory, fileName);
                        FileOutputStream fos = null;
                        SourcefilePath = mypath.toString();
                        try {
                            try {
                                fos = new FileOutputStream(mypath);
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            }
                            if (fos != null) {
                                fos.write(bitmapdata);
                                fos.flush();
                                fos.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            if (fos != null) {
                                try {
                                    fos.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // For a freshly opened local file, available() returns its byte count,
                        // which is divided by 1024 twice and rounded to three decimals; 524288
                        // bytes becomes 0.5.
                        try {
                            InputStream sourceStream = null;
                            sourceStream = new FileInputStream(SourcefilePath);
                            // Available stream size
                            mFileSize = sourceStream.available();
                            sourceStream.close();

                            // convertion to KB
                            mFileSize = mFileSize / 1024;
                            // Converstion to MB
                            mFileSize = mFileSize / 1024;
                            double res = Double.parseDouble(new DecimalFormat("##.###")
                                    .format(mFileSize));
                            mFileSize = res;

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // The photo is recorded only when the remembered strip carries the index
                        // of the tapped question; otherwise nothing is added to the list or to the
                        // screen.
                        if (linearLayoutsetView != null && linearLayoutsetView.getTag() != null) {
                            if (linearLayoutsetView != null && linearLayoutsetView.getTag() != null && linearLayoutsetView.getTag().toString().equalsIgnoreCase("")) {
                                ImageView imageView = new ImageView(getActivity());
                            }

                            if (linearLayoutsetView.getTag().toString().equalsIgnoreCase(ClickedImagetag + "") && imgBitmap != null) {
                                // The capture time uses an English-locale dd/MM/yyyy HH:mm:ss
                                // format.
                                SimpleDateFormat dateFormat = new SimpleDateFormat(
                                        "dd/MM/yyyy HH:mm:ss", new Locale("en"));
                                currentdate = dateFormat.format(new Date());
                                Tbl_KGBVInspAnswerPhotos photos = new Tbl_KGBVInspAnswerPhotos();
                                photos.setKGBVInspPhoto_Filename(fileName);
                                photos.setKGBVInspPhoto_FilePath(SourcefilePath);
                                photos.setPhotoType("KGBV Inspection File");
                                // Coordinates are read at this moment from the static latitude and
                                // longitude fields of KGBV_SelectSchoolDetailsActivity.
                                photos.setKGBVInspPhoto_Long(String.valueOf(KGBV_SelectSchoolDetailsActivity.longitude));
                                photos.setKGBVInspPhoto_Latt(String.valueOf(KGBV_SelectSchoolDetailsActivity.latitude));
                                photos.setKGBVInspPhoto_ClickedAt(currentdate);
                                photos.setIsFileSynced("false");
                                photos.setKGBVInspPhoto_ImageSize(String.valueOf(mFileSize));
                                // A strip tag of 2 selects listOfQuestionOfSec5.get(2) to get the
                                // question id.
                                photos.setKGBVInspPhoto_QuestionId(listOfQuestionOfSec5.get(Integer.parseInt(linearLayoutsetView.getTag().toString())).getKGBVInsp_QuestionId());
                                GlobleList.mGlobalListOfKGBVPhoto.add(photos);
                                View v = getTextView(SourcefilePath);
                                RelativeLayout relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(200, 200);
                                relativeLayout.addView(getImageViewForRelativeLayoutForGallery(imgBitmap, 100, 100));
                                relativeLayout.setVisibility(View.VISIBLE);
                                View imageView = getImageViewForRelativeLayoutCrossImage();
                                imageView.setPadding(0, 0, 0, 0);
                                relativeLayout.setPadding(0, 0, 0, 0);
                                relativeLayout.addView(imageView);
                                relativeLayout.addView(v);
                                linearLayoutsetView.setVisibility(View.VISIBLE);
                                // The thumbnail is built from the rotated bitmap in memory rather
                                // than read back from the saved file.
                                linearLayoutsetView.addView(relativeLayout);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows a rounded-corner copy of the bitmap at width x height with a 10px top and left margin;
     * its click listener does nothing.
     */
    private View getImageViewForRelativeLayoutForGallery(Bitmap imgBitmap, int width, int height) {
        ImageView imageView = new ImageView(getActivity().getApplicationContext());
        RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(width, height);
        layoutParam.setMargins(10, 10, 0, 0);
        imageView.setLayoutParams(layoutParam);
        Bitmap newBitmap = Imagehelpher.getRoundedCornerBitmap(imgBitmap, 10);
        imageView.setImageBitmap(newBitmap);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });


        return imageView;
    }

    /**
     * Container for one thumbnail. Callers add the image, the cross icon and the hidden path text
     * in that order, which the cross handler's getChildAt(2) relies on. Its click listener does
     * nothing.
     */
    private RelativeLayout getRelativeLayoutForInertingIntoLinearLayout(int width, int height) {
        RelativeLayout relativeLayout = new RelativeLayout(getActivity().getApplicationContext());
        RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(width, height);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return relativeLayout;
    }

    /**
     * Cross icon that removes its photo. Only when File.delete reports success does it remove the
     * thumbnail container from the strip and drop the GlobleList.mGlobalListOfKGBVPhoto entries
     * whose path matches, ignoring case. If the delete fails, the screen and the list stay as they
     * were.
     */
    private View getImageViewForRelativeLayoutCrossImage() {
        ImageView imageView = new ImageView(getActivity().getApplicationContext());
        RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        imageView.setLayoutParams(layoutParam);
        imageView.setImageResource(R.drawable.ic_cross);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout parentRelativeLayout = (RelativeLayout) imageView.getParent();
                LinearLayout getLinearlayout = (LinearLayout) parentRelativeLayout.getParent();
                int count = getLinearlayout.getChildCount();
                String id = String.valueOf(parentRelativeLayout.getId());
                // the hidden third child holds the photo's file path
                View view1 = parentRelativeLayout.getChildAt(2);
                TextView textView = (TextView) view1;
                String abc = textView.getText().toString();
                if (abc != null && new File(abc).delete() == true) {
                    new File(abc).delete();
                    parentRelativeLayout.setVisibility(View.GONE);
                    getLinearlayout.removeView(parentRelativeLayout);
                    for (int i = 0; i < GlobleList.mGlobalListOfKGBVPhoto.size(); i++) {
                        if (GlobleList.mGlobalListOfKGBVPhoto.get(i).getKGBVInspPhoto_FilePath().equalsIgnoreCase(abc)) {
                            GlobleList.mGlobalListOfKGBVPhoto.remove(i);
                        }
                    }
                }
            }
        });
        return imageView;
    }

    /**
     * Hidden TextView whose only role is to carry a photo's file path inside its thumbnail
     * container.
     */
    private View getTextView(String filePath) {
        TextView textView = new TextView(getActivity().getApplicationContext());
        RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(110,
                140);
        layoutParam.setMargins(0, 0, 0, 0);
        textView.setText(filePath);
        textView.setVisibility(View.GONE);
        return textView;
    }

    /**
     * Binds the layout views used in this class; it must run before anything touches
     * ll_main_parent_for_sec5, the buttons or the title.
     */
    private void findViewByIds(View v) {
        ll_main_parent_for_sec5 = (LinearLayout) v.findViewById(R.id.ll_main_parent_for_sec5);
        btn_previous = (Button) v.findViewById(R.id.btn_previous);
        btn_next = (Button) v.findViewById(R.id.btn_next);
        tv_question_title_sec5 = (TextView) v.findViewById(R.id.tv_question_title_sec5);
        et_RequestFocus = (EditText) v.findViewById(R.id.et_RequestFocus);
    }

    /**
     * Background step for the in-app camera path. doInBackground loads and shrinks the captured
     * file, stamps the time and coordinates on it, saves a JPEG and returns the result in a
     * CameraEntity. onPostExecute, on the main thread, records the photo and adds its thumbnail.
     * Besides the entity, the two steps pass fileName, SourcefilePath and mFileSize through the
     * fragment's fields.
     */
    private class CameraworkerThread extends AsyncTask<Void, Long, Object> {
        Context context;
        String filestrpath;
        ProgressDialog progressDialog = null;

        public CameraworkerThread(Context context, String filestrpath) {
            this.context = context;
            this.filestrpath = filestrpath;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(context);
            progressDialog.setTitle(context.getResources().getString(R.string.title_plz_wait));
            progressDialog.show();
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);

        }

        @Override
        protected Object doInBackground(Void... voids) {
            // Works on the fragment's currentPhotopath, which onActivityResult sets just before
            // starting the task.
            CameraEntity cameraEntity = new CameraEntity();
            Bitmap newBitmap = null;
            Bitmap bitmap = null;
            BitmapFactory.Options bfo = new BitmapFactory.Options();
            // The first pass reads only the image dimensions and allocates no pixels.
            bfo.inJustDecodeBounds = true;
            bitmap = BitmapFactory.decodeFile(currentPhotopath, bfo);
            int widthImg = bfo.outWidth;
            int heightImg = bfo.outHeight;
            // The sample size keeps the decoded image at roughly 600px or more on its shorter
            // side. For 4000x3000, min(6, 5) is 5; BitmapFactory rounds this down to the power of
            // two 4 and decodes 1000x750. Images under 1200px on either side get 1.
            int scale = (int) Math.max(1, Math.min(widthImg / 600, heightImg / 600));
            bfo.inJustDecodeBounds = false;
            bfo.inSampleSize = scale;
            bfo.inPurgeable = true;
            try {
                bitmap = BitmapFactory.decodeFile(currentPhotopath, bfo);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A failed decode leaves bitmap null, so the task returns an entity whose file name
            // was never set, and onPostExecute adds nothing.
            if (bitmap != null) {
                try {
                    // Continuing the example, the 1000x750 bitmap is centre-cropped to 750x750 and
                    // scaled to 600x600.
                    bitmap = cropAndScale(bitmap, 600);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                newBitmap = Imagehelpher.getRoundedCornerBitmap(bitmap, 10);
                // Canvas can draw only into a mutable bitmap, hence the ARGB_8888 mutable copy.
                newBitmap = newBitmap.copy(Bitmap.Config.ARGB_8888, true);
                Paint paint = new Paint();
                paint.setColor(Color.RED);
                paint.setTextSize(15f);// size
                // With CENTER alignment, the x value 100 is the horizontal centre of each text
                // line.
                paint.setTextAlign(Align.CENTER);
                paint.setStyle(Style.FILL);

                Canvas canvas = new Canvas(newBitmap);

                // Each line's baseline is at 50, 100 or 150 plus the measured width of "yY".
                float heightText = paint.measureText("yY");


                LocalDateTime = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en")).format(new Date());
                canvas.drawText("Time :- "
                        + LocalDateTime, 100,
                        50 + heightText, paint);
                canvas.drawText("Latitude :- "
                        + String.valueOf(KGBV_SelectSchoolDetailsActivity.latitude), 100,
                        100 + heightText, paint);
                canvas.drawText("Longitude :- "
                        + String.valueOf(KGBV_SelectSchoolDetailsActivity.longitude), 100,
                        150 + heightText, paint);
                newBitmap = Imagehelpher.getRoundedCornerBitmap(newBitmap, 10);
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                newBitmap.compress(Bitmap.CompressFormat.JPEG, 85, bos);
                byte[] bitmapdata = bos.toByteArray();
                ContextWrapper cw = new ContextWrapper(getActivity());
                // Photos from this path go into the app-private "Aganwadi_Photos" directory, not
                // the directory used by the system-camera path.
                File directory = cw.getDir("Aganwadi_Photos", Context.MODE_PRIVATE);
                fileName = "Image_" + System.currentTimeMillis() + ".jpg";
                FileOutputStream fos = null;
                File mypath = new File(directory, fileName);
                SourcefilePath = mypath.toString();
                cameraEntity.setBitmap(newBitmap);
                cameraEntity.setFileName(fileName);
                cameraEntity.setFilePath(SourcefilePath);
                // A failed write clears the entity's file name, which makes onPostExecute skip the
                // photo.
                try {
                    fos = new FileOutputStream(mypath);
                    fos.write(bitmapdata);
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    cameraEntity.setFileName("");
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException closeError) {
                            closeError.printStackTrace();
                        }
                    }
                }
                // Same megabyte calculation as in onActivityResult; on failure it is only logged
                // and mFileSize keeps its earlier value.
                try {
                    InputStream sourceStream = null;
                    sourceStream = new FileInputStream(SourcefilePath);
                    // Available stream size
                    mFileSize = sourceStream.available();
                    sourceStream.close();

                    // convertion to KB
                    mFileSize = mFileSize / 1024;
                    // Converstion to MB
                    mFileSize = mFileSize / 1024;
                    double res = Double.parseDouble(new DecimalFormat("##.###")
                            .format(mFileSize));
                    mFileSize = res;

                } catch (Exception e) {
                    Log.e("Error", "From Compresssing >>" + e.getMessage());
                }
            }
            return cameraEntity;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            if (progressDialog != null)
                progressDialog.dismiss();
            CameraEntity cameraEntity = (CameraEntity) o;
            if (cameraEntity.getFileName() != null && !cameraEntity.getFileName().equalsIgnoreCase("")
                    && linearLayoutsetView != null && linearLayoutsetView.getTag() != null) {
                if (linearLayoutsetView != null && linearLayoutsetView.getTag() != null && linearLayoutsetView.getTag().toString().equalsIgnoreCase("")) {
                    ImageView imageView = new ImageView(getActivity());
                }

                if (linearLayoutsetView.getTag().toString().equalsIgnoreCase(ClickedImagetag + "")) {
                    SimpleDateFormat dateFormat = new SimpleDateFormat(
                            "dd/MM/yyyy HH:mm:ss", new Locale("en"));
                    currentdate = dateFormat.format(new Date());
                    Tbl_KGBVInspAnswerPhotos photos = new Tbl_KGBVInspAnswerPhotos();
                    photos.setKGBVInspPhoto_Filename(fileName);
                    photos.setKGBVInspPhoto_FilePath(SourcefilePath);
                    photos.setPhotoType("KGBV Inspection File");
                    photos.setKGBVInspPhoto_Long(String.valueOf(KGBV_SelectSchoolDetailsActivity.longitude));
                    photos.setKGBVInspPhoto_Latt(String.valueOf(KGBV_SelectSchoolDetailsActivity.latitude));
                    photos.setKGBVInspPhoto_ClickedAt(currentdate);
                    photos.setIsFileSynced("false");
                    photos.setKGBVInspPhoto_ImageSize(String.valueOf(mFileSize));
                    // The strip's Integer tag selects the question whose id this record stores.
                    photos.setKGBVInspPhoto_QuestionId(listOfQuestionOfSec5.get(Integer.parseInt(linearLayoutsetView.getTag().toString())).getKGBVInsp_QuestionId());
                    GlobleList.mGlobalListOfKGBVPhoto.add(photos);
                    View v = getTextView(SourcefilePath);
                    RelativeLayout relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(200, 200);
                    relativeLayout.addView(getImageViewForRelativeLayoutForGallery(cameraEntity.getBitmap(), 100, 100));
                    relativeLayout.setVisibility(View.VISIBLE);
                    View imageView = getImageViewForRelativeLayoutCrossImage();
                    imageView.setPadding(0, 0, 0, 0);
                    relativeLayout.setPadding(0, 0, 0, 0);
                    relativeLayout.addView(imageView);
                    relativeLayout.addView(v);
                    linearLayoutsetView.setVisibility(View.VISIBLE);
                    linearLayoutsetView.addView(relativeLayout);
                }
            }
        }
    }
}
