/*
 * Abstract colour pick dialog binding with no view fields; its constructor only forwards arguments
 * to ViewDataBinding.
 */
package work.ralroto.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class Am7DialogColorPickBinding extends ViewDataBinding
{
    public Am7DialogColorPickBinding(Object component, View root, int triggerSize)
    {
        super(component, root, triggerSize);
    }
}
