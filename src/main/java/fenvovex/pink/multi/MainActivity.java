/*
 * Configures the app's main screen on a bottom-navigation activity from a library. It chooses
 * which navigation sections appear, sets the library's license and store checks through boolean
 * overrides, and keeps a donations flag the library can read and write.
 */
package fenvovex.pink.multi;

import com.github.javiersantos.piracychecker.PiracyChecker;

import jahirfiquitiva.libs.blueprint.models.NavigationItem;
import jahirfiquitiva.libs.blueprint.ui.activities.BottomNavigationBlueprintActivity;

public final class MainActivity extends BottomNavigationBlueprintActivity {

    /**
     * Starts enabled; setDonationsEnabled can switch it off at runtime.
     */
    public boolean donationsEnabled = true;

    @Override
    public boolean checkLPF() {
        return true;
    }

    @Override
    public boolean checkStores() {
        return true;
    }

    @Override
    public PiracyChecker getLicenseChecker() {
        // Any existing checker is destroyed before the superclass builds and returns one.
        destroyChecker();
        return super.getLicenseChecker();
    }

    @Override
    public String getLicKey() {
        return "YOUR_LICENSE_KEY";
    }

    @Override
    public boolean debug() {
        return false;
    }

    @Override
    public boolean amazonInstallsEnabled() {
        return false;
    }

    @Override
    public NavigationItem[] getNavigationItems() {
        // A new array is built on each call, listing five sections.
        return new NavigationItem[]{NavigationItem.HOME, NavigationItem.ICONS, NavigationItem.WALLPAPERS, NavigationItem.APPLY, NavigationItem.REQUESTS};
    }

    @Override
    public boolean getDonationsEnabled() {
        return donationsEnabled;
    }

    @Override
    public void setDonationsEnabled(boolean bool) {
        donationsEnabled = bool;
    }
}
