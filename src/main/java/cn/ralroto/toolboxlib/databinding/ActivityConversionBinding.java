/*
 * Declares the conversion screen's binding fields, an included app-bar binding and four text
 * inputs. All are final and set at construction, so subclasses only supply the resolved views.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class ActivityConversionBinding extends ViewDataBinding {
    /**
     * This field is a nested binding for the included app bar, not a view; the subclass must also
     * invalidate it, execute it and pass its lifecycle owner on to it.
     */
    @NonNull
    public final AppbarNoscrollBinding appbarNoscroll;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText textInputEditText1;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText textInputEditText2;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText textInputEditText3;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText textInputEditText4;
    public ActivityConversionBinding(DataBindingComponent _bindingComponent, View _root, AppbarNoscrollBinding appbarNoscroll, TextInputEditText textInputEditText1, TextInputEditText textInputEditText2, TextInputEditText textInputEditText3, TextInputEditText textInputEditText4) {
        // The 1 reserves one local observed field, which the subclass uses as id 0 for changes to
        // the included app bar.
        super((Object) _bindingComponent, _root, 1);
        this.appbarNoscroll = appbarNoscroll;
        this.textInputEditText1 = textInputEditText1;
        this.textInputEditText2 = textInputEditText2;
        this.textInputEditText3 = textInputEditText3;
        this.textInputEditText4 = textInputEditText4;
    }

}
