/*
 * Handles every clickable action on the translate screen, with the integer given at construction
 * choosing what a click does: 0 translates, 1 goes back, 2 pastes, 3 and 4 open the language
 * popups, 5 reads the result aloud, and any other value copies the result. It reads and writes the
 * activity's public binding, popups, tts and language fields directly, so
 * TranslateActivity.initView must have set them up before any click arrives. Translation runs in
 * the activity's lifecycleScope, so a pending request is cancelled when the activity is destroyed.
 */
package tools.translate

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import app.toast.ToastHelper
import app.util.AppUtils
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.infrastructure.net.req.TranslateReq
import cn.ralroto.toolboxlib.service.ApiClient
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * Click handler for the translate screen's buttons, chosen by [action].
 */
class ToolbarClickListener(
    private val activity: TranslateActivity,
    private val action: Int,
) : View.OnClickListener {

    /**
     * Only the translate action has a named constant; the other actions are bare numbers matched
     * in onClick.
     */
    companion object {
        private const val NONE = 0
    }

    override fun onClick(v: View) {
        when (action) {
            NONE -> {
                // An empty or null input sets an inline error on the layout and sends no request.
                if (activity.binding.textInputEditText.text.isNullOrEmpty()) {
                    activity.binding.textInputLayout.error =
                        activity.getString(R.string.please_input_text_content)
                    activity.binding.textInputLayout.isErrorEnabled = true
                } else {
                    AppUtils.hideKeyboard(activity)

                    // The request runs in a coroutine, so the view updates below happen after
                    // onClick has returned and are dropped if the activity is destroyed first.
                    activity.lifecycleScope.launch {
                        try {
                            // The request carries the current text plus the sourceLang and
                            // targetLang last set by the popups, e.g. "auto" and "zh" when nothing
                            // was picked.
                            val translatedWord = ApiClient.service.translate(
                                TranslateReq(
                                    sourceText = activity.binding.textInputEditText.text.toString(),
                                    source = activity.sourceLang,
                                    target = activity.targetLang,
                                    0,
                                ),
                            )
                            // The transition is started before the text changes so the card
                            // animates its resize to fit the new result.
                            TransitionManager.beginDelayedTransition(
                                activity.binding.card,
                                AutoTransition(),
                            )
                            activity.binding.textview.setText(translatedWord)
                            activity.binding.textview.isFocusable = true
                        } catch (e: Exception) {
                            // A failed request is logged, the previous result text is cleared and
                            // the error is shown to the user.
                            if (e is CancellationException) throw e
                            // Cancellation is rethrown above so that leaving the screen does not
                            // produce an error toast.
                            e.printStackTrace()
                            activity.binding.textview.setText("")
                            Toast.makeText(
                                activity,
                                e.localizedMessage ?: e.toString(),
                                Toast.LENGTH_SHORT,
                            ).show()
                        } finally {
                            // Runs on success, failure and cancellation alike, so any loading
                            // dialog is dismissed however the request ends.
                            AppUtils.dismissLoadingDialog()
                        }
                    }
                }
            }

            1 -> {

                activity.onBackPressed()
            }

            2 -> {
                // paste from the clipboard
                activity.binding.textInputEditText.setText(
                    (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).let {
                        // The clip must exist and hold at least one item, and a non-text item
                        // yields null text; each of these cases pastes an empty string, which
                        // clears the field.
                        if (it.hasPrimaryClip() && it.primaryClip!!.itemCount > 0) {
                            it.primaryClip!!.getItemAt(0).text?.toString() ?: ""
                        } else {
                            ""
                        }
                    },
                )
            }

            3 -> {
                //show source popup menu
                activity.sourcePopup!!.show()
            }

            4 -> {
                //show target popup menu
                activity.targetPopup!!.show()
            }

            5 -> {
                //语音播放
                activity.tts!!.speak(
                    activity.binding.textview.text.toString(),
                    TextToSpeech.QUEUE_ADD,
                    null,
                )
            }

            else -> {

                //获取剪贴板管理器：
                (v.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).let {
                    // The whole result text replaces the current clip; an empty result copies an
                    // empty string.
                    it.setPrimaryClip(
                        ClipData.newPlainText(
                            "clipboard",
                            activity.binding.textview.text.toString(),
                        ),
                    )
                }
                ToastHelper.successRes(R.string.copy_success, activity).show()
            }
        }
    }
}
