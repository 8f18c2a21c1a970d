/*
 * Records interstitial ad events in the static fields of AdDisplayStats. A displayed ad increments
 * shownCount and stamps lastShownTime, and a hidden ad stamps lastShownTime again, so any interval
 * measured from it starts at dismissal. It also serves as an SLF4J logger factory that hands out
 * the no-op logger for every name.
 */
package app.media4;

import com.blankj.utilcode.util.LogUtils;

import org.slf4j.ILoggerFactory;
import org.slf4j.Logger;
import org.slf4j.helpers.NOPLogger;

import app.helper.ManagedListener;
import app.stats.AdDisplayStats;

import work.ralroto.common.ad.Am7AdInterstitialListener;

public final class InterstitialStatsListener implements ILoggerFactory, ManagedListener, Am7AdInterstitialListener {

	public final int slot;

	public InterstitialStatsListener(final int slotIndex) {
		this.slot = slotIndex;
	}

	@Override
	public Logger getLogger(final String param) {
		return NOPLogger.NOP_LOGGER;
	}

	@Override
	public void onAdClicked() {
		LogUtils.d("广告被点击");
	}

	@Override
	public void onAdDisplayFailed() {
		LogUtils.d("广告展示失败");
	}

	@Override
	public void onAdDisplayed() {
		LogUtils.d("广告展示成功，更新展示时间和次数");

		AdDisplayStats.lastShownTime = System.currentTimeMillis();
		final int n = AdDisplayStats.shownCount + 1;
		AdDisplayStats.shownCount = n;

		LogUtils.d("更新后的展示次数: " + n
		    + ", 更新后的展示时间: " + AdDisplayStats.lastShownTime);
	}

	@Override
	public void onAdHidden() {
		LogUtils.d("广告被关闭");

		AdDisplayStats.lastShownTime = System.currentTimeMillis();

		LogUtils.d("广告关闭后重置时间: " + AdDisplayStats.lastShownTime
		    + "，确保下次间隔完整计时");
	}
}
