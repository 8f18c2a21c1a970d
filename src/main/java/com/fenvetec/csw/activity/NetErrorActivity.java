/*
 * Screen that cannot be left with the back key and that watches connectivity through the shared
 * NetworkManager. onCreate points the manager at this activity, registers its receiver for
 * connectivity broadcasts, and sets this activity as the listener. On reconnection a long toast is
 * shown; onDestroy undoes these steps.
 */
package com.fenvetec.csw.activity;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.Toast;

import cn.ralroto.base.activity.BaseActivity;

import com.fenvetec.csw.R;
import com.fenvetec.csw.databinding.ActivityNeterrorBinding;

import toast.ToastUtils;

import sdk.am7code.base.receiver.NetStateReceiver;
import sdk.am7code.base.receiver.NetworkManager;

public final class NetErrorActivity extends BaseActivity<ActivityNeterrorBinding> implements NetStateReceiver.Listener {
    /**
     * Empty and without a call to super, so the back key does nothing on this screen.
     */
    @Override
    public final void onBackPressed() {
    }

    public NetErrorActivity() {
        super(R.layout.activity_neterror);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NetworkManager manager = NetworkManager.getDefault();
        manager.context = this;
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        manager.context.registerReceiver(manager.receiver, filter);
        NetworkManager.getDefault().receiver.listener = this;
    }

    @Override
    public final void onConnected() {
        ToastUtils.makeText(this, "网络已恢复，请手动重启应用", Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onDisconnected() {
    }

    @Override
    public final void onDestroy() {
        NetworkManager manager = NetworkManager.getDefault();
        Context context = manager.context;
        if (context == null) {
            throw new RuntimeException("NetworkManager.getDefault().init()没有初始化");
        }
        context.unregisterReceiver(manager.receiver);
        // The listener and context are cleared only if they still point here, so a manager that
        // another screen has taken over keeps its settings.
        if (manager.receiver.listener == this) {
            manager.receiver.listener = null;
        }
        if (manager.context == this) {
            manager.context = null;
        }
        super.onDestroy();
    }
}
