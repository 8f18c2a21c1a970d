/*
 * Holds the file picker's two composable lambdas, the back icon and the confirm label, each
 * wrapped once with composableLambdaInstance under a fixed key. The getters return those stored
 * instances on every call.
 */
package work.toolbox.module.filemanager.ui.picker

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Cached composable lambdas used by the file picker screen.
internal object `ComposableSingletons$FilePickerScreenKt` {
    private var lambda_780268782: (Composer, Int) -> Any? = composableLambdaInstance(-780268782, false, FilePickerBackIcon.content)

    /**
     * The leading Any? slot is needed because the confirm label's content takes a RowScope
     * receiver.
     */
    private var lambda1490777931: (Any?, Composer, Int) -> Any? = composableLambdaInstance(1490777931, false, FilePickerConfirmLabel.content)

    fun `getLambda$_780268782$filemanager_module_release`(): (Composer, Int) -> Any? {
        return lambda_780268782
    }

    fun `getLambda$1490777931$filemanager_module_release`(): (Any?, Composer, Int) -> Any? {
        return lambda1490777931
    }
}
