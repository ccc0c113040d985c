/*
 * Abstract activity that runs the subclass's setup from setContentView, so subclasses call
 * setContentView in onCreate and their views exist before initData runs. The presenter field is
 * left for subclasses to set.
 */
package com.calbeto.login.base;

import android.app.Activity;
import android.content.Context;

/**
 * Base screen: once the layout is set, initViews and then initData run (initData is skipped when
 * initViews already finished the activity).
 */
public abstract class BaseActivity<P> extends Activity {
    protected P presenter;

    public abstract void initViews();

    public abstract void initData();

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        initViews();
        if (!isFinishing()) {
            initData();
        }
    }

    public Context getContext() {
        return this;
    }

    public Context getActivityContext() {
        return this;
    }
}
