/*
 * Maps a general object recognition response: candidates, each with a keyword, a root string, a
 * Float score and an optional BaikeInfo, plus result_num and the log id.
 */
package tools.image_recognition.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@Keep
@SuppressWarnings({"SpellCheckingInspection", "unused", "RedundantSuppression"})
public class GeneralResult implements Serializable {
    private static final long serialVersionUID = 3075867620590055496L;

    @SerializedName("result")
    private List<GeneralData> result;

    @SerializedName("result_num")
    private Integer resultNum;

    @SerializedName("log_id")
    private Long logId;

    public Long getLogId() {
        return logId;
    }

    public List<GeneralData> getResult() {
        return result;
    }

    public Integer getResultNum() {
        return resultNum;
    }

    public void setLogId(Long logId) {
        this.logId = logId;
    }

    public void setResult(List<GeneralData> result) {
        this.result = result;
    }

    // Takes a primitive int and autoboxes it, so this setter can never clear the field to null,
    // although the getter can still return null.
    public void setResultNum(int resultNum) {
        this.resultNum = resultNum;
    }

    @Keep
    public static class GeneralData implements Serializable {
        private static final long serialVersionUID = 2868265772134704915L;

        @SerializedName("root")
        private String root;

        /**
         * score is a Float here but a Double in CarData, FruitData and PlantData, so code handling
         * several result types needs a conversion to share one numeric type.
         */
        @SerializedName("score")
        private Float score;

        @SerializedName("keyword")
        private String keyword;

        /**
         * Null when this candidate has no baike_info block.
         */
        @SerializedName("baike_info")
        private BaikeInfo baikeInfo;

        public BaikeInfo getBaikeInfo() {
            return baikeInfo;
        }

        public String getKeyword() {
            return keyword;
        }

        public String getRoot() {
            return root;
        }

        public Float getScore() {
            return score;
        }

        public void setBaikeInfo(BaikeInfo baikeInfo) {
            this.baikeInfo = baikeInfo;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public void setRoot(String root) {
            this.root = root;
        }

        public void setScore(Float score) {
            this.score = score;
        }
    }
}
