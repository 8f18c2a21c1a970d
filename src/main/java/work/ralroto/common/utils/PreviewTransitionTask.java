/*
 * Runnable whose work depends on which constructor built it. Type 0 holds an IOException and only
 * reads its message. Type 1 holds a MagicalView and starts a 250 ms bounds, transform and image
 * transition on the parent of its p view. It then sets the current preview photo's size and scale
 * type, resets p's translation, and writes size and top and left margins through the view's r
 * holder before calling b(true).
 */
package work.ralroto.common.utils;

import android.transition.ChangeBounds;
import android.transition.ChangeImageTransform;
import android.transition.ChangeTransform;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.luck.picture.lib.PictureSelectorPreviewFragment;
import com.luck.picture.lib.adapter.holder.BasePreviewHolder;
import com.luck.picture.lib.magical.MagicalView;
import com.luck.picture.lib.photoview.PhotoView;

import java.io.IOException;

import callbacks.ComplianceHost;

public final class PreviewTransitionTask implements Runnable {
    /**
     * Cast to IOException or MagicalView according to type.
     */
    public final Object target;
    public final int type;

    @Override
    public final void run() {
        // Only the constructors set type, to 0 or 1; every value other than 0 takes the default
        // branch.
        switch (type) {
            case 0: {
                IOException iOException = (IOException) target;
                iOException.getMessage();
                return;
            }
            default: {
                MagicalView magicalView = (MagicalView) target;
                // beginDelayedTransition has to run before the layout changes below so the
                // transition can capture and animate them.
                TransitionManager.beginDelayedTransition((ViewGroup) magicalView.p.getParent(),
                        ((TransitionSet) new TransitionSet().setDuration(250L).addTransition(new ChangeBounds())
                                .addTransition(new ChangeTransform()).addTransition(new ChangeImageTransform())));
                PictureSelectorPreviewFragment previewFragment = (PictureSelectorPreviewFragment) ((O2.b) magicalView.v).b_3;
                // The position is u, plus one when y is set: u 3 with y true gives 4.
                int position = previewFragment.y ? previewFragment.u + 1 : previewFragment.u;
                x3.e viewParams = x3.a_2.a(position);
                // A null lookup result or a missing holder skips the resize, and the remaining
                // steps still run.
                if (viewParams != null) {
                    BasePreviewHolder holder = previewFragment.q.b(previewFragment.p.getCurrentItem());
                    if (holder != null) {
                        PhotoView photoView = holder.i;
                        photoView.getLayoutParams().width = viewParams.c;
                        photoView.getLayoutParams().height = viewParams.d;
                        photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }
                }
                magicalView.p.setTranslationX(0.0f);
                magicalView.p.setTranslationY(0.0f);
                kotlinx.serialization.internal.t layoutHolder = magicalView.r;
                layoutHolder.h(magicalView.e);
                layoutHolder.d(magicalView.d);
                // Each margin is written into the shared params of layoutHolder and reapplied to
                // its FrameLayout right after, top margin first, then left.
                int topMargin = magicalView.c;
                ((ViewGroup.MarginLayoutParams) layoutHolder.b).topMargin = topMargin;
                ((FrameLayout) layoutHolder.c).setLayoutParams(((ViewGroup.MarginLayoutParams) layoutHolder.b));
                int leftMargin = magicalView.b;
                ((ViewGroup.MarginLayoutParams) layoutHolder.b).leftMargin = leftMargin;
                ((FrameLayout) layoutHolder.c).setLayoutParams(((ViewGroup.MarginLayoutParams) layoutHolder.b));
                magicalView.b(true);
                return;
            }
        }
    }

    public PreviewTransitionTask(ComplianceHost complianceHost, IOException iOException) {
        this.type = 0;
        this.target = iOException;
    }

    public PreviewTransitionTask(MagicalView magicalView) {
        this.type = 1;
        this.target = magicalView;
    }
}
