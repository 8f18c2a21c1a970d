package tools.avatar_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.databinding.ActivityAvatarOneBinding;
import cn.ralroto.toolboxlib.databinding.ActivityAvatarTwoBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class AvatarOneActivityTest {

    /** Waits until [image] shows the stand-in's picture /media/[name].png (one colour taken from its path), served over https. */
    private static void awaitPicture(android.widget.ImageView image, String name) throws InterruptedException {
        int colour = 0xFF000000 | (("/media/" + name + ".png").hashCode() & 0xFFFFFF);
        java.util.function.BooleanSupplier shown = () -> image.getDrawable() instanceof android.graphics.drawable.BitmapDrawable
                && ((android.graphics.drawable.BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0) == colour;
        for (int i = 0; i < 300 && !shown.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertTrue(name, shown.getAsBoolean());
    }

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

    /** Against the stand-in avatar site: the first tab lists its category's avatars with their names and pictures, and one opens in its viewer with its pictures. */
    @Test
    public void tabListsAvatarsAndOneOpensInItsViewer() throws Exception {
        cn.ralroto.toolboxlib.service.TestApiServer.start();
        AvatarOneActivity activity = cn.ralroto.toolbox.FromStart.open("avatars_collection", AvatarOneActivity.class);
        AvatarFragment[] tab = new AvatarFragment[1];
        for (int i = 0; i < 300 && (tab[0] == null || tab[0].loadedAvatars.size() < 2); i++) {
            for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof AvatarFragment && tab[0] == null) {
                    tab[0] = (AvatarFragment) f;
                }
            }
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertEquals(2, tab[0].loadedAvatars.size());
        androidx.recyclerview.widget.RecyclerView list = tab[0].getBinding().recyclerView;
        assertEquals(2, list.getAdapter().getItemCount());

        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1000);
        android.view.View card = list.findViewHolderForAdapterPosition(0).itemView;
        String name = ((android.widget.TextView) card.findViewById(R.id.txt1)).getText().toString();
        assertTrue(name, name.endsWith("-1-1"));
        awaitPicture(card.findViewById(R.id.tp1), name);
        card.findViewById(R.id.cardview1).performClick();
        android.content.Intent next = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(AvatarTwoActivity.class.getName(), next.getComponent().getClassName());
        AvatarTwoActivity viewer = org.robolectric.Robolectric.buildActivity(AvatarTwoActivity.class, next).setup().get();
        for (int i = 0; i < 300 && viewer.getItemList().size() < 2; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertEquals(2, viewer.getItemList().size());
        assertEquals(next.getStringExtra("name"), viewer.getToolbar().getTitle().toString());
        shadowOf(Looper.getMainLooper()).idle();
        awaitPicture(((ActivityAvatarTwoBinding) viewer.getBinding()).recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tp1), name + "-1");
    }
}
