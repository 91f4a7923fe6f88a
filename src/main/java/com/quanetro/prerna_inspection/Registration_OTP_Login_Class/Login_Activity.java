/*
 * Signs in a returning user: it checks a typed user ID and four-digit PIN, compares them with the
 * user record stored in the local database, and opens either the district-selection screen or the
 * dashboard, depending on whether any district rows are stored. When the stored record yields no
 * match (for instance, no user is stored yet) and a data connection exists, it instead loads the
 * entered credentials into the shared OTP object and passes it to a background access-token task.
 * A checkbox mirrors an Online/Offline choice into shared preferences, and the forgot-password
 * link sends the remembered mobile number, stored device ID and app signature hash to a background
 * OTP request. Creating the screen also loads the stored user and starts an update check.
 */
package com.quanetro.prerna_inspection.Registration_OTP_Login_Class;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.quanetro.prerna_inspection.DashBoard;
import com.quanetro.prerna_inspection.Entity.District;
import com.quanetro.prerna_inspection.Interface.LoginStatus;
import com.quanetro.prerna_inspection.OTP_SMS_Verification.AppSignatureHashHelper;
import com.quanetro.prerna_inspection.R;
import com.quanetro.prerna_inspection.Registration_OTP_Login_Class.Entity.OTP;
import com.quanetro.prerna_inspection.Registration_OTP_Login_Class.Entity.P02_Person;
import com.quanetro.prerna_inspection.Registration_OTP_Login_Class.Entity.User;
import com.quanetro.prerna_inspection.Registration_OTP_Login_Class.Thread.GetAccessTokenValue;
import com.quanetro.prerna_inspection.Registration_OTP_Login_Class.Thread.OTPGetThread;
import com.quanetro.prerna_inspection.Registration_OTP_Login_Class.Thread.ThreadIsUpdateAvailable;
import com.quanetro.prerna_inspection.StateAndMandalwiseDistrictActivity;
import com.quanetro.prerna_inspection.datasources.DataSources;
import com.quanetro.prerna_inspection.utility.AndroidUtils;

import java.nio.charset.Charset;
import java.util.List;

/**
 * Acts as the click listener for both the login button and the forgot-password text, so onClick
 * branches on the view ID.
 */
public class Login_Activity extends AppCompatActivity implements View.OnClickListener{

    EditText ed_ExistingUserName,ed_ExistingUserPassword;
    Button bt_Login;
    TextView tv_ForgetPassword,version_name;
    /**
     * UserMobileNo is fixed in onCreate and only read by the forgot-password path; CUG_No holds
     * the trimmed user ID from the latest login attempt.
     */
    String UserMobileNo,CUG_No;
    /**
     * Its checked state picks the offline login branch in onClick and is also written to
     * preferences on every toggle.
     */
    CheckBox cb_offline_work;
    /**
     * Encodes the string's platform-default bytes with Base64.DEFAULT, which ends the output with
     * a newline and wraps long output at 76 characters, so "abc" becomes "YWJj" followed by a
     * newline.
     */
    public static String base64Encode(String token)
    {
        byte[] asn = Base64.encode(token.getBytes(),Base64.DEFAULT);
        return new String(asn, Charset.forName("UTF-8"));

    }
    /**
     * The decoder skips line breaks, so output of base64Encode round-trips. The decoded bytes are
     * read as UTF-8, and malformed Base64 input makes Base64.decode throw
     * IllegalArgumentException.
     */
    public static String base64Decode(String token)
    {
        byte[] decodedBytes = Base64.decode(token.getBytes(), Base64.DEFAULT);
        return new String(decodedBytes, Charset.forName("UTF-8"));
    }

    /**
     * A single OTP instance is shared by the login and forgot-password paths, so fields set by one
     * path stay set when the other runs; after a login attempt, the pin and login name are still
     * present when a forgot-password request is sent.
     */
    OTP otp=new OTP();
    /**
     * Read once in onCreate. It supplies UserMobileNo and is the fallback source for CUG_No.
     */
    User SA05UserDetail;
    /**
     * user1 and p02_person1 are replaced by fresh database reads on every login click that passes
     * the field checks.
     */
    User user1=new User();
    P02_Person p02_person1=new P02_Person();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_screen);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

         ed_ExistingUserName=findViewById(R.id.ed_ExistingUserName);
         ed_ExistingUserPassword=findViewById(R.id.ed_ExistingUserPassword);
         cb_offline_work=findViewById(R.id.cb_offline_work);
         bt_Login=findViewById(R.id.bt_Login);
         tv_ForgetPassword=findViewById(R.id.tv_ForgetPassword);
         version_name=findViewById(R.id.version_name);

        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            // Shows a fixed localized label followed by the installed versionName.
            version_name.setText("\u0938\u0902\u0938\u094d\u0915\u0930\u0923 \u0915\u093e \u0928\u093e\u092e : "+ pInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // On failure only a stack trace is logged, and the label keeps whatever text the
            // layout gave it.
            e.printStackTrace();
        }catch(Exception ex)
        {

        }

        bt_Login.setOnClickListener(this);
        tv_ForgetPassword.setOnClickListener(this);

        // Each DataSources use in this class is bracketed by open and close around the reads it
        // needs.
        DataSources dataSources=new DataSources(getApplicationContext());
        dataSources.open();
        SA05UserDetail=dataSources.getSA05Details();
        dataSources.close();

        // The update check runs asynchronously on every creation and does not gate the stored-user
        // logic below.
        ThreadIsUpdateAvailable threadIsUpdateAvailable=new ThreadIsUpdateAvailable(this,getFragmentManager());
        threadIsUpdateAvailable.execute();

        // Prefers the stored login name as the mobile number; otherwise, when connected, it takes
        // the "PersonMobileNo" intent extra. With neither, UserMobileNo stays null, and
        // forgot-password later shows the wrong-number message.
        if(SA05UserDetail!=null && SA05UserDetail.getUser_LoginName()!=null && !SA05UserDetail.getUser_LoginName().equalsIgnoreCase("")){
            UserMobileNo=SA05UserDetail.getUser_LoginName();
        }
        else if(AndroidUtils.checkYourMobileDataConnection(getApplicationContext())==true)
        {
            if(getIntent().getExtras().getString("PersonMobileNo")!=null){
                if(getIntent().getExtras().getString("PersonMobileNo").equalsIgnoreCase("")){
                }
            }
            UserMobileNo=getIntent().getExtras().getString("PersonMobileNo");
        }
        // Each toggle commits synchronously, so the preference is written before the listener
        // returns. Until the first toggle, the "Offline Mode Enabled" key is not written here at
        // all.
        cb_offline_work.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
               if(cb_offline_work.isChecked())
                {
                    SharedPreferences offlinemodesharedpref = getSharedPreferences("Connection_Mode",MODE_PRIVATE);
                    SharedPreferences.Editor offlineeditor = offlinemodesharedpref.edit();
                    offlineeditor.putString("Offline Mode Enabled","Offline");
                    offlineeditor.commit();
                } else
                {
                    SharedPreferences offlinemodesharedpref = getSharedPreferences("Connection_Mode",MODE_PRIVATE);
                    SharedPreferences.Editor offlineeditor = offlinemodesharedpref.edit();
                    offlineeditor.putString("Offline Mode Enabled","Online");
                    offlineeditor.commit();
                }

            }

        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId())
        {
            case R.id.bt_Login :
                // Checks run in order (empty ID, then empty PIN, then PIN length not 4), and only
                // the first failure is flagged. Length is counted before trimming, so " 123"
                // passes this check but becomes "123" after the trim below.
                if (ed_ExistingUserName.getText().toString().equalsIgnoreCase(""))
                {
                    ed_ExistingUserName.requestFocus();
                    ed_ExistingUserName.setError(getResources().getString(R.string.User_Id));
                } else if (ed_ExistingUserPassword.getText().toString().equalsIgnoreCase(""))
                {
                    ed_ExistingUserPassword.requestFocus();
                    ed_ExistingUserPassword.setError(getResources().getString(R.string.Enter_Pin));
                }
                else if(ed_ExistingUserPassword.getText().toString().length()!=4)
                {
                    ed_ExistingUserPassword.requestFocus();
                    ed_ExistingUserPassword.setError(getResources().getString(R.string.Enter_four_digit_pin));
                } else
                {

                    DataSources dataSources = new DataSources(this);
                    dataSources.open();
                    user1 = dataSources.getSA05Details();
                    p02_person1=dataSources.select_P02_Person();
                    dataSources.close();

                    String Pass = ed_ExistingUserPassword.getText().toString().trim();
                    CUG_No = ed_ExistingUserName.getText().toString().trim();


                    // These checks apply only when the stored field is non-null. Both compare
                    // without regard to case, and a mismatch in either field shows the same
                    // message and ends the click.
                    if (user1 != null && user1.getUser_LoginName() != null && !CUG_No.equalsIgnoreCase(user1.getUser_LoginName())) {
                        Toast.makeText(this, getResources().getString(R.string.invalid_username_password), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (user1 != null && user1.getUser_Password() != null && !Pass.equalsIgnoreCase(user1.getUser_Password())) {
                        Toast.makeText(this, getResources().getString(R.string.invalid_username_password), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (CUG_No == null) {
                        if (SA05UserDetail != null && SA05UserDetail.getUser_LoginName() != null) {
                            CUG_No = SA05UserDetail.getUser_LoginName();
                        }
                    }
                    // The offline branch re-reads the record and needs both a stored login name
                    // and a stored password. Without them it asks for a first login with internet
                    // access.
                    if (cb_offline_work.isChecked()) {
                        DataSources dataSources1 = new DataSources(this);
                        dataSources1.open();
                        User user = dataSources1.getSA05Details();
                        P02_Person p02_person = dataSources1.select_P02_Person();
                        dataSources1.close();

                        if (user != null && user.getUser_LoginName() != null && user.getUser_Password() != null) {
                            // The user ID is compared trimmed, but the PIN is compared as typed.
                            if (user.getUser_LoginName().equalsIgnoreCase(ed_ExistingUserName.getText().toString().trim()) &&
                                    user.getUser_Password().equalsIgnoreCase(ed_ExistingUserPassword.getText().toString())) {
                                DataSources dataSources2 =new DataSources(Login_Activity.this);
                                dataSources2.open();
                                // The stored district list chooses the destination: a non-empty
                                // list opens StateAndMandalwiseDistrictActivity, and an empty or
                                // null list opens DashBoard.
                                List<District> districtList=dataSources2.getDistrict();
                                dataSources2.close();
                                if(districtList!=null && districtList.size()>0) {
                                    Intent intent = new Intent(Login_Activity.this, StateAndMandalwiseDistrictActivity.class);
                                    // The district screen takes name and designation from
                                    // p02_person1 (read at the start of this click), while the
                                    // dashboard branch below uses p02_person from this branch's
                                    // own read of the same table.
                                    intent.putExtra("userName", p02_person1.getPerson_FirstName());
                                    intent.putExtra("designation", p02_person1.getPerson_DesignationName());
                                    // NEW_TASK together with CLEAR_TASK makes the target the root
                                    // of a fresh task, so Back does not return to this login
                                    // screen.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                }else
                                {
                                    Intent intent = new Intent(Login_Activity.this, DashBoard.class);
                                    intent.putExtra("userName", p02_person.getPerson_FirstName());
                                    intent.putExtra("designation", p02_person.getPerson_DesignationName());
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);

                                }

                                // The offline notice appears after either destination is started.
                                Toast.makeText(getApplicationContext(), R.string.login_as_offline ,Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(this, R.string.invalid_username_password, Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(this, R.string.first_time_internet, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // A local match in online mode navigates the same way without any network
                        // call and without the offline notice.
                        if (user1 != null && user1.getUser_LoginName() != null && CUG_No.equalsIgnoreCase(user1.getUser_LoginName()) && Pass.equalsIgnoreCase(user1.getUser_Password())) {
                            DataSources dataSources2 =new DataSources(Login_Activity.this);
                            dataSources2.open();
                            List<District> districtList=dataSources2.getDistrict();
                            dataSources2.close();
                            if(districtList!=null && districtList.size()>0) {
                                Intent intent = new Intent(Login_Activity.this, StateAndMandalwiseDistrictActivity.class);
                                intent.putExtra("userName", p02_person1.getPerson_FirstName());
                                intent.putExtra("designation", p02_person1.getPerson_DesignationName());
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                            }else
                            {
                                Intent intent = new Intent(Login_Activity.this, DashBoard.class);
                                intent.putExtra("userName", p02_person1.getPerson_FirstName());
                                intent.putExtra("designation", p02_person1.getPerson_DesignationName());
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);

                            }
                        }
                        else  if (AndroidUtils.checkYourMobileDataConnection(getApplicationContext()) == true) {

                            // A PIN of four spaces passes the length check but trims to "", so
                            // nothing happens here and no message is shown.
                            if (Pass != null && !Pass.equalsIgnoreCase("") && CUG_No != null && !CUG_No.equalsIgnoreCase("")) {
                                // The typed user ID fills both the mobile number and the login
                                // name of the request.
                                otp.setPin(Pass);
                                otp.setUser_Mobile(CUG_No);
                                otp.setUser_LoginName(CUG_No);


                                DataSources dataSources3 = new DataSources(Login_Activity.this);
                                dataSources3.open();
                                // The static first-login flag becomes false only when a stored
                                // user exists and the user count is positive. The database is
                                // closed on both branches before the token task starts.
                                if (dataSources3.getSA05Details() != null) {
                                    int total_SA05_Count = 0;
                                    total_SA05_Count = dataSources3.getSA05_UserCount();
                                    dataSources3.close();
                                    if (total_SA05_Count > 0) {
                                        LoginStatus.IsFirstTimeLogin = false;
                                    } else
                                        LoginStatus.IsFirstTimeLogin = true;
                                } else {
                                    dataSources3.close();
                                    LoginStatus.IsFirstTimeLogin = true;
                                }


                                // The token request runs asynchronously, and this method returns
                                // right away. What follows depends on GetAccessTokenValue, which
                                // receives this activity and the populated OTP object.
                                GetAccessTokenValue getAccessTokenValue = new GetAccessTokenValue(Login_Activity.this, otp);
                                getAccessTokenValue.execute();
                            }
                        } else {
                            Toast.makeText(this, getResources().getString(R.string.no_internet_connectivity), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                break;

            case R.id.tv_ForgetPassword:
                // Requires a non-blank mobile number from onCreate. Without one, the wrong-number
                // message is shown even when online.
                if (UserMobileNo != null && !UserMobileNo.toString().trim().equalsIgnoreCase("") && otp!=null)
                {
                    if (AndroidUtils.checkYourMobileDataConnection(getApplicationContext()) == true) {

                        otp.setUser_Mobile(UserMobileNo.toString().trim());
                        // The user type is sent as "1". The device ID comes from the "DeviceID"
                        // preferences and is "" when no value has been saved.
                        otp.setSA10_UserType_Id("1");
                        SharedPreferences prefs = this.getSharedPreferences("DeviceID", MODE_PRIVATE);
                        String strdeviceid = prefs.getString("DeviceID","");

                        otp.setDevice_Id(strdeviceid);

                        AppSignatureHashHelper appSignatureHashHelper = new AppSignatureHashHelper(Login_Activity.this);
                        // The first signature hash returned by AppSignatureHashHelper is attached
                        // to the request.
                        otp.setHashCodeString(appSignatureHashHelper.getAppSignatures().get(0));
                        // Sends the populated OTP object to the background request under the "OTP"
                        // tag.
                        OTPGetThread otpGetThread = new OTPGetThread(Login_Activity.this, otp,"OTP");
                        otpGetThread.execute();
                    }
                    else {
                        Toast.makeText(Login_Activity.this, getResources().getString(R.string.no_internet_connectivity), Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(Login_Activity.this, getResources().getString(R.string.User_Mobile_No_is_Wrong), Toast.LENGTH_SHORT).show();
                }
                break;

        }
    }
    @Override
    public void onBackPressed()
    {
        // The superclass call finishes this activity, and the launcher-home intent then shows the
        // home screen rather than whatever activity was below.
        super.onBackPressed();

            Intent a = new Intent(Intent.ACTION_MAIN);
            a.addCategory(Intent.CATEGORY_HOME);
            a.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(a);

    }
}
