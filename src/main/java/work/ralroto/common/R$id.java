/*
 * Holds view ids, all blank finals assigned in the static block, so readers fetch them at run time
 * and none of them can be a switch case label. Values rise with the alphabetical declaration order
 * from 0x7f0a00b0 to 0x7f0a0b90, all sharing the upper 16 bits 0x7f0a.
 */
package work.ralroto.common;

public final class R$id {

    /**
     * Each channel name has an Int twin exactly one higher: alpha is 0x7f0a00b0 and alphaInt is
     * 0x7f0a00b1, and blue, brightness, green, hue, red and saturation follow the same pattern.
     * That adjacency comes only from the values, so name each id rather than adding one.
     */
    public static final int alpha;
    public static final int alphaInt;
    public static final int alphaLayout;
    public static final int blue;
    public static final int blueInt;
    public static final int brightness;
    public static final int brightnessInt;
    public static final int button1;
    public static final int button2;
    public static final int buttonsContent;
    public static final int cancel;
    public static final int color;
    public static final int colorHex;
    public static final int confirm;
    public static final int green;
    public static final int greenInt;
    public static final int hue;
    public static final int hueInt;
    public static final int jdt;
    public static final int lottie;
    public static final int lpi;
    public static final int pickerContent;
    public static final int recycler;
    public static final int red;
    public static final int redInt;
    public static final int saturation;
    public static final int saturationInt;
    public static final int slidersPager;
    public static final int subTitle;
    public static final int tabLayout;
    public static final int textInputEditText;
    public static final int textInputLayout;
    public static final int title;
    public static final int toolbar;
    public static final int tvLoadingTitle;

    static {
          // Assigned in declaration order, giving each of the 35 fields exactly one assignment,
          // which Java demands of a blank static final before the initializer completes.
          alpha = 0x7f0a00b0;
          alphaInt = 0x7f0a00b1;
          alphaLayout = 0x7f0a00b2;
          blue = 0x7f0a00f5;
          blueInt = 0x7f0a00f6;
          brightness = 0x7f0a0119;
          brightnessInt = 0x7f0a011a;
          button1 = 0x7f0a01e7;
          button2 = 0x7f0a01e8;
          buttonsContent = 0x7f0a01ec;
          cancel = 0x7f0a01f5;
          color = 0x7f0a0244;
          colorHex = 0x7f0a0247;
          confirm = 0x7f0a0259;
          green = 0x7f0a0358;
          greenInt = 0x7f0a0359;
          hue = 0x7f0a0379;
          hueInt = 0x7f0a037a;
          jdt = 0x7f0a042b;
          lottie = 0x7f0a0737;
          lpi = 0x7f0a0740;
          pickerContent = 0x7f0a0918;
          recycler = 0x7f0a097f;
          red = 0x7f0a0985;
          redInt = 0x7f0a0986;
          saturation = 0x7f0a09e8;
          saturationInt = 0x7f0a09e9;
          slidersPager = 0x7f0a0a41;
          subTitle = 0x7f0a0a8d;
          tabLayout = 0x7f0a0aa5;
          textInputEditText = 0x7f0a0abe;
          textInputLayout = 0x7f0a0ac3;
          title = 0x7f0a0b15;
          toolbar = 0x7f0a0b2a;
          tvLoadingTitle = 0x7f0a0b90;
    }
}
