package work.ralroto.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.fenvetec.csw.R;
import com.fenvetec.csw.databinding.ActivityAboutBinding;
import com.fenvetec.csw.databinding.StarEmptyBinding;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import events.FinishActivityEvent;
import work.ralroto.common.base.activity.BaseToolActivity;
import work.ralroto.common.base.fragment.BaseBottomSheetDialogFragment;
import work.ralroto.common.base.fragment.BaseFragment;

/**
 * The base screens as the tools use them: a tool opened with startToolActivity gets its binding and
 * its tool info, and closes on FinishActivityEvent; a BaseFragment loads lazily the first time it
 * is shown and then reports onShow/onHidden.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseScreensTest {

    /** A tool screen of the usual form: a bound layout with a toolbar, its bars set up in initView. */
    public static class Tool extends BaseToolActivity<ActivityAboutBinding> {
        public Tool() {
            super(R.layout.activity_about);
        }

        @Override
        public void initView() {
            initImmersionBar();
            initNormalToolBar();
        }
    }

    @Test
    public void toolScreenGetsBindingAndToolInfoAndFinishesOnEvent() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle info = new Bundle();
        info.putString("strId", "compass");
        BaseToolActivity.startToolActivity(host, Tool.class, info);
        Intent started = shadowOf(host).getNextStartedActivity();

        Tool tool = Robolectric.buildActivity(Tool.class, started).setup().get();
        assertNotNull(tool.getBinding());
        Bundle got = tool.getToolInfo();
        assertEquals("compass", got.getString("strId"));

        assertTrue(tool.getSupportActionBar().isShowing());

        EventBus.getDefault().post(new FinishActivityEvent());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tool.isFinishing());
    }

    /** A tool page of the kind the tools put in pagers. */
    public static class Page extends BaseFragment<StarEmptyBinding> {
        final List<String> calls = new ArrayList<>();

        public Page() {
            super(R.layout.star_empty);
        }

        @Override
        public void lazyLoad() {
            calls.add("lazyLoad");
        }

        @Override
        public void onShow() {
            calls.add("onShow");
        }

        @Override
        public void onHidden() {
            calls.add("onHidden");
        }
    }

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

    @Test
    public void bottomSheetShowsItsBoundLayout() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Sheet sheet = new Sheet();
        sheet.show(activity.getSupportFragmentManager(), "sheet");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sheet.viewReady);
        assertTrue(sheet.getDialog().isShowing());
        sheet.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, sheet.getViewBinding());
    }

    @Test
    public void fragmentLoadsOnceThenShowsAndHides() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        Page page = new Page();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, page).commitNow();
        assertNotNull(page.getBinding());
        // First shown: the lazy load, then the resume replays the visible hint as onShow.
        assertEquals("[lazyLoad, onShow]", page.calls.toString());

        page.setUserVisibleHint(false);
        assertFalse(page.isFmVisible());
        page.setUserVisibleHint(true);
        assertEquals("[lazyLoad, onShow, onHidden, onShow]", page.calls.toString());
    }
}
