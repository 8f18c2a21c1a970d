/*
 * Shows the ruler screen and reports back handling through closePanelOnBack: while the surface
 * view's zoom animator is animating, back restarts its animation with true and returns true,
 * otherwise it returns false.
 */
package tools.ruller.activity;

import ruler.ZoomAnimator;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.databinding.ActivityRullerMainBinding;

import tools.ruller.baseview.BaseActivity;

public class RullerMainActivity extends BaseActivity {
    public ActivityRullerMainBinding binding;

    @Override
    public final boolean closePanelOnBack() {
        // binding is set in onCreate, so this must not run before it.
        ZoomAnimator zoomAnimator = binding.surfaceView.zoomAnimator;
        if (zoomAnimator.animating) {
            zoomAnimator.startAnimation(true);
            return true;
        } else {
            return false;
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ruller_main);
    }

}
