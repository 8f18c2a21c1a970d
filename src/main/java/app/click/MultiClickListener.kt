/*
 * Routes clicks from many unrelated screens through one View.OnClickListener. The constructor's
 * kind picks a branch, and target and argument are cast to whatever types that branch expects, so
 * a listener built with a mismatched pair fails with a ClassCastException only when the view is
 * clicked. Kinds 0 to 18 each have their own branch, and any other kind falls through to the
 * record-list branch. Every branch hands the work to the screen, adapter, dialog or root shell it
 * was given, so the listener keeps no state beyond its three constructor values.
 */
package app.click

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import cn.ralroto.toolbox.ui.main.ToolsFragment
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.ui.browser.BrowserActivity
import cn.ralroto.toolboxlib.utils.RootShell
import cn.ralroto.toolboxlib.utils.ToolUtils

import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.dhaval2404.colorpicker.MaterialColorPickerBottomSheet
import com.github.dhaval2404.colorpicker.adapter.MaterialColorPickerAdapter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.timepicker.MaterialTimePicker

import me.renranex.easywatermark.ui.dialog.GalleryFragment

import app.util.AppHelpers

import tools.calculator.fragment.ConverterFragment
import tools.colorconverter.ColorConverterActivity
import tools.lucky_pan.CreatePanActivity
import tools.lucky_pan.bean.LuckyPanItem
import tools.lucky_pan.utils.LuckyPanPreferences
import tools.online_tools.OnlineToolsActivity
import tools.puzzle.PuzzleActivity
import tools.puzzle.PuzzleViewRefresher
import tools.puzzle.adapter.TemplateAdapter
import tools.puzzle.model.PatternType
import tools.puzzle.model.PuzzleAspectRatio
import tools.lucky_pan.adapter.BaseRecyclerViewAdapter
import tools.ruller.adapter.RecordAdapter
import tools.ruller.bean.Item
import tools.timeline.TimelineEditActivity
import tools.timeline.adapter.TimelineAdapter
import tools.timeline.adapter.TimelineListAdapter
import tools.whiteboard_pro.v2.WhiteboardStudioActivity
import tools.whiteboard_pro.v2.WhiteboardTool

import work.ralroto.common.databinding.DialogPermissionBinding

import app.dialog2.DialogDismissListener
import app.media4.PickerHelper
import app.puzzle.PatternStyle
import app.brarenex.BrareNexCallbacks
import app.tool.ToolInfo
import ruler.DismissListener
import timeline.Timeline
import timeline.TimelineItem
import util.MiscUtils
import recorder.RecordDescriptionListener

/**
 * kind selects the branch in onClick. target is the object acted on and argument is the extra
 * value; both are typed only by the branch that reads them.
 */
class MultiClickListener(val kind: Int, val target: Any, val argument: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val adapter = target as TimelineAdapter
                // The adapter's anchor time is passed to the header listener together with the
                // clicked item.
                adapter.headerListener.invoke(adapter.anchorTime, argument as TimelineItem)
            }
            1 -> (target as TimelineListAdapter).clickListener.invoke(argument as Timeline)
            2 -> {
                val holder = target as TimelineListAdapter.ViewHolder
                // The popup is anchored at the clicked view, and its menu clicks go to
                // MenuClickListener with the holder's outer adapter, the clicked timeline and kind
                // 1.
                val popupMenu = PopupMenu(view.context, view)
                popupMenu.menuInflater.inflate(R.menu.menu_timeline_event_item, popupMenu.menu)
                popupMenu.setOnMenuItemClickListener(MenuClickListener(holder.outerAdapter, argument as Timeline, 1))
                popupMenu.show()
            }
            3 -> {
                val createPanActivity = target as CreatePanActivity
                // The checks run in order, and each failing one shows a toast and returns without
                // saving: empty title, title taken by another pan, fewer than two options, then
                // any option with an empty name.
                val title = createPanActivity.binding.etTitle.text.toString()
                if (title.isEmpty()) {
                    Toast.makeText(createPanActivity.baseContext, R.string.lucky_pan_title_not_empty, Toast.LENGTH_SHORT).show()
                    return
                }
                val luckyPanItemList = LuckyPanPreferences.getInstance(createPanActivity).let { LuckyPanPreferences.getAllPanData() }
                // Position of the item being edited; the list size means a new item is appended
                var index = luckyPanItemList.size
                // The title the pan had when editing started; an empty value means a new pan, so
                // no stored slot is matched.
                val sourceTitle = argument as String
                for (panItem in luckyPanItemList) {
                    // A stored pan matching the source title marks the slot to overwrite; if
                    // several match, the last one wins.
                    if (sourceTitle.isNotEmpty() && sourceTitle.equals(panItem.title)) {
                        index = luckyPanItemList.indexOf(panItem)
                    }
                    // A stored pan with the new title is rejected unless the title is unchanged
                    // from the source. For example, renaming "A" to "B" fails when "B" exists, but
                    // saving "A" as "A" passes.
                    if (title.equals(panItem.title) && !title.equals(sourceTitle)) {
                        Toast.makeText(createPanActivity.baseContext, R.string.lucky_pan_title_not_duplicated, Toast.LENGTH_SHORT).show()
                        return
                    }
                }
                val panDataItemList = createPanActivity.panAdapter.items
                if (panDataItemList.size < 2) {
                    Toast.makeText(createPanActivity.baseContext, R.string.lucky_pan_title_two_options, Toast.LENGTH_SHORT).show()
                    return
                }
                val panDataIterator = panDataItemList.iterator()
                for (next in panDataIterator) {
                    if (next.name.isEmpty()) {
                        Toast.makeText(createPanActivity.baseContext, R.string.lucky_pan_option_not_empty, Toast.LENGTH_SHORT).show()
                        return
                    }
                }
                // If no slot matched, index still equals the size and the pan is appended: with 3
                // stored pans it goes to position 3. A match at 1 replaces element 1.
                if (index == luckyPanItemList.size) luckyPanItemList.add(LuckyPanItem().setTitle(title).setData(panDataItemList)) else luckyPanItemList[index] = LuckyPanItem().setTitle(title).setData(panDataItemList)
                // The whole list, edited pan included, is written back in one call.
                LuckyPanPreferences.getInstance(createPanActivity).saveAllPanData(luckyPanItemList)
                // Result code 1 is set before finish, so the launching screen receives it when
                // this one closes.
                createPanActivity.setResult(1)
                createPanActivity.finish()
            }
            4 -> {
                (target as AlertDialog).dismiss()
                // The dialog is closed first. With root, "dumpsys battery reset" runs through the
                // root shell, which returns the battery service to its real readings after any
                // overrides.
                if (RootShell.isRootAvailable()) {
                    RootShell.execRootCommandLogged("dumpsys battery reset")
                } else {
                    // Without root, argument must be an Activity, which hosts a dialog telling the
                    // user that root is missing.
                    val context = argument as Activity
                    val binding = DialogPermissionBinding.inflate(LayoutInflater.from(context))
                    val create = MaterialAlertDialogBuilder(context).setView(binding.root).create()
                    create.show()
                    val displayMetrics = context.resources.displayMetrics
                    // The width is nine tenths of the screen, with the division done first. A 1080
                    // px screen gives 108 * 9 = 972 px, and 1085 px also gives 972.
                    MiscUtils.applyDialogParams(create, create.window!!.attributes.apply {
                        width = (displayMetrics.widthPixels / 10) * 9
                    }).setWindowAnimations(work.ralroto.common.R.style.MyDialogScale)
                    binding.lottie.setAnimation("error.json")
                    binding.subTitle.text = context.getString(R.string.no_root_permission)
                    binding.title.text = context.getString(R.string.no_root_to_run)
                    binding.button2.text = context.getString(R.string.am7_txt_cancel)
                    binding.button1.text = context.getString(R.string.am7_txt_confirm)
                    // Both buttons close the dialog through DialogDismissListener, and their kinds
                    // 4 and 5 select its behaviour.
                    binding.button2.setOnClickListener(DialogDismissListener(create, 4))
                    binding.button1.setOnClickListener(DialogDismissListener(create, 5))
                }
            }
            5 -> {
                val activity = target as OnlineToolsActivity
                val toolInfo = argument as ToolInfo
                val bundle = Bundle()
                // The tool's url and name are logged as an "online_tools" event before the page
                // opens in the in-app browser.
                bundle.putString("url", toolInfo.url)
                bundle.putString("name", toolInfo.displayName)
                AppHelpers.logEvent(bundle, "online_tools")
                BrowserActivity.launch(activity, toolInfo.url, toolInfo.displayName)
            }
            6 -> {
                val fragment = target as ConverterFragment
                // The key text is fed to the converter and the display is redrawn to show the new
                // state. A 30 ms vibration follows only when vibration is enabled.
                fragment.converter.input(argument as String)
                fragment.refreshDisplay()
                if (fragment.vibrationEnabled) {
                    fragment.vibrator.vibrate(30L)
                }
            }
            7 -> {
                val calledFrom = 2
                val whiteboardActivity = target as WhiteboardStudioActivity
                val tool = argument as WhiteboardTool
                // Tapping the mask tool while it is already active switches back to move, so the
                // mask button toggles. The image tool opens an image picker whose result goes to
                // BrareNexCallbacks with kind 13, and every other tool is selected directly.
                if (tool == WhiteboardTool.MASK && whiteboardActivity.binding.stageView.getCurrentTool() == WhiteboardTool.MASK) {
                    whiteboardActivity.selectTool(WhiteboardTool.MOVE, true)
                } else {
                    when (tool) {
                        WhiteboardTool.IMAGE -> PickerHelper.createImagePicker(whiteboardActivity).forResult(BrareNexCallbacks(whiteboardActivity, 13))
                        else -> whiteboardActivity.selectTool(tool, true)
                    }
                }
            }
            // requireActivity throws if the fragment is no longer attached when the click arrives.
            8 -> ToolUtils.launchTool((target as ToolsFragment).requireActivity(), argument as ToolInfo)
            9 -> {
                val holder = target as BaseViewHolder
                val adapter = argument as BaseBinderAdapter
                // The row's binder gets the click with the row's item; an unbound row is ignored.
                var position = holder.adapterPosition
                if (position != -1) {
                    // Adapter positions count header rows, so the header count is subtracted to
                    // index data. With one header, adapter position 3 is data[2].
                    position -= adapter.headerLayoutCount
                    adapter.getItemBinder(holder.itemViewType).onClick(holder, view, adapter.data[position], position)
                }
            }
            10 -> {
                val holder = target as BaseViewHolder
                val adapter = argument as BaseProviderMultiAdapter<*>
                // The row's item provider gets the click with the row's item; an unbound row is
                // ignored. The adapter's provider lookup is protected, so it is reached by reflection.
                var position = holder.adapterPosition
                if (position != -1) {
                    // Same header offset as the binder branch: adapter position minus header count
                    // gives the data index.
                    position -= adapter.headerLayoutCount
                    (BaseProviderMultiAdapter::class.java.getDeclaredMethod("getItemProvider", Int::class.javaPrimitiveType).apply { isAccessible = true }.invoke(adapter, holder.itemViewType) as com.chad.library.adapter.base.provider.BaseItemProvider<Any?>).onClick(holder, view, adapter.data[position], position)
                }
            }
            11 -> MaterialColorPickerBottomSheet.d(target as MaterialColorPickerAdapter, argument as MaterialColorPickerBottomSheet)
            12 -> {
                // The snackbar's action: run the listener, then close the bar.
                (argument as View.OnClickListener).onClick(view)
                (target as Snackbar).dismiss()
            }
            13 -> {
                val galleryFragment = target as GalleryFragment
                val wmMainViewModel = galleryFragment.viewModel
                val selectedList = galleryFragment.galleryAdapter.selectedList
                // The selected gallery items go to the view model, the button is hidden, and the
                // fragment is dismissed. dismissAllowingStateLoss does not throw if the host's
                // state has already been saved.
                wmMainViewModel.selectGallery(selectedList)
                (argument as ExtendedFloatingActionButton).hide()
                galleryFragment.dismissAllowingStateLoss()
            }
            14 -> {
                // Unbound rows are ignored, and tapping the already selected template does
                // nothing.
                val bindingAdapterPosition = (target as TemplateAdapter.VH).adapterPosition
                if (bindingAdapterPosition != -1) {
                    val templateAdapter = argument as TemplateAdapter
                    val position = templateAdapter.selectedPosition
                    // Both the old and the new row are redrawn so the highlight moves. For
                    // example, with 2 selected and 5 tapped, selectedPosition becomes 5, rows 2
                    // and 5 rebind, and the listener gets 5 and templates[5].
                    if (bindingAdapterPosition != position) {
                        templateAdapter.selectedPosition = bindingAdapterPosition
                        templateAdapter.notifyItemChanged(position)
                        templateAdapter.notifyItemChanged(bindingAdapterPosition)
                        templateAdapter.listener.invoke(bindingAdapterPosition, templateAdapter.templates[bindingAdapterPosition])
                    }
                }
            }
            15 -> {
                // Whatever the TextView shows at click time is copied, so it follows the latest
                // conversion.
                val colorText = (argument as TextView).text.toString()
                val colorConverterActivity = target as ColorConverterActivity
                colorConverterActivity.copyToClipboard(colorText)
            }
            16 -> {
                val puzzleActivity = target as PuzzleActivity
                val puzzleView = puzzleActivity.puzzleView
                // The pattern is applied before pushHistory, so the recorded state already
                // includes the new background.
                puzzleView.setBackgroundStyle(PatternStyle(argument as PatternType))
                puzzleActivity.pushHistory()
            }
            17 -> {
                val puzzleAspectRatio = argument as PuzzleAspectRatio
                val puzzleActivity = target as PuzzleActivity
                // The ratio is stored on the activity and on the view, and the ratio buttons are
                // updated to match.
                puzzleActivity.aspectRatio = puzzleAspectRatio
                val puzzleView = puzzleActivity.puzzleView
                puzzleView.setAspectRatio(puzzleAspectRatio)
                puzzleActivity.updateRatioButtons()
                // The refresh is posted to the view's queue, so it runs on a later main-thread
                // pass rather than inside this click, and then history is pushed.
                puzzleActivity.puzzleView.post(PuzzleViewRefresher(puzzleActivity))
                puzzleActivity.pushHistory()
            }
            18 -> {
                val timePicker = argument as MaterialTimePicker
                val timelineEditActivity = target as TimelineEditActivity
                // The picked hour and minute are copied onto the activity, then its date and time
                // labels are rebuilt from them.
                timelineEditActivity.hour = timePicker.hour
                timelineEditActivity.minute = timePicker.minute
                timelineEditActivity.updateDateTimeViews()
            }
            else -> {
                // Any kind other than 0 to 18 lands here: a click on a row of the record list.
                val recordActivity = (target as RecordAdapter).recordActivity
                val bindingAdapterPosition = (argument as BaseRecyclerViewAdapter.BindingViewHolder<*>).adapterPosition
                // -1 means the holder is no longer bound to a position, so the click is dropped.
                if (bindingAdapterPosition == -1) return
                // In selection mode, the click toggles the row's checked flag and keeps
                // selectedCount in step with it.
                if (recordActivity.selectionMode) {
                    if ((recordActivity.adapter.items[bindingAdapterPosition] as Item).isChecked) {
                        (recordActivity.adapter.items[bindingAdapterPosition] as Item).isChecked = false
                        recordActivity.selectedCount--
                    } else {
                        (recordActivity.adapter.items[bindingAdapterPosition] as Item).isChecked = true
                        recordActivity.selectedCount++
                    }
                    // With every item checked, the button offers "deselect all". At zero,
                    // selection mode ends and the operation bar animates out. Otherwise the button
                    // offers "select all". For example, with 5 items and 5 checked it reads
                    // "deselect all", and unchecking down to 0 leaves the mode.
                    if (recordActivity.selectedCount == recordActivity.adapter.items.size) {
                        recordActivity.binding.btnChooseAll.setText(R.string.ruller_deselect_all)
                    } else if (recordActivity.selectedCount == 0) {
                        recordActivity.binding.btnChooseAll.setText(R.string.ruller_select_all)
                        val loadAnimation = AnimationUtils.loadAnimation(recordActivity, R.anim.record_layout_out_anim)
                        recordActivity.binding.layoutOperation.setAnimation(loadAnimation)
                        loadAnimation.start()
                        // GONE, so the bar takes no space once hidden.
                        recordActivity.binding.layoutOperation.setVisibility(View.GONE)
                        recordActivity.selectionMode = false
                    } else {
                        recordActivity.binding.btnChooseAll.setText(R.string.ruller_select_all)
                    }
                    // The visible counter is updated after every toggle, including the one that
                    // ends selection mode.
                    recordActivity.binding.tvSelectedCount.setText(recordActivity.selectedCount.toString() + "")
                } else {
                    // Outside selection mode, the click opens a dialog for editing that row's
                    // description.
                    val inflate = LayoutInflater.from(recordActivity).inflate(R.layout.dialog_recorder, null)
                    val editText = inflate.findViewById<EditText>(R.id.editText_describe)!!
                    val description = (recordActivity.adapter.items[bindingAdapterPosition] as Item).description
                    // The placeholder text is not copied into the field, so rows without a
                    // description start with an empty field.
                    if (!description.equals(recordActivity.resources.getString(R.string.ruller_no_description))) {
                        editText.setText(description)
                    }
                    // OK hands the field and the row position to RecordDescriptionListener. Cancel
                    // uses DismissListener kind 4, and the dialog can also be dismissed by back or
                    // an outside tap.
                    android.app.AlertDialog.Builder(recordActivity).setTitle(R.string.ruller_input_the_description).setView(inflate).setPositiveButton(R.string.ruller_ok, RecordDescriptionListener(recordActivity, editText, bindingAdapterPosition)).setCancelable(true).setNegativeButton(R.string.ruller_cancel, DismissListener(4)).create().show()
                }
            }
        }
    }
}
