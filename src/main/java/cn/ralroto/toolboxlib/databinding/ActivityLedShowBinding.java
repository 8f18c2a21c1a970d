/*
 * Holds the marquee view of its layout as a public final field, set once by the constructor and
 * never reassigned; the constructor hands ViewDataBinding a local observable field count of zero,
 * so nothing in this base is observed for changes.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tools.led.widget.MarqueeView;

public abstract class ActivityLedShowBinding extends ViewDataBinding {
  
    public final MarqueeView marqueeView;
    

    public ActivityLedShowBinding(DataBindingComponent _bindingComponent, View _root
        , MarqueeView marqueeView
    ) {
        super((Object) _bindingComponent, _root, 0);
        this.marqueeView = marqueeView;
    }

}
