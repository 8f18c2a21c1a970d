package tools.random_soul_soup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.service.TestApiServer;

import cn.ralroto.toolboxlib.databinding.ActivityToolsViewHistoryBinding;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import tools.acommon.ToolViewHistoryActivity;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tools.base64.TextToolTesting;
import toolboxapi.ToolboxApiServer;
import work.ralroto.common.base.activity.BaseToolActivity;

@RunWith(RobolectricTestRunner.class)
public class RandomTextToolsTest {

    static TextView shown(Activity activity, String view) throws Exception {
        Object binding = ((BaseToolActivity<?>) activity).getBinding();
        return (TextView) binding.getClass().getField(view).get(binding);
    }

    /**
     * Each random-text tool shows a text from its service when it opens and another on refresh; a
     * refresh the server fails keeps the last text.
     */
    @Test
    public void eachToolShowsATextAndAnotherOnRefresh() throws Exception {
        ToolboxApiServer server = TestApiServer.start();
        Object[][] tools = {
                {"random_article", tools.random_article.RandomArticleActivity.class, "tvContent", R.id.article_refresh},
                {"lick_dog", tools.random_tiangou.RandomTianGouActivity.class, "tvContent", R.id.lickdog_refresh},
                {"random_jokes", tools.random_joke.RandomJokeActivity.class, "tvContent", R.id.joke_refresh},
                {"random_soul_soup", RandomSoulSoupActivity.class, "tvContent", R.id.soul_soup_refresh},
                {"random_yiyan", tools.random_yiyan.RandomYiYanActivity.class, "tvContent", R.id.soul_soup_refresh},
                {"random_earthy_love_story", tools.random_earthy_love_story.RandomEarthyLoveStoryActivity.class, "tvContent", R.id.common_refresh},
                {"random_idiom", tools.random_xiehouyu.RandomXieHouYuActivity.class, "tvRiddle", R.id.soul_soup_refresh},
                {"ramdom_miyu", tools.random_yiyan.RandomMiYuActivity.class, "tvTitle", R.id.soul_soup_refresh},
        };
        for (Object[] tool : tools) {
            @SuppressWarnings("unchecked")
            Activity activity = TextToolTesting.launch((String) tool[0], (Class<Activity>) tool[1]);
            TextView text = shown(activity, (String) tool[2]);
            TextToolTesting.until(() -> text.length() > 0);
            String first = text.getText().toString();
            assertFalse(tool[0] + " showed nothing", first.isEmpty());
            // the text shows below the toolbar; the riddles' answer button, with its word, below the text
            TextToolTesting.assertReachable(activity.findViewById(R.id.toolbar), text);
            TextView answer = activity.findViewById(R.id.btShowAnswer);
            if (answer != null) {
                TextToolTesting.assertReachable(text, answer);
                assertEquals("Show the answer", answer.getText().toString());
            }

            shadowOf(activity).clickMenuItem((Integer) tool[3]);
            TextToolTesting.until(() -> !text.getText().toString().equals(first));
            assertNotEquals(tool[0] + " showed the same text again", first, text.getText().toString());

            String second = text.getText().toString();
            server.failNext();
            shadowOf(activity).clickMenuItem((Integer) tool[3]);
            Thread.sleep(300);
            TextToolTesting.idle();
            assertEquals(second, text.getText().toString());
        }
    }

    /**
     * Each random-text tool's toolbar (and the daily news') holds its refresh/save and history items; history
     * opens the history screen, which lists the tool's texts below its toolbar and clears them from its menu.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void toolbarMenusOpenTheHistoryWhichCanBeCleared() throws Exception {
        TestApiServer.start();
        Object[][] tools = {
                {"random_article", tools.random_article.RandomArticleActivity.class, R.id.article_refresh, R.id.article_history},
                {"lick_dog", tools.random_tiangou.RandomTianGouActivity.class, R.id.lickdog_refresh, R.id.lickdog_history},
                {"random_jokes", tools.random_joke.RandomJokeActivity.class, R.id.joke_refresh, R.id.joke_history},
                {"random_earthy_love_story", tools.random_earthy_love_story.RandomEarthyLoveStoryActivity.class, R.id.common_refresh, R.id.common_history},
                {"daily60", tools.day_news.DayNewsActivity.class, R.id.new_save, R.id.new_history},
                {"random_soul_soup", RandomSoulSoupActivity.class, R.id.soul_soup_refresh, R.id.soul_soup_history},
        };
        Activity activity = null;
        for (Object[] tool : tools) {
            @SuppressWarnings("unchecked")
            Activity a = TextToolTesting.launch((String) tool[0], (Class<Activity>) tool[1]);
            activity = a;
            androidx.appcompat.widget.Toolbar bar = a.findViewById(R.id.toolbar);
            android.view.Menu menu = bar.getMenu();
            assertNotNull(tool[0] + " has no " + tool[2], menu.findItem((Integer) tool[2]));
            assertNotNull(tool[0] + " has no " + tool[3], menu.findItem((Integer) tool[3]));
            // The title reads whole beside the menu.
            TextView title = null;
            for (int i = 0; i < bar.getChildCount(); i++) {
                if (bar.getChildAt(i) instanceof TextView && ((TextView) bar.getChildAt(i)).getText().toString().equals(bar.getTitle().toString())) title = (TextView) bar.getChildAt(i);
            }
            assertEquals(tool[0] + "'s title is cut", 0, title.getLayout().getEllipsisCount(0));
        }
        TextView text = shown(activity, "tvContent");
        TextToolTesting.until(() -> text.length() > 0);
        android.view.Menu menu = ((androidx.appcompat.widget.Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        menu.performIdentifierAction(R.id.soul_soup_history, 0);
        android.content.Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ToolViewHistoryActivity.class.getName(), next.getComponent().getClassName());
        ToolViewHistoryActivity history = org.robolectric.Robolectric.buildActivity(ToolViewHistoryActivity.class, next).setup().visible().get();
        TextToolTesting.idle();
        ActivityToolsViewHistoryBinding b = history.getBinding();
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> rows = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) b.recyclerView.getAdapter();
        assertFalse(rows.getData().isEmpty());
        int[] bar = new int[2], list = new int[2];
        b.toolbar.getLocationInWindow(bar);
        b.recyclerView.getLocationInWindow(list);
        assertTrue(list[1] >= bar[1] + b.toolbar.getHeight());
        b.toolbar.getMenu().performIdentifierAction(R.id.history_clear_all, 0);
        TextToolTesting.idle();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        TextToolTesting.until(() -> ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) b.recyclerView.getAdapter()).getData().isEmpty());
        assertTrue(((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) b.recyclerView.getAdapter()).getData().isEmpty());
    }
}
