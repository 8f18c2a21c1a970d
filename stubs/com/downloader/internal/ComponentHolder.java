// Stands in for PRDownloader's shared settings holder (not served): the read and connect timeouts
// in milliseconds; 0 means not set yet.
package com.downloader.internal;

public class ComponentHolder {
    private static final ComponentHolder INSTANCE = new ComponentHolder();

    public int readTimeout;
    public int connectTimeout;

    public static ComponentHolder getInstance() {
        return INSTANCE;
    }
}
