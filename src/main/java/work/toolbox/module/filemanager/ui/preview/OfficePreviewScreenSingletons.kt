/*
 * Holds two composable lambdas, each built once from a fixed integer key and a shared INSTANCE
 * object, so every caller reuses the same lambda object.
 */
package work.toolbox.module.filemanager.ui.preview

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object OfficePreviewScreenSingletons {
  internal val `lambda$471978995`: (Composer, Int) -> Any? = composableLambdaInstance(471978995,
      false, OfficePreviewScreenLambda471978995.INSTANCE)

  internal val `lambda$1250021954`: (Composer, Int) -> Any? = composableLambdaInstance(1250021954,
      false, OfficePreviewScreenLambda1250021954.INSTANCE)
}
