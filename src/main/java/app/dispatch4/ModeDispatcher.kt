package app.dispatch4

import android.app.Activity
import android.text.Editable
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.calculator.functions.Operation
import cn.ralroto.toolboxlib.infrastructure.net.resp.MainPageVideoInfo
import com.blankj.utilcode.util.i
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.exoplayer2.O
import com.google.android.exoplayer2.e
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.color.DynamicColors
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.textfield.TextInputLayout
import com.google.common.base.q_2
import events.EventFlags
import events.EventHandler
import java.lang.reflect.Constructor
import java.math.BigDecimal
import java.util.Arrays
import mapping.Mapper
import app.media.tasks.PlayerBase
import viewmodel.ViewModelSortLambda

// Shared callback implementation; [mode] selects what onActivityResult and apply(Any?) do.
class ModeDispatcher(val mode: Int) : Operation,
    DynamicColors.Precondition,
    e, EventHandler, ShapeAppearanceModel.CornerSizeUnaryOperator, TextInputLayout.LengthCounter,
    q_2, Mapper, OnItemClickListener,
    ActivityResultCallback<Any> {

    /**
     * This constructor always gives mode 3, which has no branch of its own.
     */
    constructor(playerBase: PlayerBase) : this(3)

    override fun b(str: String?, bigDecimal: BigDecimal?, values: Array<String?>): String {
        throw NullPointerException()
    }

    override fun a(player: O, events: EventFlags) {
    }

    override fun apply(cornerSize: CornerSize): CornerSize {
        return MaskableFrameLayout.a(cornerSize)
    }

    override fun countLength(editable: Editable) = TextInputLayout.b(editable)

    override fun onActivityResult(result: Any) {
        // The cast runs before the mode check, so any result that is not an ActivityResult throws
        // ClassCastException in every mode.
        val activityResult = result as ActivityResult
        when (mode) {
            // The result code is read but not acted upon
            13 -> activityResult.resultCode
            else -> Unit
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as MainPageVideoInfo
    }

    /**
     * An absent "isDynamicColor" key counts as false.
     */
    override fun shouldApplyDynamicColors(activity: Activity, theme: Int) =
        i.a("").a.getBoolean("isDynamicColor", false)

    /**
     * Modes 6 and 7 test whether the list holds the Class object itself, not instances of it. Mode
     * 8 returns a fixed-size list of the constructor's parameter types, empty for a no-argument
     * constructor. Every other mode, including 3, only casts.
     */
    override fun apply(any: Any?) = when (mode) {
        6 -> (any as List<Any?>).contains(String::class.java)
        7 -> (any as List<Any?>).contains(Throwable::class.java)
        8 -> Arrays.asList(*(any as Constructor<*>).parameterTypes)
        else -> any as ViewModelSortLambda
    }
}
