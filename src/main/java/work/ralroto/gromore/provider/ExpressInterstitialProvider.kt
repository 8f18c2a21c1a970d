/*
 * Shows a mediated feed ad as a full-screen interstitial dialog, and reports progress to an
 * InterstitialAdListener and an optional diagnostic callback. A call to show starts one Session on
 * the UI thread. The Session requests a single feed ad, keeps the first one returned and renders
 * it as a template. On render success it builds a dialog with the ad area on top and a bottom
 * panel holding a close button and a countdown, and it dismisses itself after AUTO_CLOSE_SECONDS.
 * The finished flag lets each session end only once, and cleanup clears activeSession so a new
 * show can proceed.
 */
package work.ralroto.gromore.provider

import android.app.Activity
import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.CountDownTimer
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

import cn.ralroto.adservice.R as AdR

import com.blankj.utilcode.util.LogUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.google.android.material.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.color.MaterialColors

import work.ralroto.adsdk.listeners.InterstitialAdListener
import work.ralroto.gromore.Am7AdManager

internal object ExpressInterstitialProvider {
    private const val PROVIDER = "gromore:feed_overlay"
    /**
     * The countdown length in whole seconds; startAutoCloseCountdown multiplies it by 1000, so 10
     * gives a 10000 ms timer.
     */
    private const val AUTO_CLOSE_SECONDS = 10

    /**
     * Only one overlay may run at a time: show sets this and refuses while it is non-null, and
     * release clears it from the session's cleanup.
     */
    private var activeSession: Session? = null

    internal fun show(
        activity: Activity,
        listener: InterstitialAdListener?,
        diagnosticListener: ((InterstitialDiagnosticEvent) -> Unit)? = null,
    ) {
        // Every check and state change runs on the UI thread, so reads and writes of activeSession
        // are not interleaved across threads.
        activity.runOnUiThread {
            // A finishing or destroyed activity, or an overlay already in progress, ends the
            // request at once with a failed diagnostic event and onAdDisplayFailed, and no session
            // is created.
            if (activity.isFinishing || activity.isDestroyed || activeSession != null) {
                diagnosticListener?.invoke(InterstitialDiagnosticEvent("failed", "feed_overlay_unavailable", PROVIDER))
                listener?.onAdDisplayFailed()
                return@runOnUiThread
            }

            // The session is registered before load starts, so a second show made while this one
            // is loading is rejected.
            val session = Session(activity, listener, diagnosticListener)
            activeSession = session
            session.load()
        }
    }

    /**
     * Holds the state of one overlay from request to teardown; each ending path goes through fail
     * or finishAfterDisplay, which both call cleanup.
     */
    private class Session(
        private val activity: Activity,
        private val listener: InterstitialAdListener?,
        private val diagnosticListener: ((InterstitialDiagnosticEvent) -> Unit)?,
    ) {
        private var feedAd: TTFeedAd? = null
        private var dialog: Dialog? = null
        private var autoCloseTimer: CountDownTimer? = null
        /**
         * Once true, fail and finishAfterDisplay return early, so the listener gets exactly one
         * terminal callback per session.
         */
        private var finished = false
        /**
         * Set only after the dialog has been shown; finishAfterDisplay uses it to choose
         * onAdHidden over onAdDisplayFailed.
         */
        private var displayed = false

        fun load() {
            diagnosticListener?.invoke(InterstitialDiagnosticEvent("requested", "feed_overlay_request_started", PROVIDER))
            TTAdSdk.getAdManager()
                .createAdNative(activity)
                .loadFeedAd(
                    buildAdSlot(),
                    object : TTAdNative.FeedAdListener {
                        override fun onError(code: Int, message: String?) {
                            // SDK callbacks are posted to the UI thread so that fail and the
                            // session fields are only touched there; the numeric code is passed
                            // along as text.
                            activity.runOnUiThread { fail("feed_overlay_load_failed", code.toString(), message.orEmpty()) }
                        }

                        override fun onFeedAdLoad(ads: MutableList<TTFeedAd>?) {
                            activity.runOnUiThread { handleFeedAdLoad(ads) }
                        }
                    },
                )
        }

        private fun handleFeedAdLoad(ads: MutableList<TTFeedAd>?) {
            // A session that has already ended destroys every returned ad so none is left holding
            // resources.
            if (finished) {
                ads.orEmpty().forEach { it.destroy() }
                return
            }

            // Only the first ad is used and any extras are destroyed; a null or empty list ends
            // the session with feed_overlay_empty.
            val ad = ads?.firstOrNull()
            ads.orEmpty().drop(1).forEach { it.destroy() }
            if (ad == null) {
                fail("feed_overlay_empty")
                return
            }

            feedAd = ad
            diagnosticListener?.invoke(InterstitialDiagnosticEvent("loaded", "feed_overlay_loaded", PROVIDER))
            render(ad)
        }

        private fun render(ad: TTFeedAd) {
            // Only template-rendered ads are supported; a missing mediation manager also counts as
            // not ready and fails the session.
            val isTemplateReady = ad.mediationManager?.isExpress == true
            if (!isTemplateReady) {
                fail("feed_overlay_not_template")
                return
            }

            ad.setDislikeCallback(
                activity,
                object : TTAdDislike.DislikeInteractionCallback {
                    // Choosing a dislike reason dismisses the dialog, which runs the dismiss
                    // listener and so finishAfterDisplay; before the dialog exists this does
                    // nothing.
                    override fun onSelected(position: Int, value: String?, isCustom: Boolean) {
                        dialog?.dismiss()
                    }

                    override fun onCancel() = Unit

                    override fun onShow() = Unit
                },
            )
            ad.setExpressRenderListener(
                object : MediationExpressRenderListener {
                    // Clicks are forwarded directly, and the dialog stays open.
                    override fun onAdClick() {
                        listener?.onAdClicked()
                    }

                    override fun onAdShow() = Unit

                    override fun onRenderFail(view: View?, message: String?, code: Int) {
                        activity.runOnUiThread {
                            fail("feed_overlay_render_failed", code.toString(), message.orEmpty())
                        }
                    }

                    override fun onRenderSuccess(view: View?, width: Float, height: Float, isExpress: Boolean) {
                        activity.runOnUiThread {
                            handleRenderSuccess(ad)
                        }
                    }
                },
            )
            // Rendering completes asynchronously through the listener above: success leads to
            // handleRenderSuccess, failure leads to fail with the SDK code and message.
            ad.render()
        }

        /**
         * The rendered view is taken from the ad rather than from the callback's view argument;
         * without it there is nothing to show.
         */
        private fun handleRenderSuccess(ad: TTFeedAd) {
            val adView = ad.adView
            if (adView == null) {
                fail("feed_overlay_view_missing")
                return
            }
            showDialog(adView)
        }

        private fun showDialog(adView: View) {
            // The activity may have closed while the ad was loading or rendering. If finished is
            // already true, fail returns early and reports nothing more.
            if (finished || activity.isFinishing || activity.isDestroyed) {
                fail("feed_overlay_activity_unavailable")
                return
            }

            (adView.parent as? ViewGroup)?.removeView(adView)
            // Theme colors come from the activity's Material attributes, and themeColor falls back
            // to black when an attribute is missing.
            val colorPrimary = themeColor(R.attr.colorPrimary)
            val colorOnPrimary = themeColor(R.attr.colorOnPrimary)
            val colorSurface = themeColor(R.attr.colorSurface)
            val colorOnSurfaceVariant = themeColor(R.attr.colorOnSurfaceVariant)
            // Alpha 0x18 is 24 of 255, so the hint pill is a faint tint of the primary color.
            val accentOverlay = ColorUtils.setAlphaComponent(colorPrimary, 0x18)

            val content = LinearLayout(activity).apply {
                orientation = LinearLayout.VERTICAL
                // Alpha 178 of 255 gives a black scrim of about 70 percent behind the ad.
                setBackgroundColor(Color.argb(178, 0, 0, 0))
                // Being clickable, the scrim consumes touches so they do not reach whatever lies
                // beneath.
                isClickable = true
                clipChildren = true
                clipToPadding = true
            }

            val adViewport = FrameLayout(activity).apply {
                isClickable = true
                clipChildren = true
                clipToPadding = true
            }

            val adSurface = FrameLayout(activity).apply {
                setBackgroundColor(Color.WHITE)
                clipChildren = true
                clipToPadding = true
                // This drawable replaces the plain white background set just above, adding a 2 dp
                // black border and 8 dp corners.
                background = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    setColor(Color.WHITE)
                    setStroke(dp(2), Color.BLACK)
                    cornerRadius = dp(8).toFloat()
                }
            }
            adSurface.addView(
                adView,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                ),
            )
            adViewport.addView(
                adSurface,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER,
                ),
            )

            // A rounded pill with an up-arrow and text, placed above the close button in the
            // bottom panel.
            val dismissHint = LinearLayout(activity).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER
                background = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    setColor(accentOverlay)
                    cornerRadius = dp(18).toFloat()
                }
                setPadding(dp(14), dp(8), dp(14), dp(8))
            }

            val dismissHintArrow = ImageView(activity).apply {
                setImageResource(AdR.drawable.ic_ad_arrow_up)
                imageTintList = ColorStateList.valueOf(colorPrimary)
                contentDescription = null
                importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            }
            dismissHint.addView(
                dismissHintArrow,
                LinearLayout.LayoutParams(dp(22), dp(22)),
            )

            val dismissHintText = TextView(activity).apply {
                text = activity.getString(AdR.string.am7ad_gromore_ad_area_above)
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                setTextColor(colorPrimary)
                setTypeface(typeface, Typeface.BOLD)
                importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            }
            dismissHint.addView(
                dismissHintText,
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                ).apply {
                    marginStart = dp(6)
                },
            )

            // The main exit: a full-width button whose click dismisses the dialog, which leads to
            // finishAfterDisplay.
            val closeButton = MaterialButton(activity).apply {
                text = activity.getString(AdR.string.am7ad_gromore_close_ad_here)
                contentDescription = text
                isAllCaps = false
                textSize = 18f
                gravity = Gravity.CENTER
                maxLines = 1
                setTypeface(typeface, Typeface.BOLD)
                setTextColor(colorOnPrimary)
                backgroundTintList = ColorStateList.valueOf(colorPrimary)
                icon = AppCompatResources.getDrawable(activity, AdR.drawable.ic_ad_close)
                iconTint = ColorStateList.valueOf(colorOnPrimary)
                iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
                iconPadding = dp(8)
                insetTop = 0
                insetBottom = 0
                // Both minHeight and minimumHeight are set to 56 dp so the button holds the same
                // height as its 56 dp layout slot.
                minHeight = dp(56)
                minimumHeight = dp(56)
                cornerRadius = dp(16)
            }

            // Starts empty; the countdown timer fills in the remaining seconds on each tick.
            val countdownText = TextView(activity).apply {
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                setTextColor(colorOnSurfaceVariant)
                importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            }

            val bottomPanel = LinearLayout(activity).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER_HORIZONTAL
                setBackgroundColor(colorSurface)
                // Clickable so that taps on the panel's empty space are consumed and not passed
                // through.
                isClickable = true
                elevation = dp(24).toFloat()
                addView(
                    View(activity).apply {
                        setBackgroundColor(colorPrimary)
                        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                    },
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(2)),
                )
                addView(
                    dismissHint,
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    ).apply {
                        topMargin = dp(10)
                    },
                )
                addView(
                    closeButton,
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        dp(56),
                    ).apply {
                        marginStart = dp(16)
                        marginEnd = dp(16)
                        topMargin = dp(10)
                    },
                )
                addView(
                    countdownText,
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    ).apply {
                        topMargin = dp(8)
                        bottomMargin = dp(10)
                    },
                )
            }

            // With zero height and weight 1 the ad viewport takes all height left over after the
            // bottom panel's wrap-content height.
            content.addView(
                adViewport,
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f),
            )
            content.addView(
                bottomPanel,
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                ),
            )
            bottomPanel.bringToFront()
            // The window draws behind the system bars, so padding is derived from bar and cutout
            // insets. The viewport gets the top inset plus 16 dp and a flat 16 dp at the bottom,
            // because the bottom inset is applied to the panel beneath it.
            ViewCompat.setOnApplyWindowInsetsListener(content) { _, insets ->
                val bars = insets.getInsets(
                    WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout(),
                )
                adViewport.updatePadding(
                    left = bars.left,
                    top = bars.top + dp(16),
                    right = bars.right,
                    bottom = dp(16),
                )
                bottomPanel.updatePadding(
                    left = bars.left,
                    top = 0,
                    right = bars.right,
                    bottom = bars.bottom,
                )
                // Insets are returned unchanged, so child views can still read them.
                insets
            }

            val interstitialDialog = Dialog(activity).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setContentView(content)
                // The back key cancels and so dismisses the dialog; touches outside do not.
                setCancelable(true)
                setCanceledOnTouchOutside(false)
            }
            // Kept so the dislike callback and cleanup can dismiss this dialog.
            dialog = interstitialDialog

            closeButton.setOnClickListener {
                interstitialDialog.dismiss()
            }
            // Every dismissal, whether from the close button, back key, dislike choice or timer,
            // comes through here.
            interstitialDialog.setOnDismissListener {
                finishAfterDisplay()
            }

            interstitialDialog.window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // The flag and the transparent bar colors let the scrim show through the status
                // and navigation bars.
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = Color.TRANSPARENT
                navigationBarColor = Color.TRANSPARENT
                // Turning off decor fitting hands inset handling to the listener on content.
                WindowCompat.setDecorFitsSystemWindows(this, false)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    attributes = attributes.apply {
                        layoutInDisplayCutoutMode =
                            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                    }
                }
            }
            interstitialDialog.show()
            // The full-screen size is set after show so that it applies to the window as it is
            // displayed.
            interstitialDialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
            )
            interstitialDialog.window?.let { window ->
                WindowCompat.getInsetsController(window, content).apply {
                    // Light status icons suit the dark scrim at the top; dark navigation icons
                    // suit the bottom panel.
                    isAppearanceLightStatusBars = false
                    isAppearanceLightNavigationBars = true
                }
            }
            // This forces the inset listener to run with the window's current insets.
            ViewCompat.requestApplyInsets(content)
            startAutoCloseCountdown(interstitialDialog, countdownText)

            // The displayed flag and callbacks come after show, so a display is only reported for
            // a dialog that has actually been shown.
            displayed = true
            diagnosticListener?.invoke(InterstitialDiagnosticEvent("displayed", "feed_overlay_displayed", PROVIDER))
            listener?.onAdDisplayed()
        }

        private fun startAutoCloseCountdown(
            interstitialDialog: Dialog,
            countdownText: TextView,
        ) {
            // Any earlier timer is cancelled so that only one countdown can dismiss the dialog.
            autoCloseTimer?.cancel()
            autoCloseTimer = object : CountDownTimer(AUTO_CLOSE_SECONDS * 1000L, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    // This rounds up to whole seconds, so 9001 ms shows 10 and 1200 ms shows 2;
                    // the label reaches 0 only in onFinish.
                    val remainingSeconds = ((millisUntilFinished + 999L) / 1000L).toInt()
                    countdownText.text = activity.getString(
                        AdR.string.am7ad_gromore_auto_close_countdown,
                        remainingSeconds,
                    )
                }

                override fun onFinish() {
                    countdownText.text = activity.getString(
                        AdR.string.am7ad_gromore_auto_close_countdown,
                        0,
                    )
                    // The timer may fire after the session has ended or the dialog has gone, so it
                    // only dismisses a live, showing dialog.
                    if (!finished && interstitialDialog.isShowing) {
                        interstitialDialog.dismiss()
                    }
                }
            }.also { it.start() }
        }

        /**
         * Closing ends the session: it sends a closed diagnostic, tears down, then calls
         * onAdHidden if the overlay was shown and onAdDisplayFailed otherwise.
         */
        private fun finishAfterDisplay() {
            if (finished) return
            finished = true
            diagnosticListener?.invoke(InterstitialDiagnosticEvent("closed", "user_closed", PROVIDER))
            cleanup()
            if (displayed) {
                listener?.onAdHidden()
            } else {
                listener?.onAdDisplayFailed()
            }
        }

        /**
         * The common failure exit. It reports the reason and any SDK code and message as a
         * diagnostic, tears down, then calls onAdDisplayFailed once.
         */
        private fun fail(
            reason: String,
            nativeCode: String = "",
            nativeMessage: String = "",
        ) {
            if (finished) return
            finished = true
            diagnosticListener?.invoke(
                InterstitialDiagnosticEvent(
                    "failed",
                    reason,
                    PROVIDER,
                    nativeCode,
                    nativeMessage,
                ),
            )
            cleanup()
            listener?.onAdDisplayFailed()
        }

        private fun cleanup() {
            // The dismiss listener is removed before dismissing, so this dismissal does not
            // re-enter finishAfterDisplay. Any exception from the timer, dialog or ad is logged,
            // and the session still clears its references and is released in the also block.
            runCatching {
                autoCloseTimer?.cancel()
                autoCloseTimer = null
                dialog?.setOnDismissListener(null)
                if (dialog?.isShowing == true) {
                    dialog?.dismiss()
                }
                feedAd?.destroy()
            }.onFailure {
                LogUtils.e("Feed overlay cleanup failed", it)
            }.also {
                dialog = null
                feedAd = null
                release(this)
            }
        }

        /**
         * Requests exactly one ad, sized to the width from availableAdWidthPx with height 0, with
         * the mediated ad muted.
         */
        private fun buildAdSlot(): AdSlot =
            AdSlot.Builder()
                .setCodeId(Am7AdManager.adConfig.expressAdUnitId)
                .setImageAcceptedSize(availableAdWidthPx(), 0)
                .setAdCount(1)
                .supportRenderControl()
                .setMediationAdSlot(
                    MediationAdSlot.Builder()
                        .setMuted(true)
                        .build(),
                )
                .build()

        /**
         * Screen width minus the left and right bar and cutout insets, treated as zero when the
         * decor view has no insets yet. For example, 1080 px with a 90 px left cutout gives 990
         * px, and the result is never below 1.
         */
        private fun availableAdWidthPx(): Int {
            val insets = ViewCompat.getRootWindowInsets(activity.window.decorView)
                ?.getInsets(
                    WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout(),
                )
            val screenWidth = activity.resources.displayMetrics.widthPixels
            val horizontalInsets = (insets?.left ?: 0) + (insets?.right ?: 0)
            return (screenWidth - horizontalInsets).coerceAtLeast(1)
        }

        /**
         * Converts dp to pixels, rounding to the nearest pixel; 16 dp at density 2.625 gives 42
         * plus 0.5, which becomes 42.
         */
        private fun dp(value: Int): Int =
            (value * activity.resources.displayMetrics.density + 0.5f).toInt()

        private fun themeColor(attr: Int): Int =
            MaterialColors.getColor(activity, attr, Color.BLACK)
    }

    /**
     * The identity check means a session can only clear itself as the active session, never a
     * different one that has been registered.
     */
    private fun release(session: Session) {
        if (activeSession === session) {
            activeSession = null
        }
    }
}
