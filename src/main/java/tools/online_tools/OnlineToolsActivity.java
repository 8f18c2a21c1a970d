/*
 * Builds a collapsible list of online tools grouped by type: loadToolCategories groups the tools,
 * inflates one category card per type with a chip per tool, and restores each card's expanded
 * state from SPUtils under the key onlineTab plus the type. toggleCategory flips a card, animates
 * its arrow and writes the new state back. A ToolsChangedEvent clears the container before
 * rebuilding, since loadToolCategories only appends and would otherwise add every category twice.
 */
package tools.online_tools;

import app.tool.ToolInfo;

import app.browser.ClickDispatcher;


import app.click.MultiClickListener;

import toolactions.OnlineToolsClickListener;

import online.ToolLongClickListener;

import android.animation.ObjectAnimator;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.blankj.utilcode.util.SPUtils;
import com.fenvetec.csw.R;
import com.fenvetec.csw.databinding.ActivityOnlineToolsBinding;
import com.fenvetec.csw.databinding.ItemOnlineToolsCategoryBinding;
import com.fenvetec.csw.databinding.ItemToolsChipBinding;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.ToolsChangedEvent;

import work.ralroto.common.base.activity.BaseToolActivity;

public class OnlineToolsActivity extends BaseToolActivity<ActivityOnlineToolsBinding> {

    public static final int initialMode = 0;

    public OnlineToolsActivity() {
        super(R.layout.activity_online_tools);
    }

    @Override
    public final void initView() {
        initImmersionBar();
        initNormalToolBar();

    }

    @Override
    public final void initData() {
        super.initData();
        loadToolCategories();
    }

    public final void loadToolCategories() {
        List<ToolInfo> tools = new ArrayList<>(cn.ralroto.toolboxlib.utils.ToolUtils.INSTANCE.getOnlineTools());
        // LinkedHashMap keeps categories in the order their type first appears; for example types
        // 2, 1, 2 give category 2 with two tools, then category 1.
        Map<Integer, List<ToolInfo>> groupedTools = new LinkedHashMap<>();

        // 按type分组
        for (ToolInfo tool : tools) {
            List<ToolInfo> group = groupedTools.get(tool.getType());
            if (group == null) {
                group = new ArrayList<>();
            }
            group.add(tool);
            groupedTools.put(tool.getType(), group);
        }
        // 为每个分组创建分类视图
        for (Map.Entry<Integer, List<ToolInfo>> entry : groupedTools.entrySet()) {
            List<ToolInfo> categoryTools = entry.getValue();

            // 创建分类布局
            ItemOnlineToolsCategoryBinding categoryBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_online_tools_category, null, false);
            // A group list is only created when a tool is added to it, so get(0) always finds an
            // element and supplies the type name shared by the group.
            categoryBinding.textView.setText(categoryTools.get(0).getTypeName());

            // 设置点击监听
            ClickDispatcher dispatcher = new ClickDispatcher(3, this, categoryBinding, categoryTools);
            categoryBinding.constraintLayout.setOnClickListener(dispatcher);

            // 设置可见性
            if (SPUtils.getInstance("").getBoolean(MessageFormat.format("onlineTab{0}", categoryTools.get(0).getType()), true)) {
                categoryBinding.secondCard.setVisibility(View.GONE);
            } else {
                categoryBinding.secondCard.setVisibility(View.VISIBLE);
            }
            // isAnimation false gives zero-length rotations, so the restored state appears at
            // once.
            toggleCategory(categoryBinding.secondCard, categoryBinding.firstCard, MessageFormat.format("onlineTab{0}", categoryTools.get(0).getType()), false);
            // 添加工具chips
            for (ToolInfo tool : categoryTools) {
                ItemToolsChipBinding chipBinding = ItemToolsChipBinding.inflate(getLayoutInflater(), null, false);
                chipBinding.chip.setText(tool.getDisplayName());
                categoryBinding.chipGroup.addView(chipBinding.getRoot());
                // 设置点击监听
                chipBinding.chip.setOnClickListener(new MultiClickListener(5, this, tool));
                // firstIcon shows only for VIP tools and secondIcon only for online tools.
                if (tool.isVip()) {
                    chipBinding.firstIcon.setVisibility(View.VISIBLE);
                } else {
                    chipBinding.firstIcon.setVisibility(View.GONE);
                }
                if (tool.isOnline()) {
                    chipBinding.secondIcon.setVisibility(View.VISIBLE);
                } else {
                    chipBinding.secondIcon.setVisibility(View.GONE);
                }
                chipBinding.chip.setOnLongClickListener(new ToolLongClickListener());
            }
            // 添加分类到视图
            getBinding().copyImageView.addView(categoryBinding.getRoot());
        }
    }

    /**
     * view is the collapsible card and view1 the arrow; the stored key ends up true when the card
     * is visible and false when hidden, which is what loadToolCategories reads on the next build.
     */
    public final void toggleCategory(View view, View view1, String key, boolean isAnimation) {
        if (view.getVisibility() == View.VISIBLE) {
            // 过渡动画用于高度调整
            TransitionManager.beginDelayedTransition(getBinding().copyImageView, new AutoTransition());

            // 箭头旋转回0度
            ObjectAnimator rotationAnim = ObjectAnimator.ofFloat(view1, "rotation", 90f, 0f);
            rotationAnim.setDuration(isAnimation ? 400 : 0);
            rotationAnim.start();

            view.setVisibility(View.GONE);
            SPUtils.getInstance("").put(key, false);
        } else {
            // 过渡动画用于高度调整
            TransitionManager.beginDelayedTransition(getBinding().copyImageView, new AutoTransition());

            // 箭头旋转到90度
            ObjectAnimator rotationAnim = ObjectAnimator.ofFloat(view1, "rotation", 0f, 90f);
            rotationAnim.setDuration(isAnimation ? 400 : 0);
            rotationAnim.start();

            view.setVisibility(View.VISIBLE);
            SPUtils.getInstance("").put(key, true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToolsChangedEvent event) {
        getBinding().copyImageView.removeAllViews();
        loadToolCategories();
    }

    @Override
    public final void setListeners() {
        super.setListeners();
        getBinding().getRoot().findViewById(R.id.toolbar).setOnClickListener(new OnlineToolsClickListener(0));
        // This ClickDispatcher is the app.dispatch class, not the app.browser one used for
        // category headers, hence the full name.
        getBinding().selectImageButton.setOnClickListener(new app.dispatch.ClickDispatcher(this, 22));
    }
}
