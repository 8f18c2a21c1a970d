/*
 * Exposes the Retrofit calls as suspend functions that return each response's result field, not
 * the whole envelope. Most pass their arguments straight through. coinConsume and getUserInfo
 * build request objects from plain values, and getXinhuaDictionary picks one entry from the
 * returned list.
 */
package cn.ralroto.toolboxlib.service

import cn.ralroto.toolboxlib.infrastructure.net.req.CoinConsumeReq
import cn.ralroto.toolboxlib.infrastructure.net.req.IdiomReq
import cn.ralroto.toolboxlib.infrastructure.net.req.TranslateReq
import cn.ralroto.toolboxlib.infrastructure.net.req.UserInfoReq
import cn.ralroto.toolboxlib.infrastructure.net.req.VideoDelWaterMarkReq
import cn.ralroto.toolboxlib.infrastructure.net.req.XinhuaDictionaryReq
import cn.ralroto.toolboxlib.infrastructure.net.resp.XinhuaDictionaryResp
import remote.RetrofitApi

class ApiService(val api: RetrofitApi) {

    suspend fun poetry() = api.poetry().result

    suspend fun yiyan() = api.yiyan().result

    suspend fun idiom(idiomReq: IdiomReq) = api.idiom(idiomReq).result

    suspend fun news60s() = api.news60s().result

    suspend fun translate(req: TranslateReq) = api.translate(req).result

    suspend fun lickDog() = api.lickDog().result

    suspend fun qinghua() = api.qinghua().result

    suspend fun xiehouyu() = api.xiehouyu().result

    suspend fun soulSoup() = api.soulSoup().result

    suspend fun miyu() = api.miyu().result

    /**
     * data!! throws NullPointerException when the response carries no data.
     */
    suspend fun randomArticle() = api.randomArticle().result.data!!

    /**
     * Returns the entry whose word equals the requested word, otherwise the first entry; for a
     * list [A, B] where only B matches, B is returned. Null data throws, and an empty list makes
     * result[0] throw IndexOutOfBoundsException.
     */
    suspend fun getXinhuaDictionary(body: XinhuaDictionaryReq): XinhuaDictionaryResp {
        val result =
            api.getXinhuaDictionary(body).result.data!! as List<XinhuaDictionaryResp>
        return result.firstOrNull { it.word == body.word } ?: result[0]
    }

    suspend fun coinConsume(channel: String, num: Int) = api.coinConsume(
        CoinConsumeReq(channel, num)
    ).result

    suspend fun delWaterMarkV2(body: VideoDelWaterMarkReq) = api.delWaterMarkV2(body).result

    suspend fun delWaterMarkV2MainPage(body: VideoDelWaterMarkReq) = api.delWaterMarkV2MainPage(body).result

    suspend fun delWaterMarkV2Vip(body: VideoDelWaterMarkReq) = api.delWaterMarkV2Vip(body).result

    suspend fun getUserInfo(openid: String) = api.getUserInfo(
        UserInfoReq(openid)
    ).result

}
