/*
 * Passes the ks, tt and tx ids from app_config.json's mob_sdk section to AdNetwork.init, and does
 * nothing when that section is absent.
 */
package modules.core.app.sdk;

import com.calbeto.login.main.entity.MobSdk;

import modules.core.app.util.AppConfigHelper;
import stub.ads.AdNetwork;

/**
 * Starts the ad SDKs with the config's mob_sdk ids.
 */
public class SdkInitializer {

    public static void init() {
        MobSdk mobSdk = AppConfigHelper.getInstance().getConfig().getMob_sdk();
        if (null != mobSdk) {
            AdNetwork.init(mobSdk.getKs_id(), mobSdk.getTt_id(), mobSdk.getTx_id());
        }
    }
}
