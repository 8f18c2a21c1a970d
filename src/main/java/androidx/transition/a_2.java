package androidx.transition;

/**
 * Holder for a download's progress views, picked by kind: b is the download button, c the context
 * its labels come from, d the progress bar. The progress handler (messaging.TargetHandler kind 0)
 * updates them on the main thread.
 */
public final class a_2 {
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;

    public a_2(int kind, Object b, Object c, Object d) {
        this.a = kind;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
