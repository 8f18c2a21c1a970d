/*
 * Holds four views of the pan-creation screen as final fields: an edit text, two text views and a
 * recycler view. The constructor sets them once, and subclasses supply them.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityCreatePanBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView ivSavePan;
    /**
     * rvList holds the view whose layout id is rv.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAddOption;
    public ActivityCreatePanBinding(DataBindingComponent _bindingComponent, View _root, AppCompatEditText etTitle, AppCompatTextView ivSavePan, RecyclerView rvList, AppCompatTextView tvAddOption) {
        // 0 local observed fields are reserved, so a subclass has no observable slots to register.
        super((Object) _bindingComponent, _root, 0);
        this.etTitle = etTitle;
        this.ivSavePan = ivSavePan;
        this.rvList = rvList;
        this.tvAddOption = tvAddOption;
    }

}
