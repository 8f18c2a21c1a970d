/*
 * A single ActionCallback serving the whiteboard activity, with the branch selected by type. Types
 * 0 to 5 build and return objects: a ProjectStore, the private "whiteboard_pro_v2" preferences,
 * the SceneAdapter, and tool/button and named-colour pairs handed to H_2.i. Types 6 and up perform
 * UI actions and return Unit. Most action branches set one stage property, call refreshUi and
 * reopen the panel the choice came from. Every branch reads only the activity given to the
 * constructor.
 */
package app.whiteboard;

import android.graphics.Color;

import app.flashlight.listeners.CallbackDispatcher;
import app.functions.ActionCallback;

import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.databinding.ActivityWhiteboardStudioBinding;

import kotlin.Pair;

import library.colorpick.dialogs.ColorPickerDialog;

import tools.whiteboard_pro.v2.BoardShapeType;
import tools.whiteboard_pro.v2.WhiteboardStudioActivity;
import tools.whiteboard_pro.v2.WhiteboardTool;

public final class WhiteboardFactory implements ActionCallback {
    public final int type;
    public final WhiteboardStudioActivity activity;

    /**
     * The argument order is (activity, type). Any type above 19 or below 0 runs the default
     * branch, which sets shapes to filled.
     */
    public WhiteboardFactory(WhiteboardStudioActivity whiteboardStudioActivity, int i) {
        this.type = i;
        this.activity = whiteboardStudioActivity;
    }

    @Override
    public final Object invoke() {
        WhiteboardStudioActivity whiteboardStudioActivity = this.activity;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.type) {
            case 0:
                int i = WhiteboardStudioActivity.initialIndex;
                // Each invoke constructs a new ProjectStore rather than reusing an earlier one.
                return new ProjectStore(whiteboardStudioActivity);
            case 1:
                int i2 = WhiteboardStudioActivity.initialIndex;
                // Mode 0 is Context.MODE_PRIVATE, so only this app can read the preferences file.
                return whiteboardStudioActivity.getSharedPreferences("whiteboard_pro_v2", 0);
            case 2:
                int i3 = WhiteboardStudioActivity.initialIndex;
                // The adapter receives PanelBuilder type 1 and CallbackDispatcher type 1 as its
                // two callbacks, each bound to this activity.
                return new SceneAdapter(whiteboardStudioActivity, new PanelBuilder(whiteboardStudioActivity, 1), new CallbackDispatcher(whiteboardStudioActivity, 1));
            case 3:
                int i4 = WhiteboardStudioActivity.initialIndex;
                // Pairs each of the nine WhiteboardTool values with its toolbar view from the
                // binding, in the order MOVE, PEN, HIGHLIGHTER, ERASER, SHAPE, TEXT, IMAGE, MASK,
                // LASER.
                return kotlin.collections.H_2.i(new Pair(WhiteboardTool.MOVE, ((ActivityWhiteboardStudioBinding) whiteboardStudioActivity.getBinding()).toolMove), new Pair(WhiteboardTool.PEN, ((ActivityWhiteboardStudioBinding) whiteboardStudioActivity.getBinding()).toolPen), new Pair(WhiteboardTool.HIGHLIGHTER, ((ActivityWhiteboardStudioBinding) whiteboardStudioActivity.getBinding()).toolHighlighter), new Pair(WhiteboardTool.ERASER, ((ActivityWhiteboardStudioBinding) whiteboardStudioActivity.getBinding()).toolEraser), new Pair(WhiteboardTool.SHAPE, ((ActivityWhiteboardStudioBinding) whiteboardStudioActivity.getBinding()).toolShape), new Pair(WhiteboardTool.TEXT, ((ActivityWhiteboardStudioBinding) whiteboardStudioActivity.getBinding()).toolText), new Pair(WhiteboardTool.IMAGE, ((ActivityWhiteboardStudioBinding) whiteboardStudioActivity.getBinding()).toolImage), new Pair(WhiteboardTool.MASK, ((ActivityWhiteboardStudioBinding) whiteboardStudioActivity.getBinding()).toolMask), new Pair(WhiteboardTool.LASER, ((ActivityWhiteboardStudioBinding) whiteboardStudioActivity.getBinding()).toolLaser));
            case 4:
                int i5 = WhiteboardStudioActivity.initialIndex;
                // Ink palette as (label, ARGB int) pairs. -16777216 and -65536 are the ints
                // 0xFF000000 and 0xFFFF0000. The hex entries use Color.parseColor, which gives
                // full alpha for six-digit strings.
                return kotlin.collections.H_2.i(new Pair(whiteboardStudioActivity.getString(R.string.whiteboard_pro_color_black), -16777216), new Pair(whiteboardStudioActivity.getString(R.string.whiteboard_pro_color_red), -65536), new Pair(whiteboardStudioActivity.getString(R.string.whiteboard_pro_color_blue), Integer.valueOf(Color.parseColor("#2878FF"))), new Pair(whiteboardStudioActivity.getString(R.string.whiteboard_pro_color_gold), Integer.valueOf(Color.parseColor("#F59E0B"))));
            case 5:
                int i6 = WhiteboardStudioActivity.initialIndex;
                // Background palette in the same form. -1 is 0xFFFFFFFF, and each six-digit
                // parseColor entry is fully opaque, so every swatch here has full alpha.
                return kotlin.collections.H_2.i(new Pair(whiteboardStudioActivity.getString(R.string.whiteboard_pro_color_white), -1), new Pair(whiteboardStudioActivity.getString(R.string.whiteboard_pro_color_warm), Integer.valueOf(Color.parseColor("#FFF9F2"))), new Pair(whiteboardStudioActivity.getString(R.string.whiteboard_pro_color_sky), Integer.valueOf(Color.parseColor("#F2F8FF"))), new Pair(whiteboardStudioActivity.getString(R.string.whiteboard_pro_color_mint), Integer.valueOf(Color.parseColor("#F1FBF7"))), new Pair(whiteboardStudioActivity.getString(R.string.whiteboard_pro_color_charcoal), Integer.valueOf(Color.parseColor("#20242B"))));
            case 6:
                int i7 = WhiteboardStudioActivity.initialIndex;
                whiteboardStudioActivity.getClass();
                // Opens a colour picker seeded with the current scene's background, with the alpha
                // control off and a 16 corner radius. The picked colour goes to
                // TextColorPickedListener type 12. The tag names the dialog fragment in the
                // FragmentManager.
                new ColorPickerDialog().withTitle(whiteboardStudioActivity.getString(R.string.whiteboard_pro_canvas_background_title)).withTheme(work.ralroto.common.R.style.ColorPickerDialog).withAlphaEnabled(false).withColor(whiteboardStudioActivity.getCurrentScene().backgroundColor).withCornerRadius(16.0f).withListener(new tools.picturetext.listener.TextColorPickedListener(whiteboardStudioActivity, 12)).show(whiteboardStudioActivity.getSupportFragmentManager(), "wb2_canvas_color_picker");
                return unit;
            case 7:
                int i8 = WhiteboardStudioActivity.initialIndex;
                // Switches the active tool back to MOVE.
                WhiteboardStudioActivity.setTool$default(whiteboardStudioActivity, WhiteboardTool.MOVE, 2);
                return unit;
            // Types 8 and 9 choose the mask shape, oval or rectangle, and return to the mask
            // panel.
            case 8:
                int i9 = WhiteboardStudioActivity.initialIndex;
                ((ActivityWhiteboardStudioBinding) whiteboardStudioActivity.getBinding()).stageView.setCurrentMaskShapeType(BoardShapeType.OVAL);
                whiteboardStudioActivity.refreshUi();
                whiteboardStudioActivity.openMaskPanel();
                return unit;
            case 9:
                int i10 = WhiteboardStudioActivity.initialIndex;
                ((ActivityWhiteboardStudioBinding) whiteboardStudioActivity.getBinding()).stageView.setCurrentMaskShapeType(BoardShapeType.RECT);
                whiteboardStudioActivity.refreshUi();
                whiteboardStudioActivity.openMaskPanel();
                return unit;
            case 10:
                int i11 = WhiteboardStudioActivity.initialIndex;
                // Unlike type 6, this delegates to the activity's showColorPicker, with
                // PanelBuilder type 7 receiving the result.
                whiteboardStudioActivity.showColorPicker(new PanelBuilder(whiteboardStudioActivity, 7));
                return unit;
            // Types 11 to 18 each set one shape type, in order RECT, ROUND_RECT, OVAL, DIAMOND,
            // TRIANGLE, STAR, LINE and ARROW, then reopen the shape panel. For example, type 15
            // selects TRIANGLE.
            case 11:
                int i12 = WhiteboardStudioActivity.initialIndex;
                ((ActivityWhiteboardStudioBinding) whiteboardStudioActivity.getBinding()).stageView.setCurrentShapeType(BoardShapeType.RECT);
                whiteboardStudioActivity.refreshUi();
                whiteboardStudioActivity.openShapePanel();
                return unit;
            case 12:
                int i13 = WhiteboardStudioActivity.initialIndex;
                ((ActivityWhiteboardStudioBinding) whiteboardStudioActivity.getBinding()).stageView.setCurrentShapeType(BoardShapeType.ROUND_RECT);
                whiteboardStudioActivity.refreshUi();
                whiteboardStudioActivity.openShapePanel();
                return unit;
            case 13:
                int i14 = WhiteboardStudioActivity.initialIndex;
                ((ActivityWhiteboardStudioBinding) whiteboardStudioActivity.getBinding()).stageView.setCurrentShapeType(BoardShapeType.OVAL);
                whiteboardStudioActivity.refreshUi();
                whiteboardStudioActivity.openShapePanel();
                return unit;
            case 14:
                int i15 = WhiteboardStudioActivity.initialIndex;
                ((ActivityWhiteboardStudioBinding) whiteboardStudioActivity.getBinding()).stageView.setCurrentShapeType(BoardShapeType.DIAMOND);
                whiteboardStudioActivity.refreshUi();
                whiteboardStudioActivity.openShapePanel();
                return unit;
            case 15:
                int i16 = WhiteboardStudioActivity.initialIndex;
                ((ActivityWhiteboardStudioBinding) whiteboardStudioActivity.getBinding()).stageView.setCurrentShapeType(BoardShapeType.TRIANGLE);
                whiteboardStudioActivity.refreshUi();
                whiteboardStudioActivity.openShapePanel();
                return unit;
            case 16:
                int i17 = WhiteboardStudioActivity.initialIndex;
                ((ActivityWhiteboardStudioBinding) whiteboardStudioActivity.getBinding()).stageView.setCurrentShapeType(BoardShapeType.STAR);
                whiteboardStudioActivity.refreshUi();
                whiteboardStudioActivity.openShapePanel();
                return unit;
            case 17:
                int i18 = WhiteboardStudioActivity.initialIndex;
                ((ActivityWhiteboardStudioBinding) whiteboardStudioActivity.getBinding()).stageView.setCurrentShapeType(BoardShapeType.LINE);
                whiteboardStudioActivity.refreshUi();
                whiteboardStudioActivity.openShapePanel();
                return unit;
            case 18:
                int i19 = WhiteboardStudioActivity.initialIndex;
                ((ActivityWhiteboardStudioBinding) whiteboardStudioActivity.getBinding()).stageView.setCurrentShapeType(BoardShapeType.ARROW);
                whiteboardStudioActivity.refreshUi();
                whiteboardStudioActivity.openShapePanel();
                return unit;
            // Type 19 turns shape fill off. Every unmatched type falls to the default below and
            // turns fill on, so an out-of-range type selects filled shapes.
            case 19:
                int i20 = WhiteboardStudioActivity.initialIndex;
                ((ActivityWhiteboardStudioBinding) whiteboardStudioActivity.getBinding()).stageView.setCurrentShapeFilled(false);
                whiteboardStudioActivity.refreshUi();
                whiteboardStudioActivity.openShapePanel();
                return unit;
            default:
                int i21 = WhiteboardStudioActivity.initialIndex;
                ((ActivityWhiteboardStudioBinding) whiteboardStudioActivity.getBinding()).stageView.setCurrentShapeFilled(true);
                whiteboardStudioActivity.refreshUi();
                whiteboardStudioActivity.openShapePanel();
                return unit;
        }
    }
}
