/*
 * Pager adapter that remembers the fragment currently shown as primary. When the container is a
 * ViewPager, it keeps one page on each side of that fragment alive.
 */
package cn.ralroto.base.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentPagerAdapter<F extends Fragment> extends androidx.fragment.app.FragmentPagerAdapter {

    public F currentFragment;

    public final void setPrimaryItem(ViewGroup container, int position, Object object) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(object, "object");
        super.setPrimaryItem(container, position, object);
        // The pager calls setPrimaryItem repeatedly for the same page, so the reference changes
        // only when a different object arrives; the cast to F is unchecked.
        if (currentFragment != object) {
            currentFragment = (F) object;
        }
    }

    public final void startUpdate(ViewGroup container) {
        Intrinsics.checkNotNullParameter(container, "container");
        super.startUpdate(container);
        // Other container types keep their own settings.
        if (container instanceof ViewPager) {
            ((ViewPager) container).setOffscreenPageLimit(1);
        }
    }

    public final F getItem(int position) {
        throw null;
    }

    public final int getCount() {
        throw null;
    }

    public final CharSequence getPageTitle(int position) {
        throw null;
    }

    public final long getItemId(int position) {
        throw null;
    }

    protected FragmentPagerAdapter() {
        super(null);
    }
}
