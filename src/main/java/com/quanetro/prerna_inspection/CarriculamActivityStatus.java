/*
 * Lists saved school activity records and their photos from the local database in one ListView,
 * and two radio buttons switch between records not yet sent to the server and records already
 * sent. Each load opens a DataSources connection, reads the records, and gives each record the
 * photo list stored under its SchActivity_ID. It then binds the matching adapter and closes the
 * connection. The not-sent list is loaded in onCreate if its button starts checked, and each list
 * is loaded again whenever its button becomes checked. An empty result shows a toast and still
 * binds a new adapter.
 */
package com.quanetro.prerna_inspection;

import android.app.FragmentManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.quanetro.prerna_inspection.Adopters.AdapterForNotSentDataInCarriculumActivitiesStatus;
import com.quanetro.prerna_inspection.Adopters.AdapterForSentDataInCarriculumActivitiesStatus;
import com.quanetro.prerna_inspection.Entity.App_SchoolActivityPhoto;
import com.quanetro.prerna_inspection.Entity.School_new;
import com.quanetro.prerna_inspection.ExceptionHandling.MyExceptionHandler;
import com.quanetro.prerna_inspection.datasources.DataSources;

import java.util.List;

public class CarriculamActivityStatus extends AppCompatActivity {
    RadioButton rb_NotSentactivityData;
    RadioButton rb_SentactivityData;
    ListView lv_activityData;
    RadioGroup rgactivityReport;
    List<School_new> getAllNotTransferedActivityData;
    List<School_new> getAllTransferedActivityData;
    /**
     * Photos queried by ActivityId alone, which is the first record's id; photos for each record
     * are attached to that record separately.
     */
    List<App_SchoolActivityPhoto> getphotonotsendList;
    List<App_SchoolActivityPhoto> getphotosendlist;
    FragmentManager fragmentManager = getFragmentManager();
    String photoPath;
    /**
     * SchActivity_ID of the first record in the list loaded last; it stays at its previous value,
     * "" on first load, when a loaded list is empty.
     */
    String ActivityId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carriculam_status);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.CarriculamActivityStatus));
        // Replaces the default handler for uncaught exceptions in the whole process, so from here
        // on, crashes on any thread go to MyExceptionHandler.
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(CarriculamActivityStatus.this));

        rb_NotSentactivityData = findViewById(R.id.rb_NotSentactivityData);
        rb_SentactivityData = findViewById(R.id.rb_SentactivityData);
        lv_activityData = findViewById(R.id.lv_activityData);

        // Runs only when the layout starts with this button checked; otherwise the list stays
        // empty until a radio button changes.
        if (rb_NotSentactivityData.isChecked()) {
            DataSources dataSources = new DataSources(CarriculamActivityStatus.this);
            dataSources.open();

            getAllNotTransferedActivityData = dataSources.getAllActivityDetailsDatasendsNotToServer();
            if (getAllNotTransferedActivityData != null && getAllNotTransferedActivityData.size() > 0) {
                // ActivityId changes only when rows exist; with an empty list, the photo query
                // below uses the earlier value.
                ActivityId = getAllNotTransferedActivityData.get(0).getSchActivity_ID();
            }

            getphotonotsendList = dataSources.getAllActivityDetailsPhotosDatasendNotToServer(ActivityId);
            // Attaches to each record the photos stored under that record's own SchActivity_ID;
            // for a record with no photos, setLstPhoto is not called.
            for (School_new school_new : getAllNotTransferedActivityData) {
                List<App_SchoolActivityPhoto> getphotolst = dataSources.getPhotosBySchActivity_TypeID(school_new.getSchActivity_ID());
                if (getphotolst.size() > 0 && getphotolst != null) {
                    school_new.setLstPhoto(getphotolst);
                }
            }

            // Both branches bind the same adapter type and close the connection; the else branch
            // also shows a toast, so the ListView is bound again even when there is nothing to
            // list.
            if (getAllNotTransferedActivityData != null && getAllNotTransferedActivityData.size() > 0) {
                AdapterForNotSentDataInCarriculumActivitiesStatus adapterForNotSentDataInCarriculumActivitiesStatus = new AdapterForNotSentDataInCarriculumActivitiesStatus(CarriculamActivityStatus.this, getAllNotTransferedActivityData, getFragmentManager());
                lv_activityData.setVerticalScrollBarEnabled(false);
                lv_activityData.setAdapter(adapterForNotSentDataInCarriculumActivitiesStatus);
                dataSources.close();
            } else {
                Toast.makeText(CarriculamActivityStatus.this, getResources().getString(R.string.There_is_no_not_sent_file), Toast.LENGTH_SHORT).show();
                AdapterForNotSentDataInCarriculumActivitiesStatus adapterForNotSentDataInCarriculumActivitiesStatus = new AdapterForNotSentDataInCarriculumActivitiesStatus(CarriculamActivityStatus.this, getAllNotTransferedActivityData, getFragmentManager());
                lv_activityData.setVerticalScrollBarEnabled(false);
                lv_activityData.setAdapter(adapterForNotSentDataInCarriculumActivitiesStatus);
                dataSources.close();
            }
        }

        // Reloads the sent records each time this button becomes checked; when it is unchecked (b
        // false), nothing happens, since the other button's listener loads its own list.
        rb_SentactivityData.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b == true) {
                    DataSources dataSources = new DataSources(CarriculamActivityStatus.this);
                    dataSources.open();
                    getAllTransferedActivityData = dataSources.getAllActivityDetailsDatasendsToServer();
                    // Unlike the not-sent path, the photo queries and the photo loop for each
                    // record run only when the list has rows.
                    if (getAllTransferedActivityData != null && getAllTransferedActivityData.size() > 0) {
                        ActivityId = getAllTransferedActivityData.get(0).getSchActivity_ID();

                        getphotosendlist = dataSources.getAllActivityDetailsPhotosDatasendToServer(ActivityId);
                        for (School_new school_new : getAllTransferedActivityData) {
                            List<App_SchoolActivityPhoto> getphotolst = dataSources.getPhotosBySchActivity_TypeID(school_new.getSchActivity_ID());
                            if (getphotolst.size() > 0 && getphotolst != null) {
                                school_new.setLstPhoto(getphotolst);
                            }
                            // Built and set inside the loop, so one adapter is set for each record
                            // in turn; each is given the whole list, and the one set last stays.
                            AdapterForSentDataInCarriculumActivitiesStatus adapterForSentDataInCarriculumActivitiesStatus = new AdapterForSentDataInCarriculumActivitiesStatus(CarriculamActivityStatus.this, getAllTransferedActivityData, getFragmentManager());
                            lv_activityData.setVerticalScrollBarEnabled(false);
                            lv_activityData.setAdapter(adapterForSentDataInCarriculumActivitiesStatus);
                        }
                        dataSources.close();

                    } else {
                        Toast.makeText(CarriculamActivityStatus.this, getResources().getString(R.string.There_is_no_not_sent_file), Toast.LENGTH_SHORT).show();
                        // When the list is empty or null, a new adapter is still bound, so the
                        // ListView does not keep the adapter from the earlier list.
                        AdapterForSentDataInCarriculumActivitiesStatus adapterForSentDataInCarriculumActivitiesStatus = new AdapterForSentDataInCarriculumActivitiesStatus(CarriculamActivityStatus.this, getAllTransferedActivityData, getFragmentManager());
                        lv_activityData.setVerticalScrollBarEnabled(false);
                        lv_activityData.setAdapter(adapterForSentDataInCarriculumActivitiesStatus);
                        dataSources.close();
                    }
                }
            }
        });

        // Same reload as at start for the not-sent records. Photos are attached to each record
        // by its own SchActivity_ID.
        rb_NotSentactivityData.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b == true) {
                    DataSources dataSources = new DataSources(CarriculamActivityStatus.this);
                    dataSources.open();
                    getAllNotTransferedActivityData = dataSources.getAllActivityDetailsDatasendsNotToServer();
                    if (getAllNotTransferedActivityData != null && getAllNotTransferedActivityData.size() > 0) {
                        ActivityId = getAllNotTransferedActivityData.get(0).getSchActivity_ID();
                    }
                    getphotonotsendList = dataSources.getAllActivityDetailsPhotosDatasendNotToServer(ActivityId);
                    // This null check protects only the photo loop; with an empty list the loop
                    // simply does nothing.
                    if (getAllNotTransferedActivityData != null) {
                        for (School_new school_new : getAllNotTransferedActivityData) {
                            List<App_SchoolActivityPhoto> getphotolst = dataSources.getPhotosBySchActivity_TypeID(school_new.getSchActivity_ID());
                            if (getphotolst.size() > 0 && getphotolst != null) {
                                school_new.setLstPhoto(getphotolst);
                            }
                        }
                    }
                    if (getAllNotTransferedActivityData != null && getAllNotTransferedActivityData.size() > 0) {
                        AdapterForNotSentDataInCarriculumActivitiesStatus adapterForNotSentDataInCarriculumActivitiesStatus = new AdapterForNotSentDataInCarriculumActivitiesStatus(CarriculamActivityStatus.this, getAllNotTransferedActivityData, getFragmentManager());
                        lv_activityData.setVerticalScrollBarEnabled(false);
                        lv_activityData.setAdapter(adapterForNotSentDataInCarriculumActivitiesStatus);
                        dataSources.close();

                    } else {
                        Toast.makeText(CarriculamActivityStatus.this, getResources().getString(R.string.There_is_no_not_sent_file), Toast.LENGTH_SHORT).show();
                        AdapterForNotSentDataInCarriculumActivitiesStatus adapterForNotSentDataInCarriculumActivitiesStatus = new AdapterForNotSentDataInCarriculumActivitiesStatus(CarriculamActivityStatus.this, getAllNotTransferedActivityData, getFragmentManager());
                        lv_activityData.setVerticalScrollBarEnabled(false);
                        lv_activityData.setAdapter(adapterForNotSentDataInCarriculumActivitiesStatus);
                        dataSources.close();
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Consumes every menu item; only home has an effect.
        return true;
    }
}
