/*
 * Runs event uploads on one background thread through delayed Handler messages. The lazily created
 * singleton starts a HandlerThread and binds TaskHandler to its looper. startScheduling and flush
 * post message 0, and each delivered message calls EventUploader.uploadEvents on that thread.
 * handleMessage posts no follow-up message, so further uploads depend on later calls to these
 * entry points.
 */
package com.xiaomi.onetrack.dispatch;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.xiaomi.onetrack.config.IntervalHelper;
import com.xiaomi.onetrack.util.Logger;

import ijiami_1011.runtime.text.StringDecoder;

import util.MiscUtils;

public class TaskScheduler {
    private static final String TAG = StringDecoder.decode(new byte[]{}, "");

    /**
     * volatile lets the double-checked creation in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile TaskScheduler instance = null;
    private TaskHandler handler;

    public static TaskScheduler getInstance() {
        if (instance == null) {
            synchronized (TaskScheduler.class) {
                if (instance == null) {
                    instance = new TaskScheduler();
                }
            }
        }
        return instance;
    }

    public void startScheduling(boolean start) {
        if (start && handler != null) {
            // Replaces any pending message 0 with one due in one second, unlike flush, which keeps
            // a pending one.
            handler.reschedule(0, 1000L);
        }
    }


    private TaskScheduler() {
        HandlerThread thread = new HandlerThread(StringDecoder.decode(new byte[]{}, ""));
        thread.start();
        handler = new TaskHandler(thread.getLooper());
    }

    //刷新间隔
    public void flush() {
        handler.postTask(0);
    }

    public static final class TaskHandler extends Handler {

        public void postTask(int index) {
            // An already pending message with this index keeps its original delay, so repeated
            // flushes do not push the upload later.
            if (hasMessages(index)) {
                String msg = StringDecoder.decode(new byte[]{}, "")+ index;
                Logger.log(StringDecoder.decode(new byte[]{}, ""), msg);
                return;
            }

            long interval = IntervalHelper.getInterval(index);
            StringBuilder builder = new StringBuilder();
            MiscUtils.appendDecodedInt(new byte[]{}, "", builder, index);
            String msg = builder.append(StringDecoder.decode(new byte[]{}, "")).append(interval).toString();
            Logger.log(StringDecoder.decode(new byte[]{}, ""), msg);
            reschedule(index, interval);
        }

        private void reschedule(int index, long interval) {
            // Removing first keeps at most one pending message per index.
            removeMessages(index);
            StringBuilder builder = new StringBuilder();
            MiscUtils.appendDecodedInt(new byte[]{}, "", builder, index);
            String msg = builder.append(StringDecoder.decode(new byte[]{}, "")).append(interval).toString();
            Logger.log(StringDecoder.decode(new byte[]{}, ""), msg);
            sendEmptyMessageDelayed(index, interval);
        }

        public TaskHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            String message = StringDecoder.decode(new byte[]{}, "")+msg.what;
            Logger.log(StringDecoder.decode(new byte[]{}, ""), message);
            EventUploader.uploadEvents();
        }
    }
}
