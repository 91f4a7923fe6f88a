/*
 * Runs the last screen of a multi-part inspection form: it loads the section "9" questions, builds
 * a Yes/No block for each, takes one photo for a Yes answer or a remark for a No answer, and after
 * confirmation writes the inspection to the local database. Answers and photos are shared with the
 * other parts through static lists in GlobleList, which this screen merges, saves and then clears.
 * Photos arrive from a CameraX activity, processed off the main thread by CameraworkerThread, or
 * from the system capture intent. Every handler finds views by fixed child positions, so
 * getLinearLayoutForQuestions fixes the layout they all read.
 */
package com.quanetro.prerna_inspection.InspectionKGBV_Work.Fragments;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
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
import com.quanetro.prerna_inspection.DashBoard;
import com.quanetro.prerna_inspection.Entity.CameraEntity;
import com.quanetro.prerna_inspection.Helper.Imagehelpher;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Activities.KGBV_Inspection_Activity;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Activities.KGBV_SelectSchoolDetailsActivity;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.Tbl_KGBVInspAnswerMaster;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.Tbl_KGBVInspAnswerPhotos;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.Tbl_KGBVInspEnrollmentSection2;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.Tbl_KGBVInspQuestionMaster;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.Tbl_KGBVInspStaffAttendanceSection1;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.tbl_KGBVInspectionSheet;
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
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PartNineFragment extends Fragment {

    private Button btn_previous,btn_next;
    /**
     * ll_PartThree receives one block per question in question order, so its child k always
     * belongs to question k. linearLayoutsetView is the photo strip of the question whose camera
     * icon was tapped last, and both camera result paths add their thumbnail to it.
     */
    private LinearLayout ll_PartThree,linearLayoutsetView;
    private List<Tbl_KGBVInspQuestionMaster> mListOfQuestionsSectionThree;
    /**
     * At save time the trimmed text of et_InspectionDefect and et_suggestion is copied onto every
     * inspection sheet in the global sheet list, not onto individual answers.
     */
    private EditText et_RequestFocus,et_InspectionDefect,et_suggestion;
    /**
     * currentPhotopath is set from the CameraX result, and CameraworkerThread.doInBackground
     * decodes this field rather than its own constructor argument, which holds the same value.
     */
    String LocalDateTime = "",currentPhotopath,latitude,accuracy;
    private Bitmap imgBitmap;
    private RadioGroup radioGroup;
    /**
     * fileName and SourcefilePath are overwritten by every saved photo and then copied into that
     * photo's entry, so they only describe the most recent capture; currentdate holds that
     * capture's time stamp.
     */
    private String fileName = "",SourcefilePath,currentdate="";
    private File mTempCameraPhotoFile;
    /**
     * The value 1 is the request code for the system capture intent, which is why onActivityResult
     * handles that path under requestCode == 1.
     */
    public static final int ATTACHMENT_CHOICE_TASK_TAKE_PHOTO2 = 0x1;
    private String longitude="0",lattitude="0";
    private Bitmap bitmapForCompression;
    private String IsPhotos="";
    /**
     * Index of the question whose camera icon was tapped, parsed from the icon's tag; a camera
     * result is added only when the target strip's tag equals this index.
     */
    private int ClickedImagetag=0;
    /**
     * Size of the last saved photo in megabytes, rounded to three decimals, stored as text in the
     * photo entry.
     */
    private double mFileSize=0;
    private List<Tbl_KGBVInspAnswerPhotos> lstPhotos = new ArrayList<>();
    private boolean IsAllPhotoClicked=false;
    /**
     * Returns a new bitmap rotated by angle degrees through a Matrix with filtering; the source
     * bitmap is left as it was. onActivityResult passes 90 to turn a landscape thumbnail upright.
     */
    public static Bitmap RotateImageBitmap(Bitmap b, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), matrix, true);

    }
    /**
     * Crops the largest centred square and scales it to scale by scale pixels. For an 800 wide,
     * 600 high source: factor is 600, longer is 800, x is (800-600)/2 = 100 and y is 0, so the
     * square 100..700 by 0..600 is kept; a 600 wide, 800 high source gives x 0 and y 100 instead.
     */
    public static Bitmap cropAndScale(Bitmap source, int scale){
        int factor = source.getHeight() <= source.getWidth() ? source.getHeight(): source.getWidth();
        int longer = source.getHeight() >= source.getWidth() ? source.getHeight(): source.getWidth();
        int x = source.getHeight() >= source.getWidth() ?0:(longer-factor)/2;
        int y = source.getHeight() <= source.getWidth() ?0:(longer-factor)/2;
        source = Bitmap.createBitmap(source, x, y, factor, factor);
        source = Bitmap.createScaledBitmap(source, scale, scale, false);
        return source;
    }

    /**
     * Builds every question block first and restores earlier answers afterwards, because the
     * restore step walks the finished blocks by child position. The two button handlers defined
     * here carry the save flow.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_part_nine, container, false);
        findViewByIds(view);
        et_RequestFocus.requestFocus();
        DataSources dataSources = new DataSources(getActivity());
        dataSources.open();
        // Questions for this part are loaded once, with section id "9", before any block is built.
        // Each block and the photo lookup index into this list.
        mListOfQuestionsSectionThree = dataSources.getKGBVQuestionMasterById("9");
        dataSources.close();

        // With no questions no blocks are built and nothing is restored, but both buttons are
        // still wired.
        if(mListOfQuestionsSectionThree!=null && mListOfQuestionsSectionThree.size()>0){
            for (int i = 0; i < mListOfQuestionsSectionThree.size(); i++) {
                String mStrQuestion = mListOfQuestionsSectionThree.get(i).getKGBVInsp_QuestionTitle();

                // The visible number is i + 1 while the zero-based index i becomes the tag of the
                // block, radio group, strip and remark, which is how handlers map views back to
                // questions.
                ll_PartThree.addView(getLinearLayoutForQuestions(i + 1, mStrQuestion, i,savedInstanceState));
            }
            // Answers exist in the part nine list only after an earlier Next on this screen, so
            // this restores them when the user comes back from another part.
            if(GlobleList.mGlobalListForPartNineAnswer!=null && GlobleList.mGlobalListForPartNineAnswer.size()>0){
                setRadioButtonCheckedOnBackPress();
            }
        }
        btn_previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Previous replaces the container with PartEightFragment and adds the change to
                // the back stack. Answers on this screen are kept only if Next was pressed.
                PartEightFragment fragment = new PartEightFragment();
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.ll_Parent_KGBV, fragment);
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });
        // Next validates that every question has an answer, converts each block into an answer row
        // for the part nine list, then asks for confirmation before anything is written to the
        // database.
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops at the first unanswered question; checkAllFieldEmpty marks it and returns
                // false, so no rows are built.
                if(checkAllFieldEmpty(mListOfQuestionsSectionThree)){
                try {
                    for (int k = 0; k < mListOfQuestionsSectionThree.size(); k++) {
                        Tbl_KGBVInspAnswerMaster mTbl_kgbvInspAnswerMaster = new Tbl_KGBVInspAnswerMaster();

                        mTbl_kgbvInspAnswerMaster.setKGBVInsp_AnswerQuestionId(mListOfQuestionsSectionThree.get(k).getKGBVInsp_QuestionId());

                        mTbl_kgbvInspAnswerMaster.setIsSync("false");
                        // Fixed positions: child 1 of a block is the radio row, whose child 0 is
                        // the RadioGroup; child 3 of the block is the remark field.
                        LinearLayout linearLayoutForQQuestion = (LinearLayout) ll_PartThree.getChildAt(k);
                        LinearLayout linearLayoutChildRadio = (LinearLayout) linearLayoutForQQuestion.getChildAt(1);
                        RadioGroup mRadioGroupOfQuestion = (RadioGroup) linearLayoutChildRadio.getChildAt(0);
                        int idOfTheRadioButtonSelected = mRadioGroupOfQuestion.getCheckedRadioButtonId();
                        EditText et_remark = (EditText) ((LinearLayout)mRadioGroupOfQuestion.getParent().getParent()).getChildAt(3);
                        // The Yes and No buttons are given ids 0 and 1 in CreateRadioButton, so
                        // the checked id is the answer code itself; Yes rows store "0" with an
                        // empty remark.
                        if (idOfTheRadioButtonSelected == 0) {//yes
                            mTbl_kgbvInspAnswerMaster.setKGBVInsp_AnswerQuestionId(mListOfQuestionsSectionThree.get(k).getKGBVInsp_QuestionId());
                            mTbl_kgbvInspAnswerMaster.setKGBVInsp_Answer("0");
                            mTbl_kgbvInspAnswerMaster.setKGBVInsp_AnswerSheetId("");
                            mTbl_kgbvInspAnswerMaster.setKGBVInsp_AnswerRemark("");
                            // Clearing only when the list already holds one row per question keeps
                            // it at exactly that many rows across repeated Next presses. With 5
                            // questions, a second press finds 5 rows at k = 0, clears them, then
                            // adds 5 new ones; at later k the size is below 5 and rows are
                            // appended.
                            if(GlobleList.mGlobalListForPartNineAnswer.size()==mListOfQuestionsSectionThree.size()){
                                GlobleList.mGlobalListForPartNineAnswer.clear();
                            }
                            GlobleList.mGlobalListForPartNineAnswer.add(mTbl_kgbvInspAnswerMaster);

                        } else if(idOfTheRadioButtonSelected == 1){//no
                            if(et_remark!=null){
                                mTbl_kgbvInspAnswerMaster.setKGBVInsp_AnswerRemark(et_remark.getText().toString());
                            }
                            mTbl_kgbvInspAnswerMaster.setKGBVInsp_AnswerQuestionId(mListOfQuestionsSectionThree.get(k).getKGBVInsp_QuestionId());
                            mTbl_kgbvInspAnswerMaster.setKGBVInsp_Answer("1");
                            mTbl_kgbvInspAnswerMaster.setKGBVInsp_AnswerSheetId("");
                            if(GlobleList.mGlobalListForPartNineAnswer.size()==mListOfQuestionsSectionThree.size()){
                                GlobleList.mGlobalListForPartNineAnswer.clear();
                            }
                            GlobleList.mGlobalListForPartNineAnswer.add(mTbl_kgbvInspAnswerMaster);
                        }

                    }
                    // The confirmation dialog cannot be dismissed by tapping outside. Its No
                    // button only closes it, leaving the part nine answers already stored in the
                    // global list.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    LayoutInflater inflater = LayoutInflater.from(getActivity());
                    View view_custom = inflater.inflate(R.layout.layout_for_dialog_to_save, null);
                    final Button btn_yes = (Button) view_custom.findViewById(R.id.btn_yes);//ok button
                    final Button btn_no = (Button) view_custom.findViewById(R.id.btn_no);//no

                    builder.setCancelable(false);
                    builder.setView(view_custom);
                    final AlertDialog dialog = builder.create();
                    dialog.show();

                    btn_no.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });

                    btn_yes.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            // The size before merging is kept so a failed sheet insert can remove
                            // exactly the rows this merge added.
                            final int mAnswerCountBeforeMerge = GlobleList.mGlobalListOfKGBVAnswerData.size();
                            // Appends the answer lists of parts three to nine, in that order, to
                            // the single list that is written below.
                            setAllGlobalListOfAnswerInAnswerGlobalList();//set all global list into one answer list
                            DataSources dataSources = new DataSources(getActivity());
                            dataSources.open();
                            dataSources.getMaxCount();
                            Calendar calendar = Calendar.getInstance();
                            // The inserted calendar month is now in the range 1 to 12.
                            String mMonth = String.valueOf(calendar.get(Calendar.MONTH)+1);//that is because that is for human calculation month taken from (0-11) 11 means december so by adding one the month will be in range 1 to 12
                            String mYear = String.valueOf(calendar.get(Calendar.YEAR));
                            // Pads a one-digit month to two digits, so March (Calendar.MONTH 2,
                            // plus 1) becomes "03" before the month-wise lookup.
                            if(mMonth!=null && mMonth.length()==1){
                                mMonth = "0"+mMonth;
                            }
                            // The attempt number is the count already stored for this school,
                            // month and year plus one; with two earlier inspections this month the
                            // new sheet gets 3.
                            int monthWiseMaxCount = dataSources.getMaxCountForMonthWiseAttempts(GlobleList.mGlobalListOfTbl_KGBVInspectionSheet.get(0).getKGBVInspSheet_SchoolId(),mMonth,mYear)+1;


                            if (GlobleList.mGlobalListOfTbl_KGBVInspectionSheet != null && GlobleList.mGlobalListOfTbl_KGBVInspectionSheet.size()>0) {
                                // id holds the result of the previous insert while the loop runs,
                                // so the first sheet gets a server id of "0" and each later sheet
                                // the id returned for the sheet before it.
                                long id = 0;
                                for(tbl_KGBVInspectionSheet mTbl_kgbvInspectionSheet : GlobleList.mGlobalListOfTbl_KGBVInspectionSheet){
                                    mTbl_kgbvInspectionSheet.setKGBVInspSheet_ServerId(String.valueOf(id));
                                    mTbl_kgbvInspectionSheet.setKGBVInspSheet_RecodedTime(KGBV_Inspection_Activity.recorded_time);
                                    mTbl_kgbvInspectionSheet.setKGBV_InspectionDefects(et_InspectionDefect.getText().toString().trim());
                                    mTbl_kgbvInspectionSheet.setKGBV_Suggestions(et_suggestion.getText().toString().trim());
                                    mTbl_kgbvInspectionSheet.setKGBV_MonthWiseAttempts(String.valueOf(monthWiseMaxCount));
                                    // After the loop id is the row id of the last inserted sheet,
                                    // and all staff, enrollment, answer and photo rows below are
                                    // linked to that one id.
                                    id = dataSources.mInsertKGBVInspection(mTbl_kgbvInspectionSheet);
                                }

                                // A non-positive id means the insert failed. The rows merged above
                                // are cut off again, so with 10 rows before the merge and 45
                                // after, indices 10 to 44 are removed and a retry does not store
                                // duplicates.
                                if (id <= 0) {
                                    GlobleList.mGlobalListOfKGBVAnswerData.subList(mAnswerCountBeforeMerge, GlobleList.mGlobalListOfKGBVAnswerData.size()).clear();
                                    dataSources.close();
                                    Toast.makeText(getActivity(), getResources().getString(R.string.save_failed), Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                if (id > 0) {
                                    // Staff attendance and enrollment rows gathered on earlier
                                    // parts get the new sheet id and are inserted only when their
                                    // lists are non-empty.
                                    if(GlobleList.mGlobalListOfTbl_KGBVInspStaffAttendanceSection1!=null && GlobleList.mGlobalListOfTbl_KGBVInspStaffAttendanceSection1.size()>0){
                                        for(Tbl_KGBVInspStaffAttendanceSection1 mTbl_kgbvInspStaffAttendanceSection1 : GlobleList.mGlobalListOfTbl_KGBVInspStaffAttendanceSection1){
                                            mTbl_kgbvInspStaffAttendanceSection1.setKGBVStaffAtten_SheetId(String.valueOf(id));
                                            dataSources.insert_Tbl_KGBVInspStaffAttendanceSection1(mTbl_kgbvInspStaffAttendanceSection1);
                                        }
                                    }
                                    if(GlobleList.mGlobalListOfTbl_KGBVInspEnrollmentSection2!=null && GlobleList.mGlobalListOfTbl_KGBVInspEnrollmentSection2.size()>0){
                                        for(Tbl_KGBVInspEnrollmentSection2 mTbl_kgbvInspEnrollmentSection2 : GlobleList.mGlobalListOfTbl_KGBVInspEnrollmentSection2){
                                            mTbl_kgbvInspEnrollmentSection2.setKGBVEnroll_SheetId(String.valueOf(id));
                                            dataSources.insert_Tbl_KGBVInspEnrollmentSection2(mTbl_kgbvInspEnrollmentSection2);
                                        }
                                    }
                                    if (GlobleList.mGlobalListOfKGBVAnswerData != null && GlobleList.mGlobalListOfKGBVAnswerData.size()>0){
                                        for(Tbl_KGBVInspAnswerMaster mTbl_kgbvInspAnswerMaster : GlobleList.mGlobalListOfKGBVAnswerData){
                                            mTbl_kgbvInspAnswerMaster.setKGBVInsp_AnswerSheetId(String.valueOf(id));
                                            dataSources.insert_Tbl_KGBVInspAnswerMaster(mTbl_kgbvInspAnswerMaster);
                                        }
                                        // Photo rows are inserted only inside the answers branch,
                                        // each tagged with the same sheet id.
                                        if(GlobleList.mGlobalListOfKGBVPhoto!=null && GlobleList.mGlobalListOfKGBVPhoto.size()>0){
                                            for(Tbl_KGBVInspAnswerPhotos mTbl_kgbvInspAnswerPhotos : GlobleList.mGlobalListOfKGBVPhoto){
                                                mTbl_kgbvInspAnswerPhotos.setKGBVEnroll_SheetId(String.valueOf(id));
                                                dataSources.insert_KGBV_InspectionPhotos(mTbl_kgbvInspAnswerPhotos);
                                            }
                                        }
                                        dataSources.close();

                                    }


                                }

                                // The dashboard is started as a fresh task with the old task
                                // cleared, so the back key cannot return into the finished form.
                                Intent intentNextActivityAfterInspectionFormSaved = new Intent(getActivity(), DashBoard.class);
                                intentNextActivityAfterInspectionFormSaved.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                intentNextActivityAfterInspectionFormSaved.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intentNextActivityAfterInspectionFormSaved.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intentNextActivityAfterInspectionFormSaved);
                                getActivity().finish();
                                // All shared lists are cleared after the save so the next
                                // inspection starts empty; the merged list is cleared too,
                                // otherwise its rows would be written again next time.
                                GlobleList.mGlobalListOfTbl_KGBVInspStaffAttendanceSection1.clear();
                                GlobleList.mGlobalListForPartThreeAnswer.clear();
                                GlobleList.mGlobalListForPartFourAnswer.clear();
                                GlobleList.mGlobalListForPartFiveAnswer.clear();
                                GlobleList.mGlobalListForPartSixAnswer.clear();
                                GlobleList.mGlobalListForPartSevenAnswer.clear();
                                GlobleList.mGlobalListForPartEightAnswer.clear();
                                GlobleList.mGlobalListForPartNineAnswer.clear();
                                GlobleList.mGlobalListOfKGBVAnswerData.clear();
                                GlobleList.mGlobalListOfTbl_KGBVInspEnrollmentSection2.clear();
                                GlobleList.mGlobalListOfKGBVPhoto.clear();
                                GlobleList.mGlobalListOfTbl_KGBVInspectionSheet.clear();
                                Toast.makeText(getActivity(), getResources().getString(R.string.your_data_is_saved_successfully), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                } catch (Exception e) {
                    // Any exception while building rows or the dialog is only logged, and the user
                    // stays on this screen.
                    e.printStackTrace();
                }
            }
            }
        });

        return view;
    }

    /**
     * Re-checks each question's Yes or No from the part nine list and shows the matching camera
     * icon or remark field. It reads the list by question position, so it needs one stored answer
     * per question in question order, as Next writes them.
     */
    private void setRadioButtonCheckedOnBackPress() {
        if (GlobleList.mGlobalListForPartNineAnswer != null && GlobleList.mGlobalListForPartNineAnswer.size() > 0) {
            for (int i = 0; i < mListOfQuestionsSectionThree.size(); i++) {
                LinearLayout linearLayoutForQQuestion = (LinearLayout) ll_PartThree.getChildAt(i);
                LinearLayout linearLayoutChildRadio = (LinearLayout) linearLayoutForQQuestion.getChildAt(1);
                RadioGroup mRadioGroupOfQuestion = (RadioGroup) linearLayoutChildRadio.getChildAt(0);
                RadioButton radioButtonYes = (RadioButton) mRadioGroupOfQuestion.getChildAt(0);
                RadioButton radioButtonNO = (RadioButton) mRadioGroupOfQuestion.getChildAt(1);
                String mTag = String.valueOf(mRadioGroupOfQuestion.getTag());
                // The group's tag is always its index as text, so this check passes for every
                // built block.
                if (mTag!=null && !mTag.equalsIgnoreCase("")) {
                    // Any stored code other than "0" is treated as No.
                    if (GlobleList.mGlobalListForPartNineAnswer.get(i).getKGBVInsp_Answer().equalsIgnoreCase("0")) {
                        radioButtonYes.setChecked(true);
                        radioButtonNO.setChecked(false);
                        setCameraIconAndRemarkVisibility(0,mRadioGroupOfQuestion,i);
                    } else {
                        setCameraIconAndRemarkVisibility(1,mRadioGroupOfQuestion,i);
                        radioButtonNO.setChecked(true);
                        radioButtonYes.setChecked(false);
                    }
                }
            }
        }
    }

    /**
     * Applies the visibility rules of the radio listener without its side effects on the photo
     * list: i equal to 0 shows the camera icon and hides the remark, i equal to 1 shows the remark
     * filled with the saved text and hides the icon.
     */
    private void setCameraIconAndRemarkVisibility(int i,RadioGroup mRadioGroup,int position) {
        if(i==0){//camera icon shown
            // The group tag and the block tag are both the index as text, so for built blocks the
            // empty first branch is never taken and control reaches the else branch.
            if (!mRadioGroup.getTag().toString().equalsIgnoreCase(((LinearLayout) mRadioGroup.getParent().getParent()).getTag().toString()) || mRadioGroup.getTag().toString() == null) {// here cant click photo button is not shown
            } else if (mRadioGroup.getTag().toString() != null) {
                LinearLayout mLinearLayoutForLabelAndCameraImage = (LinearLayout) ((LinearLayout) mRadioGroup.getParent().getParent()).getChildAt(0);
                if (mLinearLayoutForLabelAndCameraImage != null) {
                    ImageView imageView = (ImageView) mLinearLayoutForLabelAndCameraImage.getChildAt(1);
                    // The camera icon's tag carries a trailing space, for example "2 ", so both
                    // sides are trimmed before they are compared with the group tag "2".
                    if (imageView.getTag() != null && imageView.getTag().toString().trim().equalsIgnoreCase(mRadioGroup.getTag().toString().trim())) {
                        imageView.setVisibility(View.VISIBLE);
                        EditText et_remark = (EditText) ((LinearLayout) mRadioGroup.getParent().getParent()).getChildAt(3);
                        // The remark field's tag is an Integer, so its text form is the plain
                        // index and matches the group tag.
                        if (et_remark.getTag().toString().trim().equalsIgnoreCase(mRadioGroup.getTag().toString().trim())) {
                            et_remark.setVisibility(View.GONE);
                        }
                    }
                }
            }
        } else if(i==1){//remark edittext shown

            if (!mRadioGroup.getTag().toString().trim().equalsIgnoreCase(((LinearLayout) mRadioGroup.getParent().getParent()).getTag().toString().trim()) || mRadioGroup.getTag().toString() == null) {// here cant click EditText for remark is not shown
            } else if (mRadioGroup.getTag().toString() != null) {
                // Removes only the thumbnail views in the strip; photo entries in the global photo
                // list are not touched here.
                if(((LinearLayout) ((LinearLayout) mRadioGroup.getParent().getParent()).getChildAt(2))!=null){
                    ((LinearLayout) ((LinearLayout) mRadioGroup.getParent().getParent()).getChildAt(2)).removeAllViews();//remove all no of data that came into this linear layout
                }
                LinearLayout mLinearLayoutForLabelAndCameraImage = (LinearLayout) ((LinearLayout) mRadioGroup.getParent().getParent()).getChildAt(0);
                if (mLinearLayoutForLabelAndCameraImage != null) {

                    EditText et_remark = (EditText) ((LinearLayout) mRadioGroup.getParent().getParent()).getChildAt(3);
                    if (et_remark.getTag().toString().trim().equalsIgnoreCase(mRadioGroup.getTag().toString().trim())) {
                        et_remark.setVisibility(View.VISIBLE);
                        // Fills the remark from the stored answer at this position, or leaves it
                        // empty when no remark was stored.
                        et_remark.setText(GlobleList.mGlobalListForPartNineAnswer.get(position).getKGBVInsp_AnswerRemark()!=null?GlobleList.mGlobalListForPartNineAnswer.get(position).getKGBVInsp_AnswerRemark():"");
                    }
                    //And now hide the camera image
                    ImageView imageView = (ImageView) mLinearLayoutForLabelAndCameraImage.getChildAt(1);
                    if (imageView.getTag() != null && imageView.getTag().toString().trim().equalsIgnoreCase(mRadioGroup.getTag().toString())) {
                        imageView.setVisibility(View.GONE);
                    }
                }
            }
        }

    }

    /**
     * Called once per confirmed save, right before the database writes; the part lists are
     * appended to the merged list without being cleared.
     */
    private void setAllGlobalListOfAnswerInAnswerGlobalList() {// we will save all Qaustion answer into a single list and that will be saved into Database
        GlobleList.mGlobalListOfKGBVAnswerData.addAll(GlobleList.mGlobalListForPartThreeAnswer);
        GlobleList.mGlobalListOfKGBVAnswerData.addAll(GlobleList.mGlobalListForPartFourAnswer);
        GlobleList.mGlobalListOfKGBVAnswerData.addAll(GlobleList.mGlobalListForPartFiveAnswer);
        GlobleList.mGlobalListOfKGBVAnswerData.addAll(GlobleList.mGlobalListForPartSixAnswer);
        GlobleList.mGlobalListOfKGBVAnswerData.addAll(GlobleList.mGlobalListForPartSevenAnswer);
        GlobleList.mGlobalListOfKGBVAnswerData.addAll(GlobleList.mGlobalListForPartEightAnswer);
        GlobleList.mGlobalListOfKGBVAnswerData.addAll(GlobleList.mGlobalListForPartNineAnswer);

    }

    /**
     * Returns true when every question has Yes or No checked. At the first question with neither,
     * it sets an error on that question's text, focuses it and returns false without checking the
     * rest.
     */
    private boolean checkAllFieldEmpty(List<Tbl_KGBVInspQuestionMaster> mListOfQuestionsSectionThree) {// for checking all record validation
        for (int i = 0; i < mListOfQuestionsSectionThree.size(); i++) {
            RadioButton radioButtonYes = (RadioButton) ((RadioGroup) ((LinearLayout) ((LinearLayout) ll_PartThree.getChildAt(i)).getChildAt(1)).getChildAt(0)).getChildAt(0);
            RadioButton radioButtonNo = (RadioButton) ((RadioGroup) ((LinearLayout) ((LinearLayout) ll_PartThree.getChildAt(i)).getChildAt(1)).getChildAt(0)).getChildAt(1);

            if ((radioButtonYes.isChecked() || radioButtonNo.isChecked())) {

            } else {
                LinearLayout linearLayout = (LinearLayout) ((LinearLayout) ll_PartThree.getChildAt(i)).getChildAt(0);
                TextView textView = (TextView) linearLayout.getChildAt(0);
                if (textView != null) {
                    textView.setError(getResources().getString(R.string.plzselect_ans));
                    // A plain TextView does not take focus, so it is made focusable here for
                    // requestFocus to scroll to it; the radio listener turns this off again once
                    // an answer is chosen.
                    textView.setFocusable(true);
                    textView.setFocusableInTouchMode(true);
                    textView.requestFocus();
                }
                return false;
            }
        }
        return true;
    }

    /**
     * Binds the fixed views of the inflated layout; the question blocks themselves are built in
     * code.
     */
    private void findViewByIds(View view) {
        btn_next = (Button)view.findViewById(R.id.btn_next);
        btn_previous = (Button)view.findViewById(R.id.btn_previous);
        ll_PartThree = (LinearLayout)view.findViewById(R.id.ll_PartThree);
        et_RequestFocus = (EditText)view.findViewById(R.id.et_RequestFocus);
        et_InspectionDefect = (EditText)view.findViewById(R.id.et_InspectionDefect);
        et_suggestion = (EditText)view.findViewById(R.id.et_suggestion);
    }

    /**
     * Builds one question block whose child order every handler relies on: child 0 is the question
     * text with its camera icon, child 1 the radio row, child 2 the photo strip and child 3 the
     * remark field. The block's tag is the index as text.
     */
    private LinearLayout getLinearLayoutForQuestions(int i, String mStrQuestion, int index,Bundle savedInstanceState) {

        LinearLayout mLinearLayoutForAllQuestion = new LinearLayout(getActivity());
        LinearLayout.LayoutParams layoutParamsForPart = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamsForPart.setMargins(10, 10, 10, 15);
        mLinearLayoutForAllQuestion.setLayoutParams(layoutParamsForPart);
        mLinearLayoutForAllQuestion.setTag(""+index);
        mLinearLayoutForAllQuestion.setOrientation(LinearLayout.VERTICAL);
        mLinearLayoutForAllQuestion.setPadding(5, 5, 5, 5);
        mLinearLayoutForAllQuestion.setBackground(getResources().getDrawable(R.drawable.edit_text_rounded_border));
        mLinearLayoutForAllQuestion.addView(getTextViewWithQuestionAndImage(i, mStrQuestion, index,savedInstanceState));
        mLinearLayoutForAllQuestion.addView(CreateRadioButton(index, IsPhotos));
        // The strip is filled from the global photo list while the block is built, so photos taken
        // before leaving the screen show again.
        LinearLayout mLinearLayoutForClickedImages = getImageViewInLinearlayout(index);
        mLinearLayoutForAllQuestion.addView(mLinearLayoutForClickedImages);

        EditText mEditTextRemark = getEditTextForRemark(index);
        mLinearLayoutForAllQuestion.addView(mEditTextRemark);
        return mLinearLayoutForAllQuestion;
    }

    /**
     * Builds the optional remark field, hidden until No is chosen; its tag is the index as an
     * Integer, which handlers compare by its text form.
     */
    private EditText getEditTextForRemark(int index) {

        EditText editText_remark = new EditText(getActivity());
        LinearLayout.LayoutParams editText_Layout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        editText_Layout.setMargins(10, 0, 10, 5);
        editText_remark.setLayoutParams(editText_Layout);
        editText_remark.setTag(index);
        editText_remark.setHint(getResources().getString(R.string.remark_optional));
        editText_remark.setTextSize(16);
        editText_remark.setVisibility(View.GONE);
        return editText_remark;
    }

    /**
     * Builds the horizontal photo strip for one question and adds a thumbnail for every photo
     * entry whose question id equals this question's id. Decode or layout errors are logged and
     * the strip is returned as built so far.
     */
    private LinearLayout getImageViewInLinearlayout(int index) {
        LinearLayout preLinearLayout = new LinearLayout(getActivity());
        LinearLayout.LayoutParams preLinearLayout_Layout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        preLinearLayout.setLayoutParams(preLinearLayout_Layout);
        preLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
        preLinearLayout.setGravity(Gravity.LEFT);//left
        preLinearLayout.setTag(index);

        try {

            //But check if the photos is exixst in mGlobalListOfKGBVPhoto then display the photo in this linear layout
            if(GlobleList.mGlobalListOfKGBVPhoto!=null && GlobleList.mGlobalListOfKGBVPhoto.size()>0){

                for (int i=0;i<GlobleList.mGlobalListOfKGBVPhoto.size();i++){
                    if (GlobleList.mGlobalListOfKGBVPhoto.get(i) != null && GlobleList.mGlobalListOfKGBVPhoto.get(i).getKGBVInspPhoto_QuestionId().equalsIgnoreCase(mListOfQuestionsSectionThree.get(index).getKGBVInsp_QuestionId())) {
                        // Each thumbnail is a RelativeLayout holding the image at child 0, the
                        // cross icon at child 1 and a hidden text with the file path at child 2;
                        // the cross handler reads the path from child 2, so this order must stay.
                        View txtImagPath = getTextView(GlobleList.mGlobalListOfKGBVPhoto.get(i).getKGBVInspPhoto_FilePath());
                        RelativeLayout mRelativeLayout = getRelativeLayoutForInertingIntoLinearLayout(200, 200);
                        ImageView imgIcon = (ImageView) getImageViewForRelativeLayoutForGallery(getImageBitmap(GlobleList.mGlobalListOfKGBVPhoto.get(i)), 100, 100);
                        mRelativeLayout.addView(imgIcon);
                        mRelativeLayout.setVisibility(View.VISIBLE);
                        View mImageView = getImageViewForRelativeLayoutCrossImage();
                        mImageView.setPadding(0, 0, 0, 0);//left, top, right, bottom
                        mRelativeLayout.setPadding(0, 0, 0, 0);//left, top, right, bottom
                        mRelativeLayout.addView(mImageView);
                        mRelativeLayout.addView(txtImagPath);
                        preLinearLayout.addView(mRelativeLayout);
                    }
                }
            }

        }catch (Exception e){
            e.printStackTrace();
        }
        return  preLinearLayout;
    }

    /**
     * Decodes the stored photo file at full size with default options; a missing or unreadable
     * file yields null.
     */
    private Bitmap getImageBitmap(Tbl_KGBVInspAnswerPhotos mTbl_kgbvInspAnswerPhotos){
        BitmapFactory.Options options = new BitmapFactory.Options();
        return BitmapFactory.decodeFile(mTbl_kgbvInspAnswerPhotos.getKGBVInspPhoto_FilePath(), options);
    }

    /**
     * Builds the radio row: a RadioGroup taking 8 of the row's 10 weight units holds Yes and No,
     * and an empty layout takes the other 2. The group's listener shows or hides the camera icon
     * and remark and removes this question's photos when No is chosen.
     */
    private LinearLayout CreateRadioButton(int position, String optionForRadioButton) {

        LinearLayout mLinearForQuestionLayout = new LinearLayout(getActivity());
        LinearLayout.LayoutParams bthlayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mLinearForQuestionLayout.setLayoutParams(bthlayoutParams);
        bthlayoutParams.setMargins(5, 20, 20, 20);
        mLinearForQuestionLayout.setOrientation(LinearLayout.HORIZONTAL);
        mLinearForQuestionLayout.setWeightSum(10);

        radioGroup = new RadioGroup(getActivity());
        LinearLayout.LayoutParams radioLayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 8);
        radioLayoutParams.setMargins(0, 0, 0, 0);
        radioGroup.setOrientation(LinearLayout.HORIZONTAL);
        // The group's tag is its index as text; handlers use it both to find the question and to
        // match the other views of the block.
        radioGroup.setTag("" + position);
        radioGroup.setGravity(Gravity.LEFT);
        radioGroup.setPadding(30, 10, 10, 10);
        radioGroup.setLayoutParams(radioLayoutParams);
        RadioButton radioButton;
        for (int i = 0; i < 2; i++) {
            radioButton = new RadioButton(getActivity());
            // Every group reuses the ids 0 and 1, so automatic state saving is turned off; checked
            // states come only from the global answer list.
            radioButton.setSaveEnabled(false);
            radioButton.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            if (i == 0) {
                radioButton.setText(getResources().getString(R.string.Yes));
                radioButton.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.colorGreen)));//This line is only for the supported devices those are having api level 21
                // Pre-checks the stored answer only when the part nine list holds exactly one row
                // per question, so a partial list leaves both buttons unchecked.
                if (GlobleList.mGlobalListForPartNineAnswer != null && GlobleList.mGlobalListForPartNineAnswer.size() == mListOfQuestionsSectionThree.size()) {
                    if (GlobleList.mGlobalListForPartNineAnswer.get(position) != null && GlobleList.mGlobalListForPartNineAnswer.get(position).getKGBVInsp_Answer().equalsIgnoreCase("0")) {
                        radioButton.setChecked(true);
                    } else {
                        radioButton.setChecked(false);
                    }
                }
                // Yes gets id 0 and No gets id 1, which getCheckedRadioButtonId returns and the
                // Next handler stores as the answer code.
                radioButton.setId(i);
            } else {
                radioButton.setText(getResources().getString(R.string.No));
                radioButton.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.colorRed)));//This line is only for the supported devices those are having api level 21
                if (GlobleList.mGlobalListForPartNineAnswer != null && GlobleList.mGlobalListForPartNineAnswer.size() == mListOfQuestionsSectionThree.size()) {
                    if (GlobleList.mGlobalListForPartNineAnswer.get(position) != null && GlobleList.mGlobalListForPartNineAnswer.get(position).getKGBVInsp_Answer().equalsIgnoreCase("1")) {
                        radioButton.setChecked(true);
                    } else {
                        radioButton.setChecked(false);
                    }
                }
                radioButton.setId(i);

            }
            radioGroup.addView(radioButton);

        }
        mLinearForQuestionLayout.addView(radioGroup);

        // Runs on every change of the checked button. It first clears the validation error on the
        // question text, then applies the Yes or No rules; exceptions from the error reset are
        // ignored.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                String radioButtonTag = ((LinearLayout) group.getParent().getParent()).getTag().toString();

                try {
                    LinearLayout mLinearLayout = (LinearLayout) ((LinearLayout) group.getParent().getParent()).getChildAt(0);
                    TextView mTextView = (TextView) mLinearLayout.getChildAt(0);
                    if (mTextView != null) {
                        // Replaces the error message from validation with an empty one and a
                        // custom icon, and drops the focusability that validation added.
                        mTextView.setError("", getResources().getDrawable(R.drawable.drawable_for_error));
                        mTextView.setFocusable(false);
                        mTextView.setFocusableInTouchMode(false);
                    }
                }catch (Exception e){ }


                // Ids 0 and 1 are Yes and No as set above; no other id is handled.
                int id = group.getCheckedRadioButtonId();
                switch (id){
                    case 0:
                        // Yes shows the camera icon and hides the remark. Group and block tags are
                        // equal for built blocks, so the empty first branch is not taken.
                        if (!group.getTag().toString().equalsIgnoreCase(((LinearLayout) group.getParent().getParent()).getTag().toString()) || group.getTag().toString() == null) {// here cant click photo button is not shown
                        } else if (group.getTag().toString() != null) {
                            LinearLayout mLinearLayoutForLabelAndCameraImage = (LinearLayout) ((LinearLayout) group.getParent().getParent()).getChildAt(0);
                            if (mLinearLayoutForLabelAndCameraImage != null) {
                                ImageView imageView = (ImageView) mLinearLayoutForLabelAndCameraImage.getChildAt(1);
                                if (imageView.getTag() != null && imageView.getTag().toString().trim().equalsIgnoreCase(group.getTag().toString().trim())) {
                                    imageView.setVisibility(View.VISIBLE);
                                    EditText et_remark = (EditText) ((LinearLayout) group.getParent().getParent()).getChildAt(3);
                                    if (et_remark.getTag().toString().trim().equalsIgnoreCase(group.getTag().toString().trim())) {
                                        et_remark.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                        break;
                    case 1:
                        if (!group.getTag().toString().trim().equalsIgnoreCase(((LinearLayout) group.getParent().getParent()).getTag().toString().trim()) || group.getTag().toString() == null) {// here cant click EditText for remark is not shown
                        } else if (group.getTag().toString() != null) {

                            // Choosing No removes the thumbnails shown in this question's photo
                            // strip and their photo entries.
                            if(((LinearLayout) ((LinearLayout) group.getParent().getParent()).getChildAt(2))!=null){
                                ((LinearLayout) ((LinearLayout) group.getParent().getParent()).getChildAt(2)).removeAllViews();//remove all no of data that came into this linear layout
                            }
                            if (GlobleList.mGlobalListOfKGBVPhoto != null) {
                                String mQuestionId = mListOfQuestionsSectionThree.get(Integer.parseInt(group.getTag().toString().trim())).getKGBVInsp_QuestionId();
                                // The list is walked from its end so removing an entry never
                                // shifts an entry that has not been checked yet.
                                for (int k = GlobleList.mGlobalListOfKGBVPhoto.size() - 1; k >= 0; k--) {
                                    if (GlobleList.mGlobalListOfKGBVPhoto.get(k) != null && mQuestionId != null && mQuestionId.equalsIgnoreCase(GlobleList.mGlobalListOfKGBVPhoto.get(k).getKGBVInspPhoto_QuestionId())) {
                                        GlobleList.mGlobalListOfKGBVPhoto.remove(k);
                                    }
                                }
                            }

                            LinearLayout mLinearLayoutForLabelAndCameraImage = (LinearLayout) ((LinearLayout) group.getParent().getParent()).getChildAt(0);
                            if (mLinearLayoutForLabelAndCameraImage != null) {

                                EditText et_remark = (EditText) ((LinearLayout) group.getParent().getParent()).getChildAt(3);
                                if (et_remark.getTag().toString().trim().equalsIgnoreCase(group.getTag().toString().trim())) {
                                    et_remark.setVisibility(View.VISIBLE);
                                }
                                //And now hide the camera image
                                ImageView imageView = (ImageView) mLinearLayoutForLabelAndCameraImage.getChildAt(1);
                                if (imageView.getTag() != null && imageView.getTag().toString().trim().equalsIgnoreCase(group.getTag().toString())) {
                                    imageView.setVisibility(View.GONE);
                                }
                            }
                        }
                        break;
                }
            }
        });

        // The 2-weight right part of the row holds an empty inner layout; both carry the index as
        // an Integer tag.
        LinearLayout mImageViewLayout = new LinearLayout(getActivity());
        LinearLayout.LayoutParams imageViewParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2);
        mImageViewLayout.setLayoutParams(imageViewParams);
        mImageViewLayout.setOrientation(LinearLayout.HORIZONTAL);
        mImageViewLayout.setGravity(Gravity.LEFT);//left
        mImageViewLayout.setTag(position);

        LinearLayout imageViewScroll = new LinearLayout(getActivity());
        ViewGroup.LayoutParams imageLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imageViewScroll.setLayoutParams(imageLayoutParams);

        imageViewScroll.setTag(position);
        mImageViewLayout.addView(imageViewScroll);

        mLinearForQuestionLayout.addView(mImageViewLayout);


        return mLinearForQuestionLayout;
    }

    /**
     * Builds the question row: the numbered text takes 9 of 10 weight units and a camera icon,
     * hidden until Yes is chosen, takes the last unit. Tapping the icon targets this block's strip
     * and opens one of two cameras.
     */
    private LinearLayout getTextViewWithQuestionAndImage(int i, String questionString, int position,Bundle savedInstanceState) {

        LinearLayout mLinearLayoutForQuestionAndImageLayout = new LinearLayout(getActivity());
        LinearLayout.LayoutParams qlayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mLinearLayoutForQuestionAndImageLayout.setLayoutParams(qlayoutParams);
        mLinearLayoutForQuestionAndImageLayout.setWeightSum(10);
        mLinearLayoutForQuestionAndImageLayout.setOrientation(LinearLayout.HORIZONTAL);

        //set question text
        TextView textView = new TextView(getActivity());
        textView.setGravity(Gravity.LEFT);
        textView.setTextSize(16);
        textView.setPadding(10, 10, 10, 10);
        textView.setTextColor(getResources().getColor(R.color.blackcolor));
        // The label reads as a space, the one-based number, a space and a dot before the title,
        // for example " 3 .Question text".
        textView.setText(" " + i + " ." + questionString);
        LinearLayout.LayoutParams tvlayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 9);
        textView.setLayoutParams(tvlayoutParams);

        mLinearLayoutForQuestionAndImageLayout.addView(textView);

        ImageView imageView = new ImageView(getActivity());
        imageView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        // The icon's tag is the index followed by a space, for example "2 ", so every comparison
        // and parse trims it first.
        imageView.setTag(position + " ");
        imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_camera_alt_black_24dp));
        if(Build.VERSION.SDK_INT>=23){
            imageView.setForegroundGravity(Gravity.RIGHT);//right side
        }
        mLinearLayoutForQuestionAndImageLayout.addView(imageView);

        imageView.setVisibility(View.GONE);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The icon's parent is the question row and that row's parent is the block,
                    // whose child 2 is the strip the next photo goes into.
                    LinearLayout mLinearLayoutForLabelAndCameraImage = (LinearLayout) ((LinearLayout) imageView.getParent().getParent()).getChildAt(2);
                    if (mLinearLayoutForLabelAndCameraImage != null) {
                        linearLayoutsetView = mLinearLayoutForLabelAndCameraImage;
                        // The strip's tag becomes the Integer index, which both result handlers
                        // compare with ClickedImagetag and use to look up the question id.
                        linearLayoutsetView.setTag(position);

                    }
                    LinearLayout linearLayoutForQQuestion = (LinearLayout) ll_PartThree.getChildAt(position);
                    LinearLayout linearLayoutChildRadio = (LinearLayout) linearLayoutForQQuestion.getChildAt(1);
                    RadioGroup mRadioGroupOfQuestion = (RadioGroup) linearLayoutChildRadio.getChildAt(0);
                    // Check if a photo is already displayed so that the photo button should not open the camera again.

                    if (((LinearLayout) ((LinearLayout) mRadioGroupOfQuestion.getParent().getParent()).getChildAt(2))!=null && ((LinearLayout) ((LinearLayout) mRadioGroupOfQuestion.getParent().getParent()).getChildAt(2)).getChildCount() <1) {
                        // Trimming turns a tag such as "2 " into "2" before parsing, giving index
                        // 2.
                        ClickedImagetag = Integer.parseInt(imageView.getTag().toString().trim());
                        // The preference "Camera" defaults to "1", which selects the CameraX
                        // activity; any other stored value uses the system capture intent.
                        String cameratag = getActivity().getSharedPreferences("CameraMode", Context.MODE_PRIVATE).getString("Camera", "1");//1 for CameraX
                        if (cameratag.equalsIgnoreCase("1")) {//CameraX
                            // When the permission is missing it is requested and false is
                            // returned, so the camera does not open and the user has to tap the
                            // icon again after granting.
                            boolean kb = isStoragePermissionGranted();
                            if (kb == true) {
                                try {
                                    CameraXWork();
                                } catch (Exception e) {
                                }
                            }

                        }else{//camera Android
                            // The system capture intent without an output file returns only a
                            // small bitmap in the "data" extra, which the requestCode == 1 branch
                            // of onActivityResult saves.
                            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            startActivityForResult(takePictureIntent, ATTACHMENT_CHOICE_TASK_TAKE_PHOTO2);
                        }

                    }else {
                        Toast.makeText(getActivity(), getResources().getString(R.string.cant_click_more_than_one_photo), Toast.LENGTH_SHORT).show();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });

        return mLinearLayoutForQuestionAndImageLayout;
    }

    /**
     * Returns true at once on API levels below 23, where this permission needs no runtime grant.
     * On 23 and above it returns the current grant state and, when missing, asks the activity to
     * request it with request code 1.
     */
    private boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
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
     * Opens the CameraX activity with request code 3; its result carries the saved file's path
     * under the "File" extra.
     */
    private void CameraXWork() {
        Intent intent = new Intent( getActivity(),CCameraActivity.class);
        startActivityForResult(intent, 3);
    }


    /**
     * For each question answered Yes, requires at least one thumbnail in its strip; when the strip
     * is missing or empty it shows a dialog naming the question id and returns false.
     */
    private boolean checkImageMendetory() {
        for (int i = 0; i < mListOfQuestionsSectionThree.size(); i++) {
            LinearLayout linearLayoutForQQuestion = (LinearLayout) ll_PartThree.getChildAt(i);
            LinearLayout linearLayoutChildRadio = (LinearLayout) linearLayoutForQQuestion.getChildAt(1);
            RadioGroup mRadioGroupOfQuestion = (RadioGroup) linearLayoutChildRadio.getChildAt(0);
            int idOfTheRadioButtonSelected = mRadioGroupOfQuestion.getCheckedRadioButtonId();
            if (idOfTheRadioButtonSelected == 0) {// yes this is shown for Yes
                if (((LinearLayout) ((LinearLayout) mRadioGroupOfQuestion.getParent().getParent()).getChildAt(2))==null  || ((LinearLayout) ((LinearLayout) mRadioGroupOfQuestion.getParent().getParent()).getChildAt(2)).getChildCount() <=0) {
                    final Dialog mDialog = new Dialog(getActivity());
                    mDialog.setContentView(R.layout.layout_for_beo_dialog);
                    mDialog.show();
                    TextView txt = (TextView) mDialog.findViewById(R.id.tv_text);
                    Button ok = (Button) mDialog.findViewById(R.id.btn_ok);
                    // The message is the localized prompt followed by the question's id.
                    txt.setText(getResources().getString(R.string.please_click_photo) + mListOfQuestionsSectionThree.get(i).getKGBVInsp_QuestionId());
                    ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            mDialog.dismiss();

                        }
                    });
                    return false;
                }
            }
            else if(idOfTheRadioButtonSelected == 1){//no
                return true;// not checking the remark is mendetory or not
            }
        }
        return true;
    }

    /**
     * Handles both camera results. Request 3 hands the CameraX file to CameraworkerThread; request
     * 1 saves the thumbnail bitmap directly on the main thread. Other codes, a cancelled result or
     * null data are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data != null  && resultCode == Activity.RESULT_OK &&  requestCode == 3) {
            // The path comes from the "File" extra; the background task then decodes, stamps and
            // saves a new copy of it.
            currentPhotopath = data.getExtras().get("File").toString();
            CameraworkerThread AT = new CameraworkerThread(getActivity(), currentPhotopath);
            AT.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else if (requestCode ==1 && resultCode == Activity.RESULT_OK&& data!=null ) {
            Bundle extras = data.getExtras();
            if(extras!=null) {
                imgBitmap = (Bitmap) (extras.get("data"));
                if (imgBitmap != null) {
                    bitmapForCompression = imgBitmap;
                    // A thumbnail wider than it is high is turned by 90 degrees so it is stored
                    // upright.
                    if (imgBitmap.getWidth() > imgBitmap.getHeight()) {
                        imgBitmap = RotateImageBitmap(imgBitmap, 90);
                        bitmapForCompression = RotateImageBitmap(bitmapForCompression, 90);
                    }
                    Bitmap roundedBitmap = null;
                    if (imgBitmap != null) {
                        // The saved file uses a copy with rounded corners of radius 10, while the
                        // strip shows imgBitmap, which the gallery view rounds again.
                        roundedBitmap = Imagehelpher.getRoundedCornerBitmap(imgBitmap, 10);
                    }
                    ByteArrayOutputStream mByteArrayOutputStreamForCompression = new ByteArrayOutputStream();

                    roundedBitmap.compress(Bitmap.CompressFormat.JPEG, 85, mByteArrayOutputStreamForCompression);
                    byte[] bytes = mByteArrayOutputStreamForCompression.toByteArray();

                    // This path saves under the app's private directory "MDM_Inspection_Photos";
                    // the CameraX path uses "Aganwadi_Photos".
                    File directory = getActivity().getDir("MDM_Inspection_Photos", Context.MODE_PRIVATE);
                    // The name uses the current time in milliseconds, so captures in different
                    // milliseconds get different files.
                    fileName = "Image_" + System.currentTimeMillis() + ".jpg";
                    File file = new File(directory, fileName);
                    SourcefilePath = file.toString();
                    FileOutputStream mFileOutputStreamForCompression = null;
                    // An open failure leaves the stream null so no write is tried; other write
                    // errors are logged, and the photo entry below is still created.
                    try {
                        try {
                            mFileOutputStreamForCompression = new FileOutputStream(file);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        if (mFileOutputStreamForCompression != null) {
                            mFileOutputStreamForCompression.write(bytes);
                            mFileOutputStreamForCompression.flush();
                            mFileOutputStreamForCompression.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        if (mFileOutputStreamForCompression != null) {
                            try {
                                mFileOutputStreamForCompression.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    //Locate the file actually.
                    try {
                        // The size is the readable byte count divided by 1024 twice, so 1,572,864
                        // bytes becomes 1.5 megabytes, then formatted to at most three decimals
                        // and parsed back into a double.
                        FileInputStream fis = new FileInputStream(SourcefilePath);
                        mFileSize = fis.available();
                        fis.close();
                        mFileSize = mFileSize / (double) 1024;
                        mFileSize = mFileSize / (double) 1024;

                        DecimalFormat twoDForm = new DecimalFormat("##.###");
                        mFileSize = Double.parseDouble(twoDForm.format(mFileSize));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The result is accepted only when a strip was selected by a camera tap, and
                    // only when that strip's tag equals the tapped question index.
                    if (linearLayoutsetView != null && linearLayoutsetView.getTag() != null) {

                        if (linearLayoutsetView != null && linearLayoutsetView.getTag() != null && linearLayoutsetView.getTag().toString().equalsIgnoreCase("")) {
                            ImageView imgIcon = new ImageView(getActivity());

                        }

                        if (linearLayoutsetView.getTag().toString().equalsIgnoreCase("" + ClickedImagetag) && imgBitmap != null) {
                            SimpleDateFormat dateFormat = new SimpleDateFormat(
                                    "dd/MM/yyyy HH:mm:ss", new Locale("en"));
                            currentdate = dateFormat.format(new Date());
                            Tbl_KGBVInspAnswerPhotos mTblKgbvInspAnswerPhotos = new Tbl_KGBVInspAnswerPhotos();
                            mTblKgbvInspAnswerPhotos.setKGBVInspPhoto_Filename(fileName);
                            mTblKgbvInspAnswerPhotos.setKGBVInspPhoto_FilePath(SourcefilePath);
                            mTblKgbvInspAnswerPhotos.setPhotoType("KGBV Inspection File");
                            mTblKgbvInspAnswerPhotos.setKGBVInspPhoto_Long(String.valueOf(KGBV_SelectSchoolDetailsActivity.longitude));
                            mTblKgbvInspAnswerPhotos.setKGBVInspPhoto_Latt(String.valueOf(KGBV_SelectSchoolDetailsActivity.latitude));
                            mTblKgbvInspAnswerPhotos.setKGBVInspPhoto_ClickedAt(currentdate);
                            mTblKgbvInspAnswerPhotos.setIsFileSynced("false");
                            mTblKgbvInspAnswerPhotos.setKGBVInspPhoto_ImageSize(String.valueOf(mFileSize));
                            // The photo's question id comes from the strip's tag, the index given
                            // to it when the camera icon was tapped.
                            mTblKgbvInspAnswerPhotos.setKGBVInspPhoto_QuestionId(mListOfQuestionsSectionThree.get(Integer.parseInt(linearLayoutsetView.getTag().toString())).getKGBVInsp_QuestionId());
                            GlobleList.mGlobalListOfKGBVPhoto.add(mTblKgbvInspAnswerPhotos);
                            View txtImagPath = getTextView(SourcefilePath);
                            RelativeLayout mRelativeLayout = getRelativeLayoutForInertingIntoLinearLayout(200, 200);
                            ImageView imgIcon = (ImageView) getImageViewForRelativeLayoutForGallery(imgBitmap, 100, 100);
                            mRelativeLayout.addView(imgIcon);
                            mRelativeLayout.setVisibility(View.VISIBLE);
                            View mImageView = getImageViewForRelativeLayoutCrossImage();
                            mImageView.setPadding(0, 0, 0, 0);//left, top, right, bottom
                            mRelativeLayout.setPadding(0, 0, 0, 0);//left, top, right, bottom
                            mRelativeLayout.addView(mImageView);
                            mRelativeLayout.addView(txtImagPath);
                            linearLayoutsetView.setVisibility(View.VISIBLE);//yes this photo is visible
                            linearLayoutsetView.addView(mRelativeLayout);
                        }
                    }
                }
            }

        }
    }
    /**
     * Decodes the CameraX photo in the background, crops it to a 600 by 600 square, stamps the
     * time and location on it and saves it as a JPEG. onPostExecute then records the photo entry
     * and adds a thumbnail on the main thread, reading the file name, path and size fields the
     * background step left in the fragment.
     */
    private class CameraworkerThread extends AsyncTask<Void, Long, Object> {

        Context context;
        String filestrpath;
        ProgressDialog progressDialog = null;

        public CameraworkerThread(Context context, String filestrpath) {
            super();
            this.context = context;
            this.filestrpath = filestrpath;
        }

        @Override
        protected void onPreExecute() {

            super.onPreExecute();
            // The progress dialog cannot be cancelled, so the user cannot act on the screen while
            // the photo is processed.
            progressDialog = new ProgressDialog(context);
            progressDialog.setTitle(context.getResources().getString(R.string.title_plz_wait));
            progressDialog.show();
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);

        }

        @Override
        protected Object doInBackground(Void... voids) {

            // Returns a CameraEntity in every case; its file name stays unset when decoding fails
            // and is set to empty when writing fails, and onPostExecute skips both cases.
            Bitmap b = null;
            CameraEntity mCameraEntity = new CameraEntity();
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            // With inJustDecodeBounds only the width and height are read, so the full image is not
            // loaded into memory for this step.
            BitmapFactory.decodeFile(currentPhotopath, o);//o has dimensions
            int width_tmp = o.outWidth, height_tmp = o.outHeight;

            // decode with inSampleSize
            int insample = Math.max(1, Math.min(width_tmp / 600, height_tmp / 600));
            // The sample size is the smaller of width and height divided by 600, but at least 1: a
            // 4000 by 3000 photo gives min(6, 5) = 5, and a 500 by 400 photo gives 1.
            o.inJustDecodeBounds = false;
            o.inSampleSize = insample;
            o.inPurgeable = true;
            try {
                b = BitmapFactory.decodeFile(currentPhotopath, o);

            } catch (Exception e) {
                e.printStackTrace();
            }


            if (b != null) {
                try {
                    // The decoded image is reduced to a centred 600 by 600 square; if cropping
                    // throws, the uncropped bitmap is kept.
                    Bitmap finalBitmap = cropAndScale(b, 600);

                    if (finalBitmap != null) {
                        b = finalBitmap;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                b = Imagehelpher.getRoundedCornerBitmap(b, 10);

                // Canvas can only draw on a mutable bitmap, so the rounded image is copied into a
                // mutable ARGB_8888 bitmap before the text is drawn.
                Bitmap mutableBitmap = b.copy(Bitmap.Config.ARGB_8888, true);
                Paint paint = new Paint();
                paint.setColor(Color.RED);
                paint.setTextSize(15f);
                paint.setTextAlign(Paint.Align.CENTER);
                paint.setStyle(Paint.Style.FILL);
                Canvas canvas = new Canvas(mutableBitmap);
                String mStrDateTime = "Time :- " + new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en")).format(new Date());
                String mStrLatitude = "Latitude :- " + String.valueOf(KGBV_SelectSchoolDetailsActivity.latitude);
                String mStrLongitude = "Longitude :- " + String.valueOf(KGBV_SelectSchoolDetailsActivity.longitude);

                // The measured width of "yY" is used as a base offset, and the three lines are
                // drawn at that offset plus 50, 100 and 150 pixels, centred on x equal to 100.
                float textHeight = paint.measureText("yY");
                canvas.drawText(mStrDateTime, 100, textHeight + 50f, paint);
                canvas.drawText(mStrLatitude, 100, textHeight + 100f, paint);
                canvas.drawText(mStrLongitude, 100, textHeight + 150f, paint);
                // The stamped image is rounded again before it is compressed to JPEG at quality
                // 85.
                b = Imagehelpher.getRoundedCornerBitmap(mutableBitmap, 10);
                ByteArrayOutputStream mByteArrayOutputStreamForCompression = new ByteArrayOutputStream();
                b.compress(Bitmap.CompressFormat.JPEG, 85, mByteArrayOutputStreamForCompression);

                byte[] bytes = mByteArrayOutputStreamForCompression.toByteArray();
                //write the bytes in file
                File directory = getActivity().getDir("Aganwadi_Photos", Context.MODE_PRIVATE);
                // The file goes into the app's private "Aganwadi_Photos" directory under a
                // millisecond time stamp name, and the name and path are also kept in the fragment
                // fields for onPostExecute.
                fileName = "Image_" + System.currentTimeMillis() + ".jpg";
                File file = new File(directory, fileName);
                SourcefilePath = file.toString();


                // The entity carries the final bitmap so the thumbnail can be shown without
                // reading the file back.
                mCameraEntity.setBitmap(b);
                mCameraEntity.setFileName(fileName);
                mCameraEntity.setFilePath(SourcefilePath);
                FileOutputStream mFileOutputStreamForCompression = null;

                try {
                    try {
                        mFileOutputStreamForCompression = new FileOutputStream(file);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        // An empty file name marks a failed save, and onPostExecute then adds no
                        // entry and no thumbnail.
                        mCameraEntity.setFileName("");
                    }
                    if (mFileOutputStreamForCompression != null) {
                        mFileOutputStreamForCompression.write(bytes);
                        mFileOutputStreamForCompression.flush();
                        mFileOutputStreamForCompression.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    mCameraEntity.setFileName("");
                    if (mFileOutputStreamForCompression != null) {
                        try {
                            mFileOutputStreamForCompression.close();
                        } catch (IOException closeError) {
                            closeError.printStackTrace();
                        }
                    }
                }

                //Locate the file actually.
                try {
                    // The stored size is computed as on the other camera path: bytes divided by
                    // 1024 twice, rounded to three decimals.
                    FileInputStream fis = new FileInputStream(SourcefilePath);
                    mFileSize = fis.available();//in bytes
                    fis.close();
                    mFileSize = mFileSize / (double) 1024;
                    mFileSize = mFileSize / (double) 1024;

                    DecimalFormat twoDForm = new DecimalFormat("##.###");
                    mFileSize = Double.parseDouble(twoDForm.format(mFileSize));

                } catch (Exception fileLocateException) {
                    Log.e("Error", "From Compresssing >>" + fileLocateException.getMessage());
                }
            }

            return mCameraEntity;
        }


        /**
         * Closes the progress dialog, then records the photo only when a file was saved and the
         * selected strip still belongs to the tapped question, using the bitmap from the entity
         * for the thumbnail.
         */
        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            CameraEntity mCameraEntity = (CameraEntity) o;
            if (mCameraEntity.getFileName() != null && !mCameraEntity.getFileName().equalsIgnoreCase("") && linearLayoutsetView != null && linearLayoutsetView.getTag() != null) {

                if (linearLayoutsetView != null && linearLayoutsetView.getTag() != null && linearLayoutsetView.getTag().toString().equalsIgnoreCase("")) {
                    ImageView imgIcon = new ImageView(getActivity());
                }

                // The strip's Integer tag in text form must equal the tapped icon's index, so a
                // result cannot land in another question's strip.
                if (linearLayoutsetView.getTag().toString().equalsIgnoreCase("" + ClickedImagetag)) {
                    SimpleDateFormat dateFormat = new SimpleDateFormat(
                            "dd/MM/yyyy HH:mm:ss", new Locale("en"));
                    currentdate = dateFormat.format(new Date());
                    Tbl_KGBVInspAnswerPhotos mTblKgbvInspAnswerPhotos = new Tbl_KGBVInspAnswerPhotos();
                    mTblKgbvInspAnswerPhotos.setKGBVInspPhoto_Filename(fileName);
                    mTblKgbvInspAnswerPhotos.setKGBVInspPhoto_FilePath(SourcefilePath);
                    mTblKgbvInspAnswerPhotos.setPhotoType("KGBV Inspection File");
                    mTblKgbvInspAnswerPhotos.setKGBVInspPhoto_Long(String.valueOf(KGBV_SelectSchoolDetailsActivity.longitude));
                    mTblKgbvInspAnswerPhotos.setKGBVInspPhoto_Latt(String.valueOf(KGBV_SelectSchoolDetailsActivity.latitude));
                    mTblKgbvInspAnswerPhotos.setKGBVInspPhoto_ClickedAt(currentdate);
                    mTblKgbvInspAnswerPhotos.setIsFileSynced("false");
                    mTblKgbvInspAnswerPhotos.setKGBVInspPhoto_ImageSize(String.valueOf(mFileSize));
                    // The question id is looked up from the strip's tag, and the entry is added to
                    // the global photo list that the save step later writes.
                    mTblKgbvInspAnswerPhotos.setKGBVInspPhoto_QuestionId(mListOfQuestionsSectionThree.get(Integer.parseInt(linearLayoutsetView.getTag().toString())).getKGBVInsp_QuestionId());
                    GlobleList.mGlobalListOfKGBVPhoto.add(mTblKgbvInspAnswerPhotos);
                    View txtImagPath = getTextView(SourcefilePath);
                    RelativeLayout mRelativeLayout = getRelativeLayoutForInertingIntoLinearLayout(200, 200);
                    ImageView imgIcon = (ImageView) getImageViewForRelativeLayoutForGallery(mCameraEntity.getBitmap(), 100, 100);
                    mRelativeLayout.addView(imgIcon);
                    mRelativeLayout.setVisibility(View.VISIBLE);
                    View mImageView = getImageViewForRelativeLayoutCrossImage();
                    mImageView.setPadding(0, 0, 0, 0);//left, top, right, bottom
                    mRelativeLayout.setPadding(0, 0, 0, 0);//left, top, right, bottom
                    mRelativeLayout.addView(mImageView);
                    mRelativeLayout.addView(txtImagPath);
                    linearLayoutsetView.setVisibility(View.VISIBLE);//yes this photo is visible
                    linearLayoutsetView.addView(mRelativeLayout);


                }
            }
        }
    }


    /**
     * Builds a hidden text view that carries the photo's file path, so the cross handler can find
     * the file to delete.
     */
    private View getTextView(String mSelectedFileLocation) {
        TextView textView = new TextView(getActivity().getApplicationContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(110, 140);
        layoutParams.setMargins(0, 0, 0, 0);
        textView.setText(mSelectedFileLocation);
        textView.setVisibility(View.GONE);
        return textView;
    }

    /**
     * Creates the container for one thumbnail; callers add the image, the cross icon and the path
     * text in that order.
     */
    private RelativeLayout getRelativeLayoutForInertingIntoLinearLayout(int width, int height) {

        RelativeLayout mRelativeLayout = new RelativeLayout(getActivity().getApplicationContext());
        RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(width, height);
        mRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        return mRelativeLayout;

    }

    /**
     * Builds the visible thumbnail at the given size with a 10 pixel left and top margin, showing
     * the bitmap with rounded corners of radius 10.
     */
    private View getImageViewForRelativeLayoutForGallery(Bitmap bitmap, int width, int height) {

        final ImageView imageIcon = new ImageView(getActivity().getApplicationContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        layoutParams.setMargins(10, 10, 0, 0);
        imageIcon.setLayoutParams(layoutParams);

        imageIcon.setImageBitmap(Imagehelpher.getRoundedCornerBitmap(bitmap, 10));
        imageIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        return imageIcon;
    }

    /**
     * Builds the cross icon placed on a thumbnail. Tapping it deletes the photo file and, only
     * when the delete succeeds, removes the thumbnail from its strip and the matching entries from
     * the global photo list.
     */
    private View getImageViewForRelativeLayoutCrossImage() {
        final ImageView imageIcon = new ImageView(getActivity().getApplicationContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        imageIcon.setLayoutParams(layoutParams);
        imageIcon.setImageResource(R.drawable.ic_cross);
        imageIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout mRelativeLayout = (RelativeLayout) imageIcon.getParent();
                LinearLayout mLinearLayout = (LinearLayout) mRelativeLayout.getParent();
                int s = mLinearLayout.getChildCount();
                String mStr = String.valueOf(mRelativeLayout.getId());
                // The path is read from child 2 of the thumbnail, the hidden text added after the
                // image and the cross icon.
                String ImgPath = ((TextView) mRelativeLayout.getChildAt(2)).getText().toString();

                // delete the file and, if deleted, remove its view and its photo entry
                if (ImgPath != null) {
                    // When the delete fails, nothing else changes and the thumbnail and its entry
                    // stay.
                    Boolean string = new File(ImgPath).delete();
                    if (string) {
                        new File(ImgPath).delete();
                        mRelativeLayout.setVisibility(View.GONE);
                        mLinearLayout.removeView(mRelativeLayout);

                        // delete single entry
                        for (int i = 0; i < GlobleList.mGlobalListOfKGBVPhoto.size(); i++) {
                            // Entries are matched by file path, ignoring case, so only entries for
                            // this photo file are removed.
                            if (GlobleList.mGlobalListOfKGBVPhoto.get(i).getKGBVInspPhoto_FilePath().equalsIgnoreCase(ImgPath)) {
                                GlobleList.mGlobalListOfKGBVPhoto.remove(i);
                            }
                        }

                    }
                }
            }
        });
        return imageIcon;
    }


}
