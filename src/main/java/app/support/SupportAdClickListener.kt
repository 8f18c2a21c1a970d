/*
 * A click callback for the support screen that shows a rewarded ad for type 0 and an interstitial
 * for any other type, each with its own listener. It does nothing when
 * Am7AdServiceProvider.getOrNull returns null.
 */
package app.support

import android.view.View
import cn.ralroto.toolbox.ui.support_our.SupportOurWorkActivity
import app.ads2.RewardedAdListener2
import app.dispatch6.DispatchHandler
import work.ralroto.common.ad.Am7AdServiceProvider

class SupportAdClickListener(val activity: SupportOurWorkActivity, val type: Int):(View) -> Unit {

    companion object {
        private const val TYPE_REWARDED = 0
    }

    override fun invoke(view: View) {
        when(type){
            TYPE_REWARDED-> Am7AdServiceProvider.getOrNull()?.showRewarded(activity, RewardedAdListener2(activity, 1))
            else-> Am7AdServiceProvider.getOrNull()?.showInterstitial(activity, DispatchHandler(activity, 19))
        }
    }

}
