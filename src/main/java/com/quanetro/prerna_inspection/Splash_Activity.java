/*
 * Starts the app. It keeps a launch counter and an API base URL in the "BaseUrl" preferences, and
 * starts GettingAppApiUrl when a mobile data connection is found and either the counter is zero or
 * the stored URL is empty. After DELAY milliseconds a posted task reads the locally saved user.
 * When the login name and password are both non-empty, it opens the district list if districts are
 * stored, or DashBoard if not. Otherwise it fetches the API URL again or shows a no-connectivity
 * snackbar. The handler field ties onCreate, onRestart and onDestroy together, since each of the
 * latter two clears its queue.
 */
package com.quanetro.prerna_inspection;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.snackbar.Snackbar;
import com.quanetro.prerna_inspection.Entity.District;
import com.quanetro.prerna_inspection.Registration_OTP_Login_Class.Entity.P02_Person;
import com.quanetro.prerna_inspection.Registration_OTP_Login_Class.Entity.User;
import com.quanetro.prerna_inspection.Registration_OTP_Login_Class.Login_Activity;
import com.quanetro.prerna_inspection.Registration_OTP_Login_Class.Thread.GettingAppApiUrl;
import com.quanetro.prerna_inspection.datasources.DataSources;
import com.quanetro.prerna_inspection.utility.AndroidUtils;
import com.quanetro.prerna_inspection.utility.DeviceInfo;

import java.util.List;
import java.util.TimerTask;

public class Splash_Activity extends AppCompatActivity  {
    //1000 means 1 Second
    public static int DELAY =2000;
    Button btn_sendBug;
    ConstraintLayout main;
    /**
     * Launch counter read from and written back to the "BaseUrl" preferences; only the value zero
     * triggers the first-run branch.
     */
    private int count = 0;
    private Handler handler;
    /**
     * Replaced inside the delayed task by the stored person record, whose first name and
     * designation are passed on as intent extras.
     */
    P02_Person p02_person1=new P02_Person();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        main=findViewById(R.id.main);
        String BaseUrl = "";
        SharedPreferences BaseUrlPref = getSharedPreferences("BaseUrl", Context.MODE_PRIVATE);
        BaseUrl = BaseUrlPref.getString("BASEURL", "");
        // On a first install both the counter (default 0) and BASEURL (default "") are missing, so
        // the first-run block and the empty-URL block below both run and each starts a
        // GettingAppApiUrl task.
        count = BaseUrlPref.getInt("Count", 0);
        if (count == 0) {
            count = count + 1;
            SharedPreferences.Editor baseUrlPrefsEditor = getSharedPreferences("BaseUrl", Context.MODE_PRIVATE).edit();
            baseUrlPrefsEditor.putString("BASEURL", "");
            // Storing 1 makes later launches skip this block, while the stored URL is reset to
            // empty in the same edit.
            baseUrlPrefsEditor.putInt("Count", count);
            baseUrlPrefsEditor.apply();
            baseUrlPrefsEditor.commit();
            if (AndroidUtils.checkYourMobileDataConnection(this)) {
                GettingAppApiUrl gettingAppApiUrl = new GettingAppApiUrl(Splash_Activity.this, 1);
                gettingAppApiUrl.execute();
            } else {
                Snackbar.make(main, getResources().getString(R.string.no_internet_connectivity), Snackbar.LENGTH_LONG).show();
            }
        }

        // Uses the value read before the reset above, so an empty or missing URL starts a fetch
        // here on any launch.
        if (null != BaseUrl && BaseUrl.equalsIgnoreCase(""))
        {
            if (AndroidUtils.checkYourMobileDataConnection(this)) {
                GettingAppApiUrl gettingAppApiUrl = new GettingAppApiUrl(Splash_Activity.this, 1);
                gettingAppApiUrl.execute();
            } else {
                Snackbar.make(main, getResources().getString(R.string.no_internet_connectivity), Snackbar.LENGTH_LONG).show();
            }
        }
        // Runs on every creation regardless of the branches above, and also creates the handler
        // that onDestroy and onRestart use.
        startDeviceAndSimRegistration();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        // Drops the pending delayed task so it cannot start another screen after this activity is
        // gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void startDeviceAndSimRegistration() {
        handler = new Handler();
        // The login check and navigation wait DELAY milliseconds (2000, two seconds) on the main
        // thread, so the splash layout stays on screen for that time.
        handler.postDelayed(new Runnable() {
            public void run() {
                DataSources dataSources = new DataSources(Splash_Activity.this);
                dataSources.open();
                User sA05_user_dbDatadbResponse= dataSources.getSA05Details();
                p02_person1=dataSources.select_P02_Person();
                dataSources.close();
                // A saved user counts as logged in only if the record exists and both login name
                // and password are non-null and non-empty.
                if (sA05_user_dbDatadbResponse != null &&
                        sA05_user_dbDatadbResponse.getUser_LoginName() != null && !sA05_user_dbDatadbResponse.getUser_LoginName().equalsIgnoreCase("") &&
                        sA05_user_dbDatadbResponse.getUser_Password() != null && !sA05_user_dbDatadbResponse.getUser_Password().equalsIgnoreCase("")) {

                    DataSources datasource = new DataSources(Splash_Activity.this);
                    datasource.open();
                    List<District> districts = datasource.getDistrict();
                    datasource.close();

                    // With at least one stored district the user goes to the district list; a null
                    // or empty list sends them to DashBoard.
                    if(districts!=null && districts.size()>0) {
                        Intent intent = new Intent(Splash_Activity.this, StateAndMandalwiseDistrictActivity.class);
                        intent.putExtra("userName",p02_person1.getPerson_FirstName());
                        intent.putExtra("designation",p02_person1.getPerson_DesignationName());
                        // NEW_TASK together with CLEAR_TASK empties the existing back stack, so
                        // Back from the next screen does not return to the splash.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }else {
                        Intent intent = new Intent(Splash_Activity.this, DashBoard.class);
                        intent.putExtra("userName",p02_person1.getPerson_FirstName());
                        intent.putExtra("designation",p02_person1.getPerson_DesignationName());
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }
                } else if (AndroidUtils.checkYourMobileDataConnection(Splash_Activity.this)) {
                    DeviceInfo deviceInfo = new DeviceInfo(Splash_Activity.this);
                    // With no usable saved login but a connection, the URL task starts with the
                    // single-argument constructor, unlike the mode-1 calls in onCreate.
                    GettingAppApiUrl gettingAppApiUrl = new GettingAppApiUrl(Splash_Activity.this);
                    gettingAppApiUrl.execute();

                } else {
                    Snackbar.make(main, getResources().getString(R.string.no_internet_connectivity), Snackbar.LENGTH_LONG).show();
                }
            }
        }, DELAY);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to a stopped splash recolours the system bars and cancels the pending task.
        // After DELAY it starts a fresh Splash_Activity and finishes this one, so the startup
        // checks run again from the beginning.
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        getWindow().setNavigationBarColor(getResources().getColor(R.color.colorPrimaryDark));
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            public void run() {
                Intent intent = new Intent(Splash_Activity.this, Splash_Activity.class);
                startActivity(intent);
                finish();
            }
        }, DELAY);
    }

    /**
     * TimerTask form of the delayed check, run on a timer thread. It sends a saved user to
     * Login_Activity instead of the district list or DashBoard.
     */
    class TimeToStartDeviceAndSimRegThread extends TimerTask {

        Context applicationContext;

        public TimeToStartDeviceAndSimRegThread(Context applicationContext) {
            this.applicationContext = applicationContext;
        }

        @Override
        public void run() {

            // Gives the timer thread a message queue; Looper.prepare throws if the same thread
            // already has one, so a second run on that thread fails here.
            Looper.prepare();
            DataSources dataSources = new DataSources(Splash_Activity.this);
            dataSources.open();
            User sA05_user_dbDatadbResponse= dataSources.getSA05Details();
            dataSources.close();
            if (sA05_user_dbDatadbResponse != null &&
                    sA05_user_dbDatadbResponse.getUser_LoginName() != null && !sA05_user_dbDatadbResponse.getUser_LoginName().equalsIgnoreCase("") &&
                    sA05_user_dbDatadbResponse.getUser_Password() != null && !sA05_user_dbDatadbResponse.getUser_Password().equalsIgnoreCase("")) {

                Intent intent = new Intent(Splash_Activity.this, Login_Activity.class);
                startActivity(intent);

            }else if(AndroidUtils.checkYourMobileDataConnection(Splash_Activity.this)) {
                DeviceInfo deviceInfo = new DeviceInfo(Splash_Activity.this);
                GettingAppApiUrl gettingAppApiUrl = new GettingAppApiUrl(Splash_Activity.this);
                gettingAppApiUrl.execute();

            }else {

                Snackbar.make(main, getResources().getString(R.string.no_internet_connectivity), Snackbar.LENGTH_LONG).show();
            }
        }
    }
}
