/*
 * Maps a dish recognition response: a candidate list, the result_num count and the log id. Each
 * FoodData has a name, a calorie figure, a probability and an optional BaikeInfo.
 */
package tools.image_recognition.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@Keep
@SuppressWarnings({"SpellCheckingInspection", "unused", "RedundantSuppression"})
public class FoodResult implements Serializable {
    private static final long serialVersionUID = 7119952730572304918L;

    @SerializedName("result")
    private List<FoodData> result;

    // result_num is kept as sent, and nothing here ties it to the size of result.
    @SerializedName("result_num")
    private Integer resultNum;

    @SerializedName("log_id")
    private Long logId;

    public Long getLogId() {
        return logId;
    }

    public List<FoodData> getResult() {
        return result;
    }

    public Integer getResultNum() {
        return resultNum;
    }

    public void setLogId(Long logId) {
        this.logId = logId;
    }

    public void setResult(List<FoodData> result) {
        this.result = result;
    }

    public void setResultNum(Integer resultNum) {
        this.resultNum = resultNum;
    }

    /**
     * 菜品的对象
     */
    @Keep
    public static class FoodData implements Serializable {
        private static final long serialVersionUID = 6157276328366251247L;

        /**
         * calorie and probability are boxed Float, so either is null when the response leaves it
         * out.
         */
        @SerializedName("calorie")
        private Float calorie;

        /**
         * Food candidates use probability where most candidates here use score, so code reading a
         * confidence must pick the right getter for each type.
         */
        @SerializedName("probability")
        private Float probability;

        @SerializedName("name")
        private String name;

        /**
         * Null when the dish entry carries no baike_info block.
         */
        @SerializedName("baike_info")
        private BaikeInfo baikeInfo;

        public BaikeInfo getBaikeInfo() {
            return baikeInfo;
        }

        public Float getCalorie() {
            return calorie;
        }

        public String getName() {
            return name;
        }

        public Float getProbability() {
            return probability;
        }

        public void setBaikeInfo(BaikeInfo baikeInfo) {
            this.baikeInfo = baikeInfo;
        }

        public void setCalorie(Float calorie) {
            this.calorie = calorie;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProbability(Float probability) {
            this.probability = probability;
        }
    }
}
