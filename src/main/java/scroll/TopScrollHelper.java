/*
 * Wraps a view through ViewWrapperBase and exposes it as a RefreshFooterComponent; the constructor
 * adds nothing of its own.
 */
package scroll;

import android.view.View;

import app.refresh.component.RefreshFooterComponent;

import wrapper.ViewWrapperBase;

public final class TopScrollHelper extends ViewWrapperBase implements RefreshFooterComponent{

    public TopScrollHelper(View v) {
        super(v);
    }
}
