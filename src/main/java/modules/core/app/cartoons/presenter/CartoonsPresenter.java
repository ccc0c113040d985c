/*
 * Presenter that requests one page of a cartoon type on Api.EXECUTOR and sends every outcome
 * through deliver. deliver clears the loading flag on the Api.post thread and picks showCartoons
 * or showErrorView. The view must be attached first, because loadCartoons calls it at once.
 */
package modules.core.app.cartoons.presenter;

import modules.core.app.cartoons.contract.CartoonsContract;

import com.calbeto.login.cartoons.entity.CartoonInfo;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

import modules.core.app.base.BasePresenter;
import modules.core.app.net.Api;
import modules.core.app.net.ApiException;

/**
 * Loads the pages of one cartoon type from the backend.
 */
public class CartoonsPresenter extends BasePresenter<CartoonsContract.View> {

    /**
     * An empty page reports -2, a network failure -1, a server failure its own code.
     */
    public void loadCartoons(final String type, final int page, boolean refresh) {
        loading = true;
        view.showLoading();
        Api.EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    List<CartoonInfo> list = Api.get("cartoons", new TypeToken<List<CartoonInfo>>() {
                    }.getType(), "type", type, "page", String.valueOf(page));
                    // Success also passes -2 and its message, so these are only shown when the
                    // page comes back empty, which the view reads as the end of the data.
                    deliver(list, -2, "没有更多了");
                } catch (IOException e) {
                    deliver(null, -1, "网络连接失败");
                } catch (ApiException e) {
                    deliver(null, e.code, e.getMessage());
                }
            }
        });
    }

    /**
     * On the main thread: shows the list, or the error when it is null or empty.
     */
    private void deliver(final List<CartoonInfo> list, final int code, final String message) {
        Api.post(new Runnable() {
            @Override
            public void run() {
                loading = false;
                if (null == list || list.isEmpty()) {
                    view.showErrorView(code, message);
                } else {
                    view.showCartoons(list);
                }
            }
        });
    }
}
