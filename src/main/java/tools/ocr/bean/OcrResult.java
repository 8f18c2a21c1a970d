/*
 * Gson model for an OCR response: the JSON fields words_result_num, log_id and words_result map
 * onto the fields via @SerializedName, and each entry of the words_result array becomes a
 * WordsResult holding one words string.
 */
package tools.ocr.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@Keep
public class OcrResult implements Serializable {

    private static final long serialVersionUID = 587405403862878692L;
    @SerializedName("words_result_num")
    private Integer wordsResultNum;
    @SerializedName("log_id")
    private String logId;
    @SerializedName("words_result")
    private List<WordsResult> wordsResult;

    public String getLogId() {
        return logId;
    }

    public void setLogId(String logId) {
        this.logId = logId;
    }

    public List<WordsResult> getWordsResult() {
        return wordsResult;
    }

    public void setWordsResult(List<WordsResult> wordsResult) {
        this.wordsResult = wordsResult;
    }

    public Integer getWordsResultNum() {
        return wordsResultNum;
    }

    public void setWordsResultNum(Integer wordsResultNum) {
        this.wordsResultNum = wordsResultNum;
    }

    @Keep
    public static class WordsResult implements Serializable {
        private static final long serialVersionUID = 8358333855209819460L;
        @SerializedName("words")
        private String words;

        public String getWords() {
            return words;
        }

        public void setWords(String words) {
            this.words = words;
        }
    }
}
