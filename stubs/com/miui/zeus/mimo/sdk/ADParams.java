// Stand-in for the Xiaomi Mimo ad SDK (com.miui.zeus.mimo.sdk), not served here: it loads
// nothing and every request reports no fill.
package com.miui.zeus.mimo.sdk;

public class ADParams {
    public static class Builder {
        public Builder setUpId(String upId) { return this; }

        public ADParams build() { return new ADParams(); }
    }
}
