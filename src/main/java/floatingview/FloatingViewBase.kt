package floatingview

import android.content.Context
import com.petterp.floatingx.view.FxBasicContainerView

/** The view a floating window shows. */
abstract class FloatingViewBase(context: Context) : FxBasicContainerView(context)
