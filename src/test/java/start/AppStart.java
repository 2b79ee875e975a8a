/*
 * The package's launch intent picks the first activity to build, and six seconds of main-looper
 * time let the splash move on. Each activity the current screen starts is then built from its
 * intent until one starts nothing. The final screen's decor view is walked for visible text and
 * drawn into a bitmap that is written out as PNG.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start, as Android would do it: the application from the manifest, the launcher
 * activity from the launcher intent, the splash run out, then the screen it lands on is printed
 * and saved as target/start-screen.png. Run it with the README's start command; it is not a test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The intent resolves to the activity the manifest declares for launching, with its
        // component set, which activityClass needs.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = Robolectric.buildActivity(activityClass(launch), launch).setup().get();
        System.out.println("started " + app.getClass().getName() + ", launched " + screen.getClass().getSimpleName());
        // 6000 ms is the same mark at which LauncherActivityTest expects the splash to open the
        // home screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6000));
        // Follow the screens the app opens until one stays.
        Intent next;
        // Only the first activity each screen starts is followed, since the next check asks the
        // newly built screen rather than the old one.
        while ((next = shadowOf(screen).getNextStartedActivity()) != null) {
            screen = Robolectric.buildActivity(activityClass(next), next).setup().get();
            // idle() runs work the new screen posted during creation without moving the clock
            // forward.
            shadowOf(Looper.getMainLooper()).idle();
        }
        View root = screen.getWindow().getDecorView();
        System.out.println("screen: " + screen.getClass().getSimpleName());
        printTexts(root);
        // Math.max keeps the bitmap at least 1x1, because createBitmap throws on a zero width or
        // height, as it would be for a view never laid out.
        Bitmap shot = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        File png = new File("target/start-screen.png");
        // The path is relative to the working directory, and mkdirs creates target there if it is
        // absent.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        // The class is loaded by the component's name, and asSubclass throws ClassCastException if
        // it does not extend Activity.
        return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE is skipped together with its whole subtree, so text inside
        // GONE or INVISIBLE containers is not printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
