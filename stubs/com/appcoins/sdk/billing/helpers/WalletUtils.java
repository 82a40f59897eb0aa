/* Stand-in for the AppCoins SDK: keeps the app's context; no wallet, so nothing is paid. */
package com.appcoins.sdk.billing.helpers;

import android.content.Context;

public final class WalletUtils {
    public static Context context;

    public static void setContext(Context context) {
        WalletUtils.context = context;
    }
}
