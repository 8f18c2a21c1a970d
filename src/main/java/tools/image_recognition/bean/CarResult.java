/*
 * Maps a car recognition response: a list of candidates, each with a name, a Double score, a year
 * as text and an optional BaikeInfo, plus the log id.
 */
package tools.image_recognition.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@Keep
@SuppressWarnings({"SpellCheckingInspection", "unused", "RedundantSuppression"})
public class CarResult implements Serializable {
    // The pinned serial id keeps serialized instances loadable when compatible fields are added,
    // since Java no longer hashes the class shape.
    private static final long serialVersionUID = 8520475000740613683L;

    @SerializedName("result")
    private List<CarData> result;

    @SerializedName("log_id")
    private Long logId;

    public Long getLogId() {
        return logId;
    }

    public List<CarData> getResult() {
        return result;
    }

    public void setLogId(Long logId) {
        this.logId = logId;
    }

    public void setResult(List<CarData> result) {
        this.result = result;
    }

    @Keep
    public static class CarData implements Serializable {
        private static final long serialVersionUID = 3098817425996136303L;

        @SerializedName("name")
        private String name;

        /**
         * A boxed Double, so a response without a score leaves null instead of 0.0, and unboxing
         * it without a check throws.
         */
        @SerializedName("score")
        private Double score;

        /**
         * The year is kept as the text received and is not parsed to a number.
         */
        @SerializedName("year")
        private String year;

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

        public String getYear() {
            return year;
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

        public void setYear(String year) {
            this.year = year;
        }
    }
}
