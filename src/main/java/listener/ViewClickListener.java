package listener;

import android.view.View;

import cn.ralroto.toolboxlib.databinding.ActivityInfoBindingImpl;

import tools.ruller.activity.InfoActivity;

/**
 * Data-binding click handler of the ruler info screen's back image (kind 15): the click goes to
 * the bound InfoActivity's onClick; with no activity bound, nothing happens.
 */
public final class ViewClickListener implements View.OnClickListener {

    private final ActivityInfoBindingImpl binding;
    private final int kind;

    public ViewClickListener(ActivityInfoBindingImpl binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        InfoActivity activity = binding.mActivity;
        if (activity != null) {
            activity.onClick(view);
        }
    }
}
