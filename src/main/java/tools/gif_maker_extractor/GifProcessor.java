package tools.gif_maker_extractor;

import cn.ralroto.toolboxlib.R;

public class GifProcessor {

    /**
     * Each fit mode holds only the string resource id of its label.
     */
    public enum FitMode {
        CONTAIN(R.string.gif_maker_extractor_fit_contain),
        COVER(R.string.gif_maker_extractor_fit_cover),
        STRETCH(R.string.gif_maker_extractor_fit_stretch);

        private static final kotlin.enums.EnumEntries<FitMode> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
        private final int labelRes;

        FitMode(int labelRes) {
            this.labelRes = labelRes;
        }

        public final int getLabelRes() {
            return this.labelRes;
        }

        public static kotlin.enums.EnumEntries<FitMode> getEntries() {
            return ENTRIES;
        }
    }

    /**
     * Quality levels differ in the colour cap and the dither option string.
     */
    public enum Quality {
        /**
         * The colour cap rises 96, 160, 256. LOW and MEDIUM use bayer with scale 5 and 3. HIGH
         * switches to sierra2_4a.
         */
        LOW(R.string.gif_maker_extractor_quality_low, 96, "bayer:bayer_scale=5"),
        MEDIUM(R.string.gif_maker_extractor_quality_medium, 160, "bayer:bayer_scale=3"),
        HIGH(R.string.gif_maker_extractor_quality_high, 256, "sierra2_4a");

        private static final kotlin.enums.EnumEntries<Quality> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
        /**
         * The dither option is stored verbatim and is never parsed in this enum.
         */
        private final String dither;
        private final int labelRes;
        private final int maxColors;

        /**
         * The argument order is label, colour cap, dither. That differs from the order of the
         * field declarations.
         */
        Quality(int labelRes, int maxColors, String dither) {
            this.labelRes = labelRes;
            this.maxColors = maxColors;
            this.dither = dither;
        }

        public final String getDither() {
            return this.dither;
        }

        public final int getLabelRes() {
            return this.labelRes;
        }

        public final int getMaxColors() {
            return this.maxColors;
        }

        public static kotlin.enums.EnumEntries<Quality> getEntries() {
            return ENTRIES;
        }
    }
}
