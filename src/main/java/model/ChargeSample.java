package model;

/** Where a charging session started: when, at what percentage and charge counter (µAh), each may be unknown. */
public final class ChargeSample {
    public final long timeMillis;
    public final Integer percent;
    public final Long chargeCounter;

    public ChargeSample(long timeMillis, Integer percent, Long chargeCounter) {
        this.timeMillis = timeMillis;
        this.percent = percent;
        this.chargeCounter = chargeCounter;
    }
}
