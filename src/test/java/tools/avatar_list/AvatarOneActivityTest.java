package tools.avatar_list;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.databinding.ActivityAvatarOneBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


@RunWith(RobolectricTestRunner.class)
public class AvatarOneActivityTest {

    /** The tool list's action opens the screen with six category tabs and their help text. */
    @Test
    public void opensSixCategoryTabs() throws Exception {
        AvatarOneActivity activity = cn.ralroto.toolbox.FromStart.open("avatars_collection", AvatarOneActivity.class);
        ActivityAvatarOneBinding binding = (ActivityAvatarOneBinding) activity.getBinding();

        assertEquals(6, binding.viewPager.getAdapter().getItemCount());
        assertEquals(6, binding.tabs.getTabCount());
        assertEquals(activity.getString(R.string.avatar_list_lovers), binding.tabs.getTabAt(0).getText().toString());
        assertEquals(activity.getString(R.string.avatar_list_wechat), binding.tabs.getTabAt(5).getText().toString());

        org.robolectric.fakes.RoboMenuItem help = new org.robolectric.fakes.RoboMenuItem(R.id.help);
        help.setTitle(activity.getString(R.string.am7_help));
        activity.onOptionsItemSelected(help);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.avatar_list_desc),
                ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }
}
