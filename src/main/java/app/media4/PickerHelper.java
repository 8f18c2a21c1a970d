/*
 * Static helpers for the picture selector library: they build a sandbox folder path, check whether
 * a context's activity is still usable, and create single-choice gallery pickers. Both picker
 * factories first fill a fresh PictureSelectorStyle through applyPickerStyle, then open the
 * gallery and attach that style. They then set selection mode 1, the camera entry, direct return
 * and the shared image engine. Their context must be an Activity, because it is cast before the
 * selector is created.
 */
package app.media4;

import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;

import app.util3.AppUtils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

import java.io.File;

import work.ralroto.common.R;

public abstract class PickerHelper {

	public static final AppUtils defaults;

	static {
		defaults = new AppUtils();
	}

	/**
	 * Returns the Sandbox folder inside the app's external files directory with a trailing
	 * separator, so a file name can be appended directly. For example, a files directory of
	 * /x/files yields /x/files/Sandbox/.
	 */
	public static String getSandboxPath() {
		final File externalFilesDir = Utils.getApp().getExternalFilesDir("");
		final File customFile       = new File(externalFilesDir.getAbsolutePath(), "Sandbox");
		// The folder and any missing parents are created on first use. The path is returned
		// whether or not mkdirs succeeds.
		if (!customFile.exists()) {
			customFile.mkdirs();
		}
		return customFile.getAbsolutePath() + File.separator;
	}

	/**
	 * Returns false only for a finishing or destroyed Activity, or for a ContextWrapper whose
	 * direct base context is such an Activity. Only one level of wrapping is looked through, and
	 * any other context yields true.
	 */
	public static boolean isContextAlive(final Context context) {
		if (context instanceof final Activity activity) {
			return activity != null
			       && !activity.isFinishing()
			       && !activity.isDestroyed();
		} else if (context instanceof final ContextWrapper wrapper && wrapper.getBaseContext() instanceof Activity) {
			final Activity baseActivity = (Activity) wrapper.getBaseContext();
			return baseActivity != null
			       && !baseActivity.isFinishing()
			       && !baseActivity.isDestroyed();
		}
		return true; // 非 Activity 类型的 Context 不影响
	}

	public static PictureSelectionModel createImagePicker(final Context params) {
		final PictureSelectorStyle style = new PictureSelectorStyle();
		applyPickerStyle(params, style);
		// The two factories differ only in this openGallery argument: 1 here and 2 in
		// createVideoPicker.
		final PictureSelectionModel selector = PictureSelector.create((Activity) params)
				.openGallery(1);
		selector.setSelectorUIStyle(style);
		selector.setSelectionMode(1);
		selector.isDisplayCamera(true);
		selector.isDirectReturnSingle(true);
		// Every picker gets the one instance returned by AppServices.getInstance rather than a new
		// engine.
		selector.setImageEngine(app.core2.AppServices.getInstance());
		return selector;
	}

	public static PictureSelectionModel createVideoPicker(final Context params) {
		final PictureSelectorStyle style = new PictureSelectorStyle();
		applyPickerStyle(params, style);
		final PictureSelectionModel selector = PictureSelector.create((Activity) params)
				.openGallery(2);
		selector.setSelectorUIStyle(style);
		selector.setSelectionMode(1);
		selector.isDisplayCamera(true);
		selector.isDirectReturnSingle(true);
		selector.setImageEngine(app.core2.AppServices.getInstance());
		return selector;
	}

	/**
	 * Fills the caller's style in place with three sub-styles (main selection, title bar and
	 * bottom bar) and returns nothing. The context supplies colours, strings and dp conversions,
	 * so it must be usable when this runs.
	 */
	public static void applyPickerStyle(final Context context, final PictureSelectorStyle pictureSelectorStyle) {
		// Main style: numbered badges in the grid but not in preview, and a gallery strip in
		// preview. Drawables and colours come from this module's resources or the library's.
		final SelectMainStyle PlaybackSettingsParcel = new SelectMainStyle();
		PlaybackSettingsParcel.setSelectNumberStyle(true);
		PlaybackSettingsParcel.setPreviewSelectNumberStyle(false);
		PlaybackSettingsParcel.setPreviewDisplaySelectGallery(true);
		PlaybackSettingsParcel.setSelectBackground(R.drawable.ps_default_num_selector);
		PlaybackSettingsParcel.setPreviewSelectBackground(R.drawable.ps_preview_checkbox_selector);
		PlaybackSettingsParcel.setSelectNormalBackgroundResources(R.drawable.ps_select_complete_normal_bg);
		PlaybackSettingsParcel.setSelectNormalTextColor(ContextCompat.getColor(context, R.color.ps_color_53575e));
		PlaybackSettingsParcel.setSelectNormalText(context.getString(com.luck.picture.lib.R.string.ps_send));
		PlaybackSettingsParcel.setAdapterPreviewGalleryBackgroundResource(R.drawable.ps_preview_gallery_bg);
		// Preview strip items and the select-label margin are sized through dpToPx with the
		// context, while text sizes such as 14 and 16 are passed as plain numbers.
		PlaybackSettingsParcel.setAdapterPreviewGalleryItemSize(app.util.AppHelpers.dpToPx(context, 70.0F));
		PlaybackSettingsParcel.setPreviewSelectText(context.getString(com.luck.picture.lib.R.string.ps_select));
		PlaybackSettingsParcel.setPreviewSelectTextSize(14);
		PlaybackSettingsParcel.setPreviewSelectTextColor(ContextCompat.getColor(context, com.luck.picture.lib.R.color.ps_color_white));
		PlaybackSettingsParcel.setPreviewSelectMarginRight(app.util.AppHelpers.dpToPx(context, 6.0F));
		PlaybackSettingsParcel.setSelectBackgroundResources(R.drawable.ps_select_complete_bg);
		PlaybackSettingsParcel.setSelectText(context.getString(com.luck.picture.lib.R.string.ps_send_num));
		PlaybackSettingsParcel.setSelectTextColor(ContextCompat.getColor(context, com.luck.picture.lib.R.color.ps_color_white));
		PlaybackSettingsParcel.setMainListBackgroundColor(ContextCompat.getColor(context, com.luck.picture.lib.R.color.ps_color_black));
		PlaybackSettingsParcel.setCompleteSelectRelativeTop(true);
		PlaybackSettingsParcel.setPreviewSelectRelativeBottom(true);
		PlaybackSettingsParcel.setAdapterItemIncludeEdge(false);
		// 标题栏
		final TitleBarStyle PreviewTitleBarStyle = new TitleBarStyle();
		// No cancel button, a left-aligned album title with a grey arrow, and white text on black.
		PreviewTitleBarStyle.setHideCancelButton(true);
		PreviewTitleBarStyle.setAlbumTitleRelativeLeft(true);
		PreviewTitleBarStyle.setTitleDrawableRightResource(R.drawable.ps_ic_grey_arrow);
		PreviewTitleBarStyle.setPreviewTitleLeftBackResource(R.drawable.ps_ic_normal_back);
		PreviewTitleBarStyle.setTitleBackgroundColor(ContextCompat.getColor(context, com.luck.picture.lib.R.color.ps_color_black));
		PreviewTitleBarStyle.setTitleTextColor(ContextCompat.getColor(context, com.luck.picture.lib.R.color.ps_color_white));

		// Half-grey background, a grey preview label at size 16, a white selected-state label, and
		// no count tip.
		final BottomNavBarStyle bottomBarStyle = new BottomNavBarStyle();
		bottomBarStyle.setBottomPreviewNarBarBackgroundColor(ContextCompat.getColor(context, com.luck.picture.lib.R.color.ps_color_half_grey));
		bottomBarStyle.setBottomPreviewNormalText(context.getString(com.luck.picture.lib.R.string.ps_preview));
		bottomBarStyle.setBottomPreviewNormalTextColor(ContextCompat.getColor(context, com.luck.picture.lib.R.color.ps_color_9b));
		bottomBarStyle.setBottomPreviewNormalTextSize(16);
		bottomBarStyle.setCompleteCountTips(false);
		bottomBarStyle.setBottomPreviewSelectText(context.getString(com.luck.picture.lib.R.string.ps_preview_num));
		bottomBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(context, com.luck.picture.lib.R.color.ps_color_white));

		pictureSelectorStyle.setTitleBarStyle(PreviewTitleBarStyle);
		pictureSelectorStyle.setBottomBarStyle(bottomBarStyle);
		pictureSelectorStyle.setSelectMainStyle(PlaybackSettingsParcel);
	}
}
