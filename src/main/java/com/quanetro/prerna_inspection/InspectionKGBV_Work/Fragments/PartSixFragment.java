/*
 * Builds one page of a paged inspection form. It loads the sixth section and its questions from
 * DataSources, creates a card for each question in code, and records Yes/No answers, remarks and
 * photos in the shared static lists of GlobleList. Those static lists also restore the page when
 * it is built again, so cards are matched to stored answers purely by index. Choosing Yes shows a
 * camera icon; choosing No hides it, shows a remark field and drops the question's photos. Photos
 * come from the system camera or from CCameraActivity, are saved as JPEG files in app-private
 * storage, shown as removable thumbnails and recorded with the school coordinates from
 * KGBV_SelectSchoolDetailsActivity. Next checks that every question is answered, writes the
 * answers and opens PartSevenFragment; Previous opens PartFiveFragment.
 */
package com.quanetro.prerna_inspection.InspectionKGBV_Work.Fragments;

import static android.app.Activity.RESULT_OK;

import android.Manifest;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The views of a card find one another through parent/child positions and through tags that all
 * hold the question's 0-based index. The card and the radio group hold it as a string, the camera
 * icon as the index followed by a space, and the photo container and remark field as Integer
 * objects. Every comparison therefore goes through toString and trim.
 */
public class PartSixFragment extends Fragment {


    Button btn_next,btn_previous;
    /**
     * Request code for the system camera intent. The CCameraActivity path uses request code 3
     * instead, and onActivityResult tells the two results apart by these codes.
     */
    public static final int ATTACHMENT_CHOICE_CAMERA_PHOTO = 1;
    /**
     * Copy of the system-camera thumbnail, rotated together with imgBitmap when the capture is
     * landscape.
     */
    private Bitmap bitmapForCompression;

    /**
     * Overwritten by each CreateRadioButton call, so after onCreateView it holds the last
     * question's group; the handlers look groups up from the card views instead.
     */
    RadioGroup radioGroup;
    /**
     * Questions of the sixth section in display order. Index i here is also the position of card i
     * in ll_main_parent_for_sec6, of answer i in the global answer list, and the tag of every view
     * in that card.
     */
    List<Tbl_KGBVInspQuestionMaster> listOfQuestionOfSec6;
    List<Tbl_KGBVInspAnswerMaster> mListOfAnswerData = new ArrayList<>();
    /**
     * Photo container of the question whose camera icon was tapped last. Both result paths attach
     * the new thumbnail to it, so it is set before any camera is started.
     */
    LinearLayout linearLayoutsetView;
    /**
     * Thumbnail bitmap returned by the system camera intent; after any rotation it becomes the
     * displayed thumbnail.
     */
    private Bitmap imgBitmap;
    /**
     * currentPhotopath is the file path returned by CCameraActivity, and LocalDateTime is the time
     * stamped onto that photo. Both are set on the main thread before the worker starts and are
     * read on its background thread.
     */
    String currentPhotopath,LocalDateTime = "";
    /**
     * Name and full path of the last written photo; the worker writes them and onPostExecute reads
     * them for the photo record.
     */
    private String fileName = "", SourcefilePath;
    /**
     * Question index parsed from the tapped icon's tag; a returned photo is attached only when
     * this matches the tag of linearLayoutsetView.
     */
    private int ClickedImagetag=0;
    /**
     * Size of the last written photo in megabytes, rounded to three decimals. For example, 52,000
     * bytes gives 52,000/1024/1024 ≈ 0.0496, which the pattern formats as .05 and which is parsed
     * back to 0.05.
     */
    private double mFileSize=0;
    private EditText et_RequestFocus;
    private List<Tbl_KGBVInspAnswerPhotos> lstPhotos=new ArrayList<>();
    TextView tv_question_title_sec6;
    /**
     * currentdate is the capture time saved on each photo record. longitude is overwritten with
     * the school coordinate each time CCameraActivity returns.
     */
    private String currentdate = "",longitude = "0", lattitude = "0";
    private String IsPhotos = "";
    LinearLayout ll_main_parent_for_sec6;

    /**
     * latitude holds the coordinate text stamped onto CCameraActivity photos.
     */
    String accuracy,latitude;

    /**
     * Returns a new bitmap rotated by angle degrees, with filtering; for 90 degrees a 640x480
     * source becomes 480x640.
     */
    public static Bitmap RotateImageBitmap(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * Crops the centred square whose side equals the shorter edge and scales it to scale x scale
     * without filtering. For a 1000x750 source, factor is 750, longer is 1000, x is (1000-750)/2 =
     * 125 and y is 0. The 750x750 square starting at (125, 0) is then scaled to the requested
     * size.
     */
    public static Bitmap cropAndScale (Bitmap source, int scale){
        int factor = source.getHeight() <= source.getWidth() ? source.getHeight(): source.getWidth();
        int longer = source.getHeight() >= source.getWidth() ? source.getHeight(): source.getWidth();
        int x = source.getHeight() >= source.getWidth() ?0:(longer-factor)/2;
        int y = source.getHeight() <= source.getWidth() ?0:(longer-factor)/2;
        source = Bitmap.createBitmap(source, x, y, factor, factor);
        source = Bitmap.createScaledBitmap(source, scale, scale, false);
        return source;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_part_six, container, false);
        findViewByIds(view);
        et_RequestFocus.requestFocus();
        // Reads the section list and the questions of its sixth entry (index 5); with fewer than
        // six sections get(5) throws IndexOutOfBoundsException. The database is closed before any
        // view is built, so everything after this uses only these lists.
        DataSources dataSources = new DataSources(getActivity());
        dataSources.open();
        List<Tbl_KGBVInspSectionMaster> listOfSection = dataSources.getDataListTbl_KGBVInspSectionMaster();
        listOfQuestionOfSec6 = dataSources.getDataListTbl_KGBVInspQuestionMaster4(listOfSection.get(5).getKGBVInsp_SectionId());
        tv_question_title_sec6.setText(listOfSection.get(5).getKGBVInsp_SectionName());
        dataSources.close();

        // Builds one card per question: the shown number is 1-based and the tag is the 0-based
        // index. With no questions nothing is built, and Next then passes validation with an empty
        // loop.
        if (listOfQuestionOfSec6 != null && listOfQuestionOfSec6.size() > 0) {
            for (int i = 0; i < listOfQuestionOfSec6.size(); i++) {
                ll_main_parent_for_sec6.addView(getLinearLayoutForQuestions((i + 1), listOfQuestionOfSec6.get(i).getKGBVInsp_QuestionTitle(), i, savedInstanceState));
            }

            // When answers from an earlier visit exist, the buttons are checked again and the
            // camera icon or remark is shown for each question. CreateRadioButton alone only sets
            // the checked state, not the visibility.
            if (GlobleList.mGlobalListForPartSixAnswer != null && GlobleList.mGlobalListForPartSixAnswer.size() > 0) {
                setRadioButtonCheckedOnBackPress();
            }
        }

        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Stops here when any question has neither Yes nor No; getCheckedRadioButton marks
                // the first such question.
                boolean istrue;
                istrue = getCheckedRadioButton(listOfQuestionOfSec6);

                if (istrue) {

                    // Any exception while collecting answers is printed and skips the navigation,
                    // so the user stays on this section.
                    try {
                        // Collect the answers of this section into the global answer list
                        for (int i = 0; i < listOfQuestionOfSec6.size(); i++) {

                            // Each answer starts unsynced and carries the question id of card i.
                            Tbl_KGBVInspAnswerMaster tbl_kgbvInspAnswerMaster = new Tbl_KGBVInspAnswerMaster();
                            tbl_kgbvInspAnswerMaster.setKGBVInsp_AnswerQuestionId(listOfQuestionOfSec6.get(i).getKGBVInsp_QuestionId());
                            tbl_kgbvInspAnswerMaster.setIsSync("false");
                            // Card i is found by its position in the parent; its child 1 is the
                            // radio row, whose child 0 is the group.
                            LinearLayout ll = (LinearLayout) ll_main_parent_for_sec6.getChildAt(i);
                            LinearLayout ll_second = (LinearLayout) ll.getChildAt(1);
                            RadioGroup radioGroup = (RadioGroup) ll_second.getChildAt(0);

                            // Ids are 0 for Yes and 1 for No, as set in CreateRadioButton, and the
                            // stored answer uses the same digit.
                            int ans_id = radioGroup.getCheckedRadioButtonId();
                            // Two levels up from the group is the card, whose child 3 is the
                            // remark field.
                            LinearLayout mainParentBelowRG = (LinearLayout) radioGroup.getParent().getParent();
                            EditText et_answer_remark = (EditText) mainParentBelowRG.getChildAt(3);
                            // Yes is saved as answer "0" with an empty remark, even if text was
                            // typed into the field earlier.
                            if (ans_id == 0) {
                                tbl_kgbvInspAnswerMaster.setKGBVInsp_AnswerQuestionId(listOfQuestionOfSec6.get(i).getKGBVInsp_QuestionId());
                                tbl_kgbvInspAnswerMaster.setKGBVInsp_Answer("0");
                                tbl_kgbvInspAnswerMaster.setKGBVInsp_AnswerRemark("");
                                tbl_kgbvInspAnswerMaster.setKGBVInsp_AnswerSheetId("");

                                // Rebuilds the list rather than appending to old entries: when it
                                // already holds one entry per question, it is emptied before the
                                // first add. With 3 questions and 3 old entries, i=0 sees 3 and
                                // clears. At i=1 and i=2 the sizes are 1 and 2, so no further
                                // clear happens, and the list ends with 3 new entries in question
                                // order.
                                if (GlobleList.mGlobalListForPartSixAnswer.size() == listOfQuestionOfSec6.size()) {
                                    GlobleList.mGlobalListForPartSixAnswer.clear();
                                }
                                GlobleList.mGlobalListForPartSixAnswer.add(tbl_kgbvInspAnswerMaster);



                            } else if (ans_id == 1) {
                                tbl_kgbvInspAnswerMaster.setKGBVInsp_AnswerQuestionId(listOfQuestionOfSec6.get(i).getKGBVInsp_QuestionId());
                                tbl_kgbvInspAnswerMaster.setKGBVInsp_Answer("1");
                                tbl_kgbvInspAnswerMaster.setKGBVInsp_AnswerSheetId("");

                                if (et_answer_remark != null) {
                                    String str = et_answer_remark.getText().toString().trim();
                                    tbl_kgbvInspAnswerMaster.setKGBVInsp_AnswerRemark(str);

                                }
                                if (GlobleList.mGlobalListForPartSixAnswer.size() == listOfQuestionOfSec6.size()) {
                                    GlobleList.mGlobalListForPartSixAnswer.clear();
                                }
                                GlobleList.mGlobalListForPartSixAnswer.add(tbl_kgbvInspAnswerMaster);

                            }
                        }



                        // Shows section seven in the same container and puts the transaction on
                        // the back stack so Back returns here.
                        Fragment fragmentClass = new PartSevenFragment();
                        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.replace(R.id.ll_Parent_KGBV, fragmentClass);
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        });


        // Going back writes nothing to the answer list; only Next saves this section.
        btn_previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Fragment fragmentClass = new PartFiveFragment();
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.ll_Parent_KGBV, fragmentClass);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });
        return view;
    }

    /**
     * Expects the answer list to hold one entry per question in question order, as the Next
     * handler builds it, because entry i is read for card i. The group tag is "" + index, so the
     * non-empty check passes for every card built here. Calling setChecked on a button that is not
     * yet checked fires the group listener, and for No that listener also clears the question's
     * photos.
     */
    private void setRadioButtonCheckedOnBackPress() {

        if (GlobleList.mGlobalListForPartSixAnswer != null && GlobleList.mGlobalListForPartSixAnswer.size() > 0) {

            for (int i = 0; i < listOfQuestionOfSec6.size(); i++) {

                LinearLayout ll = (LinearLayout) ll_main_parent_for_sec6.getChildAt(i);
                LinearLayout ll_second = (LinearLayout) ll.getChildAt(1);
                RadioGroup radioGroup = (RadioGroup) ll_second.getChildAt(0);
                RadioButton rb_yes = (RadioButton) radioGroup.getChildAt(0);
                RadioButton rb_no = (RadioButton) radioGroup.getChildAt(1);
                String str = String.valueOf(radioGroup.getTag());
                if (str != null && !str.equalsIgnoreCase("")) {

                    // "0" is the stored form of Yes; any other value is treated as No.
                    if (GlobleList.mGlobalListForPartSixAnswer.get(i).getKGBVInsp_Answer().equalsIgnoreCase("0")) {
                        rb_yes.setChecked(true);
                        rb_no.setChecked(false);
                        setCameraIconAndRemarkVisibility(0, radioGroup,i);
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
     * Applies the group listener's visibility rules to a restored answer. selId 0 shows the camera
     * icon and hides the remark; selId 1 empties the photo container, shows the remark filled from
     * answer position, and hides the icon. Each view changes only when its tag, as a trimmed
     * string, equals the group's tag.
     */
    private void setCameraIconAndRemarkVisibility(int selId, RadioGroup radioGrouptmp,int position) {

        if (selId == 0) {

            // The group tag "" + n and the card tag "" + n are equal for every card built by
            // getLinearLayoutForQuestions.
            if (radioGrouptmp.getTag().toString().equalsIgnoreCase(((LinearLayout) radioGrouptmp.getParent().getParent()).getTag().toString()) && radioGrouptmp.getTag().toString() != null) {

                LinearLayout mainParentSectionName = (LinearLayout) ((LinearLayout) radioGrouptmp.getParent().getParent()).getChildAt(0);//first LL
                if (mainParentSectionName != null) {
                    ImageView imageView = (ImageView) mainParentSectionName.getChildAt(1); // get ImageView (SR no, Question,ImageView)

                    if(imageView.getTag()!=null) {
                        String str = imageView.getTag().toString().trim();
                        if (str.equalsIgnoreCase(radioGrouptmp.getTag().toString().trim())) {
                            imageView.setVisibility(View.VISIBLE);

                            LinearLayout mainParent = (LinearLayout) ((LinearLayout) radioGrouptmp.getParent().getParent());
                            EditText edit_remark = (EditText) mainParent.getChildAt(3);
                            String str2 = edit_remark.getTag().toString().trim();
                            if (str2.equalsIgnoreCase(radioGrouptmp.getTag().toString().trim())) {
                                edit_remark.setVisibility(View.GONE);
                            }
                        }
                    }

                }
            }

        } else if (selId == 1) {
            if (radioGrouptmp.getTag().toString().trim().equalsIgnoreCase(((LinearLayout) radioGrouptmp.getParent().getParent()).getTag().toString().trim()) && radioGrouptmp.getTag().toString() != null) {
                // Child 2 of the card is the photo container; this empties only its views and
                // leaves GlobleList.mGlobalListOfKGBVPhoto as it is.
                LinearLayout ll_In_Linear = (LinearLayout) ((LinearLayout) radioGrouptmp.getParent().getParent()).getChildAt(2);
                if (ll_In_Linear != null) {
                    ll_In_Linear.removeAllViews();
                }
                LinearLayout mainParentSectionName = (LinearLayout) ((LinearLayout) radioGrouptmp.getParent().getParent()).getChildAt(0);//first LL
                if (mainParentSectionName != null) {
                    // Make EditText visible for the remark & append text
                    LinearLayout mainParent = (LinearLayout) ((LinearLayout) radioGrouptmp.getParent().getParent());
                    EditText edit_remark = (EditText) mainParent.getChildAt(3);

                    String str2 = edit_remark.getTag().toString().trim();
                    if (str2.equalsIgnoreCase(radioGrouptmp.getTag().toString().trim())) {
                        edit_remark.setVisibility(View.VISIBLE);
                        // An answer saved with a null remark shows an empty field.
                        edit_remark.setText((GlobleList.mGlobalListForPartSixAnswer.get(position).getKGBVInsp_AnswerRemark() != null) ? GlobleList.mGlobalListForPartSixAnswer.get(position).getKGBVInsp_AnswerRemark() : "");
                    }
                    ImageView imageView = (ImageView) mainParentSectionName.getChildAt(1); // get ImageView (SR no, Question,ImageView)
                    if(imageView.getTag()!=null) {
                        String str = imageView.getTag().toString().trim();
                        if (str.equalsIgnoreCase(radioGrouptmp.getTag().toString())) {
                            imageView.setVisibility(View.GONE);

                        }
                    }

                }

            }

        }
    }

    /**
     * Decodes the saved photo at full size with default options; BitmapFactory returns null when
     * the file is missing or not an image.
     */
    private Bitmap getImageBitmap(Tbl_KGBVInspAnswerPhotos tbl_kgbvInspAnswerPhotos) {
        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
        return BitmapFactory.decodeFile(tbl_kgbvInspAnswerPhotos.getKGBVInspPhoto_FilePath(), bmOptions);


    }

    /**
     * Walks the questions in order. A Yes answer (id 0) whose photo container is missing or empty
     * shows a dialog naming the question id and returns false. A No answer (id 1) returns true at
     * once, and later questions are not checked. An unanswered question (id -1) matches neither
     * branch, so the loop moves on.
     */
    private boolean checkImageMendetory(List<Tbl_KGBVInspQuestionMaster> listOfQuestionOfSection) {
        boolean flag = true;
        for (int i = 0; i < listOfQuestionOfSection.size(); i++) { //MainLinearLayout

            LinearLayout ll = (LinearLayout) ll_main_parent_for_sec6.getChildAt(i);
            LinearLayout newLLForJustQue = (LinearLayout)ll.getChildAt(1);
            RadioGroup radioGroup = (RadioGroup) newLLForJustQue.getChildAt(0);
            final int selId = radioGroup.getCheckedRadioButtonId();
            if (selId == 0) {

                LinearLayout ll_In_Linear = (LinearLayout) ((LinearLayout) radioGroup.getParent().getParent()).getChildAt(2);
                if (ll_In_Linear == null) {
                    flag = false;


                    final Dialog mDialog = new Dialog(getActivity());
                    mDialog.setContentView(R.layout.layout_for_beo_dialog);
                    mDialog.show();

                    TextView tv_text = (TextView) mDialog.findViewById(R.id.tv_text);
                    Button btn_ok = (Button) mDialog.findViewById(R.id.btn_ok);
                    // The message is the string resource followed directly by the question id.
                    tv_text.setText(getResources().getString(R.string.please_click_photo) + listOfQuestionOfSection.get(i).getKGBVInsp_QuestionId());
                    btn_ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mDialog.dismiss();
                        }
                    });
                    break;
                } else if (ll_In_Linear != null && ll_In_Linear.getChildCount() <= 0) {
                    flag = false;


                    final Dialog mDialog = new Dialog(getActivity());
                    mDialog.setContentView(R.layout.layout_for_beo_dialog);
                    mDialog.show();

                    TextView tv_text = (TextView) mDialog.findViewById(R.id.tv_text);
                    Button btn_ok = (Button) mDialog.findViewById(R.id.btn_ok);
                    tv_text.setText(getResources().getString(R.string.please_click_photo) + listOfQuestionOfSection.get(i).getKGBVInsp_QuestionId());
                    btn_ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mDialog.dismiss();
                        }
                    });
                    break;
                }
            } else if (selId == 1) {
                flag = true;
                break;
            }
        }

        return flag;
    }

    /**
     * Binds the fixed views from fragment_part_six; the question cards are created in code and
     * added to ll_main_parent_for_sec6.
     */
    private void findViewByIds(View view) {
        ll_main_parent_for_sec6=(LinearLayout)view.findViewById(R.id.ll_main_parent_for_sec6);
        btn_previous = (Button) view.findViewById(R.id.btn_previous);
        btn_next = (Button) view.findViewById(R.id.btn_next);
        tv_question_title_sec6 = (TextView) view.findViewById(R.id.tv_question_title_sec6);
        et_RequestFocus=view.findViewById(R.id.et_RequestFocus);
    }

    /**
     * Returns true when every question has Yes or No checked, and also for an empty list. At the
     * first unanswered question it sets an error on that question's text and makes it focusable so
     * requestFocus can move focus there. It then stops and returns false.
     */
    private boolean getCheckedRadioButton(List<Tbl_KGBVInspQuestionMaster> listOfQuestionOfSection) {
        boolean flag = true;
        for (int i = 0; i < listOfQuestionOfSection.size(); i++) { //MainLinearLayout

            LinearLayout ll = (LinearLayout) ll_main_parent_for_sec6.getChildAt(i);
            LinearLayout new_ll = (LinearLayout) ll.getChildAt(1);
            RadioButton rb_yes = (RadioButton) ((RadioGroup) new_ll.getChildAt(0)).getChildAt(0);
            RadioButton rb_no = (RadioButton) ((RadioGroup) new_ll.getChildAt(0)).getChildAt(1);
            if (rb_yes.isChecked() || rb_no.isChecked()) {
                flag = true;

            } else {

                // Card child 0 is the header row, and its child 0 is the question text.
                TextView tv_question = (TextView) ((LinearLayout) ll.getChildAt(0)).getChildAt(0);
                if (tv_question != null) {
                    tv_question.setError(getResources().getString(R.string.plzselect_ans));
                    tv_question.setFocusable(true);
                    tv_question.setFocusableInTouchMode(true);
                    tv_question.requestFocus();
                }

                flag = false;
                break;
            }
        }

        return flag;
    }


    /**
     * Builds a centred, padded 18sp heading in the primary colour, filling the width.
     */
    private TextView getTextViewForSectionName(String sectionName) {
        TextView textView = new TextView(getActivity());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(params);
        textView.setText(sectionName);
        textView.setTextColor(getResources().getColor(R.color.colorPrimary));
        textView.setTextSize(18);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(10, 10, 10, 10);

        return textView;
    }  //Not Used

    /**
     * Children are added in a fixed order: 0 header row, 1 radio row, 2 photo container, 3 remark
     * field. Every handler reaches them by index, so inserting or reordering a child breaks the
     * casts. The card tag is the string "" + tagNo.
     */
    private LinearLayout getLinearLayoutForQuestions(int boyGirlsPos, String questionTitle, int tagNo, Bundle savedInstanceState) {
        LinearLayout linearLayout = new LinearLayout(getActivity());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(10, 10, 10, 15);
        linearLayout.setLayoutParams(params);
        linearLayout.setTag("" + tagNo);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setPadding(5, 5, 5, 5);
        linearLayout.setBackground(getResources().getDrawable(R.drawable.edit_text_rounded_border));

        linearLayout.addView(getTextViewWithQuestionAndImage(boyGirlsPos, questionTitle, tagNo, savedInstanceState));
        linearLayout.addView(CreateRadioButton(tagNo,""));
        linearLayout.addView(getImageViewInLinearlayout(tagNo));
        linearLayout.addView(getEditTextForRemark(tagNo));

        return linearLayout;
    }


    /**
     * Header row with a weight sum of 10: the question text takes 9 parts and the camera icon 1.
     * For boyGirlsPos 3 the text reads " 3 .title". The icon tag is tagNo + " ", so readers trim
     * it before comparing or parsing. The icon stays hidden until Yes is chosen.
     */
    private LinearLayout getTextViewWithQuestionAndImage(int boyGirlsPos, String questionTitle, final int tagNo, Bundle savedInstanceState) {
        LinearLayout linearLayout = new LinearLayout(getActivity());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(params);
        linearLayout.setWeightSum(10);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);

        TextView textView = new TextView(getActivity());
        textView.setGravity(Gravity.LEFT);
        textView.setTextSize(16);
        textView.setPadding(10, 10, 10, 10);
        textView.setTextColor(getResources().getColor(R.color.blackcolor));
        textView.setText(" " + boyGirlsPos + " ." + questionTitle);

        LinearLayout.LayoutParams paramsForTextView = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 9f);
        textView.setLayoutParams(paramsForTextView);
        linearLayout.addView(textView);

        final ImageView imageView = new ImageView(getActivity());
        LinearLayout.LayoutParams paramsForImageView = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        imageView.setLayoutParams(paramsForImageView);
        imageView.setTag(tagNo + " ");
        imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_camera_alt_black_24dp));

        // setForegroundGravity is only available from API 23, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            imageView.setForegroundGravity(Gravity.RIGHT);
        }
        linearLayout.addView(imageView);
        imageView.setVisibility(View.GONE);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {

                    // Two levels up from the icon is the card. Its child 2, the photo container,
                    // is remembered and retagged with the Integer index for the result handlers.
                    LinearLayout linearLayout = (LinearLayout) ((LinearLayout) imageView.getParent().getParent()).getChildAt(2);
                    if (linearLayout != null) {
                        linearLayoutsetView = linearLayout;
                        linearLayoutsetView.setTag(tagNo);
                    }


                    // Card tagNo is looked up by position, which relies on the parent holding only
                    // question cards, in question order.
                    LinearLayout ll = (LinearLayout) ll_main_parent_for_sec6.getChildAt(tagNo);
                    LinearLayout new_ll = (LinearLayout) ll.getChildAt(1);
                    RadioGroup radioGroup = (RadioGroup) new_ll.getChildAt(0);


                    // The capture starts only while the container is empty; otherwise a toast is
                    // shown.
                    if (((LinearLayout) ((LinearLayout) radioGroup.getParent().getParent()).getChildAt(2)) != null &&
                            (((LinearLayout) ((LinearLayout) radioGroup.getParent().getParent()).getChildAt(2))).getChildCount() < 1) { //Only one photo is allowed per question

                        // The icon tag "3 " is trimmed and parsed to 3.
                        ClickedImagetag = Integer.parseInt(imageView.getTag().toString().trim());
                        // The CameraMode preference selects the camera. Value "1", which is also
                        // the default when unset, uses CCameraActivity after the storage
                        // permission check. Any other value uses the system capture intent, whose
                        // result carries a small bitmap in the "data" extra.
                        String AllowCamera = getActivity().getSharedPreferences("CameraMode", Context.MODE_PRIVATE).getString("Camera", "1");

                        if (!AllowCamera.equalsIgnoreCase("1")) {

                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                            startActivityForResult(intent, ATTACHMENT_CHOICE_CAMERA_PHOTO);
                        } else {
                            // When the permission is missing, the request is shown and nothing is
                            // captured; the icon has to be tapped again after granting.
                            if (!isStoragePermissionGranted()) {
                                return;
                            }
                            try {

                                CameraXWork();
                            } catch (Exception e) {
                            }
                        }

                    } else {

                        Toast.makeText(getActivity(), getResources().getString(R.string.cant_click_more_than_one_photo), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });


        return linearLayout;
    }

    /**
     * From API 23 the permission is checked at run time. When it is missing, the request starts
     * with request code 1 and false is returned at once, before the user answers.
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
        } else { //permission is automatically granted on sdk<23 upon installation

            Log.v("Inspection TAG", "Permission Granted");
            return true;
        }
    }

    /**
     * Opens CCameraActivity with request code 3; onActivityResult reads the saved file path from
     * its "File" extra.
     */
    private void CameraXWork() {

        Intent camera_Intent = new Intent(getActivity(), CCameraActivity.class);

        startActivityForResult(camera_Intent,3);

    }

    /**
     * Builds the radio row: the group takes 8 of the 10 weight parts, and an empty holder takes
     * the other 2. The group tag is the string "" + position.
     */
    private LinearLayout CreateRadioButton(int position,String flag) {
        LinearLayout linearLayoutExtraForRadioGroup = new LinearLayout(getActivity());
        ViewGroup.LayoutParams paramsExtra = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayoutExtraForRadioGroup.setLayoutParams(paramsExtra);
        ((LinearLayout.LayoutParams) paramsExtra).setMargins(5, 20, 20, 20);
        linearLayoutExtraForRadioGroup.setOrientation(LinearLayout.HORIZONTAL);
        linearLayoutExtraForRadioGroup.setWeightSum(10);

        // Assigns the field, so it ends up holding the last group built.
        radioGroup = new RadioGroup(getActivity());
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 8f);
        params1.setMargins(0, 0, 0, 0);
        radioGroup.setOrientation(LinearLayout.HORIZONTAL);
        radioGroup.setTag("" + position);
        radioGroup.setGravity(Gravity.LEFT);
        radioGroup.setPadding(30, 10, 10, 10);
        radioGroup.setLayoutParams(params1);

        for (int i = 0; i < 2; i++) {
            RadioButton radioButton = new RadioButton(getActivity());
            // Every group reuses ids 0 and 1 for its buttons, so state saved by view id could not
            // tell the groups apart. Saving is turned off, and the checked state comes only from
            // the global answer list.
            radioButton.setSaveEnabled(false);
            radioButton.setLayoutParams(new ViewGroup.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

            if (i == 0) {
                radioButton.setText(getResources().getString(R.string.Yes));
                radioButton.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.colorGreen)));
                // Pre-checks from earlier answers only when the list has exactly one entry per
                // question; "0" checks Yes and "1" checks No.
                if (GlobleList.mGlobalListForPartSixAnswer != null && GlobleList.mGlobalListForPartSixAnswer.size() == listOfQuestionOfSec6.size()) {
                    if (GlobleList.mGlobalListForPartSixAnswer.get(position) != null) {
                        String answerData = GlobleList.mGlobalListForPartSixAnswer.get(position).getKGBVInsp_Answer();
                        if (answerData.equalsIgnoreCase("0")) {
                            radioButton.setChecked(true);
                        } else {
                            radioButton.setChecked(false);
                        }

                    }

                }

                // Ids 0 and 1 are what getCheckedRadioButtonId returns and what the Next handler
                // and the listeners compare against.
                radioButton.setId(i);
            } else {
                radioButton.setText(getResources().getString(R.string.No));
                radioButton.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.colorRed)));
                if (GlobleList.mGlobalListForPartSixAnswer != null && GlobleList.mGlobalListForPartSixAnswer.size() == listOfQuestionOfSec6.size()) {
                    if (GlobleList.mGlobalListForPartSixAnswer.get(position) != null) {
                        String answerData = GlobleList.mGlobalListForPartSixAnswer.get(position).getKGBVInsp_Answer();
                        if (answerData.equalsIgnoreCase("1")) {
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
        linearLayoutExtraForRadioGroup.addView(radioGroup);

        // The listener is attached after the initial checks, so building the row does not run it.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int selId) {
                String str = ((LinearLayout) radioGroup.getParent().getParent()).getTag().toString();

                try {
                    // Replaces the error set by getCheckedRadioButton with an empty message and
                    // the drawable_for_error icon, and removes the focusability added there.
                    TextView tv_question = (TextView) ((LinearLayout) ((LinearLayout) radioGroup.getParent().getParent()).getChildAt(0)).getChildAt(0);
                    if (tv_question != null) {
                        tv_question.setError("", getResources().getDrawable(R.drawable.drawable_for_error));
                        tv_question.setFocusable(false);
                        tv_question.setFocusableInTouchMode(false);

                    }

                } catch (Exception e) {

                }

                // Yes shows the camera icon and hides the remark; any text already in the field
                // stays.
                if (selId == 0) {

                    if (radioGroup.getTag().toString().equalsIgnoreCase(((LinearLayout) radioGroup.getParent().getParent()).getTag().toString()) && radioGroup.getTag().toString() != null) {

                        LinearLayout mainParentSectionName = (LinearLayout) ((LinearLayout) radioGroup.getParent().getParent()).getChildAt(0);//first LL
                        if (mainParentSectionName != null) {
                            ImageView imageView = (ImageView) mainParentSectionName.getChildAt(1); // get ImageView (SR no, Question,ImageView)
                            if(imageView.getTag()!=null) {
                                String str2 = imageView.getTag().toString().trim();
                                if (str2.equalsIgnoreCase(radioGroup.getTag().toString().trim())) {
                                    imageView.setVisibility(View.VISIBLE);

                                    LinearLayout mainParent = (LinearLayout) ((LinearLayout) radioGroup.getParent().getParent());
                                    EditText edit_remark = (EditText) mainParent.getChildAt(3);
                                    String str3 = edit_remark.getTag().toString().trim();
                                    if (str3.equalsIgnoreCase(radioGroup.getTag().toString().trim())) {
                                        edit_remark.setVisibility(View.GONE);
                                    }
                                }
                            }

                        }
                    }

                } else if (selId == 1) {
                    // No clears the thumbnails and photo records, hides the camera icon and shows
                    // the remark field.
                    if (radioGroup.getTag().toString().trim().equalsIgnoreCase(((LinearLayout) radioGroup.getParent().getParent()).getTag().toString().trim()) && radioGroup.getTag().toString() != null) {
                        LinearLayout ll_In_Linear = (LinearLayout) ((LinearLayout) radioGroup.getParent().getParent()).getChildAt(2);
                        if (ll_In_Linear != null) {
                            // Switching to No removes the thumbnails from the container and this
                            // question's records from GlobleList.mGlobalListOfKGBVPhoto. Saved
                            // files are left as they are.
                            ll_In_Linear.removeAllViews();
                            String questionId = listOfQuestionOfSec6.get(Integer.parseInt(radioGroup.getTag().toString().trim())).getKGBVInsp_QuestionId();
                            if (GlobleList.mGlobalListOfKGBVPhoto != null) {
                                // Iterates from the end so that removing an entry does not shift
                                // the entries still to be checked.
                                for (int i = GlobleList.mGlobalListOfKGBVPhoto.size() - 1; i >= 0; i--) {
                                    if (GlobleList.mGlobalListOfKGBVPhoto.get(i) != null && GlobleList.mGlobalListOfKGBVPhoto.get(i).getKGBVInspPhoto_QuestionId().equalsIgnoreCase(questionId)) {
                                        GlobleList.mGlobalListOfKGBVPhoto.remove(i);
                                    }
                                }
                            }
                        }
                        LinearLayout mainParentSectionName = (LinearLayout) ((LinearLayout) radioGroup.getParent().getParent()).getChildAt(0);//first LL
                        if (mainParentSectionName != null) {
                            ImageView imageView = (ImageView) mainParentSectionName.getChildAt(1); // get ImageView (SR no, Question,ImageView)
                            if(imageView.getTag()!=null) {
                                String str2 = imageView.getTag().toString().trim();
                                if (str2.equalsIgnoreCase(radioGroup.getTag().toString()))
                                {
                                    imageView.setVisibility(View.GONE);


                                    // Make EditText visible for the remark

                                    LinearLayout mainParent = (LinearLayout) ((LinearLayout) radioGroup.getParent().getParent());
                                    EditText edit_remark = (EditText) mainParent.getChildAt(3);
                                    String str3 = edit_remark.getTag().toString().trim();
                                    if (str3.equalsIgnoreCase(radioGroup.getTag().toString().trim())) {
                                        edit_remark.setVisibility(View.VISIBLE);
                                    }
                                }
                            }

                        }

                    }

                }
            }
        });

        // Fills the remaining 2 of the 10 weight parts beside the group with an empty holder
        // tagged with the position.
        LinearLayout linearLayoutInsideMain = new LinearLayout(getActivity());
        ViewGroup.LayoutParams paramsInsideMain = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT,2f);
        linearLayoutInsideMain.setLayoutParams(paramsInsideMain);
        linearLayoutInsideMain.setOrientation(LinearLayout.HORIZONTAL);
        linearLayoutInsideMain.setGravity(Gravity.LEFT);
        linearLayoutInsideMain.setTag(position);

        LinearLayout linearLayoutForImage = new LinearLayout(getActivity());
        ViewGroup.LayoutParams params2 = new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayoutForImage.setLayoutParams(params2);
        linearLayoutForImage.setTag(position);

        linearLayoutInsideMain.addView(linearLayoutForImage);
        linearLayoutExtraForRadioGroup.addView(linearLayoutInsideMain);

        return linearLayoutExtraForRadioGroup;
    }

    /**
     * Builds the photo container for question position, tagged with the Integer position. It adds
     * a thumbnail for each record in GlobleList.mGlobalListOfKGBVPhoto whose question id matches,
     * so photos taken before leaving the section reappear. An exception while loading stops
     * further thumbnails, and the container is returned as built so far.
     */
    private LinearLayout getImageViewInLinearlayout(int position) {

        LinearLayout linearLayoutMain = new LinearLayout(getActivity());

        ViewGroup.LayoutParams paramsPhotoParent = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayoutMain.setLayoutParams(paramsPhotoParent);
        linearLayoutMain.setOrientation(LinearLayout.HORIZONTAL);
        linearLayoutMain.setGravity(Gravity.LEFT);
        linearLayoutMain.setTag(position);

        try {

            if (GlobleList.mGlobalListOfKGBVPhoto != null && GlobleList.mGlobalListOfKGBVPhoto.size() > 0) {

                for (int i = 0; i < GlobleList.mGlobalListOfKGBVPhoto.size(); i++) {
                    if (GlobleList.mGlobalListOfKGBVPhoto.get(i) != null &&
                            GlobleList.mGlobalListOfKGBVPhoto.get(i).getKGBVInspPhoto_QuestionId().equalsIgnoreCase
                                    (listOfQuestionOfSec6.get(position).getKGBVInsp_QuestionId())) {

                        // The thumbnail holder's children must be in this order: 0 image, 1 cross,
                        // 2 hidden path text, because the cross handler reads the path from child
                        // 2.
                        View view = getTextView(GlobleList.mGlobalListOfKGBVPhoto.get(i).getKGBVInspPhoto_FilePath());

                        RelativeLayout relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(200, 200);
                        // Each thumbnail is decoded from its saved file at full size and drawn at
                        // 100 by 100.
                        relativeLayout.addView(getImageViewForRelativeLayoutForGallery(getImageBitmap((GlobleList.mGlobalListOfKGBVPhoto.get(i))), 100, 100));
                        relativeLayout.setVisibility(View.VISIBLE);
                        View view_a = getImageViewForRelativeLayoutCrossImage();
                        view_a.setPadding(0, 0, 0, 0);
                        relativeLayout.setPadding(0, 0, 0, 0);
                        relativeLayout.addView(view_a);
                        relativeLayout.addView(view);
                        linearLayoutMain.addView(relativeLayout);
                    }
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return linearLayoutMain;

    }

    /**
     * Remark field tagged with the Integer position and hidden until No is chosen; the Next
     * handler reads its text only for No answers.
     */
    private EditText getEditTextForRemark(int position) {
        EditText edit_Remark = new EditText(getActivity());
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params2.setMargins(10, 0, 10, 5);
        edit_Remark.setLayoutParams(params2);
        edit_Remark.setTag(position);
        edit_Remark.setHint(getResources().getString(R.string.remark_optional));
        edit_Remark.setTextSize(16);
        edit_Remark.setVisibility(View.GONE);
        return edit_Remark;
    }

    /**
     * Two request codes arrive here: 3 from CCameraActivity and ATTACHMENT_CHOICE_CAMERA_PHOTO
     * from the system camera. Results that are not RESULT_OK, and other request codes, are
     * ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if(intent!=null && resultCode==RESULT_OK && requestCode==3)
        {
            // The time and the school coordinates are captured here, on the main thread, and the
            // worker stamps them onto the image.
            currentPhotopath = intent.getExtras().get("File").toString();
            LocalDateTime = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en")).format(new Date());
            latitude = String.valueOf(KGBV_SelectSchoolDetailsActivity.latitude);
            longitude = String.valueOf(KGBV_SelectSchoolDetailsActivity.longitude);
            // Runs on the thread pool executor so the processing does not queue behind other
            // AsyncTasks.
            new CameraworkerThread(getActivity(),currentPhotopath).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        }else if (requestCode == ATTACHMENT_CHOICE_CAMERA_PHOTO && resultCode == RESULT_OK) {
            if (intent != null) {

                Bundle extras = intent.getExtras();

                if (extras != null) {

                    this.imgBitmap = (Bitmap) extras.get("data");
                    if (imgBitmap != null) {
                        this.bitmapForCompression = this.imgBitmap;


                        // A landscape thumbnail is turned 90 degrees so the saved image is
                        // portrait; for example, 160x120 becomes 120x160.
                        if (imgBitmap.getWidth() > imgBitmap.getHeight()) {
                            imgBitmap = RotateImageBitmap(imgBitmap, 90);
                            this.bitmapForCompression = RotateImageBitmap(this.bitmapForCompression, 90);
                        }

                        Bitmap roundedBitmap = null;
                        if (imgBitmap != null) {
                            // The saved file gets rounded corners of radius 10 and is written as
                            // JPEG at quality 85. The thumbnail shown later is built from
                            // imgBitmap and rounded again when displayed.
                            roundedBitmap = Imagehelpher.getRoundedCornerBitmap(imgBitmap, 10);
                        }
                        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                        roundedBitmap.compress(Bitmap.CompressFormat.JPEG, 85, bytes);
                        byte[] byteArray = bytes.toByteArray();

                        // Saved in the app-private MDM_Inspection_Photos directory as Image_ plus
                        // the current milliseconds; the CCameraActivity path writes to a different
                        // directory.
                        File directory = getActivity().getDir("MDM_Inspection_Photos", Context.MODE_PRIVATE);
                        fileName = "Image_" + "" + System.currentTimeMillis() + ".jpg";
                        final File file = new File(directory, fileName);
                        SourcefilePath = file.toString();
                        FileOutputStream fos = null;
                        try {
                            try {
                                fos = new FileOutputStream(file);
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            }
                            if (fos != null) {
                                fos.write(byteArray);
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

                        // available() on the freshly written file is used as its length in bytes,
                        // and dividing twice by 1024 gives megabytes.
                        try {
                            FileInputStream fin;
                            fin = new FileInputStream(SourcefilePath);
                            mFileSize = fin.available();
                            fin.close();
                            mFileSize = mFileSize/1024;
                            mFileSize = mFileSize/1024;

                            DecimalFormat df = new DecimalFormat("##.###");

                            mFileSize = Double.parseDouble(df.format(mFileSize));

                        }catch (Exception e) {
                            e.printStackTrace();

                        }


                        // The photo is recorded only when the remembered container still carries
                        // the tap's question index; for example, container tag 3 matches
                        // ClickedImagetag 3.
                        if (linearLayoutsetView != null && linearLayoutsetView.getTag() != null) {
                            if (linearLayoutsetView != null && linearLayoutsetView.getTag() != null && linearLayoutsetView.getTag().toString().equalsIgnoreCase("")) {
                                ImageView imageView = new ImageView(getActivity());

                            }
                            if (linearLayoutsetView.getTag().toString().equalsIgnoreCase("" + ClickedImagetag)) {
                                if (imgBitmap != null) {


                                    final SimpleDateFormat currentdateformat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en"));

                                    currentdate = currentdateformat.format(new Date());

                                    // The record ties the file to that index's question id, with
                                    // coordinates read again from the activity's static fields and
                                    // IsFileSynced set to "false".
                                    Tbl_KGBVInspAnswerPhotos tbl_kgbvInspAnswerPhotos=new Tbl_KGBVInspAnswerPhotos();
                                    tbl_kgbvInspAnswerPhotos.setKGBVInspPhoto_Filename(fileName);
                                    tbl_kgbvInspAnswerPhotos.setKGBVInspPhoto_FilePath(SourcefilePath);
                                    tbl_kgbvInspAnswerPhotos.setPhotoType("KGBV Inspection File");
                                    tbl_kgbvInspAnswerPhotos.setKGBVInspPhoto_Long(String.valueOf(KGBV_SelectSchoolDetailsActivity.longitude));
                                    tbl_kgbvInspAnswerPhotos.setKGBVInspPhoto_Latt(String.valueOf(KGBV_SelectSchoolDetailsActivity.latitude));
                                    tbl_kgbvInspAnswerPhotos.setKGBVInspPhoto_ClickedAt(currentdate);
                                    tbl_kgbvInspAnswerPhotos.setIsFileSynced("false");
                                    tbl_kgbvInspAnswerPhotos.setKGBVInspPhoto_ImageSize(String.valueOf(mFileSize));
                                    int tagNo=Integer.parseInt(linearLayoutsetView.getTag().toString());
                                    tbl_kgbvInspAnswerPhotos.setKGBVInspPhoto_QuestionId(listOfQuestionOfSec6.get(tagNo).getKGBVInsp_QuestionId());
                                    GlobleList.mGlobalListOfKGBVPhoto.add(tbl_kgbvInspAnswerPhotos);

                                    // The hidden path text lets the cross icon find and delete
                                    // this file later.
                                    View view = getTextView(SourcefilePath);
                                    RelativeLayout relativeLayout =  getRelativeLayoutForInertingIntoLinearLayout(200,200);
                                    relativeLayout.addView(getImageViewForRelativeLayoutForGallery(imgBitmap,100, 100));
                                    relativeLayout.setVisibility(View.VISIBLE);
                                    View view_a = getImageViewForRelativeLayoutCrossImage();
                                    view_a.setPadding(0, 0, 0, 0);
                                    relativeLayout.setPadding(0, 0, 0, 0);
                                    relativeLayout.addView(view_a);
                                    relativeLayout.addView(view);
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
     * Rounds the bitmap's corners and wraps it in an ImageView. Callers pass 100 for both sizes,
     * so the thumbnail is square, and its click listener does nothing.
     */
    private View getImageViewForRelativeLayoutForGallery(Bitmap imgbitmap, int height, int width) {
        ImageView imageView = new ImageView(getActivity().getApplicationContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(height, width);
        layoutParams.setMargins(10, 10, 0, 0);
        imageView.setLayoutParams(layoutParams);
        imageView.setImageBitmap(Imagehelpher.getRoundedCornerBitmap(imgbitmap, 10));
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        return imageView;
    }
    /**
     * Creates the empty thumbnail holder on the application context; the caller adds the image,
     * cross and path views in that order.
     */
    private RelativeLayout getRelativeLayoutForInertingIntoLinearLayout(int heigth,int widh)
    {
        RelativeLayout relativeLayout = new RelativeLayout(getActivity().getApplicationContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(heigth, widh);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        return relativeLayout;
    }

    /**
     * Builds the cross icon that removes its own thumbnail by reading the path from child 2 of its
     * holder and deleting that file. Only when the deletion succeeds are the holder removed from
     * the container and the records with the same path removed from the global list. If the
     * deletion fails, the thumbnail and its record stay.
     */
    private View getImageViewForRelativeLayoutCrossImage()
    {
        final ImageView imageViewForCross = new ImageView(getActivity().getApplicationContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        imageViewForCross.setLayoutParams(layoutParams);
        imageViewForCross.setImageResource(R.drawable.ic_cross);
        imageViewForCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout relativeLayout = (RelativeLayout) imageViewForCross.getParent();
                final LinearLayout mLinearLayout = ((LinearLayout) relativeLayout.getParent());
                int childCount = mLinearLayout.getChildCount();
                int positionToDelete = relativeLayout.getId();
                String path = ((TextView) relativeLayout.getChildAt(2)).getText().toString();
                if (path != null && Boolean.valueOf(new File(path).delete())) {
                    new File(path).delete();
                    relativeLayout.setVisibility(View.GONE);
                    mLinearLayout.removeView(relativeLayout);

                    for(int i=0;i<GlobleList.mGlobalListOfKGBVPhoto.size();i++)
                    {
                        if(GlobleList.mGlobalListOfKGBVPhoto.get(i).getKGBVInspPhoto_FilePath().equalsIgnoreCase(path)){
                            GlobleList.mGlobalListOfKGBVPhoto.remove(i);
                        }
                    }

                }
            }
        });
        return imageViewForCross;
    }

    /**
     * Builds a hidden TextView whose only role is to carry the photo path for the cross handler.
     */
    private View getTextView(String textPath) {
        TextView textView = new TextView(getActivity().getApplicationContext());
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(110, 140);
        layoutParams2.setMargins(0, 0, 0, 0);
        textView.setText(textPath);
        textView.setVisibility(View.GONE);
        return textView;
    }

    /**
     * Processes a CCameraActivity photo off the main thread. It reads currentPhotopath,
     * LocalDateTime, latitude and longitude from the fragment and writes fileName, SourcefilePath
     * and mFileSize back to it. The CameraEntity it returns is what onPostExecute uses to attach
     * the thumbnail.
     */
    private class CameraworkerThread extends AsyncTask<Void, Long, Object> {

        Context context;
        ProgressDialog progressDialog = null;
        String filestrpath;


        public CameraworkerThread(Context context, String filestrpath) {
            this.context = context;
            this.filestrpath = filestrpath;

        }


        /**
         * Shows a progress dialog that cannot be dismissed by touch or Back until onPostExecute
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
        protected Object doInBackground(Void... voids) {

            CameraEntity cameraEntity=new CameraEntity();
            int THUMBNAIL_SIZE = 600;
            Bitmap imgBitmap=null;
            BitmapFactory.Options options = new BitmapFactory.Options();


            // The first pass reads only the dimensions, so the sample size can be chosen before
            // any pixels are decoded.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(currentPhotopath, options);
            int imageWidth = options.outWidth;
            int imageHeight = options.outHeight;
            int newWidth = 600;
            int newHeight = 600;
            // Integer division picks the sample size. A 4000x3000 photo gives min(6, 5) = 5, which
            // BitmapFactory rounds down to the power of two 4, decoding about 1000x750. A 500x400
            // photo gives min(0, 0) = 0, raised to 1, so it is decoded at full size.
            int scaleFactor = Math.max(1, Math.min(imageWidth / newWidth, imageHeight / newHeight));
            options.inJustDecodeBounds = false;
            options.inSampleSize = scaleFactor;
            options.inPurgeable = true;
            try {
                // decodeFile returns null rather than throwing for an unreadable file, and the
                // null check below handles that.
                imgBitmap = BitmapFactory.decodeFile(currentPhotopath, options);


            } catch (Exception e) {
                e.printStackTrace();
            }
            if (imgBitmap != null) {
                try {

                    // Applies a centre square crop scaled to 600x600; the 1000x750 example above
                    // becomes 600x600 taken from its middle 750x750.
                    imgBitmap = cropAndScale(imgBitmap, THUMBNAIL_SIZE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                imgBitmap = Imagehelpher.getRoundedCornerBitmap(imgBitmap, 10);
                // Canvas needs a mutable bitmap, so the text is drawn on a mutable ARGB_8888 copy.
                imgBitmap = imgBitmap.copy(Bitmap.Config.ARGB_8888, true);

                Paint paint = new Paint();
                paint.setColor(Color.RED);
                paint.setTextSize(15);  // Text Size
                paint.setTextAlign(Paint.Align.CENTER);
                paint.setStyle(Paint.Style.FILL);

                Canvas canvas = new Canvas(imgBitmap);

                // Text height offset used to place the stamped lines
                float textWidth = paint.measureText("yY");

                // The three red text rows are centred on x = 100 at heights 50, 100 and 150 plus
                // the offset, near the top-left of the 600x600 image.
                float x = 100f;
                float y = 50f;
                canvas.drawText("Time :- " +LocalDateTime, x, y + textWidth, paint);
                canvas.drawText("Latitude :- "+latitude, x, textWidth + 100f, paint);
                canvas.drawText("Longitude :- "+longitude, x, textWidth + 150f, paint);
                imgBitmap = Imagehelpher.getRoundedCornerBitmap(imgBitmap, 10);
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                imgBitmap.compress(Bitmap.CompressFormat.JPEG, 85, bytes);
                byte[] byteArray = bytes.toByteArray();

                // Saved to the app-private Aganwadi_Photos directory; the entity keeps the stamped
                // bitmap for the thumbnail.
                File directory = getActivity().getDir("Aganwadi_Photos", Context.MODE_PRIVATE);
                fileName = "Image_" + "" + System.currentTimeMillis() + ".jpg";
                final File file = new File(directory, fileName);
                SourcefilePath = file.toString();
                cameraEntity.setBitmap(imgBitmap);
                cameraEntity.setFileName(fileName);
                cameraEntity.setFilePath(SourcefilePath);
                FileOutputStream fos = null;
                try {

                    try {
                        fos = new FileOutputStream(file);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        // An empty file name tells onPostExecute not to attach the photo.
                        cameraEntity.setFileName("");
                    }
                    if (fos != null) {
                        fos.write(byteArray);
                        fos.flush();
                        fos.close();
                    }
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

                // Uses the same size computation as the system camera path; a failure is logged
                // and leaves the previous mFileSize.
                try {


                    FileInputStream fin;
                    fin = new FileInputStream(SourcefilePath);
                    mFileSize = fin.available();
                    fin.close();
                    mFileSize = mFileSize / 1024;

                    mFileSize = mFileSize / 1024;


                    DecimalFormat df = new DecimalFormat("##.###");

                    mFileSize = Double.parseDouble(df.format(mFileSize));

                } catch (Exception e) {
                    Log.e("Error", "From Compresssing >>" + e.getMessage());
                }
            }

            // When decoding returned null, none of the steps above ran and the entity is returned
            // as newly constructed; onPostExecute attaches it only when its file name is non-null
            // and non-empty.
            return cameraEntity;
        }

        /**
         * Runs on the main thread after the worker and dismisses the dialog before touching any
         * views.
         */
        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            if (progressDialog != null) {

                progressDialog.dismiss();
            }

            CameraEntity cameraEntity=(CameraEntity)o;

            if (cameraEntity.getFileName()!=null && !cameraEntity.getFileName().equalsIgnoreCase("")) {


                if (linearLayoutsetView != null && linearLayoutsetView.getTag() != null) {
                    if (linearLayoutsetView != null && linearLayoutsetView.getTag() != null && linearLayoutsetView.getTag().toString().equalsIgnoreCase("")) {
                        ImageView imageView = new ImageView(getActivity());

                    }
                    // Uses the same tag match as the system camera path: the container must belong
                    // to the question whose icon was tapped.
                    if (linearLayoutsetView.getTag().toString().equalsIgnoreCase("" + ClickedImagetag)) {


                        final SimpleDateFormat currentdateformat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en"));

                        currentdate = currentdateformat.format(new Date());

                        Tbl_KGBVInspAnswerPhotos tbl_kgbvInspAnswerPhotos=new Tbl_KGBVInspAnswerPhotos();
                        // The record uses the name and path fields written by the worker, while
                        // the thumbnail uses the stamped bitmap held by the entity.
                        tbl_kgbvInspAnswerPhotos.setKGBVInspPhoto_Filename(fileName);
                        tbl_kgbvInspAnswerPhotos.setKGBVInspPhoto_FilePath(SourcefilePath);
                        tbl_kgbvInspAnswerPhotos.setPhotoType("KGBV Inspection File");
                        tbl_kgbvInspAnswerPhotos.setKGBVInspPhoto_Long(String.valueOf(KGBV_SelectSchoolDetailsActivity.longitude));
                        tbl_kgbvInspAnswerPhotos.setKGBVInspPhoto_Latt(String.valueOf(KGBV_SelectSchoolDetailsActivity.latitude));
                        tbl_kgbvInspAnswerPhotos.setKGBVInspPhoto_ClickedAt(currentdate);
                        tbl_kgbvInspAnswerPhotos.setIsFileSynced("false");
                        tbl_kgbvInspAnswerPhotos.setKGBVInspPhoto_ImageSize(String.valueOf(mFileSize));
                        int tagNo=Integer.parseInt(linearLayoutsetView.getTag().toString());
                        tbl_kgbvInspAnswerPhotos.setKGBVInspPhoto_QuestionId(listOfQuestionOfSec6.get(tagNo).getKGBVInsp_QuestionId());
                        GlobleList.mGlobalListOfKGBVPhoto.add(tbl_kgbvInspAnswerPhotos);

                        View view = getTextView(SourcefilePath);
                        RelativeLayout relativeLayout =  getRelativeLayoutForInertingIntoLinearLayout(200,200);
                        relativeLayout.addView(getImageViewForRelativeLayoutForGallery(cameraEntity.getBitmap(),100, 100));
                        relativeLayout.setVisibility(View.VISIBLE);
                        View view_a = getImageViewForRelativeLayoutCrossImage();
                        view_a.setPadding(0, 0, 0, 0);
                        relativeLayout.setPadding(0, 0, 0, 0);
                        relativeLayout.addView(view_a);
                        relativeLayout.addView(view);
                        linearLayoutsetView.setVisibility(View.VISIBLE);
                        linearLayoutsetView.addView(relativeLayout);
                    }
                }


            }
        }
    }
}
