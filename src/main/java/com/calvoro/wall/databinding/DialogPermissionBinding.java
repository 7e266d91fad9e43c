/*
 * Holds the dialog's option list and confirm button, looked up by id when the layout is inflated.
 */
package com.calvoro.wall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calvoro.wall.R;

/**
 * View binding of layout dialog_permission.
 */
public final class DialogPermissionBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView rvFrequency;
    public final TextView btnConfirm;

    private DialogPermissionBinding(LinearLayout rootView) {
        this.rootView = rootView;
        rvFrequency = rootView.findViewById(R.id.rv_frequency);
        btnConfirm = rootView.findViewById(R.id.btn_confirm);
    }

    public static DialogPermissionBinding inflate(LayoutInflater inflater) {
        // The cast requires the layout's root to be a LinearLayout. No parent is given, so the
        // view is not attached to anything yet.
        return new DialogPermissionBinding((LinearLayout) inflater.inflate(R.layout.dialog_permission, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
