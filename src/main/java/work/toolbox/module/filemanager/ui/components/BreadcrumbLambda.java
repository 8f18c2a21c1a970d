package work.toolbox.module.filemanager.ui.components;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Zero-argument action for one breadcrumb segment. Kind 0 (the root icon) and any other kind (a
 * segment's label) both hand the segment's path to the callback.
 */
public final class BreadcrumbLambda implements Function0 {
    // Selects the branch taken in invoke().
    public final int kind;
    public final Function1 callback;
    public final BreadcrumbSegment segment;

    public BreadcrumbLambda(Function1 callback, BreadcrumbSegment segment, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.segment = segment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.callback.invoke(this.segment.getPath());
            default:
                return this.callback.invoke(this.segment.getPath());
        }
    }
}
