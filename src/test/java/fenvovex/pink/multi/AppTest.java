/*
 * Robolectric tests that start the app as a launcher would and check what it does with the library
 * classes: the application passed to the wallet and POA setup, the five bottom-bar sections, the
 * licence dialog, the donation menu entry, and the Muzei provider's rows. Screens come from
 * Start.launch. The provider test serves the wallpaper list itself from an HTTP server bound to
 * the host and port of json_url.
 */
package fenvovex.pink.multi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.Cursor;
import android.net.Uri;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.TextView;

import com.appcoins.migrator.InitialSetup;
import com.appcoins.sdk.billing.helpers.WalletUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.InetSocketAddress;
import java.net.URL;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void startHandsTheAppToTheWalletAndStartsPoa() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        // These static fields are filled by setContext and startPOA, so matching the created
        // application shows it passed itself to both.
        assertSame(app, WalletUtils.context);
        assertSame(app, InitialSetup.poaApplication);
    }

    @Test
    public void dashboardShowsTheFiveSectionsInOrderAndTheChosenOne() throws Exception {
        // The first child of the content frame is the root layout. Its child 0 is the section text
        // and its child 1 is the bar of buttons.
        ViewGroup root = (ViewGroup) ((ViewGroup) Start.launch().findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup bar = (ViewGroup) root.getChildAt(1);
        String[] titles = {"Home", "Icons", "Wallpapers", "Apply", "Requests"};
        assertEquals(5, bar.getChildCount());
        // The loop walks backwards, so it begins on a title other than the first one that onCreate
        // preselects, and each click must change the text.
        for (int i = 4; i >= 0; i--) {
            assertEquals(titles[i], ((TextView) bar.getChildAt(i)).getText().toString());
            bar.getChildAt(i).performClick();
            assertEquals(titles[i], ((TextView) root.getChildAt(0)).getText().toString());
        }
    }

    @Test
    public void openingChecksTheLicenceAndTellsTheUserItIsNotLicensed() throws Exception {
        MainActivity activity = (MainActivity) Start.launch();
        // The dialog is already showing after launch because onCreate ends by starting the
        // checker.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals("This app is not licensed.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The checker is built from the activity's getLicKey, so this checks the key the activity
        // supplies.
        assertEquals("YOUR_LICENSE_KEY", activity.getLicenseChecker().licKey);
        // Two calls must give different objects, so the activity's getter does not return the base
        // class's cached checker.
        assertNotSame(activity.getLicenseChecker(), activity.getLicenseChecker());
    }

    @Test
    public void donationEntryIsOfferedUntilDonationsAreDisabled() throws Exception {
        MainActivity activity = (MainActivity) Start.launch();
        Menu menu = new RoboMenu(activity);
        // onPrepareOptionsMenu clears the menu first, so calling it again on the same menu leaves
        // only the current entries.
        activity.onPrepareOptionsMenu(menu);
        assertEquals("Donate", menu.getItem(0).getTitle());
        activity.setDonationsEnabled(false);
        activity.onPrepareOptionsMenu(menu);
        assertEquals(0, menu.size());
    }

    @Test
    public void muzeiGetsTheServedWallpapersInOrder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The provider requests json_url itself, so the server must listen on exactly that host,
        // port and path.
        URL address = new URL(app.getString(R.string.json_url));
        // The JSON parser accepts single-quoted strings, which keeps this literal free of escapes.
        byte[] list = "[{'name':'Dune','author':'Ann','url':'a.png'},{'name':'Sea','author':'Bo','url':'b.png'}]".getBytes();
        // A backlog of 0 lets the system pick its default.
        HttpServer server = HttpServer.create(new InetSocketAddress(address.getHost(), address.getPort()), 0);
        server.createContext(address.getPath(), exchange -> {
            // The declared length equals the byte count, so the client reads exactly the list and
            // stops.
            exchange.sendResponseHeaders(200, list.length);
            exchange.getResponseBody().write(list);
            exchange.close();
        });
        server.start();
        // The provider fetches the list during the query, so the server must be running first.
        // Stopping it in finally frees the port even when an assert fails.
        try (Cursor cursor = app.getContentResolver().query(Uri.parse("content://fenvovex.pink.multi.muzei"), null, null, null, null)) {
            assertEquals(2, cursor.getCount());
            cursor.moveToFirst();
            // The columns come back in the order name, author, url.
            assertEquals("Dune Ann a.png", cursor.getString(0) + " " + cursor.getString(1) + " " + cursor.getString(2));
            cursor.moveToNext();
            assertEquals("Sea", cursor.getString(0));
        } finally {
            server.stop(0);
        }
    }
}
