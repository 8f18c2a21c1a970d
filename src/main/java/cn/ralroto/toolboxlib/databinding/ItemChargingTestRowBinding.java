/*
 * Abstract binding for a charging-test row with a label and a value TextView, plus one String
 * variable, mText. Subclasses implement setText to store that string and schedule the pass that
 * copies it into the label.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemChargingTestRowBinding extends ViewDataBinding {
    public final TextView labelView;
    public final TextView valueView;
    /**
     * Written by setText and read when bindings execute. No check stops it from being null.
     */
    public String mText;
    public ItemChargingTestRowBinding(DataBindingComponent bindingComponent, View root
        , TextView labelView, TextView valueView
    ) {
        // The 0 means the binding observes no local fields.
        super((Object) bindingComponent, root, 0);
        this.labelView = labelView;
        this.valueView = valueView;
    }
    public abstract void setText(String text);
}
