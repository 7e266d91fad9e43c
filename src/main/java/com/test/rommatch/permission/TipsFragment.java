/*
 * Screen explaining the repair. param1 overrides the inflated layout's title and param2 its
 * message, and a null argument leaves that view's layout text in place.
 */
package com.test.rommatch.permission;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.test.rommatch.R;

/**
 * Explains the repair: a title and a message, the screen's defaults when none are given.
 */
public class TipsFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * The arguments bundle survives recreation, so the texts are reapplied whenever the view is
     * rebuilt.
     */
    public static TipsFragment newInstance(String param1, String param2) {
        TipsFragment fragment = new TipsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching; the fragment manager adds it to container.
        View root = inflater.inflate(R.layout.fragment_tips, container, false);
        String title = getArguments().getString(ARG_PARAM1);
        String message = getArguments().getString(ARG_PARAM2);
        if (title != null) {
            ((TextView) root.findViewById(R.id.tips_title)).setText(title);
        }
        if (message != null) {
            ((TextView) root.findViewById(R.id.tips_message)).setText(message);
        }
        return root;
    }
}
