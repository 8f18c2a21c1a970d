/*
 * Shows the saved scoreboard matches in a list, with an empty-state label and a button to add a
 * match. initView sets up the status bar, the back button and the RecyclerView adapter, and
 * setListeners attaches item, card and delete handlers to that same adapter. onResume reloads the
 * matches from MatchStorage each time the screen comes to the front, so changes made on other
 * screens appear on return.
 */
package tools.scoreboard;

import android.content.res.Configuration;
import android.view.View;

import app.listener.DispatchListener;

import app.scoreboard.ui.MatchStorage;
import app.scoreboard.ui.ScoreboardListClickListener;
import app.scoreboard.ui.ScoreboardMatchActionHandler;

import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.databinding.ActivityScoreboardListBinding;

import com.gyf.immersionbar.ImmersionBar;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Locale;

import tools.scoreboard.adapter.MatchListAdapter;

import work.ralroto.common.base.activity.BaseActivity;

public final class ScoreBoardListActivity extends BaseActivity<ActivityScoreboardListBinding> {

    /**
     * Twelve fully opaque ARGB colour values (alpha byte FF), public and static so they can be
     * read without an instance.
     */
    public static final int[] colors = {
            0xFFE53935,
            0xFF1E88E5,
            0xFF43A047,
            0xFFF57F17,
            0xFF8E24AA,
            0xFFFF6D00,
            0xFF00ACC1,
            0xFF6D4C41,
            0xFFD81B60,
            0xFF00897B,
            0xFF3949AB,
            0xFF546E7A
    };

    public final MatchListAdapter adapter = new MatchListAdapter();
    /**
     * Formats as year-month-day plus 24-hour time, using the device's default locale.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

    public ScoreBoardListActivity() {
        super(R.layout.activity_scoreboard_list);
    }

    @Override
    public final void initView() {
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        // Lets ImmersionBar adjust the toolbar for the status bar that is drawn over it.
        mImmersionBar.titleBar(getBinding().toolbar);
        mImmersionBar.statusBarColor(android.R.color.transparent);
        // Dark bar icons unless the night theme is active
        mImmersionBar.statusBarDarkFont((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                != Configuration.UI_MODE_NIGHT_YES);
        // None of the settings above take effect until init() applies them.
        mImmersionBar.init();
        // Set up Toolbar back button
        getBinding().toolbar.setNavigationOnClickListener(new ScoreboardListClickListener(this, 1));

        getBinding().recyclerView.setAdapter(adapter);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Matches are reloaded on every resume, not once in initView, so the list stays current
        // after returning from another screen.
        Collection matches = (Collection) MatchStorage.INSTANCE.loadMatches(this);
        adapter.setList(matches);
        // Checked against the adapter's data after setList, so the empty label shows exactly when
        // no match was loaded.
        getBinding().tvEmpty.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void setListeners() {
        super.setListeners();
        adapter.setOnItemClickListener(new DispatchListener(this, 3));

        // One handler class serves both card taps and delete taps, and the second argument tells
        // the two instances apart.
        adapter.onCardClickListener = new ScoreboardMatchActionHandler(this, 0);

        adapter.onDeleteClickListener = new ScoreboardMatchActionHandler(this, 1);

        getBinding().fabAdd.setOnClickListener(new ScoreboardListClickListener(this, 0));
    }


}
