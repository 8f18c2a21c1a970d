package tools.xinhua_dictionary

import android.widget.Toast

import androidx.lifecycle.lifecycleScope
import app.toast.ToastHelper
import app.util.AppUtils
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivityXinhuaDictionaryBinding
import cn.ralroto.toolboxlib.infrastructure.net.req.XinhuaDictionaryReq
import cn.ralroto.toolboxlib.service.ApiClient
import kotlinx.coroutines.launch
import work.ralroto.common.base.activity.BaseToolActivity

/**
 * The Xinhua dictionary (tool dictionary_inquiry), which no file of the first commit holds: its
 * layout and binding, the search that DictionaryEditorActionListener starts, and the lookup
 * through ApiService.getXinhuaDictionary.
 */
class XinhuaDictionaryActivity :
    BaseToolActivity<ActivityXinhuaDictionaryBinding>(R.layout.activity_xinhua_dictionary) {

    override fun initView() {
        initImmersionBar()
        initNormalToolBar()
        binding.etInput.setOnEditorActionListener(DictionaryEditorActionListener(this))
        binding.btnSearch.setOnClickListener { search() }
    }

    fun search() {
        val word = binding.etInput.text.toString().trim()
        if (word.isEmpty()) {
            binding.etInput.error = getString(R.string.xinhua_hanzi_hint)
            return
        }
        lifecycleScope.launch {
            AppUtils.hideKeyboard(this@XinhuaDictionaryActivity)
            try {
                val res = ApiClient.service.getXinhuaDictionary(XinhuaDictionaryReq(word))
                binding.tvHanzi.text = res.word
                binding.tvWord.text = res.word
                binding.tvPinyinValue.text = res.pinyin
                binding.tvOldWordValue.text = res.oldWord
                binding.tvRadicalValue.text = res.radical
                binding.tvStrokesValue.text = res.strokes
                binding.tvExplanationValue.text = res.explanation
            } catch (e: Exception) {
                // a word the service does not know comes back without data
                ToastHelper.errorText(this@XinhuaDictionaryActivity, Toast.LENGTH_SHORT, getString(R.string.xinhua_search_fail)).show()
                e.printStackTrace()
            }
        }
    }
}
