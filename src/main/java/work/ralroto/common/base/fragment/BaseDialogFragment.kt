/*
 * Base for centered dialog fragments that inflate a data-binding layout without keeping the
 * binding. At every start, the dialog is made non-cancelable by back press and by outside taps,
 * and the background dim is removed.
 */
package work.ralroto.common.base.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

abstract class BaseDialogFragment<DB : ViewDataBinding>(val layoutId: Int) : DialogFragment() {
  final override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    val binding: DB? = DataBindingUtil.inflate(layoutInflater, layoutId, container, false)
    return binding!!.root
  }

  final override fun onStart() {
    super.onStart()
    // Applied in onStart rather than at creation, so the settings are reapplied each time the
    // dialog starts.
    dialog!!.setCancelable(false)
    dialog!!.setCanceledOnTouchOutside(false)
    val window = dialog!!.window
    val attributes = window!!.attributes
    attributes.dimAmount = 0f
    // A dimAmount of 0 removes the darkening behind the dialog; the attributes are written back so
    // the window applies the change.
    window.attributes = attributes
    window.setGravity(Gravity.CENTER)
  }

  final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
  }
}
