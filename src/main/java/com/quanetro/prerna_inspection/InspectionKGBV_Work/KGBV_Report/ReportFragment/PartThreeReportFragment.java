/*
 * Shows the section 3 inspection answers as a read-only stack of bordered cards, one per question.
 * onCreateView loads the section "3" questions from DataSources and pairs question i directly with
 * entry i of the activity's static lstAnswer3To9 list. For each pair it builds a card with the
 * numbered title, a yes/no line, photo thumbnails queried by question and answer sheet id, and the
 * remark if there is one. Next replaces this page with PartFourFiveSixReportFragment on the back
 * stack, and Previous pops back.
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
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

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

public class PartThreeReportFragment extends Fragment
{
    RecyclerView recycler_part3;
    LinearLayout ll_main_layout_report;
    Button btn_previous,btn_next;
    EditText et_for_focus;
    /**
     * Reassigned to the activity's shared list in onCreateView. Index i is read as the answer to
     * section question i, so the list must hold at least as many entries as section 3 has
     * questions.
     */
    List<Tbl_KGBVInspAnswerMaster> ListOfAnswer= new ArrayList<>();
    List<Tbl_KGBVInspAnswerPhotos> ListOfPhoto= new ArrayList<>();
    List<Tbl_KGBVInspQuestionMaster> ListOfQuestion=new ArrayList<>();





    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.fragment_part_three_report, container, false);
        findViewById(view);
        ListOfAnswer= KGBV_InspectionReportActivity.lstAnswer3To9;
        ListOfPhoto=KGBV_InspectionReportActivity.lstPhotos;
        // The connection is closed right after the question query; each photo lookup later opens
        // its own.
        DataSources dataSources=new DataSources(getActivity());
        dataSources.open();
        ListOfQuestion=dataSources.getDataListTbl_KGBVInspQuestionMaster4("3");
        dataSources.close();
        if(ListOfQuestion!=null && ListOfQuestion.size()>0)
        {
            for(int i=0;i<ListOfQuestion.size();i++) //get row or question
            {
                //-----------Get All view of Questions-------------------------
                ll_main_layout_report.addView(getLinearLayoutForQuestions(i+1,ListOfQuestion.get(i).getKGBVInsp_QuestionTitle(),i,savedInstanceState)); //count,row index
            }
        }



        //from this fragment we are going to parts 4, 5 and 6
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // replace destroys this fragment's view, and addToBackStack lets that fragment's
                // Previous button pop back here. Popping back runs onCreateView again, which
                // rebuilds every card from the database.
                Fragment fragment= new PartFourFiveSixReportFragment();
                FragmentManager fm = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.replace(R.id.ll_Parent_KGBV_main_report, fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });

        btn_previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {

                // Returns to whatever was below this page on the back stack; with an empty stack
                // the call does nothing.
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

    private void findViewById(View view)
    {
        recycler_part3=view.findViewById(R.id.recycler_part3);
        ll_main_layout_report =view.findViewById(R.id.ll_main_layout_report);
        btn_previous = view.findViewById(R.id.btn_previous);
        btn_next = view.findViewById(R.id.btn_next);
        et_for_focus=view.findViewById(R.id.et_for_focus);
    }
    /**
     * Card children are added in a fixed order: title, answer, photos, remark. rowNo must be a
     * valid index into both ListOfQuestion and ListOfAnswer.
     */
    private LinearLayout getLinearLayoutForQuestions(int Qid,String Questiontitle,int rowNo,Bundle savedInstanceState)
    {
        LinearLayout ll=new LinearLayout(getActivity());
        LinearLayout.LayoutParams  layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(10,10,10,15); //left,top,right,bottom
        ll.setLayoutParams(layoutParams);
        // A String tag here, while the photo row and remark use Integer tags; lookups by tag must
        // use the matching type.
        ll.setTag(rowNo+""); //setting LinearLayout's Tag to the row index of that Question
        ll.setOrientation(LinearLayout.VERTICAL);
        ll.setPadding(5,5,5,5);
        ll.setBackground(getResources().getDrawable(R.drawable.edit_text_rounded_border));

        //-----------Add Questions and its QuestionIds to Below function-------------------------
        ll.addView(getTextViewWithQuestionAndImage(Qid,Questiontitle,rowNo,savedInstanceState)); //question
        ll.addView(getTextViewForAnswer(ListOfAnswer,rowNo)); //answer
        ll.addView(getImageViewInLinearlayout(rowNo)); //photo
        // A null or empty remark at this row leads to a hidden remark view rather than an empty
        // line.
        ll.addView(getEditTextForRemark(ListOfAnswer.get(rowNo).getKGBVInsp_AnswerRemark(),rowNo)); //remark
        return ll;
    }

    /**
     * Opens and closes a connection per question, so a section with 10 questions with photos makes
     * 10 separate openings.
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
     * Only an answer equal to "0" (case ignored) counts as "हाँ" in green. Anything else, null
     * included, is shown as "नहीं" in red.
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
     * For qid 4 the title reads " 4 .Title" in a horizontal row that holds only this text view.
     */
    private LinearLayout getTextViewWithQuestionAndImage(int qid,String Questiontitle,int rowNo,Bundle savedInstanceState)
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
    private LinearLayout getImageViewInLinearlayout(int rowNo) //rowNo=row index of the question
    {
        LinearLayout linearLayout2=new LinearLayout(getActivity());
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout2.setLayoutParams(layoutParams2);
        linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout2.setGravity(Gravity.LEFT);
        linearLayout2.setTag(rowNo); //setting layout's tag to the question's row index
        // The shared photo list only acts as a gate: when it is empty no per-question query runs,
        // and the row stays empty.
        if(ListOfPhoto !=null && ListOfPhoto.size()>0) //for this question get photo from database
        {
            // Question id and sheet id are both taken at rowNo, so ListOfQuestion and ListOfAnswer
            // must be ordered alike for the right photos to appear.
            List<Tbl_KGBVInspAnswerPhotos> photoList =getPhotoFromTbl_KGBVInspection_PhotosByQuestionId(ListOfQuestion.get(rowNo).getKGBVInsp_QuestionId(),ListOfAnswer.get(rowNo).getKGBVInsp_AnswerSheetId(),rowNo);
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

    private ImageView getImageViewForImage(List<Tbl_KGBVInspAnswerPhotos> photoList, int photoIndex) //photoIndex= index in the photos of particular question
    {
        ImageView imageView=new ImageView(getActivity());
        imageView.setLayoutParams(new LinearLayout.LayoutParams(150,150));
        // All photos of the question are decoded again on every call and only photoIndex is used.
        // For 2 photos the row performs 4 decodes.
        imageView.setImageBitmap(getImageBitmap(photoList).get(photoIndex));
        //setOnClick to imageview
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                //start a new activity
                Intent intent=new Intent(getActivity(),ShowImageReportActivity.class);
                // Tapping any thumbnail sends the whole photo list of its question under the
                // "ImageBitmapList" key; the cast fails at click time if the list is not
                // Serializable.
                intent.putExtra("ImageBitmapList", (Serializable) photoList); //pass whole list of photos of this question to ShowImageReportActivity
                startActivity(intent);
            }
        });
        return imageView;
    }
    /**
     * Remarks are displayed, not edited. The view's tag records the row index, and it is hidden
     * with GONE when the text is null or empty.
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
     * Each file is decoded with fresh default options. A null result from decodeFile is kept in
     * place, so the returned list always has the same size and order as photoList.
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
