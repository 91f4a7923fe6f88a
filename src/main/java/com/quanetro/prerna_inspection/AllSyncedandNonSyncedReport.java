/*
 * Shows two tabs over a ViewPager whose pages come from an adapter built with a list of two
 * labels. The first tab is titled as reports not yet sent to the server and the second as reports
 * sent. Tapping a tab moves the pager, and swiping the pager moves the highlighted tab, so the two
 * stay in step. positionfortab records the last tapped tab, but it is read only once, before any
 * tap can happen, so the screen always opens on the first page.
 */
package com.quanetro.prerna_inspection;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quanetro.prerna_inspection.Adopters.AdapterForViewPager;

import java.util.ArrayList;
import java.util.List;

public class AllSyncedandNonSyncedReport extends AppCompatActivity {
    TabLayout tabLayout;
    ViewPager viewpager;
    List<String> listfortab;
    int positionfortab = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_syncedand_non_synced_report);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        getSupportActionBar().setTitle(getResources().getString(R.string.vidyalaya_nirikshan_report));
        tabLayout = findViewById(R.id.tablayout1);
        viewpager = findViewById(R.id.viewpager);
        listfortab = new ArrayList<>();
        // Two entries, one for each tab added below; this list goes to the pager adapter, while
        // the visible tab titles are set on the tabs themselves.
        listfortab.add("Synced Data");
        listfortab.add("Non-synced Data");
        tabLayout.addTab(tabLayout.newTab().setText("सर्वर पर नहीं भेजे गये रिपोर्ट"));
        tabLayout.addTab(tabLayout.newTab().setText("सर्वर पर भेजे गये रिपोर्ट"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.white));
        tabLayout.setTabTextColors(ColorStateList.valueOf(getResources().getColor(R.color.white)));


        AdapterForViewPager adapterForViewPager = new AdapterForViewPager(this, listfortab, getSupportFragmentManager());
        viewpager.setAdapter(adapterForViewPager);
        adapterForViewPager.notifyDataSetChanged();
        // Passes pager swipes to the tab strip so the highlighted tab follows the current page.
        viewpager.setOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Turns the pager to the index of the tapped tab and keeps that index in
                // positionfortab.
                viewpager.setCurrentItem(tab.getPosition());
                positionfortab = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        viewpager.setCurrentItem(positionfortab);
    }

    @Override
    public void onBackPressed() {
        // finish() runs before the default back handling, and both end this activity.
        finish();
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Home is handled above, and every item, home included, is then also passed to the
        // superclass.
        return super.onOptionsItemSelected(item);
    }
}
