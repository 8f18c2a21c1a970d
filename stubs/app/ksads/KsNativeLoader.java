// Stands in for the GroMore Kuaishou native ad loader (not served): loading finds no ad.
package app.ksads;

public class KsNativeLoader {
    /** Loads the ad; the stand-in has no ad source, so there is never a fill. */
    public void execute() {
    }
}
