/*
 * Shows the first two parts of an inspection report, staff attendance and enrollment, as two
 * vertical lists, and moves on to the third part on request. When its view is created it reads the
 * two answer lists that KGBV_InspectionReportActivity keeps in static fields, so that activity
 * must fill them before this fragment is shown. Each non-null list gets its own adapter. The next
 * button swaps PartThreeReportFragment into the same container and keeps this fragment on the back
 * stack.
 */
package com.quanetro.prerna_inspection.InspectionKGBV_Work.KGBV_Report.ReportFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.Tbl_KGBVInspEnrollmentSection2;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.Tbl_KGBVInspStaffAttendanceSection1;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.KGBV_Report.AdapterForPartOneReport;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.KGBV_Report.AdapterForPartTwoReport;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.KGBV_Report.KGBV_InspectionReportActivity;
import com.quanetro.prerna_inspection.R;

import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class OneAndTwoSecReportFragment extends Fragment {

    /**
     * These hold the same list objects as the activity's static fields, because Java assignment
     * shares the reference rather than copying the list.
     */
    private List<Tbl_KGBVInspStaffAttendanceSection1> lstSec1Answer;
    private List<Tbl_KGBVInspEnrollmentSection2> lstSec2Answer;
    private TextView tv_part1, tv_part2;
    private RecyclerView recycler_part1, recycler_part2;
    Button btn_next;
    EditText et_for_focus;

    public OneAndTwoSecReportFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_one_and_two_sec_report, container, false);

        // Binds the view fields before anything below touches recycler_part1, recycler_part2 or
        // btn_next.
        findViewById(view);


        lstSec1Answer = KGBV_InspectionReportActivity.lstSec1Answer;
        lstSec2Answer = KGBV_InspectionReportActivity.lstSec2Answer;


        // A null list leaves the first RecyclerView with no adapter or layout manager, so that
        // section stays blank. An empty list gets an adapter with no rows.
        if (lstSec1Answer != null) {
            AdapterForPartOneReport adapterForPartOneReport = new AdapterForPartOneReport(getActivity(), lstSec1Answer);
            recycler_part1.setLayoutManager(new LinearLayoutManager(getActivity()));
            recycler_part1.setHasFixedSize(true);
            recycler_part1.setAdapter(adapterForPartOneReport);
        }

        // The same rule applies to the enrollment list in the second RecyclerView.
        if (lstSec2Answer != null) {
            AdapterForPartTwoReport adapterForPartOneReport = new AdapterForPartTwoReport(getActivity(), lstSec2Answer);
            recycler_part2.setLayoutManager(new LinearLayoutManager(getActivity()));
            recycler_part2.setHasFixedSize(true);
            recycler_part2.setAdapter(adapterForPartOneReport);
        }

        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PartThreeReportFragment partThreeReportFragment = new PartThreeReportFragment();
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                // Replaces whatever is in ll_Parent_KGBV_main_report. Because the transaction is
                // added to the back stack, pressing back returns to this fragment.
                transaction.replace(R.id.ll_Parent_KGBV_main_report,partThreeReportFragment);
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });

        return view;
    }

    /**
     * Looks up each view by id in the inflated layout, so it must run after inflation and before
     * the fields are used.
     */
    private void findViewById(View view) {
        tv_part1 = view.findViewById(R.id.tv_part1);
        tv_part2 = view.findViewById(R.id.tv_part2);
        recycler_part1 = view.findViewById(R.id.recycler_part1);
        recycler_part2 = view.findViewById(R.id.recycler_part2);
        btn_next = view.findViewById(R.id.btn_next);
        et_for_focus = view.findViewById(R.id.et_for_focus);
    }

}
