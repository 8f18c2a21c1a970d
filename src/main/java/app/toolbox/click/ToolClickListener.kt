/*
 * Routes a view click to one of ten behaviours, chosen by the mode constant. Each behaviour
 * expects a different object in target. Depending on the mode, it navigates to a destination,
 * opens a detail screen with extras taken from a list entry, shows an option or copy dialog,
 * copies text to the clipboard, or hands the position to an adapter's listener or a callback. In
 * most modes position is the clicked item index, but in navigation mode it is a destination id.
 * Every adapter mode except the video wallpaper one does nothing when the adapter's listener is
 * null or the position is -1.
 */
package app.toolbox.click

import app.scoreboard.ui.ColorChoiceListener
import app.toast.ToastHelper
import app.whiteboard.ButtonWiringShowListener
import util.MiscUtils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText

import androidx.navigation.Navigation

import cn.ralroto.toolboxlib.R

import tools.abbreviation.AbbreviationActivity
import tools.abbreviation.adapter.AbbreviationAdapter
import tools.apk_manage.ApkManageActivity
import tools.apk_manage.adapter.ApkAdapter
import tools.avatar_list.AvatarTwoActivity
import tools.avatar_list.adapter.AvatarOneAdapter
import tools.history.adapter.HistoryAdapter
import tools.video_wallpaper_res.adapter.VideoWrapTwoAdapter
import tools.wallpaper_list.WallpaperOneActivity
import tools.wallpaper_list.WallpapreTwoActivity
import tools.wallpaper_list.adapter.WallpaperOneAdapter
import tools.wallpaper_list.adapter.WallpaperTwoAdapter
import tools.wifi_get_pwd.WifiPassActivity
import tools.wifi_get_pwd.adapter.WifiPassAdapter

/**
 * target is cast to the type its mode expects only inside onClick, so pairing a mode with the
 * wrong target type fails with a ClassCastException when the view is clicked, not at construction.
 */
class ToolClickListener(val target: Any, val position: Int, val mode: Int) :View.OnClickListener{
    /**
     * Shortcut for navigation: the Bundle becomes target and position carries the destination id,
     * so ToolClickListener(destId, args) navigates to destId with args.
     */
    constructor(position: Int, arguments: Bundle) : this(arguments, position, MODE_NAVIGATION)
    override fun onClick(v: View) {
        when(mode){
            MODE_NAVIGATION->{
                // Navigates to the destination id held in position with the given arguments
                Navigation.findNavController(v).navigate(position,target as Bundle)

            }
            // Opens the second wallpaper screen for the clicked entry; the listener's target must
            // be the WallpaperOneActivity whose wallpapers list the position indexes.
            MODE_WALLPAPER_ONE->{
                val listener = (target as WallpaperOneAdapter).onItemClickListener
                if (listener!=null){
                    if (position!=-1){
                        val intent = Intent()
                        val activity: WallpaperOneActivity =listener.target as WallpaperOneActivity
                        intent.setClass(
                            activity,
                            WallpapreTwoActivity::class.java
                        )
                        // Extra "bt" carries the entry's "name" value; a missing key puts a null
                        // extra, while a non-String value throws on the cast.
                        intent.putExtra(
                            "bt",
                            (activity.wallpapers[position] as java.util.HashMap<*, *>)["name"] as String?
                        )
                        intent.putExtra(
                            "id",
                            (activity.wallpapers[position] as java.util.HashMap<*, *>)["id"] as String?
                        )
                        activity.startActivity(intent)
                    }
                }
            }
            // Only forwards the position to the adapter listener's onItemAction.
            MODE_WALLPAPER_TWO->{
                val listener = (target as WallpaperTwoAdapter).onItemClickListener
                if (listener!=null){
                    if (position!=-1){
                        listener.onItemAction(position)
                    }
                }
            }
            // Follows the MODE_WALLPAPER_ONE pattern but reads from the listener's fragment;
            // requireContext throws if the fragment is not attached.
            MODE_AVATART_ONE->{
                val listener = (target as AvatarOneAdapter).listener
                if (listener!=null){
                    if (position!=-1){
                        val fragment =listener.fragment
                        val intent = Intent(
                            fragment.requireContext() as Activity,
                            AvatarTwoActivity::class.java
                        )
                        // The three extras read the keys name, img and url from the same entry map
                        // at position.
                        intent.putExtra(
                            "name",
                            (fragment.loadedAvatars[position] as java.util.HashMap<*, *>)["name"] as String?
                        )
                        intent.putExtra(
                            "img",
                            (fragment.loadedAvatars[position] as java.util.HashMap<*, *>)["img"] as String?
                        )
                        intent.putExtra(
                            "url",
                            (fragment.loadedAvatars[position] as java.util.HashMap<*, *>)["url"] as String?
                        )
                        fragment.startActivity(intent)
                    }
                }
            }
            // Shows a single-choice dialog of six app actions, titled with the clicked app's name;
            // the positive button hands the activity and position to ColorChoiceListener.
            MODE_APK->{
                val listener = (target as ApkAdapter).listener
                if (listener!=null){
                    if (position!=-1){
                        val activity =listener.target as ApkManageActivity
                        val list = arrayOf(
                            activity.getString(R.string.apk_manage_open_app),
                            activity.getString(R.string.apk_manage_uninstall_app),
                            activity.getString(R.string.apk_manage_copy_package_name),
                            activity.getString(R.string.apk_manage_extract_apk),
                            activity.getString(R.string.apk_manage_app_info),
                            activity.getString(R.string.apk_manage_share_app)
                        )
                        // Index 3 preselects the fourth label, apk_manage_extract_apk, and the
                        // null negative listener lets Cancel just dismiss the dialog.
                        val dialog = MaterialAlertDialogBuilder(activity)
                            .setPositiveButton(
                                work.ralroto.common.R.string.am7_txt_confirm,
                                ColorChoiceListener(activity, position, 1)
                            )
                            .setNegativeButton(work.ralroto.common.R.string.am7_txt_cancel, null)
                            .setSingleChoiceItems(list, 3,null).create()
                        // filteredItems must be non-null here; the !! throws otherwise.
                        dialog.setTitle(activity.filteredItems!![position].appName)
                        dialog.show()
                        val window = dialog.window
                        val params = window!!.attributes
                        // The integer division happens before the multiplication, so a 1080 px
                        // screen gives 108 * 9 = 972 px, and 1085 px also gives 972.
                        params.width =activity.resources.displayMetrics.widthPixels /10 * 9
                        MiscUtils.applyDialogParams(dialog, params).setWindowAnimations(work.ralroto.common.R.style.MyDialogScale)
                    }
                }
            }
            // Shows the network name and password in editable fields with copy buttons; the
            // adapter's player must be non-null and its screen a WifiPassActivity.
            MODE_WIFI->{
                val listener = (target as WifiPassAdapter).player
                if (listener!=null){
                    if (position!=-1){
                        val activity =listener.screen as WifiPassActivity
                        // Both buttons get null listeners here. ButtonWiringShowListener, set before
                        // show(), receives the dialog, both fields and the activity.
                        val dialog = MaterialAlertDialogBuilder(activity)
                            .setPositiveButton(R.string.wifi_get_pwd_copy_pwd, null)
                            .setNegativeButton(R.string.wifi_get_pwd_copy_name, null).create()
                        dialog.setTitle(R.string.wifi_get_pwd_copy)
                        val dialogView =
                            View.inflate(activity, R.layout.dialog_wifi_pass, null)
                        dialog.setView(dialogView)
                        val nameField =
                            dialogView.findViewById<TextInputEditText>(R.id.textInputEditText1)!!
                        val passwordField =
                            dialogView.findViewById<TextInputEditText>(R.id.textInputEditText2)!!
                        // The string template turns a missing or null map value into the text
                        // "null", while a null entry at position throws via !!.
                        nameField.setText("${(target as WifiPassAdapter).items[position]!!["name"]}")
                        passwordField.setText("${(target as WifiPassAdapter).items[position]!!["pass"]}")
                        // Registered before show() so that the listener runs when the dialog
                        // appears.
                        dialog.setOnShowListener(ButtonWiringShowListener( dialog,nameField,activity,passwordField))
                        dialog.show()
                        val window = dialog.window
                        val params = window!!.attributes
                        params.width =activity.resources.displayMetrics.widthPixels /10 * 9
                        MiscUtils.applyDialogParams(dialog, params).setWindowAnimations(work.ralroto.common.R.style.MyDialogScale)
                    }
                }
            }
            // Delegates to the adapter's static helper, with no listener or -1 check in this
            // branch.
            MODE_VIDEO_WALLPAPER_TWO->{
                VideoWrapTwoAdapter.onItemClickCopy2(target as VideoWrapTwoAdapter, position, v)
            }
            MODE_PUZZLE->{
                // The target is a callback receiving the clicked position
                (target as (Int) -> Unit).invoke(position)
            }
            // Copies the "key" value of the clicked history entry as plain text labelled
            // "clipboard", then shows a success toast; a missing key copies the text "null".
            MODE_ABBREVIATION->{
                val listener = (target as AbbreviationAdapter).listener
                if (listener!=null){
                    if (position!=-1){
                        val clipboard = v.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val activity =listener.target as AbbreviationActivity
                        val clipData = ClipData.newPlainText(
                            "clipboard","${(activity.historyItems[position] as HashMap<*,*>)["key"]}"
                        )
                        clipboard.setPrimaryClip(clipData)
                        ToastHelper.successRes(R.string.copy_success,activity).show()
                    }
                }
            }
            else->{
                // Reached for MODE_HISTORY and for any unknown mode, so target must then be a
                // HistoryAdapter.
                val listener = (target as HistoryAdapter).listener
                if (listener!=null){
                    if (position!=-1){
                        listener.onItemClick(position)
                    }
                }
            }
        }
    }
    /**
     * Mode values 0 to 9 are all distinct; onClick matches 0 to 8 by name and lets 9 fall into its
     * else branch.
     */
    companion object{
        // Any mode not listed below is handled as MODE_HISTORY
        const val MODE_HISTORY =9
        const val MODE_NAVIGATION =6
        const val MODE_WALLPAPER_ONE =4
        const val MODE_WALLPAPER_TWO=5
        const val MODE_AVATART_ONE = 3
        const val MODE_APK = 1
        const val MODE_WIFI = 7
        const val MODE_VIDEO_WALLPAPER_TWO=2
        const val MODE_PUZZLE = 8
        const val MODE_ABBREVIATION=0
    }
}
