/*
 * Maps a logo recognition response: candidates, each with a name, an Integer type code and a
 * Double probability, plus result_num and the log id. LogoData carries no BaikeInfo.
 */
package tools.image_recognition.bean;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@Keep
@SuppressWarnings({"SpellCheckingInspection", "unused", "RedundantSuppression"})
public class LogoResult implements Serializable {
    private static final long serialVersionUID = -8986109875565024263L;

    @SerializedName("result")
    private List<LogoData> result;

    @SerializedName("result_num")
    private Integer resultNum;

    @SerializedName("log_id")
    private Long logId;

    public Long getLogId() {
        return logId;
    }

    // @Nullable marks that result is null when the response has no result key, so callers must
    // check before iterating.
    public @Nullable List<LogoData> getResult() {
        return result;
    }

    public Integer getResultNum() {
        return resultNum;
    }

    public void setLogId(Long logId) {
        this.logId = logId;
    }

    public void setResult(List<LogoData> result) {
        this.result = result;
    }

    public void setResultNum(Integer resultNum) {
        this.resultNum = resultNum;
    }


    /**
     * Logo对象
     */

    @Keep
    public static class LogoData implements Serializable {
        private static final long serialVersionUID = 3058097033646282183L;

        @SerializedName("name")
        private String name;

        /**
         * The type is kept as the raw Integer sent; nothing here assigns meanings to its values.
         */
        @SerializedName("type")
        private Integer type;

        /**
         * A boxed Double that stays null if the response omits probability.
         */
        @SerializedName("probability")
        private Double probability;

        public String getName() {
            return name;
        }

        public Double getProbability() {
            return probability;
        }

        public Integer getType() {
            return type;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProbability(Double probability) {
            this.probability = probability;
        }

        public void setType(Integer type) {
            this.type = type;
        }
    }
}
