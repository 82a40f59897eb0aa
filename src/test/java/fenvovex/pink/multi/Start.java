/*
 * Starts the activity that the package's launcher intent names, through Robolectric's full create,
 * start, resume and visible setup, and returns it for other tests. Its own test prints the text of
 * the first screen and of the latest dialog.
 */
package fenvovex.pink.multi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The start: the launcher intent's activity, started as a phone does; prints the first screen. */
@RunWith(RobolectricTestRunner.class)
public class Start {

    public static Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // getLaunchIntentForPackage gives null when no launcher activity is declared, which makes
        // this line throw NullPointerException. asSubclass fails at once if the target is not an
        // Activity.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    @Test
    public void start() throws Exception {
        System.out.println(shadowOf(launch().getWindow().getDecorView()).innerText());
        // getLatestDialog is null if launch showed no dialog, which ends this test with
        // NullPointerException.
        System.out.println(shadowOf(ShadowDialog.getLatestDialog().getWindow().getDecorView()).innerText());
    }
}
