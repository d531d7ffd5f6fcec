/*
 * A single Robolectric test that follows the app's chain of started activities through up to
 * twenty idle periods of two seconds each. It then draws the last activity's window, with any
 * dialog still showing centered over it, into one bitmap and saves that as a PNG.
 */
package com.telmenix.aimeng;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command (README): Robolectric plays the phone. It creates App, starts the launcher
 * activity of the manifest as a launcher would, lets the app run (starting each activity the app
 * starts), and saves a screenshot of the screen it reaches as target/screenshot.png. Without
 * -Daimeng.server it starts the server of stubs/server in-process.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class, qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The intent comes from the manifest's launcher entry for this package.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup runs create, start, post-create, resume and visible, so the activity is laid out
        // before the loop begins.
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        for (int step = 0; step < 20; step++) {
            // Each round moves the main looper's clock ahead two seconds so delayed posts can
            // fire; the twenty rounds cap the run at forty simulated seconds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            Intent next = shadowOf(app).getNextStartedActivity();
            // Only starts that have an explicit component are followed; a round with nothing
            // started keeps the current activity.
            if (next == null || next.getComponent() == null) continue;
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's size as laid out by setup.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        // A dialog has its own window, so drawing the decor view leaves it out; the latest dialog,
        // if still showing, is drawn on top.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View dialogView = dialog.getWindow().getDecorView();
            // Centers the dialog over the screen: for a root 1080 wide and a dialog 900 wide, the
            // canvas shifts 90 pixels to the right.
            canvas.translate((root.getWidth() - dialogView.getWidth()) / 2f, (root.getHeight() - dialogView.getHeight()) / 2f);
            dialogView.draw(canvas);
        }
        // The path is relative to the directory the test runs in.
        File out = new File("target/screenshot.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Reached " + activity.getClass().getSimpleName() + "; screenshot: " + out.getAbsolutePath());
    }
}
