/*
 * Immutable record of one pomodoro session, with value-style equals, hashCode and toString over
 * its four fields.
 */
package tools.pomodoro;

import util.MiscUtils;

public final class PomodoroSession {
    public final long startTime;
    public final int plannedDuration;
    public final int actualDuration;
    public final int type;

    public PomodoroSession(int plannedDuration, int actualDuration, int type, long startTime) {
        this.startTime = startTime;
        this.plannedDuration = plannedDuration;
        this.actualDuration = actualDuration;
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }

    /**
     * Field hashes are folded with multiplier 31 after each field, then 0 is added. For startTime
     * 0, planned 25, actual 25 and type 1, this gives ((25·31+25)·31+1)·31 = 768831.
     */
    public final int hashCode() {
        int result = Long.hashCode(this.startTime) * 31;
        result = (result + Integer.hashCode(this.plannedDuration)) * 31;
        result = (result + Integer.hashCode(this.actualDuration)) * 31;
        result = (result + Integer.hashCode(this.type)) * 31;
        return Integer.hashCode(0) + result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PomodoroSession(startTime=");
        sb.append(this.startTime);
        sb.append(", plannedDuration=");
        sb.append(this.plannedDuration);
        sb.append(", actualDuration=");
        sb.append(this.actualDuration);
        sb.append(", type=");
        // The text ends with a fixed status=0 that is not a field and takes no part in equals or
        // hashCode.
        return MiscUtils.appendStringInt(sb, ", status=0)", this.type);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PomodoroSession)) {
            return false;
        }
        PomodoroSession other = (PomodoroSession) obj;
        // Compares the same four fields that hashCode uses, so equal sessions hash alike.
        return this.startTime == other.startTime
                && this.plannedDuration == other.plannedDuration
                && this.actualDuration == other.actualDuration
                && this.type == other.type;
    }
}
