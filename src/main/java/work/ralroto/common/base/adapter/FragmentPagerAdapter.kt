/*
 * Pager adapter over support fragments that tracks the page the ViewPager marks as primary in
 * currentFragment, and caps the off-screen page limit at one each time an update starts. Any code
 * that needs the shown page reads currentFragment after setPrimaryItem has run.
 */
package work.ralroto.common.base.adapter

import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager

class FragmentPagerAdapter<F : androidx.fragment.app.Fragment>
protected constructor(fm: androidx.fragment.app.FragmentManager) : androidx.fragment.app.FragmentPagerAdapter(fm) {

  var currentFragment: androidx.fragment.app.Fragment? = null

  override fun getItem(position: Int): androidx.fragment.app.Fragment {
    throw NullPointerException()
  }

  override fun getCount(): Int {
    throw NullPointerException()
  }

  override fun getItemId(position: Int): Long {
    throw NullPointerException()
  }

  override fun getPageTitle(position: Int): CharSequence? {
    throw NullPointerException()
  }

  override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
    super.setPrimaryItem(container, position, obj)
    // The identity check means the field is reassigned only when the primary page object changes;
    // the cast throws if a page object is not a Fragment.
    if (currentFragment !== obj) {
      currentFragment = obj as androidx.fragment.app.Fragment
    }
  }

  override fun startUpdate(container: ViewGroup) {
    super.startUpdate(container)
    if (container is ViewPager) {
      // Runs on every update start, so one page on each side of the current one stays alive; a
      // container that is not a ViewPager is left unchanged.
      container.offscreenPageLimit = 1
    }
  }
}
