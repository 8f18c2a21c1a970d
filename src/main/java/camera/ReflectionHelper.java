package camera;

import android.os.IBinder;

import java.lang.reflect.Method;

/**
 * Reaches the system hardware service's flashlight switch by reflection (setFlashlightEnabled of
 * android.os.IHardwareService). Where the system has no such service, {@link #target} stays null.
 */
public final class ReflectionHelper {
    /** The hardware service, or null. */
    public static final Object target;
    /** Its setFlashlightEnabled(boolean), or null. */
    public static final Method method;

    static {
        Object service = null;
        Method switchMethod = null;
        try {
            Method getService = Class.forName("android.os.ServiceManager").getMethod("getService", String.class);
            IBinder binder = (IBinder) getService.invoke(null, "hardware");
            Class<?> stub = Class.forName("android.os.IHardwareService$Stub");
            service = stub.getMethod("asInterface", IBinder.class).invoke(null, binder);
            switchMethod = service.getClass().getMethod("setFlashlightEnabled", boolean.class);
        } catch (Exception | LinkageError e) {
            service = null;
            switchMethod = null;
        }
        target = service;
        method = switchMethod;
    }

    private ReflectionHelper() {
    }

    /** Calls method on target with args and returns its result. */
    public static Object invoke(Method method, Object target, Object... args) throws Exception {
        return method.invoke(target, args);
    }
}
