/*
 * Decides VIP status by parsing the stored user JSON on every call. It builds the VIP AlertDialog
 * from the deblocking texts of app_config.json, rendered as HTML, on whichever activity Book
 * currently holds.
 */
package modules.core.app.vip.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;

import com.calbeto.login.Book;
import com.calbeto.login.app.entity.SuperDeblocking;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import modules.core.app.data.config.UserSession;
import modules.core.app.util.AppConfigHelper;

/**
 * The stored user's VIP state and the config's VIP prompt.
 */
public class VipManager {

    private static final VipManager INSTANCE = new VipManager();

    public static VipManager getInstance() {
        return INSTANCE;
    }

    /**
     * True when the stored user has "vip" == "1".
     */
    public boolean isVip() {
        String user = UserSession.getInstance().getUser();
        if (TextUtils.isEmpty(user)) {
            return false;
        }
        JsonElement vip = JsonParser.parseString(user).getAsJsonObject().get("vip");
        // getAsString turns a number into text, so both 1 and "1" count, while 1.0 gives "1.0" and
        // does not.
        return null != vip && vip.isJsonPrimitive() && "1".equals(vip.getAsString());
    }

    /**
     * Shows the config's deblocking texts on the current activity.
     */
    public void showVipDialog() {
        Activity activity = Book.getInstance().getTempActivity();
        // A dialog needs a live window, so nothing is shown when there is no activity or it is
        // finishing.
        if (null == activity || activity.isFinishing()) {
            return;
        }
        AppConfigHelper helper = AppConfigHelper.getInstance();
        SuperDeblocking deblocking = helper.getConfig().getDeblocking();
        // The positive button has a null listener, so it only closes the dialog.
        new AlertDialog.Builder(activity)
                .setTitle(helper.getText(deblocking.getTitle()))
                .setMessage(helper.getText(deblocking.getDeblocking_tips()))
                .setPositiveButton(helper.getText(deblocking.getDeblocking_submit()), null)
                .show();
    }
}
