/*
 * Hosts five hot-search pages in a ViewPager2 that stays in step with a tab row. initView builds
 * one HotSearchFragment per index from 0 to 4 into list, styles the system bars and toolbar, then
 * wires up HotSearchTabListener, HotSearchPagerAdapter and HotSearchPageChangeCallback. Those
 * three classes reach back into this activity's binding and list. The list must be filled before
 * the adapter is set, because the adapter returns list entries by position.
 */
package tools.hot_serach;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;

import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.databinding.ActivityHotSearchBinding;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import listeners.ActivityClickListener;

import work.ralroto.common.base.activity.BaseToolActivity;

@Keep
public class HotSearchActivity extends BaseToolActivity<ActivityHotSearchBinding> {

    /**
     * Written by HotSearchTabListener through setPosition and read straight back through
     * getPosition; it starts at 0, the first tab.
     */
    private int position = 0;

    /**
     * The adapter returns these exact instances by index, so the size must match the adapter's
     * fixed count of 5.
     */
    public List<Fragment> list=new ArrayList<>();

    /**
     * Package-private so the tab listener and the page callback in this package can reach tabs and
     * viewPager2; it is null until initView assigns it.
     */
    ActivityHotSearchBinding binding;

    private HashMap<String,Object>map=new HashMap<>();
    private ArrayList<HashMap<String,Object>> listmap=new ArrayList<>();

    public HotSearchActivity(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }
    public HotSearchActivity(){
        this(R.layout.activity_hot_search);
    }

    private void navigateBack(View view) {
        onBackPressed();
    }


    @Override
    public void initView() {
        // Each fragment gets its own "index" argument, from 0 to 4. That is the same count as the
        // adapter's getItemCount and as the entries in HotSearchUrls.urls.
        for (int i=0;i<5;i++){
            Fragment fragment = new HotSearchFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("index", i);
            fragment.setArguments(bundle);
            list.add(fragment);
        }

        binding=getBinding();
        ImmersionBar bar = ImmersionBar.with(this);
        bar.titleBar(binding.toolbar);
        bar.statusBarColor(android.R.color.transparent);
        bar.navigationBarColor(work.ralroto.common.R.color.md_theme_background);
        bar.statusBarDarkFont(getResources().getConfiguration().uiMode!= 33);
        bar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33, 0.2f);
        bar.navigationBarColor(work.ralroto.common.R.color.md_theme_background);
        bar.init();


        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(getString(R.string.hot_search));
        binding.ctl.setSubtitle(getString(R.string.hot_search_subtitle));
        binding.toolbar.setNavigationOnClickListener(new ActivityClickListener(this, 15));

        binding.tabs.addOnTabSelectedListener(new HotSearchTabListener(this));
        // A limit of 6 is above the 5 pages, so every page stays alive once it has been created.
        binding.viewPager2.setOffscreenPageLimit(6);
        binding.viewPager2.setAdapter(new HotSearchPagerAdapter(this, getSupportFragmentManager(),getLifecycle()));

        // Paired with the tab listener: swipes select the matching tab, and taps move the pager,
        // so tab order and page order must line up.
        binding.viewPager2.registerOnPageChangeCallback(new HotSearchPageChangeCallback(this));
    }
    /**
     * Static bridge to the private navigateBack, which ignores the view and calls onBackPressed.
     */
    public static void callNavigateBack(HotSearchActivity hotSearchActivity, View view) {
        hotSearchActivity.navigateBack(view);
    }

    public static int getPosition(HotSearchActivity hotSearchActivity) {
        return hotSearchActivity.position;
    }

    /**
     * The other half of the bridge to the private position field, used by HotSearchTabListener
     * before it moves the pager.
     */
    public static void setPosition(HotSearchActivity hotSearchActivity, int position) {
        hotSearchActivity.position = position;
    }
}
