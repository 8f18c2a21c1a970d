/*
 * Holds the trash and selection State objects and the view model. When it is invoked with a
 * LazyListScope, it passes all four to RecycleBinScreenKt$RecycleBinScreen$3.invoke$lambda$21 and
 * returns that result.
 */
package work.toolbox.module.filemanager.ui.recycle;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.State;

import j5.l;

public final class RecycleBinListContent implements l {
    public final State selectionState;
    public final State trashState;
    public final RecycleBinViewModel viewModel;

    /**
     * The parameters are not in field order: the first State becomes trashState and the second
     * becomes selectionState. Both have the same type, so swapping them at a call site would still
     * compile.
     */
    public RecycleBinListContent(State state, State state2, RecycleBinViewModel recycleBinViewModel) {
        this.trashState = state;
        this.viewModel = recycleBinViewModel;
        this.selectionState = state2;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        return RecycleBinScreenKt$RecycleBinScreen$3.invoke$lambda$21(this.trashState, this.viewModel, this.selectionState, lazyListScope);
    }
}
