/*
 * A single test that drives the app as a device would, with no asserts, so it fails only when a
 * step throws. It prepares the host through AppTest.device, starts the stub server unless told not
 * to, then repeatedly settles pending work and builds whichever activity was last asked for, and
 * finally reports the screen it reached.
 */
package com.quanetro.prerna_inspection;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric (the host here) against the stand-in server: it launches MainLauncherActivity
 * (or the activity named by -Dactivity), follows the screens that it starts, prints the views of the screen it
 * rests on and saves a screenshot to target/screen.png. Run it with: mvn -B -q test -Dtest=LaunchApp
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        AppTest.device();
        // With -Dstub.external=true no local server is started, so the app's calls go to whatever
        // address it holds and nothing is stopped at the end.
        StubServer server = Boolean.getBoolean("stub.external") ? null
                : StubServer.start(443, System.getProperty("stub.keystore"), System.getProperty("stub.storepass"));
        try {
            // -Dactivity takes a fully qualified class name; asSubclass throws when that class is
            // not an Activity.
            Class<? extends Activity> first = Class.forName(System.getProperty("activity",
                    MainLauncherActivity.class.getName())).asSubclass(Activity.class);
            // The first screen gets a default intent with no extras, unlike the screens reached
            // later.
            Activity activity = Robolectric.buildActivity(first).setup().get();
            System.out.println("started " + first.getName());
            // Ten hops bound a chain of screens that keep starting one another; the loop then
            // stops on the tenth.
            for (int hop = 0; hop < 10; hop++) {
                Settle.run();
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                // An intent with no component, such as a system settings request, opens no app
                // screen, so the chain ends there.
                if (next == null || next.getComponent() == null) {
                    break;
                }
                Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                System.out.println("-> " + cls.getName());
                // The intent is passed on so the new screen receives the extras its caller put in.
                activity = Robolectric.buildActivity(cls, next).setup().get();
            }
            Settle.run();
            View root = activity.getWindow().getDecorView();
            System.out.println("screen: " + activity.getClass().getName());
            dump(root, "  ");
            // The decor view is laid out for the 360x640dp xhdpi screen configured above.
            Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bmp));
            // The path is relative to the working directory, and the target folder must already
            // exist.
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: target/screen.png");
        } finally {
            if (server != null) {
                server.stop();
            }
        }
    }

    private static void dump(View v, String indent) {
        // Views that are not visible are skipped together with all their children.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only positive ids are named, which leaves out views without an id.
        String id = v.getId() > 0 ? " #" + safeName(v) : "";
        String text = v instanceof TextView && ((TextView) v).getText().length() > 0 ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                dump(((ViewGroup) v).getChildAt(i), indent + "  ");
            }
        }
    }

    private static String safeName(View v) {
        try {
            // Ids made at run time have no resource entry, so the lookup throws and the number is
            // printed instead.
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            return String.valueOf(v.getId());
        }
    }
}
