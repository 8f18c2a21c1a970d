package runtime;

import work.ralroto.sdk.receiver.NetStateReceiver;

/**
 * The SDK's process-wide runtime: holds the one NetStateReceiver that network changes and the
 * network error screen share.
 */
public final class SdkRuntime {
    private static SdkRuntime instance;

    public Object netStateReceiver = new NetStateReceiver();

    public static synchronized SdkRuntime getInstance() {
        if (instance == null) {
            instance = new SdkRuntime();
        }
        return instance;
    }
}
