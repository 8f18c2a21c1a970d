package remote

import cn.ralroto.toolboxlib.infrastructure.data.RespOutput
import cn.ralroto.toolboxlib.infrastructure.net.req.CoinConsumeReq
import cn.ralroto.toolboxlib.infrastructure.net.req.IdiomReq
import cn.ralroto.toolboxlib.infrastructure.net.req.TranslateReq
import cn.ralroto.toolboxlib.infrastructure.net.req.UserInfoReq
import cn.ralroto.toolboxlib.infrastructure.net.req.VideoDelWaterMarkReq
import cn.ralroto.toolboxlib.infrastructure.net.req.XinhuaDictionaryReq
import cn.ralroto.toolboxlib.infrastructure.net.resp.IdiomResp
import cn.ralroto.toolboxlib.infrastructure.net.resp.News60sResp
import cn.ralroto.toolboxlib.infrastructure.net.resp.VideoDelWaterMarkRespV2
import cn.ralroto.toolboxlib.infrastructure.net.resp.VideoDelWaterMarkRespV2MainPage
import cn.ralroto.toolboxlib.infrastructure.net.resp.XinhuaDictionaryResp
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import work.ralroto.common.userinfo.model.Am7UserInfo
import work.ralroto.common.userinfo.model.LickDogResp
import work.ralroto.common.userinfo.model.MiYuResp
import work.ralroto.common.userinfo.model.QinghuaResp
import work.ralroto.common.userinfo.model.RandomArticle
import work.ralroto.common.userinfo.model.RespCodeMsgDataOutput
import work.ralroto.common.userinfo.model.SoulSoupResp
import work.ralroto.common.userinfo.model.XieHouYuResp
import work.ralroto.common.userinfo.model.YiyanResp

/**
 * The toolbox API that ApiService calls. Every answer is wrapped in {"result": …} (RespOutput).
 */
interface RetrofitApi {
    @GET("api/poetry")
    suspend fun poetry(): RespOutput<String>

    @GET("api/yiyan")
    suspend fun yiyan(): RespOutput<RespCodeMsgDataOutput<YiyanResp?>>

    @POST("api/idiom")
    suspend fun idiom(@Body body: IdiomReq): RespOutput<IdiomResp>

    @GET("api/news60s")
    suspend fun news60s(): RespOutput<News60sResp>

    @POST("api/translate")
    suspend fun translate(@Body body: TranslateReq): RespOutput<String>

    @GET("api/lickdog")
    suspend fun lickDog(): RespOutput<RespCodeMsgDataOutput<LickDogResp?>>

    @GET("api/qinghua")
    suspend fun qinghua(): RespOutput<RespCodeMsgDataOutput<QinghuaResp?>>

    @GET("api/xiehouyu")
    suspend fun xiehouyu(): RespOutput<RespCodeMsgDataOutput<XieHouYuResp?>>

    @GET("api/soulsoup")
    suspend fun soulSoup(): RespOutput<RespCodeMsgDataOutput<SoulSoupResp>>

    @GET("api/miyu")
    suspend fun miyu(): RespOutput<RespCodeMsgDataOutput<MiYuResp?>>

    @GET("api/article")
    suspend fun randomArticle(): RespOutput<RespCodeMsgDataOutput<RandomArticle?>>

    @POST("api/xinhua")
    suspend fun getXinhuaDictionary(@Body body: XinhuaDictionaryReq): RespOutput<RespCodeMsgDataOutput<List<XinhuaDictionaryResp>?>>

    @POST("api/coin/consume")
    suspend fun coinConsume(@Body body: CoinConsumeReq): RespOutput<RespCodeMsgDataOutput<Am7UserInfo?>>

    @POST("api/watermark/v2")
    suspend fun delWaterMarkV2(@Body body: VideoDelWaterMarkReq): RespOutput<RespCodeMsgDataOutput<VideoDelWaterMarkRespV2?>>

    @POST("api/watermark/v2/mainpage")
    suspend fun delWaterMarkV2MainPage(@Body body: VideoDelWaterMarkReq): RespOutput<RespCodeMsgDataOutput<VideoDelWaterMarkRespV2MainPage?>>

    @POST("api/watermark/v2/vip")
    suspend fun delWaterMarkV2Vip(@Body body: VideoDelWaterMarkReq): RespOutput<RespCodeMsgDataOutput<VideoDelWaterMarkRespV2?>>

    @POST("api/user/info")
    suspend fun getUserInfo(@Body body: UserInfoReq): RespOutput<RespCodeMsgDataOutput<Am7UserInfo?>>
}
