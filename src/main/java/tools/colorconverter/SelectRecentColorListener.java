/*
 * Kotlin callback that unboxes a recent color and applies it to the activity, tagged as a RECENT
 * selection.
 */
package tools.colorconverter;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

final public class SelectRecentColorListener implements Function1<Object, Object> {
  public final ColorConverterActivity activity;

  public SelectRecentColorListener(ColorConverterActivity activity) {
    this.activity = activity;
  }

  @Override
  public Object invoke(Object p1) {
    // A non-Integer argument throws ClassCastException here.
    int color = (Integer) p1;
    activity.setColor(color, ColorConverterActivity.Source.RECENT);
    return Unit.INSTANCE;
  }
}
