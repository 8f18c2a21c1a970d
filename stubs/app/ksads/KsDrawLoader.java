// Stands in for the GroMore Kuaishou draw ad loader (not served): loading finds no ad.
package app.ksads;

public class KsDrawLoader {
    /** Loads the ad; the stand-in has no ad source, so there is never a fill. */
    public void execute() {
    }
}
