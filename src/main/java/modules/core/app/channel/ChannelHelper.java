/*
 * Returns the UMENG_CHANNEL string from the app's manifest meta-data through the shared
 * Application. It gives null when the package has no meta-data, has no such key or cannot be
 * found. The single instance holds no state.
 */
package modules.core.app.channel;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import modules.core.app.util.ApplicationInitializer;

/**
 * Reads the distribution channel from the manifest's UMENG_CHANNEL meta-data.
 */
public class ChannelHelper {

    private static final ChannelHelper INSTANCE = new ChannelHelper();

    public static ChannelHelper getInstance() {
        return INSTANCE;
    }

    public String getChannel() {
        Application application = ApplicationInitializer.getInstance().getApplication();
        try {
            ApplicationInfo info = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares no meta-data at all, so it is checked
            // before getString.
            return null != info.metaData ? info.metaData.getString("UMENG_CHANNEL") : null;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
