/*
 * Holds one image recognition result as a serializable bean: a name, a confidence score, a status
 * flag, an image string, encyclopedia description and link, and currency data typed by
 * CurrencyResult. Values are filled through setters and read back unchanged through getters, with
 * no defaults or checks in between.
 */
package tools.image_recognition.bean;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;

@Keep
public class RecognitionResult implements Serializable {
    /**
     * Fixed so that instances serialized earlier still deserialize; changing it makes those stored
     * instances fail to load.
     */
    private static final long serialVersionUID = 3075867620590055496L;
    private String baikeDesc;
    private String baikeUrl;
    private CurrencyResult.CurrencyData currencyData;
    private String image;
    private String name;
    /**
     * Boxed Double, so a missing score stays null and is distinct from a real score of zero.
     */
    private Double score;
    private boolean status;

    @Nullable
    public  String getBaikeDesc() {
        return this.baikeDesc;
    }

    @NonNull
    public  String getBaikeUrl() {
        return this.baikeUrl;
    }

    public  CurrencyResult.CurrencyData getCurrencyData() {
        return this.currencyData;
    }

    @NonNull
    public  String getImage() {
        return this.image;
    }

    @NonNull
    public  String getName() {
        return this.name;
    }

    @Nullable
    public  Double getScore() {
        return this.score;
    }

    @NonNull
    public  boolean getStatus() {
        return status;
    }

    public  void setBaikeDesc(String baikeDesc) {
        this.baikeDesc = baikeDesc;
    }

    public  void setBaikeUrl(String baikeUrl) {
        this.baikeUrl = baikeUrl;
    }

    public  void setCurrencyData(CurrencyResult.CurrencyData currencyData) {
        this.currencyData = currencyData;
    }

    public  void setImage(String image) {
        this.image = image;
    }

    public  void setName(String name) {
        this.name = name;
    }

    public  void setScore(Double score) {
        this.score = score;
    }

    public  void setStatus(boolean status) {
        this.status = status;
    }
}
