package cn.ralroto.toolboxlib.service

import cn.ralroto.toolboxlib.R
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Base URL of the toolbox API: the "api_base_url" entry of the app_config settings when set,
 * otherwise R.string.toolboxlib_api_base_url (this machine, where the stand-in server answers).
 */
fun apiBaseUrl(): String = SPUtils.getInstance("app_config")
    .getString("api_base_url", Utils.getApp().getString(R.string.toolboxlib_api_base_url))

/**
 * The API clients the session code reaches, built once against the API base URL setting.
 */
object ServiceLocator {
    val domesticApi: DomesticApi by lazy {
        Retrofit.Builder()
            .baseUrl(apiBaseUrl())
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGson()))
            .build()
            .create(DomesticApi::class.java)
    }
}
