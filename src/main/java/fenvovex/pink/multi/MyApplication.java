/*
 * On process start, hands the application context to the billing SDK's wallet helper and starts
 * the SDK's setup flow, both before the platform's own onCreate runs.
 */
package fenvovex.pink.multi;

import android.app.Application;

import com.appcoins.migrator.InitialSetup;
import com.appcoins.sdk.billing.helpers.WalletUtils;

public final class MyApplication extends Application {

    public void launchPOA() {
        InitialSetup.startPOA(this, getApplicationContext());
    }

    @Override
    public void onCreate() {
        setApplicationContextSDK();
        launchPOA();
        super.onCreate();
    }

    public void setApplicationContextSDK() {
        WalletUtils.setContext(getApplicationContext());
    }
}
