package app.ads;

import com.qq.e.comm.util.AdError;

/** Carries a GDT ad error to the mediation layer as its code and message. */
public class ADErrorHolder {

    public final int code;
    public final String message;

    public ADErrorHolder(AdError adError) {
        this.code = adError == null ? -1 : adError.getErrorCode();
        this.message = adError == null ? null : adError.getErrorMsg();
    }
}
