/*
 * Holds a parsed animal recognition response: a list of candidates, each with a name, a score and
 * an optional BaikeInfo, plus the log id. Gson maps each field from its JSON key through
 * @SerializedName, and Serializable lets the object travel in an intent.
 */
package tools.image_recognition.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@Keep
@SuppressWarnings({"SpellCheckingInspection", "unused", "RedundantSuppression"})
public class AnimalResult implements Serializable {
    // With an explicit serialVersionUID, Java does not derive one from the class members, so a
    // compatible change to the fields does not by itself reject data serialized earlier.
    private static final long serialVersionUID = -3552455578969080494L;

    @SerializedName("result")
    private List<AnimalData> result;

    @SerializedName("log_id")
    private Long logId;

    public Long getLogId() {
        return logId;
    }

    public List<AnimalData> getResult() {
        return result;
    }

    public void setLogId(Long logId) {
        this.logId = logId;
    }

    public void setResult(List<AnimalData> result) {
        this.result = result;
    }

    @Keep
    public static class AnimalData implements Serializable {
        private static final long serialVersionUID = 2992555512102199244L;

        @SerializedName("baike_info")
        private BaikeInfo baikeInfo;

        @SerializedName("name")
        private String name;

        /**
         * Unlike the other score fields in this package this one is a String, so it has to be
         * parsed before any numeric use.
         */
        @SerializedName("score")
        private String score;

        public BaikeInfo getBaikeInfo() {
            return baikeInfo;
        }

        public String getName() {
            return name;
        }

        public String getScore() {
            return score;
        }

        public void setBaikeInfo(BaikeInfo baikeInfo) {
            this.baikeInfo = baikeInfo;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setScore(String score) {
            this.score = score;
        }
    }
}
