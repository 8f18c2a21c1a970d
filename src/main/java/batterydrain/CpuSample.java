package batterydrain;

/** One reading of /proc: this process's CPU time (utime + stime) and the whole system's total, in ticks. */
public final class CpuSample {
    public final long processTime;
    public final long totalTime;

    public CpuSample(long processTime, long totalTime) {
        this.processTime = processTime;
        this.totalTime = totalTime;
    }
}
