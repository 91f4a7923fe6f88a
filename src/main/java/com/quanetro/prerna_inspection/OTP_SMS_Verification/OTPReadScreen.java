package com.quanetro.prerna_inspection.OTP_SMS_Verification;

import com.quanetro.prerna_inspection.Registration_OTP_Login_Class.OTPVerifcation_GenerateUsernamePassword;

/**
 * The OTP screen under the name OTPGetThread starts. It is the same screen as
 * OTPVerifcation_GenerateUsernamePassword (OTP entry, then the new PIN sent with
 * SyncingToSend_OTP_Pin), which the PIN thread needs as its type.
 */
public class OTPReadScreen extends OTPVerifcation_GenerateUsernamePassword {
}
