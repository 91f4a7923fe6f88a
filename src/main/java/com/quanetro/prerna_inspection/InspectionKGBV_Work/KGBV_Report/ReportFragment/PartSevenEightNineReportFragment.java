/*
 * Builds a read-only report for inspection sections 7, 8 and 9 by stacking one bordered card per
 * question into three containers. onCreateView loads each section's questions from DataSources and
 * fetches the saved answer for every question, using an answer sheet id read from the
 * activity-wide lstAnswer3To9 list. It then calls getLinearLayoutForQuestions once per question.
 * Each card shows the numbered title, a yes/no answer line, a row of photo thumbnails decoded from
 * the file paths in the photo table, and the remark if there is one.
 * KGBV_InspectionReportActivity.lstAnswer3To9 and lstPhotos must be filled before this fragment's
 * view is created.
 */
package com.quanetro.prerna_inspection.InspectionKGBV_Work.KGBV_Report.ReportFragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.Tbl_KGBVInspAnswerMaster;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.Tbl_KGBVInspAnswerPhotos;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.Tbl_KGBVInspQuestionMaster;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.KGBV_Report.KGBV_InspectionReportActivity;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.KGBV_Report.ShowImageReportActivity;
import com.quanetro.prerna_inspection.R;
import com.quanetro.prerna_inspection.datasources.DataSources;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PartSevenEightNineReportFragment extends Fragment
{

    /**
     * Card containers for sections 7, 8 and 9, bound in findViewById and filled at the end of
     * onCreateView.
     */
    LinearLayout ll_for_SeventhReport,ll_for_EightReport,ll_for_NineReport;
    Button btn_Previous;
    EditText et_for_focus;
    /**
     * Reassigned in onCreateView to the activity's static list, so this field and the activity
     * refer to the same list object.
     */
    List<Tbl_KGBVInspAnswerMaster> ListOfAnswer= new ArrayList<>();
    /**
     * Only tested for emptiness in getImageViewInLinearlayout; the photos shown are queried per
     * question from the database.
     */
    List<Tbl_KGBVInspAnswerPhotos> ListOfPhoto= new ArrayList<>();

    /**
     * Hold the questions DataSources returns for section keys "7", "8" and "9" respectively.
     */
    List<Tbl_KGBVInspQuestionMaster> ListOfQuestionOfSec4=new ArrayList<>();
    List<Tbl_KGBVInspQuestionMaster> ListOfQuestionOfSec5=new ArrayList<>();
    List<Tbl_KGBVInspQuestionMaster> ListOfQuestionOfSec6=new ArrayList<>();

    /**
     * Parallel to ListOfQuestionOfSec4: element i is the answer for question i, because
     * getLinearLayoutForQuestions reads both lists with the same rowNo.
     */
    List<Tbl_KGBVInspAnswerMaster> ListOfAnswerOfindvidualQues =new ArrayList<>();  //for saving part 7  individual answer by  quesId
    List<Tbl_KGBVInspAnswerMaster> ListOfAnswerOfindvidualQues5 =new ArrayList<>(); //for saving part 8  individual answer by  quesId
    List<Tbl_KGBVInspAnswerMaster> ListOfAnswerOfindvidualQues6 =new ArrayList<>(); //for saving part 9  individual answer by  quesId






    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_part_seven_eight_nine_report, container, false);
        findViewById(view);
        // One connection serves the question and answer queries and is closed before any card is
        // built; the photo lookups done while building cards open their own.
        DataSources dataSources=new DataSources(getActivity());
        dataSources.open();
        ListOfQuestionOfSec4= dataSources.getDataListTbl_KGBVInspQuestionMaster4("7");
        ListOfQuestionOfSec5=dataSources.getDataListTbl_KGBVInspQuestionMaster4("8");
        ListOfQuestionOfSec6=dataSources.getDataListTbl_KGBVInspQuestionMaster4("9");
        ListOfAnswer= KGBV_InspectionReportActivity.lstAnswer3To9;
        ListOfPhoto=KGBV_InspectionReportActivity.lstPhotos;


        for(int i=0;i<ListOfQuestionOfSec4.size();i++)
        {
            // The sheet id comes from the shared answer list at the same index i, so that list
            // needs at least as many entries as the section has questions or get(i) throws
            // IndexOutOfBoundsException. Whatever the lookup returns is added as is, keeping
            // positions aligned with the questions.
            Tbl_KGBVInspAnswerMaster ansObj= dataSources.getAnswerByQuestionIdAndSheetId(ListOfQuestionOfSec4.get(i).getKGBVInsp_QuestionId(),ListOfAnswer.get(i).getKGBVInsp_AnswerSheetId());
            ListOfAnswerOfindvidualQues.add(ansObj);
        }


        for(int i=0;i<ListOfQuestionOfSec5.size();i++)
        {
            // Same lookup for section 8, again taking the sheet id from ListOfAnswer at index i.
            Tbl_KGBVInspAnswerMaster ansObj= dataSources.getAnswerByQuestionIdAndSheetId(ListOfQuestionOfSec5.get(i).getKGBVInsp_QuestionId(),ListOfAnswer.get(i).getKGBVInsp_AnswerSheetId());
            ListOfAnswerOfindvidualQues5.add(ansObj);
        }

        for(int i=0;i<ListOfQuestionOfSec6.size();i++)
        {
            // Same lookup for section 9.
            Tbl_KGBVInspAnswerMaster ansObj= dataSources.getAnswerByQuestionIdAndSheetId(ListOfQuestionOfSec6.get(i).getKGBVInsp_QuestionId(),ListOfAnswer.get(i).getKGBVInsp_AnswerSheetId());
            ListOfAnswerOfindvidualQues6.add(ansObj);
        }



        dataSources.close();


        if(ListOfQuestionOfSec4!=null && ListOfQuestionOfSec4.size()>0)
        {
            // i+1 is the displayed number, so each section restarts at 1, while i is the row index
            // into both the question list and its answer list.
            for(int i=0;i<ListOfQuestionOfSec4.size();i++) //get row or question
            {
                //-----------Get All view of Questions-------------------------
                ll_for_SeventhReport.addView(getLinearLayoutForQuestions(i+1,ListOfQuestionOfSec4.get(i).getKGBVInsp_QuestionTitle(),i,ListOfQuestionOfSec4,ListOfAnswerOfindvidualQues));
            }
        }
        //-----------------------------------------------part 8 questions-------------------------------------


        if(ListOfQuestionOfSec5!=null && ListOfQuestionOfSec5.size()>0)
        {
            for(int i=0;i<ListOfQuestionOfSec5.size();i++) //get row or question
            {
                //-----------Get All view of Questions-------------------------
                ll_for_EightReport.addView(getLinearLayoutForQuestions(i+1,ListOfQuestionOfSec5.get(i).getKGBVInsp_QuestionTitle(),i,ListOfQuestionOfSec5,ListOfAnswerOfindvidualQues5));
            }
        }

        //---------------------------------------------part 9 questions--------------------------------------------


        if(ListOfQuestionOfSec6!=null && ListOfQuestionOfSec6.size()>0)
        {
            for(int i=0;i<ListOfQuestionOfSec6.size();i++) //get row or question
            {
                //-----------Get All view of Questions-------------------------
                ll_for_NineReport.addView(getLinearLayoutForQuestions(i+1,ListOfQuestionOfSec6.get(i).getKGBVInsp_QuestionTitle(),i,ListOfQuestionOfSec6,ListOfAnswerOfindvidualQues6));
            }
        }







        // Previous pops the top back-stack entry and returns to the fragment that added this one.
        // If the stack is empty, nothing happens.
        btn_Previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {

                FragmentManager fm = getActivity().getSupportFragmentManager();
                if (fm != null)
                {
                    fm.popBackStack();
                }
            }
        });

        et_for_focus.requestFocus();
        return view;
    }

    /**
     * Must run before any container or button is touched in onCreateView, or those fields are
     * still null.
     */
    private void findViewById(View view)
    {
        ll_for_SeventhReport = view.findViewById(R.id.ll_for_SeventhReport);
        ll_for_EightReport = view.findViewById(R.id.ll_for_EightReport);
        ll_for_NineReport = view.findViewById(R.id.ll_for_NineReport);
        et_for_focus=view.findViewById(R.id.et_for_focus);
        btn_Previous = view.findViewById(R.id.btn_previous);

    }
    /**
     * Builds one card with children in a fixed order: title, answer, photo row, remark. rowNo
     * indexes both listOfQuestionOfSec7 and answers. For the third question of section 8, Qid is 3
     * and rowNo is 2.
     */
    private LinearLayout getLinearLayoutForQuestions(int Qid,String Questiontitle,int rowNo, List<Tbl_KGBVInspQuestionMaster> listOfQuestionOfSec7,List<Tbl_KGBVInspAnswerMaster> answers)
    {
        LinearLayout ll=new LinearLayout(getActivity());
        LinearLayout.LayoutParams  layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(10,10,10,15); //left,top,right,bottom
        ll.setLayoutParams(layoutParams);
        // This tag is a String, while the photo row and remark tags are Integers. A
        // findViewWithTag lookup must use the matching type, because tags are compared with
        // equals.
        ll.setTag(rowNo+""); //setting LinearLayout's Tag to the row index of that Question
        ll.setOrientation(LinearLayout.VERTICAL);
        ll.setPadding(5,5,5,5);
        ll.setBackground(getResources().getDrawable(R.drawable.edit_text_rounded_border));

        //-----------Add Questions and its QuestionIds to Below function-------------------------
        ll.addView(getTextViewWithQuestionAndImage(Qid,Questiontitle,rowNo)); //question
        ll.addView(getTextViewForAnswer(answers,rowNo)); //answer

        ll.addView(getImageViewInLinearlayout(listOfQuestionOfSec7,rowNo)); //photo
        // The remark comes from the section's own answer list at rowNo, the same entry used for
        // the yes/no line.
        ll.addView(getEditTextForRemark(answers.get(rowNo).getKGBVInsp_AnswerRemark(),rowNo)); //remark
        return ll;
    }

    /**
     * Opens and closes its own DataSources on every call, since the connection from onCreateView
     * is already closed by the time cards are built.
     */
    private List<Tbl_KGBVInspAnswerPhotos> getPhotoFromTbl_KGBVInspection_PhotosByQuestionId(String Qid,String AnswerSheetId,int rowNo)
    {
        List<Tbl_KGBVInspAnswerPhotos> photoList;
        DataSources dataSources=new DataSources(getActivity());
        dataSources.open();
        photoList=dataSources.getPhotoListFromTbl_KGBVInspectionPhotos(Qid,AnswerSheetId);
        dataSources.close();
        return photoList;
    }

    /**
     * An answer of exactly "0" (case ignored) shows "हाँ" in green. Any other value, including
     * null, shows "नहीं" in red, because "0".equalsIgnoreCase(null) is false.
     */
    private TextView getTextViewForAnswer(List<Tbl_KGBVInspAnswerMaster> answers,int rowNo)
    {
        TextView tv=new TextView(getActivity());
        LinearLayout.LayoutParams  layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(15,0,0,0);
        tv.setLayoutParams(layoutParams);
        tv.setText("0".equalsIgnoreCase(answers.get(rowNo).getKGBVInsp_Answer())?"हाँ":"नहीं");

        if("0".equalsIgnoreCase(answers.get(rowNo).getKGBVInsp_Answer()))
        {
            tv.setTextColor(getResources().getColor(R.color.colorGreen));
        }else
        {
            tv.setTextColor(getResources().getColor(R.color.colorRed));
        }
        tv.setPadding(5,5,5,5);
        tv.setTextSize(16);
        return tv;
    }

    /**
     * Produces text such as " 3 .Title" for Qid 3 inside a horizontal row holding only the title
     * view.
     */
    private LinearLayout getTextViewWithQuestionAndImage(int qid,String Questiontitle,int rowNo)
    {
        LinearLayout linearLayout=new LinearLayout(getActivity());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        TextView tv=new TextView(getActivity());
        tv.setGravity(Gravity.LEFT);
        tv.setTextSize(16); //set text size in sp //sp->size independent pixel, scalable with the users display text size
        tv.setPadding(10,10,10,10);
        tv.setTextColor(getResources().getColor(R.color.blackcolor));
        tv.setText(" "+qid+" ."+Questiontitle);
        tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        linearLayout.addView(tv);
        return linearLayout;
    }
    /**
     * No photo query runs unless the shared ListOfPhoto is non-empty. The query combines the
     * question id from the passed list with the sheet id from the shared ListOfAnswer at rowNo,
     * not from the section's answer list. The result is one thumbnail per photo, in query order.
     */
    private LinearLayout getImageViewInLinearlayout(List<Tbl_KGBVInspQuestionMaster> listOfQuestionOfSec7,int rowNo) //rowNo=row index of the question
    {
        LinearLayout linearLayout2=new LinearLayout(getActivity());
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout2.setLayoutParams(layoutParams2);
        linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout2.setGravity(Gravity.LEFT);
        linearLayout2.setTag(rowNo); //setting layout's tag to the question's row index

        if(ListOfPhoto !=null && ListOfPhoto.size()>0) //for this question get photo from database
        {
            List<Tbl_KGBVInspAnswerPhotos> photoList =getPhotoFromTbl_KGBVInspection_PhotosByQuestionId(listOfQuestionOfSec7.get(rowNo).getKGBVInsp_QuestionId(),ListOfAnswer.get(rowNo).getKGBVInsp_AnswerSheetId(),rowNo);

            if(photoList!=null && photoList.size()>0)
            {

                for(int photoIndex =0;photoIndex<photoList.size();photoIndex++)
                {
                    ImageView imageView=getImageViewForImage(photoList,photoIndex);
                    linearLayout2.addView(imageView); //adding Images in linear layout
                }
            }
        }

        return linearLayout2;
    }

    /**
     * Each thumbnail is a fixed 150×150 pixels. getImageBitmap decodes the whole list on every
     * call and this picks one entry, so a question with 3 photos decodes 9 files in total.
     */
    private ImageView getImageViewForImage(List<Tbl_KGBVInspAnswerPhotos> photoList, int photoIndex) //photoIndex= index in the photos of particular question
    {
        ImageView imageView=new ImageView(getActivity());
        imageView.setLayoutParams(new LinearLayout.LayoutParams(150,150));
        imageView.setImageBitmap(getImageBitmap(photoList).get(photoIndex));
        //setOnClick to imageview
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                //start a new activity
                Intent intent=new Intent(getActivity(),ShowImageReportActivity.class);
                // The cast requires the list object to be Serializable, otherwise a
                // ClassCastException is thrown on click. Every thumbnail of a question passes the
                // same full list.
                intent.putExtra("ImageBitmapList", (Serializable) photoList); //pass whole list of photos of this question to ShowImageReportActivity
                startActivity(intent);
            }
        });
        return imageView;
    }
    /**
     * Despite the name, the remark is shown in a read-only TextView. A null or empty remark hides
     * the view with GONE, so the card has no blank line.
     */
    private TextView getEditTextForRemark(String Remark,int index)
    {

        TextView textView = new TextView(getActivity());
        LinearLayout.LayoutParams textViewLayoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textViewLayoutParam.setMargins(15,0,10,5);
        textView.setLayoutParams(textViewLayoutParam);
        textView.setTag(index); //setting textview Tag as respective row index
        textView.setPadding(10,0,0,0);
        textView.setTextColor(getResources().getColor(R.color.blackcolor));
        textView.setTextSize(15);

        if(Remark!=null && !Remark.equalsIgnoreCase(""))
        {
            textView.setText(Remark);
        }
        else
        {
            textView.setText(Remark);
            textView.setVisibility(View.GONE);
        }
        return textView;
    }

    /**
     * Decodes each path with default options in list order. BitmapFactory.decodeFile returns null
     * for a missing or undecodable file, and that null is still added, so bitmap indexes stay
     * aligned with photoList.
     */
    private List<Bitmap> getImageBitmap(List<Tbl_KGBVInspAnswerPhotos> photoList)
    {
        List<Bitmap> bitmaps=new ArrayList<>();
        BitmapFactory.Options options;
        Bitmap bitmap;
        for(Tbl_KGBVInspAnswerPhotos photoItem:photoList)
        {
            //get photo from photoPath
            options=new BitmapFactory.Options();
            bitmap= BitmapFactory.decodeFile(photoItem.getKGBVInspPhoto_FilePath(),options);
            bitmaps.add(bitmap);
        }
        return bitmaps;
    }
}
