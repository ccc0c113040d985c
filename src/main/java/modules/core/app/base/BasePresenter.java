/*
 * Subclasses set loading while a request runs; view stays null until attachView is called.
 */
package modules.core.app.base;

/**
 * A presenter with its view and whether a load is running.
 */
public class BasePresenter<V> {

    protected V view;
    protected boolean loading;

    public void attachView(V view) {
        this.view = view;
    }

    public boolean isLoading() {
        return loading;
    }
}
