/*
 * Packs keyframe timing, values and progress into one reused EvaluationParams and hands it to
 * getValue. The base getValue ignores the params and returns the stored composition cast to T.
 */
package lottie.keyframe;

import com.airbnb.lottie.D_2;

public class ValueEvaluator<T> {
  public final EvaluationParams scratch = new EvaluationParams();

  public final D_2 composition;

  public ValueEvaluator(D_2 composition) {
    this.composition = composition;
  }
  public ValueEvaluator() {
    composition = null;
  }

  public T getValue(EvaluationParams eP) {
    return (T) composition;
  }

  /**
   * Overwrites the one shared scratch object on each call, mapping progress to startProgress,
   * interpolatedProgress to endProgress and progress_l to progress.
   */
  public final T getValueAt(float startFrame, float endFrame, T startValue,
      T endValue, float progress, float interpolatedProgress, float progress_l) {
    scratch.startFrame = startFrame;
    scratch.endFrame = endFrame;
    scratch.startValue = startValue;
    scratch.endValue = endValue;
    scratch.startProgress = progress;
    scratch.endProgress = interpolatedProgress;
    scratch.progress = progress_l;
    return getValue(scratch);
  }
}
