/*
 * Base fragment that inflates a data-binding layout once per view, then drives lazy loading from
 * visibility. The first time it is both prepared and visible, lazyLoad runs; later visible
 * notifications call onShow, and hidden ones call onHidden. isPrepared is set in
 * onActivityCreated, and visibility comes from the user-visible hint, which onResume replays. The
 * fragment registers with the default EventBus and unregisters in onDestroy.
 */
package work.ralroto.common.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import events.FinishActivityEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseFragment<DB : ViewDataBinding>(var contentLayoutId: Int) : Fragment() {
  private var _binding: DB? = null

  /** This property is only valid between onCreateView and onDestroyView. */
  val binding:
    DB
    get() = _binding!!

  private var isLoaded = false
  private var isFirst = true
  var isFmVisible = false

  private var isPrepared = false

  /**
   * Checks the framework isVisible, not isFmVisible. For example, with isPrepared and isFirst both
   * true, the first call runs lazyLoad and clears isFirst, and a second call runs onShow.
   */
  fun notifyVisibility() {
    if (isPrepared && isVisible && !isFirst) {
      onShow()
    }
    if (isPrepared && isVisible && isFirst) {
      lazyLoad()
      isFirst = false
    }
  }

  open fun lazyLoad() {}

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    isPrepared = true
    notifyVisibility()
    // Guarded because onActivityCreated can run more than once for one instance, while
    // unregistering happens only in onDestroy.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this)
    }
  }

  var mRootView: View? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    // mRootView is cleared in onDestroyView, so a recreated view inflates again and runs
    // onLazyInitView.
    if (mRootView == null) {
      _binding = DataBindingUtil.inflate(layoutInflater, this.contentLayoutId, container, false)
      mRootView = binding.root
      onLazyInitView(savedInstanceState, binding)
    }
    return mRootView
  }

  open fun onLazyInitView(savedInstanceState: Bundle?, binding: DB) {}

  override fun onDestroy() {
    super.onDestroy()
    isFmVisible = false
    isPrepared = false
    // Resetting isFirst means lazyLoad runs again if this instance is prepared and shown anew.
    isFirst = true
    mRootView = null
    EventBus.getDefault().unregister(this)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
    mRootView = null
    isLoaded = false
  }

  open fun onShow() {}

  open fun onHidden() {}

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initView()
    setListeners()
    setObserver()
  }

  open fun setObserver() {}

  open fun setListeners() {}

  open fun initView() {}

  @Subscribe(threadMode = ThreadMode.MAIN)
  open fun onMessageEvent(event: FinishActivityEvent) {}

  override fun onResume() {
    super.onResume()
    // Replays a true hint, so a page marked visible before its view existed still reaches
    // notifyVisibility once resumed.
    if (this.userVisibleHint) {
      setUserVisibleHint(true)
    }
  }

  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    super.setUserVisibleHint(isVisibleToUser)
    val rootView = this.mRootView
    // Hint changes that arrive before the view exists are dropped here and rely on the onResume
    // replay.
    if (rootView == null) return
    if (this.userVisibleHint) {
      isFmVisible = true
      notifyVisibility()
    } else {
      isFmVisible = false
      onHidden()
    }
  }
}
