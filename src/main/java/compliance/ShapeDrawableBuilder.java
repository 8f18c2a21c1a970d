/*
 * Builds a GradientDrawable background for a view from ShapeView XML attributes and keeps the
 * values so the colors can be changed later. fromAttributes reads the attributes and stores the
 * view. It applies a drawable only when the XML background is absent or a plain color, so other
 * XML drawables are left in place. setSolidColor and setGradientColors update the stored colors,
 * then either recolor an existing GradientDrawable background in place or rebuild one through
 * applyToView. Throughout, a color of 0 and the value -1 mean "not set".
 */
package compliance;

import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import work.ralroto.sdk.R;

public final class ShapeDrawableBuilder {
    public View view;
    public Drawable background;
    /**
     * Uniform radius; when above zero it overrides the four per-corner values in applyToView.
     */
    public float cornerRadius;
    public float cornerTopStart;
    public float cornerTopEnd;
    public float cornerBottomEnd;
    public float cornerBottomStart;
    public int solidColor;
    public int strokeWidth;
    public int strokeColor;
    /**
     * -1 means not set, which keeps GradientDrawable's default type.
     */
    public int gradientType;
    /**
     * Index 0 to 7 into the orientation switch in applyToView; -1 means not set.
     */
    public int gradientOrientation;
    public int gradientEndColor;
    public int gradientStartColor;
    public int gradientCenterColor;
    /**
     * These use -1 as not set, and the center is applied only when both coordinates are set.
     */
    public float gradientCenterX;
    public float gradientCenterY;
    public float gradientRadius;
    public boolean useLevel;

    public static ShapeDrawableBuilder fromAttributes(View view, AttributeSet attrs) {
        ShapeDrawableBuilder builder = new ShapeDrawableBuilder();
        TypedArray a = null;

        // Any failure while reading is only printed. Fields read before it keep their values, the
        // rest stay at Java defaults (0 or false, not -1), and the TypedArray is still recycled.
        try {
            a = view.getContext().obtainStyledAttributes(attrs, R.styleable.ShapeView, 0, 0);
            builder.cornerRadius = a.getDimension(R.styleable.ShapeView_corner_radius, 0.0F);
            builder.solidColor = a.getColor(R.styleable.ShapeView_solid_color, 0);
            builder.strokeWidth = a.getDimensionPixelSize(R.styleable.ShapeView_stroke_width, 0);
            builder.strokeColor = a.getColor(R.styleable.ShapeView_stroke_color, 0);
            // The per-corner reads fall back to cornerRadius, so it has to be read first. Because
            // applyToView uses cornerRadius whenever it is above zero, per-corner values only
            // matter when corner_radius is absent or zero.
            builder.cornerBottomStart = a.getDimension(R.styleable.ShapeView_corner_bottom_start, builder.cornerRadius);
            builder.cornerBottomEnd = a.getDimension(R.styleable.ShapeView_corner_bottom_end, builder.cornerRadius);
            builder.cornerTopStart = a.getDimension(R.styleable.ShapeView_corner_top_start, builder.cornerRadius);
            builder.cornerTopEnd = a.getDimension(R.styleable.ShapeView_corner_top_end, builder.cornerRadius);

            builder.gradientStartColor = a.getColor(R.styleable.ShapeView_gradient_start_color, 0);
            builder.gradientCenterColor = a.getColor(R.styleable.ShapeView_gradient_center_color, 0);
            builder.gradientEndColor = a.getColor(R.styleable.ShapeView_gradient_end_color, 0);

            builder.gradientType = a.getInteger(R.styleable.ShapeView_gradient_type, -1);
            builder.gradientOrientation = a.getInteger(R.styleable.ShapeView_gradient_orientation, -1);

            builder.gradientCenterX = a.getDimension(R.styleable.ShapeView_gradient_center_x, -1.0F);
            builder.gradientCenterY = a.getDimension(R.styleable.ShapeView_gradient_center_y, -1.0F);
            builder.gradientRadius = a.getDimension(R.styleable.ShapeView_gradient_radius, -1.0F);
            builder.useLevel = a.getBoolean(R.styleable.ShapeView_gradient_use_level, false);

            builder.background = a.getDrawable(R.styleable.ShapeView_android_background);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (a != null) {
                a.recycle();
            }
        }

        // The view is stored before applyToView, which sets its background.
        builder.view = view;
        if (builder.background == null || builder.background instanceof ColorDrawable) {
            builder.applyToView();
        }
        return builder;
    }

    /**
     * Needs view to be set, as fromAttributes does. Clearing the gradient colors makes a later
     * rebuild draw a solid fill. An existing GradientDrawable is only recolored, so its corners
     * and stroke remain.
     */
    public final void setSolidColor(int color) {
        this.solidColor = color;
        this.gradientStartColor = 0;
        this.gradientCenterColor = 0;
        this.gradientEndColor = 0;

        View view = this.view;
        if (view.getBackground() instanceof GradientDrawable) {
            ((GradientDrawable)view.getBackground()).setColor(this.solidColor);
        } else {
            this.applyToView();
        }

    }

    /**
     * Takes two or three colors. With two, the center is 0 and the second is the end; with three,
     * the second is the center. Example: {A, B} stores start A, center 0, end B. Entries after the
     * third are not stored, but an existing GradientDrawable receives the whole array.
     */
    public final void setGradientColors(int[] colors) {
        if (colors.length < 2) {
            throw new RuntimeException("colors length < 2");
        }

        this.gradientStartColor = colors[0];
        if (colors.length == 2) {
            this.gradientCenterColor = 0;
            this.gradientEndColor = colors[1];
        } else {
            this.gradientCenterColor = colors[1];
            this.gradientEndColor = colors[2];
        }

        this.solidColor = 0;
        View view = this.view;
        if (view.getBackground() instanceof GradientDrawable) {
            ((GradientDrawable)view.getBackground()).setColor(0);
            ((GradientDrawable)view.getBackground()).setColors(colors);
        } else {
            this.applyToView();
        }

    }

    public final void applyToView() {
        // A fresh drawable is built on every call, so any property skipped below keeps
        // GradientDrawable's default. Shape 0 is GradientDrawable.RECTANGLE.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(0);
        if (this.solidColor != 0) {
            drawable.setColor(this.solidColor);
        }

        if (this.cornerRadius > 0.0F) {
            drawable.setCornerRadius(this.cornerRadius);
        } else if (this.cornerTopStart != 0.0F || this.cornerTopEnd != 0.0F || this.cornerBottomEnd != 0.0F || this.cornerBottomStart != 0.0F) {
            // setCornerRadii takes an x and a y radius per corner, in the order top-left,
            // top-right, bottom-right, bottom-left, so each value is written twice; start and end
            // go to the left and right slots. Example: top start 4 and the rest 0 gives
            // {4,4,0,0,0,0,0,0}.
            float[] radii = new float[8];
            float radius = this.cornerTopStart;
            radii[0] = radius;
            radii[1] = radius;
            radius = this.cornerTopEnd;
            radii[2] = radius;
            radii[3] = radius;
            radius = this.cornerBottomEnd;
            radii[4] = radius;
            radii[5] = radius;
            radius = this.cornerBottomStart;
            radii[6] = radius;
            radii[7] = radius;
            drawable.setCornerRadii(radii);
        }

        // A stroke is drawn only when both its width and its color are nonzero.
        if (this.strokeWidth > 0 && this.strokeColor != 0) {
            drawable.setStroke(this.strokeWidth, this.strokeColor);
        }

        drawable.setUseLevel(this.useLevel);
        if (this.gradientRadius != -1.0F) {
            drawable.setGradientRadius(this.gradientRadius);
        }

        if (this.gradientCenterX != -1.0F && this.gradientCenterY != -1.0F) {
            drawable.setGradientCenter(this.gradientCenterX, this.gradientCenterY);
        }

        if (this.gradientOrientation != -1) {
            GradientDrawable.Orientation orientation;
            switch (this.gradientOrientation) {
                case 0:
                    orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                    break;
                case 1:
                    orientation = GradientDrawable.Orientation.TR_BL;
                    break;
                case 2:
                    orientation = GradientDrawable.Orientation.RIGHT_LEFT;
                    break;
                case 3:
                    orientation = GradientDrawable.Orientation.BR_TL;
                    break;
                case 4:
                    orientation = GradientDrawable.Orientation.BOTTOM_TOP;
                    break;
                case 5:
                    orientation = GradientDrawable.Orientation.BL_TR;
                    break;
                case 6:
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT;
                    break;
                case 7:
                    orientation = GradientDrawable.Orientation.TL_BR;
                    break;
                // Values outside 0 to 7 fall back to TOP_BOTTOM.
                default:
                    orientation = GradientDrawable.Orientation.TOP_BOTTOM;
            }

            drawable.setOrientation(orientation);
        }

        if (this.gradientType != -1) {
            drawable.setGradientType(this.gradientType);
        }

        // A gradient is set only when both start and end are nonzero. A center of 0 gives a
        // two-stop gradient, and a nonzero center gives three stops.
        if (this.gradientStartColor != 0 && this.gradientEndColor != 0) {
            if (this.gradientCenterColor != 0) {
                drawable.setColors(new int[]{this.gradientStartColor, this.gradientCenterColor, this.gradientEndColor});
            } else {
                drawable.setColors(new int[]{this.gradientStartColor, this.gradientEndColor});
            }
        }

        // This replaces whatever background the view had, including any XML drawable.
        this.view.setBackground(drawable);
    }

}
