/*
 * Picks the delegate by mode: mode 0 builds a FloatingAttacher tied to this control, and any other
 * value builds a different delegate. On teardown it drops its registry entry by tag, but only if
 * this instance is registered.
 */
package floating2

import floatingconfig.FloatingConfig
import floatingdelegate.FloatingDelegate
import floating.FloatingWindowRegistry

class FloatingControl(
  config: FloatingConfig,
  val mode: Int
) : com.petterp.floatingx.imp.b(config) {
  override fun b(config: FloatingConfig): FloatingDelegate =
    when (mode) {
      0 -> FloatingAttacher(config, this)
      else -> com.petterp.floatingx.imp.system.b(a, this)
    }
  override fun e() {
    super.e()
    val tag = a.tag
    val windows = FloatingWindowRegistry.windows
    if (windows.values.contains(this)) {
      windows.remove(tag) }
  }
  override fun a(config: FloatingConfig, delegate: FloatingDelegate) {
    when (mode) {
      1 -> delegate as com.petterp.floatingx.imp.system.b
    }
  }
}
