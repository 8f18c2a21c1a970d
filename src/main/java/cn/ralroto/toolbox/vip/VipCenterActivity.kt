package cn.ralroto.toolbox.vip

import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.userinfo.UserInfoStore
import cn.ralroto.toolboxlib.session.DomesticSessionRuntime
import cn.ralroto.toolboxlib.session.RewardMembershipExchangeRequest
import cn.ralroto.toolboxlib.session.exchangeRewardMembership
import cn.ralroto.toolboxlib.session.rewardMembershipOverview
import com.fenvetec.csw.R
import com.fenvetec.csw.databinding.ActivityVipCenterBinding
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.launch
import work.ralroto.common.base.activity.BaseActivity
import work.ralroto.common.billing.Am7BillingCallback
import work.ralroto.common.billing.Am7BillingServiceProvider

/**
 * The membership page (action <package>.tools.vip_center) that the VIP gates open: the stored
 * user's membership, the reward tiers of the session overview, and a purchase through the
 * registered billing service. Membership is only ever read from UserInfoStore here.
 */
class VipCenterActivity : BaseActivity<ActivityVipCenterBinding>(R.layout.activity_vip_center) {

    override fun initView() {
        showMembership()
        // The overview is scoped by a session; the stored user's id is the only one the app keeps.
        val token = UserInfoStore.getUserInfo()?.user_id ?: return
        lifecycleScope.launch {
            val tiers = try {
                DomesticSessionRuntime().rewardMembershipOverview(token).visibleTiers()
            } catch (e: Exception) {
                emptyList()
            }
            val group = findViewById<ChipGroup>(R.id.chipGroup)!!
            for (tier in tiers) {
                group.addView(Chip(this@VipCenterActivity).apply {
                    text = tier.name ?: getString(R.string.vip_center_tier, tier.requiredAds, tier.vipDays)
                    setOnClickListener { exchange(token, tier.tierId) }
                })
            }
        }
    }

    override fun setListeners() {
        super.setListeners()
        findViewById<TextView>(R.id.btBuy)!!.setOnClickListener {
            val billing = Am7BillingServiceProvider.getOrNull()
            if (billing == null) {
                Toast.makeText(this, R.string.vip_center_pay_unavailable, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            billing.purchase(this, PLAN_ID, object : Am7BillingCallback {
                override fun onPurchaseSuccess(planId: String) = showMembership()
                override fun onPurchaseCancelled() =
                    Toast.makeText(this@VipCenterActivity, R.string.vip_center_pay_cancelled, Toast.LENGTH_SHORT).show()
                override fun onPurchaseFailed(error: String) =
                    Toast.makeText(this@VipCenterActivity, getString(R.string.vip_center_pay_failed, error), Toast.LENGTH_SHORT).show()
            })
        }
    }

    /** Asks the session to exchange its reward credits for [tierId]; shows the new VIP time or why not. */
    private fun exchange(token: String, tierId: String) {
        lifecycleScope.launch {
            val message = try {
                val result = DomesticSessionRuntime().exchangeRewardMembership(token, RewardMembershipExchangeRequest(tierId, UUID.randomUUID().toString()))
                result.vipExpiresAt?.let {
                    getString(R.string.vip_center_member_until, SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(it)))
                } ?: result.message
            } catch (e: Exception) {
                e.message
            }
            Toast.makeText(this@VipCenterActivity, message, Toast.LENGTH_SHORT).show()
        }
    }

    /** Name and membership window of the stored user; no user or a lapsed window is no member. */
    fun showMembership() {
        val user = UserInfoStore.getUserInfo()
        findViewById<TextView>(R.id.tvNickName)!!.text = user?.nickname ?: getString(R.string.vip_center_signed_out)
        findViewById<TextView>(R.id.tvVipEndDate)!!.text = if (UserInfoStore.isVipActive()) {
            val end = (user!!.vip_start_time!! + user.vip_duration!!) * 1000
            getString(R.string.vip_center_member_until, SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(end)))
        } else {
            getString(R.string.vip_center_not_member)
        }
    }

    companion object {
        /** The yearly plan, the card (mcvYear) the first commit's page leads with. */
        const val PLAN_ID = "year"
    }
}
