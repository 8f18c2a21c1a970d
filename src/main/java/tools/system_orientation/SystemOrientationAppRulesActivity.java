/*
 * Lists the saved per-app orientation rules as cards and lets the user add, change or delete them.
 * Adding starts the picker activity under request 1701. A returned package name opens the same
 * mode dialog that each card's edit button opens, and choosing a mode stores it through
 * AppHelpers. Every store or delete is followed by refreshRules, which rebuilds the whole card
 * list from the stored rules and updates the usage access tip. onResume also calls it, so the
 * screen reflects changes made while away, such as granting usage access.
 */
package tools.system_orientation;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.databinding.ActivitySystemOrientationAppRulesBinding;

import codec.BytesCodec;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;

import compat.AppOpsCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import locale.LocaleContextUtil;

import orientation.AppOrientationRule;

import work.ralroto.common.base.activity.BaseToolActivity;

@StabilityInferred(parameters = 0)
public final class SystemOrientationAppRulesActivity extends BaseToolActivity<ActivitySystemOrientationAppRulesBinding> {
    public static final int $stable = 0;

    public SystemOrientationAppRulesActivity() {
        super(R.layout.activity_system_orientation_app_rules);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // The base context is wrapped before the activity uses it, so resources loaded later
        // resolve through the wrapped context.
        super.attachBaseContext(LocaleContextUtil.wrap(newBase, null, null));
    }

    @Override
    public void initView() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(getBinding().toolbar);
        immersionBar.statusBarColor(android.R.color.transparent);
        immersionBar.navigationBarColor(work.ralroto.common.R.color.md_theme_background);
        immersionBar.statusBarDarkFont((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES);
        immersionBar.navigationBarDarkIcon((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES, .2f);
        immersionBar.init();

        getBinding().toolbar.setTitle(getString(R.string.system_orientation_custom_app_direction_vip));
        getBinding().collapsingToolbar.setTitle(getString(R.string.system_orientation_custom_app_direction_vip));
        setSupportActionBar(getBinding().toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getBinding().toolbar.setNavigationOnClickListener(v -> finish());
        // The binding of this screen has no help view; its add button picks the app (request 1701).
        getBinding().addRuleButton.setOnClickListener(v -> startActivityForResult(new Intent(this, SystemOrientationAppPickerActivity.class), 1701));
        getBinding().usageAccessButton.setOnClickListener(v -> openUsageAccessSettings());
        // On first start this runs and then onResume runs it again. Repeating the rebuild is
        // harmless because refreshRules clears the container first.
        refreshRules();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick that returned data counts. A cancelled picker or a result without
        // the package extra does nothing, and no rule is saved until a mode is chosen in the
        // dialog.
        if (requestCode == 1701 && resultCode == RESULT_OK && data != null) {
            String s = data.getStringExtra("tools.system_orientation.extra.PACKAGE_NAME");
            if (s != null) showModeDialog(s);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshRules();
    }

    /** Returns the app's label, or the package name itself when it cannot be resolved. */
    public String getAppLabel(String packageName) {
        String label;
        try {
            ApplicationInfo applicationInfo = getPackageManager().getApplicationInfo(packageName, 0);
            label = getPackageManager().getApplicationLabel(applicationInfo).toString();
        } catch (Throwable th) {
            // A package that is no longer installed ends here, so its rule is still listed under
            // the package name.
            label = packageName;
        }

        return label;
    }

    /**
     * Converts dp to pixels, rounding to the nearest pixel by adding 0.5 before truncation. At
     * density 2.75, 10 dp gives 27.5 + 0.5 = 28 px.
     */
    public int dpToPx(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void openUsageAccessSettings() {
        Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        // From Android Q the package: URI points the screen at this app's own entry. Older
        // versions get the general list.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            intent.setData(Uri.parse("package:" + getPackageName()));
        }
        startActivity(intent);
    }

    public void refreshRules() {
        // Usage access counts as granted only for MODE_ALLOWED; any other mode shows the tip. Q
        // and later check through AppOpsCompat, while earlier versions query the op string
        // directly with checkOpNoThrow.
        AppOpsManager appOps = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
        boolean hasAccess;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            hasAccess = AppOpsCompat.checkUsageStatsOp(appOps, Process.myUid(), getPackageName()) == AppOpsManager.MODE_ALLOWED;
        } else {
            hasAccess = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), getPackageName()) == AppOpsManager.MODE_ALLOWED;
        }

        // The usage access hint is only shown while access is missing
        getBinding().usageAccessTip.setVisibility(hasAccess ? View.GONE : View.VISIBLE);
        List<AppOrientationRule> rules = app.util.AppHelpers.orientationRules(this);
        getBinding().emptyView.setVisibility(rules.isEmpty() ? View.VISIBLE : View.GONE);
        // Old cards are removed before rebuilding, so repeated calls never duplicate rows.
        getBinding().ruleContainer.removeAllViews();

        for (AppOrientationRule rule : rules) {
            ViewGroup container = getBinding().ruleContainer;
            // Colours come from the current theme's Material attributes, each with a fixed
            // fallback. The stroke falls back to the resolved detail colour instead.
            int cardColor = MaterialColors.getColor(this, com.google.android.material.R.attr.colorSurfaceContainerHighest, Color.WHITE);
            int titleColor = MaterialColors.getColor(this, com.google.android.material.R.attr.colorOnSurface, Color.BLACK);
            int detailColor = MaterialColors.getColor(this, com.google.android.material.R.attr.colorOnSurfaceVariant, Color.DKGRAY);
            int strokeColor = MaterialColors.getColor(this, com.google.android.material.R.attr.colorOutlineVariant, detailColor);

            MaterialCardView card = new MaterialCardView(this);
            card.setCardElevation(0f);
            card.setStrokeWidth(dpToPx(1));
            card.setCardBackgroundColor(cardColor);
            card.setStrokeColor(strokeColor);
            LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            cardParams.bottomMargin = dpToPx(10);
            card.setLayoutParams(cardParams);

            LinearLayout row = new LinearLayout(this);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setPadding(dpToPx(16), dpToPx(12), dpToPx(12), dpToPx(12));

            LinearLayout textColumn = new LinearLayout(this);
            textColumn.setOrientation(LinearLayout.VERTICAL);
            // Zero width with weight 1 lets the text column take all space left after the two
            // buttons, which keep their natural width.
            textColumn.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));

            TextView title = new TextView(this);
            title.setText(getAppLabel(rule.packageName));
            title.setTextColor(titleColor);
            title.setTextSize(15f);
            textColumn.addView(title);

            TextView detail = new TextView(this);
            // The detail line joins the package name and the label of the rule's mode with a
            // middle dot.
            detail.setText(rule.packageName + " · " + BytesCodec.getModeLabel(rule.mode, this));
            detail.setTextColor(detailColor);
            detail.setTextSize(12f);
            detail.setPadding(0, dpToPx(4), 0, 0);
            textColumn.addView(detail);
            row.addView(textColumn);

            MaterialButton edit = new MaterialButton(this);
            edit.setText(getString(R.string.system_orientation_edit));
            // Clearing min width and top and bottom insets keeps both buttons compact inside the
            // row.
            edit.setMinWidth(0);
            edit.setInsetTop(0);
            edit.setInsetBottom(0);
            // Each lambda captures its own rule, so edit and delete act on that card's package.
            edit.setOnClickListener(view -> showModeDialog(rule.packageName));
            row.addView(edit);

            MaterialButton delete = new MaterialButton(this);
            delete.setText(getString(R.string.system_orientation_delete));
            delete.setMinWidth(0);
            delete.setInsetTop(0);
            delete.setInsetBottom(0);
            delete.setOnClickListener(view -> {
                // Removes the stored rule and rebuilds at once, which shows the empty view when
                // the last rule goes.
                app.util.AppHelpers.removeOrientationRule(this, rule.packageName);
                refreshRules();
            });
            row.addView(delete);

            card.addView(row);
            container.addView(card);
        }
    }

    public void showModeDialog(String packageName) {
        // Dialog items follow the order of values(), and the click index picks from that same
        // array, so the third item (which = 2) stores LANDSCAPE. Closing the dialog without a
        // choice stores nothing.
        SystemOrientationMode[] modes = SystemOrientationMode.values();
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this).setTitle(getAppLabel(packageName));
        List<String> labels = new ArrayList<>(modes.length);
        for (SystemOrientationMode mode : modes) {
            labels.add(BytesCodec.getModeLabel(mode, this));
        }
        builder.setItems(labels.toArray(new String[0]), (dialog, which) -> {
            app.util.AppHelpers.setOrientationRule(this, packageName, modes[which]);
            refreshRules();
        }).show();
    }
}
