/*
 * Wraps a view through ViewWrapperBase and exposes it as a RefreshHeaderComponent; the constructor
 * adds nothing of its own.
 */
package scroll;

import android.view.View;

import app.refresh.component.RefreshHeaderComponent;

import wrapper.ViewWrapperBase;

public final class BottomScrollHelper extends ViewWrapperBase implements RefreshHeaderComponent {
    public BottomScrollHelper(View v) {
        super(v);
    }
}
