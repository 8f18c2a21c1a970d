package app.media4;

import C1.E_2;

import app.util3.AppUtils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.h_2;

import java.io.File;

import o3.d_2;
import o3.e;

import work.ralroto.common.R;

public abstract class PickerHelper {

	public static final AppUtils defaults;

	static {
		defaults = new AppUtils();
	}

	/**
	 * Returns the app's "Sandbox" folder under its external files directory, creating it if
	 * needed. The path always ends with a separator, so callers can append a file name directly.
	 */
	public static String getSandboxPath() {
		final File externalFilesDir = h_2.c().getExternalFilesDir("");
		final File customFile       = new File(externalFilesDir.getAbsolutePath(), "Sandbox");
		if (!customFile.exists()) {
			customFile.mkdirs();
		}
		return customFile.getAbsolutePath() + File.separator;
	}

	/**
	 * Unwraps only one ContextWrapper level. Any other non-Activity context counts as alive, so
	 * callers proceed with it.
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

	/**
	 * The context must be an Activity, or the cast throws. The style is stored in a static field,
	 * so every selector uses the style from the most recent create call.
	 */
	public static d_2 createImagePicker(final Context params) {
		final E_2 style = new E_2();
		applyPickerStyle(params, style);
		final d_2 selector = new d_2(
				new e((Activity) params),
				1);
		p3.a_2.P0 = style;
		selector.p(1);
		selector.j(true);
		((p3.a_2) selector.b_3).D = true;
		p3.a_2.M0 = defaults;
		return selector;
	}

	/**
	 * Same setup as createImagePicker, except for the value 2 passed to the selector, so changes
	 * to one usually belong in the other.
	 */
	public static d_2 createVideoPicker(final Context params) {
		final E_2 style = new E_2();
		applyPickerStyle(params, style);
		final d_2 selector = new d_2(
				new e((Activity) params),
				2);
		p3.a_2.P0 = style;
		selector.p(1);
		selector.j(true);
		((p3.a_2) selector.b_3).D = true;
		p3.a_2.M0 = defaults;
		return selector;
	}

	/**
	 * Fills the three style objects and only then attaches them to pictureSelectorStyle. The
	 * context must resolve the picker library's colours and strings, because every colour and text
	 * is read from it here.
	 */
	public static void applyPickerStyle(final Context context, final E_2 pictureSelectorStyle) {
		final D3.c_2 PlaybackSettingsParcel = new D3.c_2();
		PlaybackSettingsParcel.n = true;
		PlaybackSettingsParcel.o = false;
		PlaybackSettingsParcel.f = true;
		PlaybackSettingsParcel.l = R.drawable.ps_default_num_selector;
		PlaybackSettingsParcel.m = R.drawable.ps_preview_checkbox_selector;
		PlaybackSettingsParcel.t = R.drawable.ps_select_complete_normal_bg;
		PlaybackSettingsParcel.s = ContextCompat.getColor(context, R.color.ps_color_53575e);
		PlaybackSettingsParcel.q = context.getString(com.luck.picture.lib.R.string.ps_send);
		PlaybackSettingsParcel.V = R.drawable.ps_preview_gallery_bg;
		PlaybackSettingsParcel.W = org.slf4j.helpers.c_2.c(context, 70.0F);
		PlaybackSettingsParcel.i = context.getString(com.luck.picture.lib.R.string.ps_select);
		PlaybackSettingsParcel.j = 14;
		PlaybackSettingsParcel.k = ContextCompat.getColor(context, com.luck.picture.lib.R.color.ps_color_white);
		PlaybackSettingsParcel.g = org.slf4j.helpers.c_2.c(context, 6.0F);
		PlaybackSettingsParcel.x = R.drawable.ps_select_complete_bg;
		PlaybackSettingsParcel.u = context.getString(com.luck.picture.lib.R.string.ps_send_num);
		PlaybackSettingsParcel.w = ContextCompat.getColor(context, com.luck.picture.lib.R.color.ps_color_white);
		PlaybackSettingsParcel.p = ContextCompat.getColor(context, com.luck.picture.lib.R.color.ps_color_black);
		PlaybackSettingsParcel.d = true;
		PlaybackSettingsParcel.e = true;
		PlaybackSettingsParcel.z = false;
		// 标题栏
		final D3.d_2 PreviewTitleBarStyle = new D3.d_2();
		PreviewTitleBarStyle.n = true;
		PreviewTitleBarStyle.k = true;
		PreviewTitleBarStyle.l = R.drawable.ps_ic_grey_arrow;
		PreviewTitleBarStyle.c = R.drawable.ps_ic_normal_back;
		PreviewTitleBarStyle.g = ContextCompat.getColor(context, com.luck.picture.lib.R.color.ps_color_black);
		PreviewTitleBarStyle.f = ContextCompat.getColor(context, com.luck.picture.lib.R.color.ps_color_white);

		final D3.a_2 bottomBarStyle = new D3.a_2();
		bottomBarStyle.b = ContextCompat.getColor(context, com.luck.picture.lib.R.color.ps_color_half_grey);
		bottomBarStyle.d = context.getString(com.luck.picture.lib.R.string.ps_preview);
		bottomBarStyle.f = ContextCompat.getColor(context, com.luck.picture.lib.R.color.ps_color_9b);
		bottomBarStyle.e = 16;
		bottomBarStyle.s = false;
		bottomBarStyle.g = context.getString(com.luck.picture.lib.R.string.ps_preview_num);
		bottomBarStyle.h = ContextCompat.getColor(context, com.luck.picture.lib.R.color.ps_color_white);

		pictureSelectorStyle.a = PreviewTitleBarStyle;
		pictureSelectorStyle.c = bottomBarStyle;
		pictureSelectorStyle.b = PlaybackSettingsParcel;
	}
}
