/*
 * A FrameLayout for use in XML layouts that inflates R.layout.loading_view and adds that view as
 * its only child.
 */
package com.calvoro.wall;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public class LoadingView extends FrameLayout {

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.loading_view, null);
        addView(root);
    }
}
