package com.quanetro.prerna_inspection;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanetro.prerna_inspection.Adopters.RecyclerViewAdopterForTotalSchool;
import com.quanetro.prerna_inspection.Entity.Block;
import com.quanetro.prerna_inspection.Entity.School;
import com.quanetro.prerna_inspection.Entity.Town;
import com.quanetro.prerna_inspection.datasources.DataSources;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the stored schools (tbl_all_School) of the district: rural schools by block or urban
 * schools by town, or the schools of one UDISE code. A tap on a school opens its details screen,
 * or, when started with the extra SMC_Login "SMC", the SMC activity photo screen.
 */
public class AllSchoolsActivity extends AppCompatActivity {

    private TextView tv_district, tv_block_town_label, tv_school_count, tv_no_school;
    private RadioGroup rg_area_type;
    private RadioButton rb_rural, rb_urban;
    private Spinner sp_block_town;
    private EditText et_udise;
    private Button btn_search_udise;
    private RecyclerView rv_all_schools;

    private Bundle bundle;
    private String DistrictCode = "";
    private String mSMC_Login = "";
    /**
     * "R" or "U"; chosen with the radio group and handed to the adapter.
     */
    private String AreaType = "R";
    private List<Block> lstBlock = new ArrayList<>();
    private List<Town> lstTown = new ArrayList<>();
    private List<School> lstSchool = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_schools);
        findViewByIds();

        bundle = getIntent().getExtras();
        if (bundle != null) {
            DistrictCode = bundle.getString("DistrictCode");
            mSMC_Login = bundle.getString("SMC_Login");
        }
        // The SMC card passes no district, so the district chosen last is read from the
        // preferences, as the other screens of the district do.
        if (DistrictCode == null || DistrictCode.equalsIgnoreCase("")) {
            SharedPreferences sp = getSharedPreferences("DistrictCode", MODE_PRIVATE);
            DistrictCode = sp.getString("DistrictId", "0");
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        if (mSMC_Login != null && mSMC_Login.equalsIgnoreCase("SMC")) {
            getSupportActionBar().setTitle(getResources().getString(R.string.SMC));
        } else {
            getSupportActionBar().setTitle(getResources().getString(R.string.total_schools));
        }

        DataSources dataSources = new DataSources(this);
        dataSources.open();
        String districtName = dataSources.getDistrictName(DistrictCode);
        dataSources.close();
        tv_district.setText(districtName == null || districtName.equalsIgnoreCase("") ? "N/A" : districtName);

        rg_area_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_urban) {
                    AreaType = "U";
                } else {
                    AreaType = "R";
                }
                fillBlockTownSpinner();
            }
        });

        sp_block_town.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is "--चुनें--" and lists every school of the area type; any other
                // position lists the schools of that block (rural) or town (urban).
                DataSources ds = new DataSources(AllSchoolsActivity.this);
                ds.open();
                if (position == 0) {
                    lstSchool = ds.getAllSchool(AreaType, DistrictCode);
                } else if (AreaType.equalsIgnoreCase("R")) {
                    lstSchool = ds.getAllSchoolAcctoBlockId(lstBlock.get(position - 1).getBlock_ID());
                } else {
                    lstSchool = ds.getAllSchoolAcctoTownId(lstTown.get(position - 1).getTown_ID());
                }
                ds.close();
                bindSchoolList(lstSchool, "No", null);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        btn_search_udise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String udise = et_udise.getText().toString().trim();
                if (udise.equalsIgnoreCase("")) {
                    et_udise.setError(getResources().getString(R.string.fill_udise_code));
                    return;
                }
                DataSources ds = new DataSources(AllSchoolsActivity.this);
                ds.open();
                List<School> lstUdiseSchool = ds.getSchoolDetailAccToUDISE(udise, DistrictCode);
                ds.close();
                if (lstUdiseSchool == null || lstUdiseSchool.size() == 0) {
                    Toast.makeText(AllSchoolsActivity.this, getResources().getString(R.string.nodatafound), Toast.LENGTH_SHORT).show();
                }
                // The UDISE query does not read the UDISE column back, so the rows show the code
                // that was searched.
                bindSchoolList(lstUdiseSchool, "Yes", udise);
            }
        });

        // Checking the rural button fires the listener above, which fills the block spinner; the
        // spinner's first selection then fills the list.
        rb_rural.setChecked(true);
    }

    public void findViewByIds() {
        tv_district = findViewById(R.id.tv_district);
        rg_area_type = findViewById(R.id.rg_area_type);
        rb_rural = findViewById(R.id.rb_rural);
        rb_urban = findViewById(R.id.rb_urban);
        tv_block_town_label = findViewById(R.id.tv_block_town_label);
        sp_block_town = findViewById(R.id.sp_block_town);
        et_udise = findViewById(R.id.et_udise);
        btn_search_udise = findViewById(R.id.btn_search_udise);
        tv_school_count = findViewById(R.id.tv_school_count);
        tv_no_school = findViewById(R.id.tv_no_school);
        rv_all_schools = findViewById(R.id.rv_all_schools);
    }

    /**
     * Fills the spinner with the district's blocks (rural) or towns (urban), after a leading
     * "--चुनें--" entry that stands for all of them.
     */
    private void fillBlockTownSpinner() {
        List<String> names = new ArrayList<>();
        names.add(getResources().getString(R.string.select));
        DataSources ds = new DataSources(this);
        ds.open();
        if (AreaType.equalsIgnoreCase("R")) {
            tv_block_town_label.setText(getResources().getString(R.string.block));
            lstBlock = ds.getBlockList_for_school(DistrictCode);
            for (Block block : lstBlock) {
                names.add(block.getBlock_Name());
            }
        } else {
            tv_block_town_label.setText(getResources().getString(R.string.town));
            lstTown = ds.getTownList_for_school(DistrictCode);
            for (Town town : lstTown) {
                names.add(town.getTown_Name());
            }
        }
        ds.close();
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // A new adapter makes the spinner report position 0 on its next layout, so the list of
        // the whole area type is loaded by the selection listener.
        sp_block_town.setAdapter(adapter);
    }

    /**
     * Shows the schools with RecyclerViewAdopterForTotalSchool. In SMC mode the adapter gets the
     * SMC login so a tap opens ImageShowActivity; otherwise a tap opens School_Details_Activity.
     * UDISE is "Yes" only for a UDISE search, and UdiseCode is then the searched code.
     */
    private void bindSchoolList(List<School> schools, String UDISE, String UdiseCode) {
        if (schools == null) {
            schools = new ArrayList<>();
        }
        tv_school_count.setText(getResources().getString(R.string.total_schools) + " : " + schools.size());
        if (schools.size() == 0) {
            tv_no_school.setVisibility(View.VISIBLE);
        } else {
            tv_no_school.setVisibility(View.GONE);
        }
        RecyclerViewAdopterForTotalSchool adapter;
        if (mSMC_Login != null && mSMC_Login.equalsIgnoreCase("SMC")) {
            adapter = new RecyclerViewAdopterForTotalSchool(this, schools, AreaType, null, "", "", "", "", UDISE, UdiseCode, mSMC_Login);
        } else {
            adapter = new RecyclerViewAdopterForTotalSchool(this, schools, AreaType, null, "", "", "", "", UDISE, UdiseCode);
        }
        rv_all_schools.setLayoutManager(new LinearLayoutManager(this));
        rv_all_schools.setItemAnimator(new DefaultItemAnimator());
        rv_all_schools.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
