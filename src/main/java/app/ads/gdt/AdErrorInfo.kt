package app.ads.gdt

import com.qq.e.comm.util.AdError

/** A GDT load error as handed on in event arrays: its code and message, -1 and null without one. */
class AdErrorInfo(@JvmField val error: AdError?) {
    val code: Int get() = error?.errorCode ?: -1
    val message: String? get() = error?.errorMsg
}
