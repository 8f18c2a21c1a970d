/*
 * Holds one fixed set of ad settings: ad unit ids for several formats, an app id and name, an
 * orientation code, two flags, two size models and a config string. Callers fill an
 * AdConfig.Builder through chained setters and call build, which copies each builder field into a
 * final field of the new AdConfig, so later builder changes never reach configs already built.
 * Nothing is validated: any setter left uncalled leaves null, 0 or false in the result, and each
 * getter simply returns the stored value.
 */
package work.ralroto.gromore;

import androidx.annotation.Keep;

import work.ralroto.gromore.provider.domain.AdSizeModel;

/**
 * Keep marks the class for code shrinkers, so the class and its members stay present under their
 * names.
 */
@Keep
public final class AdConfig {
    /**
     * Stored as an unparsed String; no code here reads its contents.
     */
    private final String configJsonObj;
    private final String appName;
    private final String rewardAdUnitId;
    private final String bannerAdUnitId;
    private final String interstitialAdUnitId;
    private final String nativeAdUnitId;
    private final String mrecAdUnitId;
    private final String splashAdUnitId;
    private final String appId;
    /**
     * Any int is accepted; no range or set of allowed values is checked here.
     */
    private final int orientation;
    private final boolean openAdnTest;
    private final boolean isDebug;
    private final AdSizeModel bannerAdSizeModel;
    private final String expressAdUnitId;
    private final AdSizeModel expressAdSizeModel;

    /**
     * Private, so build is the only way in; values are copied one by one, and the two AdSizeModel
     * objects are shared by reference, so changing their public fields later also changes what
     * this config reports.
     */
    private AdConfig(Builder builder) {
        rewardAdUnitId = builder.rewardAdUnitId;
        bannerAdUnitId = builder.bannerAdUnitId;
        interstitialAdUnitId = builder.interstitialAdUnitId;
        nativeAdUnitId = builder.nativeAdUnitId;
        mrecAdUnitId = builder.mrecAdUnitId;
        splashAdUnitId = builder.splashAdUnitId;
        appId = builder.appId;
        appName = builder.appName;
        orientation = builder.orientation;
        openAdnTest = builder.openAdnTest;
        isDebug = builder.isDebug;
        bannerAdSizeModel = builder.bannerAdSizeModel;
        expressAdSizeModel = builder.expressAdSizeModel;
        expressAdUnitId = builder.expressAdUnitId;
        configJsonObj = builder.configJsonObj;
    }

    public String getRewardAdUnitId() {
        return rewardAdUnitId;
    }

    public String getBannerAdUnitId() {
        return bannerAdUnitId;
    }

    public String getInterstitialAdUnitId() {
        return interstitialAdUnitId;
    }

    public String getNativeAdUnitId() {
        return nativeAdUnitId;
    }

    public String getMrecAdUnitId() {
        return mrecAdUnitId;
    }

    public String getSplashAdUnitId() {
        return splashAdUnitId;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public int getOrientation() {
        return orientation;
    }

    public boolean isOpenAdnTest() {
        return openAdnTest;
    }

    public boolean isDebug() {
        return isDebug;
    }

    public AdSizeModel getBannerAdSizeModel() {
        return bannerAdSizeModel;
    }

    public AdSizeModel getExpressAdSizeModel() {
        return expressAdSizeModel;
    }

    public String getExpressAdUnitId() {
        return expressAdUnitId;
    }

    public String getConfigJsonObj() {
        return configJsonObj;
    }


    /**
     * Mutable and reusable: each build call makes a separate AdConfig from the builder's current
     * values, so one builder can produce several configs that differ only in fields set between
     * calls.
     */
    @Keep
    public static class Builder {
        private String rewardAdUnitId;
        private String bannerAdUnitId;
        private String interstitialAdUnitId;
        private String nativeAdUnitId;
        private String mrecAdUnitId;
        private String splashAdUnitId;
        private String appId;
        private String appName;
        private int orientation;
        private boolean openAdnTest;
        private boolean isDebug;
        private AdSizeModel bannerAdSizeModel;
        private String expressAdUnitId;
        private AdSizeModel expressAdSizeModel;
        private String configJsonObj;

        /**
         * Starts with Java defaults: null for strings and size models, 0 for orientation, false
         * for both flags.
         */
        public Builder() {

        }


        /**
         * Every setter overwrites the previous value and returns this for chaining; calling one
         * twice keeps only the last value, and passing null is allowed.
         */
        public Builder rewardAdUnitId(String val) {
            rewardAdUnitId = val;
            return this;
        }

        public Builder bannerAdUnitId(String val) {
            bannerAdUnitId = val;
            return this;
        }

        public Builder interstitialAdUnitId(String val) {
            interstitialAdUnitId = val;
            return this;
        }

        public Builder nativeAdUnitId(String val) {
            nativeAdUnitId = val;
            return this;
        }

        public Builder mrecAdUnitId(String val) {
            mrecAdUnitId = val;
            return this;
        }

        public Builder splashAdUnitId(String val) {
            splashAdUnitId = val;
            return this;
        }

        public Builder appId(String val) {
            appId = val;
            return this;
        }

        public Builder appName(String val) {
            appName = val;
            return this;
        }

        public Builder orientation(int val) {
            orientation = val;
            return this;
        }

        public Builder openAdnTest(boolean val) {
            openAdnTest = val;
            return this;
        }

        public Builder isDebug(boolean val) {
            isDebug = val;
            return this;
        }

        /**
         * Stores the given reference itself, so the built config holds this same object.
         */
        public Builder bannerAdSizeModel(AdSizeModel val) {
            bannerAdSizeModel = val;
            return this;
        }

        public Builder expressAdSizeModel(AdSizeModel val) {
            expressAdSizeModel = val;
            return this;
        }

        public Builder expressAdUnitId(String val) {
            expressAdUnitId = val;
            return this;
        }

        public Builder configJsonObj(String val) {
            configJsonObj = val;
            return this;
        }


        public AdConfig build() {
            return new AdConfig(this);
        }
    }


}
