package com.quanetro.prerna_inspection.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanetro.prerna_inspection.Adopters.RecyclerViewForListofBlockTown;
import com.quanetro.prerna_inspection.Entity.School;
import com.quanetro.prerna_inspection.R;
import com.quanetro.prerna_inspection.datasources.DataSources;

import java.util.ArrayList;
import java.util.List;

/**
 * A tab of AllSyncedandNonSyncedReport: the blocks (rural) or towns (urban) of the district whose
 * inspections are sent or not sent to the server, one row each with its count. The area type and
 * the district come from the "ReportAreaType" and "DistrictCode" preferences that
 * AllInspectedSchool writes before opening the report.
 */
abstract class BlockTownListFragment extends Fragment {

    private RecyclerView recyclerView_for_ward_block;
    private TextView tv_no_data;
    private List<School> lstOfInspectedSchool = new ArrayList<>();
    /** The IsSynced value of the rows listed, and the adapter's mode for them. */
    private final String isSynced;
    private final String syncMode;

    BlockTownListFragment(String isSynced, String syncMode) {
        this.isSynced = isSynced;
        this.syncMode = syncMode;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_non_synced_data, container, false);
        recyclerView_for_ward_block = rootView.findViewById(R.id.recyclerView_for_ward_block);
        tv_no_data = rootView.findViewById(R.id.tv_no_data);

        String reportType = getActivity().getSharedPreferences("ReportAreaType", Context.MODE_PRIVATE).getString("Type", "0");
        String DistrictId = getActivity().getSharedPreferences("DistrictCode", Context.MODE_PRIVATE).getString("DistrictId", "0");

        // Rows of tbl_RandomInspectionWithKayakalpnSSupervision with this tab's IsSynced value,
        // grouped by block for rural and by town for urban.
        DataSources dataSources = new DataSources(getActivity());
        dataSources.open();
        if (reportType.equalsIgnoreCase("GetSchoolInspectedCountRural")) {
            lstOfInspectedSchool = dataSources.getRuralNonSynceddataFromtableNew(isSynced, DistrictId);
        } else if (reportType.equalsIgnoreCase("GetSchoolInspectedCountUrban")) {
            lstOfInspectedSchool = dataSources.getUrbanNonSynceddataFromtableNew(isSynced, DistrictId);
        }
        dataSources.close();

        if (lstOfInspectedSchool != null && lstOfInspectedSchool.size() > 0) {
            tv_no_data.setVisibility(View.GONE);
            recyclerView_for_ward_block.setVisibility(View.VISIBLE);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            recyclerView_for_ward_block.setLayoutManager(mLayoutManager);
            // "NotSynced" gives every row its individual send button; "Synced" rows have none.
            RecyclerViewForListofBlockTown mAdapter = new RecyclerViewForListofBlockTown(getActivity(), lstOfInspectedSchool, reportType, syncMode);
            recyclerView_for_ward_block.setAdapter(mAdapter);
            recyclerView_for_ward_block.setItemAnimator(new DefaultItemAnimator());
            mAdapter.notifyDataSetChanged();
        } else {
            recyclerView_for_ward_block.setVisibility(View.GONE);
            tv_no_data.setVisibility(View.VISIBLE);
        }
        return rootView;
    }
}
