/*
 * Dialog built only through create, with fluent setters for the icon and the listener. The
 * constructor sets the layout and gives each button a handler from clickOf, which reports 1 or 0
 * to the listener if one is set and then dismisses. So the dialog closes even when no listener is
 * set.
 */
package modules.core.app.apps.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.disables.heavy.enforce.R;

import modules.core.app.util.ImageLoader;

/**
 * Shows an app's icon with a start and a close button; either closes the dialog after telling the listener.
 */
public class AppDialog extends Dialog {

    private OnDialogClickListener listener;

    public interface OnDialogClickListener {
        /**
         * which is 1 for start, 0 for close.
         */
        void onClick(int which);
    }

    private AppDialog(Context context) {
        super(context);
        // Must come before setContentView, because window features cannot be requested once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_app);
        findViewById(R.id.btn_start).setOnClickListener(clickOf(1));
        findViewById(R.id.btn_close).setOnClickListener(clickOf(0));
    }

    public static AppDialog create(Context context) {
        return new AppDialog(context);
    }

    /**
     * icon is the url handed to ImageLoader; the view already exists because the constructor set
     * the layout.
     */
    public AppDialog setUrl(String icon) {
        ImageView ivIcon = findViewById(R.id.iv_icon);
        ImageLoader.getInstance().load(ivIcon, icon);
        return this;
    }

    public AppDialog setOnDialogClickListener(OnDialogClickListener listener) {
        this.listener = listener;
        return this;
    }

    private View.OnClickListener clickOf(final int which) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != listener) {
                    listener.onClick(which);
                }
                dismiss();
            }
        };
    }
}
