/*
 * Builds part one of a KGBV inspection: a fixed form of staff rows, each with a post name, a
 * sanctioned count, a working count, present and leave counts, and absentee names. Text watchers
 * cross-check each row as it is typed, keeping working at or below the sanctioned count and
 * present at or below working, and filling leave as working minus present. On Next, every row is
 * validated, turned into a staff attendance record and copied into the shared GlobleList lists,
 * together with one inspection sheet header. The fragment is then replaced by PartTwoFragment.
 * When the view is recreated, the stored records are written back into the rows.
 */
package com.quanetro.prerna_inspection.InspectionKGBV_Work.Fragments;

import android.content.pm.PackageManager;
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.quanetro.prerna_inspection.Entity.School;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Activities.KGBV_Inspection_Activity;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Activities.KGBV_SelectSchoolDetailsActivity;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.Tbl_KGBVInspStaffAttendanceSection1;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.tbl_KGBVInspectionSheet;
import com.quanetro.prerna_inspection.InspectionNewWork.GlobleList;
import com.quanetro.prerna_inspection.R;
import com.quanetro.prerna_inspection.Registration_OTP_Login_Class.Entity.User;
import com.quanetro.prerna_inspection.datasources.DataSources;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PartOneFragment extends Fragment {

    private Button btn_next;
    /**
     * Container whose children from index 1 to the second-to-last are staff rows. Inside each row,
     * child 1 is the post-name TextView, child 2 holds the sanctioned and working EditTexts, child
     * 3 the present and leave EditTexts, and child 4 the absentee-names EditText.
     */
    private LinearLayout ll_Main_Part_One;
    /**
     * Collects a record per row on each successful Next click. Only its non-emptiness is checked
     * before moving on.
     */
    private List<Tbl_KGBVInspStaffAttendanceSection1> mListStaffDetails = new ArrayList<>();
    /**
     * Stays empty if the package lookup in onCreateView fails, and is then stored as the sheet's
     * app version.
     */
    private String AppVersion="";

    public PartOneFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_part_one, container, false);
        // Must run first, because setDataOnBackPress and the Next handler both read
        // ll_Main_Part_One and btn_next.
        findViewByIds(view);
        // Day/month/year with an English locale, so a date such as the fifth of March of year Y is
        // written 05/03/Y. It becomes AddedOn for every record and the sheet.
        String AddedOn = new SimpleDateFormat("dd/MM/yyyy",new Locale("en")).format(new Date());

        //-------------Get App Version------
        try {
            // On NameNotFoundException the stack trace is printed and AppVersion keeps its empty
            // default.
            AppVersion = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        //------get login Staff id-----
        DataSources mDataSource = new DataSources(getActivity());
        // The logged-in person's id is read once here and captured by the click listener as
        // mAddedBy. The data source is closed before the view is returned.
        mDataSource.open();
        //--get Staff details--
          mDataSource.select_P02_Person();
          int mAddedBy = mDataSource.getSA05Details().getPerson_Id();
        mDataSource.close();

            // Restores earlier rows while no TextWatcher is attached yet, because onViewCreated
            // adds them later. The setText calls therefore do not trigger the cross-field checks
            // or clear dependent fields.
            setDataOnBackPress();

        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    // checkValidation stops at the first incomplete row and focuses it, so nothing
                    // is built or stored unless all checked rows pass.
                    if(checkValidation()) {

                        // Skips the first and last children of the container. With 11 children, i
                        // runs 1..9 and builds nine records.
                        for (int i = 1; i <ll_Main_Part_One.getChildCount()-1; i++) {
                            LinearLayout row = (LinearLayout) ll_Main_Part_One.getChildAt(i);
                            TextView tv_Post_Name = (TextView) ((LinearLayout) ll_Main_Part_One.getChildAt(i)).getChildAt(1);
                            String PostName = tv_Post_Name.getText().toString();
                            LinearLayout ll_Designation = (LinearLayout) ((LinearLayout) ll_Main_Part_One.getChildAt(i)).getChildAt(2);
                            LinearLayout ll_Staff_Attendance = (LinearLayout) ((LinearLayout) ll_Main_Part_One.getChildAt(i)).getChildAt(3);
                            LinearLayout ll_ABSENTS = (LinearLayout) ((LinearLayout) ll_Main_Part_One.getChildAt(i)).getChildAt(4);
//--INSERT VALUE IN PARTONE ENTITY--
                            Tbl_KGBVInspStaffAttendanceSection1 mTbl_kgbvInspStaffAttendanceSection1 = new Tbl_KGBVInspStaffAttendanceSection1();
                            // Id and sheet id are left empty here; nothing in this file fills
                            // them.
                            mTbl_kgbvInspStaffAttendanceSection1.setKGBVStaffAtten_Id("");
                            mTbl_kgbvInspStaffAttendanceSection1.setKGBVStaffAtten_SheetId("");
                            // The serial number is the row's child index, so the first staff row
                            // gets "1".
                            mTbl_kgbvInspStaffAttendanceSection1.setKGBVStaffAtten_Sno("" + i);
                            mTbl_kgbvInspStaffAttendanceSection1.setKGBVStaffAtten_SchoolId(KGBV_Inspection_Activity.mSchool.getSchoolCode());
                            mTbl_kgbvInspStaffAttendanceSection1.setKGBVStaffAtten_PostName(PostName);
                            mTbl_kgbvInspStaffAttendanceSection1.setKGBVStaffAtten_DesignationCount(((EditText) ll_Designation.getChildAt(0)).getText().toString());
                            mTbl_kgbvInspStaffAttendanceSection1.setKGBVStaffAtten_Working(((EditText) ll_Designation.getChildAt(1)).getText().toString());
                            mTbl_kgbvInspStaffAttendanceSection1.setKGBVStaffAtten_Present(((EditText) ll_Staff_Attendance.getChildAt(0)).getText().toString());
                            mTbl_kgbvInspStaffAttendanceSection1.setKGBVStaffAtten_Leave(((EditText) ll_Staff_Attendance.getChildAt(1)).getText().toString());
                            mTbl_kgbvInspStaffAttendanceSection1.setKGBVStaffAtten_AbsentName(((EditText) ll_ABSENTS.getChildAt(0)).getText().toString());
                            mTbl_kgbvInspStaffAttendanceSection1.setKGBVStaffAtten_AddedBy(String.valueOf(mAddedBy));
                            mTbl_kgbvInspStaffAttendanceSection1.setKGBVStaffAtten_AddedOn(AddedOn);
                            // Marked unsynced with an empty sync date, the same as the inspection
                            // sheet below.
                            mTbl_kgbvInspStaffAttendanceSection1.setIsSync("false");
                            mTbl_kgbvInspStaffAttendanceSection1.setIsSyncDate("");
                            mListStaffDetails.add(mTbl_kgbvInspStaffAttendanceSection1);
                           // Also appends to the shared list that setDataOnBackPress reads when
                           // the form is shown again.
                           setDataInGlobalList(mTbl_kgbvInspStaffAttendanceSection1);
                        }

                        //-Goto next Fragment----
                        if (mListStaffDetails != null && mListStaffDetails.size() > 0) {

                            //-----------------SET SCHOOL DATA--------------------
                            DataSources mDataSource = new DataSources(getActivity());
                            mDataSource.open();
                            // Supplies the login name stored as the sheet's user mobile.
                            User mUserResult = mDataSource.getSA05Details();
                            // School code, type, location and beginning time come from static
                            // fields of the two KGBV activities, which must already be set before
                            // Next is pressed.
                            School mSchool = KGBV_Inspection_Activity.mSchool;
                            //-Build inspection sheet--
                            tbl_KGBVInspectionSheet staffBeanClass = new tbl_KGBVInspectionSheet();
                            staffBeanClass.setKGBVInspSheet_SchoolId(mSchool.getSchoolCode());
                            staffBeanClass.setKGBVInspSheet_SchoolType(mSchool.getSchoolType());
                            staffBeanClass.setKGBVInspSheet_InspectionDate(AddedOn);
                            staffBeanClass.setKGBVInspSheet_RecodedTime(KGBV_Inspection_Activity.inspection_begining_time);
                            staffBeanClass.setKGBVInspSheet_Addedby("" + mAddedBy);
                            staffBeanClass.setKGBVInspSheet_AddedOn(AddedOn);
                            staffBeanClass.setIsSync("false");
                            staffBeanClass.setIsSyncDate("");
                            // The school is recorded as not closed ("0") on this path.
                            staffBeanClass.setKGBVInspSheet_IsSchoolClosed("0");
                            staffBeanClass.setKGBVInspSheet_SchoolLocation(KGBV_SelectSchoolDetailsActivity.currentLocation);
                            staffBeanClass.setKGBVInspSheet_UserMobile(mUserResult.getUser_LoginName());
                            staffBeanClass.setKGBVInspSheet_AppVersion(AppVersion);

                            // Clearing before adding leaves exactly one sheet header in the shared
                            // list, even after repeated Next clicks.
                            if (GlobleList.mGlobalListOfTbl_KGBVInspectionSheet != null && GlobleList.mGlobalListOfTbl_KGBVInspectionSheet.size() > 0) {
                                GlobleList.mGlobalListOfTbl_KGBVInspectionSheet.clear();
                            }
                            GlobleList.mGlobalListOfTbl_KGBVInspectionSheet.add(staffBeanClass);

                            PartTwoFragment mPartTwoFragment = new PartTwoFragment();
                            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            // Replaces the content of ll_Parent_KGBV and adds the change to the
                            // back stack. Going back recreates this fragment's view, and
                            // onCreateView then refills the rows from GlobleList.
                            fragmentTransaction.replace(R.id.ll_Parent_KGBV, mPartTwoFragment);
                            fragmentTransaction.addToBackStack(null);
                            fragmentTransaction.commit();
                            //----Close Resource--
                            mDataSource.close();
                        }
                    }
                }catch (Exception ex) {
                    // Any exception in reading rows, building records or the transaction is
                    // printed and the click ends there. The data source opened above is then left
                    // unclosed.
                    ex.printStackTrace();
                }
            }
        });

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looks up the same R.id.ll_Main_Part_One container that findViewByIds stored in the
        // field, since onViewCreated receives the view returned by onCreateView.
        LinearLayout ll_Parent= (LinearLayout)((LinearLayout)view).findViewById(R.id.ll_Main_Part_One);
        //-ADD TEXTCHANGELISTNER ON STAF ATTENDANCES FIELDS--
        setEditTextTextChangeListener(ll_Parent);
    }

    /**
     * The loop bound comes from the argument while the rows are read through the field. Both refer
     * to the same container, so the ranges agree. A row whose layout does not match the expected
     * casts is logged and skipped.
     */
    private void setEditTextTextChangeListener(LinearLayout ll_Main_Part_One_) {
        for (int i = 1; i < ll_Main_Part_One_.getChildCount()-1; i++) {
            try {
                LinearLayout ll_Designation = (LinearLayout) ((LinearLayout) ll_Main_Part_One.getChildAt(i)).getChildAt(2);
                LinearLayout ll_Staff_Attendance = (LinearLayout) ((LinearLayout) ll_Main_Part_One.getChildAt(i)).getChildAt(3);
                LinearLayout ll_ABSENTS = (LinearLayout) ((LinearLayout) ll_Main_Part_One.getChildAt(i)).getChildAt(4);
                //--geteditext--
                EditText et_Designation = (EditText) ll_Designation.getChildAt(0);
                EditText et_Working = (EditText) ll_Designation.getChildAt(1);
                EditText et_Present = (EditText) ll_Staff_Attendance.getChildAt(0);
                EditText et_Leave = (EditText) ll_Staff_Attendance.getChildAt(1);
                //---AddTextWatcher on edittext--
                addTextChangeListernerOnDesignation(et_Designation,et_Working,et_Present,et_Leave);
                addTextChangelistnerOnWorking(et_Designation,et_Working,et_Present,et_Leave);
                addTextChangelistnerOnPresent(et_Designation,et_Present,et_Working,et_Leave);
            }catch (Exception ex){
                Log.d("Error","Error on getereting edittext");
                ex.printStackTrace();
            }
        }
    }

    /**
     * Emptying the sanctioned count clears working, present and leave. Each clear fires that
     * field's own watcher, so clearing working shows the des_invalid toast.
     */
    private void addTextChangeListernerOnDesignation(EditText et_Designation, final EditText et_working, final EditText et_present, final EditText et_leave) {
        et_Designation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty value is accepted here; range checks against it happen in the
                // working and present watchers.
                if(s==null || s.toString().equalsIgnoreCase("")){
                    et_working.getText().clear();
                    et_present.getText().clear();
                    et_leave.getText().clear();
                }
            }
        });
    }
    /**
     * Validates present against working and the sanctioned count, and fills leave on success. The
     * working watcher re-sets present to its own text so that this logic runs again.
     */
    private void addTextChangelistnerOnPresent( final EditText et_desigNo, final  EditText et_present, final EditText et_Working, final EditText et_leave) {

        et_present.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                //---Check desingationNo is not empty---
                if(editTextValidator(et_desigNo)) {
                    // Safe to read once editTextValidator confirms the sanctioned field is
                    // non-empty. Non-numeric text would still throw NumberFormatException here.
                    int desingatorsno = Integer.parseInt(et_desigNo.getText().toString());
                    //--trackchanges on  present---
                    if (s != null && !s.toString().isEmpty() && !s.toString().equalsIgnoreCase("")) {
                        //---get data from working---
                        if (et_Working.getText().toString().isEmpty()) {
                            // Present cannot be entered before working. Clearing present re-fires
                            // this watcher with empty text, which does nothing.
                            Toast.makeText(getActivity(), getResources().getString(R.string.present_is_empty), Toast.LENGTH_SHORT).show();
                            et_present.getText().clear();
                        } else {
                            //----Validation on editext-Working and present
                            int working = Integer.parseInt(et_Working.getText().toString());
                            int present = Integer.parseInt(s.toString());
                            // Checked before present, so an over-limit working value only shows a
                            // toast here and leave is not updated.
                            if (working > desingatorsno) {
                                Toast.makeText(getActivity(), getResources().getString(R.string.working_will_not_be_greater_than_des_no), Toast.LENGTH_SHORT).show();
                            } else if (present > working) {
                                Toast.makeText(getActivity(), getResources().getString(R.string.present_is_invalid), Toast.LENGTH_SHORT).show();
                                // Resetting to "0" re-fires this watcher. With present 0 it takes
                                // the last branch and sets leave equal to working.
                                et_present.setText("0");
                            } else {
                                //---set value in leave---
                                int leave=working-present;
                                // For example, sanctioned 5, working 4 and present 3 gives leave
                                // 1.
                                et_leave.setText(""+leave);
                                // Leave is computed, not typed, once this path runs, so the field
                                // is disabled.
                                et_leave.setEnabled(false);
                            }
                        }
                    }
                }else if(s!=null && !s.toString().isEmpty()){
                    // Typing present with no sanctioned count forces the sanctioned count to "0".
                    // The sanctioned watcher does nothing for non-empty text.
                    et_desigNo.setText("0");
                    Toast.makeText(getActivity(), getResources().getString(R.string.des_invalid), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    /**
     * Keeps working at or below the sanctioned count and keeps leave in step with it through the
     * present watcher.
     */
    private void addTextChangelistnerOnWorking( final EditText et_desigNo,final EditText et_working,final EditText et_present,final EditText et_leave) {
        et_working.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.d("","");
            }
            @Override
            public void afterTextChanged(Editable s) {
                //---Check desingationNo is not empty---
                if(editTextValidator(et_desigNo)){
                    // Reached only after editTextValidator has ensured the sanctioned count is
                    // non-empty.
                    int desingatorsno = Integer.parseInt(et_desigNo.getText().toString());
                    //--trackchanges on Working---
                    if(s!=null && !s.toString().isEmpty() && !s.toString().equalsIgnoreCase("") ){
                        //---get data from working---
                        int w= Integer.parseInt(s.toString());
                        // For example, with sanctioned 5, typing 7 shows a toast and resets
                        // working to "0". That re-fires this watcher, and with 0 it re-runs the
                        // present checks if present is filled.
                        if(w>desingatorsno){
                            Toast.makeText(getActivity(), getResources().getString(R.string.working_will_not_be_greater_than_des_no), Toast.LENGTH_SHORT).show();
                            et_working.setText("0");
                        }else if(!et_present.getText().toString().isEmpty()){
                            // Re-run the present checks so leave follows the new working value.
                            et_present.setText(et_present.getText().toString());
                        }
                    }else{
                        // An emptied working value invalidates present and leave, so both are
                        // cleared. Each clear re-fires its watcher harmlessly.
                        et_present.getText().clear();
                        et_leave.getText().clear();
                    }
                }else{
                    // This toast also appears when the sanctioned watcher clears working after the
                    // sanctioned count is emptied.
                    Toast.makeText(getActivity(), getResources().getString(R.string.des_invalid), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    //---Edittext is valid or not----
    private boolean editTextValidator(EditText editText){
        // Returns false for a null EditText or empty text, and true otherwise. Whitespace-only or
        // non-numeric text still counts as valid.
        boolean flag=true;
        if(editText==null || editText.getText().toString().isEmpty() || editText.getText().toString().equalsIgnoreCase("")){
            return false;
        }
        return flag;
    }
    /**
     * Keeps the shared list to at most one full set of rows. With 11 children there are 9 rows:
     * after one Next the list holds 9, and on the next Next the first add clears it and starts
     * again, ending with 9 fresh records.
     */
    private void setDataInGlobalList(Tbl_KGBVInspStaffAttendanceSection1 tbl_kgbvInspStaffAttendanceSection1) {
        // one entry per staff row; start over once a full set is stored
        if (GlobleList.mGlobalListOfTbl_KGBVInspStaffAttendanceSection1.size()==ll_Main_Part_One.getChildCount()-2){
            GlobleList.mGlobalListOfTbl_KGBVInspStaffAttendanceSection1.clear();
        }
        GlobleList.mGlobalListOfTbl_KGBVInspStaffAttendanceSection1.add(tbl_kgbvInspStaffAttendanceSection1);
    }
    /**
     * Writes stored record k into row k+1, since row index 0 is not a staff row. This relies on
     * the shared list never holding more entries than there are rows.
     */
    private void setDataOnBackPress() {

        if (GlobleList.mGlobalListOfTbl_KGBVInspStaffAttendanceSection1 != null && GlobleList.mGlobalListOfTbl_KGBVInspStaffAttendanceSection1.size() > 0) {
            for (int i = 1; i < GlobleList.mGlobalListOfTbl_KGBVInspStaffAttendanceSection1.size()+1; i++) {
                // The same child positions that the Next handler reads, so each value returns to
                // the field it came from.
                LinearLayout ll_Designation = (LinearLayout) ((LinearLayout) ll_Main_Part_One.getChildAt(i)).getChildAt(2);
                LinearLayout ll_Staff_Attendance = (LinearLayout) ((LinearLayout) ll_Main_Part_One.getChildAt(i)).getChildAt(3);
                LinearLayout ll_ABSENTS = (LinearLayout) ((LinearLayout) ll_Main_Part_One.getChildAt(i)).getChildAt(4);

                ((EditText) ll_Designation.getChildAt(0)).setText(GlobleList.mGlobalListOfTbl_KGBVInspStaffAttendanceSection1.get(i-1).getKGBVStaffAtten_DesignationCount());
                ((EditText) ll_Designation.getChildAt(1)).setText(GlobleList.mGlobalListOfTbl_KGBVInspStaffAttendanceSection1.get(i-1).getKGBVStaffAtten_Working());

                ((EditText) ll_Staff_Attendance.getChildAt(0)).setText(GlobleList.mGlobalListOfTbl_KGBVInspStaffAttendanceSection1.get(i-1).getKGBVStaffAtten_Present());
                ((EditText) ll_Staff_Attendance.getChildAt(1)).setText(GlobleList.mGlobalListOfTbl_KGBVInspStaffAttendanceSection1.get(i-1).getKGBVStaffAtten_Leave());

                ((EditText) ll_ABSENTS.getChildAt(0)).setText(GlobleList.mGlobalListOfTbl_KGBVInspStaffAttendanceSection1.get(i-1).getKGBVStaffAtten_AbsentName());

            }
        }

    }
    private void findViewByIds(View view) {
        // Both views come from R.layout.fragment_part_one; everything else in the fragment depends
        // on them being found.
        btn_next = (Button) view.findViewById(R.id.btn_next);
        ll_Main_Part_One = (LinearLayout) view.findViewById(R.id.ll_Main_Part_One);
    }
    /**
     * Checks each row in order: sanctioned, working, present and leave must be non-empty, and the
     * absentee names are required unless leave is exactly "0". The first failing field gets an
     * error and focus, and false is returned.
     */
    private boolean checkValidation() {
        // Checks the fixed row indexes 1 through 9, independent of the container's child count
        // used elsewhere.
        for (int i = 1; i < 10; i++) {
            LinearLayout row = (LinearLayout) ll_Main_Part_One.getChildAt(i);
            TextView tv_Post_Name = (TextView) ((LinearLayout) ll_Main_Part_One.getChildAt(i)).getChildAt(1);
            String PostName = tv_Post_Name.getText().toString();
            LinearLayout ll_Designation = (LinearLayout) ((LinearLayout) ll_Main_Part_One.getChildAt(i)).getChildAt(2);
            LinearLayout ll_Staff_Attendance = (LinearLayout) ((LinearLayout) ll_Main_Part_One.getChildAt(i)).getChildAt(3);
            LinearLayout ll_ABSENTS = (LinearLayout) ((LinearLayout) ll_Main_Part_One.getChildAt(i)).getChildAt(4);


            //---Check View Edittext
            if (((EditText) ll_Designation.getChildAt(0)).getText() == null || ((EditText) ll_Designation.getChildAt(0)).getText().toString().equalsIgnoreCase("")) {
                ((EditText) ll_Designation.getChildAt(0)).setError(getResources().getString(R.string.error_empty));
                ((EditText) ll_Designation.getChildAt(0)).requestFocus();
                return false;
            }else if (((EditText) ll_Designation.getChildAt(1)).getText() == null || ((EditText) ll_Designation.getChildAt(1)).getText().toString().equalsIgnoreCase("")) {
                ((EditText) ll_Designation.getChildAt(1)).setError(getResources().getString(R.string.error_empty));
                ((EditText) ll_Designation.getChildAt(1)).requestFocus();
                return false;
            }else if (((EditText) ll_Staff_Attendance.getChildAt(0)).getText() == null || ((EditText) ll_Staff_Attendance.getChildAt(0)).getText().toString().equalsIgnoreCase("")) {
                ((EditText) ll_Staff_Attendance.getChildAt(0)).setError(getResources().getString(R.string.error_empty));
                ((EditText) ll_Staff_Attendance.getChildAt(0)).requestFocus();
                return false;
            }else if (((EditText) ll_Staff_Attendance.getChildAt(1)).getText() == null || ((EditText) ll_Staff_Attendance.getChildAt(1)).getText().toString().equalsIgnoreCase("")) {
                ((EditText) ll_Staff_Attendance.getChildAt(1)).setError(getResources().getString(R.string.error_empty));
                ((EditText) ll_Staff_Attendance.getChildAt(1)).requestFocus();
                return false;
            }else if ((((EditText) ll_Staff_Attendance.getChildAt(1)).getText() != null && ((EditText) ll_Staff_Attendance.getChildAt(1)).getText().toString().equalsIgnoreCase("0"))
                    ||  ((EditText) ll_ABSENTS.getChildAt(0)).getText() != null && !((EditText) ll_ABSENTS.getChildAt(0)).getText().toString().equalsIgnoreCase("")) {
                // no leave, or absentee names given: row is valid
            }else {
                ((EditText) ll_ABSENTS.getChildAt(0)).setError(getResources().getString(R.string.error_empty));
                ((EditText) ll_ABSENTS.getChildAt(0)).requestFocus();
                return false;
            }
        }
        // Reached only when all nine checked rows pass every condition.
        return true;
    }
}
