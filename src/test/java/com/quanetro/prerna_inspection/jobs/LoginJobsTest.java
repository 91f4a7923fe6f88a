/*
 * Runs the app's launcher, consent, login, PIN-reset, token-refresh and update-check flows end to
 * end under Robolectric against the server held by AppTest. Tests drive screens through the
 * inherited start, follow, click and type helpers, then read the next started intent with
 * nextStarted. They check what a screen starts, toasts or sets as a field error, and what ends up
 * in shared preferences, the local DataSources database or the server store's snapshots. The
 * private helpers at the end do three jobs: they wrap repeated paths (consents to the
 * mobile-number screen, forgot PIN through the OTP screen), set up Robolectric shadows (signing
 * certificate, active network) and reach the server's seed data by reflection so a test can change
 * what the server answers.
 */
package com.quanetro.prerna_inspection.jobs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quanetro.prerna_inspection.AppTest;
import com.quanetro.prerna_inspection.DashBoard;
import com.quanetro.prerna_inspection.Data_Collection_Policy;
import com.quanetro.prerna_inspection.MainLauncherActivity;
import com.quanetro.prerna_inspection.OTP_SMS_Verification.OTPReadScreen;
import com.quanetro.prerna_inspection.Privacy_And_Policy;
import com.quanetro.prerna_inspection.R;
import com.quanetro.prerna_inspection.Settle;
import com.quanetro.prerna_inspection.Registration_OTP_Login_Class.Entity.User;
import com.quanetro.prerna_inspection.Registration_OTP_Login_Class.Login_Activity;
import com.quanetro.prerna_inspection.Registration_OTP_Login_Class.UserLoginWithMobileNo;
import com.quanetro.prerna_inspection.Splash_Activity;
import com.quanetro.prerna_inspection.StateAndMandalwiseDistrictActivity;
import com.quanetro.prerna_inspection.datasources.DataSources;
import com.quanetro.prerna_inspection.utility.ResponseStatusCode;
import com.quanetro.prerna_inspection.webApi.CallWebApi;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The jobs from the launcher against the stand-in server: consent, first start, device registration, login
 * online and offline, forgotten PIN, token refresh and update check; and the rules they rest on (the texts of
 * ResponseStatusCode, the checks of the login, mobile-number and OTP screens).
 */
public class LoginJobsTest extends AppTest {

    // --------------------------------------------------------------------------------------------------- consent

    @Test
    public void consentOnBothScreensLeadsToSplashAndLaterStartsGoStraightThere() throws Exception {
        // On a fresh launch the order is fixed: launcher, then privacy policy, then
        // data-collection policy, then splash, with each screen's yes button leading to the next.
        start(MainLauncherActivity.class, null);
        Activity privacy = follow();
        assertTrue(privacy instanceof Privacy_And_Policy);
        click(privacy, R.id.btn_yes);
        Activity data = follow();
        assertTrue(data instanceof Data_Collection_Policy);
        click(data, R.id.btn_yes);
        assertStarted(Splash_Activity.class);

        // Once both consents have been given, a second launch goes straight to the splash, so its
        // next started intent already names Splash_Activity.
        start(MainLauncherActivity.class, null);
        assertStarted(Splash_Activity.class);
    }

    @Test
    public void refusingEitherConsentClosesTheScreenAndAsksAgainFromTheStart() throws Exception {
        // Saying no on the privacy screen finishes it and starts no other screen.
        start(MainLauncherActivity.class, null);
        Activity privacy = follow();
        click(privacy, R.id.btn_no);
        assertTrue(privacy.isFinishing());
        assertNull(nextStarted());

        // This time privacy is accepted and only the data-collection screen is refused.
        start(MainLauncherActivity.class, null);
        click(follow(), R.id.btn_yes);
        Activity data = follow();
        click(data, R.id.btn_no);
        assertTrue(data.isFinishing());
        assertNull(nextStarted());

        // After a refusal the next launch opens the privacy screen again, so accepting privacy
        // alone is not enough to skip the consent screens.
        start(MainLauncherActivity.class, null);
        assertStarted(Privacy_And_Policy.class);
    }

    // ---------------------------------------------------------------------------------------------- first start

    @Test
    public void firstStartStoresTheApiAddressAndRoutesByTheStoredUser() throws Exception {
        // mobileScreen passes both consents and the splash; by then the splash has stored the
        // server's API base under both the ApiUPL and the BaseUrl preference files.
        Activity mobile = mobileScreen();
        assertTrue(mobile instanceof UserLoginWithMobileNo);
        assertEquals(server.apiBase(), pref("ApiUPL", "URL"));
        assertEquals(server.apiBase(), pref("BaseUrl", "BASEURL"));
        // Every dialog shown so far, including any progress dialog from the splash, must be closed
        // once the mobile-number screen is up.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertFalse("a progress dialog is left on the splash screen", d.isShowing());
        }

        type(mobile, R.id.ed_MobileNo, "9000000001");
        click(mobile, R.id.bt_Next);
        login(follow(), "9000000001", "1234");
        // With a user now stored, a new launch goes from the splash to the district screen and not
        // to the mobile-number screen.
        start(MainLauncherActivity.class, null);
        follow();
        assertStarted(StateAndMandalwiseDistrictActivity.class);
    }

    @Test
    public void backOnTheSplashBeforeItsDelayOpensNoFurtherScreen() throws Exception {
        // The loop drains every intent the login helper started, so the final assertNull sees only
        // what the splash might start.
        login("9000000001", "1234");
        while (nextStarted() != null) {
            // what the login started
        }
        ActivityController<Splash_Activity> splash = Robolectric.buildActivity(Splash_Activity.class).setup();
        splash.get().onBackPressed();
        assertTrue(splash.get().isFinishing());
        splash.pause().stop().destroy(); // as the system closes the finished screen
        // After Settle.run() nothing may have been started, because the splash was finished by
        // back and destroyed before its delay ran out.
        Settle.run();
        assertNull(nextStarted());
    }

    // ----------------------------------------------------------------------------------- device registration

    @Test
    public void newDeviceIsRegisteredAndTheMobileNumberLeadsToLogin() throws Exception {
        Activity mobile = mobileScreen();
        // The device id is kept in the DeviceID preferences, and the server's devices snapshot is
        // keyed by it; the registration carried the app version 1.0.0.35.
        String deviceId = pref("DeviceID", "DeviceID");
        JsonObject device = server.store().snapshot("devices").getAsJsonObject().getAsJsonObject(deviceId);
        assertEquals("1.0.0.35", device.get("AppVersion").getAsString());

        // Nine digits is one short of a ten-digit mobile number: the field gets the wrong-number
        // error and nothing starts.
        type(mobile, R.id.ed_MobileNo, "900000000");
        click(mobile, R.id.bt_Next);
        assertEquals(context().getString(R.string.User_Mobile_No_is_Wrong), error(mobile, R.id.ed_MobileNo));
        assertNull(nextStarted());

        // network(null) takes the device offline and returns the previous network, which
        // network(online) restores further on.
        NetworkInfo online = network(null);
        type(mobile, R.id.ed_MobileNo, "9000000001");
        click(mobile, R.id.bt_Next);
        assertToast(R.string.no_internet_connectivity);
        assertNull(nextStarted());

        network(online);
        // The valid number typed before is still in the field, so only the click is repeated.
        click(mobile, R.id.bt_Next);
        Activity login = follow();
        assertTrue(login instanceof Login_Activity);
        // The login screen receives the mobile number as the PersonMobileNo extra.
        assertEquals("9000000001", login.getIntent().getStringExtra("PersonMobileNo"));
    }

    // --------------------------------------------------------------------------------------------------- login

    @Test
    public void onlineLoginStoresTheUserSchoolsTeachersAndDistricts() throws Exception {
        // A successful online login ends on the district screen; the stored user keeps the login
        // name and PIN exactly as typed, and this user brings 4 schools, 8 teachers and 2
        // districts.
        assertTrue(login("9000000001", "1234") instanceof StateAndMandalwiseDistrictActivity);
        DataSources ds = new DataSources(context());
        ds.open();
        User user = ds.getSA05Details();
        assertEquals("9000000001", user.getUser_LoginName());
        assertEquals("1234", user.getUser_Password());
        assertEquals("Asha Verma", ds.select_P02_Person().getPerson_FirstName());
        assertEquals(4, ds.getAllSchoolData().size());
        assertEquals(8, ds.getAllTeacher_Ws_Details().size());
        assertEquals(2, ds.getDistrict().size());
        ds.close();
        // The access token saved under DeviceID/AccessToken must be one that the server's tokens
        // snapshot holds.
        assertTrue(server.store().snapshot("tokens").getAsJsonObject().has(pref("DeviceID", "AccessToken")));
    }

    @Test
    public void loginRefusesAShortPinAWrongPinAndAUserWithoutDistrict() throws Exception {
        Activity login = firstStart("9000000002");
        type(login, R.id.ed_ExistingUserName, "9000000002");
        type(login, R.id.ed_ExistingUserPassword, "567");
        click(login, R.id.bt_Login);
        // A three-digit PIN fails the four-digit rule on the field itself and starts nothing.
        assertEquals(context().getString(R.string.Enter_four_digit_pin), error(login, R.id.ed_ExistingUserPassword));
        assertNull(nextStarted());

        // 5679 is one off this user's PIN 5678, so it is refused with the invalid
        // username/password toast.
        assertRefused(login, "9000000002", "5679", R.string.invalid_username_password);

        // seedUser hands back the seed object that the server answers from, so an empty Districts
        // array makes the correct PIN 5678 fail with the no-district toast.
        seedUser("9000000002").add("Districts", new JsonArray());
        type(login, R.id.ed_ExistingUserPassword, "5678");
        click(login, R.id.bt_Login);
        assertEquals("कोई जिला आवंटित नहीं किया गया", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
        // The refusal must also close the progress dialog instead of leaving it over the screen.
        assertFalse("the login screen stays behind its progress dialog", ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void offlineLoginWorksOnlyAfterAnOnlineLogin() throws Exception {
        // With offline mode checked before any online login there is no stored user to check
        // against, and the app asks for a first login with internet.
        Activity login = firstStart("9000000001");
        ((CheckBox) login.findViewById(R.id.cb_offline_work)).setChecked(true);
        assertRefused(login, "9000000001", "1234", R.string.first_time_internet);

        ((CheckBox) login.findViewById(R.id.cb_offline_work)).setChecked(false);
        login(login, "9000000001", "1234");

        // Once offline, a new login screen in offline mode checks the PIN against the user stored
        // by the online login: 4321 is refused and 1234 is accepted with the offline toast.
        network(null);
        Activity again = start(Login_Activity.class, null);
        ((CheckBox) again.findViewById(R.id.cb_offline_work)).setChecked(true);
        assertRefused(again, "9000000001", "4321", R.string.invalid_username_password);
        assertTrue(login(again, "9000000001", "1234") instanceof StateAndMandalwiseDistrictActivity);
        assertToast(R.string.login_as_offline);
    }

    // ---------------------------------------------------------------------------------------- forgotten PIN

    @Test
    public void forgottenPinOnANewDeviceIsSetThroughTheOtpAndThenWorks() throws Exception {
        // On a device with no stored user, resetPin sets 4321 through the OTP screen; the app
        // reports success and the new PIN then logs in.
        Activity login = resetPin(firstStart("9000000001"), "9000000001", "4321");
        assertToast(R.string.successfully_registered);
        assertTrue(login(login, "9000000001", "4321") instanceof StateAndMandalwiseDistrictActivity);
    }

    @Test
    public void forgottenPinOnADeviceWithItsUserReplacesTheStoredPin() throws Exception {
        login("9000000001", "1234");
        // On a device with its user stored, the reset overwrites the stored PIN, so the old 1234
        // is refused afterwards.
        Activity login = resetPin(start(Login_Activity.class, null), "9000000001", "4321");
        DataSources ds = new DataSources(context());
        ds.open();
        assertEquals("4321", ds.getSA05Details().getUser_Password());
        ds.close();
        assertRefused(login, "9000000001", "1234", R.string.invalid_username_password);
        assertTrue(login(login, "9000000001", "4321") instanceof StateAndMandalwiseDistrictActivity);
    }

    @Test
    public void forgottenPinOfAnUnknownNumberIsRefused() throws Exception {
        // As in resetPin, the package is signed before the forgot-PIN click; an unknown number
        // gets the not-registered toast and no OTP screen.
        signPackage();
        click(firstStart("9000000009"), R.id.tv_ForgetPassword);
        assertToast(R.string.not_registered);
        assertNull(nextStarted());
    }

    // ---------------------------------------------------------------------------------------- token refresh

    @Test
    public void callAnsweredUnauthorizedGetsANewTokenAndGoesToLogin() throws Exception {
        // The loop drains what the dashboard started by itself, so the final assertStarted reads
        // the intent caused by the menu click.
        DashBoard dashBoard = dashboard();
        while (nextStarted() != null) {
            // what the dashboard started on its own
        }
        // The same user signs in elsewhere: the server makes the app's token stale.
        String elsewhere = (String) CallWebApi.callWebApiPostMethodForToken("Authenticate", "9000000001", "1234");
        String stale = pref("DeviceID", "AccessToken");

        // Updating schools calls the server with the stale token; the app then gets a fresh token
        // that differs from both the stale one and the one issued elsewhere, saves it under
        // DeviceID/AccessToken and returns to the login screen.
        shadowOf(dashBoard).clickMenuItem(R.id.action_updateSchool);
        Settle.run();
        String renewed = pref("DeviceID", "AccessToken");
        assertNotEquals(stale, renewed);
        assertNotEquals(elsewhere, renewed);
        assertTrue(server.store().snapshot("tokens").getAsJsonObject().has(renewed));
        assertStarted(Login_Activity.class);
    }

    // ---------------------------------------------------------------------------------------- update check

    @Test
    public void newerVersionOnTheServerIsAnnouncedAndAnEqualOneLetsTheScreenGoOn() throws Exception {
        DashBoard dashBoard = dashboard();
        // While the server's version matches the app's, no fragment tagged UpdateDialog is added.
        assertNull(dashBoard.getFragmentManager().findFragmentByTag("UpdateDialog"));

        JsonObject version = (JsonObject) seed("seedObject", "appVersion");
        version.addProperty("VersionCode", 36);
        version.addProperty("VersionName", "1.0.0.36");
        Activity login = start(Login_Activity.class, null);
        DialogFragment update = (DialogFragment) login.getFragmentManager().findFragmentByTag("UpdateDialog");
        // The update dialog can't be cancelled, and its message names the new version.
        assertFalse(update.isCancelable());
        assertTrue(update.getDialog().isShowing());
        assertTrue(shadowOf((AlertDialog) update.getDialog()).getMessage().toString().contains("1.0.0.36"));
    }

    // ------------------------------------------------------------------- server errors (ResponseStatusCode)

    @Test
    public void statusTextsCarryWhatTheCallersLookFor() {
        // 418 is included as a code outside the usual server errors; every text, listed or not,
        // must begin with ResponseError/.
        for (int code : new int[]{400, 401, 403, 404, 408, 500, 502, 503, 504, 418}) {
            assertTrue(code + "", ResponseStatusCode.getResponsefromstatuscode(code).startsWith("ResponseError/"));
        }
        assertTrue(ResponseStatusCode.getResponsefromstatuscode(401).contains("Unauthorized from server"));
        assertTrue(ResponseStatusCode.getResponsefromstatuscode(400).contains("400 Server not found"));
        // The 404 text is pinned exactly because serverErrorReachesTheUserAsItsText expects it in
        // the toast without its prefix.
        assertEquals("ResponseError/Requested url not valid", ResponseStatusCode.getResponsefromstatuscode(404));
        assertTrue(ResponseStatusCode.getResponsefromstatuscode(408).contains("timed out"));
        assertTrue(ResponseStatusCode.getResponsefromstatuscode(504).contains("timed out"));
    }

    @Test
    public void serverErrorReachesTheUserAsItsText() throws Exception {
        signPackage();
        Activity login = firstStart("9000000001");
        // CallWebApi.url is static, so replacing /api/ with /gone/ sends the forgot-PIN call to a
        // path the server answers with 404. The finally block restores it so later tests see the
        // real address.
        String api = CallWebApi.url;
        CallWebApi.url = api.replace("/api/", "/gone/");
        try {
            click(login, R.id.tv_ForgetPassword);
        } finally {
            CallWebApi.url = api;
        }
        // The toast is the 404 text with its ResponseError/ prefix removed.
        assertEquals("Requested url not valid", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }

    // ---------------------------------------------------------------------------------------------- helpers

    /** From the launcher on a new device, through both consents and the splash, to the mobile-number screen. */
    private static Activity mobileScreen() throws Exception {
        // Launcher, privacy yes, data-collection yes, then the splash; the last follow() returns
        // the mobile-number screen that the splash starts.
        start(MainLauncherActivity.class, null);
        click(follow(), R.id.btn_yes);
        click(follow(), R.id.btn_yes);
        follow();
        return follow();
    }

    /**
     * Forgot PIN on the login screen: the OTP of the SMS (as the server issued it) after a wrong one, the new PIN
     * after a mistyped confirmation; returns the login screen that the app goes back to.
     */
    private Activity resetPin(Activity login, String mobile, String pin) throws Exception {
        signPackage();
        click(login, R.id.tv_ForgetPassword);
        Activity otpScreen = follow();
        assertTrue(otpScreen instanceof OTPReadScreen);
        // The server's otps snapshot, keyed by mobile number, holds the issued OTP, and its
        // HashCodeString must be 11 characters long.
        JsonObject issued = server.store().snapshot("otps").getAsJsonObject().getAsJsonObject(mobile);
        assertEquals(11, issued.get("HashCodeString").getAsString().length());

        // Five digits that aren't the issued OTP put an error on the field and keep the OTP
        // screen.
        type(otpScreen, R.id.ed_OTP, "12345");
        click(otpScreen, R.id.bt_VerifyOTP);
        assertEquals("गलत ओ.टी.पी.", error(otpScreen, R.id.ed_OTP));
        type(otpScreen, R.id.ed_OTP, issued.get("OTP_Number").getAsString());
        click(otpScreen, R.id.bt_VerifyOTP);
        type(otpScreen, R.id.ed_NewPin, pin);
        // Reversing the PIN gives a mismatched confirmation, for example 4321 becomes 1234, so
        // Submit starts nothing; a palindromic PIN such as 1221 would match here.
        type(otpScreen, R.id.ed_ConfirmPin, new StringBuilder(pin).reverse().toString());
        click(otpScreen, R.id.bt_Submit);
        assertNull(nextStarted());
        type(otpScreen, R.id.ed_ConfirmPin, pin);
        click(otpScreen, R.id.bt_Submit);
        Activity next = follow();
        assertTrue(next instanceof Login_Activity);
        return next;
    }

    /** Gives the app a signing certificate, as every installed app has (Robolectric's package has none). */
    private static void signPackage() throws Exception {
        PackageManager pm = context().getPackageManager();
        PackageInfo info = pm.getPackageInfo(context().getPackageName(), PackageManager.GET_SIGNATURES);
        // The package record is fetched with GET_SIGNATURES, given one signature and reinstalled
        // through the shadow package manager, which replaces the record Robolectric had.
        info.signatures = new Signature[]{new Signature("3082010a0282010100")};
        shadowOf(pm).installPackage(info);
    }

    /** A seed object or list of the stand-in server (seedObject / seedList), to change what the server answers. */
    private JsonElement seed(String kind, String name) throws Exception {
        // Store's seedObject and seedList aren't public, so the method named by kind is opened by
        // reflection; tests edit the returned element in place to change later server answers.
        Method m = Store.class.getDeclaredMethod(kind, String.class);
        m.setAccessible(true);
        return (JsonElement) m.invoke(server.store(), name);
    }

    private JsonObject seedUser(String login) throws Exception {
        // Linear search of the users seed list by User_LoginName; a login that isn't seeded fails
        // the test with an AssertionError.
        for (JsonElement u : (JsonArray) seed("seedList", "users")) {
            if (login.equals(u.getAsJsonObject().get("User_LoginName").getAsString())) {
                return u.getAsJsonObject();
            }
        }
        throw new AssertionError("no seed user " + login);
    }

    /** Sets the device's active network (null: offline); returns the one it had. */
    private static NetworkInfo network(NetworkInfo info) {
        ConnectivityManager cm = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo old = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(info);
        return old;
    }

    private static String pref(String file, String key) {
        // getString returns null for an absent key, so a missing preference fails the assertEquals
        // instead of throwing.
        return context().getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, null);
    }

    private static String error(Activity a, int id) {
        CharSequence e = ((TextView) a.findViewById(id)).getError();
        // Null when the field has no error set, which lets callers compare directly with an
        // expected message.
        return e == null ? null : e.toString();
    }

    /** A login that the login screen refuses with the given toast, staying where it is. */
    private static void assertRefused(Activity login, String mobile, String pin, int toast) {
        type(login, R.id.ed_ExistingUserName, mobile);
        type(login, R.id.ed_ExistingUserPassword, pin);
        click(login, R.id.bt_Login);
        assertToast(toast);
        assertNull(nextStarted());
    }

    private static void assertToast(int text) {
        assertEquals(context().getString(text), ShadowToast.getTextOfLatestToast());
    }

    private static void assertStarted(Class<? extends Activity> cls) {
        // Consumes one started intent and compares its component's class name with the expected
        // activity.
        assertEquals(cls.getName(), nextStarted().getComponent().getClassName());
    }
}
