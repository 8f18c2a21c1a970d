/*
 * Routes View clicks for many unrelated screens, adapters and widgets through one
 * View.OnClickListener. The constructor stores a target object and an integer kind, and onClick
 * switches on kind, casts target to the type that branch expects and runs that branch's action.
 * Because every branch casts, a dispatcher whose kind does not match its target's type throws
 * ClassCastException on the first click. Branches start activities, finish or go back, toggle
 * state held on the target, or send a network request whose reply goes to a callback object built
 * around the same activity.
 */
package app.dispatch

import app.abbreviation.AbbreviationCallback
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.webkit.WebSettings
import android.widget.EditText
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import app.background.TaskThread
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivityAbbreviationBinding
import cn.ralroto.toolboxlib.databinding.ActivityScreenBinding
import cn.ralroto.toolboxlib.databinding.ActivityWebCodeBinding
import cn.ralroto.toolboxlib.ui.browser.BrowserActivity
import colorutil.toHexColor
import com.github.dhaval2404.colorpicker.ColorPickerView
import com.github.dhaval2404.colorpicker.MaterialColorPickerBottomSheet
import com.github.dhaval2404.colorpicker.a_2
import com.github.dhaval2404.colorpicker.adapter.MaterialColorPickerAdapter
import com.github.dhaval2404.colorpicker.adapter.RecentColorAdapter
import com.github.dhaval2404.colorpicker.model.ColorShape
import com.google.android.material.card.MaterialCardView
import com.google.android.material.datepicker.MaterialDatePicker
import app.http.FormRequest
import app.http.GetRequest
import java.util.Locale
import library.colorpick.dialogs.ColorPickerDialog
import app.flashlight.listeners.CallbackDispatcher
import me.renranex.easywatermark.ui.adapter.GalleryAdapter
import me.renranex.easywatermark.ui.panel.TextContentDisplayFragment
import app.network2.ToolCallback
import recycler.RecyclerItemClickHelper
import tools.abbreviation.AbbreviationActivity
import tools.acommon.ToolViewHistoryActivity
import tools.apk_manage.ApkManageActivity
import tools.bad_point_detection.ScreenActivity
import tools.calculator.DateRangeActivity
import tools.calculator.SettingsActivity
import tools.image_enhancer.ImageEnhancerActivity
import tools.image_recognition.RecognitionResultActivity
import tools.lucky_pan.CreatePanActivity
import tools.lucky_pan.PanListActivity
import tools.lucky_pan.adapter.BaseRecyclerViewAdapter
import tools.lucky_pan.bean.PanDataItem
import tools.metal_detecting.MetalDetectingActivity
import tools.online_tools.AddToolsActivity
import tools.online_tools.OnlineToolsActivity
import tools.picture_color.PictureColorActivity
import tools.picture_compress.PictureCompressActivity
import tools.picture_get_color.PictureColoringActivity
import tools.scoreboard.ScoreBoardActivity
import tools.scoreboard.ScoreBoardSettingsActivity
import tools.web_source.WebCodeActivity
import tools.wifi_get_pwd.WifiPassActivity
import app.util.AppUtils
import work.ralroto.common.R as CommonR
import work.tools.module.flashlight.R as FlashlightR
import work.tools.module.flashlight.activities.FlashlightMorseActivity
import work.tools.module.flashlight.activities.FlashlightScreenActivity
import wrappers.ColorListenerWrapper
import com.google.android.material.R as MaterialR

/**
 * kind is fixed at construction. Any value without its own branch, including negatives and values
 * above 28, falls to the last branch and is cast to PictureColoringActivity.
 */
class ClickDispatcher(val target: Any, val kind: Int) : View.OnClickListener {

    /**
     * Builds a dispatcher of kind 16 whose target is the adapter.
     */
    constructor(
        adapter: BaseRecyclerViewAdapter<*>,
        holder: BaseRecyclerViewAdapter.BindingViewHolder<*>
    ) : this(adapter, 16)

    override fun onClick(v: View) {
        when (kind) {
            // 启动压缩图片界面
            0 -> with(target as ImageEnhancerActivity) {
                startActivity(Intent(this, PictureCompressActivity::class.java))
            }

            // 关闭此浏览器 Activity
            1 -> with(target as BrowserActivity) { finish() }

            // Passes baikeUrl under the extra key shown, so whatever reads it must use the
            // identical string.
            2 -> with(target as RecognitionResultActivity) {
                val intent = Intent(this, BrowserActivity::class.java)
                intent.putExtra("网址", baikeUrl)
                startActivity(intent)
            }

            // 启动设置界面
            3 -> with(target as ScoreBoardActivity) {
                // The match id travels with the intent. Launching through resultLauncher means the
                // scoreboard's registered callback receives what the settings screen returns.
                val intent = Intent(this, ScoreBoardSettingsActivity::class.java).apply {
                    putExtra("match_id", matchData.id)
                }
                resultLauncher.launch(intent)
            }

            // morseRunning makes this a toggle: the first click encodes the input and starts
            // flashing, and the next click stops it.
            4 -> with(target as FlashlightMorseActivity) {
                if (!morseRunning) {
                    sosPattern = binding.morseInput.text.toString()
                    // An empty field returns from the with block before anything starts. A field
                    // holding only spaces passes this check, trims to an empty word and yields a
                    // sequence of just two spaces.
                    if (sosPattern == "") return@with
                    // 将输入文字按码表编码为摩斯码
                    var res = ""
                    // Each character is matched case-insensitively against every entry of letters,
                    // and each match appends the code at the same index plus a space. Characters
                    // with no match add nothing, so a word of two matched characters becomes code1
                    // + " " + code2 + " ".
                    for (word in sosPattern.trim().split(" ")) {
                        for (index in word.indices) {
                            val codes = prefHelper.codes as Array<String>
                            for (i in codes.indices) {
                                val letters = prefHelper.letters as Array<String>
                                if (word.substring(index, index + 1).equals(letters[i], ignoreCase = true)) {
                                    res = res + codes[i] + " "
                                }
                            }
                        }
                        // Two more spaces after every word, added to the single space already
                        // following its last code, separate words by three spaces in res.
                        res = "$res  "
                    }
                    val typedValue = TypedValue()
                    // Tints the flash image with the theme's colorPrimary while flashing. The !!
                    // throws if the controller has no context.
                    torchController.context!!.theme.resolveAttribute(MaterialR.attr.colorPrimary, typedValue, true)
                    binding.flashImage.setColorFilter(typedValue.data)
                    with(torchController) {
                        // The encoded string is handed to a TaskThread bound to the torch
                        // controller, and that thread is kept in flashThread before it starts.
                        val thread = TaskThread(res, this)
                        flashThread = thread
                        thread.start()
                    }
                    // Set only after the thread starts, so the next click takes the stop branch.
                    morseRunning = true
                    // 按码表把输入当作摩斯码解码并打印
                    val letters = prefHelper.letters as Array<String>
                    val codes = prefHelper.codes as Array<String>
                    var decoded = ""
                    // Splits the raw input into groups on three spaces and each group into tokens
                    // on single spaces. Every token equal to an entry in codes appends the letter
                    // at that index. The joined result is upper-cased with Locale.ROOT and written
                    // to standard output.
                    for (group in sosPattern.trim().split("   ")) {
                        for (code in group.split(" ")) {
                            for (i in codes.indices) {
                                if (code == codes[i]) {
                                    decoded += letters[i]
                                }
                            }
                        }
                        decoded += " "
                    }
                    println(decoded.uppercase(Locale.ROOT))
                } else if (morseRunning) {
                    // Stops the strobe, resets the image tint to the flash_off colour and clears
                    // the flag, so the next click encodes again.
                    torchController.stopStrobe()
                    val color = this.getColor(FlashlightR.color.flash_off)
                    binding.flashImage.setColorFilter(color)
                    morseRunning = false
                    println(morseRunning.toString())
                }
            }

            // 选择主题颜色
            5 -> with(target as FlashlightScreenActivity) {
                // Builds the picker through a_2 from the current colour as hex. Its listener is a
                // CallbackDispatcher of kind 0 on this activity wrapped in a ColorListenerWrapper
                // of kind 14, so the chosen colour comes back through those dispatchers.
                val builder = a_2(this)
                builder.b = "Pick Theme"
                builder.g = ColorShape.SQAURE
                builder.f = currentColor.toHexColor()
                builder.e = ColorListenerWrapper(CallbackDispatcher(this, 0), 14)
                builder.a()
            }

            // Flips the holder's checkbox from a click on the item. Any change listener on the box
            // reacts as if the box itself were tapped.
            6 -> (target as GalleryAdapter.GalleryItemHolder).cbImage.let { checkBox ->
                checkBox.setChecked(!checkBox.isChecked)
            }

            // Only forwards the click; the view model decides what happens.
            7 -> with(target as TextContentDisplayFragment) {
                viewModel.onTextContentClick()
            }

            8 -> with(target as RecyclerItemClickHelper) {
                onItemClick?.let {
                    // The position comes from the clicked view's holder, so v must be a direct
                    // child of recyclerView, or getChildViewHolder throws. With no onItemClick
                    // set, nothing happens.
                    it(recyclerView, recyclerView.getChildViewHolder(v).bindingAdapterPosition, v)
                }
            }

            9 -> with(target as AbbreviationActivity) {
                // The activity's generic binding is cast to the abbreviation layout to reach its
                // input field.
                val binding = (binding as ActivityAbbreviationBinding)
                when {
                    // TextUtils.isEmpty is true for both null and zero-length text, and either
                    // shows the error on the layout.
                    TextUtils.isEmpty(binding.textInputEditText.text) -> {
                        binding.textInputLayout.error = getString(R.string.abbreviation_please_enter_content)
                        binding.textInputLayout.isErrorEnabled = true
                    }

                    // While a VPN is active the click does nothing, and no error is shown.
                    AppUtils.isVpnActive(this) -> {}
                    else -> {
                        AppUtils.hideKeyboard(this)
                        val params = LinkedHashMap<String, String>()
                        params["text"] = binding.textInputEditText.text.toString()
                        // The base URL is read from the "app_config" preferences, with a built-in
                        // default. The API path is appended without a separator, so a stored base
                        // URL must end with a slash.
                        val request = FormRequest(com.blankj.utilcode.util.SPUtils.getInstance("app_config").getString("abbreviation_base_url", "https://lab.magiconch.com/") + "api/nbnhhsh/guess", params, null)
                        request.parts = ArrayList<Any>()
                        // Parts are set to an empty list before the task runs, and the reply goes
                        // to an AbbreviationCallback on this activity.
                        request.createTask().execute(AbbreviationCallback(this))
                    }
                }
            }

            // 关闭ToolViewHistory界面
            10 -> with(target as ToolViewHistoryActivity) { onBackPressed() }

            11 -> with(target as MaterialColorPickerAdapter) {
                // The clicked view's tag carries the position in the colour list.
                val newColor = v.tag as Int
                val old = d[newColor]
                // The old position is looked up before f is reassigned, because afterwards indexOf
                // would find the new value. Both rows are then redrawn.
                val oldIndex = d.indexOf(this.f)
                f = old
                notifyItemChanged(oldIndex)
                notifyItemChanged(newColor)
            }

            12 -> with(target as RecentColorAdapter) {
                // The tag is the item position. Positions beyond the list are ignored.
                val selectedIndex = v.tag as Int
                if (selectedIndex < d.size) {
                    val colorHex =
                        if (selectedIndex < d.size) d[selectedIndex] else g
                    (f?.let { holder ->
                        val parsedColor = Color.parseColor(colorHex)
                        // Only when f is non-null does the picked colour go to both the picker and
                        // the card. Color.parseColor throws IllegalArgumentException on a string
                        // it cannot parse.
                        with(holder.primary as ColorPickerView) {
                            setColor(parsedColor)
                        }
                        (holder.secondary as MaterialCardView).setCardBackgroundColor(parsedColor)
                    })
                }
            }

            // 关闭Activity
            13 -> with(target as ApkManageActivity) { onBackPressed() }

            // Appends a blank-named PanDataItem and notifies its insertion at index size - 1, so
            // only the new row is bound.
            14 -> with(target as CreatePanActivity) { this }.panAdapter.run {
                val item = PanDataItem().setName("")
                items.add(item)
                notifyItemInserted(items.size - 1)
            }

            15 -> with(target as PanListActivity) {
                // Request code 1 identifies the returning CreatePanActivity result.
                startActivityForResult(Intent(this, CreatePanActivity::class.java), 1)
            }

            16 -> {
                target as BaseRecyclerViewAdapter<*>
            }

            17 -> with(target as MetalDetectingActivity) { onBackPressed() }

            // Each click advances the screen by one step through colorIndex. Starting at 0, three
            // clicks set two fixed colours and then white, and the fourth finishes the activity.
            18 -> with(target as ScreenActivity) {
                when {
                    colorIndex == 3 -> finish()
                }

                when {
                    // The checks run from the highest index down. After a step raises colorIndex,
                    // no later check can match it within the same click. In ascending order, one
                    // click would run through every step.
                    colorIndex == 2 -> {
                        (binding as ActivityScreenBinding).rootLayout.setBackgroundColor(Color.WHITE)
                        colorIndex++
                    }
                }

                when {
                    colorIndex == 1 -> {
                        (binding as ActivityScreenBinding).rootLayout.setBackgroundColor(-16776962)
                        colorIndex++
                    }
                }

                when {
                    colorIndex == 0 -> {
                        (binding as ActivityScreenBinding).rootLayout.setBackgroundColor(-16711935)
                        colorIndex++
                    }
                }
            }

            // Empty input and an active VPN are handled as in the abbreviation branch.
            19 -> with(target as WebCodeActivity) {
                val binding = (binding as ActivityWebCodeBinding)
                when {
                    TextUtils.isEmpty(binding.textInputEditText.text) -> {
                        binding.textInputLayout.error = getString(R.string.web_source_input)
                        binding.textInputLayout.isErrorEnabled = true
                    }

                    AppUtils.isVpnActive(this) -> {}
                    else -> {
                        AppUtils.hideKeyboard(this)
                        val uri = if (binding.textInputEditText.text.toString().let {
                                it.startsWith("http://") || it.startsWith("https://")
                            }) binding.textInputEditText.text.toString() else "https://" + binding.textInputEditText.text.toString()
                        // Sends the WebView default user agent as the User-Agent header.
                        val ua = WebSettings.getDefaultUserAgent(this)
                        val headers = LinkedHashMap<String, String>()
                        headers["User-Agent"] = ua
                        // Issues a GET whose result goes to a ToolCallback of kind 0 on this
                        // activity.
                        GetRequest(uri, null, headers)
                            .createTask()
                            .execute(ToolCallback(this, 0))
                    }
                }
            }

            20 -> with(target as DateRangeActivity) { finish() }

            // 关闭设置界面
            21 -> with(target as SettingsActivity) { finish() }

            22 -> with(target as OnlineToolsActivity) {
                startActivity(Intent(this, AddToolsActivity::class.java))
            }

            // The target is the NavDirections to follow, resolved against the nav controller that
            // owns the clicked view.
            23 -> Navigation.findNavController(v).navigate(target as NavDirections)

            // 启动颜色选择器
            24 -> with(target as PictureColorActivity) {
                // Opens an alpha-enabled picker seeded with fillColor and fixed presets.
                ColorPickerDialog()
                    .withTitle(getString(R.string.picture_color))
                    .withTheme(CommonR.style.ColorPickerDialog)
                    .withAlphaEnabled(true)
                    .withColor(fillColor)
                    .withPresets(
                        -769226,
                        -1499549,
                        -6543440,
                        -10011977,
                        -12627531,
                        -14575885,
                        -16537100,
                        -16728876,
                        -16738680,
                        -11751600,
                        -7617718,
                        -3285959,
                        -5317,
                        -16121,
                        -26624,
                        -43230,
                        -8825528,
                        -6381922,
                        -10453621
                    )
                    .withCornerRadius(16.0f)
                    .withListener { _, color ->
                        fillColor = color
                        // The chosen colour becomes fillColor and fills the whole bitmap, which is
                        // then set on the image again. The !! throws if no bitmap exists yet.
                        canvasBitmap!!.eraseColor(color)
                        binding.imageView.setImageBitmap(canvasBitmap)
                    }
                    .show(supportFragmentManager, getString(R.string.picture_color))
            }

            25 -> with(target as EditText) {
                // Clears the target field.
                setText("")
            }

            26 -> MaterialColorPickerBottomSheet::c.let {
                with(target as MaterialColorPickerBottomSheet) {
                    // Calls the sheet's c member on the target through a function reference.
                    it(this)
                }
            }

            // Clicks the date picker's header toggle. requireView throws if the picker has no
            // view, and the !! throws if the toggle is absent.
            27 -> (target as MaterialDatePicker<*>).requireView().findViewById<View>(MaterialR.id.mtrl_picker_header_toggle)!!.performClick()

            28 -> with(target as WifiPassActivity) { onBackPressed() }

            else -> with(target as PictureColoringActivity) { onBackPressed() }
        }
    }

}
