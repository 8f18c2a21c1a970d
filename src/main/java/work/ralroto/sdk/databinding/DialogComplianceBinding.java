/*
 * Abstract binding base for the compliance dialog, extended by its default and landscape
 * implementations.
 */
package work.ralroto.sdk.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogComplianceBinding extends ViewDataBinding {

    public DialogComplianceBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
