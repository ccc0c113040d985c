/*
 * Presenter that marks itself as loading, tells the view, fetches the apps list for one id on
 * Api.EXECUTOR and reports back through deliver. deliver posts through Api.post and clears the
 * loading flag before it calls the view. The view must be attached with attachView before
 * loadData, because loadData calls it right away.
 */
package modules.core.app.apps.presenter;

import com.calbeto.login.app.entity.App;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

import modules.core.app.apps.contract.AppsContract;
import modules.core.app.base.BasePresenter;
import modules.core.app.net.Api;
import modules.core.app.net.ApiException;

/**
 * Loads an apps list from the backend; a network failure reports -2, a backend error its own code.
 */
public class AppsPresenter extends BasePresenter<AppsContract.AppsView> {

    public void loadData(final String id) {
        loading = true;
        view.showLoading(true);
        Api.EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    List<App> apps = Api.get("apps", new TypeToken<List<App>>() {
                    }.getType(), "id", id);
                    // Code 0 marks success, so a null or empty list still goes to showApps.
                    deliver(apps, 0, null);
                } catch (IOException e) {
                    deliver(null, -2, "网络连接失败");
                } catch (ApiException e) {
                    // e.code and the message come from the backend, so the view sees the server's
                    // own error.
                    deliver(null, e.code, e.getMessage());
                }
            }
        });
    }

    /**
     * Ends the load on the main thread with the apps, or with the error when code is not 0.
     */
    private void deliver(final List<App> apps, final int code, final String msg) {
        Api.post(new Runnable() {
            @Override
            public void run() {
                loading = false;
                if (code == 0) {
                    view.showApps(apps);
                } else {
                    view.showErrorView(code, msg);
                }
            }
        });
    }
}
