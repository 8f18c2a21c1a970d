package tools.random_soul_soup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.service.TestApiServer;

import org.junit.Test;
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
}
