/*
 * Builds section eight of the KGBV inspection questionnaire as a column of Yes/No question cards,
 * records the answers and lets the inspector attach one geotagged photo per question. onCreateView
 * loads the questions for section "8" from DataSources, builds one card per question into
 * ll_PartThree and restores earlier answers from GlobleList.mGlobalListForPartEightAnswer. Next
 * validates the cards, rewrites that list and moves on to PartNineFragment, while Previous goes
 * back to PartSevenFragment. A photo starts at a card's camera icon and reaches onActivityResult
 * in one of two ways: directly as a system camera thumbnail, or through CameraworkerThread as a
 * CCameraActivity file. Either way it ends as a Tbl_KGBVInspAnswerPhotos entry in
 * GlobleList.mGlobalListOfKGBVPhoto plus a thumbnail in the card. Views are found by child
 * position and by tags holding the question index, so the card layout order must stay as built in
 * getLinearLayoutForQuestions.
 */
package com.quanetro.prerna_inspection.InspectionKGBV_Work.Fragments;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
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
import androidx.fragment.app.FragmentTransaction;

import com.quanetro.prerna_inspection.CameraX.CCameraActivity;
import com.quanetro.prerna_inspection.Entity.CameraEntity;
import com.quanetro.prerna_inspection.Helper.Imagehelpher;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Activities.KGBV_SelectSchoolDetailsActivity;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.Tbl_KGBVInspAnswerMaster;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.Tbl_KGBVInspAnswerPhotos;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.Tbl_KGBVInspQuestionMaster;
import com.quanetro.prerna_inspection.InspectionNewWork.GlobleList;
import com.quanetro.prerna_inspection.R;
import com.quanetro.prerna_inspection.datasources.DataSources;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * State is split between fields of this fragment (the last tapped photo strip and its question
 * index) and the static GlobleList lists, which outlive the fragment so answers and photos survive
 * navigating away and back.
 */
public class PartEightFragment extends Fragment {

    /**
     * Holds the question cards; its child at position i is the card for question i of
     * mListOfQuestionsSectionThree, and every handler relies on that one-to-one order.
     */
    private LinearLayout ll_PartThree;
    private Button btn_next,btn_previous;
    /**
     * Request code for the system camera intent; onActivityResult handles it separately from
     * request code 3, which belongs to CCameraActivity.
     */
    public static final int ATTACHMENT_CHOICE_TASK_TAKE_PHOTO2 = 1;
    /**
     * Reassigned by every CreateRadioButton call, so after the cards are built it points at the
     * last card's group; the handlers look groups up from their card instead of reading this
     * field.
     */
    private RadioGroup radioGroup;
    private File mTempCameraPhotoFile;
    /**
     * fileName and currentdate hold the values of the most recent capture and are read back when
     * its photo record is built.
     */
    private String fileName = "", currentdate = "";
    /**
     * Photo strip (card child 2) of the card whose camera icon was tapped last, tagged with that
     * card's index; the new thumbnail is added here when a camera result arrives.
     */
    private LinearLayout linearLayoutsetView;
    /**
     * Absolute path of the most recently written photo file; it becomes the record's file path and
     * the hidden path text of its thumbnail.
     */
    private String SourcefilePath;
    /**
     * Both default to "0"; longitude is overwritten with the stamp value by CameraworkerThread.
     */
    private String longitude = "0", lattitude = "0";
    private Bitmap bitmapForCompression;
    private String IsPhotos = "";
    /**
     * Question index of the camera icon tapped last; a camera result is attached only when this
     * equals the tag of linearLayoutsetView.
     */
    private int ClickedImagetag = 0;
    private Bitmap imgBitmap;
    /**
     * Size of the most recently written photo in megabytes, rounded to three decimals.
     */
    private double mFileSize = 0;
    private List<Tbl_KGBVInspAnswerPhotos> lstPhotos = new ArrayList<>();
    private boolean IsAllPhotoClicked = false;
    private EditText et_RequestFocus;
     /**
      * Questions of section "8" in the order DataSources returns them; a question's position in
      * this list is also its card's position and the tag value of that card's views.
      */
     private  List<Tbl_KGBVInspQuestionMaster> mListOfQuestionsSectionThree;
    /**
     * Stamp values that CameraworkerThread draws onto a CCameraActivity photo.
     */
    String LocalDateTime = "";
    String latitude,accuracy;
    /**
     * Path of the file returned by CCameraActivity; CameraworkerThread decodes from this field.
     */
    String currentPhotopath;


    public PartEightFragment() {
        // Required empty public constructor
    }


    /**
     * The question list must be loaded before any card is built, because CreateRadioButton and
     * getImageViewInLinearlayout index into it while building.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.fragment_part_eight, container, false);
        findViewByIds(view);
        // Puts the initial focus on et_RequestFocus from the layout before any question view
        // exists.
        et_RequestFocus.requestFocus();
        DataSources dataSources=new DataSources(getActivity());
        // The data source is opened only for this one query, by section key "8", and closed right
        // after it.
        dataSources.open();

        mListOfQuestionsSectionThree = dataSources.getKGBVQuestionMasterById("8");

        dataSources.close();
        // With an empty list no cards are built, and Next then validates trivially and moves on
        // without adding any answers.
        if (mListOfQuestionsSectionThree != null && mListOfQuestionsSectionThree.size() > 0) {
            for (int i = 0; i < mListOfQuestionsSectionThree.size(); i++) {
                String title = mListOfQuestionsSectionThree.get(i).getKGBVInsp_QuestionTitle();

                // The number shown to the user is one-based (i + 1), while the index used for tags
                // and lookups is zero-based.
                ll_PartThree.addView(getLinearLayoutForQuestions(i + 1, title, i, savedInstanceState));

            }
            // Restoring runs only after all cards exist, because it walks ll_PartThree by
            // position.
            if (GlobleList.mGlobalListForPartEightAnswer != null && GlobleList.mGlobalListForPartEightAnswer.size() > 0) {
                setRadioButtonCheckedOnBackPress();

            }

        }
        // Previous replaces the section with PartSevenFragment and keeps the transaction on the
        // back stack; choices made here are not written to the answer list on this path, though
        // photos already added stay in mGlobalListOfKGBVPhoto.
        btn_previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PartSevenFragment partSevenFragment = new PartSevenFragment ();
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.ll_Parent_KGBV, partSevenFragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is saved and no navigation happens unless every card has Yes or No
                // checked.
                if (checkAllFieldEmpty(mListOfQuestionsSectionThree)) {

                    try {
                        for (int i = 0; i < mListOfQuestionsSectionThree.size(); i++) {
                            // One answer record is built per question, in question order, so entry
                            // i of mGlobalListForPartEightAnswer matches card i when it is
                            // restored later.
                            Tbl_KGBVInspAnswerMaster tblSevenSectionTwoAnswerMaster = new Tbl_KGBVInspAnswerMaster();
                            tblSevenSectionTwoAnswerMaster.setKGBVInsp_AnswerQuestionId(mListOfQuestionsSectionThree.get(i).getKGBVInsp_QuestionId());
                            tblSevenSectionTwoAnswerMaster.setIsSync("false");
                            LinearLayout linearlayoutForinternalViews = (LinearLayout) ll_PartThree.getChildAt(i);
                            // Card child 1 is the radio row, and its child 0 is the RadioGroup.
                            LinearLayout linearlayoutForRadioButton = (LinearLayout) linearlayoutForinternalViews.getChildAt(1);
                            RadioGroup radioGroup = (RadioGroup) linearlayoutForRadioButton.getChildAt(0);

                            // Button ids are 0 for Yes and 1 for No, as set in CreateRadioButton,
                            // and the stored answer text is that id.
                            int SelectedId = radioGroup.getCheckedRadioButtonId();
                            // The card is reached again from the group's grandparent (group, then
                            // radio row, then card); its child 3 is the remark EditText.
                            LinearLayout linearLayoutParent = (LinearLayout) radioGroup.getParent().getParent();
                            EditText tv = (EditText) linearLayoutParent.getChildAt(3);
                            // Yes stores answer "0" with an empty remark, so any remark typed
                            // while No was selected is dropped.
                            if (SelectedId == 0) {
                                tblSevenSectionTwoAnswerMaster.setKGBVInsp_AnswerQuestionId(mListOfQuestionsSectionThree.get(i).getKGBVInsp_QuestionId());
                                tblSevenSectionTwoAnswerMaster.setKGBVInsp_Answer("0");

                                tblSevenSectionTwoAnswerMaster.setKGBVInsp_AnswerSheetId("");
                                tblSevenSectionTwoAnswerMaster.setKGBVInsp_AnswerRemark("");

                                // Clearing when the list already holds one entry per question
                                // makes a revisit overwrite rather than append: with 3 questions
                                // and 3 stored answers, i = 0 clears and adds (size 1), then i = 1
                                // and i = 2 bring the size back to 3. A list of any other size is
                                // appended to as it is.
                                if (GlobleList.mGlobalListForPartEightAnswer.size() == mListOfQuestionsSectionThree.size()) {
                                    GlobleList.mGlobalListForPartEightAnswer.clear();
                                }
                                GlobleList.mGlobalListForPartEightAnswer.add(tblSevenSectionTwoAnswerMaster);


                            } else {
                                // No stores answer "1" together with the text of the card's remark
                                // field.
                                if (SelectedId == 1) {
                                    if (tv != null) {
                                        tblSevenSectionTwoAnswerMaster.setKGBVInsp_AnswerRemark(tv.getText().toString());
                                    }
                                    tblSevenSectionTwoAnswerMaster.setKGBVInsp_AnswerQuestionId(mListOfQuestionsSectionThree.get(i).getKGBVInsp_QuestionId());
                                    tblSevenSectionTwoAnswerMaster.setKGBVInsp_Answer("1");

                                    tblSevenSectionTwoAnswerMaster.setKGBVInsp_AnswerSheetId("");
                                    if (GlobleList.mGlobalListForPartEightAnswer.size() == mListOfQuestionsSectionThree.size()) {
                                        GlobleList.mGlobalListForPartEightAnswer.clear();
                                    }

                                    GlobleList.mGlobalListForPartEightAnswer.add(tblSevenSectionTwoAnswerMaster);


                                }

                            }
                        }
                        // Navigation happens only after every record is added; an exception
                        // anywhere in the loop is printed and the fragment stays where it is.
                        PartNineFragment partNineFragment=new PartNineFragment();
                        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.ll_Parent_KGBV,partNineFragment);
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();


                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            }
        });

        return view;
    }
    /**
     * Returns true only when every card has Yes or No checked. At the first unanswered card it
     * puts a plzselect_ans error on the question text, moves focus there and returns false, so one
     * card is flagged per tap of Next.
     */
    private boolean checkAllFieldEmpty(List<Tbl_KGBVInspQuestionMaster> mListOfQuestions) {


        for (int i = 0; i < mListOfQuestions.size(); i++) {
            LinearLayout linearlayoutForinternalViews = (LinearLayout) ll_PartThree.getChildAt(i);
            LinearLayout linearlayoutForRadioButton = (LinearLayout) linearlayoutForinternalViews.getChildAt(1);
            RadioGroup radioGroup = (RadioGroup) linearlayoutForRadioButton.getChildAt(0);

            RadioButton rb_yes = (RadioButton) radioGroup.getChildAt(0);
            RadioButton rb_no = (RadioButton) radioGroup.getChildAt(1);


            if (rb_yes.isChecked() || rb_no.isChecked()) {
            } else {
                // Card child 0 is the header row, and its child 0 is the question TextView.
                LinearLayout linearLayoutForTextViewAndHeading = (LinearLayout) linearlayoutForinternalViews.getChildAt(0);
                TextView tvQuestion = (TextView) linearLayoutForTextViewAndHeading.getChildAt(0);
                if (tvQuestion != null) {
                    tvQuestion.setError(getResources().getString(R.string.plzselect_ans));
                    // The TextView is made focusable so that requestFocus can land on it and show
                    // the error; the radio listener turns focusability off again once an answer is
                    // picked.
                    tvQuestion.setFocusable(true);
                    tvQuestion.setFocusableInTouchMode(true);
                    tvQuestion.requestFocus();
                }
                return false;
            }

        }

        // Reached when every card passed, and also when the list is empty.
        return true;
    }

    /**
     * Binds the views declared in fragment_part_eight.
     */
    private void findViewByIds(View view) {
        btn_next=view.findViewById(R.id.btn_next);
        btn_previous=view.findViewById(R.id.btn_previous);
        ll_PartThree=view.findViewById(R.id.ll_PartThree);
        et_RequestFocus=view.findViewById(R.id.et_RequestFocus);
    }

    /**
     * Builds one card as a vertical LinearLayout tagged with the index as a String. The child
     * order is fixed and every handler depends on it: 0 is the header (question text and camera
     * icon), 1 the radio row, 2 the photo strip and 3 the remark EditText.
     */
    private LinearLayout getLinearLayoutForQuestions(int i, String title, int index, Bundle savedInstanceState) {
        LinearLayout linearLayout = new LinearLayout(getActivity());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);


        layoutParams.setMargins(10, 10, 10, 15);

        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setTag(index + "");
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setPadding(5, 5, 5, 5);

        linearLayout.setBackground(getResources().getDrawable(R.drawable.edit_text_rounded_border));

        linearLayout.addView(getTextViewWithQuestionAndImage(i, title, index, savedInstanceState));
        linearLayout.addView(CreateRadioButton(index, IsPhotos));
        linearLayout.addView(getImageViewInLinearlayout(index));
        linearLayout.addView(getEditTextForRemark(index));

        return linearLayout;
    }

    /**
     * Remark field used with No answers, hidden until No is chosen; its Integer tag is the card
     * index, which is compared as text with the RadioGroup's String tag.
     */
    private EditText getEditTextForRemark(int index) {
        EditText et = new EditText(getActivity());
        LinearLayout.LayoutParams layoutParamsForEditText = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParamsForEditText.setMargins(10, 0, 10, 5);
        et.setLayoutParams(layoutParamsForEditText);
        et.setTag(index);
        et.setHint(getResources().getString(R.string.remark_optional));
        et.setTextSize(16);
        et.setVisibility(View.GONE);
        return et;
    }

    /**
     * Photo strip for one card, prefilled with a thumbnail for every entry in
     * mGlobalListOfKGBVPhoto whose question id matches this card's question, ignoring case; this
     * is how photos taken on an earlier visit reappear. Null entries are skipped. Any exception,
     * for example a record with a null question id, is printed, and the strip is returned with
     * whatever was added before it.
     */
    private LinearLayout getImageViewInLinearlayout(int index) {
        LinearLayout linearLayoutsetImage = new LinearLayout(getActivity());

        linearLayoutsetImage.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        linearLayoutsetImage.setOrientation(LinearLayout.HORIZONTAL);
        linearLayoutsetImage.setGravity(Gravity.LEFT);

        linearLayoutsetImage.setTag(index);
        try {
            if (GlobleList.mGlobalListOfKGBVPhoto != null && GlobleList.mGlobalListOfKGBVPhoto.size() > 0) {
                for (int i = 0; i < GlobleList.mGlobalListOfKGBVPhoto.size(); i++) {
                    if (GlobleList.mGlobalListOfKGBVPhoto.get(i) == null) {
                        continue;
                    }
                    String questionId = mListOfQuestionsSectionThree.get(index).getKGBVInsp_QuestionId();
                    if (GlobleList.mGlobalListOfKGBVPhoto.get(i).getKGBVInspPhoto_QuestionId().equalsIgnoreCase(questionId)) {
                        // Each thumbnail holds the image, the cross and the hidden path TextView
                        // in that order, because the cross handler reads the path from child 2.
                        TextView textView = (TextView) getTextView(GlobleList.mGlobalListOfKGBVPhoto.get(i).getKGBVInspPhoto_FilePath());
                        RelativeLayout relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(200, 200);
                        // BitmapFactory gives null when the file cannot be decoded, and that
                        // result is passed straight on to the thumbnail builder.
                        Bitmap bitmap = getImageBitmap(GlobleList.mGlobalListOfKGBVPhoto.get(i));
                        ImageView imageView = (ImageView) getImageViewForRelativeLayoutForGallery(bitmap, 100, 100);
                        relativeLayout.addView(imageView);
                        relativeLayout.setVisibility(View.VISIBLE);
                        ImageView imageViewCross = (ImageView) getImageViewForRelativeLayoutCrossImage();
                        imageViewCross.setPadding(0, 0, 0, 0);
                        relativeLayout.setPadding(0, 0, 0, 0);
                        relativeLayout.addView(imageViewCross);
                        relativeLayout.addView(textView);
                        linearLayoutsetImage.addView(relativeLayout);


                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return linearLayoutsetImage;


    }


    /**
     * Decodes the stored file with default options, so the image is loaded at full size with no
     * downsampling; the result is null when the file is missing or is not an image.
     */
    private Bitmap getImageBitmap(Tbl_KGBVInspAnswerPhotos tblSevenSectionTwoAnswerPhotos) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap bitmap = BitmapFactory.decodeFile(tblSevenSectionTwoAnswerPhotos.getKGBVInspPhoto_FilePath(), options);
        return bitmap;

    }

    /**
     * Reapplies stored answers to the cards by position, on the assumption that entry i of
     * mGlobalListForPartEightAnswer belongs to question i. It also shows the camera icon or the
     * remark field to match each answer. Any answer other than "0" is treated as No.
     */
    private void setRadioButtonCheckedOnBackPress() {
        if (GlobleList.mGlobalListForPartEightAnswer != null && GlobleList.mGlobalListForPartEightAnswer.size() > 0) {
            RadioButton rb_yes, rb_no;
            RadioGroup radioGroup;
            for (int i = 0; i < mListOfQuestionsSectionThree.size(); i++) {
                LinearLayout linearlayoutForinternalViews = (LinearLayout) ll_PartThree.getChildAt(i);
                LinearLayout linearlayoutForRadioButton = (LinearLayout) linearlayoutForinternalViews.getChildAt(1);
                radioGroup = (RadioGroup) linearlayoutForRadioButton.getChildAt(0);
                rb_yes = (RadioButton) radioGroup.getChildAt(0);
                rb_no = (RadioButton) radioGroup.getChildAt(1);

                // The tags set in CreateRadioButton are never empty, so every card reaches the
                // restore branch.
                String RadioGroupTag = String.valueOf(radioGroup.getTag());

                if (RadioGroupTag == null || RadioGroupTag.equalsIgnoreCase("")) {
                    continue;
                } else {
                    if (GlobleList.mGlobalListForPartEightAnswer.get(i).getKGBVInsp_Answer().equalsIgnoreCase("0")) {
                        rb_yes.setChecked(true);
                        rb_no.setChecked(false);
                        // Checking a button fires the group's listener only if its state actually
                        // changes. CreateRadioButton already checks the same button when the list
                        // size equals the question count. Otherwise a No checked here also runs
                        // the listener, which deletes that question's stored photos.
                        setCameraIconAndRemarkVisibility(0, radioGroup, i);
                    } else {
                        setCameraIconAndRemarkVisibility(1, radioGroup, i);
                        rb_no.setChecked(true);
                        rb_yes.setChecked(false);

                    }

                }

            }
        }

    }


    /**
     * Applies the same visibility rules as the radio listener but leaves stored photos alone. For
     * 0 (Yes) it shows the camera icon and hides the remark. For 1 (No) it empties the photo
     * strip's views, shows the remark filled from the answer stored at index, and hides the icon.
     * A view is changed only when its tag matches the group's tag, which holds for all views of
     * one card since they share the index.
     */
    private void setCameraIconAndRemarkVisibility(int checkedId, RadioGroup radioGroup, int index) {
        if (checkedId == 0) {
            // The card tag and the group tag are both the index as a String, such as "2"; the icon
            // tag "2 " is trimmed before it is compared.
            String tmp1 = ((LinearLayout) radioGroup.getParent().getParent()).getTag().toString();

            if (radioGroup.getTag().toString().equalsIgnoreCase(tmp1) && radioGroup.getTag().toString() != null) {

                LinearLayout linearLayout = (LinearLayout) ((LinearLayout) radioGroup.getParent().getParent()).getChildAt(0);
                if (linearLayout != null) {
                    ImageView imageView = (ImageView) linearLayout.getChildAt(1);
                    if (imageView.getTag() != null && (imageView.getTag().toString().trim()).equalsIgnoreCase((radioGroup.getTag().toString().trim()))) {
                        imageView.setVisibility(View.VISIBLE);

                        LinearLayout ll_parent = (LinearLayout) radioGroup.getParent().getParent();
                        EditText et = (EditText) ll_parent.getChildAt(3);
                        if ((et.getTag().toString().trim()).equalsIgnoreCase((radioGroup.getTag().toString().trim()))) {
                            et.setVisibility(View.GONE);
                        }
                    }
                }
            }
        } else if (checkedId == 1) {
            String tmp1 = ((LinearLayout) radioGroup.getParent().getParent()).getTag().toString().trim();

            if (radioGroup.getTag().toString().trim().equalsIgnoreCase(tmp1) && radioGroup.getTag().toString() != null) {

                LinearLayout linearLayout_child = (LinearLayout) ((LinearLayout) radioGroup.getParent().getParent()).getChildAt(2);
                if (linearLayout_child != null) {
                    linearLayout_child = (LinearLayout) ((LinearLayout) radioGroup.getParent().getParent()).getChildAt(2);

                    // Only the views are removed here; the photo records in mGlobalListOfKGBVPhoto
                    // and their files remain.
                    linearLayout_child.removeAllViews();

                }
                LinearLayout linearLayout = (LinearLayout) ((LinearLayout) radioGroup.getParent().getParent()).getChildAt(0);
                if (linearLayout != null) {
                    LinearLayout ll_parent = (LinearLayout) radioGroup.getParent().getParent();
                    EditText et = (EditText) ll_parent.getChildAt(3);
                    if ((et.getTag().toString().trim()).equalsIgnoreCase((radioGroup.getTag().toString().trim()))) {
                        et.setVisibility(View.VISIBLE);
                        String remark = GlobleList.mGlobalListForPartEightAnswer.get(index).getKGBVInsp_AnswerRemark();
                        // A null remark is shown as an empty field.
                        et.setText(remark != null ? GlobleList.mGlobalListForPartEightAnswer.get(index).getKGBVInsp_AnswerRemark() : "");
                    }
                    ImageView imageView = (ImageView) linearLayout.getChildAt(1);
                    if (imageView.getTag() != null && (imageView.getTag().toString().trim()).equalsIgnoreCase((radioGroup.getTag().toString()))) {
                        imageView.setVisibility(View.GONE);
                    }
                }
            }
        }


    }


    /**
     * Builds the radio row: a RadioGroup at weight 8 holding Yes (id 0, green tint) and No (id 1,
     * red tint), and an empty area at weight 2. Buttons are pre-checked from
     * mGlobalListForPartEightAnswer only when it holds exactly one entry per question. The
     * listener keeps the camera icon, the remark field and the stored photos in step with the
     * choice.
     */
    private LinearLayout CreateRadioButton(int index, String IsPhotos) {
        LinearLayout layout = new LinearLayout(getActivity());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        layout.setLayoutParams(layoutParams);
        layoutParams.setMargins(5, 20, 20, 20);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setWeightSum(10f);

        // Create and Add RadioGroup to LinearLayout
        radioGroup = new RadioGroup(getActivity());
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 8f);
        layoutParams1.setMargins(0, 0, 0, 0);
        radioGroup.setOrientation(RadioGroup.HORIZONTAL);
        radioGroup.setTag(index + "");
        radioGroup.setGravity(Gravity.LEFT);
        radioGroup.setPadding(30, 10, 10, 10);
        radioGroup.setLayoutParams(layoutParams1);

        // Create and Add Multiple RadioButtons to RadioGroup
        for (int i = 0; i < 2; i++) {
            // Create RadioButton
            RadioButton radioButton = new RadioButton(getActivity());
            // Every group reuses the ids 0 and 1, so state saved and restored by id would mix
            // buttons of different cards; with saving off, checked state comes only from the
            // global answer list.
            radioButton.setSaveEnabled(false);
            radioButton.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            if (i == 0) {
                radioButton.setText(getResources().getString(R.string.Yes));
                radioButton.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.colorGreen)));
                if (GlobleList.mGlobalListForPartEightAnswer != null) {
                    // The size check guards get(index): with a different number of stored answers
                    // the button is left unchecked.
                    if (GlobleList.mGlobalListForPartEightAnswer.size() == mListOfQuestionsSectionThree.size()) {
                        if (GlobleList.mGlobalListForPartEightAnswer.get(index) != null && GlobleList.mGlobalListForPartEightAnswer.get(index).getKGBVInsp_Answer().equalsIgnoreCase("0")) {
                            radioButton.setChecked(true);
                        } else {
                            radioButton.setChecked(false);
                        }
                    }
                }

                // These ids are what getCheckedRadioButtonId returns and what the rest of the
                // fragment compares against; a group with nothing checked returns -1.
                radioButton.setId(i);
            } else {
                radioButton.setText(getResources().getString(R.string.No));
                radioButton.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.colorRed)));
                if (GlobleList.mGlobalListForPartEightAnswer != null) {
                    if (GlobleList.mGlobalListForPartEightAnswer.size() == mListOfQuestionsSectionThree.size()) {
                        if (GlobleList.mGlobalListForPartEightAnswer.get(index) != null && GlobleList.mGlobalListForPartEightAnswer.get(index).getKGBVInsp_Answer().equalsIgnoreCase("1")) {
                            radioButton.setChecked(true);
                        } else {
                            radioButton.setChecked(false);
                        }
                    }
                }
                radioButton.setId(i);

            }

            radioGroup.addView(radioButton);
        }

        layout.addView(radioGroup);

        // Runs whenever the group's checked button changes, including programmatic setChecked
        // calls that change the state.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                //handle click here
                LinearLayout linearLayout = (LinearLayout) radioGroup.getParent().getParent();
                String tmp = linearLayout.getTag().toString();
                try {
                    // Header child 0 is the question TextView that checkAllFieldEmpty may have
                    // flagged; its error is replaced with an empty message and the
                    // drawable_for_error icon, and it is made unfocusable again. A failure in this
                    // step is ignored so that the visibility logic below still runs.
                    LinearLayout linearLayouttest = (LinearLayout) ((LinearLayout) radioGroup.getParent().getParent()).getChildAt(0);
                    TextView tvTmp = (TextView) linearLayouttest.getChildAt(0);
                    if (tvTmp != null) {
                        tvTmp.setError("", getResources().getDrawable(R.drawable.drawable_for_error));
                        tvTmp.setFocusable(false);
                        tvTmp.setFocusableInTouchMode(false);
                    }
                } catch (Exception e) {

                }

                // Id of the button now checked: 0 for Yes, 1 for No.
                int checkedId = radioGroup.getCheckedRadioButtonId();

                // Yes reveals the camera icon so a photo can be taken, and hides the remark field.
                if (checkedId == 0) {
                    String tmp1 = ((LinearLayout) radioGroup.getParent().getParent()).getTag().toString();

                    if (radioGroup.getTag().toString().equalsIgnoreCase(tmp1) && radioGroup.getTag().toString() != null) {
                        final LinearLayout linearLayout1 = (LinearLayout) ((LinearLayout) radioGroup.getParent().getParent()).getChildAt(0);
                        if (linearLayout1 != null) {
                            ImageView imageView = (ImageView) linearLayout1.getChildAt(1);
                            if (imageView.getTag() != null && (imageView.getTag().toString().trim()).equalsIgnoreCase((radioGroup.getTag().toString().trim()))) {
                                imageView.setVisibility(View.VISIBLE);

                                LinearLayout ll_parent = (LinearLayout) radioGroup.getParent().getParent();
                                EditText et = (EditText) ll_parent.getChildAt(3);
                                if ((et.getTag().toString().trim()).equalsIgnoreCase((radioGroup.getTag().toString().trim()))) {
                                    et.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                } else if (checkedId == 1) {
                    // The card tag, such as "2", is parsed back into the question index to find
                    // the question id whose photos are dropped.
                    String tmp12 = ((LinearLayout) radioGroup.getParent().getParent()).getTag().toString().trim();

                    if (radioGroup.getTag().toString().trim().equalsIgnoreCase(tmp12) && radioGroup.getTag().toString() != null) {

                        LinearLayout linearLayout_child = (LinearLayout) ((LinearLayout) radioGroup.getParent().getParent()).getChildAt(2);
                        if (linearLayout_child != null) {
                            linearLayout_child = (LinearLayout) ((LinearLayout) radioGroup.getParent().getParent()).getChildAt(2);

                            if (GlobleList.mGlobalListOfKGBVPhoto != null) {
                                String questionIdNo = mListOfQuestionsSectionThree.get(Integer.parseInt(tmp12)).getKGBVInsp_QuestionId();
                                // Walking backward lets remove(k) run inside the loop without
                                // skipping the entry that shifts into position k. Each matching
                                // photo's file is deleted before its record is removed, so
                                // switching to No discards that question's photos for good.
                                for (int k = GlobleList.mGlobalListOfKGBVPhoto.size() - 1; k >= 0; k--) {
                                    Tbl_KGBVInspAnswerPhotos photo = GlobleList.mGlobalListOfKGBVPhoto.get(k);
                                    if (photo != null && questionIdNo.equalsIgnoreCase(photo.getKGBVInspPhoto_QuestionId())) {
                                        if (photo.getKGBVInspPhoto_FilePath() != null) {
                                            new File(photo.getKGBVInspPhoto_FilePath()).delete();
                                        }
                                        GlobleList.mGlobalListOfKGBVPhoto.remove(k);
                                    }
                                }
                            }

                            // The views are removed after the records, so the strip and the global
                            // list agree.
                            linearLayout_child.removeAllViews();

                        }
                        LinearLayout linearLayout_parent = (LinearLayout) ((LinearLayout) radioGroup.getParent().getParent()).getChildAt(0);
                        if (linearLayout_parent != null) {
                            LinearLayout ll_parent = (LinearLayout) radioGroup.getParent().getParent();
                            EditText et = (EditText) ll_parent.getChildAt(3);
                            if ((et.getTag().toString().trim()).equalsIgnoreCase((radioGroup.getTag().toString().trim()))) {
                                et.setVisibility(View.VISIBLE);
                            }
                            ImageView imageView = (ImageView) linearLayout_parent.getChildAt(1);
                            if (imageView.getTag() != null && (imageView.getTag().toString().trim()).equalsIgnoreCase((radioGroup.getTag().toString()))) {
                                imageView.setVisibility(View.GONE);
                            }
                        }
                    }
                }

            }
        });


        // Right-hand area of the radio row at weight 2; it and its child carry only the card index
        // as a tag.
        LinearLayout layout2 = new LinearLayout(getActivity());
        layout2.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2));
        layout2.setOrientation(LinearLayout.HORIZONTAL);
        layout2.setGravity(Gravity.LEFT);
        layout2.setTag(index);

        LinearLayout layout2_child = new LinearLayout(getActivity());
        layout2_child.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        layout2_child.setTag(index);

        layout2.addView(layout2_child);

        layout.addView(layout2);

        return layout;
    }

    /**
     * Header row: the question text at weight 9, shown as " 1 .title" for i = 1, and a camera icon
     * at weight 1 that stays hidden until Yes is chosen. The icon tag is the index plus a trailing
     * space, which every reader trims before comparing or parsing it.
     */
    private LinearLayout getTextViewWithQuestionAndImage(int i, String title, final int index, final Bundle savedInstanceState) {
        LinearLayout linearLayoutparent = new LinearLayout(getActivity());
        linearLayoutparent.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        linearLayoutparent.setWeightSum(10);
        linearLayoutparent.setOrientation(LinearLayout.HORIZONTAL);

        final TextView text = new TextView(getActivity());

        text.setGravity(Gravity.LEFT);
        text.setTextSize(16);
        text.setPadding(10, 10, 10, 10);
        text.setTextColor(getResources().getColor(R.color.blackcolor));
        text.setText(" " + i + " ." + title);

        text.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 9f));
        linearLayoutparent.addView(text);

        final ImageView imageView = new ImageView(getActivity());
        imageView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

        imageView.setTag(index + " ");
        imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_camera_alt_black_24dp));

        // View.setForegroundGravity exists only from API 23, hence the version check.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            imageView.setForegroundGravity(Gravity.RIGHT);
        }
        linearLayoutparent.addView(imageView);
        imageView.setVisibility(View.GONE);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The card's photo strip and index are stored in fields before the camera
                    // starts, because the result arrives later in onActivityResult with no
                    // reference to the card.
                    LinearLayout linearLayout = (LinearLayout) ((LinearLayout) imageView.getParent().getParent()).getChildAt(2);
                    if (linearLayout != null) {
                        linearLayoutsetView = linearLayout;
                        linearLayoutsetView.setTag(index);
                    }
                    LinearLayout linearLayoutForinternalViews = (LinearLayout) ll_PartThree.getChildAt(index);
                    LinearLayout linearLayoutForRadioButton = (LinearLayout) linearLayoutForinternalViews.getChildAt(1);
                    RadioGroup radioGroup_clicked = (RadioGroup) linearLayoutForRadioButton.getChildAt(0);


                    // At most one photo per question: if the strip already holds a thumbnail, a
                    // cant_click_more_than_one_photo toast is shown and no camera is started.
                    if (((LinearLayout) ((LinearLayout) radioGroup_clicked.getParent().getParent()).getChildAt(2)) == null || ((LinearLayout) ((LinearLayout) radioGroup_clicked.getParent().getParent()).getChildAt(2)).getChildCount() >= 1) {
                        Toast.makeText(getActivity(), getResources().getString(R.string.cant_click_more_than_one_photo), Toast.LENGTH_SHORT).show();
                    } else {
                        String tmpImageTag = imageView.getTag().toString().trim();
                        // The tag " 2 " trims to "2", so parsing succeeds; ClickedImagetag must
                        // equal the strip tag set above for the result to be accepted.
                        ClickedImagetag = Integer.parseInt(tmpImageTag);
                        // Camera mode is read from the CameraMode preferences, key Camera, default
                        // "1". The value "1" opens CCameraActivity with request code 3. Any other
                        // value opens the system ACTION_IMAGE_CAPTURE intent, which returns only a
                        // small thumbnail in the "data" extra.
                        String currentCameraMode = getActivity().getSharedPreferences("CameraMode", Context.MODE_PRIVATE).getString("Camera", "1");
                        if (!currentCameraMode.equalsIgnoreCase("1")) {
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            startActivityForResult(intent, ATTACHMENT_CHOICE_TASK_TAKE_PHOTO2);
                        } else {
                            // Without storage permission a request is made and the click ends; the
                            // user has to tap the icon again after granting it.
                            if (!isStoragePermissionGranted()) {
                                return;
                            }
                            else
                            {
                                try{
                                CameraXWork();}
                                catch (Exception e)
                                {

                                }
                            }

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        return linearLayoutparent;
    }

    /**
     * WRITE_EXTERNAL_STORAGE is checked only on API 23 and above, where permissions are granted at
     * runtime; older versions grant it at install, so the method returns true. The request goes
     * through the activity with code 1, so its result is delivered to the activity, not to this
     * fragment.
     */
    private boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.v("Inspection TAG","Permission Granted");
                return true;
            } else {

                Log.v("Inspection TAG","Permission is Revoked");
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        }
        else {
            Log.v("Inspection TAG","Permission Granted");
            return true;
        }
    }

    /**
     * Starts CCameraActivity with request code 3; its result, a file path in the "File" extra, is
     * handled in onActivityResult.
     */
    private void CameraXWork() {
        Intent intent = new Intent(getActivity(), CCameraActivity.class);
        startActivityForResult(intent, 3);
    }

    /**
     * Checks the cards in order. A Yes card with an empty photo strip opens a dialog built from
     * please_click_photo plus the question id, and the method returns false. The first No card
     * ends the loop with true, so cards after it are not checked. Unanswered cards are passed
     * over.
     */
    private boolean checkImageMendetory() {
        for (int i = 0; i < mListOfQuestionsSectionThree.size(); i++) {
            LinearLayout linearlayoutForinternalViews = (LinearLayout) ll_PartThree.getChildAt(i);
            LinearLayout linearlayoutForRadioButton = (LinearLayout) linearlayoutForinternalViews.getChildAt(1);
            RadioGroup radioGroup_clicked = (RadioGroup) linearlayoutForRadioButton.getChildAt(0);
            int checkedId = radioGroup_clicked.getCheckedRadioButtonId();

            if (checkedId == 0) {
                if (((LinearLayout) ((LinearLayout) radioGroup_clicked.getParent().getParent()).getChildAt(2)) == null || (((LinearLayout) ((LinearLayout) radioGroup_clicked.getParent().getParent()).getChildAt(2)).getChildCount() <= 0)) {
                    final Dialog mDialog = new Dialog(getActivity());
                    mDialog.setContentView(R.layout.layout_for_beo_dialog);
                    mDialog.show();
                    TextView textView = (TextView) mDialog.findViewById(R.id.tv_text);
                    Button button = (Button) mDialog.findViewById(R.id.btn_ok);
                    textView.setText(getResources().getString(R.string.please_click_photo) + mListOfQuestionsSectionThree.get(i).getKGBVInsp_QuestionId());
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mDialog.dismiss();

                        }
                    });
                    return false;
                }

            } else if (checkedId == 1) {
                return true;
            }
        }
        return true;
    }


    /**
     * Handles both camera paths. Request 3 with RESULT_OK (-1) and data hands the returned file
     * path to CameraworkerThread, which does the heavy work off the main thread. Request 1
     * processes the system camera thumbnail inline here. Other results, including cancellations,
     * are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data != null && resultCode == -1 && requestCode == 3) {
            currentPhotopath = data.getExtras().get("File").toString();
            // THREAD_POOL_EXECUTOR runs the task alongside other AsyncTasks instead of queuing it
            // behind them on the default serial executor.
            new CameraworkerThread(getActivity(), currentPhotopath).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            if (requestCode == ATTACHMENT_CHOICE_TASK_TAKE_PHOTO2 && resultCode == Activity.RESULT_OK && data != null) {
                Bundle extras = data.getExtras();
                if (extras != null) {
                    imgBitmap = (Bitmap) extras.get("data");

                    if (imgBitmap != null) {

                        bitmapForCompression = imgBitmap;

                        // A landscape thumbnail (width greater than height) is turned 90 degrees
                        // clockwise, so a 320x240 image becomes 240x320.
                        if (imgBitmap.getWidth() > imgBitmap.getHeight()) {

                            imgBitmap = RotateImageBitmap(imgBitmap, 90);
                            bitmapForCompression = RotateImageBitmap(bitmapForCompression, 90);
                        }
                        Bitmap roundedBitmap = null;
                        if (imgBitmap != null) {
                            // Corners are rounded with radius 10 before compression, so the saved
                            // JPEG carries the rounded shape.
                            roundedBitmap = Imagehelpher.getRoundedCornerBitmap(imgBitmap, 10);

                        }

                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        roundedBitmap.compress(Bitmap.CompressFormat.JPEG, 85, byteArrayOutputStream);
                        byte[] byteArray = byteArrayOutputStream.toByteArray();

                        // getDir creates the folder in app-private storage if it is missing; the
                        // file name is built from the current time in milliseconds.
                        File directory = getActivity().getDir("MDM_Inspection_Photos", Context.MODE_PRIVATE);
                        fileName = "Image_" + System.currentTimeMillis() + ".jpg";
                        File mypath = new File(directory, fileName);
                        SourcefilePath = mypath.toString();


                        // A FileNotFoundException leaves fos null, so nothing is written, but the
                        // code below still builds the record with this path.
                        FileOutputStream fos = null;
                        try {
                            try {
                                fos = new FileOutputStream(mypath);
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            }
                            if (fos != null) {
                                fos.write(byteArray);
                                fos.flush();
                                fos.close();
                            }
                        } catch (
                                IOException e) {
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

                        // File size in MB, rounded to three decimals
                        try {
                            // available() is used as the file length in bytes. For example, 153600
                            // bytes / 1024 = 150 KB, / 1024 = 0.146484375 MB, and "##.###" formats
                            // that as 0.146.
                            FileInputStream fileInputStream = new FileInputStream(SourcefilePath);
                            mFileSize = fileInputStream.available();
                            fileInputStream.close();
                            mFileSize = mFileSize / (double) 1024;
                            mFileSize = mFileSize / (double) 1024;
                            mFileSize = Double.parseDouble(new DecimalFormat("##.###").format(mFileSize));

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The photo is attached only when the remembered strip's tag equals
                        // ClickedImagetag; the camera icon click sets both from the same index, as
                        // 2 and 2.
                        if (linearLayoutsetView != null && linearLayoutsetView.getTag() != null) {


                            if (linearLayoutsetView != null && linearLayoutsetView.getTag() != null && linearLayoutsetView.getTag().toString().equalsIgnoreCase("")) {
                                ImageView imageViewCapture = new ImageView(getActivity());

                            }

                            if (linearLayoutsetView.getTag().toString().equalsIgnoreCase(ClickedImagetag + "")) {
                                if (imgBitmap != null) {

                                    // The English locale keeps the digits ASCII whatever the
                                    // device language.
                                    SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en"));
                                    currentdate = df.format(new Date());

                                    // The location is taken from the static fields of
                                    // KGBV_SelectSchoolDetailsActivity at the moment the result is
                                    // handled, and the record starts with IsFileSynced "false".
                                    Tbl_KGBVInspAnswerPhotos tblSevenSectionTwoAnswerPhotos = new Tbl_KGBVInspAnswerPhotos();
                                    tblSevenSectionTwoAnswerPhotos.setKGBVInspPhoto_Filename(fileName);
                                    tblSevenSectionTwoAnswerPhotos.setKGBVInspPhoto_FilePath(SourcefilePath);
                                    tblSevenSectionTwoAnswerPhotos.setPhotoType("KGBV Inspection File");
                                    tblSevenSectionTwoAnswerPhotos.setKGBVInspPhoto_Long(String.valueOf(KGBV_SelectSchoolDetailsActivity.longitude));
                                    tblSevenSectionTwoAnswerPhotos.setKGBVInspPhoto_Latt(String.valueOf(KGBV_SelectSchoolDetailsActivity.latitude));
                                    tblSevenSectionTwoAnswerPhotos.setKGBVInspPhoto_ClickedAt(currentdate);
                                    tblSevenSectionTwoAnswerPhotos.setIsFileSynced("false");
                                    tblSevenSectionTwoAnswerPhotos.setKGBVInspPhoto_ImageSize(String.valueOf(mFileSize));

                                    // The strip tag is the card index, which is mapped back to the
                                    // question id that links the photo to its question.
                                    int questionIdOfPhoto = Integer.parseInt(linearLayoutsetView.getTag().toString());
                                    String questionId = (mListOfQuestionsSectionThree.get(questionIdOfPhoto)).getKGBVInsp_QuestionId();


                                    tblSevenSectionTwoAnswerPhotos.setKGBVInspPhoto_QuestionId(questionId);

                                    GlobleList.mGlobalListOfKGBVPhoto.add(tblSevenSectionTwoAnswerPhotos);


                                    // The thumbnail's child order (image, cross, hidden path) must
                                    // stay as it is for the cross handler.
                                    TextView textView = (TextView) getTextView(SourcefilePath);
                                    RelativeLayout relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(200, 200);
                                    ImageView imageView1 = (ImageView) getImageViewForRelativeLayoutForGallery(imgBitmap, 100, 100);
                                    relativeLayout.addView(imageView1);
                                    relativeLayout.setVisibility(View.VISIBLE);
                                    ImageView imageViewCross = (ImageView) getImageViewForRelativeLayoutCrossImage();
                                    imageViewCross.setPadding(0, 0, 0, 0);
                                    relativeLayout.setPadding(0, 0, 0, 0);
                                    relativeLayout.addView(imageViewCross);
                                    relativeLayout.addView(textView);

                                    linearLayoutsetView.setVisibility(View.VISIBLE);
                                    linearLayoutsetView.addView(relativeLayout);

                                }
                            }

                        }
                    }
                }


            }
        }


    }

    /**
     * Hidden TextView holding the photo path; it is the only link from a thumbnail back to its
     * file and its global-list record.
     */
    private View getTextView(String filepath) {
        TextView textViewForReference = new TextView(getActivity().getApplicationContext());

        RelativeLayout.LayoutParams layoutParamsForTextView = new RelativeLayout.LayoutParams(110, 140);
        layoutParamsForTextView.setMargins(0, 0, 0, 0);
        textViewForReference.setText(filepath);
        textViewForReference.setVisibility(View.GONE);
        return textViewForReference;
    }


    /**
     * Empty thumbnail container built on the application context; the empty click listener makes
     * it clickable, so a tap on a thumbnail does nothing.
     */
    private RelativeLayout getRelativeLayoutForInertingIntoLinearLayout(int height, int width) {
        RelativeLayout relativeLayoutInsidelinearlayout = new RelativeLayout(getActivity().getApplicationContext());
        RelativeLayout.LayoutParams layoutParamsForRelative = new RelativeLayout.LayoutParams(height, width);

        relativeLayoutInsidelinearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return relativeLayoutInsidelinearlayout;
    }

    /**
     * Builds a 100x100 thumbnail with rounded corners (radius 10) and a 10-pixel top and left
     * margin; its click listener does nothing.
     */
    private View getImageViewForRelativeLayoutForGallery(Bitmap path, int height, int width) {
        ImageView imageViewInsideRelative1 = new ImageView(getActivity().getApplicationContext());

        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(height, width);

        layoutParams1.setMargins(10, 10, 0, 0);
        imageViewInsideRelative1.setLayoutParams(layoutParams1);
        Bitmap bitmapForImageView = Imagehelpher.getRoundedCornerBitmap(path, 10);
        imageViewInsideRelative1.setImageBitmap(bitmapForImageView);

        imageViewInsideRelative1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return imageViewInsideRelative1;
    }


    /**
     * Cross icon whose click removes its thumbnail. It reads the path from the sibling at position
     * 2 and deletes the file. Only when the delete succeeds does it remove the thumbnail from the
     * strip and the matching records from mGlobalListOfKGBVPhoto. If the file is already gone,
     * delete returns false and both the view and the record stay.
     */
    private View getImageViewForRelativeLayoutCrossImage() {
        final ImageView imageViewForCross = new ImageView(getActivity().getApplicationContext());
        RelativeLayout.LayoutParams layoutParamsForRelativeCrossImage = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        imageViewForCross.setLayoutParams(layoutParamsForRelativeCrossImage);

        imageViewForCross.setImageResource(R.drawable.ic_cross);
        imageViewForCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                RelativeLayout ll_pare = (RelativeLayout) imageViewForCross.getParent();
                LinearLayout linearLayoutParent = (LinearLayout) ll_pare.getParent();
                int cout = linearLayoutParent.getChildCount();
                String checkIndex = String.valueOf(ll_pare.getId());

                String path = (((TextView) ll_pare.getChildAt(2)).getText().toString());
                if (path != null) {

                    boolean isFileDelete = new File(path).delete();
                    if (isFileDelete) {
                        new File(path).delete();
                        ll_pare.setVisibility(View.GONE);
                        linearLayoutParent.removeView(ll_pare);

                        // Records are matched by file path, ignoring case.
                        for (int i = 0; i < GlobleList.mGlobalListOfKGBVPhoto.size(); i++) {
                            if (GlobleList.mGlobalListOfKGBVPhoto.get(i).getKGBVInspPhoto_FilePath().equalsIgnoreCase(path)) {
                                GlobleList.mGlobalListOfKGBVPhoto.remove(i);
                            }
                        }

                    }
                }
            }
        });
        return imageViewForCross;
    }




    /**
     * Returns a new bitmap rotated by degree with filtering; width and height swap at 90 degrees.
     */
    public static Bitmap RotateImageBitmap(Bitmap src, float degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotatedBitmap = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
        return rotatedBitmap;
    }
    /**
     * Cuts the centred square whose side is the shorter edge and scales it to scale x scale
     * without filtering. For example, 800x600 gives side 600, xOffset (800-600)/2 = 100 and
     * yOffset 0; a 600x900 source gives xOffset 0 and yOffset 150.
     */
    public static Bitmap cropAndScale(Bitmap source,int scale){
            final int sourceSize=source.getHeight() <= source.getWidth() ?source.getHeight() : source.getWidth();
            final int xOffset=source.getHeight() >= source.getWidth() ?0 : (source.getWidth() - source.getHeight()) / 2;
            final int yOffset=source.getHeight() <= source.getWidth() ?0 : (source.getHeight() - source.getWidth()) / 2;
            Bitmap cropped=Bitmap.createBitmap(source,xOffset,yOffset,sourceSize,sourceSize);
            Bitmap scaled=Bitmap.createScaledBitmap(cropped,scale,scale,false);
            return scaled;

    }
    /**
     * Turns the CCameraActivity file into a stamped 600x600 photo in the background and attaches
     * it on the main thread. doInBackground writes the fragment fields fileName, SourcefilePath,
     * mFileSize and the stamp fields. onPostExecute reads fileName and SourcefilePath back, so
     * these fields carry data between the two steps. Decoding uses currentPhotopath, which
     * onActivityResult set to the same path just before starting.
     */
    private class CameraworkerThread extends AsyncTask<Void, Long, Object> {
        ProgressDialog progressDialog = null;
        Context context;
        String filestrpath;
        public CameraworkerThread(Context context, String filestrpath) {
            super();
            this.context=context;
            this.filestrpath=filestrpath;
        }

        /**
         * The dialog cannot be dismissed by the user, so it blocks other input until onPostExecute
         * closes it.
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

        @Override
        protected Object doInBackground(Void... params) {

            CameraEntity cameraEntity=new CameraEntity();

            // This first decode reads only the dimensions, not the pixels.
            BitmapFactory.Options optionsForLength = new BitmapFactory.Options();
            optionsForLength.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(currentPhotopath, optionsForLength);

            int sampleSize = 1;
            final int REQUIRED_SIZE = 600;

            // Downsample so the smaller side stays at or above REQUIRED_SIZE
            int width_tmp = optionsForLength.outWidth, height_tmp = optionsForLength.outHeight;

            // For example, 4000x3000 gives min(6, 5) = 5; the decoder rounds inSampleSize down to
            // a power of two, so 4 is used and the bitmap comes out at 1000x750. A 500x400 image
            // gives 0, which is raised to 1.
            sampleSize = Math.max(1, Math.min(width_tmp / REQUIRED_SIZE, height_tmp / REQUIRED_SIZE));
            optionsForLength.inJustDecodeBounds = false;
            optionsForLength.inSampleSize = sampleSize;
            optionsForLength.inPurgeable = true;

            Bitmap bitmap = null;
            try {
                bitmap = BitmapFactory.decodeFile(currentPhotopath, optionsForLength);

            } catch (Exception e) {
                e.printStackTrace();
            }
            // If decoding fails, the entity is returned with no file name set and nothing is
            // written.
            if (bitmap != null) {
                try {
                    // If cropping fails, the uncropped bitmap is kept.
                    bitmap=cropAndScale(bitmap,600);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }

                Bitmap bmpWithBorder=Imagehelpher.getRoundedCornerBitmap(bitmap,10);

                // The rounded bitmap is copied as a mutable ARGB_8888 bitmap because a Canvas can
                // draw only on a mutable one.
                Bitmap bitmap1 =
                        bmpWithBorder.copy(Bitmap.Config.ARGB_8888, true);
                Paint paint = new Paint();
                paint.setColor(Color.RED);
                paint.setTextSize(15);
                paint.setTextAlign(Paint.Align.CENTER);
                paint.setStyle(Paint.Style.FILL);

                Canvas canvas = new Canvas(bitmap1);
               // The width of "yY" in this 15-size paint is used as a vertical offset for all
               // three stamp lines.
               float offset=paint.measureText("yY");

                // The time is formatted in the English locale, and the coordinates come from the
                // static fields of KGBV_SelectSchoolDetailsActivity.
                LocalDateTime = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en")).format(new Date());
                latitude = String.valueOf(KGBV_SelectSchoolDetailsActivity.latitude);
                longitude = String.valueOf(KGBV_SelectSchoolDetailsActivity.longitude);

                //Write Time in canvas
                canvas.drawText("Time :- " +
                        LocalDateTime, 100, 50+offset, paint);

                //Write Latitude in canvas
                canvas.drawText("Latitude :- " +
                        latitude, 100, 100+offset, paint);

                //Write Longitude in canvas
                canvas.drawText("Longitude :- " +
                        longitude, 100, 150+offset, paint);

                // Corners are rounded again after stamping; the result is saved as JPEG at quality
                // 85 in the app-private folder "Aganwadi_Photos", a different folder from the one
                // the system camera branch uses.
                Bitmap bmpWithBorderForCamera=Imagehelpher.getRoundedCornerBitmap(bitmap1,10);
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                bmpWithBorderForCamera.compress(Bitmap.CompressFormat.JPEG, 85, byteArrayOutputStream);
                byte[] byteArray = byteArrayOutputStream.toByteArray();

                File directory = getActivity().getDir("Aganwadi_Photos", Context.MODE_PRIVATE);
                fileName = "Image_" + System.currentTimeMillis() + ".jpg";
                File mypath = new File(directory, fileName);
                SourcefilePath = mypath.toString();
                // The entity carries the stamped bitmap, so the preview shows the same stamp as
                // the saved file.
                cameraEntity.setBitmap(bmpWithBorderForCamera);
                cameraEntity.setFileName(fileName);
                cameraEntity.setFilePath(SourcefilePath);


                FileOutputStream fos = null;
                try {
                    try {
                        fos = new FileOutputStream(mypath);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        // Clearing the file name tells onPostExecute not to attach this photo.
                        cameraEntity.setFileName("");
                    }
                    if (fos != null) {
                        fos.write(byteArray);
                        fos.flush();
                        fos.close();
                    }
                } catch (
                        IOException e) {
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

                // File size in MB, rounded to three decimals
                try
                {

                    // Same megabyte rounding as the system camera branch; on failure the error is
                    // logged and mFileSize keeps the value it had reached.
                    FileInputStream fileInputStream = new FileInputStream(SourcefilePath);
                    mFileSize = fileInputStream.available();
                    fileInputStream.close();
                    mFileSize = mFileSize / (double) 1024;
                    mFileSize = mFileSize / (double) 1024;
                    mFileSize = Double.parseDouble(new DecimalFormat("##.###").format(mFileSize));

                }
                catch (Exception e)
                {
                    Log.e("Error","From Compresssing >>"+e.getMessage());
                }


            }
            return cameraEntity;
        }

        /**
         * Runs on the main thread: it closes the dialog and, when a file name was kept, builds the
         * photo record and thumbnail the same way the system camera branch does, using the stamped
         * bitmap as the preview.
         */
        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            if (progressDialog != null) {
                progressDialog.dismiss();
            }

            CameraEntity cameraEntity = (CameraEntity) o;
            // A null or empty file name means decoding or writing failed in doInBackground.
            if (cameraEntity.getFileName() != null && !cameraEntity.getFileName().equalsIgnoreCase("")) {
                if (linearLayoutsetView != null && linearLayoutsetView.getTag() != null) {


                    if (linearLayoutsetView != null && linearLayoutsetView.getTag() != null && linearLayoutsetView.getTag().toString().equalsIgnoreCase("")) {
                        ImageView imageViewCapture = new ImageView(getActivity());

                    }

                    // Same tag check as the system camera branch: only the strip of the question
                    // whose icon was tapped receives the photo.
                    if (linearLayoutsetView.getTag().toString().equalsIgnoreCase(ClickedImagetag + "")) {

                        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en"));
                        currentdate = df.format(new Date());

                        Tbl_KGBVInspAnswerPhotos tblSevenSectionTwoAnswerPhotos = new Tbl_KGBVInspAnswerPhotos();
                        tblSevenSectionTwoAnswerPhotos.setKGBVInspPhoto_Filename(fileName);
                        tblSevenSectionTwoAnswerPhotos.setKGBVInspPhoto_FilePath(SourcefilePath);
                        tblSevenSectionTwoAnswerPhotos.setPhotoType("KGBV Inspection File");
                        tblSevenSectionTwoAnswerPhotos.setKGBVInspPhoto_Long(String.valueOf(KGBV_SelectSchoolDetailsActivity.longitude));
                        tblSevenSectionTwoAnswerPhotos.setKGBVInspPhoto_Latt(String.valueOf(KGBV_SelectSchoolDetailsActivity.latitude));
                        tblSevenSectionTwoAnswerPhotos.setKGBVInspPhoto_ClickedAt(currentdate);
                        tblSevenSectionTwoAnswerPhotos.setIsFileSynced("false");
                        tblSevenSectionTwoAnswerPhotos.setKGBVInspPhoto_ImageSize(String.valueOf(mFileSize));

                        // The strip tag is mapped back to the question id stored with the photo.
                        int questionIdOfPhoto = Integer.parseInt(linearLayoutsetView.getTag().toString());
                        String questionId = (mListOfQuestionsSectionThree.get(questionIdOfPhoto)).getKGBVInsp_QuestionId();


                        tblSevenSectionTwoAnswerPhotos.setKGBVInspPhoto_QuestionId(questionId);

                        GlobleList.mGlobalListOfKGBVPhoto.add(tblSevenSectionTwoAnswerPhotos);


                        TextView textView = (TextView) getTextView(SourcefilePath);
                        RelativeLayout relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(200, 200);
                        ImageView imageView1 = (ImageView) getImageViewForRelativeLayoutForGallery(cameraEntity.getBitmap(), 100, 100);
                        relativeLayout.addView(imageView1);
                        relativeLayout.setVisibility(View.VISIBLE);
                        ImageView imageViewCross = (ImageView) getImageViewForRelativeLayoutCrossImage();
                        imageViewCross.setPadding(0, 0, 0, 0);
                        relativeLayout.setPadding(0, 0, 0, 0);
                        relativeLayout.addView(imageViewCross);
                        relativeLayout.addView(textView);

                        linearLayoutsetView.setVisibility(View.VISIBLE);
                        linearLayoutsetView.addView(relativeLayout);

                    }

                }
            }
        }
    }
}
