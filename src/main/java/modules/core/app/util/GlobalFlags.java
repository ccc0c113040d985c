/*
 * One public static switch, false until something sets it.
 */
package modules.core.app.util;

/**
 * App-wide flag, set at startup.
 */
public class GlobalFlags {

    public static boolean enabled;
}
