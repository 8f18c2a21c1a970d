/*
 * Maps a plant recognition response: the log id and a list of candidates, each with a name, a
 * Double score and an optional BaikeInfo.
 */
package tools.image_recognition.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@Keep
@SuppressWarnings({"SpellCheckingInspection", "unused", "RedundantSuppression"})
public class PlantResult implements Serializable {
    private static final long serialVersionUID = -2691804125824839368L;

    // There is no result_num here, unlike the general, food, fruit and logo results, so the list
    // size is the only count.
    @SerializedName("result")
    private List<PlantData> result;

    @SerializedName("log_id")
    private Long logId;

    public Long getLogId() {
        return logId;
    }

    public List<PlantData> getResult() {
        return result;
    }

    public void setLogId(Long logId) {
        this.logId = logId;
    }

    public void setResult(List<PlantData> result) {
        this.result = result;
    }

    /**
     * Plant植物对象数据类
     */
    @Keep
    public static class PlantData implements Serializable {
        private static final long serialVersionUID = 2877574911364085854L;

        /**
         * Null when the candidate has no baike_info block.
         */
        @SerializedName("baike_info")
        private BaikeInfo baikeInfo;

        @SerializedName("name")
        private String name;

        /**
         * A score of 0.7564, scaled by 100 and rounded as on the result screen, shows as 76.
         */
        @SerializedName("score")
        private Double score;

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
