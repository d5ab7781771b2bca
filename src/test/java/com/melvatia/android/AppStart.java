package com.melvatia.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start as a phone runs it (not part of the test suite): the stand-in server up, the
 * Application created from the manifest, the launcher intent sent, the main looper run. Each
 * screen the app reaches is printed (activity class, visible texts, a dialog shown over it) and
 * drawn to target/screens/&lt;n&gt;-&lt;Activity&gt;.png. -Dstart.user=&lt;seed e-mail&gt; starts
 * signed in as that user.
 *
 * <pre>mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false [-Dstart.user=...]</pre>
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart extends AppTest {
    /** A screen has settled when no request reached the server for this long. */
    private static final long QUIET_MS = 1500;
    private static final long SETTLE_MS = 10_000;

    @Test
    public void start() throws IOException {
        String user = System.getProperty("start.user", "");
        File dir = new File(System.getProperty("start.screens", "target/screens"));
        dir.mkdirs();
        if (!user.isEmpty()) {
            signIn(user);
            System.out.println("Signed in as " + user);
        }
        Activity activity = startApp();
        for (int n = 1; ; n++) {
            runStartedServices();
            settle();
            String name = n + "-" + activity.getClass().getSimpleName();
            System.out.println("Screen " + n + ": " + activity.getClass().getName());
            System.out.println("  texts: " + visibleTexts(activity));
            draw(activity.getWindow().getDecorView(), new File(dir, name + ".png"));
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("  dialog: " + visibleTexts(dialog.getWindow().getDecorView()));
                draw(dialog.getWindow().getDecorView(), new File(dir, name + "-dialog.png"));
            }
            Intent next = shadowOf(app()).peekNextStartedActivity();
            if (next == null) break;
            if (next.getComponent() == null || !next.getComponent().getPackageName().equals(app().getPackageName())) {
                System.out.println("Leaves the app: " + next);
                break;
            }
            activity = follow();
        }
        System.out.println("Requests to the stand-in server: " + server.requests().size());
        for (Object request : server.requests()) System.out.println("  " + request);
    }

    /** Runs the main looper until a next activity is started, or the server has been quiet for a while. */
    private void settle() {
        long start = System.currentTimeMillis();
        long quietSince = start;
        int seen = server.requests().size();
        while (shadowOf(app()).peekNextStartedActivity() == null && System.currentTimeMillis() - start < SETTLE_MS) {
            waitFor(50);
            int count = server.requests().size();
            if (count != seen) {
                seen = count;
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > QUIET_MS) {
                break;
            }
        }
    }

    private static void draw(View root, File file) throws IOException {
        if (root.getWidth() == 0 || root.getHeight() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  png: " + file.getPath());
    }
}
