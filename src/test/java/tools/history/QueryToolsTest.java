package tools.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.databinding.ActivityAbbreviationBinding;
import cn.ralroto.toolboxlib.databinding.ActivityDayNewsBinding;
import cn.ralroto.toolboxlib.databinding.ActivityHistoryBinding;
import cn.ralroto.toolboxlib.databinding.ActivityIdiomBinding;
import cn.ralroto.toolboxlib.databinding.ActivityTranslateBinding;
import cn.ralroto.toolboxlib.databinding.ActivityXinhuaDictionaryBinding;
import cn.ralroto.toolboxlib.databinding.FragmentHotSearchBinding;
import cn.ralroto.toolboxlib.service.TestApiServer;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import tools.abbreviation.AbbreviationActivity;
import tools.base64.TextToolTesting;
import tools.day_news.DayNewsActivity;
import tools.hot_serach.HotSearchActivity;
import tools.hot_serach.HotSearchFragment;
import tools.idiom_dict.IdiomActivity;
import tools.translate.TranslateActivity;
import tools.xinhua_dictionary.XinhuaDictionaryActivity;

/** The query tools, answered by the stand-in server on 127.0.0.1 that the base URL settings name. */
@RunWith(RobolectricTestRunner.class)
public class QueryToolsTest {

    @Before
    public void startServer() throws Exception {
        TestApiServer.start();
    }

    private static void endIcon(TextInputLayout layout) {
        layout.findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Two texts translated, then the empty field's error. */
    @Test
    public void translate() throws Exception {
        TranslateActivity activity = TextToolTesting.launch("google_translate", TranslateActivity.class);
        ActivityTranslateBinding b = (ActivityTranslateBinding) activity.getBinding();
        for (String text : new String[]{"你好", "good morning"}) {
            b.textInputEditText.setText(text);
            b.fab.performClick();
            TextToolTesting.until(() -> b.textview.getText().toString().endsWith(text));
            assertEquals("[zh] " + text, b.textview.getText().toString());
        }
        b.textInputEditText.setText("");
        b.fab.performClick();
        assertEquals(activity.getString(R.string.please_input_text_content), b.textInputLayout.getError().toString());
    }

    /** An empty field shows its error; a known idiom fills the card; an unknown one is refused by the server and shows the failure toast. */
    @Test
    public void idiomDictionary() throws Exception {
        IdiomActivity activity = TextToolTesting.launch("idiom_dictionary", IdiomActivity.class);
        ActivityIdiomBinding b = (ActivityIdiomBinding) activity.getBinding();
        endIcon(b.textInputLayout);
        assertEquals(activity.getString(R.string.idiom_dict_input), b.textInputLayout.getError());
        b.textInputEditText.setText(" 画蛇添足 ");
        endIcon(b.textInputLayout);
        TextToolTesting.until(() -> b.textview1.length() > 0);
        assertEquals("huà shé tiān zú", b.textview1.getText().toString());
        assertEquals("比喻做多余的事，反而不恰当。", b.textview2.getText().toString());
        assertEquals("多此一举", b.textview6.getText().toString());
        assertEquals("恰到好处", b.textview7.getText().toString());

        b.textInputEditText.setText("一二三四");
        endIcon(b.textInputLayout);
        TextToolTesting.until(() -> org.robolectric.shadows.ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.idiom_dict_search_fail), TextToolTesting.lastToast());
    }

    /** Two characters looked up (search button, then the keyboard's Done), an unknown one, then the empty field. */
    @Test
    public void xinhuaDictionary() throws Exception {
        XinhuaDictionaryActivity activity = TextToolTesting.launch("dictionary_inquiry", XinhuaDictionaryActivity.class);
        ActivityXinhuaDictionaryBinding b = activity.getBinding();
        b.etInput.setText(" 日 ");
        b.btnSearch.performClick();
        TextToolTesting.until(() -> b.tvPinyinValue.length() > 0);
        assertEquals("rì", b.tvPinyinValue.getText().toString());
        assertEquals("太阳；白天。", b.tvExplanationValue.getText().toString());

        b.etInput.setText("馬");
        b.etInput.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        TextToolTesting.until(() -> b.tvStrokesValue.getText().toString().equals("10"));
        assertEquals("mǎ", b.tvPinyinValue.getText().toString());
        assertEquals("馬", b.tvRadicalValue.getText().toString());

        b.etInput.setText("龘");
        b.btnSearch.performClick();
        TextToolTesting.until(() -> org.robolectric.shadows.ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.xinhua_search_fail), TextToolTesting.lastToast());

        b.etInput.setText("");
        b.btnSearch.performClick();
        assertEquals(activity.getString(R.string.xinhua_hanzi_hint), b.etInput.getError().toString());
    }

    /** Abbreviation guesses: the empty field's error, then a word's two meanings as buttons. */
    @Test
    public void abbreviationLookup() throws Exception {
        AbbreviationActivity activity = TextToolTesting.launch("pinyin_query", AbbreviationActivity.class);
        ActivityAbbreviationBinding b = (ActivityAbbreviationBinding) activity.getBinding();
        endIcon(b.textInputLayout);
        assertEquals(activity.getString(R.string.abbreviation_please_enter_content), b.textInputLayout.getError().toString());
        assertTrue("search icon shown with the error", icon(b.textInputLayout).isShown());

        b.textInputEditText.setText("yyds");
        endIcon(b.textInputLayout);
        TextToolTesting.until(() -> b.recyclerView.getAdapter() != null);
        assertEquals(2, b.recyclerView.getAdapter().getItemCount());
        assertEquals("永远的神", ((TextView) row(b.recyclerView, 0).findViewById(R.id.button1)).getText().toString());
        assertEquals("YYDS（缩写）", ((TextView) row(b.recyclerView, 1).findViewById(R.id.button1)).getText().toString());
    }

    /** Today's events as cards; a tapped card shows its summary. */
    @Test
    public void todayInHistory() throws Exception {
        HistoryActivity activity = TextToolTesting.launch("today_in_history", HistoryActivity.class);
        ActivityHistoryBinding b = (ActivityHistoryBinding) activity.getBinding();
        TextToolTesting.until(() -> b.recyclerView.getAdapter() != null);
        assertEquals(2, b.recyclerView.getAdapter().getItemCount());
        String today = new java.text.SimpleDateFormat("M月d日").format(new java.util.Date());
        assertEquals("1911年", ((TextView) row(b.recyclerView, 0).findViewById(R.id.time)).getText().toString());
        assertEquals(today + "的一件事", ((TextView) row(b.recyclerView, 1).findViewById(R.id.song)).getText().toString());

        row(b.recyclerView, 1).findViewById(R.id.cardview1).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("1986年" + today + "，本地记下了这件事。",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    /** The day's news list, date and saying. */
    @Test
    public void dailyNews() throws Exception {
        DayNewsActivity activity = TextToolTesting.launch("daily60", DayNewsActivity.class);
        ActivityDayNewsBinding b = (ActivityDayNewsBinding) activity.getBinding();
        TextToolTesting.until(() -> b.textView3.length() > 0);
        assertEquals("本地新闻一\n\n本地新闻二\n\n本地新闻三\n\n", b.textView3.getText().toString());
        assertEquals(java.time.LocalDate.now().toString(), b.textView.getText().toString());
        assertEquals("今天也要好好生活。", b.textView4.getText().toString());
        // The tool list names the tool as its screen's title does.
        for (app.tool.ToolInfo tool : cn.ralroto.toolboxlib.utils.ToolUtils.INSTANCE.getTools()) {
            if (tool.getStrId().equals("daily60")) assertEquals(tool.getDisplayName(), ((androidx.appcompat.widget.Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        }
    }

    /** Two platforms' lists (each page asks for its own), a row's word beside its heat, the five platforms' tabs, and a tapped word opens in the in-app browser. */
    @Test
    public void hotSearchLists() throws Exception {
        HotSearchActivity activity = TextToolTesting.launch("hot_search", HotSearchActivity.class);
        String[] platforms = {"微博", "知乎"};
        for (int page = 0; page < platforms.length; page++) {
            FragmentHotSearchBinding fb = ((HotSearchFragment) activity.list.get(page)).getBinding();
            TextToolTesting.until(() -> fb.recyclerView.getAdapter() != null);
            assertEquals(3, fb.recyclerView.getAdapter().getItemCount());
            assertEquals(platforms[page] + "热搜2", ((TextView) row(fb.recyclerView, 1).findViewById(R.id.text)).getText().toString());
        }
        View text = row(((HotSearchFragment) activity.list.get(0)).getBinding().recyclerView, 1).findViewById(R.id.text);
        TextView heat = ((View) text.getParent()).findViewById(R.id.hot);
        assertEquals("5000", heat.getText().toString());
        assertTrue(text.getWidth() > 0 && heat.getWidth() > 0 && text.getRight() <= heat.getLeft() && text.getParent() == heat.getParent());
        TabLayout tabs = activity.findViewById(R.id.tabs);
        int[] names = {R.string.weibo, R.string.zhihu, R.string.wechat, R.string.bilibili, R.string.baidu};
        assertEquals(names.length, tabs.getTabCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(activity.getString(names[i]), tabs.getTabAt(i).getText().toString());
        }
        tabs.getTabAt(3).select();
        assertEquals(3, ((androidx.viewpager2.widget.ViewPager2) activity.findViewById(R.id.viewPager2)).getCurrentItem());
        FragmentHotSearchBinding first = ((HotSearchFragment) activity.list.get(0)).getBinding();
        row(first.recyclerView, 0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("微博热搜1", next.getStringExtra("标题"));
        assertNotEquals(null, next.getStringExtra("网址"));
    }

    private static View icon(TextInputLayout layout) {
        return layout.findViewById(com.google.android.material.R.id.text_input_end_icon);
    }

    /** The idiom and abbreviation fields sit in their TextInputLayouts, below the app bar, with the search icon showing. */
    @Test
    public void idiomAndAbbreviationShowTheirSearchIcons() throws Exception {
        IdiomActivity idiom = TextToolTesting.launch("idiom_dictionary", IdiomActivity.class);
        ActivityIdiomBinding b = (ActivityIdiomBinding) idiom.getBinding();
        assertEquals(b.textInputEditText, b.textInputLayout.getEditText());
        TextToolTesting.assertReachable(idiom.findViewById(R.id.toolbar), icon(b.textInputLayout));
        AbbreviationActivity abbreviation = TextToolTesting.launch("pinyin_query", AbbreviationActivity.class);
        ActivityAbbreviationBinding a = (ActivityAbbreviationBinding) abbreviation.getBinding();
        assertEquals(a.textInputEditText, a.textInputLayout.getEditText());
        TextToolTesting.assertReachable(a.toolbar, icon(a.textInputLayout));
    }

    /** The dictionary's field and search button show below the app bar, on screen. */
    @Test
    public void xinhuaSearchButtonIsOnScreen() throws Exception {
        XinhuaDictionaryActivity activity = TextToolTesting.launch("dictionary_inquiry", XinhuaDictionaryActivity.class);
        ActivityXinhuaDictionaryBinding b = activity.getBinding();
        View bar = activity.findViewById(R.id.toolbar);
        TextToolTesting.assertReachable(bar, b.etInput);
        TextToolTesting.assertReachable(bar, b.btnSearch);
    }

    /** Translate, today in history, daily news, trending searches and web source: their views below the app bar, none under another. */
    @Test
    public void queryScreensShowTheirViewsBelowTheAppBar() throws Exception {
        TranslateActivity translate = TextToolTesting.launch("google_translate", TranslateActivity.class);
        ActivityTranslateBinding t = (ActivityTranslateBinding) translate.getBinding();
        for (View v : new View[]{t.button1, t.button2, icon(t.textInputLayout), t.card, t.copy, t.volume, t.fab}) {
            TextToolTesting.assertReachable(t.toolbar, v);
        }
        assertTrue(t.button1.getText().length() > 0 && t.button2.getText().length() > 0);

        HistoryActivity history = TextToolTesting.launch("today_in_history", HistoryActivity.class);
        ActivityHistoryBinding h = (ActivityHistoryBinding) history.getBinding();
        TextToolTesting.until(() -> h.recyclerView.getAdapter() != null && h.recyclerView.getChildCount() > 0);
        TextToolTesting.assertReachable(h.toolbar, h.recyclerView.getChildAt(0));
        TextToolTesting.assertReachable(h.toolbar, h.fab);
        assertTrue(h.fab.getText().length() > 0);
        assertTrue(h.recyclerView.getPaddingBottom() >= h.fab.getHeight());

        DayNewsActivity news = TextToolTesting.launch("daily60", DayNewsActivity.class);
        ActivityDayNewsBinding d = (ActivityDayNewsBinding) news.getBinding();
        TextToolTesting.until(() -> d.textView3.length() > 0);
        for (View v : new View[]{d.toggleGroup.getChildAt(0), d.toggleGroup.getChildAt(1), d.textView2, d.textView3}) {
            TextToolTesting.assertReachable(d.toolbar, v);
        }
        int[] a = new int[2], c = new int[2];
        d.textView2.getLocationInWindow(a);
        d.textView3.getLocationInWindow(c);
        assertTrue(c[1] >= a[1] + d.textView2.getHeight());

        HotSearchActivity hot = TextToolTesting.launch("hot_search", HotSearchActivity.class);
        View tabs = hot.findViewById(R.id.tabs);
        TextToolTesting.assertReachable(hot.findViewById(R.id.toolbar), tabs);
        TextToolTesting.assertReachable(tabs, hot.findViewById(R.id.viewPager2));

        tools.web_source.WebCodeActivity web = TextToolTesting.launch("get_web_source", tools.web_source.WebCodeActivity.class);
        TextToolTesting.assertReachable(web.getBinding().toolbar, icon(web.getBinding().textInputLayout));
        assertTrue(web.getBinding().textInputLayout.getParent() != null && ((View) web.getBinding().textview.getParent()).isShown());
    }
}
