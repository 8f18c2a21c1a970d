/*
 * Holds three views of the photo view layout as public final fields: two FloatingActionButton
 * instances named linearCardView and downMaterialButton, and an ImageView. The constructor assigns
 * them as given and reports zero local observable fields.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityPhotoViewBinding extends ViewDataBinding {

    public final FloatingActionButton linearCardView;

  
    public final ImageView wallImageView;

  
    public final FloatingActionButton downMaterialButton;
    

    /**
     * Both FloatingActionButton parameters have the same type, so swapping them compiles and
     * exchanges the two fields.
     */
    public ActivityPhotoViewBinding(DataBindingComponent _bindingComponent, View _root, FloatingActionButton linearCardView
        , ImageView wallImageView, FloatingActionButton downMaterialButton
    ) {
        super((Object) _bindingComponent, _root, 0);
        this.linearCardView = linearCardView;
        this.wallImageView = wallImageView;
        this.downMaterialButton = downMaterialButton;
    }

}
