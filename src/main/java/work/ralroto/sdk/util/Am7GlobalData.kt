package work.ralroto.sdk.util

import androidx.annotation.Keep

/**
 * 全局数据管理类
 * 用于存储和管理应用的隐私政策和备案号信息
 */
@Keep
object Am7GlobalData {
    /**
     * 隐私政策URL
     */
    private var privacy = ""

    /**
     * 备案号
     */
    private var beianhao = ""

    /**
     * 初始化数据
     * @param privacy 隐私政策URL
     * @param beianhao 备案号
     */
    fun initData(
        privacy: String,
        beianhao: String,
    ) {
        // Both values default to empty. SplashActivity throws if privacy is still empty when the
        // compliance dialog must show.
        this.privacy = privacy
        this.beianhao = beianhao
    }

    /**
     * 获取隐私政策URL
     * @return 隐私政策URL
     */
    fun getPrivacy(): String = privacy

    /**
     * 获取备案号
     * @return 备案号
     */
    fun getBeianhao(): String = beianhao
}
