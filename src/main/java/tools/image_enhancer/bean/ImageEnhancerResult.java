/*
 * Holds the Gson-mapped result of an image-enhancement call, with each field bound to a snake_case
 * JSON key through @SerializedName. Every field is a boxed or reference type, so a key missing
 * from the response leaves that field null rather than zero. @Keep stops code shrinking from
 * removing the class.
 */
package tools.image_enhancer.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class ImageEnhancerResult implements Serializable {
    /**
     * A fixed id means Java serialization does not derive one from the class shape, so compatible
     * field changes do not invalidate earlier serialized forms.
     */
    private static final long serialVersionUID = -5737539673843704978L;

    /**
     * Null, not 0, when the response has no error_code key, so callers must check for null before
     * unboxing it.
     */
    @SerializedName("error_code")
    private Integer errorCode;

    @SerializedName("error_msg")
    private String errorMsg;

    @SerializedName("image")
    private String image;

    @SerializedName("image_processed")
    private String imageProcessed;

    /**
     * Declared Long so that log ids beyond the int range parse without overflow.
     */
    @SerializedName("log_id")
    private Long logId;

    @SerializedName("result")
    private String result;

    public Integer getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getImage() {
        return image;
    }

    public String getImageProcessed() {
        return imageProcessed;
    }

    public Long getLogId() {
        return logId;
    }

    public String getResult() {
        return result;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImageProcessed(String imageProcessed) {
        this.imageProcessed = imageProcessed;
    }

    public void setLogId(Long logId) {
        this.logId = logId;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
