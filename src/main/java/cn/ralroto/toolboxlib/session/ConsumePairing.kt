package cn.ralroto.toolboxlib.session

import work.ralroto.common.userinfo.model.Am7UserInfo

/** Always fails: the v6 session is unavailable. */
suspend fun DomesticSessionRuntime.consumePairing(): Am7UserInfo =
    throw SessionProtocolException("CLIENT_VERSION_UNSUPPORTED", "v6 session is unavailable")
