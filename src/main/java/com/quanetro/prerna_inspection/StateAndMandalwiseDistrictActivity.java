/*
 * Shows a welcome line with the stored person's first name, plus their designation with the saved
 * user's district name, and lists the districts held in the local database. The list comes from
 * one DataSources session in onCreate. The search icon opens a new session, replaces lstDistrict
 * with the name-filtered result and rebuilds the RecyclerView adapter around it.
 */
package com.quanetro.prerna_inspection;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanetro.prerna_inspection.Adopters.AdapterForDistrict;
import com.quanetro.prerna_inspection.Entity.District;
import com.quanetro.prerna_inspection.Registration_OTP_Login_Class.Entity.P02_Person;
import com.quanetro.prerna_inspection.Registration_OTP_Login_Class.Entity.User;
import com.quanetro.prerna_inspection.datasources.DataSources;

import java.util.ArrayList;
import java.util.List;

public class StateAndMandalwiseDistrictActivity extends AppCompatActivity {

    RecyclerView rv_DistrictList;
    TextView tv_no_of_school,tv_totalCount,tv_totalInspectCount,for_welcomepersonname,total_inspected_school ,forpersonpost,mobile2;
    EditText ed_districtName;
    ImageView iv_search;
    /**
     * Holds whatever the last load or search returned, so after a search it holds only the
     * matching districts.
     */
    List<District> lstDistrict=new ArrayList<>();
    User user1=new User();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_state_and_mandalwise_district);

        // Hides the action bar for this screen, so the welcome lines act as its header.
        getSupportActionBar().hide();

        rv_DistrictList=findViewById(R.id.rv_DistrictList);
        ed_districtName=findViewById(R.id.ed_districtName);
        iv_search=findViewById(R.id.iv_search);
        for_welcomepersonname=findViewById(R.id.for_welcomepersonname);
        forpersonpost=findViewById(R.id.forpersonpost);
        mobile2=findViewById(R.id.formobilenumber);

        DataSources dataSources=new DataSources(StateAndMandalwiseDistrictActivity.this);
        dataSources.open();
        lstDistrict= dataSources.getDistrict();
        user1= dataSources.getSA05Details();
        P02_Person p02_person= dataSources.select_P02_Person();
        dataSources.close();
        String personFirstName=p02_person.getPerson_FirstName();
        String designationName=p02_person.getPerson_DesignationName();
        // A null first name shows as "N/A" after the welcome label and a colon.
        for_welcomepersonname.setText(getResources().getString(R.string.welcome) + ":" + (personFirstName == null ? "N/A" : personFirstName));
        // When the designation is set, the text is the designation followed by the user's district
        // in parentheses, e.g. "Inspector" and "North" give "Inspector(North)". A null designation
        // shows "N/A".
        forpersonpost.setText(getResources().getString(R.string.welcome_post)+":"+(designationName!=null? designationName+"("+user1.getDistrict_Name()+")":"N/A"));

        // No adapter is attached when the table is empty, so the list stays blank until a search
        // returns rows.
        if (lstDistrict!=null && lstDistrict.size()>0)
        {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(StateAndMandalwiseDistrictActivity.this);
            AdapterForDistrict adapterForDistrict = new AdapterForDistrict(StateAndMandalwiseDistrictActivity.this, lstDistrict);
            rv_DistrictList.setLayoutManager(linearLayoutManager);
            rv_DistrictList.setHasFixedSize(true);
            rv_DistrictList.setAdapter(adapterForDistrict);
        }

        iv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only an exactly empty field is rejected with a toast; a field holding only
                // spaces is still sent to the query.
                if(ed_districtName.getText().toString().equalsIgnoreCase("")){
                    Toast.makeText(StateAndMandalwiseDistrictActivity.this, getResources().getString(R.string.EnterDistrictName), Toast.LENGTH_SHORT).show();
                }else {
                    DataSources dataSources=new DataSources(StateAndMandalwiseDistrictActivity.this);
                    dataSources.open();

                    if(!ed_districtName.getText().toString().equalsIgnoreCase(""))
                    {
                        // Overwrites the full list, and since an empty field is rejected above,
                        // the complete list cannot be shown again without reopening the screen.
                        lstDistrict=dataSources.getDistrictAccToName(ed_districtName.getText().toString());
                    }
                    dataSources.close();
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(StateAndMandalwiseDistrictActivity.this);
                    // A new layout manager and adapter are built for each search rather than
                    // updating the existing adapter's data.
                    AdapterForDistrict adapterForDistrict = new AdapterForDistrict(StateAndMandalwiseDistrictActivity.this, lstDistrict);
                    rv_DistrictList.setLayoutManager(linearLayoutManager);
                    rv_DistrictList.setHasFixedSize(true);
                    rv_DistrictList.setAdapter(adapterForDistrict);
                    adapterForDistrict.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
