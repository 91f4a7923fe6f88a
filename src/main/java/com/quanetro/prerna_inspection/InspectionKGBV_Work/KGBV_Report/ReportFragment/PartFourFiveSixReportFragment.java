/*
 * Builds a read-only report of inspection sections 4, 5 and 6. Each question in those sections is
 * loaded from the local database and paired with the answer stored under an answer sheet id taken
 * from the shared answer list on KGBV_InspectionReportActivity. Each pair is drawn as a bordered
 * card holding the question text, a coloured yes/no answer, photo thumbnails and an optional
 * remark. onCreateView does every database read and builds every card in one pass, and the card
 * builders depend on the section lists and the shared ListOfAnswer and ListOfPhoto fields being
 * filled first. Next swaps in the part seven-eight-nine fragment on the back stack, and Previous
 * pops back.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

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

public class PartFourFiveSixReportFragment extends Fragment {
    LinearLayout ll_for_fourthReport, ll_for_fifthReport, ll_for_SixthReport;
    Button btn_next, btn_previous;
    EditText et_for_focus;

    /**
     * Both lists are replaced in onCreateView by the static lists on
     * KGBV_InspectionReportActivity. The answer list supplies the answer sheet id for each index,
     * and a non-empty photo list is the only condition under which per-question photo queries run.
     */
    List<Tbl_KGBVInspAnswerMaster> ListOfAnswer = new ArrayList<>();
    List<Tbl_KGBVInspAnswerPhotos> ListOfPhoto = new ArrayList<>();

    /**
     * Questions of sections 4, 5 and 6, filled by the question master query keyed on the section
     * number as a string.
     */
    List<Tbl_KGBVInspQuestionMaster> ListOfQuestionOfSec4 = new ArrayList<>();
    List<Tbl_KGBVInspQuestionMaster> ListOfQuestionOfSec5 = new ArrayList<>();
    List<Tbl_KGBVInspQuestionMaster> ListOfQuestionOfSec6 = new ArrayList<>();

    /**
     * Answers kept index-aligned with their section's question list: element i belongs to question
     * i, and the card builders read both lists with the same position.
     */
    List<Tbl_KGBVInspAnswerMaster> ListOfAnswerOfindvidualQues = new ArrayList<>();
    List<Tbl_KGBVInspAnswerMaster> ListOfAnswerOfindvidualQues5 = new ArrayList<>();
    List<Tbl_KGBVInspAnswerMaster> ListOfAnswerOfindvidualQues6 = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_part_four_five_six_report, container, false);
        findViewById(view);

        // One DataSources is opened for all question and answer reads and closed before any card
        // is built; photo lookups later open their own connection per question.
        DataSources dataSources = new DataSources(getActivity());
        dataSources.open();
        // The empty-string concatenation turns the section number into the string key the query
        // takes, so 4 becomes "4".
        ListOfQuestionOfSec4 = dataSources.getDataListTbl_KGBVInspQuestionMaster4("" + 4);
        ListOfQuestionOfSec5 = dataSources.getDataListTbl_KGBVInspQuestionMaster4("" + 5);
        ListOfQuestionOfSec6 = dataSources.getDataListTbl_KGBVInspQuestionMaster4("" + 6);

        ListOfAnswer = KGBV_InspectionReportActivity.lstAnswer3To9;
        ListOfPhoto = KGBV_InspectionReportActivity.lstPhotos;

        // For question i, the sheet id comes from entry i of the shared answer list, so that list
        // needs at least as many entries as the section has questions. The same holds for each of
        // the three loops.
        for (int i = 0; i < ListOfQuestionOfSec4.size(); i++) {
            ListOfAnswerOfindvidualQues.add(dataSources.getAnswerByQuestionIdAndSheetId(ListOfQuestionOfSec4.get(i).getKGBVInsp_QuestionId(), ListOfAnswer.get(i).getKGBVInsp_AnswerSheetId()));
        }

        for (int i = 0; i < ListOfQuestionOfSec5.size(); i++) {
            ListOfAnswerOfindvidualQues5.add(dataSources.getAnswerByQuestionIdAndSheetId(ListOfQuestionOfSec5.get(i).getKGBVInsp_QuestionId(), ListOfAnswer.get(i).getKGBVInsp_AnswerSheetId()));
        }

        for (int i = 0; i < ListOfQuestionOfSec6.size(); i++) {
            ListOfAnswerOfindvidualQues6.add(dataSources.getAnswerByQuestionIdAndSheetId(ListOfQuestionOfSec6.get(i).getKGBVInsp_QuestionId(), ListOfAnswer.get(i).getKGBVInsp_AnswerSheetId()));
        }
        dataSources.close();
        // Cards are numbered from 1 within each section, while the zero-based index i is passed as
        // the position for reading the i-th question and answer. With three questions, the cards
        // read 1, 2 and 3 and use positions 0, 1 and 2.
        if (ListOfQuestionOfSec4 != null && ListOfQuestionOfSec4.size() > 0) {
            for (int i = 0; i < ListOfQuestionOfSec4.size(); i++) {
                ll_for_fourthReport.addView(getLinearLayoutForQuestions(i + 1, ListOfQuestionOfSec4.get(i).getKGBVInsp_QuestionTitle(), i, ListOfQuestionOfSec4, ListOfAnswerOfindvidualQues));
            }
        }

        if (ListOfQuestionOfSec5 != null && ListOfQuestionOfSec5.size() > 0) {
            for (int i = 0; i < ListOfQuestionOfSec5.size(); i++) {
                ll_for_fifthReport.addView(getLinearLayoutForQuestions(i + 1, ListOfQuestionOfSec5.get(i).getKGBVInsp_QuestionTitle(), i, ListOfQuestionOfSec5, ListOfAnswerOfindvidualQues5));
            }
        }

        if (ListOfQuestionOfSec6 != null && ListOfQuestionOfSec6.size() > 0) {
            for (int i = 0; i < ListOfQuestionOfSec6.size(); i++) {
                ll_for_SixthReport.addView(getLinearLayoutForQuestions(i + 1, ListOfQuestionOfSec6.get(i).getKGBVInsp_QuestionTitle(), i, ListOfQuestionOfSec6, ListOfAnswerOfindvidualQues6));
            }
        }

        // Next replaces whatever is in the report container with a new part seven-eight-nine
        // fragment and adds the transaction to the back stack, so Previous on that screen can
        // return here.
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PartSevenEightNineReportFragment partLastReportFragment = new PartSevenEightNineReportFragment();
                FragmentTransaction transaction=getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.ll_Parent_KGBV_main_report,partLastReportFragment);
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });

        // Previous pops the last back stack entry, which restores the fragment shown before this
        // one.
        btn_previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentManager fm = getActivity().getSupportFragmentManager();
                if (fm != null)
                    fm.popBackStack();
            }
        });
        et_for_focus.requestFocus();
        return view;
    }

    private void findViewById(View view) {
        ll_for_fourthReport = view.findViewById(R.id.ll_for_fourthReport);
        ll_for_fifthReport = view.findViewById(R.id.ll_for_fifthReport);
        ll_for_SixthReport = view.findViewById(R.id.ll_for_SixthReport);

        btn_next = view.findViewById(R.id.btn_next);
        btn_previous = view.findViewById(R.id.btn_previous);

        et_for_focus=view.findViewById(R.id.et_for_focus);
    }

    /**
     * Assembles one card with a fixed child order: question header at 0, answer at 1, thumbnail
     * row at 2 and remark at 3. The card's tag is the position as a string, while the thumbnail
     * row and remark carry it as an Integer.
     */
    private LinearLayout getLinearLayoutForQuestions(int quesNo, String quesTitle, int position, List<Tbl_KGBVInspQuestionMaster> ListOfQuestion, List<Tbl_KGBVInspAnswerMaster> ListOfAnswer) {
        LinearLayout ll = new LinearLayout(getActivity());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(10, 10, 10, 15);
        ll.setLayoutParams(params);
        ll.setTag("" + position);
        ll.setOrientation(LinearLayout.VERTICAL);
        ll.setPadding(5, 5, 5, 5);
        ll.setBackground(getResources().getDrawable(R.drawable.edit_text_rounded_border));

        ll.addView(getTextViewWithQuestionAndImage(quesNo, quesTitle,position)); // here at position 0 for textview

        ll.addView(getTextViewForAnswer(ListOfAnswer, position));      // here at position 1 for the answer text
        ll.addView(getImageViewInLinearlayout(ListOfQuestion,position)); // here at position 2 for ImageLayout Of ImageViews
        // The remark comes from the section answer at the same position, and the remark builder
        // hides it when it is blank.
        ll.addView(getEditTextForRemark(ListOfAnswer.get(position).getKGBVInsp_AnswerRemark(), position)); // here at position 3 for Remarks
        return ll;
    }

    /**
     * Opens a short-lived DataSources for each call and returns the photos stored for one question
     * on one answer sheet.
     */
    private List<Tbl_KGBVInspAnswerPhotos> getPhotoFromTbl_KGBVInspection_PhotosByQuestionId(String questionId, String AnswerSheetId, int position) {
        List<Tbl_KGBVInspAnswerPhotos> tbl_kgbvInspection_photos = new ArrayList<>();
        DataSources dataSources = new DataSources(getActivity());
        dataSources.open();
        tbl_kgbvInspection_photos = dataSources.getPhotoListFromTbl_KGBVInspectionPhotos(questionId, AnswerSheetId);
        dataSources.close();
        return tbl_kgbvInspection_photos;

    }

    /**
     * The stored answer "0", compared case-insensitively, shows the yes label in green. Any other
     * value, including null, shows the no label in red.
     */
    private TextView getTextViewForAnswer(List<Tbl_KGBVInspAnswerMaster> ListOfAnswer, int position) {
        TextView textViewForAns;
        textViewForAns = new TextView(getActivity());
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        param.setMargins(15, 0, 0, 0);
        textViewForAns.setLayoutParams(param);
        textViewForAns.setText("0".equalsIgnoreCase(ListOfAnswer.get(position).getKGBVInsp_Answer()) ? "हाँ" : "नहीं");
        if ("0".equalsIgnoreCase(ListOfAnswer.get(position).getKGBVInsp_Answer())) {
            textViewForAns.setTextColor(getResources().getColor(R.color.colorGreen));
        } else {
            textViewForAns.setTextColor(getResources().getColor(R.color.colorRed));
        }
        textViewForAns.setPadding(5, 5, 5, 5);
        textViewForAns.setTextSize(16);
        return textViewForAns;
    }

    /**
     * A horizontal row wrapping one full-width TextView. For example, quesNo 3 with title "Water"
     * renders as " 3 .Water".
     */
    private LinearLayout getTextViewWithQuestionAndImage(int quesNo, String quesTitle, final int position) {
        LinearLayout tv=new LinearLayout(getActivity());

        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        tv.setLayoutParams(params);
        tv.setOrientation(LinearLayout.HORIZONTAL);

        TextView tv_ques = new TextView(getActivity());
        tv_ques.setGravity(Gravity.LEFT);
        tv_ques.setTextSize(16);
        tv_ques.setPadding(10, 10, 10, 10);
        tv_ques.setTextColor(getResources().getColor(R.color.blackcolor));
        tv_ques.setText(" " + quesNo + " ." + quesTitle);

        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        tv_ques.setLayoutParams(layoutParams);
        tv.addView(tv_ques);

        return tv;
    }

    /**
     * Builds a horizontal row of thumbnails for the question at position. The database is queried
     * only when the shared photo list is non-empty, and the answer sheet id is read from the
     * ListOfAnswer field at the same position. When nothing is found, the row is returned empty.
     */
    private LinearLayout getImageViewInLinearlayout(final List<Tbl_KGBVInspQuestionMaster> ListOfQuestion, final int position) {
        LinearLayout parentLayout=new LinearLayout(getActivity());

        LinearLayout.LayoutParams param1= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        parentLayout.setLayoutParams(param1);
        parentLayout.setOrientation(LinearLayout.HORIZONTAL);
        parentLayout.setGravity(Gravity.LEFT);
        parentLayout.setTag(position);

        if (ListOfPhoto != null && ListOfPhoto.size() > 0) {
            // This local list shadows the field and holds only this question's photos, so
            // thumbnail indices refer to it.
            List<Tbl_KGBVInspAnswerPhotos> ListOfPhoto = getPhotoFromTbl_KGBVInspection_PhotosByQuestionId(ListOfQuestion.get(position).getKGBVInsp_QuestionId(), ListOfAnswer.get(position).getKGBVInsp_AnswerSheetId(), position);
            if (ListOfPhoto != null && ListOfPhoto.size() > 0) {
                for (int i = 0; i < ListOfPhoto.size(); i++) {
                    ImageView imageView = getImageViewForImage(ListOfPhoto, i);
                    parentLayout.addView(imageView);
                }
            }
        }

        return parentLayout;
    }

    /**
     * Makes a 150 by 150 pixel thumbnail whose bitmap is obtained by decoding the whole photo list
     * and taking the entry at position. For three photos, each of the three thumbnails decodes all
     * three files.
     */
    private ImageView getImageViewForImage(final List<Tbl_KGBVInspAnswerPhotos> lstPhoto, final int position) {
        ImageView imageView;
        imageView = new ImageView(getActivity());
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(150, 150);
        imageView.setLayoutParams(param);
        imageView.setImageBitmap(getImageBitmap(lstPhoto).get(position));

        // Tapping any thumbnail opens ShowImageReportActivity with the question's entire photo
        // list as the ImageBitmapList extra, not just the tapped photo.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ShowImageReportActivity.class);
                intent.putExtra("ImageBitmapList", (Serializable) lstPhoto);
                startActivity(intent);
            }
        });
        return imageView;
    }

    /**
     * Returns a plain TextView for the remark, tagged with the position. A null or empty remark
     * sets the view to GONE, so the card shows no blank line.
     */
    private TextView getEditTextForRemark(String remarks, int position) {
        TextView editText;
        editText = new TextView(getActivity());

        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        param.setMargins(15, 0, 10, 5);
        editText.setLayoutParams(param);
        editText.setTag(position);
        editText.setPadding(10, 0, 0, 0);
        editText.setTextColor(getResources().getColor(R.color.blackcolor));
        editText.setTextSize(15);
        if (remarks != null && !remarks.equalsIgnoreCase("")) {
            editText.setText(remarks);
        } else {
            editText.setText(remarks);
            editText.setVisibility(View.GONE);
        }

        return editText;
    }

    /**
     * Decodes each photo's file path with default options. BitmapFactory.decodeFile returns null
     * for a file it cannot read, and that null is still added, which keeps the indices aligned
     * with the photo list. The thumbnail for that photo then shows nothing.
     */
    private List<Bitmap> getImageBitmap(List<Tbl_KGBVInspAnswerPhotos> ListOfPhoto) {
        List<Bitmap> listOfBitmap = new ArrayList<>();
        for (Tbl_KGBVInspAnswerPhotos Photos : ListOfPhoto) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            Bitmap selectedImage = BitmapFactory.decodeFile(Photos.getKGBVInspPhoto_FilePath(), options);
            listOfBitmap.add(selectedImage);
        }
        return listOfBitmap;
    }

}
