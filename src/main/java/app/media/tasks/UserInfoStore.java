package app.media.tasks;

import com.tencent.bugly.crashreport.biz.UserInfoBean;
import com.tencent.bugly.proguard.r;

import java.lang.reflect.Method;

/**
 * Stores an uploaded user-info record through the crash SDK's own (private) store step, called by
 * name: the SDK keeps that step to itself, and the merged upload callback makes it from outside.
 */
public final class UserInfoStore {
    private UserInfoStore() {
    }

    public static void save(r store, UserInfoBean bean, boolean flag) {
        try {
            Method method = r.class.getDeclaredMethod("a", UserInfoBean.class, boolean.class);
            method.setAccessible(true);
            method.invoke(store, bean, flag);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
