/*
 * Serializable holder for a red wine recognition result that keeps only the log id. Gson fills
 * that field from the JSON key log_id.
 */
package tools.image_recognition.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * @describe: 红酒识别
 */
@Keep
public class RedwineResult implements Serializable {


    private static final long serialVersionUID = -5978874439172550848L;
    @SerializedName("log_id")
    private Long logId;

    public static class RedwineData {
    }
}
