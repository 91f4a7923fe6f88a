/*
 * Collects the answers of the final inspection page, checks them in screen order and, after a
 * confirmation dialog, completes and stores the inspection row prepared by the earlier sections.
 * onCreateView loads the school's teachers and builds mListOfStaff, mStaffAttendance and
 * mStaffLeaveReff at matching indexes, and bindStaffRow keeps those arrays in step with the list
 * rows. A photo travels from a click that sets PhotoType, through takePhoto and the camera, to
 * onActivityResult, which either saves a thumbnail itself or hands the file to CameraworkerThread.
 * Both paths end in addPhoto, which reads the fileName and SourcefilePath fields that were just
 * written. saveThirdSection validates and confirms; saveInspection then copies the page into the
 * row, inserts it and links the photos, absent staff and teachers on duty to the returned id.
 */
package com.quanetro.prerna_inspection.InspectionNewWork.Fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanetro.prerna_inspection.CameraX.CCameraActivity;
import com.quanetro.prerna_inspection.DashBoard;
import com.quanetro.prerna_inspection.Entity.CameraEntity;
import com.quanetro.prerna_inspection.Entity.Teachers;
import com.quanetro.prerna_inspection.Helper.Imagehelpher;
import com.quanetro.prerna_inspection.InspectionNewWork.Adapters.AdapterForStaffDetails;
import com.quanetro.prerna_inspection.InspectionNewWork.Entity.StaffDetails;
import com.quanetro.prerna_inspection.InspectionNewWork.Entity.tbl_TeacherOnDuty;
import com.quanetro.prerna_inspection.InspectionNewWork.GlobleList;
import com.quanetro.prerna_inspection.InspectionNewWork.SchoolInspectionQuestionNewActivity;
import com.quanetro.prerna_inspection.InspectionNewWork.tbl_RandomInspectionWithKayakalpnSSupervision;
import com.quanetro.prerna_inspection.InspectionNewWork.tbl_RandomInspectionWithKayakalpnSSupervisionPhotos;
import com.quanetro.prerna_inspection.R;
import com.quanetro.prerna_inspection.datasources.DataSources;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Last page of the new-format inspection (supportive supervision). It takes the staff present and
 * absent, teachers on training and on government duty (one letter number and details each), the
 * attendance of each teacher of the school (tbl_Teachers, through AdapterForStaffDetails), the
 * enrolment and attendance of the students, questions 3 to 12 and three photos. Save completes
 * element 0 of GlobleList.mGlobleListOfSchoolInspectionQuestions, which sections one and two
 * filled, and writes it with every photo of GlobleList.mGlobleListOfPics, the absent staff
 * (Tbl_StaffAttendence) and the teachers on duty (tbl_TeacherOnDuty), all linked by the new row's
 * Common_Id and left unsynced for SyncingThreadForSchoolInspectionActivityNew; then it returns to
 * DashBoard.
 */
public class SectionThirdFragment extends Fragment {

    /**
     * Request codes: 1 is TakePicIntent (full-size file), 2 the system-camera thumbnail and 3
     * CCameraActivity.
     */
    private static final int ATTACHMENT_CHOICE_CAMERA = 1;
    public static final int ATTACHMENT_CHOICE_TASK_TAKE_PHOTO2 = 2;
    private static final int ATTACHMENT_CHOICE_CAMERAX = 3;

    /**
     * Photo types of this page, as the report and the upload read them: the staff attendance
     * register, the students present and the inspector's selfie.
     */
    private static final String PHOTO_STAFF_PRESENCE = "Respective presence student";
    /**
     * removePhotosOfThisSection and addPhoto compare photo types with these constants ignoring
     * case, so the constant used on click, not its wording, decides which strip a photo joins.
     */
    private static final String PHOTO_STUDENTS_PRESENT = "Absent student";
    private static final String PHOTO_SELFIE = "Selfie mdm";

    private Button btn_previous, btn_save;
    private EditText ed_PrincipalCount, ed_SahayakTeacherCount, ed_shikshaMitraCount;
    private EditText ed_AbsentPrincipalCount, ed_ShayakTeacherAbsentCount, ed_ShikshamitaAbsentCount;
    private EditText ed_absentTeacherOnTraining, et_teacher_on_govt_duty, et_absent_application_remark;
    private EditText ed_BoysCount, ed_GirlsCount, ed_PresentBoyCount, ed_PresentGirlsCount, et_ques_10_1;
    /**
     * ll_for_teacherOnDuty holds one card per teacher on duty. Both saveThirdSection and
     * saveInspection read each card's children 1 and 2, so the card layout and the readers must
     * agree.
     */
    private LinearLayout ll_for_teacherOnDuty, ll_for_absent_application, ll_for_absent_application_remark;
    /**
     * Thumbnail strips, one per photo type; addPhoto adds into them and the cross of a thumbnail
     * removes from them.
     */
    private LinearLayout ll_forImageAbsent, ll_forPrensntStudentImage, ll_for_Selfie;
    private LinearLayout ll_subques_of_question_4_option_yes, ll_subques_of_question_4_option_no;
    private LinearLayout ll_subques_of_question_10_option_yes, ll_subques_of_question_10_option_no;
    private RadioGroup RG_absent_application, RG_ques_3, RG_ques_4, RG_ques_4_1, RG_ques_4_2, RG_ques_5, RG_ques_6, RG_ques_7;
    private RadioGroup RG_ques_8_1, RG_ques_8_2, RG_ques_9, RG_ques_10, RG_ques_10_2, RG_ques_11_1, RG_ques_11_2;
    private ImageView in_for_pic_for_absent, in_for_pic_for_present_student, in_for_pic_for_selfie;
    /**
     * Both spinners keep a placeholder at position 0, which the question 12 check treats as
     * unanswered.
     */
    private Spinner spin_prerak_month, spin_prerak_year;
    private TextView tv_no_staff;
    private RecyclerView rv_staff_details;

    /**
     * The school's teachers and, position for position, their attendance rows. The adapter shows
     * one row per StaffDetails; the name, post, choice and leave reference of each row are bound
     * and kept here.
     */
    private List<Teachers> mListOfTeachers = new ArrayList<>();
    private List<StaffDetails> mListOfStaff = new ArrayList<>();
    /**
     * Each entry is "" until a choice is made, then "present" or "absent"; saveThirdSection
     * refuses to save while any entry is "".
     */
    private String[] mStaffAttendance = new String[0];
    /**
     * The leave reference typed in each teacher's row, trimmed; "" means none was typed.
     */
    private String[] mStaffLeaveReff = new String[0];

    /**
     * Stays "" until the leave-application question is answered, then holds "yes" or "no" in lower
     * case exactly as it is stored.
     */
    private String mAbsentApplication = "";
    /**
     * Set by the photo click before the camera opens and read by addPhoto when the photo returns,
     * so it must not change between those two steps.
     */
    private String PhotoType = "";
    /**
     * Date only, taken once when the page opens; it becomes ClickedAt for every photo of this
     * page.
     */
    private String AddedOn = "";
    private String deviceID = "";
    /**
     * currentPhotopath is the camera's file; fileName and SourcefilePath describe the processed
     * copy and are overwritten with each new photo.
     */
    private String currentPhotopath, fileName, SourcefilePath;

    public SectionThirdFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_section_third, container, false);
        // Must run first, since every listener below is attached to a view field that this call
        // fills.
        findViewByIds(v);

        // "-1" is stored when no device id was ever saved under the "DeviceID" preferences.
        deviceID = getActivity().getSharedPreferences("DeviceID", Context.MODE_PRIVATE).getString("DeviceID", "-1");
        AddedOn = new SimpleDateFormat("dd/MM/yyyy", new Locale("en")).format(new Date());

        // Photos of this page still in the shared list come from an earlier visit that was left
        // without saving; their thumbnails are gone, so they are dropped.
        removePhotosOfThisSection();

        /*******************Staff list*********************/
        DataSources dataSources = new DataSources(getActivity());
        dataSources.open();
        // Without a school the teacher list stays empty, so the "no staff" message shows and the
        // attendance check has nothing to demand.
        if (SchoolInspectionQuestionNewActivity.school != null) {
            mListOfTeachers = dataSources.gettbl_Teachers(SchoolInspectionQuestionNewActivity.school.getSchoolCode());
        }
        dataSources.close();

        // One StaffDetails per teacher at the same index, so mListOfTeachers.get(i),
        // mListOfStaff.get(i) and both arrays all describe one person.
        for (int i = 0; i < mListOfTeachers.size(); i++) {
            StaffDetails staffDetails = new StaffDetails();
            // The school is non-null here, because the list can only have entries when the query
            // above ran.
            staffDetails.setSchool_Code(SchoolInspectionQuestionNewActivity.school.getSchoolCode());
            staffDetails.setIsSynced("false");
            staffDetails.setIsSyncDate("");
            mListOfStaff.add(staffDetails);
        }
        // The arrays are sized to the staff list and filled with "", meaning no choice and no
        // reference yet.
        mStaffAttendance = new String[mListOfStaff.size()];
        mStaffLeaveReff = new String[mListOfStaff.size()];
        for (int i = 0; i < mListOfStaff.size(); i++) {
            mStaffAttendance[i] = "";
            mStaffLeaveReff[i] = "";
        }

        if (mListOfStaff.size() > 0) {
            rv_staff_details.setLayoutManager(new LinearLayoutManager(getActivity()));
            // Inside the page's ScrollView the list lays out every row at once.
            rv_staff_details.setNestedScrollingEnabled(false);
            // Rows are filled as they attach, from this fragment's arrays, so a choice survives
            // its row view being recycled for another position.
            rv_staff_details.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(@NonNull View view) {
                    bindStaffRow(view);
                }

                @Override
                public void onChildViewDetachedFromWindow(@NonNull View view) {

                }
            });
            rv_staff_details.setAdapter(new AdapterForStaffDetails(getActivity(), mListOfStaff));
        } else {
            // With no teachers, the list is hidden and the loop that checks attendance on save
            // runs zero times.
            rv_staff_details.setVisibility(View.GONE);
            tv_no_staff.setVisibility(View.VISIBLE);
        }

        /*******************Absent staff: leave application*********************/
        TextWatcher absentWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The leave-application question is asked only when someone is absent.
                if (getTotalAbsentCount() > 0) {
                    ll_for_absent_application.setVisibility(View.VISIBLE);
                } else {
                    ll_for_absent_application.setVisibility(View.GONE);
                }
            }
        };
        // One watcher on all three fields, so the sum of the three counts decides whether the
        // leave-application question shows.
        ed_AbsentPrincipalCount.addTextChangedListener(absentWatcher);
        ed_ShayakTeacherAbsentCount.addTextChangedListener(absentWatcher);
        ed_ShikshamitaAbsentCount.addTextChangedListener(absentWatcher);

        RG_absent_application.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only "no" asks for a remark, and only then does saveThirdSection require
                // et_absent_application_remark.
                if (checkedId == R.id.RB_absent_application_yes) {
                    mAbsentApplication = "yes";
                    ll_for_absent_application_remark.setVisibility(View.GONE);
                } else if (checkedId == R.id.RB_absent_application_no) {
                    mAbsentApplication = "no";
                    ll_for_absent_application_remark.setVisibility(View.VISIBLE);
                }
            }
        });

        /*******************Teachers on government duty*********************/
        et_teacher_on_govt_duty.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // One card per teacher on duty. Cards are added or removed at the end, so what
                // was typed in the remaining cards stays.
                int count = s.toString().trim().equalsIgnoreCase("") ? 0 : Integer.parseInt(s.toString().trim());
                while (ll_for_teacherOnDuty.getChildCount() > count) {
                    ll_for_teacherOnDuty.removeViewAt(ll_for_teacherOnDuty.getChildCount() - 1);
                }
                while (ll_for_teacherOnDuty.getChildCount() < count) {
                    ll_for_teacherOnDuty.addView(getLinearLayoutForTeacherOnDuty(ll_for_teacherOnDuty.getChildCount() + 1));
                }
            }
        });

        /*******************Sub-questions of 4 and 10*********************/
        RG_ques_4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Switching the answer hides the other branch but leaves its radio choice checked;
                // the confirmation handler drops that branch's answer before saving.
                if (checkedId == R.id.RB_ques_4_yes) {
                    ll_subques_of_question_4_option_yes.setVisibility(View.VISIBLE);
                    ll_subques_of_question_4_option_no.setVisibility(View.GONE);
                } else if (checkedId == R.id.RB_ques_4_no) {
                    ll_subques_of_question_4_option_yes.setVisibility(View.GONE);
                    ll_subques_of_question_4_option_no.setVisibility(View.VISIBLE);
                }
            }
        });
        RG_ques_10.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.RB_ques_10_yes) {
                    ll_subques_of_question_10_option_yes.setVisibility(View.VISIBLE);
                    ll_subques_of_question_10_option_no.setVisibility(View.GONE);
                } else if (checkedId == R.id.RB_ques_10_no) {
                    ll_subques_of_question_10_option_yes.setVisibility(View.GONE);
                    ll_subques_of_question_10_option_no.setVisibility(View.VISIBLE);
                }
            }
        });

        /*******************Question 12: month and year*********************/
        // The placeholder keeps each month's position equal to its number.
        String[] month_arr = new String[]{"--चुने--", "जनवरी", "फ़रवरी", "मार्च", "अप्रैल", "मई", "जून", "जुलाई", "अगस्त", "सितम्बर", "अक्टूबर", "नवम्बर", "दिसम्बर"};
        // The saved value is the selected position, not the month's text.
        spin_prerak_month.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, android.R.id.text1, month_arr));
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        List<String> yearList = new ArrayList<>();
        yearList.add("--चुने--");
        // Twenty years, newest first, after the placeholder; position 1 is the current year.
        for (int year = currentYear; year > currentYear - 20; year--) {
            yearList.add(String.valueOf(year));
        }
        spin_prerak_year.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, android.R.id.text1, yearList));

        /*******************Photos*********************/
        in_for_pic_for_absent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each of the three photo buttons sets the type and then opens the camera;
                // addPhoto later uses the type to pick the strip and the button to disable.
                PhotoType = PHOTO_STAFF_PRESENCE;
                takePhoto();
            }
        });
        in_for_pic_for_present_student.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhotoType = PHOTO_STUDENTS_PRESENT;
                takePhoto();
            }
        });
        in_for_pic_for_selfie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhotoType = PHOTO_SELFIE;
                takePhoto();
            }
        });

        btn_previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing of this page is kept, so its photos leave the shared list too.
                removePhotosOfThisSection();
                FragmentManager fmt = getActivity().getSupportFragmentManager();
                // Pops the latest back-stack entry of the activity's fragment manager; nothing of
                // this page is written.
                fmt.popBackStack();
            }
        });

        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Validation and the confirmation dialog happen inside; nothing is stored until
                // Yes is tapped.
                saveThirdSection();
            }
        });

        return v;
    }

    private void findViewByIds(View v) {
        btn_previous = v.findViewById(R.id.btn_previous);
        btn_save = v.findViewById(R.id.btn_save);

        ed_PrincipalCount = v.findViewById(R.id.ed_PrincipalCount);
        ed_SahayakTeacherCount = v.findViewById(R.id.ed_SahayakTeacherCount);
        ed_shikshaMitraCount = v.findViewById(R.id.ed_shikshaMitraCount);
        ed_AbsentPrincipalCount = v.findViewById(R.id.ed_AbsentPrincipalCount);
        ed_ShayakTeacherAbsentCount = v.findViewById(R.id.ed_ShayakTeacherAbsentCount);
        ed_ShikshamitaAbsentCount = v.findViewById(R.id.ed_ShikshamitaAbsentCount);
        ed_absentTeacherOnTraining = v.findViewById(R.id.ed_absentTeacherOnTraining);
        et_teacher_on_govt_duty = v.findViewById(R.id.et_teacher_on_govt_duty);
        ll_for_teacherOnDuty = v.findViewById(R.id.ll_for_teacherOnDuty);

        ll_for_absent_application = v.findViewById(R.id.ll_for_absent_application);
        RG_absent_application = v.findViewById(R.id.RG_absent_application);
        ll_for_absent_application_remark = v.findViewById(R.id.ll_for_absent_application_remark);
        et_absent_application_remark = v.findViewById(R.id.et_absent_application_remark);

        tv_no_staff = v.findViewById(R.id.tv_no_staff);
        rv_staff_details = v.findViewById(R.id.rv_staff_details);
        in_for_pic_for_absent = v.findViewById(R.id.in_for_pic_for_absent);
        ll_forImageAbsent = v.findViewById(R.id.ll_forImageAbsent);

        ed_BoysCount = v.findViewById(R.id.ed_BoysCount);
        ed_GirlsCount = v.findViewById(R.id.ed_GirlsCount);
        ed_PresentBoyCount = v.findViewById(R.id.ed_PresentBoyCount);
        ed_PresentGirlsCount = v.findViewById(R.id.ed_PresentGirlsCount);
        in_for_pic_for_present_student = v.findViewById(R.id.in_for_pic_for_present_student);
        ll_forPrensntStudentImage = v.findViewById(R.id.ll_forPrensntStudentImage);

        RG_ques_3 = v.findViewById(R.id.RG_ques_3);
        RG_ques_4 = v.findViewById(R.id.RG_ques_4);
        ll_subques_of_question_4_option_yes = v.findViewById(R.id.ll_subques_of_question_4_option_yes);
        RG_ques_4_1 = v.findViewById(R.id.RG_ques_4_1);
        ll_subques_of_question_4_option_no = v.findViewById(R.id.ll_subques_of_question_4_option_no);
        RG_ques_4_2 = v.findViewById(R.id.RG_ques_4_2);
        RG_ques_5 = v.findViewById(R.id.RG_ques_5);
        RG_ques_6 = v.findViewById(R.id.RG_ques_6);
        RG_ques_7 = v.findViewById(R.id.RG_ques_7);
        RG_ques_8_1 = v.findViewById(R.id.RG_ques_8_1);
        RG_ques_8_2 = v.findViewById(R.id.RG_ques_8_2);
        RG_ques_9 = v.findViewById(R.id.RG_ques_9);
        RG_ques_10 = v.findViewById(R.id.RG_ques_10);
        ll_subques_of_question_10_option_yes = v.findViewById(R.id.ll_subques_of_question_10_option_yes);
        et_ques_10_1 = v.findViewById(R.id.et_ques_10_1);
        ll_subques_of_question_10_option_no = v.findViewById(R.id.ll_subques_of_question_10_option_no);
        RG_ques_10_2 = v.findViewById(R.id.RG_ques_10_2);
        RG_ques_11_1 = v.findViewById(R.id.RG_ques_11_1);
        RG_ques_11_2 = v.findViewById(R.id.RG_ques_11_2);
        spin_prerak_month = v.findViewById(R.id.spin_prerak_month);
        spin_prerak_year = v.findViewById(R.id.spin_prerak_year);

        in_for_pic_for_selfie = v.findViewById(R.id.in_for_pic_for_selfie);
        ll_for_Selfie = v.findViewById(R.id.ll_for_Selfie);
    }

    /**
     * Fills one row of the staff list from the teacher at its position and restores the choice
     * and leave reference kept for that position. Runs each time the list attaches a row.
     */
    private void bindStaffRow(final View row) {
        // The layout position is read at bind time to pick the teacher and the saved values to
        // restore.
        int position = rv_staff_details.getChildLayoutPosition(row);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        TextView tv_Staff_Name = row.findViewById(R.id.tv_Staff_Name);
        TextView tv_Post = row.findViewById(R.id.tv_Post);
        RadioGroup RG_Absent_Or_Present = row.findViewById(R.id.RG_Absent_Or_Present);
        final LinearLayout ll_absentRemark = row.findViewById(R.id.ll_absentRemark);
        EditText et_AbsentPresentRemarks = row.findViewById(R.id.et_AbsentPresentRemarks);

        // The teacher list and the staff arrays share indexes, so the same position serves both.
        tv_Staff_Name.setText(mListOfTeachers.get(position).getTeacherName());
        tv_Post.setText(mListOfTeachers.get(position).getDesignation());

        // The listener is removed while the saved choice is put back, so the restore writes
        // nothing.
        RG_Absent_Or_Present.setOnCheckedChangeListener(null);
        if (mStaffAttendance[position].equalsIgnoreCase("present")) {
            RG_Absent_Or_Present.check(R.id.RB_Present);
            ll_absentRemark.setVisibility(View.GONE);
        } else if (mStaffAttendance[position].equalsIgnoreCase("absent")) {
            RG_Absent_Or_Present.check(R.id.RB_Absent);
            ll_absentRemark.setVisibility(View.VISIBLE);
        } else {
            RG_Absent_Or_Present.clearCheck();
            ll_absentRemark.setVisibility(View.GONE);
        }
        // Each bind replaces the listener. It asks for the adapter position at click time, so it
        // writes to the teacher the row shows now.
        RG_Absent_Or_Present.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int pos = rv_staff_details.getChildAdapterPosition(row);
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                if (checkedId == R.id.RB_Present) {
                    mStaffAttendance[pos] = "present";
                    ll_absentRemark.setVisibility(View.GONE);
                } else if (checkedId == R.id.RB_Absent) {
                    mStaffAttendance[pos] = "absent";
                    ll_absentRemark.setVisibility(View.VISIBLE);
                }
            }
        });

        // Each row view gets one watcher; it writes to whatever position the row shows when the
        // text changes.
        if (et_AbsentPresentRemarks.getTag() == null) {
            et_AbsentPresentRemarks.setTag(Boolean.TRUE);
            et_AbsentPresentRemarks.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    int pos = rv_staff_details.getChildAdapterPosition(row);
                    if (pos != RecyclerView.NO_POSITION) {
                        mStaffLeaveReff[pos] = s.toString().trim();
                    }
                }
            });
        }
        // The row's remark is the leave reference of a teacher on sanctioned leave.
        et_AbsentPresentRemarks.setHint(getResources().getString(R.string.leave_reff_no));
        // setText fires this row's watcher, which writes the same text back, so the restore leaves
        // mStaffLeaveReff unchanged.
        et_AbsentPresentRemarks.setText(mStaffLeaveReff[position]);
    }

    /**
     * Card for teacher number on government duty: child 0 is its title, child 1 the letter
     * number and child 2 the details.
     */
    private LinearLayout getLinearLayoutForTeacherOnDuty(int number) {
        // The cards are built in code, so their child order is the only link to the fields that
        // the save steps read.
        LinearLayout classesLinearlayout = new LinearLayout(getActivity());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(5, 5, 5, 5);
        classesLinearlayout.setOrientation(LinearLayout.VERTICAL);
        classesLinearlayout.setLayoutParams(params);
        classesLinearlayout.setPadding(5, 5, 5, 5);
        classesLinearlayout.setBackground(getResources().getDrawable(R.drawable.edit_text_rounded_border));

        TextView title = new TextView(getActivity());
        // The number is 1-based, because the caller passes the child count plus one.
        title.setText("सरकारी ड्यूटी पर शिक्षक " + number);
        title.setTextColor(getResources().getColor(R.color.blackcolor));
        classesLinearlayout.addView(title);

        // The letter number must stay child 1 and the details child 2, because both save steps
        // cast those indexes to EditText.
        EditText et_ptrank = new EditText(getActivity());
        et_ptrank.setHint(getResources().getString(R.string.ptrank_sankhya));
        et_ptrank.setInputType(InputType.TYPE_CLASS_TEXT);
        classesLinearlayout.addView(et_ptrank);

        EditText et_vivaran = new EditText(getActivity());
        et_vivaran.setHint(getResources().getString(R.string.vivaran));
        et_vivaran.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        classesLinearlayout.addView(et_vivaran);
        return classesLinearlayout;
    }

    private int getTotalAbsentCount() {
        // Example: 1 principal, 2 assistants and 0 shiksha mitras give 3, which shows the
        // leave-application question.
        return getCount(ed_AbsentPrincipalCount) + getCount(ed_ShayakTeacherAbsentCount) + getCount(ed_ShikshamitaAbsentCount);
    }

    /**
     * The number typed in a count field, 0 while it is empty.
     */
    private int getCount(EditText editText) {
        String text = editText.getText().toString().trim();
        // An empty field counts as 0; the save checks make every count non-empty before the
        // student comparisons use it.
        return text.equalsIgnoreCase("") ? 0 : Integer.parseInt(text);
    }

    /**
     * "Yes" or "No" for the checked button of a question, "" while none is checked.
     */
    private String getYesNoAnswer(RadioGroup radioGroup, int yesId, int noId) {
        // Returns "Yes" or "No" with a capital letter, unlike mAbsentApplication, and every later
        // comparison ignores case.
        if (radioGroup.getCheckedRadioButtonId() == yesId) {
            return "Yes";
        } else if (radioGroup.getCheckedRadioButtonId() == noId) {
            return "No";
        }
        return "";
    }

    /**
     * Besides testing, it focuses the field and sets its error, so in an || chain only the first
     * empty field is marked.
     */
    private boolean isEmpty(EditText editText) {
        if (editText.getText().toString().trim().isEmpty()) {
            editText.requestFocus();
            editText.setError(getResources().getString(R.string.empty));
            return true;
        }
        return false;
    }

    /*******************saveThirdSection*************************/
    private void saveThirdSection() {
        try {
            // Checks run in screen order; the first missing answer shows its message and stops
            // the save.
            if (isEmpty(ed_PrincipalCount) || isEmpty(ed_SahayakTeacherCount) || isEmpty(ed_shikshaMitraCount)
                    || isEmpty(ed_AbsentPrincipalCount) || isEmpty(ed_ShayakTeacherAbsentCount) || isEmpty(ed_ShikshamitaAbsentCount)
                    || isEmpty(ed_absentTeacherOnTraining) || isEmpty(et_teacher_on_govt_duty)) {
                return;
            }
            // Every card must have both its letter number and its details before the save goes on.
            for (int i = 0; i < ll_for_teacherOnDuty.getChildCount(); i++) {
                LinearLayout card = (LinearLayout) ll_for_teacherOnDuty.getChildAt(i);
                if (isEmpty((EditText) card.getChildAt(1)) || isEmpty((EditText) card.getChildAt(2))) {
                    return;
                }
            }
            // The leave-application answer, and for "no" its remark, is required only when someone
            // is absent.
            if (getTotalAbsentCount() > 0) {
                if (mAbsentApplication.equalsIgnoreCase("")) {
                    Toast.makeText(getActivity(), "अनुपस्थित कार्मिकों के अवकाश प्रार्थना पत्र की उपलब्धता भरें !!", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mAbsentApplication.equalsIgnoreCase("no") && isEmpty(et_absent_application_remark)) {
                    return;
                }
            }
            // Stops at the first teacher with no choice and names that teacher in the message.
            for (int i = 0; i < mStaffAttendance.length; i++) {
                if (mStaffAttendance[i].equalsIgnoreCase("")) {
                    Toast.makeText(getActivity(), "शिक्षक " + mListOfTeachers.get(i).getTeacherName() + " की उपस्थिति / अनुपस्थिति चुनें !!", Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            if (isEmpty(ed_BoysCount) || isEmpty(ed_GirlsCount) || isEmpty(ed_PresentBoyCount) || isEmpty(ed_PresentGirlsCount)) {
                return;
            }
            // Example: 40 boys enrolled and 42 present stops the save here; 40 and 40 passes.
            if (getCount(ed_PresentBoyCount) > getCount(ed_BoysCount)) {
                ed_PresentBoyCount.requestFocus();
                Toast.makeText(getActivity(), "उपस्थित बालकों की संख्या नामांकित बालकों से अधिक नहीं हो सकती", Toast.LENGTH_SHORT).show();
                return;
            }
            if (getCount(ed_PresentGirlsCount) > getCount(ed_GirlsCount)) {
                ed_PresentGirlsCount.requestFocus();
                Toast.makeText(getActivity(), "उपस्थित बालिकाओं की संख्या नामांकित बालिकाओं से अधिक नहीं हो सकती", Toast.LENGTH_SHORT).show();
                return;
            }

            // Each answer is read once into a final local so the dialog's Yes handler can use it
            // later.
            final String mMapping = getYesNoAnswer(RG_ques_3, R.id.RB_ques_3_yes, R.id.RB_ques_3_no);
            final String mRemedialOpen = getYesNoAnswer(RG_ques_4, R.id.RB_ques_4_yes, R.id.RB_ques_4_no);
            final String mRemedialUse = getYesNoAnswer(RG_ques_4_1, R.id.RB_ques_4_1_yes, R.id.RB_ques_4_1_no);
            final String mWhatsappGroup = getYesNoAnswer(RG_ques_4_2, R.id.RB_ques_4_2_yes, R.id.RB_ques_4_2_no);
            final String mTeacherDiksha = getYesNoAnswer(RG_ques_5, R.id.RB_ques_5_yes, R.id.RB_ques_5_no);
            final String mStudentDiksha = getYesNoAnswer(RG_ques_6, R.id.RB_ques_6_yes, R.id.RB_ques_6_no);
            final String mSandarshika = getYesNoAnswer(RG_ques_7, R.id.RB_ques_7_yes, R.id.RB_ques_7_no);
            final String mBooks19_20 = getYesNoAnswer(RG_ques_8_1, R.id.RB_ques_8_1_yes, R.id.RB_ques_8_1_no);
            final String mBooks20_21 = getYesNoAnswer(RG_ques_8_2, R.id.RB_ques_8_2_yes, R.id.RB_ques_8_2_no);
            final String mMeeting = getYesNoAnswer(RG_ques_9, R.id.RB_ques_9_yes, R.id.RB_ques_9_no);
            final String mFeedback = getYesNoAnswer(RG_ques_10, R.id.RB_ques_10_yes, R.id.RB_ques_10_no);
            final String mReportCard = getYesNoAnswer(RG_ques_10_2, R.id.RB_ques_10_2_yes, R.id.RB_ques_10_2_no);
            final String mUniform19_20 = getYesNoAnswer(RG_ques_11_1, R.id.RB_ques_11_1_yes, R.id.RB_ques_11_1_no);
            final String mUniform20_21 = getYesNoAnswer(RG_ques_11_2, R.id.RB_ques_11_2_yes, R.id.RB_ques_11_2_no);

            // One else-if chain in question order, so only the first gap is reported and each
            // branch returns.
            if (mMapping.equalsIgnoreCase("")) {
                Toast.makeText(getActivity(), "प्रश्न 3 (छात्र-छात्राओं की मैपिंग) भरें !!", Toast.LENGTH_SHORT).show();
                return;
            } else if (mRemedialOpen.equalsIgnoreCase("")) {
                Toast.makeText(getActivity(), "प्रश्न 4 (रेमेडियल कक्षाएं) भरें !!", Toast.LENGTH_SHORT).show();
                return;
            } else if (mRemedialOpen.equalsIgnoreCase("Yes") && mRemedialUse.equalsIgnoreCase("")) {
                Toast.makeText(getActivity(), "प्रश्न 4.1 (रेमेडियल कक्षाओं का उपयोग) भरें !!", Toast.LENGTH_SHORT).show();
                return;
            } else if (mRemedialOpen.equalsIgnoreCase("No") && mWhatsappGroup.equalsIgnoreCase("")) {
                Toast.makeText(getActivity(), "प्रश्न 4.2 (व्हाट्सएप ग्रुप) भरें !!", Toast.LENGTH_SHORT).show();
                return;
            } else if (mTeacherDiksha.equalsIgnoreCase("")) {
                Toast.makeText(getActivity(), "प्रश्न 5 (शिक्षकों द्वारा दीक्षा पर पाठ्यक्रम) भरें !!", Toast.LENGTH_SHORT).show();
                return;
            } else if (mStudentDiksha.equalsIgnoreCase("")) {
                Toast.makeText(getActivity(), "प्रश्न 6 (छात्रों द्वारा दीक्षा पर पाठ्यक्रम) भरें !!", Toast.LENGTH_SHORT).show();
                return;
            } else if (mSandarshika.equalsIgnoreCase("")) {
                Toast.makeText(getActivity(), "प्रश्न 7 (संदर्शिका का संचालन) भरें !!", Toast.LENGTH_SHORT).show();
                return;
            } else if (mBooks19_20.equalsIgnoreCase("") || mBooks20_21.equalsIgnoreCase("")) {
                Toast.makeText(getActivity(), "प्रश्न 8 (पाठ्य पुस्तकों का वितरण) भरें !!", Toast.LENGTH_SHORT).show();
                return;
            } else if (mMeeting.equalsIgnoreCase("")) {
                Toast.makeText(getActivity(), "प्रश्न 9 (शिक्षक संकुल की बैठक) भरें !!", Toast.LENGTH_SHORT).show();
                return;
            } else if (mFeedback.equalsIgnoreCase("")) {
                Toast.makeText(getActivity(), "प्रश्न 10 (ए.आर.पी. / एस.आर.जी. फीडबैक) भरें !!", Toast.LENGTH_SHORT).show();
                return;
            } else if (mFeedback.equalsIgnoreCase("Yes") && isEmpty(et_ques_10_1)) {
                return;
            } else if (mFeedback.equalsIgnoreCase("No") && mReportCard.equalsIgnoreCase("")) {
                Toast.makeText(getActivity(), "प्रश्न 10.2 (रिपोर्ट कार्ड) भरें !!", Toast.LENGTH_SHORT).show();
                return;
            } else if (mUniform19_20.equalsIgnoreCase("") || mUniform20_21.equalsIgnoreCase("")) {
                Toast.makeText(getActivity(), "प्रश्न 11 (यूनिफॉर्म, बैग, जूते-मोजे का वितरण) भरें !!", Toast.LENGTH_SHORT).show();
                return;
            } else if (spin_prerak_month.getSelectedItemPosition() == 0 || spin_prerak_year.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "प्रश्न 12 (प्रेरक होने का माह एवं वर्ष) भरें !!", Toast.LENGTH_SHORT).show();
                return;
            }

            // Without the row that the earlier sections prepared there is nothing to complete, so
            // a failure message shows instead of the dialog.
            if (GlobleList.mGlobleListOfSchoolInspectionQuestions == null || GlobleList.mGlobleListOfSchoolInspectionQuestions.size() == 0) {
                Toast.makeText(getActivity(), getResources().getString(R.string.save_failed), Toast.LENGTH_SHORT).show();
                return;
            }

            // Same confirmation as the last KGBV part before anything is written.
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            View view_custom = LayoutInflater.from(getActivity()).inflate(R.layout.layout_for_dialog_to_save, null);
            Button btn_yes = view_custom.findViewById(R.id.btn_yes);
            Button btn_no = view_custom.findViewById(R.id.btn_no);
            // Not cancelable, so only Yes or No closes the dialog.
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
                    // The answer of the hidden branch of questions 4 and 10 is passed as "", so a
                    // choice made before switching branches is not stored.
                    saveInspection(mMapping, mRemedialOpen, mRemedialOpen.equalsIgnoreCase("Yes") ? mRemedialUse : "",
                            mRemedialOpen.equalsIgnoreCase("No") ? mWhatsappGroup : "", mTeacherDiksha, mStudentDiksha, mSandarshika,
                            mBooks19_20, mBooks20_21, mMeeting, mFeedback, mFeedback.equalsIgnoreCase("No") ? mReportCard : "",
                            mUniform19_20, mUniform20_21);
                }
            });
        } catch (Exception e) {
            // Any exception during the checks is printed and nothing is written.
            e.printStackTrace();
        }
    }

    /**
     * Completes the inspection prepared by sections one and two and writes it with its photos,
     * absent staff and teachers on duty.
     */
    private void saveInspection(String mMapping, String mRemedialOpen, String mRemedialUse, String mWhatsappGroup,
                                String mTeacherDiksha, String mStudentDiksha, String mSandarshika, String mBooks19_20,
                                String mBooks20_21, String mMeeting, String mFeedback, String mReportCard,
                                String mUniform19_20, String mUniform20_21) {
        try {
            // The shared row is changed in place; if the insert fails it keeps these values and
            // the list is not cleared, so tapping Save again reuses it.
            tbl_RandomInspectionWithKayakalpnSSupervision inspection = GlobleList.mGlobleListOfSchoolInspectionQuestions.get(0);

            inspection.setSS_PresentPrincepleCount(ed_PrincipalCount.getText().toString().trim());
            inspection.setSS_PresentTeacherCount(ed_SahayakTeacherCount.getText().toString().trim());
            inspection.setSS_PresentShikshaMitraOrAnudeshakCount(ed_shikshaMitraCount.getText().toString().trim());
            inspection.setSS_AbsentPrincepleCount(ed_AbsentPrincipalCount.getText().toString().trim());
            inspection.setSS_AbsentTeacherCount(ed_ShayakTeacherAbsentCount.getText().toString().trim());
            inspection.setSS_AbsentShikshaMitraOrAnudeshakCount(ed_ShikshamitaAbsentCount.getText().toString().trim());
            inspection.setTeacherOnTrainingCount(ed_absentTeacherOnTraining.getText().toString().trim());
            // With nobody absent, both leave-application fields are cleared even if an answer was
            // chosen before the counts changed.
            if (getTotalAbsentCount() > 0) {
                inspection.setSS_IsAbsentApplicationAvailable(mAbsentApplication);
                inspection.setSS_IsAbsentApplicationAvailableRemark(mAbsentApplication.equalsIgnoreCase("no") ? et_absent_application_remark.getText().toString().trim() : "");
            } else {
                inspection.setSS_IsAbsentApplicationAvailable("");
                inspection.setSS_IsAbsentApplicationAvailableRemark("");
            }

            // Teachers marked absent become the staff rows: with a leave reference the leave is
            // sanctioned ("0"), without one it is not ("1").
            List<StaffDetails> absentStaff = new ArrayList<>();
            String leaveReffNos = "";
            for (int i = 0; i < mListOfStaff.size(); i++) {
                if (mStaffAttendance[i].equalsIgnoreCase("absent")) {
                    StaffDetails staffDetails = mListOfStaff.get(i);
                    // Each absent row records the same person as the inspection's P02_AddedBy.
                    staffDetails.setPersion_Id(inspection.getP02_AddedBy());
                    staffDetails.setLeave_Reff_No(mStaffLeaveReff[i]);
                    staffDetails.seteHRMS_Id("");
                    if (!mStaffLeaveReff[i].equalsIgnoreCase("")) {
                        staffDetails.setIsAppliedForLeave("0");
                        // Example: references "A1", "" and "B2" give "A1,B2"; a teacher without a
                        // reference is saved but left out of the joined string.
                        leaveReffNos = leaveReffNos.equalsIgnoreCase("") ? mStaffLeaveReff[i] : leaveReffNos + "," + mStaffLeaveReff[i];
                    } else {
                        staffDetails.setIsAppliedForLeave("1");
                    }
                    // The objects are the ones held in mListOfStaff, changed in place and
                    // collected here.
                    absentStaff.add(staffDetails);
                }
            }
            inspection.setSS_LeaveReffrenceNo(leaveReffNos);

            List<tbl_TeacherOnDuty> teachersOnDuty = new ArrayList<>();
            for (int i = 0; i < ll_for_teacherOnDuty.getChildCount(); i++) {
                LinearLayout card = (LinearLayout) ll_for_teacherOnDuty.getChildAt(i);
                tbl_TeacherOnDuty teacherOnDuty = new tbl_TeacherOnDuty();
                // One row per card, in card order, tied to the school through the inspection's
                // School_Id.
                teacherOnDuty.setSchool_Code(inspection.getSchool_Id());
                teacherOnDuty.setPtrank_Sankhya(((EditText) card.getChildAt(1)).getText().toString().trim());
                teacherOnDuty.setVivaran(((EditText) card.getChildAt(2)).getText().toString().trim());
                teachersOnDuty.add(teacherOnDuty);
            }

            inspection.setSS_EnrolledMStudent(ed_BoysCount.getText().toString().trim());
            inspection.setSS_EnrolledFStudent(ed_GirlsCount.getText().toString().trim());
            inspection.setSS_PresentMStudent(ed_PresentBoyCount.getText().toString().trim());
            inspection.setSS_PresentFStudent(ed_PresentGirlsCount.getText().toString().trim());

            // The earlier question set of this section is no longer asked; the report shows the
            // current set once SS_IsMappingOf_Student is filled.
            inspection.setSS_IsLearningOutcomeMonetering("");
            inspection.setSS_UseOfLessionPlan("");
            inspection.setSS_UseOfDikshaApp("");
            inspection.setSS_UseOfAadharshila("");
            inspection.setSS_IsRemedialClass("");
            inspection.setSS_IsStudentReportCard("");
            inspection.setSS_IsSchoolLibraryInUse("");
            inspection.setSS_IsARPnARGFeedback("");
            inspection.setSS_IsSubjectWiseBooksDistribution("");
            inspection.setSS_IsSchoolUniformBagShoesDistributed("");

            // The current question set is stored in dedicated columns after the older ones were
            // blanked above.
            inspection.setSS_IsMappingOf_Student(mMapping);
            inspection.setSS_IsRemedial_ClassesOpen(mRemedialOpen);
            inspection.setSS_IsUsesOf_RemedialClasses(mRemedialUse);
            inspection.setSS_IsAdded_GuardianStudent_WhatsappGroupMoreThan25(mWhatsappGroup);
            inspection.setSS_IsTeacherCompleteSyllabus_OnDeekshaMoreThan25(mTeacherDiksha);
            inspection.setSS_IsStudentCompleteSyllabus_OnDeekshaMoreThan25(mStudentDiksha);
            inspection.setSS_SanchalanOfSandarshika_ByTeacher(mSandarshika);
            inspection.setSS_IsDistributeBooks_ForStudent19_20(mBooks19_20);
            inspection.setSS_IsDistributeBooks_ForStudent20_21(mBooks20_21);
            inspection.setSS_IsMeetingOf_ShikshakShankulAndTeacher(mMeeting);
            inspection.setSS_IsFeedbackAndHelp_ByARP_SRG(mFeedback);
            // The free-text answer is kept only after Yes to question 10.
            inspection.setSS_HowHelpfulFeedback_ToTeacher(mFeedback.equalsIgnoreCase("Yes") ? et_ques_10_1.getText().toString().trim() : "");
            inspection.setSS_IsSendReportCard_ToStudent(mReportCard);
            inspection.setSS_IsDistributeUniformBagSocks_ToStudent19_20(mUniform19_20);
            inspection.setSS_IsDistributeUniformBagSocks_ToStudent20_21(mUniform20_21);
            // Month number 1-12 (the spinner position) and the year as shown.
            inspection.setSS_HowMuchTime_ThisSchool_BePrerak_Month(String.valueOf(spin_prerak_month.getSelectedItemPosition()));
            // The year is stored as the text shown in the spinner.
            inspection.setSS_HowMuchTime_ThisSchool_BePrerak_Year(spin_prerak_year.getSelectedItem().toString());

            // Where the inspection ended: the device's latest fix, at the picked location.
            SharedPreferences locationPref = getActivity().getSharedPreferences("AppLocation", Context.MODE_PRIVATE);
            // "0.0" is stored when no fix was ever saved under "AppLocation".
            inspection.setEndPoint_Lattitude(locationPref.getString("latitude", "0.0"));
            inspection.setEndPoint_Longitude(locationPref.getString("longitude", "0.0"));
            inspection.setEndPoint_Location(SchoolInspectionQuestionNewActivity.address);
            // Seconds spent on the whole inspection.
            inspection.setDuration(SchoolInspectionQuestionNewActivity.recorded_time);
            // Left unsynced, so the sync step picks the row up later.
            inspection.setIsSynced("false");

            DataSources dataSources = new DataSources(getActivity());
            dataSources.open();
            // As for a closed school, the local id is one more than the highest stored one.
            int k = dataSources.getMaxCountForInpectionNew() + 1;
            inspection.setRandomInspKKSS_Id(String.valueOf(k));
            // The return value is the new row's id; a value of 0 or below is treated as a failed
            // insert.
            long inspectionId = dataSources.insert_RandomInspectionWithKayakalpnSSupervision(inspection);

            if (inspectionId > 0) {
                String commonId = String.valueOf(inspectionId);
                // The report finds the photos through RandomInspKKSS_Id and the upload through
                // Common_Id, so both must be the new row's id.
                if (!commonId.equalsIgnoreCase(inspection.getRandomInspKKSS_Id())) {
                    inspection.setRandomInspKKSS_Id(commonId);
                    // Rewrites the stored row so that its RandomInspKKSS_Id matches the real row
                    // id.
                    dataSources.update_RandomInspection_New(commonId, inspection);
                }
                // Every photo in the shared list is written, those of the earlier sections as well
                // as this page's.
                for (tbl_RandomInspectionWithKayakalpnSSupervisionPhotos photo : GlobleList.mGlobleListOfPics) {
                    photo.setRandomInspKKSS_Id(commonId);
                    photo.setIsFileSynced("false");
                    dataSources.insert_RandomInspectionWithKayakalpnSSupervisionPhotos(photo);
                }
                for (StaffDetails staffDetails : absentStaff) {
                    staffDetails.setInsp_Id(commonId);
                    dataSources.insert_Tbl_StaffAttendance(staffDetails);
                }
                for (tbl_TeacherOnDuty teacherOnDuty : teachersOnDuty) {
                    teacherOnDuty.setInsp_Id(commonId);
                    dataSources.insert_tbl_teacherOnDuty(teacherOnDuty);
                }
                // The district is read before the database is closed and is passed on to the
                // dashboard.
                String districtId = dataSources.getSA05Details().getDistrict_Id();
                dataSources.close();

                // The next inspection starts with empty shared lists.
                GlobleList.mGlobleListOfSchoolInspectionQuestions.clear();
                GlobleList.mGlobleListOfPics.clear();

                Toast.makeText(getActivity(), R.string.your_data_is_saved_successfully, Toast.LENGTH_SHORT).show();
                // Clearing the task means Back from the dashboard cannot return to the saved form.
                Intent intent = new Intent(getActivity(), DashBoard.class);
                // These extras tell DashBoard that it was opened from a saved inspection and which
                // district to show.
                intent.putExtra("Inspection", "1");
                intent.putExtra("DistrictCode", districtId);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                getActivity().finish();
            } else {
                // On failure the shared lists stay as they are, so the inspector can tap Save
                // again.
                dataSources.close();
                Toast.makeText(getActivity(), getResources().getString(R.string.save_failed), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception while writing shows the failure message; the shared lists are not
            // cleared.
            Toast.makeText(getActivity(), getResources().getString(R.string.save_failed), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Removes the photos of this page from the shared list.
     */
    private void removePhotosOfThisSection() {
        for (int i = 0; i < GlobleList.mGlobleListOfPics.size(); i++) {
            String type = GlobleList.mGlobleListOfPics.get(i).getPhotoType();
            if (type != null && (type.equalsIgnoreCase(PHOTO_STAFF_PRESENCE) || type.equalsIgnoreCase(PHOTO_STUDENTS_PRESENT) || type.equalsIgnoreCase(PHOTO_SELFIE))) {
                // After a removal the next element moves into index i, so i is moved back one
                // step. Example: removing index 2 of 5 puts the old index 3 at 2, and that index
                // is checked next.
                GlobleList.mGlobleListOfPics.remove(i);
                i--;
            }
        }
    }

    /*******************Camera*********************/
    /**
     * Camera mode from the "CameraMode" preferences, default "1": "3" is the system camera
     * returning a thumbnail, "2" the system camera writing a full-size file, "1" CCameraActivity;
     * any other value is the thumbnail capture without the permission check.
     */
    private void takePhoto() {
        String getPref = getActivity().getSharedPreferences("CameraMode", Context.MODE_PRIVATE).getString("Camera", "1");
        if (getPref.equalsIgnoreCase("3")) {
            // Without the permission, the request is shown and this tap opens no camera; the
            // inspector has to tap again.
            if (isStoragePermissionGranted()) {
                try {
                    startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), ATTACHMENT_CHOICE_TASK_TAKE_PHOTO2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (getPref.equalsIgnoreCase("2")) {
            // This mode skips the permission check, because its file lies in the app's own
            // external pictures directory.
            TakePicIntent();
        } else if (getPref.equalsIgnoreCase("1")) {
            if (isStoragePermissionGranted()) {
                startActivityForResult(new Intent(getActivity(), CCameraActivity.class), ATTACHMENT_CHOICE_CAMERAX);
            }
        } else {
            // The fallback uses the thumbnail request code, so onActivityResult handles it like
            // mode "3".
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), ATTACHMENT_CHOICE_TASK_TAKE_PHOTO2);
        }
    }

    /** As on the other sections: from API 23 the storage permission is asked for at run time. */
    private boolean isStoragePermissionGranted() {
        // Below API 23 the permission is granted at install, so the check passes.
        if (Build.VERSION.SDK_INT >= 23) {
            if (getActivity().checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                Log.v("Inspection TAG", "Permission Granted");
                return true;
            } else {
                Log.v("Inspection TAG", "Permission is Revoked");
                ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        } else {
            Log.v("Inspection TAG", "Permission Granted");
            return true;
        }
    }

    private void TakePicIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // If no app can take a picture, the tap does nothing.
        if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = CreateImageFile();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            // When the file cannot be created, the exception is printed and no camera opens.
            if (photoFile != null) {
                // The authority must match a FileProvider declared for the app, or getUriForFile
                // throws.
                Uri photoURI = FileProvider.getUriForFile(getActivity(), "com.quanetro.prerna_inspection.files", photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, ATTACHMENT_CHOICE_CAMERA);
            }
        }
    }

    private File CreateImageFile() throws IOException {
        String Timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File storageDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // createTempFile adds its own unique part between the prefix and ".jpg", so two photos
        // taken in the same second still get different files.
        File image = File.createTempFile("IMG_" + Timestamp + "_", ".jpg", storageDir);
        // Kept in a field because the camera returns later, in onActivityResult, which needs this
        // path.
        currentPhotopath = image.getAbsolutePath();
        return image;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // With EXTRA_OUTPUT the camera may return no data, so this branch checks only the
            // result code. It runs on the default serial executor.
            if (requestCode == ATTACHMENT_CHOICE_CAMERA && resultCode == Activity.RESULT_OK) {
                // The full-size photo is already in the file at currentPhotopath.
                new CameraworkerThread(getActivity(), currentPhotopath).execute();
            } else if (data != null && resultCode == Activity.RESULT_OK && requestCode == ATTACHMENT_CHOICE_CAMERAX) {
                // CCameraActivity returns the saved photo's path in the "File" extra.
                currentPhotopath = data.getExtras().get("File").toString();
                new CameraworkerThread(getActivity(), currentPhotopath).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else if (requestCode == ATTACHMENT_CHOICE_TASK_TAKE_PHOTO2 && resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
                // Without EXTRA_OUTPUT the system camera returns only a thumbnail in "data".
                Bitmap imgBitmap = (Bitmap) data.getExtras().get("data");
                if (imgBitmap != null) {
                    // Only a thumbnail wider than it is high is turned by 90 degrees.
                    if (imgBitmap.getWidth() > imgBitmap.getHeight()) {
                        imgBitmap = SectionTwoFragment.RotateImageBitmap(imgBitmap, 90);
                    }
                    // The rounded-corner copy is the one written to disk, while addPhoto receives
                    // the unrounded bitmap for the thumbnail.
                    Bitmap bitmap = Imagehelpher.getRoundedCornerBitmap(imgBitmap, 10);
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 85, bytes);

                    File directory = getActivity().getDir("MDM_Inspection_Photos", Context.MODE_PRIVATE);
                    // The millisecond time gives each file its own name, which the thumbnail cross
                    // relies on to find its list entry.
                    fileName = "Image_" + System.currentTimeMillis() + ".jpg";
                    File pictureFile = new File(directory, fileName);
                    // SourcefilePath must be set before addPhoto, which stores it as the photo's
                    // path.
                    SourcefilePath = pictureFile.toString();
                    FileOutputStream outputStream = new FileOutputStream(pictureFile);
                    outputStream.write(bytes.toByteArray());
                    outputStream.flush();
                    outputStream.close();

                    addPhoto(imgBitmap);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lists the photo just saved at SourcefilePath under the current PhotoType and shows its
     * thumbnail in that type's strip. Each type takes one photo; its camera opens again when the
     * thumbnail's cross is tapped.
     */
    private void addPhoto(Bitmap thumbnail) {
        ImageView cameraButton;
        LinearLayout strip;
        if (PhotoType.equalsIgnoreCase(PHOTO_STAFF_PRESENCE)) {
            cameraButton = in_for_pic_for_absent;
            strip = ll_forImageAbsent;
        } else if (PhotoType.equalsIgnoreCase(PHOTO_STUDENTS_PRESENT)) {
            cameraButton = in_for_pic_for_present_student;
            strip = ll_forPrensntStudentImage;
        } else {
            cameraButton = in_for_pic_for_selfie;
            strip = ll_for_Selfie;
        }

        tbl_RandomInspectionWithKayakalpnSSupervisionPhotos photoData = new tbl_RandomInspectionWithKayakalpnSSupervisionPhotos();
        photoData.setPhotoPath(SourcefilePath);
        photoData.setDevice_Id(deviceID);
        photoData.setLatitude(String.valueOf(SchoolInspectionQuestionNewActivity.latitude));
        photoData.setLongitude(String.valueOf(SchoolInspectionQuestionNewActivity.longitude));
        photoData.setFileName(fileName);
        photoData.setPhotoType(PhotoType);
        photoData.setClickedAt(AddedOn);
        photoData.setIsFileSynced("false");
        // The photo is only listed here; it reaches the database when the inspection is saved.
        GlobleList.mGlobleListOfPics.add(photoData);

        // The disabled button keeps each type to one photo until its cross is tapped.
        cameraButton.setEnabled(false);

        RelativeLayout relativeLayout = new RelativeLayout(getActivity());
        ImageView imageView = new ImageView(getActivity());
        // A 150 px box holds a thumbnail scaled to 120x120.
        RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(150, 150);
        imageParams.setMargins(10, 10, 0, 0);
        imageView.setLayoutParams(imageParams);
        if (thumbnail != null) {
            imageView.setImageBitmap(Bitmap.createScaledBitmap(thumbnail, 120, 120, false));
        }
        relativeLayout.addView(imageView);
        // Child order is fixed: the image is child 0, the cross child 1 and the hidden path child
        // 2.
        relativeLayout.addView(getImageViewForCross(cameraButton));
        // The hidden path is child 2; the cross reads it from there.
        TextView pathView = new TextView(getActivity());
        pathView.setText(SourcefilePath);
        pathView.setVisibility(View.GONE);
        relativeLayout.addView(pathView);
        strip.addView(relativeLayout);
    }

    /**
     * The cross of a thumbnail: it deletes the file, removes the thumbnail and its list entry and
     * opens the camera of that type again.
     */
    private View getImageViewForCross(final ImageView cameraButton) {
        final ImageView imageViewForCross = new ImageView(getActivity());
        imageViewForCross.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        imageViewForCross.setImageResource(R.drawable.ic_cross);
        imageViewForCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cameraButton.setEnabled(true);
                RelativeLayout relativeLayout = (RelativeLayout) imageViewForCross.getParent();
                LinearLayout linearLayout = (LinearLayout) relativeLayout.getParent();
                // The path comes from the hidden child 2 of this thumbnail, not from the fields,
                // which may already describe a newer photo.
                String path = ((TextView) relativeLayout.getChildAt(2)).getText().toString();
                new File(path).delete();
                linearLayout.removeView(relativeLayout);
                for (int i = 0; i < GlobleList.mGlobleListOfPics.size(); i++) {
                    // Every entry with this path is removed; the file names are time based, so
                    // usually only one matches.
                    if (GlobleList.mGlobleListOfPics.get(i).getPhotoPath().equalsIgnoreCase(path)) {
                        GlobleList.mGlobleListOfPics.remove(i);
                        i--;
                    }
                }
            }
        });
        return imageViewForCross;
    }

    /**
     * Decodes the photo at currentPhotopath at about 600 px, crops it to a 600x600 square, stamps
     * the time and place on it and saves it as a JPEG; onPostExecute lists it.
     */
    private class CameraworkerThread extends AsyncTask<Void, Long, Object> {
        ProgressDialog progressDialog = null;
        private Context context;
        private String filestrpath;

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
            CameraEntity cameraEntity = new CameraEntity();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filestrpath, options);
            // Example: a 4000x3000 photo gives min(6, 5) = 5, which the decoder rounds down to a
            // power of two, 4, producing 1000x750. A photo under 600 px gives 0, and max makes
            // that 1.
            options.inSampleSize = Math.max(1, Math.min(options.outWidth / 600, options.outHeight / 600));
            options.inJustDecodeBounds = false;

            Bitmap decodedBitmap = null;
            try {
                decodedBitmap = BitmapFactory.decodeFile(filestrpath, options);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (decodedBitmap != null) {
                try {
                    // If cropping throws, the decoded bitmap is kept uncropped and still stamped.
                    decodedBitmap = SectionTwoFragment.cropAndScale(decodedBitmap, 600);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The copy is mutable, which Canvas needs in order to draw on it.
                Bitmap bitmap = Imagehelpher.getRoundedCornerBitmap(decodedBitmap, 10).copy(Bitmap.Config.ARGB_8888, true);
                Paint paint = new Paint();
                paint.setColor(Color.RED);
                paint.setTextSize(15);
                paint.setTextAlign(Paint.Align.CENTER);
                paint.setStyle(Paint.Style.FILL);
                Canvas canvas = new Canvas(bitmap);
                // The width of "yY" serves as a vertical offset, so the first line does not start
                // at the top edge.
                float textOffset = paint.measureText("yY");
                String time = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en")).format(new Date());
                canvas.drawText("Time :- " + time, 150, 50 + textOffset, paint);
                canvas.drawText("Latitude :- " + SchoolInspectionQuestionNewActivity.latitude, 150, 100 + textOffset, paint);
                canvas.drawText("Longitude :- " + SchoolInspectionQuestionNewActivity.longitude, 150, 150 + textOffset, paint);

                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 85, bytes);

                // This directory differs from the one that the thumbnail path writes to.
                File directory = getActivity().getDir("Aganwadi_Photos", Context.MODE_PRIVATE);
                fileName = "Image_" + System.currentTimeMillis() + ".jpg";
                File pictureFile = new File(directory, fileName);
                SourcefilePath = pictureFile.toString();
                cameraEntity.setBitmap(bitmap);
                cameraEntity.setFileName(fileName);
                cameraEntity.setFilePath(SourcefilePath);

                FileOutputStream outputStream = null;
                try {
                    outputStream = new FileOutputStream(pictureFile);
                    outputStream.write(bytes.toByteArray());
                    outputStream.flush();
                    outputStream.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // When decoding fails, the entity has no file name, so onPostExecute lists nothing.
            return cameraEntity;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            if (progressDialog != null) {
                // The dialog is dismissed before listing, whether or not the photo was saved.
                progressDialog.dismiss();
            }
            CameraEntity entity = (CameraEntity) o;
            // Only a photo that decoded and was saved is listed.
            if (entity.getFileName() != null && !entity.getFileName().equalsIgnoreCase("")) {
                addPhoto(entity.getBitmap());
            }
        }
    }
}
