// Stands in for the GDT ad SDK's reward listener (not served).
package com.qq.e.comm.listeners;

import java.util.Map;

public interface ADRewardListener {
    default void onReward(Map<String, Object> map) {
    }
}
