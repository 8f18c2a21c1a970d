/** The puzzle's collage canvas (activity_puzzle). */
package tools.puzzle.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import java.util.ArrayList;
import java.util.List;

import app.puzzle.BackgroundStyle;
import app.puzzle.PatternStyle;
import app.puzzle.PuzzleLayout;
import app.puzzle.PuzzlePiece;
import tools.puzzle.model.PatternType;
import tools.puzzle.model.PuzzleAspectRatio;

/**
 * Lays the pieces of a {@link PuzzleLayout} out in a content box of the chosen aspect ratio,
 * centred in the view. Each piece's matrix maps its bitmap into view coordinates and is clipped
 * to its cell. A tap selects the piece under the finger; a drag pans it and a pinch zooms it.
 */
public class PuzzleView extends android.view.View {
    private final ArrayList<PuzzlePiece> pieces = new ArrayList<>();
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ScaleGestureDetector scaleDetector;

    private PuzzleCallback listener;
    private PuzzleLayout layout;
    private PuzzleAspectRatio aspectRatio = PuzzleAspectRatio.SQUARE;
    private BackgroundStyle backgroundStyle = new BackgroundStyle.Solid(Color.WHITE);
    private int borderColor = Color.WHITE;
    private float borderWidth;
    private float outerCornerRadius;
    private int selectedIndex = -1;

    private float offsetX;
    private float offsetY;
    private float contentWidth;
    private float contentHeight;

    private float lastX;
    private float lastY;
    private float downX;
    private float downY;
    private int touchedIndex = -1;

    public PuzzleView(Context context) {
        this(context, null);
    }

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        selectionPaint.setStyle(Paint.Style.STROKE);
        selectionPaint.setColor(0xFF2196F3);
        selectionPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (touchedIndex < 0 || touchedIndex >= pieces.size()) {
                    return false;
                }
                float factor = detector.getScaleFactor();
                pieces.get(touchedIndex).getMatrix().postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                invalidate();
                return true;
            }
        });
    }

    public void setListener(PuzzleCallback listener) {
        this.listener = listener;
    }

    public ArrayList<PuzzlePiece> getPieces() {
        return pieces;
    }

    public PuzzleLayout getLayout() {
        return layout;
    }

    public void setLayout(PuzzleLayout layout) {
        this.layout = layout;
        // Each piece takes the cell of the same index in the new layout.
        if (layout != null) {
            for (int i = 0; i < pieces.size() && i < layout.getAreas().size(); i++) {
                pieces.get(i).setArea(layout.getAreas().get(i));
            }
        }
        invalidate();
    }

    /** Sets the layout and its pieces together, keeping the pieces' matrices. */
    public void setPuzzleLayout(PuzzleLayout layout, List<PuzzlePiece> newPieces) {
        this.layout = layout;
        pieces.clear();
        pieces.addAll(newPieces);
        selectedIndex = -1;
        invalidate();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        invalidate();
    }

    public void clearSelection() {
        setSelectedIndex(-1);
    }

    public int getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        invalidate();
    }

    public float getBorderWidth() {
        return borderWidth;
    }

    public void setBorderWidth(float borderWidth) {
        this.borderWidth = borderWidth;
        invalidate();
    }

    public float getOuterCornerRadius() {
        return outerCornerRadius;
    }

    public void setOuterCornerRadius(float outerCornerRadius) {
        this.outerCornerRadius = outerCornerRadius;
        invalidate();
    }

    public BackgroundStyle getBackgroundStyle() {
        return backgroundStyle;
    }

    public void setBackgroundStyle(BackgroundStyle backgroundStyle) {
        this.backgroundStyle = backgroundStyle;
        invalidate();
    }

    public void setAspectRatio(PuzzleAspectRatio aspectRatio) {
        this.aspectRatio = aspectRatio;
        computeContentBox(getWidth(), getHeight());
        fitAllPiecesToTemplate();
    }

    public float getOffsetX() {
        return offsetX;
    }

    public float getOffsetY() {
        return offsetY;
    }

    public float getContentWidth() {
        return contentWidth;
    }

    public float getContentHeight() {
        return contentHeight;
    }

    public Paint getBitmapPaint() {
        return bitmapPaint;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        computeContentBox(w, h);
        fitAllPiecesToTemplate();
    }

    /** The largest box of the aspect ratio that fits the view (FREE uses the whole view), centred. */
    private void computeContentBox(int w, int h) {
        float ratio = aspectRatio.getHeightRatio() > 0f ? aspectRatio.getWidthRatio() / aspectRatio.getHeightRatio() : 0f;
        if (ratio <= 0f || w <= 0 || h <= 0) {
            contentWidth = w;
            contentHeight = h;
        } else if ((float) w / h > ratio) {
            contentHeight = h;
            contentWidth = h * ratio;
        } else {
            contentWidth = w;
            contentHeight = w / ratio;
        }
        offsetX = (w - contentWidth) / 2f;
        offsetY = (h - contentHeight) / 2f;
    }

    /** The cell of piece [index] in view coordinates. */
    private RectF cellRect(int index) {
        RectF rect = pieces.get(index).getArea().computeRect(contentWidth, contentHeight, borderWidth);
        rect.offset(offsetX, offsetY);
        return rect;
    }

    /** Fits every piece's bitmap to its cell (centre crop). */
    public void fitAllPiecesToTemplate() {
        for (int i = 0; i < pieces.size(); i++) {
            fitPieceBitmap(i);
        }
        invalidate();
    }

    /** Scales piece [index]'s bitmap to cover its cell and centres it there. */
    public void fitPieceBitmap(int index) {
        if (index < 0 || index >= pieces.size() || contentWidth <= 0f) {
            return;
        }
        PuzzlePiece piece = pieces.get(index);
        Bitmap bitmap = piece.getBitmap();
        if (bitmap == null) {
            return;
        }
        RectF cell = cellRect(index);
        float scale = Math.max(cell.width() / bitmap.getWidth(), cell.height() / bitmap.getHeight());
        Matrix matrix = piece.getMatrix();
        matrix.reset();
        matrix.postScale(scale, scale);
        matrix.postTranslate(cell.centerX() - bitmap.getWidth() * scale / 2f, cell.centerY() - bitmap.getHeight() * scale / 2f);
    }

    public void rotateSelectedPiece() {
        if (selectedIndex < 0 || selectedIndex >= pieces.size()) {
            return;
        }
        RectF cell = cellRect(selectedIndex);
        pieces.get(selectedIndex).getMatrix().postRotate(90f, cell.centerX(), cell.centerY());
        invalidate();
    }

    public void flipSelectedHorizontal() {
        if (selectedIndex < 0 || selectedIndex >= pieces.size()) {
            return;
        }
        PuzzlePiece piece = pieces.get(selectedIndex);
        piece.setFlippedHorizontally(!piece.getFlippedHorizontally());
        invalidate();
    }

    public void flipSelectedVertical() {
        if (selectedIndex < 0 || selectedIndex >= pieces.size()) {
            return;
        }
        PuzzlePiece piece = pieces.get(selectedIndex);
        piece.setFlippedVertically(!piece.getFlippedVertically());
        invalidate();
    }

    /** Fills [left, top, right, bottom] with the background style. */
    public void drawBackground(Canvas canvas, float left, float top, float right, float bottom) {
        BackgroundStyle style = backgroundStyle;
        int base;
        int ink;
        PatternType pattern;
        if (style instanceof BackgroundStyle.Solid) {
            canvas.save();
            canvas.clipRect(left, top, right, bottom);
            canvas.drawColor(((BackgroundStyle.Solid) style).getColor());
            canvas.restore();
            return;
        } else if (style instanceof BackgroundStyle.Pattern) {
            BackgroundStyle.Pattern p = (BackgroundStyle.Pattern) style;
            base = p.getColorA();
            ink = p.getColorB();
            pattern = p.getPatternType();
        } else {
            PatternStyle p = (PatternStyle) style;
            base = p.getBgColor();
            ink = p.getColor();
            pattern = p.getType();
        }
        canvas.save();
        canvas.clipRect(left, top, right, bottom);
        canvas.drawColor(base);
        fillPaint.setColor(ink);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        float step = 16 * getResources().getDisplayMetrics().density;
        switch (pattern) {
            case DOTS:
                for (float y = top + step / 2; y < bottom; y += step) {
                    for (float x = left + step / 2; x < right; x += step) {
                        canvas.drawCircle(x, y, step / 6, fillPaint);
                    }
                }
                break;
            case STRIPES_H:
                for (float y = top; y < bottom; y += step) {
                    canvas.drawLine(left, y, right, y, fillPaint);
                }
                break;
            case STRIPES_V:
                for (float x = left; x < right; x += step) {
                    canvas.drawLine(x, top, x, bottom, fillPaint);
                }
                break;
            case GRID:
                for (float y = top; y < bottom; y += step) {
                    canvas.drawLine(left, y, right, y, fillPaint);
                }
                for (float x = left; x < right; x += step) {
                    canvas.drawLine(x, top, x, bottom, fillPaint);
                }
                break;
            default:
                for (float x = left - (bottom - top); x < right; x += step) {
                    canvas.drawLine(x, bottom, x + (bottom - top), top, fillPaint);
                }
                break;
        }
        canvas.restore();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (contentWidth <= 0f || contentHeight <= 0f) {
            return;
        }
        RectF content = new RectF(offsetX, offsetY, offsetX + contentWidth, offsetY + contentHeight);
        drawBackground(canvas, content.left, content.top, content.right, content.bottom);
        canvas.save();
        if (outerCornerRadius > 0f) {
            Path clip = new Path();
            clip.addRoundRect(content, outerCornerRadius, outerCornerRadius, Path.Direction.CW);
            canvas.clipPath(clip);
        }
        // As in the export: the border colour fills the box and the cells are drawn over it.
        canvas.clipRect(content);
        canvas.drawColor(borderColor);
        for (int i = 0; i < pieces.size(); i++) {
            PuzzlePiece piece = pieces.get(i);
            Bitmap bitmap = piece.getBitmap();
            if (bitmap == null) {
                continue;
            }
            canvas.save();
            canvas.clipRect(cellRect(i));
            canvas.drawBitmap(bitmap, piece.computeMatrix(), bitmapPaint);
            canvas.restore();
        }
        canvas.restore();
        if (selectedIndex >= 0 && selectedIndex < pieces.size()) {
            canvas.drawRect(cellRect(selectedIndex), selectionPaint);
        }
    }

    private int pieceAt(float x, float y) {
        for (int i = 0; i < pieces.size(); i++) {
            if (cellRect(i).contains(x, y)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                touchedIndex = pieceAt(lastX, lastY);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (touchedIndex >= 0 && event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
                    pieces.get(touchedIndex).getMatrix().postTranslate(event.getX() - lastX, event.getY() - lastY);
                    invalidate();
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float slop = 8 * getResources().getDisplayMetrics().density;
                if (Math.abs(event.getX() - downX) < slop && Math.abs(event.getY() - downY) < slop) {
                    // A tap toggles the selection of the piece under the finger.
                    setSelectedIndex(touchedIndex == selectedIndex ? -1 : touchedIndex);
                    performClick();
                }
                touchedIndex = -1;
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
