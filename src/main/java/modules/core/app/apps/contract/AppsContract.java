/*
 * AppsPresenter calls showLoading(true) when a load starts and ends it with exactly one of
 * showApps or showErrorView, posted through Api.post.
 */
package modules.core.app.apps.contract;

import com.calbeto.login.app.entity.App;
import com.calbeto.login.app.entity.AppRecommend;

import java.util.List;

/**
 * What the apps list presenter hands back to its view.
 */
public interface AppsContract {

    interface AppsView {

        void showLoading(boolean show);

        void showErrorView(int errorCode, String errorMessage);

        void showRecommends(List<AppRecommend> recommendList);

        void showApps(List<App> appsList);
    }
}
