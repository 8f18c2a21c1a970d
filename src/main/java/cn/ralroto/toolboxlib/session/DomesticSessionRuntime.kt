package cn.ralroto.toolboxlib.session

import work.ralroto.common.userinfo.model.RespCodeMsgDataOutput

/**
 * Runs the session calls of the domestic API (the extension functions of this package).
 */
class DomesticSessionRuntime {
    companion object {
        /**
         * The payload of a successful answer (code 200 with data); any other answer becomes a
         * SessionProtocolException carrying the server's code and message.
         */
        @JvmStatic
        fun <T> unwrap(response: RespCodeMsgDataOutput<T?>): T {
            val data = response.data
            if (!response.isSuccess || data == null) {
                throw SessionProtocolException(response.code.toString(), response.msg)
            }
            return data
        }
    }
}
