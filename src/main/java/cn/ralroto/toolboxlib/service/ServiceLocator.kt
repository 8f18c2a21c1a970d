package cn.ralroto.toolboxlib.service

import cn.ralroto.toolboxlib.R
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The API clients the session code reaches, built once against the API base URL setting.
 */
object ServiceLocator {
    val domesticApi: DomesticApi by lazy {
        Retrofit.Builder()
            .baseUrl(Utils.getApp().getString(R.string.toolboxlib_api_base_url))
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGson()))
            .build()
            .create(DomesticApi::class.java)
    }
}
