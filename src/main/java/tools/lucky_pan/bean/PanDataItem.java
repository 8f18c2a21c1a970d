/*
 * Holds one wheel option, a display name and an integer weight, and notifies data-binding
 * observers each time a setter runs; setters return the instance so they chain.
 */
package tools.lucky_pan.bean;

import androidx.annotation.Keep;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

@Keep
public class PanDataItem extends BaseObservable implements Serializable {
    
    private static final long serialVersionUID = 5011020390764647295L;
    String name;
    /**
     * Defaults to 1, so a new option takes one equal share of the wheel until a weight is set.
     */
    Integer weight = 1;
    
    @Bindable
    public String getName() {
        return name;
    }
    
    @Bindable
    public Integer getWeight() {
        return weight;
    }
    
    public PanDataItem setName(String name) {
        this.name = name;
        notifyPropertyChanged(8);
        return this;
    }
    
    public PanDataItem setWeight(Integer weight) {
        this.weight = weight;
        notifyPropertyChanged(9);
        return this;
    }
}
