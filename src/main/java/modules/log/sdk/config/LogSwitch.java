/*
 * One public static flag, false until setDebug or a direct assignment changes it.
 */
package modules.log.sdk.config;

/**
 * The SDKs' log switch.
 */
public class LogSwitch {

    public static boolean debug;

    public static void setDebug(boolean debug) {
        LogSwitch.debug = debug;
    }
}
