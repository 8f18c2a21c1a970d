/*
 * Routes each callback by `kind`, casting `owner` and both arguments to the types that branch
 * expects. Kind 0 saves a chosen color and paints the flashlight screen with it. Kind 1 opens a
 * three-item popup menu for a whiteboard scene. Kinds 2 and 3 search text from a start index for
 * the earliest char or string delimiter and return its index and length. Any other kind checks one
 * coroutine context element against a `SafeCollector`'s collect context and returns an updated
 * count.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.flashlight.listeners

import android.content.SharedPreferences
import android.view.Menu
import android.view.View
import androidx.appcompat.widget.PopupMenu
import app.callbacks.AnimationCallback
import app.recognition.ActionDispatcher
import cn.ralroto.toolboxlib.R
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine
import tools.whiteboard_pro.v2.WhiteboardStudioActivity
import work.tools.module.flashlight.activities.FlashlightScreenActivity

/**
 * The type of `owner` depends on `kind`: an activity, a `CharArray`, a `List<String>` or a
 * `SafeCollector`. A mismatch fails with `ClassCastException` at the cast.
 */
class CallbackDispatcher(val owner: Any, val kind: Int) : AnimationCallback {

  /**
   * Returns `Unit` for kinds 0 and 1, a nullable `Pair` of match index and match length for kinds
   * 2 and 3, and an `Int` for every other kind.
   */
  override fun invoke(firstArg: Any?, secondArg: Any?): Any? =
    when (kind) {
      0 -> {
        val colorInt = firstArg as Int
        val colorHex = secondArg as String
        with((owner as FlashlightScreenActivity)) {
          (prefHelper.editor as SharedPreferences.Editor).putInt("bright_color", colorInt).apply()
          binding.screen.apply { setBackgroundColor(colorInt) }
        }
        Unit
      }

      1 -> {
        val view = firstArg as View
        val position = secondArg as Int
        val activity = owner as WhiteboardStudioActivity
        PopupMenu(activity, view).apply {
          // The item ids 1, 2 and 3 are the values a click listener sees, and the third argument
          // sets the display order.
          menu.add(Menu.NONE, 1, 0, R.string.whiteboard_pro_rename_action)
          menu.add(Menu.NONE, 2, 1, R.string.whiteboard_pro_duplicate_scene)
          menu.add(Menu.NONE, 3, 2, R.string.whiteboard_pro_delete_scene)
          // The clicked scene's position goes to the listener together with the activity.
          setOnMenuItemClickListener(ActionDispatcher(activity, position, 3))
          show()
        }
        Unit
      }

      2 -> ({
        firstArg as CharSequence
        secondArg as Int
        // Every delimiter is one char, so the length is always 1. For example, chars `['a','b']`
        // in `"xxbxa"` from index 1 give `Pair(2, 1)`; no hit gives null.
        firstArg.indexOfAny(owner as CharArray, secondArg, false).takeIf { it >= 0 }?.let { Pair(it, 1) }
      })()

      3 -> ({
        firstArg as CharSequence
        secondArg as Int
        val list = owner as List<String>
        // One delimiter uses a plain `indexOf`. An empty list falls to the loop, finds nothing and
        // yields null.
        val found: Pair<Int, String>? = if (list.size == 1) {
          val single = list.single()
          firstArg.indexOf(single, secondArg, false).takeIf { it >= 0 }?.let { Pair(it, single) }
        } else {
          var match: Pair<Int, String>? = null
          // earliest index at which any of the delimiters matches
          for (index in secondArg.coerceAtLeast(0)..firstArg.length) {
            // At a shared index, the first delimiter in list order wins. For example, `["ab","a"]`
            // in `"xab"` gives `Pair(1, "ab")`, not `"a"`.
            val delimiter = list.firstOrNull {
              // Strings use the public `regionMatches`, and other `CharSequence`s go through
              // `regionMatchesImpl`.
              if (firstArg is String) it.regionMatches(0, firstArg, index, it.length, false)
              else it.regionMatchesImpl(0, firstArg, index, it.length, false)
            }
            if (delimiter != null) {
              match = Pair(index, delimiter)
              break
            }
          }
          match
        }
        // Replaces the matched string with its length, so kinds 2 and 3 return the same shape.
        found?.let { Pair(it.first, it.second.length) }
      })()

      else -> ({
        firstArg as Int
        secondArg as CoroutineContext.Element
        val key = secondArg.key
        // Looks up the element with the same key in the collector's own context, which may be
        // null.
        val collectElement = (owner as SafeCollector<*>).collectContext[key]
        if (key === Job) {
          val expectedJob = collectElement as Job?
          var emissionParentJob: Job? = secondArg as Job?
          while (emissionParentJob != null) {
            // Climbs past `ScopeCoroutine` wrappers only. It stops at the collector's job or at
            // the first job of any other kind.
            if (emissionParentJob === expectedJob || emissionParentJob !is ScopeCoroutine<*>) break
            emissionParentJob = emissionParentJob.parent
          }
          // If the walk did not end at the collector's job, `error` throws
          // `IllegalStateException`.
          if (emissionParentJob !== expectedJob)
            error(
              "Flow invariant is violated:\n" +
                "\t\tEmission from another coroutine is detected.\n" +
                "\t\tChild of $emissionParentJob, expected child of $expectedJob.\n" +
                "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
            )
          // A `Job` adds one to the count only when the collect context has a job too.
          if (expectedJob != null) firstArg + 1 else firstArg
        } else {
          // Other elements must be the identical instance. A mismatch returns `Int.MIN_VALUE`, and
          // a match turns a count of 3 into 4.
          if (secondArg !== collectElement) Int.MIN_VALUE else firstArg + 1
        }
      })()
    }
}
