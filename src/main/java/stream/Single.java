/*
 * Runs its Callable once per subscribe on Api's pool and always calls the action exactly once on
 * the main thread. An exception is printed and turns into null, so a null result cannot be told
 * apart from a failure. Creating a Single does no work.
 */
package stream;

import java.util.concurrent.Callable;

import modules.core.app.net.Api;
import stream.action.ValueAction;

/**
 * One value computed off the main thread and handed to its subscriber on the main thread (null when it failed).
 */
public class Single<T> {

    private final Callable<T> source;

    public Single(Callable<T> source) {
        this.source = source;
    }

    public void subscribe(final ValueAction<T> action) {
        Api.EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                T value = null;
                try {
                    value = source.call();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final T result = value;
                Api.post(new Runnable() {
                    @Override
                    public void run() {
                        action.call(result);
                    }
                });
            }
        });
    }
}
