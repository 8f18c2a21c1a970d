/*
 * Captures two actions and, on a no-argument invoke, passes both to one of ten helpers in
 * FileActionSheetKt$FileActionSheet$3, chosen by kind. Kind only changes which helper runs; the
 * pair is always passed unchanged, first then second.
 */
package work.toolbox.module.filemanager.ui.browser;

import j5.a_2;

public final class PairActionDispatcher implements a_2 {
    // Which call invoke() makes.
    public final int kind;
    public final a_2 first;
    public final a_2 second;

    public PairActionDispatcher(a_2 first, a_2 second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // The cases do not follow the alphabetical order of the helper names: 5 is Gamma, 8 is Mu
        // and the default is Theta. Kind 9 and any other unmatched value, negatives included,
        // reach the Theta helper.
        switch (this.kind) {
            case 0:
                return FileActionSheetKt$FileActionSheet$3.lambda$runBothAlpha(this.first, this.second);
            case 1:
                return FileActionSheetKt$FileActionSheet$3.lambda$runBothBeta(this.first, this.second);
            case 2:
                return FileActionSheetKt$FileActionSheet$3.lambda$runBothDelta(this.first, this.second);
            case 3:
                return FileActionSheetKt$FileActionSheet$3.lambda$runBothEpsilon(this.first, this.second);
            case 4:
                return FileActionSheetKt$FileActionSheet$3.lambda$runBothEta(this.first, this.second);
            case 5:
                return FileActionSheetKt$FileActionSheet$3.lambda$runBothGamma(this.first, this.second);
            case 6:
                return FileActionSheetKt$FileActionSheet$3.lambda$runBothIota(this.first, this.second);
            case 7:
                return FileActionSheetKt$FileActionSheet$3.lambda$runBothKappa(this.first, this.second);
            case 8:
                return FileActionSheetKt$FileActionSheet$3.lambda$runBothMu(this.first, this.second);
            default:
                return FileActionSheetKt$FileActionSheet$3.lambda$runBothTheta(this.first, this.second);
        }
    }
}
