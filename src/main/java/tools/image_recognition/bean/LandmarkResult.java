/*
 * Maps a landmark recognition response whose result is one object holding only the landmark name,
 * plus the log id. It has no score and no BaikeInfo.
 */
package tools.image_recognition.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
@SuppressWarnings({"SpellCheckingInspection", "unused", "RedundantSuppression"})
public class LandmarkResult implements Serializable {
    private static final long serialVersionUID = -5123698618579562872L;

    @SerializedName("result")
    private LandmarkData result;

    @SerializedName("log_id")
    private Long logId;

    public Long getLogId() {
        return logId;
    }

    public LandmarkData getResult() {
        return result;
    }

    public void setLogId(Long logId) {
        this.logId = logId;
    }

    public void setResult(LandmarkData result) {
        this.result = result;
    }

    // LandmarkData has no @Keep and no fixed serialVersionUID, so Java derives its serial id from
    // the class members, and changing them changes that id.
    public static class LandmarkData implements Serializable {
        @SerializedName("landmark")
        private String landmark;

        public String getLandmark() {
            return landmark;
        }

        public void setLandmark(String landmark) {
            this.landmark = landmark;
        }
    }
}
