/*
 * Drives a dialog slider from a running ValueAnimator: on each frame it writes the animated value
 * into the slider of the DialogHolder reached through target.owner.
 */
package app.dialog3;

import android.animation.ValueAnimator;

public final class SliderAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final RowsListContent target;
    public final int mode;

    public SliderAnimatorListener(RowsListContent rowsListContent, int i) {
        this.mode = i;
        this.target = rowsListContent;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Both branches perform the same update, so any mode value moves the slider in the same
        // way.
        switch (this.mode) {
            case 0:
                DialogHolder dialogHolder = (DialogHolder) this.target.owner;
                // The animator must produce Float values and target.owner must be a DialogHolder,
                // or these casts throw ClassCastException.
                dialogHolder.slider.setValue((Float) valueAnimator.getAnimatedValue());
                return;
            default:
                DialogHolder dialogHolder2 = (DialogHolder) this.target.owner;
                dialogHolder2.slider.setValue((Float) valueAnimator.getAnimatedValue());
                return;
        }
    }
}
