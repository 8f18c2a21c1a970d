/*
 * Bundles many unrelated one-shot actions behind one callback. invoke switches on kind and casts
 * target to whatever that branch needs, so target and kind must be created as a matched pair or
 * the cast throws ClassCastException. Branches either build and return an object (a differ,
 * animator, paint, preferences, file or service) or act for their effect and return Unit. Kinds 6
 * to 8 reach library internals by member name through reflection.
 */
package app.ui.listeners

import android.animation.ValueAnimator
import android.app.NotificationManager
import android.content.Context
import android.graphics.Paint
import android.view.View
import androidx.appcompat.R
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.room.SharedSQLiteStatement
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.PreferenceUtils
import animation.ViewUpdateListener
import app.image.ViewInfo
import app.pomodoro.PomodoroLogger
import cn.ralroto.toolbox.BaseApplication
import com.google.android.material.color.MaterialColors
import callback.ActionCallback
import java.io.File
import me.renranex.easywatermark.ui.WMMainActivity
import me.renranex.easywatermark.ui.adapter.GalleryAdapter
import me.renranex.easywatermark.ui.adapter.PhotoListPreviewAdapter
import me.renranex.easywatermark.ui.adapter.SaveImageListAdapter
import me.renranex.easywatermark.ui.adapter.TextContentTemplateListAdapter
import me.renranex.easywatermark.ui.base.BaseBindingActivity
import me.renranex.easywatermark.ui.dialog.SaveImageBSDialogFragment
import me.renranex.easywatermark.ui.dialog.TemplateActionListener
import me.renranex.easywatermark.ui.dialog.TextContentTemplateListFragment
import me.renranex.easywatermark.ui.widget.ColoredImageVIew
import android.widget.RadioButton
import me.renranex.easywatermark.ui.widget.SelectableImageView
import tools.acommon.ToolViewHistoryActivity
import tools.pomodoro.PomodoroActivity
import work.toolbox.module.filemanager.service.FileOperationService

class DelegateInitializer(val target: Any?, val kind: Int) : ActionCallback {

    /**
     * Any kind outside 0 to 22, negative ones included, falls to the else branch.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val adapter = target as GalleryAdapter
            // The differ computes list diffs off the main thread and posts the resulting change
            // events to the adapter.
            AsyncListDiffer(adapter, adapter.diffCallback)
        }

        1 -> {
            (target as PhotoListPreviewAdapter.ImageHolder).itemView.also { view ->
                if (System.currentTimeMillis() > 20L) {
                    view.performHapticFeedback(3)
                }
            }
            // This branch returns Unit rather than the view, so callers get nothing back from this
            // kind.
            Unit
        }

        2 -> {
            val adapter = target as PhotoListPreviewAdapter
            // Unlike kind 0, this branch reads the adapter's diffCallback through .value before
            // handing it over.
            AsyncListDiffer(adapter, adapter.diffCallback.value)
        }

        3 -> {
            val adapter = target as SaveImageListAdapter
            AsyncListDiffer(adapter, adapter.diffCallback.value)
        }

        4 -> {
            val intent = (target as ToolViewHistoryActivity).intent
            // The activity must be started with a TOOL_NAME string extra; without it this kind
            // throws instead of returning null.
            intent.getStringExtra("TOOL_NAME")
                ?: throw IllegalArgumentException("Required extra 'TOOL_NAME' is missing or null")
        }

        5 -> {
            // The statement is compiled on first use; acquire() hands out that cached statement.
            (target as SharedSQLiteStatement).acquire()
        }

        // getDeclaredField and getDeclaredMethod look only at target's exact runtime class, not
        // its superclasses, and target!! throws on null. Kinds 6 to 8 therefore need target to be
        // that class itself.
        6 -> {
            // The pass-through pool's one connection, opened by its driver on first use; the pool
            // keeps that lazy private (the pool class is internal to Room).
            (target!!.javaClass.getDeclaredField("connection").apply { isAccessible = true }.get(target) as Lazy<*>).value
        }

        7 -> {
            // The paging source was invalidated: the Room paging helper (internal to its library)
            // cancels its invalidation watch.
            (target!!.javaClass.getDeclaredField("invalidationFlowJob").apply { isAccessible = true }.get(target) as kotlinx.coroutines.Job?)?.cancel()
            // The safe call skips a null job, so this branch does nothing when no watch was
            // started.
            Unit
        }

        8 -> {
            // The framework open helper's delegate, created on first use (the helper class is
            // internal to its library).
            target!!.javaClass.getDeclaredMethod("getDelegate").apply { isAccessible = true }.invoke(target)
        }

        9 -> {
            // Enqueues the chain of work (the library's own enqueue runs this on its executor).
            (target as WorkContinuationImpl).enqueue()
        }

        // Returns the stored time of the last cancel-all, in milliseconds.
        10 -> {
            (target as PreferenceUtils).lastCancelAllTimeMillis
        }

        11 -> {
            (target as WorkManagerImpl).rescheduleEligibleWork()
        }

        // Returns a fresh iterator over the array; the cast accepts an array of any element type.
        12 -> {
            (target as Array<*>).iterator()
        }

        13 -> {
            // Returns target as it is, including null.
            target
        }

        // Opens the app's preferences file of that name; MODE_PRIVATE keeps it readable only by
        // this app.
        14 -> {
            (target as BaseApplication).getSharedPreferences("sp_water_mark_crash_info", Context.MODE_PRIVATE)
        }

        15 -> {
            (target as BaseBindingActivity).createBinding()
        }

        // Builds, but does not start, a spring that pulls the view's translationX back to 0. A
        // damping ratio of 0.5 is below 1, so the view overshoots and bounces before it settles. A
        // stiffness of 200 is the library's low preset, so the return is slow.
        16 -> {
            val property = DynamicAnimation.TRANSLATION_X
            val view = target as View
            SpringAnimation(view, property).setSpring(
                SpringForce().setFinalPosition(0.0f)
                    .setDampingRatio(0.5f)
                    .setStiffness(200.0f),
            )
        }

        17 -> {
            // Both requireContext casts throw ClassCastException unless the dialog sits in
            // WMMainActivity, and the require calls throw IllegalStateException once the dialog is
            // detached.
            val dialog = target as SaveImageBSDialogFragment

            dialog.viewModel.saveImages(
                dialog.requireActivity().contentResolver,
                (dialog.requireContext() as WMMainActivity).launchView.let { launchView ->

                    val ivPhoto = launchView.ivPhoto

                    // Takes a snapshot of the preview image's size, padding, scale type and matrix
                    // at call time; layout changes after this call do not reach the save.
                    ViewInfo(
                        ivPhoto.width,
                        ivPhoto.height,
                        ivPhoto.paddingLeft,
                        ivPhoto.paddingTop,
                        ivPhoto.paddingRight,
                        ivPhoto.paddingBottom,
                        ivPhoto.scaleType,
                        ivPhoto.matrix,
                    )
                },
                (dialog.requireContext() as WMMainActivity).photoListAdapter().listDiffer().currentList,
            )
            // The save runs for its effect, and this kind returns Unit.
            Unit
        }

        18 -> {
            val fragment = target as TextContentTemplateListFragment
            TextContentTemplateListAdapter(
                // Click (add the template to the watermark), edit and remove, in the order the
                // listeners class takes them.
                TemplateListListeners(
                    TemplateActionListener(fragment, 2),
                    TemplateActionListener(fragment, 1),
                    TemplateActionListener(fragment, 0),
                ),
            )
        }

        19 -> {
            // Fades from 1.0 to 0.1 over 2.5 s, repeating in reverse, so it pulses until cancelled.
            ValueAnimator.ofFloat(1.0f, 0.1f).also { animator ->
                val view = target as ColoredImageVIew
                // The animator is returned unstarted, so the caller must call start() and must
                // cancel it.
                animator.addUpdateListener(ViewUpdateListener(view, 4))
                animator.duration = 2500L
                animator.repeatCount = ValueAnimator.INFINITE
                animator.repeatMode = ValueAnimator.REVERSE
            }
        }

        20 -> {
            val context = (target as RadioButton).context

            // Gives the floating-background theme color at alpha 125 of 255, about half
            // transparent when that color is opaque; if the theme lacks the attribute, the color
            // is 0.
            MaterialColors.compositeARGBWithAlpha(
                MaterialColors.getColor(context, R.attr.colorBackgroundFloating, 0),
                125,
            )
        }

        21 -> {
            val view = target as SelectableImageView

            // STROKE draws only the outline, using the view's stroke color and width.
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                isDither = true // 使抖动 对图像变形时起作用
                isFilterBitmap = true // 使位图过滤的位掩码标志  对Canvas.drawBitmap生效
                isDither = true
                // Color and width are copied when the paint is made, so a later change on the view
                // needs a new paint.
                color = view.strokeColor
                style = Paint.Style.STROKE
                strokeWidth = view.strokeWidth
            }
        }

        22 -> {
            // Throws ClassCastException unless the logger's codec is a PomodoroActivity; the file
            // is kept in the app's private files directory.
            val file = File(((target as PomodoroLogger).codec as PomodoroActivity).filesDir, "pomodoro_history.json")
            // Creates an empty file only when none exists, so any saved history is kept;
            // createNewFile can throw IOException.
            if (!file.exists()) {
                file.createNewFile()
            }
            file
        }

        else -> {
            val notificationManagerOf = target as FileOperationService
            // The string is the notification service name, so this returns the system
            // NotificationManager.
            notificationManagerOf.getSystemService("notification") as NotificationManager
        }
    }
}
