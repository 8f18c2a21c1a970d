/*
 * Holds four composable lambdas for the directory picker, each built once when this object is
 * first used by wrapping a content lambda from the picker objects with composableLambdaInstance
 * under a fixed integer key. The getters hand back those stored fields, so every call returns the
 * same instance rather than a fresh lambda.
 */
package work.toolbox.module.filemanager.ui.picker

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Cached composable lambdas used by the directory picker screen.
internal object `ComposableSingletons$DirPickerScreenKt` {
    /**
     * This type takes only the Composer and an Int, matching content lambdas that have no
     * receiver.
     */
    private var lambda_313021672: (Composer, Int) -> Any? = composableLambdaInstance(-313021672, false, DirPickerBackIcon.content)

    private var lambda_1141267571: (Composer, Int) -> Any? = composableLambdaInstance(-1141267571, false, DirPickerFolderIcon.content)

    /**
     * The leading Any? parameter carries the receiver scope: LazyItemScope for this item and
     * RowScope for the select button below.
     */
    private var lambda_1146772429: (Any?, Composer, Int) -> Any? = composableLambdaInstance(-1146772429, false, DirPickerEmptyDirectoryItem.content)

    private var lambda1816700132: (Any?, Composer, Int) -> Any? = composableLambdaInstance(1816700132, false, DirPickerSelectButtonContent.content)

    fun `getLambda$_1141267571$filemanager_module_release`(): (Composer, Int) -> Any? {
        return lambda_1141267571
    }

    fun `getLambda$_1146772429$filemanager_module_release`(): (Any?, Composer, Int) -> Any? {
        return lambda_1146772429
    }

    fun `getLambda$_313021672$filemanager_module_release`(): (Composer, Int) -> Any? {
        return lambda_313021672
    }

    fun `getLambda$1816700132$filemanager_module_release`(): (Any?, Composer, Int) -> Any? {
        return lambda1816700132
    }
}
