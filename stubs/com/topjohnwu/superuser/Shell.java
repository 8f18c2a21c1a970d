// Stands in for libsu's Shell (com.github.topjohnwu.libsu:core, not served). There is no root
// shell here: every command runs nowhere and comes back failed with no output, as on a device
// where su is missing or refused.
package com.topjohnwu.superuser;

import java.util.Collections;
import java.util.List;

public abstract class Shell {

    public static Job cmd(String... commands) {
        return new Job();
    }

    public static class Job {
        public Result exec() {
            return new Result();
        }
    }

    public static class Result {
        public List<String> getOut() {
            return Collections.emptyList();
        }

        public List<String> getErr() {
            return Collections.emptyList();
        }

        public int getCode() {
            return 1;
        }

        public boolean isSuccess() {
            return getCode() == 0;
        }
    }
}
