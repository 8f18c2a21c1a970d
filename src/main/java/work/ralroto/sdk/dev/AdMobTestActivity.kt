/*
 * Builds a developer page that turns on test ads through the shared ad service, starts each
 * ad-format test from a button, and shows text diagnostics for interstitial and splash decisions.
 * onCreate wires the listeners and then calls refreshStatus and initAds. refreshStatus rewrites
 * the status text and ends in updateDiagnostics; refreshTask also runs updateDiagnostics every
 * REFRESH_INTERVAL_MS while the page is resumed under an allowed package. Each show button goes
 * through showLoadingState, which puts a ScriptImporter marker in the button tag. Either the ad
 * callback or a 35-second watchdog then calls restoreButton, and only a caller whose marker still
 * matches the tag restores the button.
 */
package work.ralroto.sdk.dev

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.f
import com.blankj.utilcode.util.x
import java.text.DateFormat
import java.util.Date
import work.ralroto.common.ad.Am7AdDiagnosticEvent
import work.ralroto.common.ad.Am7AdDiagnostics
import work.ralroto.common.ad.Am7AdServiceProvider
import work.ralroto.sdk.R
import work.ralroto.sdk.databinding.Am7sdkActivityAdmobTestBinding
import work.ralroto.sdk.service.Am7SDKAdLocalConfig
import work.ralroto.sdk.util.AppInfoUtils
import work.ralroto.sdk.util.RemoteConfigUtils
import diagnostics.DiagnosticsSnapshot
import diagnostics.DiagnosticsStore
import adconfig.AdConfigHolder

/**
 * AdMob 官方测试模式验证页。
 *
 * 页面只走通用广告门面能力，不直接触碰 AdMob SDK 类型。
 */
class AdMobTestActivity : AppCompatActivity() {

    private val logTag = "AdMobTestActivity"
    /**
     * Assigned in onCreate. onPause and updateDiagnostics check isInitialized before using it,
     * while onResume and refreshStatus assume onCreate has already set it.
     */
    private lateinit var binding: Am7sdkActivityAdmobTestBinding

    // 开发者包名下每秒刷新一次诊断信息。
    private val refreshTask = object : Runnable {
        // Each run reposts itself on binding.root, so one post keeps the chain alive until onPause
        // removes it. onResume removes it before posting, so two chains never run side by side.
        override fun run() {
            updateDiagnostics()
            binding.root.postDelayed(this, REFRESH_INTERVAL_MS)
        }
    }

    /**
     * Disables the button, swaps its label for the loading text and schedules a watchdog. The
     * returned marker must be handed to restoreButton by the ad callback. Example: if the callback
     * arrives at 5 s, it clears the tag. When the watchdog fires at 35 s, the tag no longer holds
     * this token, so restoreButton returns false and no second refreshStatus runs.
     */
    private fun showLoadingState(button: Button): ScriptImporter {
        // A fresh Any() per press gives each marker a unique identity, so a watchdog left over
        // from an earlier press cannot restore a later one.
        val marker = ScriptImporter(
            originalText = button.text,
            token = Any()
        )
        button.tag = marker
        button.isEnabled = false
        // button.text is read before it is reassigned, so the format argument is still the
        // original label, the same text saved in the marker.
        button.text = getString(R.string.am7sdk_admob_test_loading, button.text)
        button.postDelayed(
            {
                // Runs only if the ad callback has not restored the button within
                // REQUEST_WATCHDOG_TIMEOUT_MS; otherwise restoreButton returns false and nothing
                // happens.
                if (restoreButton(button, marker)) {
                    refreshStatus()
                }
            },
            REQUEST_WATCHDOG_TIMEOUT_MS
        )
        return marker
    }

    override fun attachBaseContext(newBase: Context) {
        // Whatever context DevPackages.wrap returns becomes this activity's base context, so
        // getString and the other resource lookups below go through it.
        super.attachBaseContext(DevPackages.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the layout and returns the binding. This must come before every binding access
        // below and before refreshStatus.
        binding = DataBindingUtil.setContentView(this, R.layout.am7sdk_activity_admob_test)
        val toolbar = binding.l
        // 开发者包名下显示广告诊断页标题
        val packageName = this.packageName
        // The title changes only for packages in allowedPackages; any other package keeps the
        // title the layout provides.
        val isDev = DevPackages.allowedPackages.contains(packageName)
        if (isDev) {
            toolbar.setTitle(R.string.am7sdk_ad_diagnostics_page_title)
        }
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        toolbar.setNavigationOnClickListener { finish() }
        // Test ads are switched on here before anything else runs. If the provider has no service
        // yet, only the log call runs, and initAds repeats the same null check a moment later.
        val adService = Am7AdServiceProvider.getOrNull()
        if (adService == null) {
            f.a(logTag, "enable test ads skipped: ad service is null")
        } else {
            adService.setTestAdsEnabled(true)
            f.a(logTag, "official AdMob test ads enabled")
        }

        binding.b.setOnClickListener {
            startActivity(Intent(this, AdMobNativeFeedTestActivity::class.java))
        }

        binding.c.setOnClickListener {
            // forceRefresh true makes the init callback also pass the current test-mode text to
            // x.b.
            initAds(forceRefresh = true)
        }
        binding.d.setOnClickListener {
            // Unlike the show buttons below, this action gets no loading state or watchdog, and it
            // does not refresh the status afterwards.
            AdMobTestInstrumentation.clearPriorInitializationAndRequestTest(this)
        }
        binding.g.setOnClickListener {
            val btn = binding.g
            // The marker returned here is captured by the callback so that the callback and the
            // watchdog compete for the same token.
            val watchdog = showLoadingState(btn)
            // The suppression only silences the deprecation warning on the retry variant being
            // called.
            @Suppress("DEPRECATION")
            AdMobTestInstrumentation.showOpenTestWithRetry(this) {
                // refreshStatus runs even when restoreButton returns false because the watchdog
                // has already restored the button.
                restoreButton(btn, watchdog)
                refreshStatus()
            }
        }
        binding.k.setOnClickListener {
            val btn = binding.k
            val watchdog = showLoadingState(btn)
            @Suppress("DEPRECATION")
            AdMobTestInstrumentation.showInterstitialTestWithRetry(this) {
                restoreButton(btn, watchdog)
                refreshStatus()
            }
        }
        binding.i.setOnClickListener {
            val btn = binding.i
            val watchdog = showLoadingState(btn)
            AdMobTestInstrumentation.showRewardTest(this) {
                restoreButton(btn, watchdog)
                refreshStatus()
            }
        }
        binding.j.setOnClickListener {
            val btn = binding.j
            val watchdog = showLoadingState(btn)
            AdMobTestInstrumentation.showRewardedInterstitialTest(this) {
                restoreButton(btn, watchdog)
                refreshStatus()
            }
        }
        binding.h.setOnClickListener {
            val btn = binding.h
            val watchdog = showLoadingState(btn)
            @Suppress("DEPRECATION")
            AdMobTestInstrumentation.showNativeTestWithRetry(this) {
                restoreButton(btn, watchdog)
                refreshStatus()
            }
        }
        binding.f.setOnClickListener {
            refreshStatus()
        }
        // Status is drawn once before init, so the page shows the not-yet-initialized state until
        // the init callback redraws it.
        refreshStatus()
        // forceRefresh false initialises without passing the extra test-mode text to x.b.
        initAds(forceRefresh = false)
    }

    override fun onPause() {
        // The guard lets onPause run safely even if setContentView never completed.
        if (::binding.isInitialized) {
            binding.root.removeCallbacks(refreshTask)
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // 先刷新一次诊断信息，再根据当前包名决定是否开启定时刷新任务。
        updateDiagnostics()
        val packageName = this.packageName
        if (!DevPackages.allowedPackages.contains(packageName)) return

        binding.root.removeCallbacks(refreshTask)
        binding.root.postDelayed(refreshTask, REFRESH_INTERVAL_MS)
    }

    private fun getTestModeText(testModeEnabled: Boolean): String {
        return getString(
            if (testModeEnabled) {
                R.string.am7sdk_admob_test_enabled
            } else {
                R.string.am7sdk_admob_test_disabled
            }
        )
    }

    /**
     * Needs both a registered service and AdConfigHolder.config. If either is missing, init is
     * skipped, a message goes to x.b and the status is redrawn. Otherwise test ads are enabled
     * before init, so refreshStatus already shows the test mode while init is pending.
     */
    private fun initAds(forceRefresh: Boolean) {
        val adService = Am7AdServiceProvider.getOrNull()
        val config = AdConfigHolder.config
        if (adService == null) {
            f.a(logTag, "ad service init skipped: service is null")
            x.b(getString(R.string.am7sdk_admob_test_service_unavailable))
            refreshStatus()
            return
        }
        if (config == null) {
            f.a(logTag, "ad service init skipped: ad config is null")
            x.b(getString(R.string.am7sdk_admob_test_config_unavailable))
            refreshStatus()
            return
        }
        adService.setTestAdsEnabled(true)
        refreshStatus()
        // The callback redraws the status once init reports back, which is when binding.c can
        // become enabled.
        adService.init(this, config) {
            refreshStatus()
            if (forceRefresh) {
                x.b(getTestModeText(adService.isTestAdsEnabled()))
            }
        }
    }

    private fun formatMap(map: Map<*, *>): String {
        if (map.isEmpty()) {
            return getString(R.string.am7sdk_admob_test_none)
        }
        return map.entries.joinToString(separator = "\n") { (key, value) ->
            "$key = $value"
        }
    }

    /**
     * Negative input is clamped to 0. Examples: 3725 gives hours 1 and minutes 2, and the leftover
     * 5 seconds are dropped. 125 gives 2 minutes 5 seconds. 45 gives seconds only.
     */
    private fun formatDuration(seconds: Long): String {
        val normalizedSeconds = seconds.coerceAtLeast(0L)
        val hours = normalizedSeconds / 3600
        val minutes = (normalizedSeconds % 3600) / 60
        val remainSeconds = normalizedSeconds % 60
        return when {
            hours > 0L -> getString(R.string.am7sdk_ruler_duration_hours_minutes, hours, minutes)
            minutes > 0L -> getString(R.string.am7sdk_ruler_duration_minutes_seconds, minutes, remainSeconds)
            else -> getString(R.string.am7sdk_ruler_duration_seconds, remainSeconds)
        }
    }

    /**
     * Three spellings of an allowed outcome share one text. null and any code not listed fall back
     * to the unknown text.
     */
    private fun getReasonText(reason: String?): String {
        return getString(
            when (reason) {
                "policy_allowed", "allowed", "legacy_allowed" -> R.string.am7sdk_ruler_iv_reason_allowed
                "local_sdk_disabled" -> R.string.am7sdk_ruler_iv_reason_local_sdk_disabled
                "local_interstitial_disabled" -> R.string.am7sdk_ruler_iv_reason_local_interstitial_disabled
                "remote_interstitial_disabled" -> R.string.am7sdk_ruler_iv_reason_remote_disabled
                "ad_service_unavailable" -> R.string.am7sdk_ruler_iv_reason_service_unavailable
                "install_delay" -> R.string.am7sdk_ruler_iv_reason_install_delay
                "interval_wait" -> R.string.am7sdk_ruler_iv_reason_interval_wait
                null -> R.string.am7sdk_ruler_iv_reason_unknown
                else -> R.string.am7sdk_ruler_iv_reason_unknown
            }
        )
    }

    /**
     * Merges three sources: the service's runtime diagnostic map, the DiagnosticsStore snapshot
     * with its fields, and the latest stored interstitial event. The detailed developer fields are
     * filled only for allowed packages. The interstitial and splash reports at the end are written
     * for every package.
     */
    private fun updateDiagnostics() {
        if (!::binding.isInitialized) {
            return
        }
        val adService = Am7AdServiceProvider.getOrNull()
        // With no service, orEmpty yields an empty map, so every runtime lookup below falls
        // through to its default.
        val runtimeDiagnostics = adService?.getRuntimeDiagnostics(this).orEmpty()
        val snapshot = DiagnosticsStore.current()
        val interstitialDiagnostics = snapshot.fields
        val latestEvent = Am7AdDiagnostics.latest(this, "interstitial")

        val packageName = this.packageName
        val isDev = DevPackages.allowedPackages.contains(packageName)
        // binding.e is hidden for other packages, and the block below is skipped for them.
        binding.e.visibility = if (isDev) View.VISIBLE else View.GONE

        if (isDev) {
            // 先把插屏路由、安装时长、远程延迟和频控指标映射成界面字段。
            // 页面这里负责解释和展示，不自己重复计算广告是否还能播放。
            binding.p.setText(
                when (runtimeDiagnostics["interstitial.provider"]) {
                    "gromore" -> R.string.am7sdk_ruler_mi_provider_gromore
                    "mimo" -> R.string.am7sdk_ruler_mi_provider_mimo
                    "express_overlay" -> R.string.am7sdk_ruler_mi_provider_feed_overlay
                    else -> R.string.am7sdk_ruler_mi_provider_unknown
                }
            )
            // Prefers the runtime value, then the snapshot field, and otherwise uses -1. Every
            // later check treats a negative age as unknown.
            val installAgeSeconds = runtimeDiagnostics["interstitial.install_age_seconds"]?.toLongOrNull()
                ?: (interstitialDiagnostics["installAgeSeconds"]?.toLongOrNull() ?: -1L)
            val reasonCode = snapshot.reason
                // Blank values fall back to default key names. For raw values, a blank string or
                // the literal "<empty>" is shown as the not-configured placeholder.
                val installDelayKey = interstitialDiagnostics["remote.adIVShowDelaySeconds.key"]
                    ?.takeIf { it.isNotBlank() } ?: "adIVShowDelaySeconds"
                val installDelayRaw = interstitialDiagnostics["remote.adIVShowDelaySeconds.raw"]
                    ?.takeIf { it.isNotBlank() && it != "<empty>" } ?: getString(R.string.am7sdk_ruler_mi_remote_empty)
                val installDelayFallback = interstitialDiagnostics["remote.adIVShowDelaySeconds.fallback"]
                    ?.takeIf { it.isNotBlank() } ?: "0"
                val installDelayEffective = interstitialDiagnostics["remote.adIVShowDelaySeconds.effective"]
                    ?.takeIf { it.isNotBlank() } ?: "0"
                // The effective delay is clamped to 0 or more, and an unparsable value becomes 0,
                // which means no delay.
                val installDelaySeconds = installDelayEffective.toLongOrNull()?.coerceAtLeast(0L) ?: 0L
                // A zero delay always reads as satisfied. With a positive delay, an unknown age
                // gives the unknown text, and an age below the delay shows the wait time. Example:
                // delay 600 and age 150 give 450 s, formatted as 7 minutes 30 seconds. An age at
                // or past the delay reads as satisfied.
                val installDelayDescription =
                    if (installDelaySeconds != 0L && (installAgeSeconds < 0 || installAgeSeconds < installDelaySeconds)) {
                        if (installAgeSeconds >= 0L) {
                            getString(
                                R.string.am7sdk_ruler_ad_delay_waiting,
                                formatDuration(installDelaySeconds - installAgeSeconds)
                            )
                        } else {
                            getString(R.string.am7sdk_ruler_ad_delay_unknown)
                        }
                    } else {
                        getString(R.string.am7sdk_ruler_ad_delay_satisfied)
                    }
                // This source label is reused for the install-delay line here and for the provider
                // switch lines further down.
                val mimoSource = runtimeDiagnostics["interstitial.mimo_remote_source"]
                val sourceLabel = getString(
                    when (mimoSource) {
                        "umeng_cconfig" -> R.string.am7sdk_ruler_mi_source_umeng
                        "custom_provider" -> R.string.am7sdk_ruler_mi_source_custom
                        else -> R.string.am7sdk_ruler_mi_source_unavailable
                    }
                )
                binding.n.setText(
                    getString(
                        R.string.am7sdk_ruler_ad_delay_remote_config,
                        sourceLabel,
                        installDelayKey,
                        installDelayEffective,
                        installDelayDescription
                    )
                )
                binding.o.setText(
                    getString(
                        R.string.am7sdk_ruler_ad_delay_remote_values,
                        installDelayRaw,
                        installDelayFallback,
                        installDelayEffective
                    )
                )

                val showIvIntervalKey = interstitialDiagnostics["remote.showIVInterval.key"]
                    ?.takeIf { it.isNotBlank() } ?: "showIVInterval"
                val showIvIntervalRaw = interstitialDiagnostics["remote.showIVInterval.raw"]
                    ?.takeIf { it.isNotBlank() && it != "<empty>" } ?: getString(R.string.am7sdk_ruler_mi_remote_empty)
                // The effective interval list falls back to the fallback string, which itself
                // defaults to "120,120,120".
                val showIvIntervalFallback = interstitialDiagnostics["remote.showIVInterval.fallback"]
                    ?.takeIf { it.isNotBlank() } ?: "120,120,120"
                val showIvIntervalEffective = interstitialDiagnostics["remote.showIVInterval.effective"]
                    ?.takeIf { it.isNotBlank() } ?: showIvIntervalFallback
                val intervalIndex = interstitialDiagnostics["intervalIndex"]?.toIntOrNull()?.coerceAtLeast(0) ?: 0
                // Prefers the explicit field. Otherwise it takes the intervalIndex-th entry of the
                // comma list. Example: effective "60, 90,120" with index 1 gives " 90", trimmed to
                // 90. An index past the end makes getOrNull return null, which yields 0.
                val currentInterval = interstitialDiagnostics["currentIntervalSeconds"]?.toLongOrNull()?.coerceAtLeast(0L)
                    ?: showIvIntervalEffective.split(",").getOrNull(intervalIndex)?.trim()?.toLongOrNull()?.coerceAtLeast(0L)
                    ?: 0L
                // Uses the explicit remaining time if present. Otherwise it takes
                // snapshot.retryAfterSeconds, but only when the reason is interval_wait, and else
                // 0.
                val intervalRemainingSeconds = interstitialDiagnostics["intervalRemainingSeconds"]?.toLongOrNull()?.coerceAtLeast(0L)
                    ?: snapshot.retryAfterSeconds.takeIf { reasonCode == "interval_wait" }?.coerceAtLeast(0L)
                    ?: 0L
                val showCount = interstitialDiagnostics["showCount"]?.toIntOrNull()?.coerceAtLeast(0) ?: 0
                val remoteSource = interstitialDiagnostics["remote.source"]
                val remoteSourceLabel = getString(
                    when (remoteSource) {
                        "umeng_cconfig" -> R.string.am7sdk_ruler_mi_source_umeng
                        "custom_provider" -> R.string.am7sdk_ruler_mi_source_custom
                        else -> R.string.am7sdk_ruler_mi_source_unavailable
                    }
                )
                binding.q.setText(
                    getString(
                        R.string.am7sdk_ruler_iv_interval_remote_config,
                        remoteSourceLabel,
                        showIvIntervalKey,
                        showIvIntervalEffective
                    )
                )
                // intervalIndex is zero-based, so one is added for display.
                binding.r.setText(
                    getString(
                        R.string.am7sdk_ruler_iv_interval_remote_values,
                        showIvIntervalRaw,
                        showIvIntervalFallback,
                        showIvIntervalEffective,
                        intervalIndex + 1,
                        currentInterval,
                        formatDuration(intervalRemainingSeconds),
                        showCount
                    )
                )
                val currentReason = getReasonText(reasonCode)
                // The stage "never" means no event has been stored yet.
                val lastEventText = if (latestEvent.stage == "never") {
                    getString(R.string.am7sdk_ruler_iv_last_never)
                } else {
                    // Branches are tested in order and the first match wins, so manual_dev_test is
                    // caught before the suffix rules. Example: "x_loaded" maps to the requested
                    // text. A reason matching no branch goes through getReasonText, which yields
                    // unknown unless the reason is one of its own codes.
                    val eventResId = when {
                        latestEvent.reason == "manual_dev_test" -> R.string.am7sdk_ruler_iv_reason_manual_test
                        latestEvent.reason in listOf("allowed", "legacy_allowed", "policy_allowed") -> R.string.am7sdk_ruler_iv_reason_requested
                        latestEvent.reason.endsWith("_request_started") ||
                        latestEvent.reason.endsWith("_loaded") ||
                        latestEvent.reason.endsWith("_rendered") -> R.string.am7sdk_ruler_iv_reason_requested
                        latestEvent.reason.endsWith("_displayed") -> R.string.am7sdk_ruler_iv_reason_displayed
                        latestEvent.reason.startsWith("user_closed") -> R.string.am7sdk_ruler_iv_reason_closed
                        latestEvent.reason.endsWith("_load_failed") || latestEvent.reason.endsWith("_ad_null") -> R.string.am7sdk_ruler_iv_reason_load_failed
                        latestEvent.reason.endsWith("_render_failed") || latestEvent.reason.endsWith("_show_exception") -> R.string.am7sdk_ruler_iv_reason_render_failed
                        else -> null
                    }
                    val eventDesc = eventResId?.let { getString(it) } ?: getReasonText(latestEvent.reason)
                    getString(
                        R.string.am7sdk_ruler_iv_last_record,
                        eventDesc,
                        DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM)
                            .format(Date(latestEvent.occurredAtMillis))
                    )
                }

                // Takes the longer of the interval wait and the remaining install delay; the delay
                // part counts only when the age is known. Example: interval remaining 30, delay
                // 600 and age 500 give max(30, 100) = 100.
                val retryAfterSeconds = maxOf(
                    intervalRemainingSeconds,
                    if (installAgeSeconds >= 0L && installAgeSeconds < installDelaySeconds) {
                        installDelaySeconds - installAgeSeconds
                    } else {
                        0L
                    }
                )
                // The waiting text needs both a waiting reason and a positive retryAfterSeconds.
                // Its predicted time is now plus retryAfterSeconds × 1000 ms. Otherwise,
                // snapshot.eligible chooses between the ready and blocked texts.
                val nextDescription =
                    if (reasonCode in listOf("interval_wait", "install_delay") && retryAfterSeconds > 0L) {
                        getString(
                            R.string.am7sdk_ruler_iv_next_waiting,
                            retryAfterSeconds,
                            DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM)
                                .format(Date(System.currentTimeMillis() + retryAfterSeconds * 1000L)),
                            currentReason,
                            lastEventText
                        )
                    } else if (snapshot.eligible) {
                        getString(
                            R.string.am7sdk_ruler_iv_next_ready,
                            currentReason,
                            lastEventText
                        )
                    } else {
                        getString(
                            R.string.am7sdk_ruler_iv_next_blocked,
                            currentReason,
                            lastEventText
                        )
                    }
                binding.s.setText(nextDescription)
                // 展示 MiMo / GroMore 切换相关的远程配置（raw / fallback / effective）与当前安装时长。
                val switchKey = runtimeDiagnostics["interstitial.mimo_install_window_remote_key"]
                    ?.takeIf { it.isNotBlank() } ?: "change2GromoreAfterInstalled"
                val switchRaw = runtimeDiagnostics["interstitial.mimo_install_window_remote_raw"]
                    ?.takeIf { it.isNotBlank() && it != "<empty>" } ?: getString(R.string.am7sdk_ruler_mi_remote_empty)
                val switchFallback = runtimeDiagnostics["interstitial.mimo_install_window_remote_fallback_seconds"]
                    ?.takeIf { it.isNotBlank() } ?: "600"
                val switchEffective = runtimeDiagnostics["interstitial.mimo_install_window_remote_effective_seconds"]
                    ?.takeIf { it.isNotBlank() } ?: "600"
                // Only the exact string "true" forces GroMore; any other value or a missing key
                // counts as false.
                val forceGromore = runtimeDiagnostics["interstitial.mimo_install_window_force_gromore"] == "true"
                binding.v.setText(
                    getString(
                        R.string.am7sdk_ruler_mi_switch_remote_config,
                        sourceLabel,
                        switchKey,
                        switchEffective
                    )
                )
                binding.w.setText(
                    getString(
                        R.string.am7sdk_ruler_mi_switch_remote_values,
                        switchRaw,
                        switchFallback,
                        switchEffective
                    )
                )
                // With a known age, forcing GroMore takes precedence over eligibility. An eligible
                // window shows route_remaining_seconds, an ineligible one shows the exceeded
                // seconds, and either value becomes 0 when unparsable.
                if (installAgeSeconds >= 0L) {
                    binding.t.setText(
                        getString(
                            R.string.am7sdk_ruler_mi_install_age,
                            formatDuration(installAgeSeconds)
                        )
                    )
                    if (forceGromore) {
                        binding.x.setText(R.string.am7sdk_ruler_mi_window_force_gromore)
                    } else if (runtimeDiagnostics["interstitial.mimo_install_window_eligible"] == "true") {
                        binding.x.setText(
                            getString(
                                R.string.am7sdk_ruler_mi_window_eligible,
                                switchEffective,
                                formatDuration(runtimeDiagnostics["interstitial.route_remaining_seconds"]?.toLongOrNull() ?: 0L)
                            )
                        )
                    } else {
                        binding.x.setText(
                            getString(
                                R.string.am7sdk_ruler_mi_window_ineligible,
                                switchEffective,
                                formatDuration(runtimeDiagnostics["interstitial.mimo_install_window_exceeded_seconds"]?.toLongOrNull() ?: 0L)
                            )
                        )
                    }
                } else {
                    // With the age unknown, only the forced state or the unknown-window text can
                    // be shown.
                    binding.t.setText(R.string.am7sdk_ruler_mi_install_age_unknown)
                    if (forceGromore) {
                        binding.x.setText(R.string.am7sdk_ruler_mi_window_force_gromore)
                    } else {
                        binding.x.setText(
                            getString(
                                R.string.am7sdk_ruler_mi_window_unknown,
                                switchEffective
                            )
                        )
                    }
                }
                // Maps the runtime provider reason to an explanation; any reason not listed uses
                // the unknown text.
                binding.u.setText(
                    getString(
                        R.string.am7sdk_ruler_mi_route_explanation,
                        getString(
                            when (runtimeDiagnostics["interstitial.provider_reason"]) {
                                "mimo_switch_window_active" -> R.string.am7sdk_ruler_mi_reason_mimo
                                "gromore_switch_threshold_reached" -> R.string.am7sdk_ruler_mi_reason_window_expired
                                "express_overlay_configured" -> R.string.am7sdk_ruler_mi_reason_feed_overlay
                                "not_xiaomi_rom" -> R.string.am7sdk_ruler_mi_reason_not_xiaomi
                                "mimo_not_configured" -> R.string.am7sdk_ruler_mi_reason_not_configured
                                else -> R.string.am7sdk_ruler_mi_reason_unknown
                            }
                        ),
                        switchEffective
                    )
                )
        }

        // Copies only the "interstitial." keys into a LinkedHashMap, keeping their order for the
        // report.
        val interstitialDiagnosticsMap = LinkedHashMap(runtimeDiagnostics.filterKeys { it.startsWith("interstitial.") })
        // The interstitial report uses the DiagnosticsStore snapshot as it is, while the splash
        // report below uses a snapshot rebuilt on this page.
        val interstitialReport = report(
            snapshot,
            latestEvent,
            interstitialDiagnosticsMap
        )
        binding.m.text = interstitialReport

        // 按冷启动开屏的判定顺序重建一份开屏诊断快照。
        val now = System.currentTimeMillis()
        val initAdSDK = Am7SDKAdLocalConfig.isInitAdSDK()
        val showSplash = Am7SDKAdLocalConfig.isShowSplash()
        val showAd = RemoteConfigUtils.isShowAd()
        val showAdSplash = RemoteConfigUtils.isShowAdSplash()
        val splashService = Am7AdServiceProvider.getOrNull()
        val serviceRegistered = splashService != null
        val serviceSupportsSplash = splashService != null && splashService.supportsSplashAd()
        val appInstallTime = AppInfoUtils.getAppInstallTime()
        // When the install time is not positive, the age is set to 0. Any positive splash delay
        // then reads as install_delay. Example: delay 30 gives 30 s remaining.
        val splashInstallAgeSeconds = if (appInstallTime > 0L) {
            ((now - appInstallTime) / 1000L).coerceAtLeast(0L)
        } else {
            0L
        }
        val splashDelaySeconds = RemoteConfigUtils.getAdSplashShowDelaySeconds().coerceAtLeast(0)
        val splashFields = linkedMapOf(
            "localSdkEnabled" to initAdSDK.toString(),
            "localSplashEnabled" to showSplash.toString(),
            "remoteMasterEnabled" to showAd.toString(),
            "remoteSplashEnabled" to showAdSplash.toString(),
            "serviceRegistered" to serviceRegistered.toString(),
            "serviceSupportsSplash" to serviceSupportsSplash.toString(),
            "sdkInitialized" to (splashService?.isInitialized() == true).toString(),
            "installAgeSeconds" to splashInstallAgeSeconds.toString(),
            "installDelaySeconds" to splashDelaySeconds.toString(),
            "loadTimeoutSeconds" to RemoteConfigUtils.getAdSplashLoadTimeoutSeconds().toString()
        )
        // The first failing check sets the reason, in the order listed. A blocked result carries
        // no retry time and uses now as its next-eligible time.
        val splashSnapshot = when {
            !initAdSDK -> DiagnosticsSnapshot(false, "local_sdk_disabled", "cold_start", 0L, now, splashFields)
            !showSplash -> DiagnosticsSnapshot(false, "local_splash_disabled", "cold_start", 0L, now, splashFields)
            !serviceRegistered -> DiagnosticsSnapshot(false, "ad_service_unavailable", "cold_start", 0L, now, splashFields)
            !serviceSupportsSplash -> DiagnosticsSnapshot(false, "splash_not_supported", "cold_start", 0L, now, splashFields)
            !showAdSplash -> DiagnosticsSnapshot(false, "remote_splash_disabled", "cold_start", 0L, now, splashFields)
            // Example: delay 60 and age 20 give 40 s remaining and a nextEligibleAt of now + 40000
            // ms.
            splashInstallAgeSeconds < splashDelaySeconds -> {
                val remainingSeconds = splashDelaySeconds - splashInstallAgeSeconds
                DiagnosticsSnapshot(
                    false,
                    "install_delay",
                    "cold_start",
                    remainingSeconds,
                    remainingSeconds * 1000L + now,
                    splashFields
                )
            }
            else -> DiagnosticsSnapshot(true, "allowed", "cold_start", 0L, now, splashFields)
        }

        val splashEvent = Am7AdDiagnostics.latest(this, "splash")
        // Only "splash." runtime keys are added to the splash report; the rebuilt splashFields
        // appear through the snapshot itself.
        val splashDiagnosticsMap = LinkedHashMap(runtimeDiagnostics.filterKeys { it.startsWith("splash.") })
        binding.y.text = report(
            snapshot = splashSnapshot,
            event = splashEvent,
            fields = splashDiagnosticsMap
        )
    }

    /**
     * The check compares by identity (!==). A null tag, a tag of another type or a newer marker's
     * token all return false and leave the button alone. Only the single call that restores the
     * button returns true.
     */
    private fun restoreButton(button: Button, marker: ScriptImporter): Boolean {
        if ((button.tag as? ScriptImporter)?.token !== marker.token) return false
        button.isEnabled = true
        button.text = marker.originalText
        button.tag = null
        return true
    }

    /**
     * configuredCount counts the non-blank ad unit IDs and is 0 without a config. binding.c is
     * enabled only after the service reports it is initialized. The method always ends by
     * redrawing the diagnostics, so every status refresh also refreshes them.
     */
    private fun refreshStatus() {
        val adService = Am7AdServiceProvider.getOrNull()
        val adUnitIds = adUnitIds()
        val configuredCount = adUnitIds.values.count { it.isNotBlank() }
        val serviceInitialized = adService?.isInitialized() == true
        val testModeEnabled = adService?.isTestAdsEnabled() == true

        // 页面状态只回答一件事：当前进程里的 AdMob 测试模式、SDK 初始化结果、广告位配置现状。
        binding.z.text = getString(
            if (testModeEnabled) {
                R.string.am7sdk_admob_test_mode_official
            } else {
                R.string.am7sdk_admob_test_mode_unavailable
            }
        )
        binding.A.text = getString(
            R.string.am7sdk_admob_test_status_description,
            getString(
                if (serviceInitialized) {
                    R.string.am7sdk_admob_test_sdk_ready
                } else {
                    R.string.am7sdk_admob_test_sdk_initializing
                }
            ),
            configuredCount
        )
        binding.c.isEnabled = serviceInitialized
        updateDiagnostics()
    }

    companion object {
        /**
         * The watchdog gives each show request 35 s to call back before the button is restored
         * anyway.
         */
        private const val REQUEST_WATCHDOG_TIMEOUT_MS = 35_000L
        private const val REFRESH_INTERVAL_MS = 1000L

        /**
         * Returns the six unit IDs in a fixed display order, or an empty map when AdConfigHolder
         * has no config.
         */
        private fun adUnitIds(): Map<String, String> {
            val config = AdConfigHolder.config ?: return emptyMap()
            return linkedMapOf(
                "app_open" to config.splashAdUnitId,
                "banner" to config.bannerAdUnitId,
                "interstitial" to config.interstitialAdUnitId,
                "native" to config.nativeAdUnitId,
                "rewarded" to config.rewardAdUnitId,
                "rewarded_interstitial" to config.rewardedInterstitialAdUnitId
            )
        }

        /**
         * Output order: the snapshot header lines, then the passed fields, a blank line, the
         * last.* event lines, another blank line, and finally the snapshot's own fields. Blank
         * error values print as "none", and trim removes the trailing newline.
         */
        private fun report(
            snapshot: DiagnosticsSnapshot,
            event: Am7AdDiagnosticEvent,
            fields: Map<String, String>
        ): String {
            return buildString {
                appendLine("snapshotAt=${formatTimestamp(System.currentTimeMillis())}")
                appendLine("mode=umeng_legacy")
                appendLine("eligible=${snapshot.eligible}")
                appendLine("currentReason=${snapshot.reason}")
                appendLine("trigger=${snapshot.trigger}")
                appendLine("retryAfterSeconds=${snapshot.retryAfterSeconds}")
                appendLine("nextEligibleAt=${formatTimestamp(snapshot.nextEligibleAt)}")
                fields.forEach { (key, value) -> appendLine("$key=$value") }
                appendLine()
                appendLine("last.stage=${event.stage}")
                appendLine("last.reason=${event.reason}")
                appendLine("last.provider=${event.provider}")
                appendLine("last.trigger=${event.trigger}")
                appendLine("last.occurredAt=${formatTimestamp(event.occurredAtMillis)}")
                appendLine("last.retryAt=${formatTimestamp(event.retryAtMillis)}")
                appendLine("last.errorCode=${event.errorCode.takeIf { it.isNotBlank() } ?: "none"}")
                appendLine("last.errorMessage=${event.errorMessage.takeIf { it.isNotBlank() } ?: "none"}")
                appendLine()
                snapshot.fields.forEach { (key, value) -> appendLine("$key=$value") }
            }.trim()
        }

        // 一秒以内的时间点显示为 "now"，非正数显示为 "none"。
        private fun formatTimestamp(timestampMillis: Long): String {
            if (timestampMillis <= 0L) {
                return "none"
            }
            // currentTimeMillis is read twice, once for each bound of the ±999 ms window.
            if (timestampMillis <= System.currentTimeMillis() + 999L &&
                timestampMillis >= System.currentTimeMillis() - 999L
            ) {
                return "now"
            }
            // Anything outside that window is formatted with the default locale's short date and
            // medium time.
            return DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM)
                .format(Date(timestampMillis))
        }
    }
}
