/*
 * Holds the view identifiers of this module as int constants. No two of them share a value.
 * Declaration order is not value order: for example, iv_clock (0x7f0a03e0) is declared before
 * ivBackground (0x7f0a03be), which is lower.
 */
package work.tools.module.clock_wallpaper;

public final class R$id {
  public static final int adContainer = 0x7f0a008f;

  public static final int analogClock = 0x7f0a00ba;

  public static final int appbar = 0x7f0a00c6;

  public static final int bannerAd = 0x7f0a00de;

  public static final int bgImage = 0x7f0a00eb;

  public static final int bgRecyclerView = 0x7f0a00ec;

  /**
   * btnColor1 and btnColor2 are adjacent, at 0x7f0a0148 and 0x7f0a0149.
   */
  public static final int btnColor1 = 0x7f0a0148;

  public static final int btnColor2 = 0x7f0a0149;

  public static final int btn_ok = 0x7f0a01a3;

  public static final int clockwise = 0x7f0a023e;

  /**
   * frameAnalogClock, frameClock, frameSmartClock and frameTextClock take the consecutive values
   * 0x7f0a0341 to 0x7f0a0344, in the text order of their names.
   */
  public static final int frameAnalogClock = 0x7f0a0341;

  public static final int frameClock = 0x7f0a0342;

  public static final int frameSmartClock = 0x7f0a0343;

  public static final int frameTextClock = 0x7f0a0344;

  public static final int icDone = 0x7f0a037c;

  public static final int imageMain = 0x7f0a038d;

  public static final int imageView = 0x7f0a038e;

  public static final int iv_clock = 0x7f0a03e0;

  public static final int ivBackground = 0x7f0a03be;

  public static final int ivCenter = 0x7f0a03bf;

  public static final int ivColor = 0x7f0a03c1;

  public static final int ivGallery = 0x7f0a03c5;

  public static final int ivTextColor = 0x7f0a03d2;

  public static final int ivZoomIn = 0x7f0a03d5;

  public static final int ivZoomOut = 0x7f0a03d6;

  public static final int layoutBackground = 0x7f0a06c9;

  public static final int layoutBottom = 0x7f0a06cb;

  public static final int layoutColor = 0x7f0a06cc;

  public static final int progressBar = 0x7f0a0931;

  public static final int rateus = 0x7f0a0968;

  public static final int recyclerViewCategory = 0x7f0a0981;

  public static final int seekBar = 0x7f0a0a0b;

  public static final int setWallpaper = 0x7f0a0a1a;

  public static final int share = 0x7f0a0a1c;

  public static final int smartClockPreview = 0x7f0a0a4a;

  public static final int textClockPreview = 0x7f0a0abb;

  public static final int toolbar = 0x7f0a0b2a;
}
