/*
 * Smoke-runs the whole app under Robolectric without naming its classes: the package's launch
 * intent picks the activity, which is driven to a visible state, drawn to a PNG, and its toolbar
 * and tab titles printed for a person to read. Nothing is asserted, so the test fails only if a
 * step throws.
 */
package com.telsalix.android.easyqrscanner;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

/**
 * Starts the app in its host: Robolectric creates the manifest's App, then the launcher activity is
 * started through its MAIN/LAUNCHER intent. Writes target/app-start.png and prints the toolbar and
 * tab titles. Run: mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // getLaunchIntentForPackage returns null when no activity has a launcher entry, so the
        // next line would then fail with a NullPointerException.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, resume and visible, so its views exist
        // and are attached before drawing.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Runs work posted during startup, such as fragment transactions, so the picture shows the
        // settled screen.
        ShadowLooper.idleMainLooper();

        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; the configured screen is 360 by 640 dp
        // at 2 pixels per dp, which is 720 by 1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/app-start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        System.out.println("App: " + RuntimeEnvironment.getApplication().getClass().getName());
        System.out.println("Toolbar: " + ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            System.out.println("Tab " + i + ": " + tabs.getTabAt(i).getText());
        }
        System.out.println("Screenshot: target/app-start.png");
    }
}
