/*
 * Runs page two of a stepped KGBV inspection form: seven enrollment rows, each with an enrollment
 * field, a present field and a third field that the text watchers fill with enrollment minus
 * present. When the view is built, the page stamps a time, reads the person id and refills the
 * fields from the shared GlobleList.mGlobalListOfTbl_KGBVInspEnrollmentSection2, so a return visit
 * shows what was entered. Next validates every row, writes seven entities into that shared list
 * and replaces the container with PartThreeFragment, while Previous goes to PartOneFragment. The
 * restore runs in onCreateView, before onViewCreated attaches the watchers, so restoring does not
 * wipe the present fields.
 */
package com.quanetro.prerna_inspection.InspectionKGBV_Work.Fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.Tbl_KGBVInspEnrollmentSection2;
import com.quanetro.prerna_inspection.InspectionNewWork.GlobleList;
import com.quanetro.prerna_inspection.R;
import com.quanetro.prerna_inspection.datasources.DataSources;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PartTwoFragment extends Fragment {
    private Button btn_next,btn_previous;
    private LinearLayout ll_main_layout;
    private String AddedOn = "";
    /**
     * Person id read once per view from DataSources; it is written as a string into the AddedBy of
     * every row saved from this page.
     */
    private int mAddedBy = 0;

    private List<Tbl_KGBVInspEnrollmentSection2> lstEnrollmentSection2 = new ArrayList<>();

    private EditText et_RequestFocus;

    public PartTwoFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_part_two, container, false);
        findViewByIds(view);
        et_RequestFocus.requestFocus();

        // "HH" gives hours 0 to 23. The timestamp is taken once per view, so all seven rows saved
        // from this page share the same AddedOn.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en"));
        Date date = new Date();
        AddedOn = sdf.format(date);
        // This must run here, before onViewCreated attaches the text watchers; otherwise setting
        // an enrollment value would fire the enrollment watcher and clear the present field just
        // restored.
        saveDataOnBackPress();

        DataSources dataSources = new DataSources(getActivity());
        dataSources.open();
        dataSources.select_P02_Person();
        mAddedBy = dataSources.getSA05Details().getPerson_Id();
        dataSources.close();

        btn_previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fragment = new PartOneFragment();
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.ll_Parent_KGBV, fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getValidation()) {
                    getDataFromView();
                }
            }
        });
        return view;
    }

    /**
     * Refills the rows from the shared list: list entry i - 1 goes to row child i, because child 0
     * of ll_main_layout is the title, so entry 0 fills the enrollment and present fields of child
     * 1. Only those two fields are set, and the difference field stays empty. It runs only when
     * the list has at least one entry, and it expects no more entries than there are rows.
     */
    private void saveDataOnBackPress() {
        if (GlobleList.mGlobalListOfTbl_KGBVInspEnrollmentSection2 != null && GlobleList.mGlobalListOfTbl_KGBVInspEnrollmentSection2.size() > 0) {
            for (int i = 1; i < GlobleList.mGlobalListOfTbl_KGBVInspEnrollmentSection2.size() + 1; i++) {
                LinearLayout ll_EnrolluptoMar = (LinearLayout) ((LinearLayout) ll_main_layout.getChildAt(i)).getChildAt(2);
                ((EditText) ll_EnrolluptoMar.getChildAt(0)).setText(GlobleList.mGlobalListOfTbl_KGBVInspEnrollmentSection2.get(i - 1).getKGBVEnroll_Enrollment());
                ((EditText) ll_EnrolluptoMar.getChildAt(1)).setText(GlobleList.mGlobalListOfTbl_KGBVInspEnrollmentSection2.get(i - 1).getKGBVEnroll_Present());
            }
        }
    }

    //Store data in Globel List
    private void getDataFromView() {
        String Title = ((TextView) ll_main_layout.getChildAt(0)).getText().toString();
        // Fixed at seven rows, which are children 1 to 7 of ll_main_layout; getValidation uses the
        // same count.
        int rowCount = 7;
        for (int i = 0; i < rowCount; i++) {

            LinearLayout ll_layoutPart = (LinearLayout) ll_main_layout.getChildAt(i + 1);
            LinearLayout ll_EnrollupMar = (LinearLayout) ll_layoutPart.getChildAt(2);
            TextView tv_class = (TextView) ((LinearLayout) ll_main_layout.getChildAt(i + 1)).getChildAt(1);
            Tbl_KGBVInspEnrollmentSection2 objEnrollmentSection2 = new Tbl_KGBVInspEnrollmentSection2();
            objEnrollmentSection2.setKGBVEnroll_Class(tv_class.getText().toString().trim());
            objEnrollmentSection2.setKGBVEnroll_Enrollment(((EditText) ll_EnrollupMar.getChildAt(0)).getText().toString().trim());
            objEnrollmentSection2.setKGBVEnroll_Present(((EditText) ll_EnrollupMar.getChildAt(1)).getText().toString().trim());
            // Every row gets the same AddedBy and AddedOn, and starts with IsSync "false" and an
            // empty sync date, the same text that the inspected-school list compares for its
            // not-synced label.
            objEnrollmentSection2.setKGBVEnroll_AddedBy(mAddedBy + "");
            objEnrollmentSection2.setKGBVEnroll_AddedOn(AddedOn);
            objEnrollmentSection2.setIsSync("false");
            objEnrollmentSection2.setIsSyncDate("");
            lstEnrollmentSection2.add(objEnrollmentSection2);
            // Keeps the shared list at seven entries across repeated Next presses. On the first
            // press the list is empty, so seven entries are added; on a later press it already
            // holds seven, so it is cleared at i = 0 and refilled to seven. This holds only when
            // the list starts with zero or seven entries.
            if (GlobleList.mGlobalListOfTbl_KGBVInspEnrollmentSection2.size() == rowCount) {
                GlobleList.mGlobalListOfTbl_KGBVInspEnrollmentSection2.clear();
            }
            GlobleList.mGlobalListOfTbl_KGBVInspEnrollmentSection2.add(objEnrollmentSection2);

        }
        // Any exception from the transaction is only printed, for example when getActivity()
        // returns null after the fragment is detached; the entries already added to the shared
        // list stay.
        try {
            Fragment fragment = new PartThreeFragment();
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.ll_Parent_KGBV, fragment);
            // With this back stack entry, going back from PartThreeFragment rebuilds this page's
            // view, and onCreateView refills it from the shared list.
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    // Data valusation
    private boolean getValidation() {

        int rowCound = 7;
        // Rows are checked top to bottom, with enrollment before present. The first empty field
        // gets the error and focus and ends the check, so only one error is shown per press.
        for (int i = 0; i < rowCound; i++) {
            LinearLayout ll_EnrolluptoMar = (LinearLayout) ((LinearLayout) ll_main_layout.getChildAt(i + 1)).getChildAt(2);
            if (((EditText) ll_EnrolluptoMar.getChildAt(0)).getText().toString().trim().isEmpty()) {
                ((EditText) ll_EnrolluptoMar.getChildAt(0)).setError(getResources().getString(R.string.error_empty));
                ((EditText) ll_EnrolluptoMar.getChildAt(0)).requestFocus();
                return false;
            } else if (((EditText) ll_EnrolluptoMar.getChildAt(1)).getText().toString().trim().isEmpty()) {
                ((EditText) ll_EnrolluptoMar.getChildAt(1)).setError(getResources().getString(R.string.error_empty));
                ((EditText) ll_EnrolluptoMar.getChildAt(1)).requestFocus();
                return false;
            }
        }
        return true;
    }

    private void findViewByIds(View view) {
        btn_next = (Button) view.findViewById(R.id.btn_next);
        btn_previous = (Button) view.findViewById(R.id.btn_previous);
        ll_main_layout =(LinearLayout) view.findViewById(R.id.ll_main_PartTwo);
        et_RequestFocus=(EditText) view.findViewById(R.id.et_RequestFocus);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setEditTextTextChangeListener((LinearLayout) view.findViewById(R.id.ll_main_PartTwo));
    }

    private void setEditTextTextChangeListener(LinearLayout LL_MainPartFive) {
        // Starts at 1 and stops before the last child, which skips the title and the final child
        // of ll_main_PartTwo. A child that is not a row of the expected shape throws; the
        // exception is caught and logged, so the other rows still get their watchers.
        for (int i = 1; i < LL_MainPartFive.getChildCount() - 1; i++) {
            try {
                EditText et_attendance = (EditText) ((LinearLayout) ((LinearLayout) LL_MainPartFive.getChildAt(i)).getChildAt(2)).getChildAt(1);
                EditText et_enrollment = (EditText) ((LinearLayout) ((LinearLayout) LL_MainPartFive.getChildAt(i)).getChildAt(2)).getChildAt(0);
                EditText et_sumation = (EditText) ((LinearLayout) ((LinearLayout) LL_MainPartFive.getChildAt(i)).getChildAt(2)).getChildAt(2);
                addTextChangelistner(et_attendance, et_enrollment, et_sumation);
                addTextChangelistner_enroll(et_attendance, et_enrollment, et_sumation);
            } catch (Exception e) {
                Log.d("Error", "Error on getereting edittext");
                e.printStackTrace();
            }
        }
    }

    /**
     * Watches the present field. With enrollment 30, typing 25 sets the difference to 5. Typing 35
     * clears the difference, shows the invalid toast and resets present to "0"; that fires this
     * watcher again and sets the difference to 30. Emptying present clears the difference. An
     * empty enrollment clears the difference and shows the enrollment hint with the empty-field
     * error. Both fields go through Integer.parseInt, so they must hold plain decimal integers.
     */
    private void addTextChangelistner(final EditText editText, final EditText et_enrollment, final EditText et_sumation) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.d("", "");
            }

            @Override
            public void afterTextChanged(Editable editable) {
                boolean isValid = EditTextvalidator(et_enrollment);
                if (isValid) {
                    int i_enrollment = Integer.parseInt(et_enrollment.getText().toString());
                    if (editable != null && !editable.toString().isEmpty() && !editable.toString().equalsIgnoreCase("")) {
                        int date = Integer.parseInt(editable.toString());
                        if (date > i_enrollment) {
                            et_sumation.setText("");
                            Toast.makeText(getActivity(), getResources().getString(R.string.invalid), Toast.LENGTH_SHORT).show();
                            editText.setText("0");
                        } else {
                            int d_att = i_enrollment - date;
                            et_sumation.setText(d_att + "");
                        }
                    } else {
                        et_sumation.setText("");
                    }
                } else {
                    et_sumation.setText("");
                    Toast.makeText(getActivity(), et_enrollment.getHint() + " " + getResources().getString(R.string.error_empty), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * True only for a non-null field with at least one character; whitespace counts as text.
     */
    private boolean EditTextvalidator(EditText editText) {
        if (editText != null && !editText.getText().toString().isEmpty() && !editText.getText().toString().equalsIgnoreCase("")) {
            return true;
        }
        return false;
    }

    /**
     * Watches the enrollment field: any change clears present and difference, whatever the
     * validator returns. Clearing present fires the present watcher, so deleting the enrollment
     * also shows its empty-field toast.
     */
    private void addTextChangelistner_enroll(final EditText editText_attendance, final EditText text1, final EditText et_sumation) {
        text1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.d("", "");
            }

            @Override
            public void afterTextChanged(Editable editable) {
                boolean isValid = EditTextvalidator(editText_attendance);
                if (isValid) {
                    editText_attendance.setText("");
                    et_sumation.setText("");
                } else {
                    editText_attendance.setText("");
                    et_sumation.setText("");
                }
            }
        });
    }
}
