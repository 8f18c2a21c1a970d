/*
 * Looks up an idiom. initView sets up the toolbar, the input watcher and the end-icon listener.
 * search launches searchIdiom, which queries ApiClient with the trimmed input and fills the result
 * views. The result panel is made visible only after a query succeeds.
 */
package tools.idiom_dict

import watcher.IndexedTextWatcher
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import app.toast.ToastHelper
import app.util.AppUtils
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivityIdiomBinding
import cn.ralroto.toolboxlib.infrastructure.net.req.IdiomReq
import cn.ralroto.toolboxlib.service.ApiClient
import kotlinx.coroutines.launch
import work.ralroto.common.base.activity.BaseToolActivity

@Suppress("SetTextI18n")
class IdiomActivity : BaseToolActivity<ActivityIdiomBinding>(R.layout.activity_idiom) {

    override fun initView() {
        initImmersionBar()
        initNormalToolBar()
        binding.ctl.title = getString(R.string.idiom_dictionary)
        binding.textInputEditText.addTextChangedListener(
            IndexedTextWatcher(this, 14)
        )
        binding.textInputLayout.setEndIconOnClickListener(IdiomSearchClickListener(this))
    }

    fun search() {
        // Launching in lifecycleScope cancels the query if the activity is destroyed.
        lifecycleScope.launch { searchIdiom() }
    }

    private suspend fun searchIdiom() {
        AppUtils.hideKeyboard(this@IdiomActivity)
        try {
            val req = IdiomReq(binding.textInputEditText.text.toString().trim())
            val res = ApiClient.service.idiom(req)
            binding.textview1.text = res.pinyin.trim()
            // Strips the quoted one-element array wrapping, so ["to be calm"] becomes to be calm.
            binding.textview2.text =
                res.xxsy.trim().replace("[\"", "").replace("\"]", "")
            binding.textview3.text = res.chuchu.trim()
            binding.textview4.text = res.liju.trim()
            // Only the brackets are removed here, so any quotes and commas between the items stay.
            binding.textview6.text =
                res.jyc.trim().replace("[", "").replace("]", "")
            binding.textview7.text =
                res.fyc.trim().replace("[", "").replace("]", "")
            TransitionManager.beginDelayedTransition(binding.root, AutoTransition())
            binding.linear.visibility = View.VISIBLE
        } catch (e: Exception) {
            ToastHelper.errorText(
                this@IdiomActivity,
                Toast.LENGTH_SHORT,
                getString(R.string.idiom_dict_search_fail)
            ).show()
            e.printStackTrace()
        } finally {
            // This runs on success and failure alike, so the loading dialog never stays up after a
            // query.
            AppUtils.dismissLoadingDialog()
        }
    }


}
