/*
 * Handles taps on the remove-ad screen. The action fixed at construction decides what a tap does:
 * it either opens an app-store listing, falling back to a web page, or closes the activity it was
 * given.
 */
package app.ads2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import cn.ralroto.toolbox.ui.remove_ad.RemoveAdActivity;

public final class RemoveAdClickListener implements View.OnClickListener {

	public final RemoveAdActivity activity;

	public final int action;

	/*
		0 = 点击前往工具应用页面
		其他 = 关闭页面
	*/

	public RemoveAdClickListener(RemoveAdActivity activity, int action) {
		this.action = action;
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {

		RemoveAdActivity activity = this.activity;

		switch (action) {
			case 0: {

				int n = RemoveAdActivity.DEFAULT_FLAG;

				app.util.AppHelpers.logEvent(null, "go_am7tools");

				final Uri uri = Uri.parse("market://details?id=com.toolmaker.tools");

				final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				try {
					// Only the store intent gets NEW_TASK. If starting it throws, for instance
					// when no app handles the market scheme, the catch opens the web address
					// instead, without that flag.
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					activity.startActivity(intent);
				} catch (Exception ignored) {
					ignored.printStackTrace();

					final Uri webUri = Uri.parse("https://www.toolmaker.example");
					final Intent webIntent = new Intent(Intent.ACTION_VIEW, webUri);
					activity.startActivity(webIntent);
				}

				break;
			}

			default: {
				int n = RemoveAdActivity.DEFAULT_FLAG;
				activity.finish();
				break;
			}
		}
	}
}
