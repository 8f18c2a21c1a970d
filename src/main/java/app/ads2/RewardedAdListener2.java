/*
 * Reacts to an earned rewarded ad according to the mode passed at construction. Mode 0 grants or
 * extends a 24-hour VIP period in shared preferences and refreshes the remove-ad screen. Mode 1
 * thanks the user with a toast and logs an analytics event. Any other mode only logs and toasts.
 * Each branch casts the stored activity to the screen its mode expects, so the caller must pair
 * mode and activity to match.
 */
package app.ads2;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cn.ralroto.toolbox.ui.remove_ad.RemoveAdActivity;
import cn.ralroto.toolbox.ui.support_our.SupportOurWorkActivity;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.toast.ToastHelper;
import app.common.ImageUtils;
import work.ralroto.common.ad.Am7AdRewardedListener;
import work.ralroto.sdk.dev.SDKTestActivity;

public final class RewardedAdListener2 extends Am7AdRewardedListener {

	public final AppCompatActivity activity;
	public final int mode;

	/*
		0 = RemoveAdActivity
		1 = SupportOurWorkActivity
		2 = SDK activity
	*/

	public RewardedAdListener2(AppCompatActivity activity, int mode) {
		this.mode = mode;
		this.activity = activity;
	}

	@Override
	public void onRewarded() {
		switch (mode) {

			case 0: {

				super.onRewarded();

				final RemoveAdActivity activity = (RemoveAdActivity) this.activity;

				final long currentVipSeconds = SPUtils.getInstance("").getLong("iv_vip_seconds", 0L);



				// With no active VIP period, a new one starts now and lasts 24*60*60*1000 =
				// 86,400,000 ms. Otherwise that amount is added to the stored length and the start
				// time is left as it was.
				if (!ImageUtils.isVipActive()) {
					final long currentTimeMillis = System.currentTimeMillis();
					SPUtils.getInstance("").put("iv_vip_got_time", currentTimeMillis);
					SPUtils.getInstance("").put("iv_vip_seconds", 24 * 60 * 60 * 1000L);
				} else {
					SPUtils.getInstance("").put("iv_vip_seconds", currentVipSeconds + 24 * 60 * 60 * 1000L);
				}

				// This runs after both preference writes, so the screen reads the updated values.
				activity.updateRemainingTime();

				app.util.AppHelpers.logEvent(null, "rv_rewarded");

				break;
			}

			case 1: {

				super.onRewarded();

				final SupportOurWorkActivity activity = (SupportOurWorkActivity) this.activity;

				ToastHelper.successText(activity, Toast.LENGTH_SHORT, "谢谢您的支持").show();

				final Bundle bundle = new Bundle();
				bundle.putString("content_type", "support_our_work");

				app.util.AppHelpers.logEvent(bundle, "custom_ad_rewarded_path");

				break;
			}

			default: {

				final SDKTestActivity activity = (SDKTestActivity) this.activity;

				LogUtils.d(activity.logTag, "onRewarded");

				ToastUtils.showShort("onRewarded");

				break;
			}
		}
	}
}
