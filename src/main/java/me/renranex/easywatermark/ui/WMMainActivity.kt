package me.renranex.easywatermark.ui

import android.animation.ValueAnimator
import android.net.Uri
import android.os.Bundle
import android.widget.EditText
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import app.db.SwitchFunction
import app.dialog.DialogClickListener
import app.image.ImageInfo
import app.ui.listeners.ThunkAction
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import me.renranex.easywatermark.R
import me.renranex.easywatermark.data.db.AppDatabase
import me.renranex.easywatermark.ui.adapter.PhotoListPreviewAdapter
import me.renranex.easywatermark.ui.dialog.SaveImageBSDialogFragment
import me.renranex.easywatermark.ui.panel.TextContentDisplayFragment
import me.renranex.easywatermark.ui.panel.TextStyleFragment
import me.renranex.easywatermark.ui.widget.LaunchView

/**
 * The watermark editor: the picture being marked on top and the strip of picked pictures below,
 * both held by [launchView]. Its state lives in [viewModel]. The top bar picks pictures (system
 * picker) and saves them all with the watermark; a tap on the text panel edits the text. Back,
 * while pictures are picked, asks before the editor is reset (DialogClickListener's watermark
 * branch).
 */
class WMMainActivity : AppCompatActivity() {

    val viewModel: WMMainViewModel by viewModels()

    lateinit var launchView: LaunchView

    // The running panel animation, if any; the reset dialog cancels it.
    var animator: ValueAnimator? = null

    private val photoListAdapter = PhotoListPreviewAdapter()

    fun photoListAdapter(): PhotoListPreviewAdapter = photoListAdapter

    // The picked pictures are paired with the list flag (SwitchFunction kind 12); a cancelled pick
    // changes nothing.
    @Suppress("UNCHECKED_CAST")
    private val pickImages = registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        if (uris.isNotEmpty()) {
            viewModel.selectImages(SwitchFunction(viewModel, 12).invoke(uris) as Pair<List<Uri>, Int>)
        }
    }

    private val backToLaunch = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            MaterialAlertDialogBuilder(this@WMMainActivity)
                .setTitle(R.string.dialog_title_exist_confirm)
                .setMessage(R.string.dialog_content_exist_confirm)
                .setPositiveButton(R.string.tips_confirm_dialog, DialogClickListener(this@WMMainActivity, 6))
                .setNegativeButton(R.string.dialog_cancel_exist_confirm, null)
                .show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        launchView = LaunchView(this)
        setContentView(launchView)
        launchView.rvPhotoList.adapter = photoListAdapter
        launchView.toolbar.menu.add(0, R.id.action_pick, 0, R.string.action_pick)
        launchView.toolbar.menu.add(0, R.id.action_save, 0, R.string.action_save)
        launchView.toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.action_pick) pickImages.launch("image/*") else save()
            true
        }
        onBackPressedDispatcher.addCallback(this, backToLaunch)
        if (savedInstanceState == null) {
            viewModel.updateText(getString(R.string.config_default_water_mark_text))
        }
        viewModel.imageList.observe(this) { list ->
            val wasEmpty = photoListAdapter.differ.currentList.isEmpty()
            photoListAdapter.differ.submitList(list)
            // Back to the first picture when the strip was empty before (ThunkAction's list kind).
            ThunkAction(2, Pair(list, wasEmpty), this).invoke()
            launchView.ivPhoto.imageInfo = list.firstOrNull() ?: ImageInfo(Uri.EMPTY)
            launchView.ivPhoto.sourceUri = launchView.ivPhoto.imageInfo.uri
            launchView.ivPhoto.setImageURI(list.firstOrNull()?.uri)
            // The text and style panels stand while there are pictures to mark (the reset removes it).
            if (list.isNotEmpty() && supportFragmentManager.findFragmentByTag("TextContentDisplayFragment") == null) {
                supportFragmentManager.beginTransaction()
                    .add(R.id.fragment_container_view, TextContentDisplayFragment(), "TextContentDisplayFragment")
                    .apply { if (supportFragmentManager.findFragmentByTag("TextStyleFragment") == null) add(R.id.fragment_container_view, TextStyleFragment(), "TextStyleFragment") }
                    .commitNow()
            }
            backToLaunch.isEnabled = list.isNotEmpty()
        }
        viewModel.textContentClick.observe(this) { showTextInput() }
        viewModel.waterMark.observe(this) { launchView.ivPhoto.waterMark = it }
    }

    // The text input; an empty text is refused and the watermark keeps its text. Its text can also
    // be saved as a template.
    private fun showTextInput() {
        val input = EditText(this)
        input.id = R.id.et_water_text
        input.setHint(R.string.hint_tips_input_water_mark_text)
        input.setText(viewModel.waterMark.value!!.text)
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.dialog_title_edit_watermark)
            .setView(input)
            .setPositiveButton(R.string.tips_confirm_dialog) { _, _ ->
                if (input.text.isBlank()) {
                    Toast.makeText(this, R.string.tips_input_text_can_not_be_empty, Toast.LENGTH_SHORT).show()
                } else {
                    viewModel.updateText(input.text.toString())
                }
            }
            .setNegativeButton(R.string.tips_cancel_dialog, null)
            .setNeutralButton(R.string.dialog_button_add_template) { _, _ ->
                if (input.text.isNotBlank()) AppDatabase.get(this).templateDao().insert(template.TemplateRecord(0, input.text.toString(), java.util.Date(), java.util.Date()))
            }
            .show()
    }

    // With no picture picked there is nothing to save.
    private fun save() {
        if (photoListAdapter.differ.currentList.isEmpty()) {
            Toast.makeText(this, R.string.tips_do_not_choose_image, Toast.LENGTH_SHORT).show()
        } else {
            SaveImageBSDialogFragment().show(supportFragmentManager, "SaveImageBSDialogFragment")
        }
    }

    fun applyBackgroundColor(color: Int) {
        launchView.setBackgroundColor(color)
        window.decorView.setBackgroundColor(color)
    }

    // Back to the empty editor: no picture in the list.
    fun resetUi() {
        photoListAdapter.differ.submitList(emptyList())
    }

    companion object {
        @JvmField
        val initMarker = 0
    }
}
