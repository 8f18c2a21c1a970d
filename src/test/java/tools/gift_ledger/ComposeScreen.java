package tools.gift_ledger;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Reads and drives a Compose screen through its semantics tree. */
public final class ComposeScreen {
    private final View root;

    private static void set(Object target, String field, Object value) throws ReflectiveOperationException {
        java.lang.reflect.Field f = target.getClass().getDeclaredField(field);
        f.setAccessible(true);
        f.set(target, value);
    }

    /**
     * Compose keeps one UI dispatcher per process, bound to the main thread's Choreographer of the
     * first test; Robolectric gives every test a new Choreographer. Rebinding it lets a second
     * compose test in the same JVM get frames.
     */
    public static void rebindUiDispatcher() {
        rebindUiDispatcher(true);
    }

    /** As rebindUiDispatcher(), with frames either paused as there or answered at once (Robolectric's default). */
    public static void rebindUiDispatcher(boolean pausedFrames) {
        try {
            androidx.compose.ui.platform.AndroidUiDispatcher d = (androidx.compose.ui.platform.AndroidUiDispatcher)
                    androidx.compose.ui.platform.AndroidUiDispatcher.Companion.getMain().get(kotlin.coroutines.ContinuationInterceptor.Key);
            android.view.Choreographer c = android.view.Choreographer.getInstance();
            set(d, "choreographer", c);
            set(d, "scheduledFrameDispatch", false);
            set(d, "scheduledTrampolineDispatch", false);
            set(d, "toRunOnFrame", new ArrayList<>());
            set(d.getFrameClock(), "choreographer", c);
            // Robolectric answers a vsync at once; a popup (menus, sheets) then asks frame after
            // frame without the clock moving on. Frames come as the looper's clock passes them.
            if (pausedFrames) {
                org.robolectric.shadows.ShadowChoreographer.setPaused(true);
                org.robolectric.shadows.ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16));
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static final List<org.robolectric.android.controller.ActivityController<?>> OPEN = new ArrayList<>();

    private static final List<android.app.Activity> OPENED = new ArrayList<>();

    /** Remembers an activity a test opened, so that closeAll can end it. */
    public static <T extends android.app.Activity> T track(org.robolectric.android.controller.ActivityController<T> c) {
        OPEN.add(c);
        return c.get();
    }

    /** Remembers an activity opened from the start, so that closeAll can end it. */
    public static <T extends android.app.Activity> T track(T activity) {
        OPENED.add(activity);
        return activity;
    }

    /**
     * Ends the tracked activities (their compositions with them) and lets pending frames run, so
     * that compose's process-wide UI dispatcher is not left waiting on a frame of a finished test
     * (the next compose test in the JVM would get no frames).
     */
    public static void closeAll() {
        for (org.robolectric.android.controller.ActivityController<?> c : OPEN) {
            try { c.pause().stop().destroy(); } catch (RuntimeException ignored) { }
        }
        OPEN.clear();
        for (android.app.Activity a : OPENED) {
            try { a.finish(); androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(a); } catch (RuntimeException ignored) { }
        }
        OPENED.clear();
        for (int i = 0; i < 20; i++) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
    }

    public ComposeScreen(View root) {
        this.root = root;
    }

    private static void collect(View v, List<ViewRootForTest> out) {
        if (v instanceof ViewRootForTest) out.add((ViewRootForTest) v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** Every semantics node of every compose root (dialogs and sheets are windows of their own). */
    public List<SemanticsNode> nodes() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        List<View> roots = new ArrayList<>();
        roots.add(root.getRootView());
        roots.addAll(android.view.WindowManagerGlobal.getInstance().getWindowViews());
        List<ViewRootForTest> owners = new ArrayList<>();
        for (View v : roots) collect(v, owners);
        List<SemanticsNode> out = new ArrayList<>();
        for (ViewRootForTest o : owners) {
            // Robolectric draws nothing, and compose relayouts changed content while drawing.
            o.measureAndLayoutForTest();
            for (SemanticsNode n : androidx.compose.ui.semantics.SemanticsOwnerKt.getAllSemanticsNodes(o.getSemanticsOwner(), true, true)) if (!out.contains(n)) out.add(n);
        }
        return out;
    }

    /** The texts a (merged) node shows, one entry per text element. */
    public static List<String> texts(SemanticsNode n) {
        List<String> out = new ArrayList<>();
        List<AnnotatedString> t = SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (t != null) for (AnnotatedString s : t) out.add(s.getText());
        return out;
    }

    public List<String> texts() {
        List<String> out = new ArrayList<>();
        for (SemanticsNode n : nodes()) out.addAll(texts(n));
        return out;
    }

    /** The content descriptions on screen (pictures name what they show). */
    public List<String> descriptions() {
        List<String> out = new ArrayList<>();
        for (SemanticsNode n : nodes()) {
            List<String> d = SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getContentDescription());
            if (d != null) out.addAll(d);
        }
        return out;
    }

    /**
     * The node showing the text, or the nearest ancestor that carries the action. A list that is
     * being loaded again can lack it for a few frames, so frames run for up to five seconds.
     */
    private SemanticsNode find(String text, androidx.compose.ui.semantics.SemanticsPropertyKey<?> action) {
        for (int i = 0; i < 250; i++) {
            for (SemanticsNode n : nodes()) {
                if (!texts(n).contains(text)) continue;
                for (SemanticsNode m = n; m != null; m = m.getParent()) {
                    if (m.getConfig().contains(action)) return m;
                }
            }
        }
        throw new AssertionError("no node '" + text + "' in " + texts());
    }

    @SuppressWarnings("unchecked")
    public void click(String text) {
        AccessibilityAction<Function0<Boolean>> a = (AccessibilityAction<Function0<Boolean>>) find(text, SemanticsActions.INSTANCE.getOnClick()).getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        a.getAction().invoke();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
    }

    @SuppressWarnings("unchecked")
    public void longClick(String text) {
        AccessibilityAction<Function0<Boolean>> a = (AccessibilityAction<Function0<Boolean>>) find(text, SemanticsActions.INSTANCE.getOnLongClick()).getConfig().get(SemanticsActions.INSTANCE.getOnLongClick());
        a.getAction().invoke();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
    }

    /** Clicks the node whose content description is [description]. */
    @SuppressWarnings("unchecked")
    public void clickDescribed(String description) {
        for (SemanticsNode n : nodes()) {
            List<String> d = SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getContentDescription());
            if (d == null || !d.contains(description)) continue;
            for (SemanticsNode m = n; m != null; m = m.getParent()) {
                if (m.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                    ((AccessibilityAction<Function0<Boolean>>) m.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
                    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
                    return;
                }
            }
        }
        throw new AssertionError("nothing described '" + description + "'");
    }

    /** Replaces the text of the only editable field on screen. */
    public void type(String value) {
        typeAt(0, value);
    }

    /** Replaces the text of the editable field [index] (from the top). */
    @SuppressWarnings("unchecked")
    public void typeAt(int index, String value) {
        for (SemanticsNode n : nodes()) {
            if (n.getConfig().contains(SemanticsActions.INSTANCE.getSetText()) && index-- == 0) {
                ((AccessibilityAction<Function1<AnnotatedString, Boolean>>) n.getConfig().get(SemanticsActions.INSTANCE.getSetText())).getAction().invoke(new AnnotatedString(value, java.util.Collections.emptyList()));
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
                return;
            }
        }
        throw new AssertionError("no text field");
    }

    /** Replaces the text of the field labelled [label]. */
    @SuppressWarnings("unchecked")
    public void type(String label, String value) {
        for (SemanticsNode n : nodes()) {
            if (n.getConfig().contains(SemanticsActions.INSTANCE.getSetText()) && texts(n).contains(label)) {
                ((AccessibilityAction<Function1<AnnotatedString, Boolean>>) n.getConfig().get(SemanticsActions.INSTANCE.getSetText())).getAction().invoke(new AnnotatedString(value, java.util.Collections.emptyList()));
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
                return;
            }
        }
        throw new AssertionError("no field " + label + " in " + texts());
    }

    /** Waits (running the main looper) until some node shows [text]; database work runs on other threads. */
    public void waitFor(String text) {
        for (int i = 0; i < 100; i++) {
            if (texts().contains(text)) return;
            try { Thread.sleep(100); } catch (InterruptedException e) { throw new RuntimeException(e); }
            // Snackbars queue behind one another; their 4 s timeouts run in real time.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        }
        throw new AssertionError("no '" + text + "' in " + texts());
    }

    /** Whether the clickable node showing [text] is enabled. */
    public boolean enabled(String text) {
        return !find(text, SemanticsActions.INSTANCE.getOnClick()).getConfig().contains(SemanticsProperties.INSTANCE.getDisabled());
    }
}
