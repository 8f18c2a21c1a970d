/*
 * About screen that styles the system bars with ImmersionBar against the toolbar. It makes the
 * toolbar the action bar, with an up button that gets a BackClickListener, fills appInfoText, and
 * wires the two items to click listeners. All setup runs in the BaseActivity hooks, so binding is
 * already set.
 */
package com.fenvetec.csw.activity;

import android.os.Build;

import androidx.appcompat.app.ActionBar;

import cn.ralroto.base.activity.BaseActivity;

import com.gyf.immersionbar.BarParams;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OSUtils;
import com.fenvetec.csw.R;
import com.fenvetec.csw.databinding.ActivityAboutBinding;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import listener.BackClickListener;
import listener.EmptyClickListener;
import listener.ItemClickListener;

public final class AboutActivity extends BaseActivity<ActivityAboutBinding> {
    public final static int defaultValue = 0;

    @Override
    public final void initView() {
        ImmersionBar immersionBar = ImmersionBar.n(this);
        ActivityAboutBinding activityAboutBinding = binding;
        Intrinsics.checkNotNull(activityAboutBinding);
        immersionBar.l(activityAboutBinding.toolbar);
        immersionBar.k(android.R.color.transparent);
        immersionBar.g();
        // True for every uiMode except exactly 33; the result is stored in i.g and picks the value
        // of i.d below.
        boolean variable = getResources().getConfiguration().uiMode != 33;
        immersionBar.i.g = variable;
        // i.d becomes 0.2 only when variable is true, isMIUI6Later and isFlymeOS4Later are both
        // false, and the API level is below 23. For example, an API 21 device with uiMode 17 and
        // neither OS check true gets 0.2, while any API 23 or higher device gets 0.
        if (variable && (!OSUtils.isMIUI6Later() && !OSUtils.isFlymeOS4Later() && Build.VERSION.SDK_INT < 23 ? 0 : 1) == 0) {
            immersionBar.i.d = 0.2F;
        } else {
            immersionBar.i.getClass();
            BarParams localBarConfig = immersionBar.i;
            localBarConfig.getClass();
            localBarConfig.d = 0.0F;
        }
        boolean variableE = getResources().getConfiguration().uiMode != 33;
        immersionBar.i.h = variableE;
        // Same pattern for i.e, but only isMIUI6Later and API 26 are checked, so an API 24 device
        // where only isFlymeOS4Later is true still gets 0.2 when variable is true.
        if (variableE && !OSUtils.isMIUI6Later() && Build.VERSION.SDK_INT < 26) {
            immersionBar.i.e = 0.2F;
        } else {
            BarParams localBarConfig = immersionBar.i;
            localBarConfig.getClass();
            localBarConfig.e = 0.0F;
        }
        immersionBar.e();
        ActivityAboutBinding activityAboutBinding2 = binding;
        Intrinsics.checkNotNull(activityAboutBinding2);
        activityAboutBinding2.toolbar.setTitle("设置");
        ActivityAboutBinding activityAboutBinding3 = binding;
        Intrinsics.checkNotNull(activityAboutBinding3);
        // Done before getSupportActionBar so that the up and home settings apply to this toolbar.
        this.setSupportActionBar(activityAboutBinding3.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        Objects.requireNonNull(supportActionBar);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        ActionBar supportActionBar2 = getSupportActionBar();
        Intrinsics.checkNotNull(supportActionBar2);
        supportActionBar2.setHomeButtonEnabled(true);
        ActivityAboutBinding activityAboutBinding4 = binding;
        Intrinsics.checkNotNull(activityAboutBinding4);
        activityAboutBinding4.toolbar.setNavigationOnClickListener(new BackClickListener(0, this));
        ActivityAboutBinding activityAboutBinding5 = binding;
        Intrinsics.checkNotNull(activityAboutBinding5);
        activityAboutBinding5.appInfoText.setText(com.blankj.utilcode.util.a_2.a());
    }

    @Override
    public final void initListeners() {
        ActivityAboutBinding activityAboutBinding = binding;
        Intrinsics.checkNotNull(activityAboutBinding);
        activityAboutBinding.actionItem.setOnClickListener(new ItemClickListener(0, this));
        ActivityAboutBinding activityAboutBinding2 = binding;
        Intrinsics.checkNotNull(activityAboutBinding2);
        activityAboutBinding2.emptyItem.setOnClickListener(new EmptyClickListener());
    }

    public AboutActivity() {super(R.layout.activity_about);}
}
