package com.quanetro.prerna_inspection.jobs;

import android.app.Activity;

import com.quanetro.prerna_inspection.AppTest;
import com.quanetro.prerna_inspection.MainLauncherActivity;
import com.quanetro.prerna_inspection.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class FirstStartTest extends AppTest {
    @Test
    public void consentThenRegistrationThenLogin() throws Exception {
        start(MainLauncherActivity.class, null);
        Activity privacy = follow();
        click(privacy, R.id.btn_yes);
        Activity data = follow();
        System.out.println("at " + data.getClass().getSimpleName());
        click(data, R.id.btn_yes);
        Activity splash = follow();
        System.out.println("at " + splash.getClass().getSimpleName());
        Activity mobile = follow();
        System.out.println("at " + mobile.getClass().getSimpleName());
        type(mobile, R.id.ed_MobileNo, "9000000001");
        click(mobile, R.id.bt_Next);
        Activity login = follow();
        System.out.println("at " + login.getClass().getSimpleName());
        type(login, R.id.ed_ExistingUserName, "9000000001");
        type(login, R.id.ed_ExistingUserPassword, "1234");
        click(login, R.id.bt_Login);
        Activity dis = follow();
        System.out.println("at " + dis.getClass().getSimpleName());
        assertEquals("StateAndMandalwiseDistrictActivity", dis.getClass().getSimpleName());
    }
}
