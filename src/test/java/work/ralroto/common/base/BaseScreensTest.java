package work.ralroto.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import androidx.appcompat.app.ActionBar;

import com.fenvetec.csw.R;
import com.fenvetec.csw.databinding.StarEmptyBinding;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.ralroto.toolbox.FromStart;
import cn.ralroto.toolbox.MainActivity;
import cn.ralroto.toolbox.ui.main.ToolsFragment;
import events.FinishActivityEvent;
import tools.alipay_effect.AlipayEffectActivity;
import work.ralroto.common.base.fragment.BaseBottomSheetDialogFragment;
import work.ralroto.common.base.fragment.BaseDialogFragment;

/**
 * The base screens as the program uses them: a tool from the list is a BaseToolActivity (its
 * binding, its toolbar with the up arrow, closed by FinishActivityEvent; a bottom sheet opened on it
 * shows its bound layout); the main screen's tabs are BaseFragments (the tools tab loads once when
 * first shown, fading in, and fades out when hidden).
 */
@RunWith(RobolectricTestRunner.class)
public class BaseScreensTest {

    /** A bottom sheet of the kind the tools open for options. */
    public static class Sheet extends BaseBottomSheetDialogFragment<StarEmptyBinding> {
        boolean viewReady;

        public Sheet() {
            super(R.layout.star_empty);
        }

        @Override
        public void initView() {
            viewReady = getViewBinding() != null;
        }
    }

    /** A plain dialog on the base dialog fragment. */
    public static class Box extends BaseDialogFragment<StarEmptyBinding> {
        public Box() {
            super(R.layout.star_empty);
        }
    }

    /** The same sheet and a page on the older Java base classes. */
    public static class OldSheet extends cn.ralroto.base.fragment.BaseBottomSheetDialogFragment<StarEmptyBinding> {
        public OldSheet() {
            super(R.layout.star_empty);
        }
    }

    public static class Page extends cn.ralroto.base.fragment.BaseFragment<StarEmptyBinding> {
        public Page() {
            super(R.layout.star_empty);
        }
    }

    @Test
    public void toolAndMainTabsRunOnTheBaseScreens() {
        AlipayEffectActivity tool = FromStart.open("alipay_sound_effect", AlipayEffectActivity.class);
        assertTrue(tool.getBinding().toolbar.isShown());
        ActionBar bar = tool.getSupportActionBar();
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);

        Sheet sheet = new Sheet();
        sheet.show(tool.getSupportFragmentManager(), "sheet");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sheet.viewReady);
        assertTrue(sheet.getDialog().isShowing());
        sheet.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(sheet.getViewBinding());
        Box box = new Box();
        box.show(tool.getSupportFragmentManager(), "box");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(box.getDialog().isShowing() && box.getView() != null);
        box.dismiss();
        OldSheet oldSheet = new OldSheet();
        oldSheet.show(tool.getSupportFragmentManager(), "oldSheet");
        Page page = new Page();
        tool.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(oldSheet.getDialog().isShowing() && oldSheet.getView() != null && page.getView() != null);
        oldSheet.dismiss();

        EventBus.getDefault().post(new FinishActivityEvent());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tool.isFinishing());

        // The main screen's tools tab: built when first shown, hidden by the pager's visible hint.
        MainActivity main = FromStart.main("alipay_sound_effect");
        main.getBinding().bottomNavigation.setSelectedItemId(main.getTabIds()[1]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ToolsFragment tools = (ToolsFragment) main.getFragments().get(1);
        assertTrue(tools.getBinding().contentLayout.getChildCount() > 0);
        assertEquals(1f, tools.getBinding().coordinatorLayout.getAlpha(), 0f);
        assertTrue(tools.isFmVisible());
        tools.setUserVisibleHint(false);
        assertFalse(tools.isFmVisible());
        assertEquals(0f, tools.getBinding().coordinatorLayout.getAlpha(), 0f);
    }
}
