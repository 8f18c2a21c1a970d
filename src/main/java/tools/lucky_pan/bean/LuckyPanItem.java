/*
 * Holds one wheel: a title plus its ordered options. It also builds the template wheel, and its
 * setters return the instance so calls chain, as getDefaultValue does.
 */
package tools.lucky_pan.bean;

import android.content.Context;

import androidx.annotation.Keep;

import cn.ralroto.toolboxlib.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Keep
public class LuckyPanItem implements Serializable {
    
    private static final long serialVersionUID = -831053996964546828L;
    /**
     * Options in wheel order; LuckyPan2 draws its wedges in this list order.
     */
    private List<PanDataItem> data;
    private String title;
    
    /**
     * Builds a new wheel from string resources: the template title and eight options, each with
     * weight 1, so every default option gets an equal share of the circle.
     */
    public static LuckyPanItem getDefaultValue(Context context) {
        ArrayList<PanDataItem> defaultPanDataItems = new ArrayList<>();
        List<String> defaultPanNameItems = Arrays
                .asList(
                        context.getString(R.string.lucky_pan_template_option1),
                        context.getString(R.string.lucky_pan_template_option2),
                        context.getString(R.string.lucky_pan_template_option3),
                        context.getString(R.string.lucky_pan_template_option4),
                        context.getString(R.string.lucky_pan_template_option5),
                        context.getString(R.string.lucky_pan_template_option6),
                        context.getString(R.string.lucky_pan_template_option7),
                        context.getString(R.string.lucky_pan_template_option8)
                );
        for (String name : defaultPanNameItems) {
            defaultPanDataItems.add(new PanDataItem().setName(name).setWeight(1));
        }
        return new LuckyPanItem()
            .setTitle(context.getString(R.string.lucky_pan_template_title))
            .setData(defaultPanDataItems);
    }
    
    public List<PanDataItem> getData() {
        return data;
    }
    
    public String getTitle() {
        return title;
    }
    
    /**
     * Keeps the given list itself rather than a copy, so later changes to that list show up here.
     */
    public LuckyPanItem setData(List<PanDataItem> data) {
        this.data = data;
        return this;
    }
    
    public LuckyPanItem setTitle(String title) {
        this.title = title;
        return this;
    }
}
