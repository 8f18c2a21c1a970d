/*
 * Abstract binding for the permission dialog, exposing two MaterialButtons, a Lottie animation
 * view and two text views as final fields filled by the constructor. inflate builds the
 * dialog_permission layout with the default binding component, no parent and no attachment, and
 * casts the result to this type.
 */
package work.ralroto.common.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import work.ralroto.common.R;

public abstract class DialogPermissionBinding
        extends ViewDataBinding
{
    public final MaterialButton button1;
    public final MaterialButton button2;
    public final LottieAnimationView lottie;
    public final AppCompatTextView subTitle;
    public final AppCompatTextView title;

    public DialogPermissionBinding(DataBindingComponent bindingComponent, View root,
                                   MaterialButton button1, MaterialButton button2, LottieAnimationView lottie,
                                   AppCompatTextView subTitle, AppCompatTextView title)
    {
        // Zero local fields are registered, so no observable data is tracked.
        super((Object) bindingComponent, root, 0);
        this.button1 = button1;
        this.button2 = button2;
        this.lottie = lottie;
        this.subTitle = subTitle;
        this.title = title;
    }

    public static DialogPermissionBinding inflate(LayoutInflater inflater)
    {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // The caller must attach the returned root view itself, since nothing attaches it here.
        return (DialogPermissionBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.dialog_permission, null, false, component);
    }
}
