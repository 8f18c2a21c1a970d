/*
 * Shows one avatar set. The toolbar title comes from the name extra, and the data comes from a GET
 * request to the url extra, whose result goes to AvatarPageCallback. The help menu opens a usage
 * dialog.
 */
package tools.avatar_list

import android.view.Menu
import android.view.MenuItem
import app.util.AppUtils
import app.helper.AppUtils.Companion.showConfirmDialog
import app.http.GetRequest
import avatar.AvatarPageCallback
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivityAvatarTwoBinding
import work.ralroto.common.base.activity.BaseToolActivity

class AvatarTwoActivity : BaseToolActivity<ActivityAvatarTwoBinding>(R.layout.activity_avatar_two) {

    /**
     * Because this is lateinit, reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var avatarList: List<Any>
    var avatarCache = hashMapOf<String, Any>()
    val itemList = ArrayList<Any?>()

    override fun initView() {
        initImmersionBar()
        initNormalToolBar()

        supportActionBar?.title = intent.getStringExtra("name")
        binding.recyclerView.setItemViewCacheSize(9999)

        // The request is made only when no VPN is active; otherwise initView starts no request.
        val vpnActive = AppUtils.isVpnActive(this)
        if (!vpnActive) {
            AppUtils.hideKeyboard(this)
            val request = GetRequest(
                intent.getStringExtra("url"),
                null,
                null
            ).createTask()
            // createTask() builds the request task, and execute() hands its outcome to
            // AvatarPageCallback, which receives this activity.
            request.execute(AvatarPageCallback(this))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_help, menu)
        return true
    }


    /**
     * Help is matched by title text; the dialog reuses the same description string as the category
     * screen.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if ((menuItem.title as String) == getString(R.string.am7_help)) {
            showConfirmDialog(
                this,
                getString(R.string.am7_help_to_use),
                getString(R.string.avatar_list_desc)
            )
        }
        return super.onOptionsItemSelected(menuItem)
    }

}
