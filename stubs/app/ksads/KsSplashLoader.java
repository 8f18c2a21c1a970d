// Stands in for the GroMore Kuaishou splash ad loader (not served): loading finds no ad.
package app.ksads;

public class KsSplashLoader {
    /** Loads the ad; the stand-in has no ad source, so there is never a fill. */
    public void execute() {
    }
}
