/*
 * Maps a fruit recognition response with the same shape as PlantResult plus result_num. It holds a
 * candidate list, each with a name, a Double score and an optional BaikeInfo, and the log id.
 */
package tools.image_recognition.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@Keep
@SuppressWarnings({"SpellCheckingInspection", "unused", "RedundantSuppression"})
public class FruitResult implements Serializable {
    private static final long serialVersionUID = 8631901325401531001L;

    @SerializedName("result")
    private List<FruitData> result;

    // Integer rather than int, so an absent result_num reads as null instead of 0.
    @SerializedName("result_num")
    private Integer resultNum;

    @SerializedName("log_id")
    private Long logId;

    public Long getLogId() {
        return logId;
    }

    // Returns the parsed list itself, so changes made through it alter this object; it is null
    // when the key was missing.
    public List<FruitData> getResult() {
        return result;
    }

    public Integer getResultNum() {
        return resultNum;
    }

    public void setLogId(Long logId) {
        this.logId = logId;
    }

    public void setResult(List<FruitData> result) {
        this.result = result;
    }

    public void setResultNum(Integer resultNum) {
        this.resultNum = resultNum;
    }

    @Keep
    public static class FruitData implements Serializable {
        private static final long serialVersionUID = 3141804886007327463L;

        @SerializedName("name")
        private String name;

        /**
         * Shown the way the result screen shows scores, 0.92 is scaled to 92.0 and rounds to 92.
         */
        @SerializedName("score")
        private Double score;

        @SerializedName("baike_info")
        private BaikeInfo baikeInfo;

        public BaikeInfo getBaikeInfo() {
            return baikeInfo;
        }

        public String getName() {
            return name;
        }

        public Double getScore() {
            return score;
        }

        public void setBaikeInfo(BaikeInfo baikeInfo) {
            this.baikeInfo = baikeInfo;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setScore(Double score) {
            this.score = score;
        }
    }
}
