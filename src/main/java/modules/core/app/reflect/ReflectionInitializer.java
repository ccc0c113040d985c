/*
 * Reaches the framework's hidden ActivityThread by reflection: it invokes the static
 * currentActivityThread to get this process's instance, then sets its mHiddenApiWarningShown flag
 * to true. Any missing class, method or field surfaces as a checked exception to the caller.
 */
package modules.core.app.reflect;

import android.app.Application;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Marks the framework's ActivityThread as having shown its hidden-API warning, so that dialog never shows.
 */
public class ReflectionInitializer {

    public static void init(Application application) throws ClassNotFoundException, NoSuchMethodException,
            InvocationTargetException, IllegalAccessException, NoSuchFieldException {
        Class<?> activityThread = Class.forName("android.app.ActivityThread");
        Method current = activityThread.getDeclaredMethod("currentActivityThread");
        current.setAccessible(true);
        // The receiver is null because the method is static.
        Object thread = current.invoke(null);
        Field warningShown = activityThread.getDeclaredField("mHiddenApiWarningShown");
        warningShown.setAccessible(true);
        warningShown.setBoolean(thread, true);
    }
}
