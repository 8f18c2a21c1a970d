/*
 * Calls one of three handlers with a stored resolver and argument, chosen by variant; the type the
 * argument must have changes with the variant.
 */
package work.toolbox.module.filemanager.ui.appmanager;

import callback.ActionCallback;
import callback.AssetResolver;

public final class ItemAction implements ActionCallback {
    public final AssetResolver resolver;
    public final Object argument;
    // Selects which item action this instance runs.
    public final int variant;

    /**
     * The argument must match the variant: a String for 0, a SortBy for 1, a Filter for anything
     * else.
     */
    public ItemAction(AssetResolver assetResolver, Object obj, int i) {
        this.variant = i;
        this.resolver = assetResolver;
        this.argument = obj;
    }

    @Override // callback.ActionCallback
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ApkAnalyzerScreenKt$ApkAnalyzerScreen$5.invokeWithPath(this.resolver, (String) this.argument);
            case 1:
                return AppListScreenKt$SortMenu$1.selectSortBy(this.resolver, (AppListViewModel.SortBy) this.argument);
            default:
                // Any variant except 0 and 1 casts the argument to Filter, so another type throws
                // here.
                AppListViewModel.Filter filter = (AppListViewModel.Filter) this.argument;
                return AppListScreenKt.invokeFilterSelection(this.resolver, filter);
        }
    }
}
