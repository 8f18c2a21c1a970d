/*
 * Maps a currency recognition response. Unlike the list-based results, it holds a single
 * CurrencyData object under result, with a code, denomination, name, a hasdetail flag and a year.
 * All of these are text except the flag. The code, denomination and year are the same three fields
 * the result screen's currency block shows.
 */
package tools.image_recognition.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 货币识别结果对象
 */
@Keep
@SuppressWarnings({"SpellCheckingInspection", "unused", "RedundantSuppression"})
public class CurrencyResult implements Serializable {
    private static final long serialVersionUID = 4376799238111003345L;

    // A single object rather than a list, so a JSON array under result would fail to parse.
    @SerializedName("result")
    private CurrencyData result;

    @SerializedName("log_id")
    private Long logId;

    public Long getLogId() {
        return logId;
    }

    public CurrencyData getResult() {
        return result;
    }

    public void setLogId(Long logId) {
        this.logId = logId;
    }

    public void setResult(CurrencyData result) {
        this.result = result;
    }

    @Keep
    public static class CurrencyData implements Serializable {
        private static final long serialVersionUID = 1029361492501959362L;

        @SerializedName("currencyCode")
        private String currencyCode;

        @SerializedName("currencyDenomination")
        private String currencyDenomination;

        @SerializedName("currencyName")
        private String currencyName;

        /**
         * hasdetail is an Integer, not a boolean: Gson maps the number as sent, and null means the
         * key was absent.
         */
        @SerializedName("hasdetail")
        private Integer hasDetail;

        @SerializedName("year")
        private String year;

        public String getCurrencyCode() {
            return currencyCode;
        }

        public String getCurrencyDenomination() {
            return currencyDenomination;
        }

        public String getCurrencyName() {
            return currencyName;
        }

        public Integer getHasDetail() {
            return hasDetail;
        }

        public String getYear() {
            return year;
        }

        public void setCurrencyCode(String currencyCode) {
            this.currencyCode = currencyCode;
        }

        public void setCurrencyDenomination(String currencyDenomination) {
            this.currencyDenomination = currencyDenomination;
        }

        public void setCurrencyName(String currencyName) {
            this.currencyName = currencyName;
        }

        public void setHasDetail(Integer hasDetail) {
            this.hasDetail = hasDetail;
        }

        public void setYear(String year) {
            this.year = year;
        }
    }
}
