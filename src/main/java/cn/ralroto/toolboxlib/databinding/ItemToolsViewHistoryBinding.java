/*
 * Base data binding for a layout with title, subtitle and date text views, exposing each as a
 * public final field set once in the constructor.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * 查看历史
 */
public abstract class ItemToolsViewHistoryBinding extends ViewDataBinding {
    public final AppCompatTextView titleView;
    public final AppCompatTextView subTitleView;
    public final AppCompatTextView dateView;

    public ItemToolsViewHistoryBinding(DataBindingComponent bindingComponent, View root,
                                       AppCompatTextView titleView,
                                       AppCompatTextView subTitleView,
                                       AppCompatTextView dateView) {
        // The cast to Object picks ViewDataBinding's Object-component constructor, and 0 declares
        // no observable local fields to track.
        super((Object) bindingComponent, root, 0);
        this.titleView = titleView;
        this.subTitleView = subTitleView;
        this.dateView = dateView;
    }

}
