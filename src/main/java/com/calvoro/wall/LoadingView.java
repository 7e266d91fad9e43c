package com.calvoro.wall;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Only the XML-inflation constructor exists.
 */
public class LoadingView extends FrameLayout {

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // Inflated without a parent, so the child gets FrameLayout's default match_parent size.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.loading_view, null);
        addView(root);
        ImageView iv_circle = (ImageView) findViewById(R.id.iv_circle);
        ImageView iv_dialer1 = (ImageView) findViewById(R.id.iv_dialer1);
        ImageView iv_dialer2 = (ImageView) findViewById(R.id.iv_dialer2);
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
    }
}
