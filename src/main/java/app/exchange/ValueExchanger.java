/*
 * Each exchange returns value and resets it to null, so a stored value is read back once; the
 * timed overload ignores its timeout.
 */
package app.exchange;

import java.util.concurrent.Exchanger;
import java.util.concurrent.TimeUnit;

/**
 * 直接返回预先存入的值，不做线程间交换
 */
public final class ValueExchanger extends Exchanger {
    public Object value;

    @Override
    public final Object exchange(Object o, long timeout, TimeUnit unit) {
        return exchange(value);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object exchange(final Object x) {
        try {
            return value;
        } finally {
            value = null;
        }
    }

}
