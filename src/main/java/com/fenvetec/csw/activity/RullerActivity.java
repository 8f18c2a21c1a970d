/*
 * Hosts a ruler surface. While the ruler is locked, a back press makes it visible again and
 * returns true; otherwise it returns false.
 */
package com.fenvetec.csw.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import measure.RulerController;

import com.fenvetec.csw.R;
import com.fenvetec.csw.baseview.BaseActivity;
import com.fenvetec.csw.databinding.ActivityRullerBinding;

public class RullerActivity extends BaseActivity {
    public ActivityRullerBinding binding;

    @Override
    public final boolean handleBackPress() {
        // Needs binding from onCreate; an earlier call would dereference null.
        RulerController ruler = binding.mainSurfaceView.ruler;
        if (ruler.isLocked) {
            ruler.setRulerVisible(true);
            return true;
        }
        return false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ruller);
    }
}
