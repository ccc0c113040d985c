/*
 * Callbacks driven by CartoonsPresenter: showLoading when a page request starts, then showCartoons
 * for a non-empty page or showErrorView with a code.
 */
package modules.core.app.cartoons.contract;

import com.calbeto.login.cartoons.entity.CartoonInfo;
import com.calbeto.login.cartoons.entity.IndexCartoonData;

import java.util.List;

/**
 * Contract between the cartoon list screen and its presenter.
 */
public interface CartoonsContract {

    interface View {
        void showLoading();

        void showCartoons(List<CartoonInfo> list);

        void showCartoon(IndexCartoonData data);

        /**
         * Code -2 means no more data.
         */
        void showErrorView(int code, String message);
    }
}
