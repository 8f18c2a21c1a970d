/*
 * Date calculator screen with two tabs, one for the difference between two dates and one for
 * adding to or subtracting from a date. Each tab is a fragment in a ViewPager linked to a
 * TabLayout. The title bar's left icon goes to the shared ClickDispatcher under code 20, and the
 * tab and page listeners are no-op classes. A home item in the options menu finishes the screen.
 */
package tools.calculator;

import app.dispatch.ClickDispatcher;

import app.calculator.ui.NoOpPageListener;
import app.calculator.ui.NoOpTabListener;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import locale.LocaleWrapper;

import cn.ralroto.toolboxlib.R;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import permission2.StatusBarHelper;

import tools.calculator.fragment.datecalc.DateAddSubCalcFragment;
import tools.calculator.fragment.datecalc.DateDifferCalcFragment;
import tools.calculator.utils.MyFragmentAdapter;
import tools.calculator.widgets.MyTitleBar;

public class DateRangeActivity extends AppCompatActivity {

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_date_range);
        StatusBarHelper.apply(this);

        MyTitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setTitle(getTitle());

        titleBar.setLeftIconOnClickListener(new ClickDispatcher(this, 20));
        final ViewPager mViewPager = findViewById(R.id.view_pager_main);
        TabLayout mTabLayout = findViewById(R.id.tab_main);
        mTabLayout.addOnTabSelectedListener(new NoOpTabListener());

        // The TabLayout is linked before the pager has an adapter; it builds its tabs from the
        // pager's adapter once that adapter is set below.
        mTabLayout.setupWithViewPager(mViewPager);

        // The title order must match the fragment order below: index 0 is the date difference and
        // index 1 is add or subtract.
        ArrayList<String> mTitles = new ArrayList<String>();
        mTitles.add(getString(R.string.text_date_diff));
        mTitles.add(getString(R.string.text_addsub_date));

        ArrayList mFragments = new ArrayList<>();
        mFragments.add(new DateDifferCalcFragment());
        mFragments.add(new DateAddSubCalcFragment());

        MyFragmentAdapter mAdapter = new MyFragmentAdapter(getSupportFragmentManager(), mFragments, mTitles);
        mViewPager.setAdapter(mAdapter);
        mViewPager.addOnPageChangeListener(new NoOpPageListener());
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // 点击 返回按钮
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
