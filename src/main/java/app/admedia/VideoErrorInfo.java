package app.admedia;

import com.qq.e.comm.util.AdError;

/** Carries a GDT video error to the mediation layer as its code and message. */
public class VideoErrorInfo {

    public final int code;
    public final String message;

    public VideoErrorInfo(AdError adError) {
        this.code = adError == null ? -1 : adError.getErrorCode();
        this.message = adError == null ? null : adError.getErrorMsg();
    }
}
