/*
 * Rotates the target view in 3D about its center with a Camera, through angles from 0 up to
 * sweepDegrees as interpolatedTime goes from 0 to 1. Each frame reduces the angle to 0–359 to
 * decide which face is showing and calls flipListener.onSideChanged only when that face changes.
 * camera must be set before the animation runs, and initialize supplies the width and height that
 * fix the rotation center.
 */
package app.flip;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class FlipAnimation extends Animation {

    /**
     * The front face is reported as flipAngle and the back as -flipAngle; FlipListener reacts only
     * to 1 and -1.
     */
    public int flipAngle;      // 正面对应的朝向值
    public int width;          // 目标视图宽度
    public int height;         // 目标视图高度

    /**
     * Holds the last reported face, so the callback fires once per change rather than on every
     * frame.
     */
    public int currentSide;    // 当前朝向（正反面）
    public Camera camera;      // 3D 摄像机
    public FlipListener flipListener;

    // 翻转轴
    public int rotateX;        // x 轴
    /**
     * Each axis value multiplies the angle, so 1 on one axis and 0 on the others rotates about
     * that axis only.
     */
    public int rotateY;        // y 轴
    public int rotateZ;        // z 轴

    public int sweepDegrees;   // 旋转覆盖的角度

    /**
     * interpolatedTime [0.0, 1.0]
     */
    @Override
    public final void applyTransformation(
            float interpolatedTime,
            Transformation t
    ) {
        // 将已转过的角度限定在 0-360 度内
        int degrees = (int) (interpolatedTime * sweepDegrees) % 360;

        // 防止整个动画中的多次翻转重复调用翻转回调
        if (degrees > 90 && degrees < 270) {
            // Angles strictly between 90 and 270 show the back: sweepDegrees 720 at
            // interpolatedTime 0.6 gives 432 % 360 = 72, the front, and at 0.35 gives 252, the
            // back.
            if (currentSide != -flipAngle) {
                currentSide = -flipAngle;
                // 切换到反面
                if (flipListener != null) {
                    flipListener.onSideChanged(currentSide, this);
                }
            }
        } else {
            if (currentSide != flipAngle) {
                currentSide = flipAngle;
                // 切换到正面
                if (flipListener != null) {
                    flipListener.onSideChanged(currentSide, this);
                }
            }
        }

        Matrix m = t.getMatrix();
        // save and restore around rotate keep the camera unrotated between frames, so each frame's
        // angle is absolute instead of added to the last one.
        camera.save();
        camera.rotate(
                rotateX * degrees,
                rotateY * degrees,
                rotateZ * degrees
        );
        // Writes the camera's rotation into the transformation matrix, replacing what it held.
        camera.getMatrix(m);
        camera.restore();

        // 以视图中心为旋转中心
        m.preTranslate(
                -(width >> 1),      // 翻转中心（圆心）的横坐标
                -(height >> 1)      // 翻转中心（圆心）的纵坐标
        );

        // preTranslate moves the center to the origin before the rotation and postTranslate moves
        // it back, so the view turns about its own center instead of its top-left corner.
        m.postTranslate(
                width >> 1,
                height >> 1
        );
    }

    @Override
    public final void initialize(int width, int height, int parentWidth, int parentHeight) {
        // initialize runs before the first frame and gives the size used for the center; >> 1
        // halves it, so width 201 gives 100.
        super.initialize(width, height, parentWidth, parentHeight);
        this.width = width;
        this.height = height;
    }
}
