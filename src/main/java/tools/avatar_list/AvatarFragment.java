/*
 * Fragment page for one avatar category, whose name is fixed by the constructor. Pull-to-refresh
 * and load-more each get their own AvatarRefreshListener bound to this fragment. The public page
 * counter, pageCache and avatar lists let that listener keep paging state between events.
 */
package tools.avatar_list;

import avatar.AvatarRefreshListener;

import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.databinding.FragmentAvatarBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import work.ralroto.common.base.fragment.BaseFragment;

public final class AvatarFragment extends BaseFragment<FragmentAvatarBinding> {
    public List avatars;
    public final String categoryName;
    public int currentPage;
    public HashMap pageCache;
    public final ArrayList loadedAvatars = new ArrayList<>();
    public final ArrayList selectedAvatars = new ArrayList<>();

    public AvatarFragment(String categoryName) {
        super(R.layout.fragment_avatar);
        this.categoryName = categoryName;
        this.pageCache = new HashMap<>();
    }

    @Override
    public final void initView() {
        // initView starts a refresh as soon as the view is set up, and lazyLoad starts another one
        // later.
        getBinding().refreshLayout.autoRefresh();
        getBinding().recyclerView.setItemViewCacheSize(9999);
        // Two separate listener objects are created here, one for refresh events and one for
        // load-more events.
        getBinding().refreshLayout.setOnRefreshListener(new AvatarRefreshListener(this));
        getBinding().refreshLayout.setOnLoadMoreListener(new AvatarRefreshListener(this));
    }

    @Override
    public final void lazyLoad() {
        getBinding().refreshLayout.autoRefresh();
    }
}
