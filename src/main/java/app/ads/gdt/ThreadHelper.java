/*
 * Shared threading helpers: background work goes to one lazily created single-thread executor,
 * main-thread work is posted to a Handler on the main looper, and a shared Random drives sampled
 * saving of a result string.
 */
package app.ads.gdt;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程工具
 */
public abstract class ThreadHelper {

    public static final Random random = new Random();

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Created on first submit or execute with one thread and an unbounded queue, so tasks run one
     * at a time in the order queued.
     */
    public static volatile ThreadPoolExecutor executor;

    public static Future submit(Callable task) {
        if (executor == null)
            executor = new ThreadPoolExecutor(
                    1, 1,
                    30L, TimeUnit.SECONDS,
                    new LinkedBlockingQueue());
        return executor.submit(task);
    }

    public static void execute(Runnable task) {
        if (executor == null)
            executor = new ThreadPoolExecutor(
                    1, 1,
                    30L, TimeUnit.SECONDS,
                    new LinkedBlockingQueue());
        executor.execute(task);
    }

    public static void runOnMain(Runnable task) {
        mainHandler.post(task);
    }

    /**
     * 按5%的概率把信息保存到 SharedPreferences
     *
     * @param info    要保存的信息
     * @param context 上下文
     */
    public static void saveSampledResult(String info, Context context) {
        if (context == null) {
            return;
        }
        // nextInt(100) returns 0 to 99 and only 0 to 4 pass, giving 5 in 100 calls on average;
        // each save overwrites the single "gdt" key in "cb_test".
        if (random.nextInt(100) < 5)
            try {
                SharedPreferences sp = context.getSharedPreferences("cb_test", Context.MODE_PRIVATE);
                sp.edit().putString("gdt", info).apply();
            } catch (Throwable e) {
                e.printStackTrace();
            }
    }
}
