package work.ralroto.sdk.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of am7sdk_activity_sdktest (the SDK test screen), written from its Impl: the views with
 * ids, in the Impl's order. It observes no local fields.
 */
public abstract class Am7sdkActivitySdktestBinding extends ViewDataBinding {
    public final Button btAppInfo;
    public final Button btOpenGroMoreDev;
    public final Button btAlleVel;
    public final Button btVipOverride;
    public final Button printRemoteConfig;
    public final FrameLayout rlContainer;
    public final Button showBanner;
    public final Button showIV;
    public final Button showNative;
    public final Toolbar toolbar;
    public final TextView tvChannel;

    protected Am7sdkActivitySdktestBinding(DataBindingComponent _bindingComponent, View _root, Button btAppInfo,
            Button btOpenGroMoreDev, Button btAlleVel, Button btVipOverride, Button printRemoteConfig,
            FrameLayout rlContainer, Button showBanner, Button showIV, Button showNative, Toolbar toolbar,
            TextView tvChannel) {
        super((Object) _bindingComponent, _root, 0);
        this.btAppInfo = btAppInfo;
        this.btOpenGroMoreDev = btOpenGroMoreDev;
        this.btAlleVel = btAlleVel;
        this.btVipOverride = btVipOverride;
        this.printRemoteConfig = printRemoteConfig;
        this.rlContainer = rlContainer;
        this.showBanner = showBanner;
        this.showIV = showIV;
        this.showNative = showNative;
        this.toolbar = toolbar;
        this.tvChannel = tvChannel;
    }
}
