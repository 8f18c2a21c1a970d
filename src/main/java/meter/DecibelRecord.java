package meter;

/**
 * One saved decibel measurement, parsed from a line of the "history" preference; line is that
 * line as stored, so the record can be found again to delete it.
 */
public class DecibelRecord {
    public final String line;
    public final String startTime;
    public final String endTime;
    public final int currentDb;
    public final int minDb;
    public final int avgDb;
    public final int maxDb;
    public final long durationMillis;
    public final String standard;

    public DecibelRecord(String line, String startTime, String endTime, int currentDb, int minDb,
                         int avgDb, int maxDb, long durationMillis, String standard) {
        this.line = line;
        this.startTime = startTime;
        this.endTime = endTime;
        this.currentDb = currentDb;
        this.minDb = minDb;
        this.avgDb = avgDb;
        this.maxDb = maxDb;
        this.durationMillis = durationMillis;
        this.standard = standard;
    }
}
