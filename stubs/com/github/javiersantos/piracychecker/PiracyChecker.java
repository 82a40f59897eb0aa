/* Stand-in for the PiracyChecker licence library: its licence server always refuses. */
package com.github.javiersantos.piracychecker;

import android.app.Activity;
import android.app.AlertDialog;

public class PiracyChecker {
    public final Activity activity;
    public final String licKey;
    public final boolean checkLPF, checkStores, amazonInstallsEnabled, debug;

    public PiracyChecker(Activity activity, String licKey, boolean checkLPF, boolean checkStores,
                         boolean amazonInstallsEnabled, boolean debug) {
        this.activity = activity;
        this.licKey = licKey;
        this.checkLPF = checkLPF;
        this.checkStores = checkStores;
        this.amazonInstallsEnabled = amazonInstallsEnabled;
        this.debug = debug;
    }

    public void start() {
        // Ignores the key and flags and always shows this; the real checker verifies first.
        new AlertDialog.Builder(activity).setMessage("This app is not licensed.").show();
    }
}
