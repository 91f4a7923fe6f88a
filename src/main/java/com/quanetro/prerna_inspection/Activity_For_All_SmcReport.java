/*
 * Shows, in a vertical list, the schools that the launching intent passes under "listofschool",
 * bound through the extra-curriculum adapter. Any exception while the screen is set up is printed,
 * and setup stops at that point. The up arrow acts like back.
 */
package com.quanetro.prerna_inspection;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanetro.prerna_inspection.Adopters.RecyclerView_For_View_Extra_Carriculum;
import com.quanetro.prerna_inspection.Entity.School_new;

import java.util.List;

public class Activity_For_All_SmcReport extends AppCompatActivity {
    RecyclerView ll_for_recyclerView;
    List<School_new> school_newList;
    Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__for__all__smc_report);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.smc_report1));
        try {
            bundle = getIntent().getExtras();
            if (bundle != null) {
                // The list is read only when the intent has extras; without them school_newList
                // stays null when it reaches the adapter.
                school_newList = (List<School_new>) getIntent().getSerializableExtra("listofschool");
            }

            ll_for_recyclerView = findViewById(R.id.ll_for_recyclerView);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            ll_for_recyclerView.setLayoutManager(linearLayoutManager);
            // A fixed size lets the RecyclerView skip measuring itself again when item contents
            // change.
            ll_for_recyclerView.setHasFixedSize(true);

            RecyclerView_For_View_Extra_Carriculum recyclerView_for_view_extra_carriculum = new RecyclerView_For_View_Extra_Carriculum(this, school_newList);
            ll_for_recyclerView.setAdapter(recyclerView_for_view_extra_carriculum);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Returns true for every menu item, so no item reaches the superclass handler; only home
        // has an effect.
        return true;
    }
}
