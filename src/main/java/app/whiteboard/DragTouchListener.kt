/*
 * Handles drag gestures for two kinds of target, picked by type. Type 0 moves the studio's bottom
 * dock by changing its translation. Other types pass the view and event to the draggable module.
 * For the dock, the down event saves the finger's raw start and the dock's current translation in
 * activity fields. Each move adds the finger's displacement to that saved translation and clamps
 * the result.
 */
package app.whiteboard

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.module.BaseDraggableModule
import tools.whiteboard_pro.v2.WhiteboardStudioActivity

class DragTouchListener( private val target: Any, private val type: Int): View.OnTouchListener {

        override fun onTouch(v: View, e: MotionEvent): Boolean {
            return when (type) {
                0 -> { // drag the bottom dock
                    val activity = target as WhiteboardStudioActivity
                    when (e.actionMasked) {
                        MotionEvent.ACTION_DOWN -> {
                            activity.gestureStartX = e.rawX
                            activity.gestureStartY = e.rawY
                            // Saving the starting translation lets each move set the position from
                            // the gesture start rather than adding to the previous move.
                            activity.gestureLastX = activity.binding.bottomDockContainer.translationX
                            activity.gestureLastY = activity.binding.bottomDockContainer.translationY
                            true
                        }
                        MotionEvent.ACTION_MOVE -> {
                            val root = activity.binding.root as ViewGroup
                            val dock = activity.binding.bottomDockContainer

                            // 计算期望位置
                            val nextX = activity.gestureLastX + (e.rawX - activity.gestureStartX)
                            val nextY = activity.gestureLastY + (e.rawY - activity.gestureStartY)

                            // --- 边界限制逻辑 ---

                            // 1. X轴限制 (动态计算左右边界)
                            // 逻辑：计算出横向多余空间的一半，
                            // 减去边缘预留的 12dp，作为可移动的最大范围
                            val availableSpaceX = root.width - dock.width
                            // Example: a 1080 px root and a 600 px dock leave 480 px, which gives
                            // 240 px to each side before the 12 dp margin is taken off. A dock
                            // nearly as wide as the root would give a negative limit, which is
                            // clamped to 0 and pins the dock horizontally.
                            var maxMoveX = (availableSpaceX / 2f) - activity.dpToPx(12)
                            if (maxMoveX < 0) maxMoveX = 0f // 防止极小屏幕出现负数

                            // 2. Y轴限制 (动态计算上下边界)
                            // 逻辑：允许移动到上方，但不能完全移出屏幕，保留部分可见
                            // 最多上移根布局高度的 45%
                            var minMoveY = -root.height * 0.45f
                            // 保护：计算值为正时不允许上移
                            if (minMoveY > 0) minMoveY = 0f
                            val maxMoveY = 0f // 底部保持原位不准移出

                            // --- 应用限制 ---
                            dock.translationX = nextX.coerceIn(-maxMoveX, maxMoveX)
                            // Translation is relative to the dock's laid-out position, so Y ranges
                            // from minus 45% of the root height up to 0, and the dock never moves
                            // below where it was laid out.
                            dock.translationY = nextY.coerceIn(minMoveY, maxMoveY)

                            true
                        }
                        // Up and cancel are consumed without changes, so the dock stays where it
                        // was last clamped.
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> true
                        else -> false
                    }
                }
                else -> { // delegate to the draggable module
                    BaseDraggableModule.a(target as BaseDraggableModule, v, e)
                }
            }
    }
}
