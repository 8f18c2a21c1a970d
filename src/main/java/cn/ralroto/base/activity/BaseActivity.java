/*
 * Base activity that inflates the layout given to its constructor through data binding. It then
 * calls initView, initData and initListeners in that order, so subclasses fill in those hooks with
 * binding already set. It stays registered on the default EventBus from onCreate to onDestroy, and
 * finishes itself on the main thread when a FinishActivityEvent is posted.
 */
package cn.ralroto.base.activity;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import events.FinishActivityEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseActivity<DB extends ViewDataBinding> extends AppCompatActivity {
    public int layoutId;
    public DB binding;

    public BaseActivity(@LayoutRes int id) {
        super();
        layoutId = id;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        binding = DataBindingUtil.setContentView(this, layoutId);
        initView();
        initData();
        initListeners();
    }

    public void initView() {
    }

    public void initData() {
    }

    public void initListeners() {
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FinishActivityEvent event) {
        finish();
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared before unregistering, so no hook or subscriber may use binding after this point.
        binding = null;
        EventBus.getDefault().unregister(this);
    }

}
