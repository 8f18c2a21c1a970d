/*
 * Describes a fixed list of ad group start times, each paired with an empty AdGroup, with the
 * content duration left unset. Equality and hashing go by the group count, the duration, the time
 * array and the group array contents. toString renders the same data as nested text.
 */
package app.ads;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.util.Util;

import java.util.Arrays;

/** Represents the ad group times and ad group state for a media period. */
public final class AdPlaybackState {
    /**
     * Shared instance with no ad groups, whose toString is AdPlaybackState(adsId=null,
     * adResumePositionUs=0, adGroups=[]).
     */
    public static final AdPlaybackState EMPTY = new AdPlaybackState(new long[0]);

    public final long[] adGroupTimesUs;

    // Content duration is always unset.
    public final long contentDurationUs = C.TIME_UNSET;
    public final int adGroupCount;

    public final AdGroup[] adGroups;

    /**
     * Keeps the caller's array itself, so later writes to it change what equals, hashCode and
     * toString see. A null array throws NullPointerException when its length is read.
     */
    public AdPlaybackState(long[] adGroupTimesUs) {
        this.adGroupTimesUs = adGroupTimesUs;
        int length = adGroupTimesUs.length;
        this.adGroupCount = length;
        // One AdGroup per time keeps adGroups and adGroupTimesUs the same length, which toString
        // relies on when it indexes both with one counter.
        this.adGroups = new AdGroup[length];
        for (int i = 0; i < length; i++) {
            adGroups[i] = new AdGroup();
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || AdPlaybackState.class != obj.getClass()) return false;
        AdPlaybackState that = (AdPlaybackState) obj;
        int version = Util.SDK_INT;
        return (adGroupCount == that.adGroupCount
                && contentDurationUs == that.contentDurationUs
                && Arrays.equals(adGroupTimesUs, that.adGroupTimesUs)
                && Arrays.equals(adGroups, that.adGroups));
    }

    @Override
    public int hashCode() {
        int result = 31 * adGroupCount;
        result = 31 * result + (int) 0;
        // The long is narrowed to its low 32 bits. Since the field never changes, this term is the
        // same for every instance.
        result = 31 * result + (int) contentDurationUs;
        result = 31 * result + Arrays.hashCode(adGroupTimesUs);
        result = 31 * result + Arrays.hashCode(adGroups);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AdPlaybackState(");
        sb.append("adsId=null");
        sb.append(", adResumePositionUs=0");
        sb.append(", adGroups=[");
        // For times {0, 5000000} the output is AdPlaybackState(adsId=null, adResumePositionUs=0,
        // adGroups=[adGroup(timeUs=0, ads=[]), adGroup(timeUs=5000000, ads=[])]). The inner loop
        // adds nothing because each group's states array is empty.
        for (int i = 0; i < this.adGroups.length; i++) {
            sb.append("adGroup(timeUs=");
            sb.append(this.adGroupTimesUs[i]);
            sb.append(", ads=[");
            for (int j = 0; j < this.adGroups[i].states.length; j++) {
                sb.append("ad(state=");
                // State codes 0 to 4 each print as one character, and any other code prints as a
                // question mark.
                switch (this.adGroups[i].states[j]) {
                    case 0:
                        sb.append('_');
                        break;
                    case 1:
                        sb.append('R');
                        break;
                    case 2:
                        sb.append('S');
                        break;
                    case 3:
                        sb.append('P');
                        break;
                    case 4:
                        sb.append('!');
                        break;
                    default:
                        sb.append('?');
                        break;
                }
                sb.append(", durationUs=");
                sb.append(this.adGroups[i].durationsUs[j]);
                sb.append(')');
                if (j < this.adGroups[i].states.length - 1) {
                    sb.append(", ");
                }
            }
            sb.append("])");
            if (i < this.adGroups.length - 1) {
                sb.append(", ");
            }
        }
        sb.append("])");
        return sb.toString();
    }
}
