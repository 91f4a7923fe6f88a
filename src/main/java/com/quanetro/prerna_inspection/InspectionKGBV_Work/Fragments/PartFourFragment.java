/*
 * Builds and runs the fourth section of the KGBV inspection form. Each question from that section
 * gets a card with Yes/No radio buttons, a camera icon, a one-photo strip and a remark box.
 * Answers and photos are kept in the static GlobleList lists, so they survive moving between part
 * fragments and rebuild the cards and re-check the buttons when this fragment is created again.
 * Choosing Yes shows the camera icon and hides the remark; choosing No hides the camera, drops
 * that question's photos and shows the remark. A camera tap stores the target photo strip in
 * linearLayoutsetView and ClickedImagetag, and onActivityResult or the background worker reads
 * them back to attach the new photo. Next checks that every question is answered, writes one
 * answer per question and opens part five, while Previous opens part three.
 */
package com.quanetro.prerna_inspection.InspectionKGBV_Work.Fragments;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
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
 * Each question card sits at ll_main_parent child index+1, because child 0 is the section title. A
 * card holds, in order, the title row (question text, camera icon), the radio row (RadioGroup
 * first), the photo strip and the remark field. Most methods here reach views by these fixed child
 * indexes, so changing the build order in getLinearLayoutForQuestions breaks them.
 */
public class PartFourFragment extends Fragment {

    /**
     * Questions of the fourth section, in the order the database returns them. Index i here is
     * card i+1 in ll_main_parent, and it is entry i of GlobleList.mGlobalListForPartFourAnswer
     * once that list is complete.
     */
    List<Tbl_KGBVInspQuestionMaster> listOfQuestion;
    private  LinearLayout ll_main_parent;
    /**
     * Reassigned on every CreateRadioButton call, so after onCreateView it refers only to the last
     * question's group; the other code finds groups by walking ll_main_parent instead.
     */
    private RadioGroup radioGroup;
    private Button btn_previous,btn_next;
    private EditText et_RequestFocus;

    /**
     * Thumbnail from the system camera result, rotated to portrait when it arrives wider than
     * tall; it is also the bitmap shown in the photo strip.
     */
    private Bitmap imgBitmap;
    public static final int ATTACHMENT_CHOICE_CAMERA_PHOTO = 1;
    /**
     * Question position of the camera icon tapped last, parsed from the icon's tag; a photo result
     * is attached only when it equals the tag of linearLayoutsetView.
     */
    private int ClickedImagetag=0;
    /**
     * Size of the last written photo in megabytes, rounded to three decimals and copied into the
     * photo record's image size.
     */
    private double mFileSize = 0.0;
    private Bitmap bitmapForCompression;
    private List<Tbl_KGBVInspAnswerPhotos> lstPhotos = new ArrayList<>();
    /**
     * fileName and SourcefilePath are set when a photo file is written and read again when the
     * photo record is built. The worker's background step and its post-execute step share them
     * through these fields.
     */
    private String fileName="";
    private String SourcefilePath;
    private String currentdate="";
    private String longitude="0";
    private String lattitude="0";
    private String IsPhotos="";
    private boolean IsAllPhotoClicked=false;

    /**
     * Photo strip (child 2) of the card whose camera icon was tapped last. Its tag is set to that
     * card's position so the result handlers know which question the new photo belongs to.
     */
    LinearLayout linearLayoutsetView;



    /**
     * Rotates the whole bitmap by angle degrees into a filtered copy. A 90 degree turn of a
     * 640x480 image gives 480x640, which is how landscape camera thumbnails are made portrait.
     */
    public static Bitmap RotateImageBitmap(Bitmap source, float angle)
    {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    // Crops the centred square of the bitmap and scales it to scale x scale.
    public static Bitmap cropAndScale (Bitmap source,int  scale){
        // factor is the shorter side and longer the longer side; only the longer axis gets an
        // offset of half the difference. For 800x600, factor is 600, x is (800-600)/2 = 100 and y
        // is 0, so the crop starts at (100,0) and is 600x600.
        int factor = source.getHeight() <= source.getWidth() ? source.getHeight(): source.getWidth();
        int longer = source.getHeight() >= source.getWidth() ? source.getHeight(): source.getWidth();
        int x = source.getHeight() >= source.getWidth() ?0:(longer-factor)/2;
        int y = source.getHeight() <= source.getWidth() ?0:(longer-factor)/2;
        source = Bitmap.createBitmap(source, x, y, factor, factor);
        // Scaling is unfiltered; with the worker's scale of 600, a square that is already 600 wide
        // keeps its size.
        source = Bitmap.createScaledBitmap(source, scale, scale, false);
        return source;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_part_four, container, false);
        findViewByIds(view);
        // Gives this field the starting focus before the cards are built.
        et_RequestFocus.requestFocus();
        // Opens the database only long enough to read the section list and this section's
        // questions, then closes it before any view work.
        DataSources dataSources=new DataSources(getActivity());
        dataSources.open();
        List<Tbl_KGBVInspSectionMaster> listofsections=dataSources.getDataListTbl_KGBVInspSectionMaster();
        // The fourth entry of the section list (index 3) is taken as this part's section. Its id
        // selects the questions and its name becomes the title, so the section list must hold at
        // least four entries.
        listOfQuestion=dataSources.getDataListTbl_KGBVInspQuestionMaster4(listofsections.get(3).getKGBVInsp_SectionId());
        dataSources.close();
        // The title is added before the cards, so it is child 0 and question i lands at child i+1,
        // which every index lookup below depends on.
        getTextViewForSectionName(listofsections.get(3).getKGBVInsp_SectionName());

        if(listOfQuestion!=null && listOfQuestion.size()>0)
        {
            for(int i=0; i <listOfQuestion.size(); i++)
            {
                // Serial numbers start at 1 while position starts at 0. position becomes the tag
                // of the card and of its radio group, camera icon, photo strip and remark field.
                ll_main_parent.addView(getLinearLayoutForQuestions(i+1,listOfQuestion.get(i).getKGBVInsp_QuestionTitle(),i,savedInstanceState));
            }
            // Button states were already set from the saved answers while the cards were built.
            // This call then shows or hides the camera icon and remark for them, because
            // setChecked runs before the group's change listener is attached and so triggers none
            // of its visibility work.
            if(GlobleList.mGlobalListForPartFourAnswer!=null && GlobleList.mGlobalListForPartFourAnswer.size()>0)
            {
                setRadioButtonCheckedOnBackPress();
            }
        }


        btn_next.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {


                // Runs only when every question has Yes or No checked; otherwise the first
                // unanswered title shows an error and nothing is saved.
                if(getCheckedRadioButton(listOfQuestion))
                {
                    try
                    {
                         // Builds one answer record per question in list order, so the global
                         // answer list index matches the question index that CreateRadioButton
                         // uses when restoring.
                         for(int i=0;i<listOfQuestion.size();i++)
                        {
                            Tbl_KGBVInspAnswerMaster objmaster =new Tbl_KGBVInspAnswerMaster();
                            objmaster.setKGBVInsp_AnswerQuestionId(listOfQuestion.get(i).getKGBVInsp_QuestionId());
                            objmaster.setIsSync("false");
                            // Walks to card i+1, then its radio row (child 1), then the RadioGroup
                            // (child 0); the remark field is child 3 of the same card.
                            LinearLayout ll_Photo_Child=(LinearLayout) ((LinearLayout)((LinearLayout)ll_main_parent.getChildAt(i+1)).getChildAt(1));
                            RadioGroup childRadioGroup = (RadioGroup) ll_Photo_Child.getChildAt(0);
                            // The Yes and No buttons carry ids 0 and 1, so the checked id is the
                            // answer code itself.
                            int MainIdofRadio = childRadioGroup.getCheckedRadioButtonId();
                            LinearLayout parentLinearRadioAnd = (LinearLayout) childRadioGroup.getParent().getParent();
                            EditText edtRemark = (EditText) parentLinearRadioAnd.getChildAt(3);
                            // Yes stores answer "0" with an empty remark, whatever was typed in
                            // the hidden remark box.
                            if(MainIdofRadio==0)
                            {
                                objmaster.setKGBVInsp_AnswerQuestionId(listOfQuestion.get(i).getKGBVInsp_QuestionId());
                                objmaster.setKGBVInsp_Answer("0");
                                objmaster.setKGBVInsp_AnswerRemark("");
                                objmaster.setKGBVInsp_AnswerSheetId("");
                                // The list is cleared when it already holds a full set, so a
                                // second pass replaces the old answers instead of doubling them.
                                // With three questions and three stored answers, i=0 clears and
                                // adds (size 1), then i=1 and i=2 add, ending at size 3.
                                if(GlobleList.mGlobalListForPartFourAnswer.size()==listOfQuestion.size())
                                {
                                    GlobleList.mGlobalListForPartFourAnswer.clear();
                                }
                                GlobleList.mGlobalListForPartFourAnswer.add(objmaster);
                            }
                            else if(MainIdofRadio==1)
                            {
                                // No stores answer "1" with the trimmed remark text; the remark is
                                // left unset on the record when the field is missing.
                                objmaster.setKGBVInsp_AnswerQuestionId(listOfQuestion.get(i).getKGBVInsp_QuestionId());
                                objmaster.setKGBVInsp_Answer("1");
                                objmaster.setKGBVInsp_AnswerSheetId("");
                                if(edtRemark!=null)
                                {
                                    objmaster.setKGBVInsp_AnswerRemark(edtRemark.getText().toString().trim());
                                }
                                if(GlobleList.mGlobalListForPartFourAnswer.size()==listOfQuestion.size())
                                {
                                    GlobleList.mGlobalListForPartFourAnswer.clear();
                                }
                                GlobleList.mGlobalListForPartFourAnswer.add(objmaster);
                            }
                        }

                        // Replaces this fragment in ll_Parent_KGBV with part five and keeps the
                        // transaction on the back stack. Back then returns here, and onCreateView
                        // rebuilds the page from the global lists.
                        PartFiveFragment partFiveFragment=new PartFiveFragment();
                        FragmentTransaction supportFragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                        supportFragmentTransaction.replace(R.id.ll_Parent_KGBV,partFiveFragment);
                        supportFragmentTransaction.addToBackStack(null);
                        supportFragmentTransaction.commit();

                    }

                    catch (Exception e)
                    {
                        // Any exception here is only printed, and the page stays open.
                        e.printStackTrace();
                    }
                }



            }
        });

        btn_previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Opens a new part three fragment the same way Next opens part five, without
                // checking or saving this page's answers.
                PartThreeFragment partThreeFragment=new PartThreeFragment();
                FragmentTransaction supportFragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                supportFragmentTransaction.replace(R.id.ll_Parent_KGBV,partThreeFragment);
                supportFragmentTransaction.addToBackStack(null);
                supportFragmentTransaction.commit();
            }
        });


        return  view;
    }

    /**
     * Re-applies camera and remark visibility for each card from the saved answers. It must run
     * after all cards exist because it reaches them by index, and it reads an answer entry for
     * every question position.
     */
    private void setRadioButtonCheckedOnBackPress()
    {
        if(GlobleList.mGlobalListForPartFourAnswer!=null && GlobleList.mGlobalListForPartFourAnswer.size()>0)
        {
            for(int it=0;it<listOfQuestion.size();it++)
            {
                LinearLayout ll_Photo_Child=(LinearLayout) ((LinearLayout)((LinearLayout)ll_main_parent.getChildAt(it+1)).getChildAt(1));
                RadioGroup childRadioGroup = (RadioGroup) ll_Photo_Child.getChildAt(0);
                RadioButton rbMainYES = (RadioButton) childRadioGroup.getChildAt(0);
                RadioButton rbMainNO = (RadioButton) childRadioGroup.getChildAt(1);
                // The group tag is the string form of the position, so this check passes for every
                // card built here.
                String IdofRadio = String.valueOf(childRadioGroup.getTag());
                if(IdofRadio!=null && !IdofRadio.equalsIgnoreCase(""))
                {
                    // Saved answer "0" (Yes) shows the camera icon; any other value takes the No
                    // layout.
                    if(GlobleList.mGlobalListForPartFourAnswer.get(it).getKGBVInsp_Answer().equalsIgnoreCase("0"))
                    {
                        setCameraIconAndRemarkVisibility(0,childRadioGroup,it);
                    }
                    else
                    {
                        setCameraIconAndRemarkVisibility(1,childRadioGroup,it);
                    }
                }
            }
        }
    }

    /**
     * Applies the Yes (0) or No (1) layout to the card that owns childRadiogroup. The tag
     * comparisons check that the group, card, camera icon and remark field all carry the same
     * position, trimming because the icon's tag ends in a space.
     */
    private void setCameraIconAndRemarkVisibility(int CheckedFlag,RadioGroup childRadiogroup,int position)
    {
        if(CheckedFlag==0)
        {
            // Card tag and group tag are both plain position strings, for example "2".
            if (childRadiogroup.getTag().toString().equalsIgnoreCase(((LinearLayout) childRadiogroup.getParent().getParent()).getTag().toString())
                    && childRadiogroup.getTag().toString() != null)
            {

                LinearLayout linearLayoutforquestion = (LinearLayout) ((LinearLayout) childRadiogroup.getParent().getParent()).getChildAt(0);
                if (linearLayoutforquestion != null)
                {
                    ImageView CameraImageView = (ImageView) linearLayoutforquestion.getChildAt(1);
                    if(CameraImageView.getTag()!=null)
                    {
                        // A camera tag of "2 " trims to "2" and matches the group tag "2".
                        if(CameraImageView.getTag().toString().trim().equalsIgnoreCase(childRadiogroup.getTag().toString().trim()))
                        {
                            CameraImageView.setVisibility(View.VISIBLE);
                            EditText edtremark=(EditText)((LinearLayout) childRadiogroup.getParent().getParent()).getChildAt(3);
                            if(edtremark.getTag().toString().trim().equalsIgnoreCase(childRadiogroup.getTag().toString().trim()))
                            {
                                edtremark.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        }
        else if(CheckedFlag==1) {

            if (childRadiogroup.getTag().toString().trim().equalsIgnoreCase(((LinearLayout) childRadiogroup.getParent().getParent()).getTag().toString().trim())
                    && childRadiogroup.getTag().toString() != null)
            {
                // For No, the photo strip's thumbnails are removed from the screen; unlike the
                // radio listener, this path leaves the global photo list unchanged.
                if((LinearLayout) ((LinearLayout) childRadiogroup.getParent().getParent()).getChildAt(2)!=null)
                {
                    ((LinearLayout) ((LinearLayout) childRadiogroup.getParent().getParent()).getChildAt(2)).removeAllViews();
                }
                LinearLayout linearLayoutforquestion = (LinearLayout) ((LinearLayout) childRadiogroup.getParent().getParent()).getChildAt(0);
                if (linearLayoutforquestion != null)
                {
                    EditText edtremark=(EditText)((LinearLayout) childRadiogroup.getParent().getParent()).getChildAt(3);
                    if(edtremark.getTag().toString().trim().equalsIgnoreCase(childRadiogroup.getTag().toString().trim()))
                    {
                        edtremark.setVisibility(View.VISIBLE);
                        // Refills the remark from the saved answer at position, or with empty text
                        // when no remark was stored.
                        edtremark.setText(GlobleList.mGlobalListForPartFourAnswer.get(position).getKGBVInsp_AnswerRemark()!=null?GlobleList.mGlobalListForPartFourAnswer.get(position).getKGBVInsp_AnswerRemark():"");
                    }
                    ImageView CameraImageView = (ImageView) linearLayoutforquestion.getChildAt(1);
                    if(CameraImageView.getTag()!=null)
                    {
                        if(CameraImageView.getTag().toString().trim().equalsIgnoreCase(childRadiogroup.getTag().toString()))
                        {
                            CameraImageView.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    }


    /**
     * Checks the questions in order and stops at the first card with neither Yes nor No checked.
     * That card's question title gets an error and takes focus, and the method returns true only
     * when every card has an answer.
     */
    private boolean getCheckedRadioButton(List<Tbl_KGBVInspQuestionMaster> tlb_aganwadiPlantationQuestionsList)
    {
        boolean IsAnswer=true;
        for (int i=0;i<tlb_aganwadiPlantationQuestionsList.size();i++)
        {
            LinearLayout ll_Photo_Child=(LinearLayout) ((LinearLayout)((LinearLayout)ll_main_parent.getChildAt(i+1)).getChildAt(1));
            RadioGroup childRadioGroup = (RadioGroup) ll_Photo_Child.getChildAt(0);
            RadioButton rbMainYES = (RadioButton) childRadioGroup.getChildAt(0);
            RadioButton rbMainNO = (RadioButton) childRadioGroup.getChildAt(1);
            if(!rbMainYES.isChecked() && !rbMainNO.isChecked())
            {
                // The path is card i+1, then its title row (child 0), then the question text
                // (child 0).
                TextView aView= (TextView)((LinearLayout)((LinearLayout)ll_main_parent.getChildAt(i+1)).getChildAt(0)).getChildAt(0);
                if (aView != null)
                {
                    aView.setError(getResources().getString(R.string.plzselect_ans));
                    // The title is made focusable so that requestFocus can land on it.
                    aView.setFocusable(true);
                    aView.setFocusableInTouchMode(true);
                    aView.requestFocus();
                }
                IsAnswer= false;
                break;
            }
        }
        return IsAnswer;
    }


    /**
     * Walks the cards in order. A Yes answer with an empty photo strip shows a dialog naming the
     * question id and returns false. The loop returns true at the first No answer, so questions
     * after it are not checked, and an unanswered card (id -1) is passed over.
     */
    private boolean checkImageMendetory(List<Tbl_KGBVInspQuestionMaster> tlb_aganwadiPlantationQuestionsList)
    {
        for(int i=0;i<tlb_aganwadiPlantationQuestionsList.size();i++)
        {

            LinearLayout ll_Photo_Child=(LinearLayout) ((LinearLayout)((LinearLayout)ll_main_parent.getChildAt(i+1)).getChildAt(1));
            RadioGroup childRadioGroup = (RadioGroup) ll_Photo_Child.getChildAt(0);
            int MainIdofRadio = childRadioGroup.getCheckedRadioButtonId();
            if(MainIdofRadio==0)
            {
                LinearLayout parentLinearLayout = (LinearLayout) ((LinearLayout) childRadioGroup.getParent().getParent()).getChildAt(2);
                if(parentLinearLayout==null || parentLinearLayout.getChildCount()<=0)
                {
                    final Dialog mDialog=new Dialog(getActivity());
                    mDialog.setContentView(R.layout.layout_for_beo_dialog);
                    mDialog.show();
                    TextView txt=mDialog.findViewById(R.id.tv_text);
                    Button ok=mDialog.findViewById(R.id.btn_ok);
                    // The message is the please_click_photo text followed directly by the question
                    // id.
                    txt.setText(getResources().getString(R.string.please_click_photo)+tlb_aganwadiPlantationQuestionsList.get(i).getKGBVInsp_QuestionId());
                    ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mDialog.dismiss();
                        }
                    });
                    return false;
                }
            }
            else if(MainIdofRadio==1)
            {
                return true;
            }
        }
        return true;

    }

    /**
     * Binds the four views this fragment uses from the fragment_part_four layout.
     */
    private void findViewByIds(View view) {
        ll_main_parent=(LinearLayout)view.findViewById(R.id.ll_main_parent);
        btn_previous=(Button)view.findViewById(R.id.btn_previous);
        btn_next=(Button)view.findViewById(R.id.btn_next);
        et_RequestFocus=(EditText) view.findViewById(R.id.et_RequestFocus);
    }

    /**
     * Title label with the section name, added as child 0 of ll_main_parent.
     */
    private void getTextViewForSectionName(String sectionName)
    {
        TextView text=new TextView(getActivity());
        LinearLayout.LayoutParams layoutparam=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        text.setLayoutParams(layoutparam);
        text.setText(sectionName);
        text.setTextColor(getResources().getColor(R.color.colorPrimary));
        text.setTextSize(18);
        text.setGravity(Gravity.CENTER);
        text.setPadding(10,10,10,10);
        ll_main_parent.addView(text);
    }

    /**
     * Builds one question card; its four children must stay in this order because other methods
     * reach them by index 0 to 3. The card tag is the position as a string.
     */
    private LinearLayout getLinearLayoutForQuestions (int SrNo,String questionTitle,int position,Bundle savedInstanceState)
    {
        LinearLayout linearLayout = new LinearLayout(getActivity());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(10, 10, 10, 15);
        linearLayout.setLayoutParams(params);
        linearLayout.setTag("" + position);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setPadding(5, 5, 5, 5);
        linearLayout.setBackground(getResources().getDrawable(R.drawable.edit_text_rounded_border));
        linearLayout.addView(getTextViewWithQuestionAndImage(SrNo,questionTitle,position,savedInstanceState));
        linearLayout.addView(CreateRadioButton(position,""));
        linearLayout.addView(getImageViewInLinearlayout(position));
        linearLayout.addView(getEditTextForRemark(position));
        return linearLayout;
    }

    /**
     * Remark box, hidden until No is chosen. Its tag is the position as an Integer, compared by
     * its string form with the group's tag.
     */
    private EditText getEditTextForRemark(int position)
    {
        EditText edtRemark=new EditText(getActivity());
        LinearLayout.LayoutParams layout=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        layout.setMargins(10,0,10,5);
        edtRemark.setLayoutParams(layout);
        edtRemark.setTag(position);
        edtRemark.setHint(getResources().getString(R.string.remark_optional));
        edtRemark.setTextSize(16);
        edtRemark.setVisibility(View.GONE);

        return edtRemark;
    }


    /**
     * Photo strip for one card, pre-filled with a thumbnail for every global photo whose question
     * id matches this position's question. Each thumbnail is a RelativeLayout holding the image,
     * the cross button and a hidden path label, in that order.
     */
    private LinearLayout getImageViewInLinearlayout(int position) {
        LinearLayout mainImageViewLinearLayout = new LinearLayout(getActivity());
        LinearLayout.LayoutParams layparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mainImageViewLinearLayout.setLayoutParams(layparams);
        mainImageViewLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
        mainImageViewLinearLayout.setGravity(Gravity.LEFT);
        mainImageViewLinearLayout.setTag(position);
        try
        {
            if(GlobleList.mGlobalListOfKGBVPhoto!=null && GlobleList.mGlobalListOfKGBVPhoto.size()>0)
            {
                for(int i=0;i<GlobleList.mGlobalListOfKGBVPhoto.size();i++)
                {
                    if(GlobleList.mGlobalListOfKGBVPhoto.get(i)!=null)
                    {
                        // Question ids are compared ignoring case; listOfQuestion must be loaded
                        // before the cards are built.
                        if(GlobleList.mGlobalListOfKGBVPhoto.get(i).getKGBVInspPhoto_QuestionId().equalsIgnoreCase(listOfQuestion.get(position).getKGBVInsp_QuestionId()))
                        {
                            View textView=getTextView(GlobleList.mGlobalListOfKGBVPhoto.get(i).getKGBVInspPhoto_FilePath());
                            RelativeLayout currentImageFromGalleryRelativeLayout = getRelativeLayoutForInertingIntoLinearLayout(200,200);
                            // The bitmap is decoded again from the stored file path at full size
                            // and shown at 100x100.
                            currentImageFromGalleryRelativeLayout.addView(getImageViewForRelativeLayoutForGallery(getImageBitmap(GlobleList.mGlobalListOfKGBVPhoto.get(i)),100,100));
                            currentImageFromGalleryRelativeLayout.setVisibility(View.VISIBLE);

                            View view = getImageViewForRelativeLayoutCrossImage();
                            view.setPadding(0,0,0,0);
                            currentImageFromGalleryRelativeLayout.setPadding(0, 0, 0, 0);
                            currentImageFromGalleryRelativeLayout.addView(view);
                            currentImageFromGalleryRelativeLayout.addView(textView);
                            mainImageViewLinearLayout.addView(currentImageFromGalleryRelativeLayout);
                        }
                    }
                }
            }

        }
        catch (Exception ex)
        {
            // A failure while restoring photos is printed, and the strip is returned with the
            // thumbnails added up to that point.
            ex.printStackTrace();
        }
        return mainImageViewLinearLayout;
    }

    /**
     * Decodes the stored photo file with default options; decodeFile returns null when the file
     * cannot be decoded.
     */
    private Bitmap getImageBitmap(Tbl_KGBVInspAnswerPhotos tbl_aganwadi_planatationPhotos)
    {
        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
        return BitmapFactory.decodeFile(tbl_aganwadi_planatationPhotos.getKGBVInspPhoto_FilePath(), bmOptions);
    }


    /**
     * Builds the radio row: a RadioGroup with Yes (id 0) and No (id 1) taking 8 of 10 weight
     * units, next to a 2-unit holder. Both are tagged with the position.
     */
    private LinearLayout CreateRadioButton(int position,String strFormBTitle)
    {
        LinearLayout linearRadio = new LinearLayout(getActivity());
        LinearLayout.LayoutParams paramsRaioAndClear = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearRadio.setLayoutParams(paramsRaioAndClear);
        paramsRaioAndClear.setMargins(5, 20, 20, 20);
        linearRadio.setOrientation(LinearLayout.HORIZONTAL);
        linearRadio.setWeightSum(10);
        radioGroup=new RadioGroup(getActivity());
        LinearLayout.LayoutParams paramsRadio = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT,8);
        paramsRadio.setMargins(0,0,0,0);
        radioGroup.setOrientation(LinearLayout.HORIZONTAL);
        radioGroup.setTag("" + position);
        radioGroup.setGravity(Gravity.LEFT);
        radioGroup.setPadding(30,10,10,10);
        radioGroup.setLayoutParams(paramsRadio);
        for (int i = 0; i < 2; i++)
        {
            RadioButton radioButton=new RadioButton(getActivity());
            final ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            radioButton.setLayoutParams(params);
            // Automatic state saving is off for these buttons, so their checked state comes only
            // from the global answer list.
            radioButton.setSaveEnabled(false);

            if(i==0)
            {
                radioButton.setText(getResources().getString(R.string.Yes));
                radioButton.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.colorGreen)));
                if(GlobleList.mGlobalListForPartFourAnswer!=null)
                {
                    // A saved answer is applied only when the list holds one entry per question; a
                    // partial list leaves both buttons unchecked.
                    if(GlobleList.mGlobalListForPartFourAnswer.size()==listOfQuestion.size())
                    {
                        if(GlobleList.mGlobalListForPartFourAnswer.get(position)!=null)
                        {
                            if(GlobleList.mGlobalListForPartFourAnswer.get(position).getKGBVInsp_Answer().equalsIgnoreCase("0"))
                            {
                                radioButton.setChecked(true);
                            }

                        }

                    }
                }
                // The view id doubles as the answer code that getCheckedRadioButtonId returns.
                radioButton.setId(i);

            }
            else
            {
                radioButton.setText(getResources().getString(R.string.No));
                radioButton.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.colorRed)));
                try
                {
                    if(GlobleList.mGlobalListForPartFourAnswer!=null)
                    {
                        if(GlobleList.mGlobalListForPartFourAnswer.size()==listOfQuestion.size())
                        {
                            if(GlobleList.mGlobalListForPartFourAnswer.get(position)!=null)
                            {
                                if(GlobleList.mGlobalListForPartFourAnswer.get(position).getKGBVInsp_Answer().equalsIgnoreCase("1"))
                                {
                                    radioButton.setChecked(true);
                                }

                            }

                        }
                    }

                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                radioButton.setId(i);

            }
            radioGroup.addView(radioButton);
        }

        linearRadio.addView(radioGroup);
        // Runs on every change to this card's selection, using the card position captured when the
        // card was built.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {

                LinearLayout parentLinear = (LinearLayout) group.getParent().getParent();
                String tag = parentLinear.getTag().toString();
                try
                {
                    LinearLayout linearForQuestion = (LinearLayout) ((LinearLayout) group.getParent().getParent()).getChildAt(0);
                    TextView aView = (TextView) linearForQuestion.getChildAt(0);
                    if (aView != null)
                    {
                        // Clears the state set by getCheckedRadioButton. The error becomes a
                        // non-null empty message with the custom drawable as icon, and the title
                        // stops being focusable.
                        aView.setError("", getResources().getDrawable(R.drawable.drawable_for_error));
                        aView.setFocusable(false);
                        aView.setFocusableInTouchMode(false);
                    }
                } catch (Exception e)
                {
                }

                // The id is -1 when nothing is checked, which matches neither branch.
                int Id=group.getCheckedRadioButtonId();

                // Yes shows the camera icon and hides the remark; photos already taken stay.
                if(Id==0)
                {
                    if (group.getTag().toString().equalsIgnoreCase(((LinearLayout) group.getParent().getParent()).getTag().toString())
                            && group.getTag().toString() != null)
                    {
                        LinearLayout linearLayoutforquestion = (LinearLayout) ((LinearLayout) group.getParent().getParent()).getChildAt(0);
                        if (linearLayoutforquestion != null)
                        {
                            ImageView CameraImageView = (ImageView) linearLayoutforquestion.getChildAt(1);
                            if(CameraImageView.getTag()!=null)
                            {
                                if(CameraImageView.getTag().toString().trim().equalsIgnoreCase(group.getTag().toString().trim()))
                                {
                                    CameraImageView.setVisibility(View.VISIBLE);
                                    EditText edittexttorempark=(EditText) ((LinearLayout) group.getParent().getParent()).getChildAt(3);
                                    if(edittexttorempark.getTag().toString().trim().equalsIgnoreCase(group.getTag().toString().trim()))
                                    {
                                        edittexttorempark.setVisibility(View.GONE);
                                    }
                                }
                            }

                        }

                    }
                }
                else if(Id==1)
                {
                    // No drops this question's photos from both the screen and the global photo
                    // list, since a No answer carries no photo; the image files stay on disk here.
                    if (group.getTag().toString().trim().equalsIgnoreCase(((LinearLayout) group.getParent().getParent()).getTag().toString().trim())
                            && group.getTag().toString() != null)
                    {
                        if((LinearLayout) ((LinearLayout) group.getParent().getParent()).getChildAt(2)!=null)
                        {
                            ((LinearLayout) ((LinearLayout) group.getParent().getParent()).getChildAt(2)).removeAllViews();
                        }
                        if(GlobleList.mGlobalListOfKGBVPhoto!=null)
                        {
                            // Iterates backward so that removing entry j does not shift entries
                            // still to be checked. With photos for questions A, B, B at indexes 0
                            // to 2 and B selected, j=2 and j=1 are removed and A stays at 0.
                            for (int j=GlobleList.mGlobalListOfKGBVPhoto.size()-1;j>=0;j--)
                            {
                                if(GlobleList.mGlobalListOfKGBVPhoto.get(j)!=null && GlobleList.mGlobalListOfKGBVPhoto.get(j).getKGBVInspPhoto_QuestionId().equalsIgnoreCase(listOfQuestion.get(position).getKGBVInsp_QuestionId()))
                                {
                                    GlobleList.mGlobalListOfKGBVPhoto.remove(j);
                                }
                            }
                        }

                        LinearLayout linearLayoutforquestion = (LinearLayout) ((LinearLayout) group.getParent().getParent()).getChildAt(0);
                        if (linearLayoutforquestion != null)
                        {
                            ImageView CameraImageView = (ImageView) linearLayoutforquestion.getChildAt(1);
                            if(CameraImageView.getTag()!=null)
                            {
                                if(CameraImageView.getTag().toString().trim().equalsIgnoreCase(group.getTag().toString()))
                                {
                                    CameraImageView.setVisibility(View.GONE);
                                    EditText edittexttorempark=(EditText) ((LinearLayout) group.getParent().getParent()).getChildAt(3);
                                    if(edittexttorempark.getTag().toString().trim().equalsIgnoreCase(group.getTag().toString().trim()))
                                    {
                                        edittexttorempark.setVisibility(View.VISIBLE);
                                    }
                                }
                            }

                        }

                    }
                }
            }
        });


        // Two-weight holder beside the group, containing an empty child; both are tagged with the
        // position.
        LinearLayout linearLayoutphotoimageView = new LinearLayout(getActivity());
        LinearLayout.LayoutParams layoutside = new LinearLayout.LayoutParams(0,LinearLayout.LayoutParams.WRAP_CONTENT,2);
        linearLayoutphotoimageView.setLayoutParams(layoutside);
        linearLayoutphotoimageView.setOrientation(LinearLayout.HORIZONTAL);
        linearLayoutphotoimageView.setGravity(Gravity.LEFT);
        linearLayoutphotoimageView.setTag(position);


        LinearLayout linearchild=new LinearLayout(getActivity());
        LinearLayout.LayoutParams laychild=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        linearchild.setLayoutParams(laychild);
        linearchild.setTag(position);
        linearLayoutphotoimageView.addView(linearchild);
        linearRadio.addView(linearLayoutphotoimageView);
        return linearRadio;
    }


    /**
     * Title row with the question text at 9 of 10 weight and a camera icon at 1; the icon stays
     * hidden until Yes is chosen. The icon tag is the position plus a trailing space, so every
     * comparison and parse trims it.
     */
    private LinearLayout getTextViewWithQuestionAndImage(int SrNo,String questionTitle,int position,Bundle savedInstanceState)
    {
        LinearLayout linearinside = new LinearLayout(getActivity());
        LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        linearinside.setLayoutParams(layout);
        linearinside.setWeightSum(10);
        linearinside.setOrientation(LinearLayout.HORIZONTAL);
        TextView textView_QuesTitle = new TextView(getActivity());
        textView_QuesTitle.setGravity(Gravity.LEFT);
        textView_QuesTitle.setTextSize(16);
        textView_QuesTitle.setPadding(10, 10, 10, 10);
        textView_QuesTitle.setTextColor(getResources().getColor(R.color.blackcolor));
        // For SrNo 3 and title "Q", the text reads " 3 .Q".
        textView_QuesTitle.setText(" "+SrNo+" ."+questionTitle);
        LinearLayout.LayoutParams textquestion=new LinearLayout.LayoutParams(0,LinearLayout.LayoutParams.WRAP_CONTENT,9);
        textView_QuesTitle.setLayoutParams(textquestion);


        linearinside.addView(textView_QuesTitle);

        ImageView imageView = new ImageView(getActivity());
        LinearLayout.LayoutParams imageviewparam=new LinearLayout.LayoutParams(0,LinearLayout.LayoutParams.WRAP_CONTENT,1);
        imageView.setLayoutParams(imageviewparam);
        imageView.setTag(position+" ");
        imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_camera_alt_black_24dp));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            imageView.setForegroundGravity(Gravity.RIGHT);
        }

        linearinside.addView(imageView);

        imageView.setVisibility(View.GONE);

        imageView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                try
                {
                    // The icon's parent is the title row and its grandparent the card, so child 2
                    // is this card's photo strip; it becomes the target for the next photo result.
                    LinearLayout imageLinear=(LinearLayout)((LinearLayout)imageView.getParent().getParent()).getChildAt(2);
                    if (imageLinear != null)
                    {
                        linearLayoutsetView =imageLinear;
                        linearLayoutsetView.setTag(position);
                    }
                    // Reaches the same card's photo strip a second way, through ll_main_parent and
                    // the radio group, to count its thumbnails.
                    LinearLayout ll_Photo_Child= (LinearLayout) ((LinearLayout)ll_main_parent.getChildAt(position+1)).getChildAt(1);
                    RadioGroup childRadioGroup = (RadioGroup) ll_Photo_Child.getChildAt(0);
                    LinearLayout parentLinear=(LinearLayout) ((LinearLayout) childRadioGroup.getParent().getParent()).getChildAt(2);
                    // Only one photo is allowed per question
                    if(parentLinear!=null && parentLinear.getChildCount()<1)
                    {
                        // A tag of "2 " trims and parses to 2, matching the strip tag set just
                        // above.
                        ClickedImagetag=Integer.parseInt(imageView.getTag().toString().trim());
                        SharedPreferences cameramode=getActivity().getSharedPreferences("CameraMode", Context.MODE_PRIVATE);
                        // Camera mode defaults to "1", the in-app camera activity. Any other
                        // stored value uses the system capture intent, which returns only a
                        // thumbnail in the data extras.
                        String modeofcam=cameramode.getString("Camera","1");
                        if(modeofcam.equalsIgnoreCase("1"))
                        {
                            // Without the permission, the request is raised and nothing is
                            // launched on this tap; the user has to tap the icon again.
                            if (isStoragePermissionGranted())
                            {
                                try
                                {

                                    CameraXWork();

                                }
                                catch (Exception e)
                                {
                                }

                            }
                        }
                        else {
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            startActivityForResult(intent,ATTACHMENT_CHOICE_CAMERA_PHOTO);

                        }

                    }
                    else
                    {
                        Toast.makeText(getActivity(),getResources().getString(R.string.cant_click_more_than_one_photo),Toast.LENGTH_SHORT).show();
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }

            }
        });




        
        return linearinside;
    }

    /**
     * On API 23 and up, checks WRITE_EXTERNAL_STORAGE; when it is missing, asks for it with
     * request code 1 and returns false. Older versions always return true.
     */
    private  boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                Log.v("Inspection TAG", "Permission Granted");
                return true;
            } else {
                Log.v("Inspection TAG", "Permission is Revoked");
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        }
        else {
            Log.v("Inspection TAG", "Permission Granted");
            return true;
        }
    }




    /**
     * Starts CCameraActivity with request code 3; its result must carry the saved image path in
     * the "File" extra.
     */
    private void CameraXWork()
    {

        Intent intent=new Intent(getActivity(),CCameraActivity.class);
        startActivityForResult(intent,3);

    }
    /**
     * Fields filled by the worker when it stamps the photo; currentPhotopath is the file the
     * worker decodes.
     */
    String LocalDateTime = "";
    String latitude;
    String accuracy;
    String currentPhotopath;
    /**
     * There are two result paths. Code 3 from the in-app camera hands a file path to the
     * background worker, while code 1 from the system camera handles the thumbnail here on the
     * main thread. Both end by adding a photo record to the global list and a thumbnail to
     * linearLayoutsetView.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if(data!=null && resultCode== Activity.RESULT_OK && requestCode==3)
        {

            Bundle bundle = data.getExtras();
            String FilePath = bundle.get("File").toString();
            // Stored in a field because the worker decodes currentPhotopath rather than its own
            // constructor argument.
            currentPhotopath = FilePath;
            CameraworkerThread worker = new CameraworkerThread(getActivity(), FilePath);
            worker.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        }
        else if (requestCode==ATTACHMENT_CHOICE_CAMERA_PHOTO && resultCode==Activity.RESULT_OK && data!=null)
        {
            Bundle extras = data.getExtras();
            if(extras!=null)
            {
                imgBitmap= (Bitmap) extras.get("data");
                if(imgBitmap!=null)
                {
                    bitmapForCompression=imgBitmap;
                    // A landscape thumbnail such as 160x120 is turned 90 degrees to 120x160; the
                    // compression copy is turned the same way.
                    if(imgBitmap.getWidth()> imgBitmap.getHeight())
                    {
                        imgBitmap=RotateImageBitmap(imgBitmap,90);
                        bitmapForCompression=RotateImageBitmap(bitmapForCompression,90);
                    }
                    Bitmap roundedBitmap = null;
                    if(imgBitmap!=null)
                    {
                        // The rounded copy is what gets written to disk as JPEG at quality 85.
                        roundedBitmap= Imagehelpher.getRoundedCornerBitmap(imgBitmap,10);
                    }
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    roundedBitmap.compress(Bitmap.CompressFormat.JPEG, 85, baos);
                    byte[] b = baos.toByteArray();
                    // Files go in the app-private directory "MDM_Inspection_Photos", named from
                    // the current time in milliseconds.
                    File f = getActivity().getDir("MDM_Inspection_Photos", Context.MODE_PRIVATE);
                    fileName = "Image_" + System.currentTimeMillis() + ".jpg";
                    File f2 = new File(f, fileName);
                    SourcefilePath = f2.toString();
                    FileOutputStream fos = null;
                    try {
                        fos = new FileOutputStream(f2);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    if (fos != null) {
                        try {
                            fos.write(b);
                            fos.flush();
                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            try {
                                fos.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    try
                    {
                        FileInputStream fis = new FileInputStream(SourcefilePath);
                        // available() on a fresh stream gives the byte count used as the file
                        // size, which is then divided twice by 1024. For example, 153600 bytes
                        // become 150 KB and 0.146484375 MB, which is formatted as "0.146" and
                        // stored as 0.146.
                        mFileSize = fis.available();
                        fis.close();
                        ///get file size in kb
                        mFileSize = mFileSize / 1024;
                        // get file size in mb
                        mFileSize = mFileSize / 1024;
                        DecimalFormat formatter = new DecimalFormat("##.###");
                        double dblmFileSZize = Double.parseDouble(formatter.format(mFileSize));
                        mFileSize = dblmFileSZize;
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }

                    if(linearLayoutsetView!=null && linearLayoutsetView.getTag()!=null)
                    {
                        if(linearLayoutsetView!=null && linearLayoutsetView.getTag()!=null)
                        {
                            if(linearLayoutsetView.getTag().toString().equalsIgnoreCase(""))
                            {
                                ImageView imageView = new ImageView(getActivity());
                            }
                        }

                        // The strip's tag (the tapped card's position) must equal ClickedImagetag
                        // before the photo is attached; that same tag indexes listOfQuestion to
                        // find the question id.
                        if(linearLayoutsetView.getTag().toString().equalsIgnoreCase(""+ClickedImagetag))
                        {
                            if(imgBitmap!=null)
                            {
                                // Uses a fixed English locale so the digits stay ASCII.
                                SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss",new Locale("en"));
                                currentdate= df.format(new Date());
                                Tbl_KGBVInspAnswerPhotos objPhoto=new Tbl_KGBVInspAnswerPhotos();
                                objPhoto.setKGBVInspPhoto_Filename(fileName);
                                objPhoto.setKGBVInspPhoto_FilePath(SourcefilePath);
                                objPhoto.setPhotoType("KGBV Inspection File");
                                objPhoto.setKGBVInspPhoto_Long(String.valueOf(KGBV_SelectSchoolDetailsActivity.longitude));
                                objPhoto.setKGBVInspPhoto_Latt(String.valueOf(KGBV_SelectSchoolDetailsActivity.latitude));
                                objPhoto.setKGBVInspPhoto_ClickedAt(currentdate);
                                objPhoto.setIsFileSynced("false");
                                objPhoto.setKGBVInspPhoto_ImageSize(String.valueOf(mFileSize));
                                objPhoto.setKGBVInspPhoto_QuestionId(listOfQuestion.get(Integer.parseInt(linearLayoutsetView.getTag().toString())).getKGBVInsp_QuestionId());
                                GlobleList.mGlobalListOfKGBVPhoto.add(objPhoto);
                                // Thumbnail children are added as image, then cross, then path
                                // label, and the cross button reads the label as child 2.
                                View textView = getTextView(SourcefilePath);
                                RelativeLayout currentImageFromGalleryRelativeLayout = getRelativeLayoutForInertingIntoLinearLayout(200,200);
                                currentImageFromGalleryRelativeLayout.addView(getImageViewForRelativeLayoutForGallery(imgBitmap,100,100));
                                currentImageFromGalleryRelativeLayout.setVisibility(View.VISIBLE);
                                View view = getImageViewForRelativeLayoutCrossImage();
                                view.setPadding(0,0,0,0);
                                currentImageFromGalleryRelativeLayout.setPadding(0, 0, 0, 0);
                                currentImageFromGalleryRelativeLayout.addView(view);
                                currentImageFromGalleryRelativeLayout.addView(textView);
                                linearLayoutsetView.setVisibility(View.VISIBLE);
                                linearLayoutsetView.addView(currentImageFromGalleryRelativeLayout);
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * Background step for in-app camera photos. It shows a blocking progress dialog, shrinks and
     * stamps the image off the main thread and writes it. On completion it attaches the photo to
     * the tapped card.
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
            // Cannot be cancelled by back or by an outside touch, so the user waits until
            // onPostExecute dismisses it.
            progressDialog = new ProgressDialog(context);
            progressDialog.setTitle(context.getResources().getString(R.string.title_plz_wait));
            progressDialog.show();
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
        }

        @Override
        protected Object doInBackground(Void... voids) {
            CameraEntity cameraEntity = new CameraEntity();

            // Read only the dimensions first to pick a sample size near 600px
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(currentPhotopath, options);
            final int width = options.outWidth;
            final int height = options.outHeight;
            int inSampleSize = 1;
            int THUMBNAIL_SIZE = 600;
            // Picks the largest whole factor that keeps both sides at or above 600 when the image
            // is bigger than that. For 4000x3000, min(6,5)=5 decodes about 800x600; for 500x400
            // both quotients are 0 and the factor stays 1.
            inSampleSize = Math.max(1, Math.min(width / THUMBNAIL_SIZE, height / THUMBNAIL_SIZE));
            options.inJustDecodeBounds = false;
            options.inSampleSize = inSampleSize;
            options.inPurgeable = true;

            Bitmap bitmapForCompression = null;
            try {
                bitmapForCompression = BitmapFactory.decodeFile(currentPhotopath, options);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            if (bitmapForCompression != null) {
                try {
                    // Reduces the decoded image to its centred 600x600 square; if cropping throws,
                    // the uncropped bitmap is used for the rest.
                    bitmapForCompression = cropAndScale(bitmapForCompression, 600);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                Bitmap textedBitmap = Imagehelpher.getRoundedCornerBitmap(bitmapForCompression, 10);
                // A mutable ARGB_8888 copy is needed because the Canvas draws into it.
                final Bitmap toLader = textedBitmap.copy(Bitmap.Config.ARGB_8888, true);
                Paint paint = new Paint();
                paint.setColor(Color.RED);
                paint.setTextSize(15);
                paint.setTextAlign(Paint.Align.CENTER);
                paint.setStyle(Paint.Style.FILL);
                Canvas canvas = new Canvas(toLader);
                // The width of "yY" in this paint serves as a base offset. The time, latitude and
                // longitude lines sit 50 px apart below it, centred on x=100.
                float height1 = paint.measureText("yY");
                LocalDateTime = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss",new Locale("en")).format(new Date());
                // Latitude and longitude come from static fields of
                // KGBV_SelectSchoolDetailsActivity at the moment of stamping, and the same fields
                // are read again for the photo record.
                latitude = String.valueOf(KGBV_SelectSchoolDetailsActivity.latitude);
                longitude = String.valueOf(KGBV_SelectSchoolDetailsActivity.longitude);
                canvas.drawText("Time :- " + LocalDateTime, 100, height1 + 50f, paint);
                canvas.drawText("Latitude :- " + latitude, 100, height1 + 100f, paint);
                canvas.drawText("Longitude :- " + longitude, 100, height1 + 150f, paint);
                textedBitmap = Imagehelpher.getRoundedCornerBitmap(toLader, 10);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                textedBitmap.compress(Bitmap.CompressFormat.JPEG, 85, baos);
                byte[] b = baos.toByteArray();
                // Written to the private directory "Aganwadi_Photos", which differs from the
                // directory used by the system camera path.
                File f = getActivity().getDir("Aganwadi_Photos", Context.MODE_PRIVATE);
                fileName = "Image_" + System.currentTimeMillis() + ".jpg";
                File f2 = new File(f, fileName);
                SourcefilePath = f2.toString();
                cameraEntity.setBitmap(textedBitmap);
                cameraEntity.setFileName(fileName);
                cameraEntity.setFilePath(SourcefilePath);
                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(f2);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    // An empty file name marks a failed write, so onPostExecute skips attaching
                    // the photo.
                    cameraEntity.setFileName("");
                }
                if (fos != null) {
                    try {
                        fos.write(b);
                        fos.flush();
                    } catch (IOException e) {
                        e.printStackTrace();
                        cameraEntity.setFileName("");
                    } finally {
                        try {
                            fos.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                try {
                    FileInputStream fis = new FileInputStream(SourcefilePath);
                    mFileSize = fis.available();
                    fis.close();
                    mFileSize = mFileSize / 1024;// get file size in kb
                    mFileSize = mFileSize / 1024; // get file size in mb
                    DecimalFormat formatter = new DecimalFormat("##.###");
                    double dblmFileSZize = Double.parseDouble(formatter.format(mFileSize));
                    mFileSize = dblmFileSZize;
                } catch (Exception e) {
                    Log.e("Error", "From Compresssing >>" + e.getMessage());
                }

            }
            // If decoding gave null, the entity is returned with no bitmap or file name set, and
            // nothing is attached.
            return cameraEntity;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);

            if (progressDialog != null) {
                progressDialog.dismiss();
            }

            CameraEntity cameraEntity = (CameraEntity) o;
            // Goes on only with a non-empty file name and a target strip that has a tag.
            if (cameraEntity.getFileName() != null && !cameraEntity.getFileName().equalsIgnoreCase("") && linearLayoutsetView!=null && linearLayoutsetView.getTag()!=null) {
                if(linearLayoutsetView!=null && linearLayoutsetView.getTag()!=null)
                {
                    if(linearLayoutsetView!=null && linearLayoutsetView.getTag()!=null)
                    {
                        if(linearLayoutsetView.getTag().toString().equalsIgnoreCase(""))
                        {
                            ImageView imageView = new ImageView(getActivity());
                        }
                    }

                    // Uses the same match as the system camera path. The record takes fileName and
                    // SourcefilePath from the fields set in doInBackground, while the thumbnail
                    // uses the entity's bitmap.
                    if(linearLayoutsetView.getTag().toString().equalsIgnoreCase(""+ClickedImagetag))
                    {
                        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss",new Locale("en"));
                        currentdate= df.format(new Date());
                        Tbl_KGBVInspAnswerPhotos objPhoto=new Tbl_KGBVInspAnswerPhotos();
                        objPhoto.setKGBVInspPhoto_Filename(fileName);
                        objPhoto.setKGBVInspPhoto_FilePath(SourcefilePath);
                        objPhoto.setPhotoType("KGBV Inspection File");
                        objPhoto.setKGBVInspPhoto_Long(String.valueOf(KGBV_SelectSchoolDetailsActivity.longitude));
                        objPhoto.setKGBVInspPhoto_Latt(String.valueOf(KGBV_SelectSchoolDetailsActivity.latitude));
                        objPhoto.setKGBVInspPhoto_ClickedAt(currentdate);
                        objPhoto.setIsFileSynced("false");
                        objPhoto.setKGBVInspPhoto_ImageSize(String.valueOf(mFileSize));
                        objPhoto.setKGBVInspPhoto_QuestionId(listOfQuestion.get(Integer.parseInt(linearLayoutsetView.getTag().toString())).getKGBVInsp_QuestionId());
                        GlobleList.mGlobalListOfKGBVPhoto.add(objPhoto);
                        View textView = getTextView(SourcefilePath);
                        RelativeLayout currentImageFromGalleryRelativeLayout = getRelativeLayoutForInertingIntoLinearLayout(200,200);
                        currentImageFromGalleryRelativeLayout.addView(getImageViewForRelativeLayoutForGallery(cameraEntity.getBitmap(),100,100));
                        currentImageFromGalleryRelativeLayout.setVisibility(View.VISIBLE);
                        View view = getImageViewForRelativeLayoutCrossImage();
                        view.setPadding(0,0,0,0);
                        currentImageFromGalleryRelativeLayout.setPadding(0, 0, 0, 0);
                        currentImageFromGalleryRelativeLayout.addView(view);
                        currentImageFromGalleryRelativeLayout.addView(textView);
                        linearLayoutsetView.setVisibility(View.VISIBLE);
                        linearLayoutsetView.addView(currentImageFromGalleryRelativeLayout);
                    }
                }

            }



        }
    }

    // Hidden label that keeps the photo's file path for the delete button
    private View getTextView(String path)
    {
        // The path label is the third child of each thumbnail layout, and the cross button's
        // handler relies on that position.
        TextView imageView = new TextView(getActivity().getApplicationContext());
        RelativeLayout.LayoutParams imageLayout = new RelativeLayout.LayoutParams(110,140);
        imageLayout.setMargins(0,0,0,0); // left, top, right, bottom
        imageView.setText(path);
        imageView.setVisibility(View.GONE);
        return imageView;
    }

    /**
     * Container for one thumbnail; its click listener does nothing.
     */
    private RelativeLayout getRelativeLayoutForInertingIntoLinearLayout(int width,int height)
    {
        RelativeLayout mRelativeImageView = new RelativeLayout(getActivity().getApplicationContext());
        RelativeLayout.LayoutParams relParam = new RelativeLayout.LayoutParams(width,height);
        mRelativeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Do nothing
            }
        });

        return mRelativeImageView;
    }



    /**
     * Rounds the bitmap's corners and shows it at width x height, with a 10 px top and left
     * margin; its click listener does nothing.
     */
    private View getImageViewForRelativeLayoutForGallery(Bitmap mBitmap, int width,int height) {
        ImageView mImageView = new ImageView(getActivity().getApplicationContext());
        RelativeLayout.LayoutParams relParam = new RelativeLayout.LayoutParams(width, height);
        relParam.setMargins(10, 10, 0, 0);
        mImageView.setLayoutParams(relParam);
        mBitmap = Imagehelpher.getRoundedCornerBitmap(mBitmap, 10);
        mImageView.setImageBitmap(mBitmap);
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Do nothing
            }
        });
        return mImageView;
    }

    /**
     * Cross button that removes one photo: the file, its thumbnail view and its global record.
     */
    private View getImageViewForRelativeLayoutCrossImage()
    {
        ImageView mImageViewForCross = new ImageView(getActivity().getApplicationContext());
        RelativeLayout.LayoutParams relParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        mImageViewForCross.setLayoutParams(relParam);
        mImageViewForCross.setImageResource(R.drawable.ic_cross);
        mImageViewForCross.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The cross sits inside the thumbnail layout, which sits inside the card's photo
                // strip.
                RelativeLayout instatcRel=(RelativeLayout) mImageViewForCross.getParent();
                LinearLayout insidePhotoContainer=(LinearLayout)instatcRel.getParent();
                int sizeofinside=insidePhotoContainer.getChildCount();
                String indextofremove=String.valueOf(instatcRel.getId());
                TextView txt= (TextView)instatcRel.getChildAt(2);
                String filePath=txt.getText().toString();
                if(filePath!=null)
                {
                    // The view and the record are removed only when deleting the file reports
                    // success; otherwise the thumbnail stays.
                    Boolean mobj =new File(filePath).delete();
                    if(mobj)
                    {
                        File file = new File(filePath);
                        file.delete();
                        instatcRel.setVisibility(View.GONE);
                        insidePhotoContainer.removeView(instatcRel);
                        // Records are matched by file path, ignoring case.
                        for (int j=0;j<GlobleList.mGlobalListOfKGBVPhoto.size();j++)
                        {
                            if(GlobleList.mGlobalListOfKGBVPhoto.get(j).getKGBVInspPhoto_FilePath().equalsIgnoreCase(filePath))
                            {
                                GlobleList.mGlobalListOfKGBVPhoto.remove(j);
                            }
                        }
                    }
                }

            }
        });
        return mImageViewForCross;
    }
}
