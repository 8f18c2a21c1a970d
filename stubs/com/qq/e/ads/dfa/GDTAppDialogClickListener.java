// Stands in for the GDT ad SDK's download-confirm dialog listener (not served).
package com.qq.e.ads.dfa;

public interface GDTAppDialogClickListener {
    default void onButtonClick(int which) {
    }
}
