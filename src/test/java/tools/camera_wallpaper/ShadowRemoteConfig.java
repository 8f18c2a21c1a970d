package tools.camera_wallpaper;

import com.umeng.cconfig.UMRemoteConfig;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The remote-config SDK's bytecode does not pass the JVM verifier once Robolectric has
 * instrumented it, so in these tests it holds no values: every screen sees the defaults (no
 * express ad).
 */
@Implements(UMRemoteConfig.class)
public class ShadowRemoteConfig {
    @Implementation
    protected String getConfigValue(String key) {
        return null;
    }
}
