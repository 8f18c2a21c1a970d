/** The whiteboard studio's stage (the canvas a scene is drawn on). */
package tools.whiteboard_pro.v2.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import app.whiteboard.BoardItem;
import app.whiteboard.BoardScene;
import app.whiteboard.ImageElement;
import app.whiteboard.MaskElement;
import app.whiteboard.ShapeElement;
import app.whiteboard.StrokeElement;
import app.whiteboard.TextElement;
import kotlin.jvm.functions.Function1;
import tools.whiteboard_pro.v2.BoardShapeType;
import tools.whiteboard_pro.v2.MaskShapeType;
import tools.whiteboard_pro.v2.WhiteboardTool;
import whiteboard.StageListener;

/**
 * Draws a {@link BoardScene} and edits it with the current tool: pen and highlighter strokes,
 * eraser, shapes, text, focus masks and a laser pointer that leaves nothing behind; MOVE selects
 * and drags an element. Every element carries the authoring step it was made in; only elements up
 * to the visible step limit are drawn. Each finished edit is reported to the {@link StageListener}.
 */
public class WhiteboardStageView extends android.view.View {
    private static final int[] MASK_COLORS = {0x000000, 0x0D47A1, 0x004D40};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint laserPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Map<String, Bitmap> imageCache = new HashMap<>();
    private final List<Float> livePoints = new ArrayList<>();
    /** The laser pointer's trail (x, y pairs); cleared when the finger lifts. */
    public final List<Float> laserPoints = new ArrayList<>();

    private StageListener listener;
    private Function1<Object, Object> assetResolver;
    private BoardScene scene;

    private WhiteboardTool currentTool = WhiteboardTool.PEN;
    private int currentStrokeColor = Color.BLACK;
    private float currentStrokeWidth = 8f;
    private float currentTextSize = 44f;
    private BoardShapeType currentShapeType = BoardShapeType.RECT;
    private boolean currentShapeFilled;
    private int currentShapeFillColor = Color.BLACK;
    private boolean currentTextBackgroundEnabled;
    private BoardShapeType currentMaskShapeType = BoardShapeType.RECT;
    private float currentMaskOpacity = 0.72f;
    private int currentMaskColorStyle;
    private boolean maskEraseFocusStep;
    private boolean eraseFocusExportEnabled;
    private int authoringStep;
    private int visibleStepLimit = Integer.MAX_VALUE;
    private boolean presentationMode;

    private BoardItem selection;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;

    public WhiteboardStageView(Context context) {
        super(context);
        laserPaint.setColor(Color.RED);
        laserPaint.setStyle(Paint.Style.STROKE);
        laserPaint.setStrokeCap(Paint.Cap.ROUND);
        laserPaint.setStrokeWidth(6 * context.getResources().getDisplayMetrics().density);
    }

    public WhiteboardStageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        laserPaint.setColor(Color.RED);
        laserPaint.setStyle(Paint.Style.STROKE);
        laserPaint.setStrokeCap(Paint.Cap.ROUND);
        laserPaint.setStrokeWidth(6 * context.getResources().getDisplayMetrics().density);
    }

    public void setListener(StageListener listener) {
        this.listener = listener;
    }

    /** Maps an image element's asset path to its File (or path). */
    public void setAssetResolver(Function1<Object, Object> assetResolver) {
        this.assetResolver = assetResolver;
        imageCache.clear();
    }

    public BoardScene getScene() {
        return scene;
    }

    public void setScene(BoardScene scene) {
        this.scene = scene;
        this.selection = null;
        invalidate();
    }

    public WhiteboardTool getCurrentTool() {
        return currentTool;
    }

    public void setCurrentTool(WhiteboardTool tool) {
        this.currentTool = tool;
        if (tool != WhiteboardTool.MOVE) {
            selection = null;
        }
        invalidate();
    }

    public int getCurrentStrokeColor() {
        return currentStrokeColor;
    }

    public void setCurrentStrokeColor(int color) {
        this.currentStrokeColor = color;
    }

    public float getCurrentStrokeWidth() {
        return currentStrokeWidth;
    }

    public void setCurrentStrokeWidth(float width) {
        this.currentStrokeWidth = width;
    }

    public float getCurrentTextSize() {
        return currentTextSize;
    }

    public void setCurrentTextSize(float size) {
        this.currentTextSize = size;
    }

    public BoardShapeType getCurrentShapeType() {
        return currentShapeType;
    }

    public void setCurrentShapeType(BoardShapeType type) {
        this.currentShapeType = type;
    }

    public boolean isCurrentShapeFilled() {
        return currentShapeFilled;
    }

    public void setCurrentShapeFilled(boolean filled) {
        this.currentShapeFilled = filled;
    }

    public void setCurrentShapeFillColor(int color) {
        this.currentShapeFillColor = color;
    }

    public boolean isCurrentTextBackgroundEnabled() {
        return currentTextBackgroundEnabled;
    }

    public void setCurrentTextBackgroundEnabled(boolean enabled) {
        this.currentTextBackgroundEnabled = enabled;
        invalidate();
    }

    public BoardShapeType getCurrentMaskShapeType() {
        return currentMaskShapeType;
    }

    public void setCurrentMaskShapeType(BoardShapeType type) {
        this.currentMaskShapeType = type;
    }

    public void setCurrentMaskShape(MaskShapeType shape) {
        this.currentMaskShapeType = BoardShapeType.valueOf(shape.name());
    }

    public void setCurrentMaskOpacity(float opacity) {
        this.currentMaskOpacity = opacity;
    }

    /** 0 dark, 1 blue, 2 mint. */
    public void setCurrentMaskColorStyle(int style) {
        this.currentMaskColorStyle = style;
    }

    /** When on, each new mask opens a new authoring step, so it appears one step after what it frames. */
    public void setCurrentMaskEraseFocusStep(boolean on) {
        this.maskEraseFocusStep = on;
    }

    /** When on, masks are drawn in exports (renderScene) too. */
    public void setEraseFocusExportEnabled(boolean on) {
        this.eraseFocusExportEnabled = on;
    }

    public int getAuthoringStep() {
        return authoringStep;
    }

    public void setAuthoringStep(int step) {
        this.authoringStep = step;
    }

    /** Elements of a later step than this are not drawn. */
    public void setVisibleStepLimit(int limit) {
        this.visibleStepLimit = limit;
        invalidate();
    }

    /** In presentation mode a touch only claims its gesture: nothing is selected or edited. */
    public void setPresentationMode(boolean on) {
        this.presentationMode = on;
        selection = null;
        invalidate();
    }

    public BoardItem getSelection() {
        return selection;
    }

    /** Selects the scene element with this id (none if no element has it). */
    public void setSelectedElementId(String id) {
        selection = null;
        if (scene != null) {
            for (BoardItem item : scene.getElements()) {
                if (item.getId().equals(id)) {
                    selection = item;
                }
            }
        }
        invalidate();
    }

    public void deleteSelectedElement() {
        if (scene == null || selection == null) {
            return;
        }
        scene.getElements().remove(selection);
        selection = null;
        invalidate();
        changed();
    }

    /** The scene drawn into a new width x height bitmap, scaled from this view's size. */
    public Bitmap renderScene(BoardScene target, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        float scale = getWidth() > 0 && getHeight() > 0
                ? Math.min(width / (float) getWidth(), height / (float) getHeight()) : 1f;
        canvas.drawColor(target.getBackgroundColor());
        canvas.scale(scale, scale);
        drawElements(canvas, target, eraseFocusExportEnabled);
        return bitmap;
    }

    private void changed() {
        if (listener != null) {
            listener.onStageChanged();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (scene == null) {
            return;
        }
        canvas.drawColor(scene.getBackgroundColor());
        drawElements(canvas, scene, true);
        if (livePoints.size() >= 4) {
            boolean highlighter = currentTool == WhiteboardTool.HIGHLIGHTER;
            drawStroke(canvas, livePoints, currentStrokeColor, currentStrokeWidth, highlighter ? 0.35f : 1f, highlighter);
        }
        if (laserPoints.size() >= 4) {
            canvas.drawPath(polyline(laserPoints), laserPaint);
        }
        if (currentTool == WhiteboardTool.SHAPE || currentTool == WhiteboardTool.MASK) {
            if (downX != lastX || downY != lastY) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(currentStrokeColor);
                paint.setAlpha(255);
                paint.setStrokeWidth(2f);
                canvas.drawRect(Math.min(downX, lastX), Math.min(downY, lastY), Math.max(downX, lastX), Math.max(downY, lastY), paint);
            }
        }
        if (selection != null) {
            RectF bounds = boundsOf(selection);
            if (bounds != null) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(0xFF1A73E8);
                paint.setAlpha(255);
                paint.setStrokeWidth(3f);
                canvas.drawRect(bounds, paint);
            }
        }
    }

    private void drawElements(Canvas canvas, BoardScene target, boolean withMasks) {
        for (BoardItem item : target.getElements()) {
            if (item.getType() > visibleStepLimit) {
                continue;
            }
            if (item instanceof StrokeElement) {
                StrokeElement s = (StrokeElement) item;
                drawStroke(canvas, s.getPoints(), s.getColor(), s.getStrokeWidth(), s.getAlpha(), s.getHighlighter());
            } else if (item instanceof ShapeElement) {
                ShapeElement s = (ShapeElement) item;
                paint.setStyle(s.getFilled() ? Paint.Style.FILL_AND_STROKE : Paint.Style.STROKE);
                paint.setColor(s.getColor());
                paint.setStrokeWidth(s.getStrokeWidth());
                canvas.drawPath(shapePath(s.getShapeType(), new RectF(s.getLeft(), s.getTop(), s.getRight(), s.getBottom())), paint);
            } else if (item instanceof TextElement) {
                TextElement t = (TextElement) item;
                paint.setStyle(Paint.Style.FILL);
                paint.setTextSize(t.getTextSize());
                if (currentTextBackgroundEnabled) {
                    float w = paint.measureText(t.getText());
                    paint.setColor(0xCCFFFFFF);
                    canvas.drawRect(t.getX() - 8, t.getY() - t.getTextSize(), t.getX() + w + 8, t.getY() + t.getTextSize() / 4, paint);
                }
                paint.setColor(t.getColor());
                canvas.drawText(t.getText(), t.getX(), t.getY(), paint);
            } else if (item instanceof ImageElement) {
                ImageElement i = (ImageElement) item;
                Bitmap bitmap = loadImage(i.getAssetPath());
                if (bitmap != null) {
                    paint.setAlpha(255);
                    canvas.drawBitmap(bitmap, null, new RectF(i.getX(), i.getY(), i.getX() + i.getWidth(), i.getY() + i.getHeight()), paint);
                }
            } else if (item instanceof MaskElement && withMasks) {
                MaskElement m = (MaskElement) item;
                Path dim = new Path();
                dim.setFillType(Path.FillType.EVEN_ODD);
                dim.addRect(0, 0, Math.max(getWidth(), canvas.getWidth()), Math.max(getHeight(), canvas.getHeight()), Path.Direction.CW);
                dim.addPath(shapePath(m.getShapeType(), new RectF(m.getLeft(), m.getTop(), m.getRight(), m.getBottom())));
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(m.getDimColor());
                canvas.drawPath(dim, paint);
            }
        }
    }

    private void drawStroke(Canvas canvas, List<Float> points, int color, float width, float alpha, boolean highlighter) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(highlighter ? Paint.Cap.SQUARE : Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setColor(color);
        paint.setAlpha((int) (alpha * 255));
        paint.setStrokeWidth(highlighter ? width * 2 : width);
        canvas.drawPath(polyline(points), paint);
        paint.setAlpha(255);
    }

    private static Path polyline(List<Float> points) {
        Path path = new Path();
        for (int i = 0; i + 1 < points.size(); i += 2) {
            if (i == 0) {
                path.moveTo(points.get(0), points.get(1));
            } else {
                path.lineTo(points.get(i), points.get(i + 1));
            }
        }
        return path;
    }

    private static Path shapePath(BoardShapeType type, RectF r) {
        Path path = new Path();
        float cx = r.centerX();
        float cy = r.centerY();
        switch (type) {
            case ROUND_RECT:
                path.addRoundRect(r, r.width() / 8, r.height() / 8, Path.Direction.CW);
                break;
            case OVAL:
                path.addOval(r, Path.Direction.CW);
                break;
            case DIAMOND:
                path.moveTo(cx, r.top);
                path.lineTo(r.right, cy);
                path.lineTo(cx, r.bottom);
                path.lineTo(r.left, cy);
                path.close();
                break;
            case TRIANGLE:
                path.moveTo(cx, r.top);
                path.lineTo(r.right, r.bottom);
                path.lineTo(r.left, r.bottom);
                path.close();
                break;
            case STAR:
                for (int i = 0; i < 10; i++) {
                    double angle = Math.PI / 5 * i - Math.PI / 2;
                    float radius = i % 2 == 0 ? 1f : 0.4f;
                    float x = cx + (float) Math.cos(angle) * r.width() / 2 * radius;
                    float y = cy + (float) Math.sin(angle) * r.height() / 2 * radius;
                    if (i == 0) {
                        path.moveTo(x, y);
                    } else {
                        path.lineTo(x, y);
                    }
                }
                path.close();
                break;
            case LINE:
                path.moveTo(r.left, r.top);
                path.lineTo(r.right, r.bottom);
                break;
            case ARROW: {
                path.moveTo(r.left, r.top);
                path.lineTo(r.right, r.bottom);
                double angle = Math.atan2(r.bottom - r.top, r.right - r.left);
                float head = Math.max(12f, (float) Math.hypot(r.width(), r.height()) / 8);
                path.moveTo(r.right, r.bottom);
                path.lineTo(r.right - head * (float) Math.cos(angle - Math.PI / 6), r.bottom - head * (float) Math.sin(angle - Math.PI / 6));
                path.moveTo(r.right, r.bottom);
                path.lineTo(r.right - head * (float) Math.cos(angle + Math.PI / 6), r.bottom - head * (float) Math.sin(angle + Math.PI / 6));
                break;
            }
            default:
                path.addRect(r, Path.Direction.CW);
                break;
        }
        return path;
    }

    private Bitmap loadImage(String assetPath) {
        if (imageCache.containsKey(assetPath)) {
            return imageCache.get(assetPath);
        }
        Object resolved = assetResolver != null ? assetResolver.invoke(assetPath) : assetPath;
        String path = resolved instanceof File ? ((File) resolved).getAbsolutePath() : String.valueOf(resolved);
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        imageCache.put(assetPath, bitmap);
        return bitmap;
    }

    /** The element's box, or null for a stroke (strokes are not selectable). */
    private RectF boundsOf(BoardItem item) {
        if (item instanceof ShapeElement) {
            ShapeElement s = (ShapeElement) item;
            return new RectF(Math.min(s.getLeft(), s.getRight()), Math.min(s.getTop(), s.getBottom()), Math.max(s.getLeft(), s.getRight()), Math.max(s.getTop(), s.getBottom()));
        } else if (item instanceof TextElement) {
            TextElement t = (TextElement) item;
            paint.setTextSize(t.getTextSize());
            return new RectF(t.getX(), t.getY() - t.getTextSize(), t.getX() + paint.measureText(t.getText()), t.getY());
        } else if (item instanceof ImageElement) {
            ImageElement i = (ImageElement) item;
            return new RectF(i.getX(), i.getY(), i.getX() + i.getWidth(), i.getY() + i.getHeight());
        } else if (item instanceof MaskElement) {
            MaskElement m = (MaskElement) item;
            return new RectF(m.getLeft(), m.getTop(), m.getRight(), m.getBottom());
        }
        return null;
    }

    private BoardItem elementAt(float x, float y) {
        List<BoardItem> elements = scene.getElements();
        for (int i = elements.size() - 1; i >= 0; i--) {
            BoardItem item = elements.get(i);
            if (item.getType() > visibleStepLimit) {
                continue;
            }
            RectF bounds = boundsOf(item);
            if (bounds != null && bounds.contains(x, y)) {
                return item;
            }
            if (item instanceof StrokeElement && currentTool == WhiteboardTool.ERASER && strokeHit((StrokeElement) item, x, y)) {
                return item;
            }
        }
        return null;
    }

    private static boolean strokeHit(StrokeElement stroke, float x, float y) {
        List<Float> points = stroke.getPoints();
        float reach = Math.max(12f, stroke.getStrokeWidth());
        for (int i = 0; i + 1 < points.size(); i += 2) {
            if (Math.hypot(points.get(i) - x, points.get(i + 1) - y) <= reach) {
                return true;
            }
        }
        return false;
    }

    private void moveBy(BoardItem item, float dx, float dy) {
        if (item instanceof ShapeElement) {
            ShapeElement s = (ShapeElement) item;
            s.setLeft(s.getLeft() + dx);
            s.setRight(s.getRight() + dx);
            s.setTop(s.getTop() + dy);
            s.setBottom(s.getBottom() + dy);
        } else if (item instanceof TextElement) {
            TextElement t = (TextElement) item;
            t.setX(t.getX() + dx);
            t.setY(t.getY() + dy);
        } else if (item instanceof ImageElement) {
            ImageElement i = (ImageElement) item;
            i.setX(i.getX() + dx);
            i.setY(i.getY() + dy);
        } else if (item instanceof MaskElement) {
            MaskElement m = (MaskElement) item;
            m.setLeft(m.getLeft() + dx);
            m.setRight(m.getRight() + dx);
            m.setTop(m.getTop() + dy);
            m.setBottom(m.getBottom() + dy);
        }
    }

    private void askForText(final float x, final float y) {
        final EditText input = new EditText(getContext());
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        new AlertDialog.Builder(getContext())
                .setView(input)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    String text = input.getText().toString().trim();
                    // Blank text adds nothing.
                    if (!text.isEmpty() && scene != null) {
                        scene.getElements().add(new TextElement(UUID.randomUUID().toString(), authoringStep, text, x, y, currentStrokeColor, currentTextSize));
                        invalidate();
                        changed();
                    }
                })
                .show();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (scene == null) {
            return false;
        }
        if (presentationMode) {
            return true;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = lastY = y;
                livePoints.clear();
                laserPoints.clear();
                if (currentTool == WhiteboardTool.PEN || currentTool == WhiteboardTool.HIGHLIGHTER) {
                    livePoints.add(x);
                    livePoints.add(y);
                } else if (currentTool == WhiteboardTool.LASER) {
                    laserPoints.add(x);
                    laserPoints.add(y);
                } else if (currentTool == WhiteboardTool.MOVE) {
                    selection = elementAt(x, y);
                } else if (currentTool == WhiteboardTool.ERASER) {
                    erase(x, y);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (currentTool == WhiteboardTool.PEN || currentTool == WhiteboardTool.HIGHLIGHTER) {
                    livePoints.add(x);
                    livePoints.add(y);
                } else if (currentTool == WhiteboardTool.LASER) {
                    laserPoints.add(x);
                    laserPoints.add(y);
                } else if (currentTool == WhiteboardTool.MOVE && selection != null) {
                    moveBy(selection, x - lastX, y - lastY);
                } else if (currentTool == WhiteboardTool.ERASER) {
                    erase(x, y);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                lastX = x;
                lastY = y;
                finishGesture();
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                livePoints.clear();
                laserPoints.clear();
                downX = lastX;
                downY = lastY;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    private void erase(float x, float y) {
        BoardItem hit = elementAt(x, y);
        if (hit != null) {
            scene.getElements().remove(hit);
            changed();
        }
    }

    private void finishGesture() {
        String id = UUID.randomUUID().toString();
        RectF box = new RectF(Math.min(downX, lastX), Math.min(downY, lastY), Math.max(downX, lastX), Math.max(downY, lastY));
        boolean dragged = box.width() > 4 || box.height() > 4;
        switch (currentTool) {
            case PEN:
            case HIGHLIGHTER: {
                if (livePoints.size() >= 4) {
                    boolean highlighter = currentTool == WhiteboardTool.HIGHLIGHTER;
                    scene.getElements().add(new StrokeElement(id, authoringStep, new ArrayList<>(livePoints), currentStrokeColor, currentStrokeWidth, highlighter ? 0.35f : 1f, highlighter));
                    changed();
                }
                livePoints.clear();
                break;
            }
            case SHAPE:
                if (dragged) {
                    boolean line = currentShapeType == BoardShapeType.LINE || currentShapeType == BoardShapeType.ARROW;
                    // Lines and arrows keep the drag's direction; closed shapes use the box.
                    scene.getElements().add(line
                            ? new ShapeElement(id, authoringStep, currentShapeType, downX, downY, lastX, lastY, currentStrokeColor, currentStrokeWidth, false)
                            : new ShapeElement(id, authoringStep, currentShapeType, box.left, box.top, box.right, box.bottom,
                            currentShapeFilled ? currentShapeFillColor : currentStrokeColor, currentStrokeWidth, currentShapeFilled));
                    changed();
                }
                break;
            case MASK:
                if (dragged) {
                    if (maskEraseFocusStep) {
                        authoringStep++;
                    }
                    int alpha = Math.round(currentMaskOpacity * 255) << 24;
                    int rgb = MASK_COLORS[Math.max(0, Math.min(MASK_COLORS.length - 1, currentMaskColorStyle))];
                    scene.getElements().add(new MaskElement(id, authoringStep, currentMaskShapeType, box.left, box.top, box.right, box.bottom, alpha | rgb));
                    changed();
                }
                break;
            case TEXT:
                if (!dragged) {
                    askForText(lastX, lastY);
                }
                break;
            case MOVE:
                if (selection != null && dragged) {
                    changed();
                }
                break;
            case LASER:
                // The pointer's trail disappears when the finger lifts.
                laserPoints.clear();
                break;
            default:
                break;
        }
        downX = lastX;
        downY = lastY;
    }
}
