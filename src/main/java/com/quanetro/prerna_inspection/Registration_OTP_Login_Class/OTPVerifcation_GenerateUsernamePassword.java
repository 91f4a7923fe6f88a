/*
 * Runs a two-step check on one screen. The Verify listener compares the typed code with the
 * OTP_Number in the intent's OTP object, and only a match reveals the PIN fields. The Submit
 * listener then validates the PIN pair and the network, writes the PIN into that same object and
 * hands it to SyncingToSend_OTP_Pin with a blocking progress dialog. The OTP object read in
 * onCreate is the state shared by both listeners and by onBackPressed.
 */
package com.quanetro.prerna_inspection.Registration_OTP_Login_Class;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.quanetro.prerna_inspection.R;
import com.quanetro.prerna_inspection.Registration_OTP_Login_Class.Entity.OTP;
import com.quanetro.prerna_inspection.Registration_OTP_Login_Class.SyncingThread.SyncingToSend_OTP_Pin;
import com.quanetro.prerna_inspection.utility.AndroidUtils;

/**
 * Forgot-PIN screen, opened by OTPGetThread with the server's SendOTP reply in the extra
 * "OtpObject". The officer first types the OTP received by SMS, which must equal the reply's
 * OTP_Number; then the new 4-digit PIN, twice. The PIN is set on the OTP object and sent with
 * SyncingToSend_OTP_Pin ("Register"), which stores it and goes back to Login_Activity.
 */
public class OTPVerifcation_GenerateUsernamePassword extends AppCompatActivity {

    TextView tv_OTPSentTo;
    EditText ed_OTP, ed_NewPin, ed_ConfirmPin;
    Button bt_VerifyOTP, bt_Submit;
    LinearLayout ll_for_pin;

    OTP otp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otpverifcation__generate_username_password);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        tv_OTPSentTo = findViewById(R.id.tv_OTPSentTo);
        ed_OTP = findViewById(R.id.ed_OTP);
        bt_VerifyOTP = findViewById(R.id.bt_VerifyOTP);
        ll_for_pin = findViewById(R.id.ll_for_pin);
        ed_NewPin = findViewById(R.id.ed_NewPin);
        ed_ConfirmPin = findViewById(R.id.ed_ConfirmPin);
        bt_Submit = findViewById(R.id.bt_Submit);

        // Every later step reads this object: both click listeners and onBackPressed use it.
        otp = (OTP) getIntent().getSerializableExtra("OtpObject");
        if (otp.getUser_Mobile() != null) {
            // The label is set only when the reply carries a mobile number; otherwise the layout's
            // own text stays.
            tv_OTPSentTo.setText("ओ.टी.पी. भेजा गया: " + otp.getUser_Mobile());
        }

        bt_VerifyOTP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String enteredOtp = ed_OTP.getText().toString().trim();
                // A blank entry, including spaces only since it is trimmed, is flagged as empty
                // rather than as a wrong OTP.
                if (enteredOtp.equalsIgnoreCase("")) {
                    ed_OTP.requestFocus();
                    ed_OTP.setError(getResources().getString(R.string.empty));
                    return;
                }
                // Both sides are trimmed and compared case-sensitively, so a typed "4821" matches
                // a stored " 4821 "; a reply without an OTP_Number rejects every entry.
                if (otp.getOTP_Number() == null || !enteredOtp.equals(otp.getOTP_Number().trim())) {
                    ed_OTP.requestFocus();
                    ed_OTP.setError("गलत ओ.टी.पी.");
                    return;
                }
                // The OTP is right: it cannot be changed any more and the PIN fields open.
                ed_OTP.setEnabled(false);
                // Hiding Verify and disabling the field keep the check from running again once it
                // has passed.
                bt_VerifyOTP.setVisibility(View.GONE);
                ll_for_pin.setVisibility(View.VISIBLE);
                ed_NewPin.requestFocus();
            }
        });

        bt_Submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pin = ed_NewPin.getText().toString().trim();
                String confirmPin = ed_ConfirmPin.getText().toString().trim();
                // Length is counted after trimming, so " 1234 " is accepted as "1234"; any other
                // length stops here with nothing sent.
                if (pin.length() != 4) {
                    ed_NewPin.requestFocus();
                    ed_NewPin.setError(getResources().getString(R.string.Enter_four_digit_pin));
                    return;
                }
                // The confirm field must equal the trimmed PIN exactly; on a mismatch nothing is
                // sent.
                if (!confirmPin.equals(pin)) {
                    ed_ConfirmPin.requestFocus();
                    ed_ConfirmPin.setError("पिन मेल नहीं खाता");
                    return;
                }
                // This is checked before setPin, so being offline leaves the OTP object without
                // the new PIN.
                if (!AndroidUtils.checkYourMobileDataConnection(OTPVerifcation_GenerateUsernamePassword.this)) {
                    Toast.makeText(OTPVerifcation_GenerateUsernamePassword.this, getResources().getString(R.string.no_internet_connectivity), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The PIN is stored in the same OTP object that came from the server, and the sync
                // task receives that object with the PIN set.
                otp.setPin(pin);

                ProgressDialog pd = new ProgressDialog(OTPVerifcation_GenerateUsernamePassword.this);
                pd.setMessage(getResources().getString(R.string.please_wait));
                // Because the dialog is not cancelable, it stays over the screen while the request
                // runs. The dialog is handed to the sync task along with the OTP object.
                pd.setCancelable(false);
                pd.show();
                new SyncingToSend_OTP_Pin(OTPVerifcation_GenerateUsernamePassword.this, otp, pd).execute();
            }
        });
    }

    /**
     * OTPGetThread cleared the task, so Back returns to the login screen for the same number
     * instead of leaving the app.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, Login_Activity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // NEW_TASK with CLEAR_TASK starts Login_Activity in a fresh task, so this screen is not
        // left beneath it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The mobile number from the OTP object lets Login_Activity open for the same officer.
        intent.putExtra("PersonMobileNo", otp.getUser_Mobile());
        startActivity(intent);
        finish();
    }
}
