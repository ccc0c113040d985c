/*
 * Bar that inflates its title and back control into itself. A tap on back is forwarded to the
 * single listener set through setOnTitleClickListener, which the screens use to call
 * onBackPressed. With no listener set, the tap does nothing.
 */
package com.calbeto.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.disables.heavy.enforce.R;

/**
 * Title bar with a back control.
 */
public class TitleView extends LinearLayout {
    public TextView titleText;
    public OnTitleClickListener titleClickListener;

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_title, this, true);
        titleText = findViewById(R.id.title_text);
        findViewById(R.id.title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != titleClickListener) {
                    titleClickListener.onTitleClick(view);
                }
            }
        });
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void setOnTitleClickListener(OnTitleClickListener titleClickListener) {
        // Replaces any earlier listener; passing null makes the back control inert.
        this.titleClickListener = titleClickListener;
    }

    public interface OnTitleClickListener {
        void onTitleClick(View view);
    }
}
