/*
 * Passes event names to the SDK's reporting call together with two values from the config object
 * given at construction; a name is dropped when config.a is -1 or the name is null or empty.
 */
package app.relay;

import android.text.TextUtils;
import android.util.SparseArray;

import com.volcengine.mobsecBiz.matrix.pgla;

import ms.bz.bd.c.Pgl.m0;
import ms.bz.bd.c.Pgl.n0_2;
import ms.bz.bd.c.Pgl.pbly;

// 事件中转，把事件名交给 SDK 上报
public final class EventReporter implements n0_2.pgla {

    public final m0 config;

    public EventReporter(m0 config) {
        this.config = config;
    }

    @Override
    public final void a(String eventName) {
        m0 cfg = this.config;

        // cfg.a 为 -1 或事件名为空时不上报
        if (cfg.a != -1L && !TextUtils.isEmpty(eventName)) {
            // 读取 pbly.a（值未使用）
            SparseArray registry = pbly.a;
            // cfg.a and cfg.b are forwarded unchanged after a fixed code and 0.
            pgla.a(
                    33554433,
                    0,
                    cfg.a,
                    eventName,
                    cfg.b
            );
        }
    }
}
