/*
 * Base fragment that inflates its layout once through data binding and keeps the root view across
 * view recreation until onDestroy. It tracks whether the host activity has been created. It also
 * uses needsLoad, which is cleared in onActivityCreated or setUserVisibleHint once the activity is
 * created and the fragment is visible. The fragment is registered on the default EventBus from
 * onActivityCreated to onDestroy.
 */
package cn.ralroto.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import events.FinishActivityEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseFragment<DB extends ViewDataBinding> extends Fragment {
    public DB binding;
    public View rootView;
    public boolean isActivityCreated;
    /**
     * 在 onDestroy 后置位，下次可见时清除
     */
    public boolean needsLoad;
    private final int layoutId;

    public BaseFragment(int layoutId) {
        super();
        this.layoutId = layoutId;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Reusing rootView means a later onCreateView hands back the same view tree instead of
        // inflating again.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(getLayoutInflater(), layoutId, container, false);
            Intrinsics.checkNotNull(binding);
            rootView = binding.getRoot();
            Intrinsics.checkNotNull(binding);
        }
        return rootView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isActivityCreated = true;
        isVisible();
        if (isActivityCreated && isVisible() && needsLoad) {
            needsLoad = false;
        }
        // Registration lasts until onDestroy, while onActivityCreated runs again each time the
        // view is recreated; the guard avoids EventBus's error on a second register.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hints that arrive before the view exists, or that mark the fragment hidden, change no
        // state.
        if (rootView == null) {
            return;
        }
        if (!getUserVisibleHint()) {
            return;
        }
        if (isActivityCreated) {
            isVisible();
        }
        if (isActivityCreated && isVisible() && needsLoad) {
            needsLoad = false;
        }
    }


    /**
     * 重新回到前台且对用户可见时，重新分发可见状态
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            setUserVisibleHint(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FinishActivityEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        isActivityCreated = false;
        needsLoad = true;
        rootView = null;
        EventBus.getDefault().unregister(this);
    }

}
