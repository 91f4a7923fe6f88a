/*
 * Drives the app through the dashboard's supportive-supervision path, the connectivity broadcast
 * and a crash-then-restart cycle, and checks screens, toasts, dialogs, preferences, the local
 * database and the test server. Each test seeds state through the AppTest helpers, acts by clicks
 * or broadcasts, then uses follow() and started() to see which screens opened. started() drains
 * the list of launched screens, so calling it before an action means a later call sees only what
 * that action started. The default uncaught-exception handler is saved and cleared around every
 * test because the app's connectivity receiver replaces it process-wide.
 */
package com.quanetro.prerna_inspection.jobs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Process;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quanetro.prerna_inspection.AllInformationForPSandUPSActivity;
import com.quanetro.prerna_inspection.AppTest;
import com.quanetro.prerna_inspection.DashBoard;
import com.quanetro.prerna_inspection.ExceptionHandling.MyExceptionHandler;
import com.quanetro.prerna_inspection.Fragment.FirstQuestionFragment;
import com.quanetro.prerna_inspection.Fragment.QuestionEightFragment;
import com.quanetro.prerna_inspection.Fragment.QuestionElevenFragment;
import com.quanetro.prerna_inspection.Fragment.QuestionFiveFragment;
import com.quanetro.prerna_inspection.Fragment.QuestionFourFragment;
import com.quanetro.prerna_inspection.Fragment.QuestionNineFragment;
import com.quanetro.prerna_inspection.Fragment.QuestionSevenFragment;
import com.quanetro.prerna_inspection.Fragment.QuestionSixFragment;
import com.quanetro.prerna_inspection.Fragment.QuestionTenFragment;
import com.quanetro.prerna_inspection.Fragment.QuestionTewelFragment;
import com.quanetro.prerna_inspection.Fragment.SecoundQuestionFragment;
import com.quanetro.prerna_inspection.Fragment.ThirdFragment;
import com.quanetro.prerna_inspection.MainLauncherActivity;
import com.quanetro.prerna_inspection.QuestionForPSandUPS;
import com.quanetro.prerna_inspection.R;
import com.quanetro.prerna_inspection.Registration_OTP_Login_Class.UserLoginWithMobileNo;
import com.quanetro.prerna_inspection.SavingQuestinardata;
import com.quanetro.prerna_inspection.Settle;
import com.quanetro.prerna_inspection.WifiWatcher;
import com.quanetro.prerna_inspection.datasources.DataSources;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowTrafficStats;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimerTask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Supportive supervision of PS/UPS schools, the connectivity receiver and the error log that is recorded on a
 * crash and sent on the next start.
 */
public class SupervisionAndErrorLogJobsTest extends AppTest {

    /**
     * Expected fragment in the llforinflat container, in order: the entry at index i is the page
     * shown after i presses of next, so the twelve entries cover presses 0 to 11.
     */
    private static final List<Class<? extends Fragment>> PAGES = Arrays.asList(FirstQuestionFragment.class,
            SecoundQuestionFragment.class, ThirdFragment.class, QuestionFourFragment.class,
            QuestionFiveFragment.class, QuestionSixFragment.class, QuestionSevenFragment.class,
            QuestionEightFragment.class, QuestionNineFragment.class, QuestionTenFragment.class,
            QuestionElevenFragment.class, QuestionTewelFragment.class);

    /**
     * Handler found before the test, kept so that the MyExceptionHandler the app installs does not
     * outlive the test and catch crashes in later ones.
     */
    private Thread.UncaughtExceptionHandler jvmHandler;

    @Before
    public void keepHandler() {
        jvmHandler = Thread.getDefaultUncaughtExceptionHandler();
        // Starting from no handler means the instanceof check in the connectivity test can only
        // pass if the broadcast installed one.
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    @After
    public void restoreHandler() {
        Thread.setDefaultUncaughtExceptionHandler(jvmHandler);
    }

    @Test
    public void supportiveSupervisionStepsThroughTwelvePages() throws Exception {
        DashBoard dashBoard = dashboard();
        // Drains screens opened while reaching the dashboard, so later started() calls report only
        // what the clicks below open.
        started();
        click(dashBoard, R.id.cardViewforSupportivesupervision);
        Activity info = follow();
        assertTrue(info instanceof AllInformationForPSandUPSActivity);
        assertEquals("Amarpur", text(info, R.id.tv_district));
        // The four counts are joined with spaces so one assertion checks them in the order PS,
        // UPS, composite, total.
        assertEquals("2 2 0 4", text(info, R.id.tv_ps_count) + " " + text(info, R.id.tv_ups_count) + " "
                + text(info, R.id.tv_composite_count) + " " + text(info, R.id.tv_total_count));

        click(info, R.id.btn_next);
        Activity questions = follow();
        click(questions, R.id.btnfornext);
        assertEquals(questions.getString(R.string.pleaseselctanyquestion), ShadowToast.getTextOfLatestToast());
        // Without a checked question the press shows the toast and opens nothing, so the drained
        // list must not contain the pager screen.
        assertFalse(started().contains(SavingQuestinardata.class.getName()));
        ((CheckBox) questions.findViewById(R.id.checkbox10)).setChecked(true);
        click(questions, R.id.btnfornext);
        SavingQuestinardata pages = (SavingQuestinardata) follow();

        assertEquals(PAGES.get(0), page(pages));
        // Eleven presses, for i from 1 to 11, each move one page forward, ending on
        // QuestionTewelFragment.
        for (int i = 1; i < PAGES.size(); i++) {
            click(pages, R.id.btnfornextpage);
            assertEquals(PAGES.get(i), page(pages));
        }
        // A press on the last page stays there.
        click(pages, R.id.btnfornextpage);
        assertEquals(QuestionTewelFragment.class, page(pages));
        // The first previous press after the extra next still shows the twelfth page; only the
        // presses after it step back.
        click(pages, R.id.btnforpriview);
        assertEquals(QuestionTewelFragment.class, page(pages));
        // Starts at index 10, so eleven presses return to FirstQuestionFragment.
        for (int i = PAGES.size() - 2; i >= 0; i--) {
            click(pages, R.id.btnforpriview);
            assertEquals(PAGES.get(i), page(pages));
        }
        // Drains earlier starts so the next check covers only the press on the first page.
        assertFalse(started().contains(QuestionForPSandUPS.class.getName()));
        // Previous on the first page leaves the pager and opens QuestionForPSandUPS.
        click(pages, R.id.btnforpriview);
        assertTrue(started().contains(QuestionForPSandUPS.class.getName()));
    }

    @Test
    public void connectivityChangeInstallsHandlerMarksMobileDataRestartAndStartsMetering() throws Exception {
        // Mobile received 4000 plus sent 1000 gives 5000 bytes, the total the first metering run
        // must store.
        ShadowTrafficStats.setMobileRxBytes(4000);
        ShadowTrafficStats.setMobileTxBytes(1000);
        context().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Settle.run();
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof MyExceptionHandler);
        // With no network set by the test, the receiver treats the change as mobile data and sets
        // isRestarted.
        assertTrue(dataUsagePrefs().getBoolean("isRestarted", false));
        // the metering task is scheduled (every 15 minutes); a run keeps the mobile bytes
        Field task = WifiWatcher.class.getDeclaredField("timerTaskDatausage");
        task.setAccessible(true);
        TimerTask metering = (TimerTask) task.get(null);
        // An unscheduled TimerTask reports 0 here, so a positive value shows the receiver
        // scheduled it.
        assertTrue(metering.scheduledExecutionTime() > 0);
        metering.run();
        assertEquals(5000, dataUsagePrefs().getLong("DataUsageBytes", 0));
        // the next run adds only what was used since the previous one
        ShadowTrafficStats.setMobileRxBytes(6000);
        metering.run();
        assertEquals(7000, dataUsagePrefs().getLong("DataUsageBytes", 0));
    }

    @Test
    public void connectivityChangeOnWifiLeavesRestartFlag() {
        ConnectivityManager cm = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        // No mobile network and an active Wi-Fi network, so the receiver must not set the restart
        // flag.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(cm).setActiveNetworkInfo(wifi);
        context().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Settle.run();
        assertFalse(dataUsagePrefs().getBoolean("isRestarted", false));
    }

    @Test
    public void crashIsRecordedOnceAndSentOnTheNextStart() throws Exception {
        firstStart("9000000001");
        // The connection changes twice; each change installs the handler anew.
        context().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        context().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Settle.run();
        // Only one error row is expected on the server below, which shows that installing the
        // handler twice still records the crash once.
        crash(new IllegalStateException("test crash"));
        // The installed handler kills the process after recording the crash.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));

        start(MainLauncherActivity.class, null);
        follow();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_sendBug).performClick();
        Settle.run();

        JsonArray sent = server.store().snapshot("errorLogs").getAsJsonArray();
        assertEquals(1, sent.size());
        JsonObject row = sent.get(0).getAsJsonObject();
        assertEquals("java.lang.IllegalStateException: test crash", row.get("ErrorDescription").getAsString());
        // The exception is built in this test class, so its stack trace names this class.
        assertTrue(row.get("StackTraceDesc").getAsString().contains(getClass().getName()));
        // No row is left untransferred once the server accepted the log.
        assertEquals(0, unsentErrorLogs());
        assertFalse(dialog.isShowing());
        assertEquals("Error report sent", ShadowToast.getTextOfLatestToast());
        assertTrue(follow() instanceof UserLoginWithMobileNo);
    }

    @Test
    public void errorLogKeptWhenServerUnreachableAndOfferedAgain() throws Exception {
        firstStart("9000000001");
        context().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Settle.run();
        crash(new IllegalStateException("test crash"));

        start(MainLauncherActivity.class, null);
        follow();
        // The server is stopped before send is pressed, so the upload must fail and the log must
        // stay in the database.
        server.stop();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_sendBug).performClick();
        Settle.run();
        assertEquals(1, unsentErrorLogs());
        assertTrue(follow() instanceof UserLoginWithMobileNo);

        startServer();
        // Clearing recorded dialogs means the dialog checked next can only come from this new
        // start.
        ShadowAlertDialog.reset();
        start(MainLauncherActivity.class, null);
        follow();
        // The send button shows the report dialog again, because the log is still unsent.
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_sendBug));
    }

    /** An uncaught exception on a worker thread, as the app's threads would throw it. */
    private static void crash(RuntimeException e) throws InterruptedException {
        // The lambda rethrows the same instance, so the recorded description keeps the exception's
        // message.
        Thread worker = new Thread(() -> {
            throw e;
        });
        worker.start();
        // Joining waits until the default handler has run, so the record and the kill are done
        // before the test goes on.
        worker.join();
    }

    /** The screens started since the last look (other requests, such as permission dialogs, left out). */
    private static List<String> started() {
        List<String> names = new ArrayList<>();
        for (Intent next = nextStarted(); next != null; next = nextStarted()) {
            // Intents with no component, such as permission requests, are skipped, not counted as
            // screens.
            if (next.getComponent() != null) {
                names.add(next.getComponent().getClassName());
            }
        }
        return names;
    }

    private static int unsentErrorLogs() {
        // A fresh DataSources is opened and closed around the query, so the count reads what the
        // app has committed.
        DataSources dataSources = new DataSources(context());
        dataSources.open();
        int n = dataSources.getAllNotTransferredException().size();
        dataSources.close();
        return n;
    }

    private static android.content.SharedPreferences dataUsagePrefs() {
        // This name must match the preferences file the app's metering writes, or every read gives
        // the defaults.
        return context().getSharedPreferences("DataUsageRecSharedPrefence", Context.MODE_PRIVATE);
    }

    private static Class<?> page(SavingQuestinardata activity) {
        // Class of the fragment currently placed in the container, i.e. the page on screen.
        return activity.getSupportFragmentManager().findFragmentById(R.id.llforinflat).getClass();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
