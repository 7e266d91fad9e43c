/*
 * Holds the permission screen's views, looked up once by id when the layout is inflated, so the
 * activity reads fields instead of calling findViewById. A field is null when the layout lacks its
 * id.
 */
package com.calvoro.wall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.calvoro.wall.R;

/**
 * View binding of layout activity_permission.
 */
public final class ActivityPermissionBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivBack;
    public final ImageView cbFloatWindow;
    public final LinearLayout layoutExtraPermission;
    public final TextView tvLockscreenTitle;
    public final TextView tvLockscreenDesc;
    public final ImageView cbLockscreen;
    public final ImageView cbBackground;
    public final TextView tvTip;

    /**
     * Each lookup returns the first match below the root, so these ids must be unique in the
     * layout.
     */
    private ActivityPermissionBinding(LinearLayout rootView) {
        this.rootView = rootView;
        ivBack = rootView.findViewById(R.id.iv_back);
        cbFloatWindow = rootView.findViewById(R.id.cb_float_window);
        layoutExtraPermission = rootView.findViewById(R.id.layout_extra_permission);
        tvLockscreenTitle = rootView.findViewById(R.id.tv_lockscreen_title);
        tvLockscreenDesc = rootView.findViewById(R.id.tv_lockscreen_desc);
        cbLockscreen = rootView.findViewById(R.id.cb_lockscreen);
        cbBackground = rootView.findViewById(R.id.cb_background);
        tvTip = rootView.findViewById(R.id.tv_tip);
    }

    public static ActivityPermissionBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are ignored until it is added to a
        // parent. The cast throws if the layout's root is not a LinearLayout.
        return new ActivityPermissionBinding((LinearLayout) inflater.inflate(R.layout.activity_permission, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
