/*
 * Shows the KGBV schools of a district in a scrollable list and lets the user narrow it by UDISE
 * code or reload it by pulling down. onCreate reads the district code from the launching intent,
 * loads the schools and the signed-in person's name and post from the local DataSources store, and
 * then wires two listeners. The search button replaces the list with the schools matching the
 * typed code. The swipe-refresh listener reloads the full list for the user's own district. Each
 * of these builds a fresh adapter, so the rows shown are those of the last load that returned any;
 * taps on rows are handled by the adapter.
 */
package com.quanetro.prerna_inspection.InspectionKGBV_Work.Activities;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quanetro.prerna_inspection.Entity.School;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Adapter.AdaptorForSelectSchoolForKGBV;
import com.quanetro.prerna_inspection.R;
import com.quanetro.prerna_inspection.Registration_OTP_Login_Class.Entity.P02_Person;
import com.quanetro.prerna_inspection.Registration_OTP_Login_Class.Entity.User;
import com.quanetro.prerna_inspection.datasources.DataSources;

import java.util.ArrayList;
import java.util.List;

public class KGBV_SelectSchoolActivity extends AppCompatActivity {

    private RecyclerView RV_ChooseSchool;
    private SwipeRefreshLayout swip_refresh_layout;
    private EditText u_dias_code_mobile_no_search;
    private TextView for_welcomepersonname, forpersonpost;
    private ImageView iv_search;
    private TextView tv_or;
    private LinearLayout ll_u_Dias;

    /**
     * Schools of the district, loaded in onCreate and again on each refresh; search results go
     * into lstForSchool instead, so a search never overwrites this list.
     */
    private List<School> mListOfSelectSchool;
    /**
     * Set from the intent extra "DistrictCode" for the first load, then overwritten from shared
     * preferences before any search can run.
     */
    private String DistrictCode;
    private List<School> lstForSchool = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kgbv__select_school);
        findViewByIds();

        this.getSupportActionBar().setDisplayShowHomeEnabled(true);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setTitle(getResources().getString(R.string.KGBV_select_school));

        // Without extras DistrictCode stays null and is passed as null to the school query.
        Bundle Obj_bundle = this.getIntent().getExtras();
        if (Obj_bundle != null) {
            DistrictCode = Obj_bundle.getString("DistrictCode");
        }
        DataSources forsharepref = new DataSources(KGBV_SelectSchoolActivity.this);
        forsharepref.open();
        forsharepref.getSA05Details();
        forsharepref.close();

        // Any exception in the loading below, such as a null person or user record reaching its
        // getters, is printed; the header texts and list then stay unset while the rest of
        // onCreate still runs.
        try {
            DataSources dataSources = new DataSources(KGBV_SelectSchoolActivity.this);
            dataSources.open();
            mListOfSelectSchool = dataSources.getAllSchoolForKGBV(DistrictCode);

            P02_Person p02_person = dataSources.select_P02_Person();
            User user = dataSources.getSA05Details();
            dataSources.close();
            // A null first name shows "N/A" after the welcome text.
            for_welcomepersonname.setText(getResources().getString(R.string.welcome) + (p02_person.getPerson_FirstName() == null ? "N/A" : p02_person.getPerson_FirstName()));
            // Designation and district are joined as "Designation(District)"; when the designation
            // is null only "N/A" is shown, even if the district name is known.
            forpersonpost.setText(getResources().getString(R.string.welcome_post) + (p02_person.getPerson_DesignationName() != null ? p02_person.getPerson_DesignationName() + "(" + user.getDistrict_Name() + ")" : "N/A"));
            // A null or empty result leaves the RecyclerView without an adapter, so the screen
            // shows no rows.
            if (mListOfSelectSchool != null && mListOfSelectSchool.size() > 0) {
                LinearLayoutManager pinManager = new LinearLayoutManager(KGBV_SelectSchoolActivity.this);
                RV_ChooseSchool.setLayoutManager(pinManager);
                RV_ChooseSchool.setItemAnimator(new DefaultItemAnimator());
                AdaptorForSelectSchoolForKGBV adapter = new AdaptorForSelectSchoolForKGBV(KGBV_SelectSchoolActivity.this, mListOfSelectSchool);
                RV_ChooseSchool.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                RV_ChooseSchool.setHasFixedSize(true);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

        // The search below uses this value, key "DistrictId" in the "DistrictCode" preferences
        // file, or "0" when it was never stored, rather than the value from the intent.
        DistrictCode = getSharedPreferences("DistrictCode", Context.MODE_PRIVATE).getString("DistrictId", "0");
        //////////////////////udise/////////////////////////////////////
        iv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Input of only spaces counts as empty; other input is passed to the query
                // untrimmed.
                if (u_dias_code_mobile_no_search.getText().toString().trim().isEmpty()) {
                    Toast.makeText(KGBV_SelectSchoolActivity.this, getResources().getString(R.string.fill_udise_code), Toast.LENGTH_SHORT).show();
                    u_dias_code_mobile_no_search.requestFocus();
                    return;
                } else {
                    DataSources dataSources = new DataSources(KGBV_SelectSchoolActivity.this);
                    dataSources.open();
                    lstForSchool = dataSources.getAllSchoolsAccToUDISE_CODE(u_dias_code_mobile_no_search.getText().toString(), DistrictCode);
                    dataSources.close();

                    // When nothing matches, the previously shown list stays on screen and only the
                    // message appears.
                    if (lstForSchool != null && lstForSchool.size() > 0) {
                        LinearLayoutManager pinManager = new LinearLayoutManager(KGBV_SelectSchoolActivity.this);
                        RV_ChooseSchool.setLayoutManager(pinManager);
                        RV_ChooseSchool.setItemAnimator(new DefaultItemAnimator());
                        AdaptorForSelectSchoolForKGBV adapter = new AdaptorForSelectSchoolForKGBV(KGBV_SelectSchoolActivity.this, lstForSchool);
                        RV_ChooseSchool.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        RV_ChooseSchool.setHasFixedSize(true);
                    } else {
                        Toast.makeText(KGBV_SelectSchoolActivity.this, "कृपया यू डाईस चेक करें ", Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });

        // Pull-to-refresh reloads the full list using the district id from the stored user details
        // rather than DistrictCode, and keeps the current rows if that query returns none.
        swip_refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    DataSources dataSources = new DataSources(KGBV_SelectSchoolActivity.this);
                    dataSources.open();
                    User user = dataSources.getSA05Details();
                    mListOfSelectSchool = dataSources.getAllSchoolForKGBV(user.getDistrict_Id());
                    dataSources.close();

                    if (mListOfSelectSchool != null && mListOfSelectSchool.size() > 0) {
                        LinearLayoutManager pinManager = new LinearLayoutManager(KGBV_SelectSchoolActivity.this);
                        RV_ChooseSchool.setLayoutManager(pinManager);
                        RV_ChooseSchool.setItemAnimator(new DefaultItemAnimator());
                        AdaptorForSelectSchoolForKGBV adapter = new AdaptorForSelectSchoolForKGBV(KGBV_SelectSchoolActivity.this, mListOfSelectSchool);
                        RV_ChooseSchool.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        RV_ChooseSchool.setHasFixedSize(true);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
                // After one second, whether the reload succeeded or not, the search box is cleared
                // and the spinner stopped; without setRefreshing(false) the indicator would keep
                // spinning.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        u_dias_code_mobile_no_search.setText("");
                        swip_refresh_layout.setRefreshing(false);
                    }
                }, 1000);

            }
        });
    }

    /**
     * Must run after setContentView and before any text or listener is set, or those calls would
     * reach null fields.
     */
    private void findViewByIds() {
        RV_ChooseSchool = this.findViewById(R.id.RV_ChooseSchool);
        swip_refresh_layout = this.findViewById(R.id.swip_refresh_layout);
        for_welcomepersonname = this.findViewById(R.id.for_welcomepersonname);
        forpersonpost = this.findViewById(R.id.forpersonpost);
        u_dias_code_mobile_no_search = this.findViewById(R.id.u_dias_code_mobile_no_search);
        iv_search = this.findViewById(R.id.iv_search);
        ll_u_Dias = this.findViewById(R.id.ll_u_Dias);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the toolbar up arrow is acted on, by going back; every item is still reported as
        // handled.
        if (id == android.R.id.home) {
            this.onBackPressed();
        }
        return true;
    }
}
