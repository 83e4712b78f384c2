/*
 * Walks the app's screens in one Robolectric JVM. It resolves the launcher intent, builds that
 * activity and hands it to a recursive follow step, which drains the main looper, saves a
 * screenshot and then opens any activity that was started, until none is. Clicks are looked up by
 * resource name in the activity that follow last returned, and each click is followed the same
 * way. The shots counter numbers the files across the whole run.
 */
package dev;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * Opens the launcher activity the way the system does, follows the activities it starts, writes
 * target/screenshots/launch-N.png after each step and clicks the views named by -Dapp.click=id1,id2,...
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {

    private int shots;

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = follow(open(intent));
        // With the property unset, the split gives one empty name, which the next line skips.
        for (String name : System.getProperty("app.click", "").split(",")) {
            if (name.isEmpty()) continue;
            // getIdentifier gives 0 for an unknown name.
            View view = activity.findViewById(app.getResources().getIdentifier(name, "id", app.getPackageName()));
            System.out.println("click " + name + (view == null ? ": not on screen" : ""));
            if (view != null) {
                view.performClick();
                activity = follow(activity);
            }
        }
    }

    private Activity open(Intent intent) throws Exception {
        // The class comes from the intent's explicit component; asSubclass throws
        // ClassCastException if it is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("open " + type.getName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lets posted work run, saves a screenshot, and moves on to an activity that the current one started. */
    private Activity follow(Activity activity) throws Exception {
        // Twenty rounds of 100 ms real sleep give about 2 s for work on other threads to post back
        // to the main looper.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        ShadowLooper.idleMainLooper();
        shot(activity);
        // Activities started through the application context are checked before those started by
        // the activity. An intent with no component ends the chain.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) next = shadowOf(activity).getNextStartedActivity();
        return next != null && next.getComponent() != null ? follow(open(next)) : activity;
    }

    private void shot(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        // A width of 0 means no layout pass ran. 720 by 1280 px is 360 by 640 dp at xhdpi's factor
        // of 2, as in the Config qualifiers.
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 1280);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screenshots/launch-" + (shots++) + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot " + file + " of " + activity.getClass().getName());
    }
}
