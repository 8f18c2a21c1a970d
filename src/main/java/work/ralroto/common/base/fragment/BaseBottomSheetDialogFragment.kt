/*
 * Base for bottom-sheet dialogs that inflate the data-binding layout given by layoutId and hold
 * the binding in viewBinding from view creation until view destruction. After the view is created,
 * initView runs for subclasses. The lifecycle overrides are final, so subclasses hook in only
 * through initView. The dialog gets a FragmentComponent as its show listener.
 */
package work.ralroto.common.base.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dialog.FragmentComponent

abstract class BaseBottomSheetDialogFragment<DB : ViewDataBinding>(val layoutId: Int) :
  BottomSheetDialogFragment() {
  var viewBinding: DB? = null

  final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
    dialog.setOnShowListener(FragmentComponent())
    return dialog
  }

  final override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    // Inflates with the fragment's own layoutInflater rather than the passed inflater, and never
    // attaches to the container.
    viewBinding = DataBindingUtil.inflate(layoutInflater, layoutId, container, false)
    return viewBinding!!.root
  }

  final override fun onDestroyView() {
    super.onDestroyView()
    // Clearing the binding here means viewBinding is null after the view is gone, so subclasses
    // must not read it outside the view lifecycle.
    viewBinding = null
  }

  final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initView()
  }

  open fun initView() {}
}
