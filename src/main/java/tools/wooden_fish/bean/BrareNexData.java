/*
 * Holds the stored counter total and vibration setting, with setters that return the object so
 * calls can chain.
 */
package tools.wooden_fish.bean;

import java.io.Serializable;

public class BrareNexData implements Serializable {
    private static final long serialVersionUID = 2355587088248166865L;
    /**
     * A new object starts with count 0 and vibration off.
     */
    private Long count = 0L;
    private Boolean vibratorStatus = false;

    public Long getCount() {
        return count;
    }

    public Boolean getVibratorStatus() {
        return vibratorStatus;
    }

    public BrareNexData setCount(Long count) {
        this.count = count;
        return this;
    }

    public BrareNexData setVibratorStatus(Boolean vibratorStatus) {
        this.vibratorStatus = vibratorStatus;
        return this;
    }
}
