/*
 * Lists previously synced school inspections for a saved district, loaded once in onCreate. Two
 * SharedPreferences values drive it: the report area type picks the rural or the urban query on
 * DataSources, and the district id filters that query. The query runs between open and close on a
 * fresh DataSources. The resulting School list goes to RecyclerViewForListofBlockTown along with
 * the area type and fixed mode strings.
 */
package com.quanetro.prerna_inspection.InspectionNewWork;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanetro.prerna_inspection.Adopters.RecyclerViewForListofBlockTown;
import com.quanetro.prerna_inspection.Entity.School;
import com.quanetro.prerna_inspection.R;
import com.quanetro.prerna_inspection.datasources.DataSources;

import java.util.ArrayList;
import java.util.List;

public class AllSyncedOldReport extends AppCompatActivity{

    private RecyclerView recyclerView_for_ward_block;
    /**
     * Starts empty and is replaced by the query result for both the rural and the urban case,
     * whatever its name says.
     */
    private List<School> lstOfInspectedSchool_Rural =  new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_synced_old_report);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // getSupportActionBar returns null when the theme has no action bar, and these calls would
        // then throw.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.InspectionReport_old));
        recyclerView_for_ward_block = (RecyclerView) findViewById(R.id.recyclerView_for_ward_block);
        // Both values fall back to "0" when unset. A type that matches neither branch leaves the
        // RecyclerView with no adapter, so the screen stays empty.
        String reportType =getSharedPreferences("ReportAreaType", 0).getString("Type", "0");
        String DistrictId =getSharedPreferences("DistrictCode", 0).getString("DistrictId", "0");
        if (reportType.equalsIgnoreCase("GetSchoolInspectedCountRural"))
        {
            DataSources dataSources = new DataSources(this);
            dataSources.open();
            // Read before close, so the source is held open only for this one query.
            lstOfInspectedSchool_Rural = dataSources
                    .getRuralNonSynceddataFromtable("true", DistrictId);
            dataSources.close();
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
            recyclerView_for_ward_block.setLayoutManager(mLayoutManager);
            RecyclerViewForListofBlockTown mAdapter = new RecyclerViewForListofBlockTown(this, lstOfInspectedSchool_Rural
                    , "GetSchoolInspectedCountRural","Synced","GetOldInspection");
            recyclerView_for_ward_block.setAdapter(mAdapter);
            recyclerView_for_ward_block.setItemAnimator(new DefaultItemAnimator());
            mAdapter.notifyDataSetChanged();
        }
        else if (reportType.equalsIgnoreCase("GetSchoolInspectedCountUrban"))
        {
            DataSources dataSources = new DataSources(this);
            dataSources.open();
            lstOfInspectedSchool_Rural = dataSources
                    .getUrbanNonSynceddataFromtable("true",DistrictId);
            dataSources.close();
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
            recyclerView_for_ward_block.setLayoutManager(mLayoutManager);
            RecyclerViewForListofBlockTown mAdapter = new RecyclerViewForListofBlockTown(this, lstOfInspectedSchool_Rural
                    , "GetSchoolInspectedCountUrban","Synced","GetOldInspection");
            recyclerView_for_ward_block.setAdapter(mAdapter);
            recyclerView_for_ward_block.setItemAnimator(new DefaultItemAnimator());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:

                onBackPressed();
        }
        // No break or return follows onBackPressed, so the home case also reaches the superclass
        // call, whose result is what gets returned.
        return super.onOptionsItemSelected(item);
    }
}
