/*
 * One class implements several unrelated callback interfaces so a single instance can be handed to
 * a player, a text field, a shape model, a list adapter, a dynamic-colour check or an
 * activity-result launcher. The immutable mode chosen at construction steers only onActivityResult
 * and apply(Any?); every other callback ignores it. The class keeps no mutable state, so calls may
 * come in any order.
 */
package app.dispatch4

import android.app.Activity
import android.text.Editable
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.calculator.functions.Operation
import cn.ralroto.toolboxlib.infrastructure.net.resp.MainPageVideoInfo
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.exoplayer2.Player
import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.ClampedCornerSize
import com.google.android.material.color.DynamicColors
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.textfield.TextInputLayout
import com.google.common.base.Function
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
    Player.Listener, EventHandler, ShapeAppearanceModel.CornerSizeUnaryOperator, TextInputLayout.LengthCounter,
    Function<Any?, Any?>, Mapper, OnItemClickListener,
    ActivityResultCallback<Any> {

    /**
     * The player argument is not stored; the instance always gets mode 3, which falls to the else
     * branch of both mode switches.
     */
    constructor(playerBase: PlayerBase) : this(3)

    override fun evaluate(text: String?, number: BigDecimal?, args: Array<String?>): String {
        throw NullPointerException()
    }

    override fun onEvents(player: Player, events: Player.Events) {
    }

    override fun apply(cornerSize: CornerSize): CornerSize {
        // Only absolute sizes are wrapped in a clamped size; relative or other sizes pass through
        // unchanged.
        return if (cornerSize is AbsoluteCornerSize) ClampedCornerSize.createFromCornerSize(cornerSize) else cornerSize
    }

    /**
     * A null editable counts as 0; "abc" counts as 3.
     */
    override fun countLength(editable: Editable?) = editable?.length ?: 0

    override fun onActivityResult(result: Any) {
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

    override fun shouldApplyDynamicColors(activity: Activity, theme: Int) =
        SPUtils.getInstance("").getBoolean("isDynamicColor", false)

    override fun apply(any: Any?) = when (mode) {
        // Tests whether the list holds the String class object itself, not any string value.
        6 -> (any as List<Any?>).contains(String::class.java)
        7 -> (any as List<Any?>).contains(Throwable::class.java)
        // For example, a constructor taking (Int, String) yields the list [int, String].
        8 -> Arrays.asList(*(any as Constructor<*>).parameterTypes)
        else -> any as ViewModelSortLambda
    }
}
