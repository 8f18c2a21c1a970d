package work.toolbox.module.filemanager.ui.components;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Zero-argument action for one breadcrumb segment. Kind 0 calls navigateToSegment and any other
 * kind calls navigateToSegmentFromList, both with the same callback and segment.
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
                return BreadcrumbKt.navigateToSegment(this.callback, this.segment);
            default:
                return BreadcrumbKt.navigateToSegmentFromList(this.callback, this.segment);
        }
    }
}
