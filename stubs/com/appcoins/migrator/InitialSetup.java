/* Stand-in for the AppCoins SDK: starting the POA only keeps the application it is for. */
package com.appcoins.migrator;

import android.app.Application;
import android.content.Context;

public final class InitialSetup {
    public static Application poaApplication;

    public static void startPOA(Application application, Context context) {
        poaApplication = application;
    }
}
