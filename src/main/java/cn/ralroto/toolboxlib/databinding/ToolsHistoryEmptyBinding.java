package cn.ralroto.toolboxlib.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * This is generated code. Do not modify by hand.
 */
@SuppressWarnings("PMD.CompareObjectsWithEquals")
public abstract class ToolsHistoryEmptyBinding extends ViewDataBinding {

    /**
     * localFieldCount passes straight to ViewDataBinding. This class adds no fields or views of
     * its own.
     */
    public ToolsHistoryEmptyBinding(Object bindingComponent, View root, int localFieldCount
) {
        super( bindingComponent, root, localFieldCount
        );
    }
}
