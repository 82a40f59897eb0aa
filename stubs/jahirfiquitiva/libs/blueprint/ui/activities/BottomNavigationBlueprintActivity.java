/* Stand-in for the Blueprint dashboard library: sections in a bottom bar, a licence check, donations. */
package jahirfiquitiva.libs.blueprint.ui.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.javiersantos.piracychecker.PiracyChecker;

import jahirfiquitiva.libs.blueprint.models.NavigationItem;

/**
 * Shows one button per section in a bottom bar above a text area naming the tapped section,
 * selects the first section at start, then starts a licence checker that is built once and cached
 * until destroyChecker.
 */
public abstract class BottomNavigationBlueprintActivity extends Activity {
    private PiracyChecker checker;

    public abstract boolean checkLPF();
    public abstract boolean checkStores();
    public abstract String getLicKey();
    public abstract boolean debug();
    public abstract boolean amazonInstallsEnabled();
    public abstract NavigationItem[] getNavigationItems();
    public abstract boolean getDonationsEnabled();
    public abstract void setDonationsEnabled(boolean bool);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView section = new TextView(this);
        LinearLayout bar = new LinearLayout(this);
        for (NavigationItem item : getNavigationItems()) {
            Button button = new Button(this);
            button.setText(item.title);
            button.setOnClickListener(v -> section.setText(item.title));
            bar.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(section, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(bar);
        setContentView(root);
        bar.getChildAt(0).performClick();
        getLicenseChecker().start();
    }

    public PiracyChecker getLicenseChecker() {
        if (checker == null) {
            checker = new PiracyChecker(this, getLicKey(), checkLPF(), checkStores(), amazonInstallsEnabled(), debug());
        }
        return checker;
    }

    public void destroyChecker() {
        checker = null;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menu.clear();
        if (getDonationsEnabled()) {
            menu.add("Donate");
        }
        return super.onPrepareOptionsMenu(menu);
    }
}
