/*
 * Shows five fixed font scales as a button group, checks the one matching the current system font
 * scale, and writes the chosen scale straight into the system FONT_SCALE setting. The current
 * selection is restored before the checked-listener is attached, so opening the screen never
 * writes the setting. Writing needs WRITE_SETTINGS, so the screen also offers a permission tip, a
 * help dialog reachable from a button and the menu, and two shortcuts into the system display
 * settings.
 */
package tools.system_font_size;

import android.content.Intent;
import android.content.res.Configuration;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.compose.runtime.internal.StabilityInferred;

import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.databinding.ActivityFontSizeBinding;

import com.caverock.androidsvg.r_2;
import com.gyf.immersionbar.ImmersionBar;

import help.HelpDialog;

import java.util.Objects;

import work.ralroto.common.base.activity.BaseToolActivity;

@StabilityInferred(parameters = 0)
public final class FontSizeActivity extends BaseToolActivity<ActivityFontSizeBinding> {
    public static final int $stable = 0;

    public final Float[] defaultFontScales = {1.0f};

    public FontSizeActivity() {
        super(R.layout.activity_font_size);
    }

    @Override
    public void initView() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.o(getBinding().toolbar);
        immersionBar.m(android.R.color.transparent);
        immersionBar.h(work.ralroto.common.R.color.md_theme_background);
        immersionBar.n((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES);
        immersionBar.i(.2f, (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES);
        immersionBar.f();

        getBinding().toolbar.setTitle(getString(R.string.system_font_resize));
        setSupportActionBar(getBinding().toolbar);
        // requireNonNull fails at once if setSupportActionBar installed no action bar; the next
        // line uses that same bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getBinding().toolbar.setNavigationOnClickListener(v -> {
            finish();
        });

        // The permission hint is only needed while WRITE_SETTINGS is missing
        if (r_2.f(this, "android.permission.WRITE_SETTINGS")) {
            getBinding().permissionTip.setVisibility(View.GONE);
        }

        // Buttons b1 to b5 map in ascending order to 0.7, 0.85, 1.0, 1.15 and 1.3, the same pairs
        // the listener below writes. Each read is compared by exact float equality, so a stored
        // scale such as 1.1 leaves no button checked. If FONT_SCALE was never stored, the first
        // read throws SettingNotFoundException and the group stays unchecked.
        try {
            if (Settings.System.getFloat(getContentResolver(), Settings.System.FONT_SCALE) == 0.7f) {
                getBinding().fontSizeGroup.check(R.id.b1);
            }

            if (Settings.System.getFloat(getContentResolver(), Settings.System.FONT_SCALE) == 0.85f) {
                getBinding().fontSizeGroup.check(R.id.b2);
            }

            if (Settings.System.getFloat(getContentResolver(), Settings.System.FONT_SCALE) == 1.0f) {
                getBinding().fontSizeGroup.check(R.id.b3);
            }

            if (Settings.System.getFloat(getContentResolver(), Settings.System.FONT_SCALE) == 1.15f) {
                getBinding().fontSizeGroup.check(R.id.b4);
            }

            if (Settings.System.getFloat(getContentResolver(), Settings.System.FONT_SCALE) == 1.3f) {
                getBinding().fontSizeGroup.check(R.id.b5);
            }
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }

        getBinding().helpButton.setOnClickListener(view -> HelpDialog.show(FontSizeActivity.this, getString(R.string.am7_help), getString(R.string.system_font_size_desc)));

        // Added only after the initial check above, so restoring the current scale does not write
        // it back. When a button becomes unchecked, isChecked is false and that call is skipped,
        // so only the newly checked button writes.
        getBinding().fontSizeGroup.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
            try {
            if (isChecked) {
                if (checkedId == R.id.b1) {
                    Settings.System.putFloat(getContentResolver(), Settings.System.FONT_SCALE, 0.7f);
                } else if (checkedId == R.id.b2) {
                    Settings.System.putFloat(getContentResolver(), Settings.System.FONT_SCALE, 0.85f);
                } else if (checkedId == R.id.b3) {
                    Settings.System.putFloat(getContentResolver(), Settings.System.FONT_SCALE, 1.0f);
                } else if (checkedId == R.id.b4) {
                    Settings.System.putFloat(getContentResolver(), Settings.System.FONT_SCALE, 1.15f);
                } else if (checkedId == R.id.b5) {
                    Settings.System.putFloat(getContentResolver(), Settings.System.FONT_SCALE, 1.3f);
                }
            }
            } catch (SecurityException e) {
                // A refused write throws SecurityException, which ends here with a printed stack
                // trace and no change to the system setting.
                e.printStackTrace();
            }
        });

        getBinding().settingsButton.setOnClickListener(view -> startActivity(new Intent(Settings.ACTION_DISPLAY_SETTINGS)));

        // Opens the same display settings screen as settingsButton and also shows a short warning
        // toast.
        getBinding().displaySettingsButton.setOnClickListener(view -> {
            startActivity(new Intent(Settings.ACTION_DISPLAY_SETTINGS));

            Toast.makeText(FontSizeActivity.this, getString(R.string.system_font_size_warning_2), Toast.LENGTH_SHORT).show();
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated help menu visible.
        getMenuInflater().inflate(R.menu.menu_help, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The help item is recognised by comparing its title text with the am7_help string, not by
        // id. Every item, help included, is then passed on to the superclass, which keeps the
        // default handling for the rest.
        if (((String) item.getTitle()).equals(getString(R.string.am7_help))) {
            HelpDialog.show(FontSizeActivity.this, getString(R.string.am7_help_to_use), getString(R.string.system_font_size_desc));
        }
        return super.onOptionsItemSelected(item);
    }
}
