/*
 * Full-screen error page that hides the system bars with ImmersionBar, registers itself on the
 * runtime's NetStateReceiver, and ignores the back key so pressing back does not leave it.
 */
package work.ralroto.sdk.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import work.ralroto.sdk.R;
import work.ralroto.sdk.receiver.NetStateReceiver;

import runtime.SdkRuntime;

public final class Am7NetErrorActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.am7sdk_activity_neterror);
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.hideBar(BarHide.FLAG_HIDE_BAR);
        // hideBar only records the setting and init applies it, so both calls are needed.
        immersionBar.init();
        // 让网络状态接收器持有当前错误页
        ((NetStateReceiver) SdkRuntime.getInstance().netStateReceiver).errorActivity = this;
    }

    /**
     * Left empty without calling super, so a back press does not finish the activity.
     */
    @Override
    public void onBackPressed() {

    }
}
