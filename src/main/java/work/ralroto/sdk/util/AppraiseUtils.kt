/*
 * Decides whether to ask the user to rate the app and shows that prompt as a non-cancelable
 * Material dialog. checkShowAppraise combines whole days since first install with two SPUtils
 * values: a rated flag under "isAppraise" and the last refusal time under "IgnoreAppraiseTime".
 * Rating sets the flag, which stops all later prompts, and opens the app's market page; refusing
 * stamps the current time, which holds off the next prompt for three days. onIgnoreClick and
 * onAppraiseClick perform the same writes as the dialog's button lambdas.
 */
package work.ralroto.sdk.util

import app.dialog.AppInfo

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri

import androidx.annotation.Keep

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import work.ralroto.sdk.R

/**
 * 应用评分工具类
 * 用于处理应用评分相关功能
 */
@Keep
object AppraiseUtils {
    /**
     * 显示评分对话框
     * @param context 上下文
     */
    fun show(context: Context) {
        val showAppraise = checkShowAppraise()
        LogUtils.d("rating", "aa:$showAppraise")
        if (showAppraise) {
            val materialAlertDialogBuilder = MaterialAlertDialogBuilder(context)
            materialAlertDialogBuilder
                .setTitle(R.string.am7_to_user)
                .setCancelable(false)
                .setMessage(context.getString(R.string.am7_to_user_content))
                .setPositiveButton(
                    R.string.am7_support,
                ) { dialog, _ ->
                    setAppraise()
                    // The market URI is built from this app's package name; FLAG_ACTIVITY_NEW_TASK
                    // allows starting from a non-activity context, and a failed start, such as no
                    // handler for the URI, is only printed.
                    val uri = Uri.parse("market://details?id=${AppUtils.getAppPackageName()}")
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    try {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }.setNegativeButton(
                    R.string.am7_refuse,
                ) { _, _ -> setIgnoreAppraise() }
                .show()
        }
    }

    /**
     * 检查是否需要显示评分对话框
     * @return 是否需要显示
     */
    private fun checkShowAppraise(): Boolean {
        val installTime: Long = AppInfo.getFirstInstallTime()
        // Whole days via integer division by 86,400,000 ms: 50 hours gives day 2, 30 hours gives
        // day 1, and a clock set before the install time gives a negative day, which ends in
        // false.
        val day = (System.currentTimeMillis() - installTime) / 24 / 60 / 60 / 1000
        LogUtils.d("rating", "installTime:$installTime day:$day")
        // A stored rating overrides every time rule below.
        if (isAppraise) {
            LogUtils.d("rating", "isAppraise")
            return false
        }
        if (day >= 2) {
            if (ignoreAppraise == 0L) {
                LogUtils.d("rating", "getIgnoreAppraise == 0L")
                return true
            }
            val ignoreDay = (System.currentTimeMillis() - ignoreAppraise) / 24 / 60 / 60 / 1000
            LogUtils.d("rating", "ignoreDay:$ignoreDay")
            // A refusal 70 hours ago gives ignoreDay 2 and false; 72 hours or more gives true.
            return ignoreDay >= 3
        }
        if (day >= 1) {
            if (ignoreAppraise == 0L) {
                LogUtils.d("rating", "getIgnoreAppraise == 0L")
                // The first day-1 prompt stamps the refusal time itself, so day 1 shows it only
                // once and the day-2 wait counts from this stamp; shown 30 hours after install,
                // the next prompt comes at about 102 hours.
                setIgnoreAppraise()
                return true
            }
            LogUtils.d("rating", "getIgnoreAppraise != 0L")
            return false
        }
        LogUtils.d("rating", "day < 1L")
        return false
    }

    /**
     * 获取是否已评分
     * @return 是否已评分
     */
    private val isAppraise: Boolean
        get() = SPUtils.getInstance("")
            .getBoolean("isAppraise", false)

    /**
     * 设置已评分
     */
    private fun setAppraise() {
        // Only true is ever written to this key here, so once set every later checkShowAppraise
        // returns false.
        SPUtils.getInstance("")
            .put("isAppraise", true)
    }

    /**
     * 获取忽略评分的时间
     * @return 忽略评分的时间
     */
    private val ignoreAppraise: Long
        get() =
            SPUtils.getInstance("")
                .getLong("IgnoreAppraiseTime", 0)

    /**
     * 设置忽略评分的时间
     */
    private fun setIgnoreAppraise() {
        // Overwrites any earlier stamp, so the three-day wait restarts from the latest refusal.
        val currentTimeMillis = System.currentTimeMillis()
        SPUtils.getInstance("")
            .put("IgnoreAppraiseTime", currentTimeMillis)
    }

    /** The rating dialog's "refuse" button: stamps the dismissal time, as setIgnoreAppraise. */
    @JvmStatic
    fun onIgnoreClick(dialog: DialogInterface, which: Int) {
        setIgnoreAppraise()
    }

    /** The rating dialog's "support" button: marks the app rated and opens its market page. */
    @JvmStatic
    fun onAppraiseClick(context: Context, dialog: DialogInterface?, which: Int) {
        // The rated flag is written before the launch attempt, so it stays set even if no market
        // app opens.
        setAppraise()
        val uri = Uri.parse("market://details?id=${AppUtils.getAppPackageName()}")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        try {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
