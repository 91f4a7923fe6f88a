package com.quanetro.prerna_inspection.Registration_OTP_Login_Class.Entity;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * Request and reply of the SendOTP and Register calls, and the login input handed to
 * GetAccessTokenValue. Gson uses the field names as JSON keys. It is Serializable because
 * OTPGetThread passes the reply on in the Intent extra "OtpObject".
 */
public class OTP implements Serializable {

    private String User_Mobile;
    private String User_LoginName;
    private String Pin;
    private String SA10_UserType_Id;
    private String Device_Id;
    private String HashCodeString;
    private String ResultString;
    private String OTP_Number;
    private String Designation_ServerId;

    public static String createJsonFromOTPobject(OTP otp) {
        Gson gson = new Gson();
        String json = gson.toJson(otp, OTP.class);
        return json;
    }

    /**
     * Parses the JSON object of a SendOTP / Register reply. Gson returns null for empty input.
     */
    public static OTP createObjectFromJson(String serverResponseStr) {
        Gson gson = new Gson();
        OTP otp = gson.fromJson(serverResponseStr, OTP.class);
        return otp;
    }

    public String getUser_Mobile() {
        return User_Mobile;
    }

    public void setUser_Mobile(String user_Mobile) {
        User_Mobile = user_Mobile;
    }

    public String getUser_LoginName() {
        return User_LoginName;
    }

    public void setUser_LoginName(String user_LoginName) {
        User_LoginName = user_LoginName;
    }

    public String getPin() {
        return Pin;
    }

    public void setPin(String pin) {
        Pin = pin;
    }

    public void setSA10_UserType_Id(String sA10_UserType_Id) {
        SA10_UserType_Id = sA10_UserType_Id;
    }

    public void setDevice_Id(String device_Id) {
        Device_Id = device_Id;
    }

    public void setHashCodeString(String hashCodeString) {
        HashCodeString = hashCodeString;
    }

    public String getResultString() {
        return ResultString;
    }

    public String getOTP_Number() {
        return OTP_Number;
    }

    public String getDesignation_ServerId() {
        return Designation_ServerId;
    }
}
