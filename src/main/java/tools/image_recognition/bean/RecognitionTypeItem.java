/*
 * Pairs an icon resource id with a display name for one recognition type. It is built either by
 * the two-argument constructor or by the no-arg constructor followed by the setters.
 */
package tools.image_recognition.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * @describe: 识别类型项
 */
@Keep
public class RecognitionTypeItem implements Serializable {
    private static final long serialVersionUID = -217787057521432512L;
    /**
     * Boxed Integer, so it stays null when the no-arg constructor is used and no setter is called.
     */
    private Integer iconRes;
    private String name;

    public RecognitionTypeItem() {
    }

    public Integer getIconRes() {
        return this.iconRes;
    }

    public String getName() {
        return this.name;
    }

    public void setIconRes(Integer iconRes) {
        this.iconRes = iconRes;
    }

    public void setName(String name) {
        this.name = name;
    }

    public RecognitionTypeItem(Integer iconRes, String name) {
        this.iconRes = iconRes;
        this.name = name;
    }

}
