package com.quanetro.prerna_inspection.Registration_OTP_Login_Class;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.quanetro.prerna_inspection.R;
import com.quanetro.prerna_inspection.utility.AndroidUtils;

/**
 * Asks a device with no stored user for the officer's 10-digit mobile number and opens
 * Login_Activity with it in the extra "PersonMobileNo"; Login_Activity uses that number to request
 * the OTP for setting the PIN. Reached after device registration and from DashBoard's switch-user
 * menu. The number is also kept in the "PersonMobile" preferences and shown again next time.
 */
public class UserLoginWithMobileNo extends AppCompatActivity {

    EditText ed_MobileNo;
    Button bt_Next;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_login_with_mobile_no);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        ed_MobileNo = findViewById(R.id.ed_MobileNo);
        bt_Next = findViewById(R.id.bt_Next);

        SharedPreferences sharedPrefMobile = getSharedPreferences("PersonMobile", MODE_PRIVATE);
        ed_MobileNo.setText(sharedPrefMobile.getString("PersonMobile", ""));

        bt_Next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mobileNo = ed_MobileNo.getText().toString().trim();
                // A mobile number is exactly ten digits.
                if (mobileNo.length() != 10 || !mobileNo.matches("[0-9]+")) {
                    ed_MobileNo.requestFocus();
                    ed_MobileNo.setError(getResources().getString(R.string.User_Mobile_No_is_Wrong));
                    return;
                }
                // The first login and the PIN request both need the server.
                if (!AndroidUtils.checkYourMobileDataConnection(UserLoginWithMobileNo.this)) {
                    Toast.makeText(UserLoginWithMobileNo.this, getResources().getString(R.string.no_internet_connectivity), Toast.LENGTH_SHORT).show();
                    return;
                }

                SharedPreferences.Editor editorMobile = getSharedPreferences("PersonMobile", MODE_PRIVATE).edit();
                editorMobile.putString("PersonMobile", mobileNo);
                editorMobile.commit();

                Intent intent = new Intent(UserLoginWithMobileNo.this, Login_Activity.class);
                intent.putExtra("PersonMobileNo", mobileNo);
                startActivity(intent);
                finish();
            }
        });
    }
}
