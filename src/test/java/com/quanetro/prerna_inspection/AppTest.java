package com.quanetro.prerna_inspection;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.quanetro.prerna_inspection.Registration_OTP_Login_Class.UserLoginWithMobileNo;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import com.squareup.picasso.PicassoProvider;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: the stand-in server runs for each test, and the app is driven from its start as a user
 * does it, through the screens it starts.
 */
@RunWith(AppTestRunner.class)
public abstract class AppTest {
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        device();
        server = StubServer.start(443, System.getProperty("stub.keystore"), System.getProperty("stub.storepass"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * The host as the app finds it on a device: Android's URL handlers, AsyncTasks that the tests can wait for,
     * and what a device has but Robolectric does not start (mounted shared storage, the manifest's Picasso provider).
     */
    static void device() {
        AndroidUrlHandlers.install();
        Settle.install();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts an activity as the system does, and lets its work finish. */
    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent == null ? new Intent(context(), cls) : intent).setup().get();
        Settle.run();
        return activity;
    }

    /** The next activity the app has started, or null. */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the next activity that the app has asked for, as the system would; fails when there is none. */
    protected static Activity follow() throws ClassNotFoundException {
        Intent next = nextStarted();
        if (next == null) {
            throw new AssertionError("no activity was started");
        }
        return start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    }

    /**
     * The app's first start on a new device, from the launcher: both consents accepted, the API address fetched,
     * the device registered, the mobile number entered; returns the login screen that this leads to.
     */
    protected static Activity firstStart(String mobile) throws ClassNotFoundException {
        start(MainLauncherActivity.class, null);
        click(follow(), R.id.btn_yes);
        click(follow(), R.id.btn_yes);
        Activity mobileScreen = follow();
        if (!(mobileScreen instanceof UserLoginWithMobileNo)) {
            mobileScreen = follow();
        }
        type(mobileScreen, R.id.ed_MobileNo, mobile);
        click(mobileScreen, R.id.bt_Next);
        return follow();
    }

    /** Logs in on the login screen and returns the screen that the login leads to (the district list). */
    protected static Activity login(Activity loginScreen, String mobile, String pin) throws ClassNotFoundException {
        type(loginScreen, R.id.ed_ExistingUserName, mobile);
        type(loginScreen, R.id.ed_ExistingUserPassword, pin);
        click(loginScreen, R.id.bt_Login);
        return follow();
    }

    /** First start and login of a user; returns the district list. */
    protected static Activity login(String mobile, String pin) throws ClassNotFoundException {
        return login(firstStart(mobile), mobile, pin);
    }

    /** Chooses the district of the given row on the district list (its schools are downloaded) and opens DashBoard. */
    protected static DashBoard chooseDistrict(Activity districtList, int row) throws ClassNotFoundException {
        RecyclerView list = districtList.findViewById(R.id.rv_DistrictList);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        View item = list.getLayoutManager().findViewByPosition(row);
        ((CheckBox) item.findViewById(R.id.ch_district)).setChecked(true);
        item.findViewById(R.id.im_next).performClick();
        Settle.run();
        return (DashBoard) follow();
    }

    /** The ordinary inspector of the seed, logged in, on DashBoard for the first district of the list. */
    protected static DashBoard dashboard() throws ClassNotFoundException {
        return chooseDistrict(login("9000000001", "1234"), 0);
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    protected static void click(Activity a, int id) {
        View v = a.findViewById(id);
        v.performClick();
        Settle.run();
    }
}
