/*
 * Handles clicks for two option-list adapters and for collapsible tool categories, choosing the
 * behaviour from a kind fixed at construction. The list branches report the chosen option and move
 * a single highlight between rows. The category branch toggles a chip group's visibility with a
 * layout transition and an arrow rotation, then saves the new expanded state under a key for that
 * category.
 */
package app.ui.listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.ralroto.toolbox.ui.main.ToolsFragment
import com.fenvetec.csw.databinding.FragmentToolsBinding
import com.fenvetec.csw.databinding.ItemToolsCategoryBinding
import android.animation.ObjectAnimator
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import me.renranex.easywatermark.ui.adapter.TextPaintStyleAdapter
import me.renranex.easywatermark.ui.adapter.TextTypefaceAdapter

class ClickHandler : View.OnClickListener {
    private val owner: Any
    private val position: Int
    private val data: Any
    private val kind: Int

    /**
     * Use kind 0 for a text paint style adapter and kind 1 for a typeface adapter; any other kind
     * reaches the category branch, which expects a ToolsFragment owner.
     */
    constructor(
        owner: RecyclerView.Adapter<*>,
        position: Int,
        data: Any,
        kind: Int,
    ) {
        this.kind = kind
        this.owner = owner
        this.position = position
        this.data = data
    }

    /**
     * Always produces the category toggle, kind 2, for the row at position.
     */
    constructor(
        owner: ToolsFragment,
        data: ItemToolsCategoryBinding,
        position: Int,
    ) {
        this.kind = 2
        this.owner = owner
        this.data = data
        this.position = position
    }

    override fun onClick(v: View?) {
        when(kind){
            0 -> {
                val adapter = owner as TextPaintStyleAdapter
                val position = position as Int
                val model = data as TextPaintStyleModel
                // The selection callback fires even when the clicked row is already selected; only
                // the highlight move is skipped. If row 2 is selected and row 5 is clicked, rows 2
                // and 5 are rebound with the "Selected" payload and selectedPosition becomes 5.
                adapter.onItemSelected(position, model.paintStyle)
                if (position != adapter.selectedPosition) {
                    adapter.notifyItemChanged(adapter.selectedPosition, "Selected")
                    adapter.selectedPosition = position
                    adapter.notifyItemChanged(position, "Selected")
                }
            }

            1 ->{
                val adapter = owner as TextTypefaceAdapter
                val position = position as Int
                val model = data as TextTypefaceModel
                // Same flow as the paint style branch, passing the typeface instead.
                adapter.onItemSelected(position, model.textTypeface)
                if (position != adapter.selectedPosition) {
                    adapter.notifyItemChanged(adapter.selectedPosition, "Selected")
                    adapter.selectedPosition = position
                    adapter.notifyItemChanged(position, "Selected")
                }
            }

            else ->{
                val fragment = owner as ToolsFragment
                val index = position as Int
                val itemToolsCategoryBinding = data as ItemToolsCategoryBinding
                val expandableLayout = itemToolsCategoryBinding.chipGroupParent
                val expandButton = itemToolsCategoryBinding.cdRight
                // Each category index gets its own stored flag, so index 3 uses the key tab3.
                val key = "tab${index}"
                // Current visibility decides the direction: a visible group collapses while the
                // arrow turns from 90 to 0 degrees, and a hidden one expands while it turns from 0
                // to 90.
                if (expandableLayout.visibility == View.VISIBLE) {
                    // 折叠二级子页面
                    TransitionManager.beginDelayedTransition(
                        (fragment.binding as FragmentToolsBinding).contentLayout,
                        AutoTransition()
                    )
                    // 创建旋转动画
                    val animator: ObjectAnimator =
                        ObjectAnimator.ofFloat(expandButton, "rotation", 90f, 0f)
                    animator.duration = 400 // 动画持续时间
                    animator.start()
                    // The group is hidden after beginDelayedTransition so the transition animates
                    // the change; false is then saved as the collapsed state.
                    expandableLayout.visibility = View.GONE

                    /**
                     * SP存储当前Layout的展开与折叠布尔值
                     */
                    com.blankj.utilcode.util.SPUtils.getInstance("").put(key, false)
                } else {
                    // 展开二级子页面
                    TransitionManager.beginDelayedTransition(
                        (fragment.binding as FragmentToolsBinding).contentLayout,
                        AutoTransition()
                    )
                    // 创建旋转动画
                    val animator: ObjectAnimator =
                        ObjectAnimator.ofFloat(expandButton, "rotation", 0f, 90f)
                    animator.duration = 400 // 动画持续时间
                    animator.start()
                    // The group is shown after the transition starts so the change is animated;
                    // true is then saved as the expanded state.
                    expandableLayout.visibility = View.VISIBLE

                    /**
                     * SP存储当前Layout的展开与折叠布尔值
                     */
                    com.blankj.utilcode.util.SPUtils.getInstance("").put(key, true)
                }
            }
        }
    }
}
