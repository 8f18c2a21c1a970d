/*
 * Stores an ArchiveUtils.ProgressInfo and, when invoked, returns what progressFraction gives for
 * it: the CompressScreenKt$CompressScreen$5 version for kind 0, or the
 * ExtractScreenKt$ExtractScreen$5 version for any other kind.
 */
package work.toolbox.module.filemanager.ui.compress;

import kotlin.jvm.functions.Function0;

import work.toolbox.module.filemanager.util.ArchiveUtils;

public final class ProgressThunk implements Function0 {
    // Selects the branch taken in invoke().
    public final int kind;
    public final ArchiveUtils.ProgressInfo progressInfo;

    /**
     * The parameters come as (progressInfo, kind), and the info is not read until invoke() runs.
     */
    public ProgressThunk(ArchiveUtils.ProgressInfo progressInfo, int kind) {
        this.kind = kind;
        this.progressInfo = progressInfo;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CompressScreenKt$CompressScreen$5.progressFraction(this.progressInfo);
            default:
                return ExtractScreenKt$ExtractScreen$5.progressFraction(this.progressInfo);
        }
    }
}
