/*
 * Progress screen. param1 is an optional title, and updateProgress fills in the bar and the
 * counter text.
 */
package com.test.rommatch.permission;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.test.rommatch.R;

/**
 * The repair's progress: how many of its permissions are done.
 */
public class ProgressFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private ProgressBar progressBar;
    private TextView progressText;

    public static ProgressFragment newInstance(String param1, String param2) {
        ProgressFragment fragment = new ProgressFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_progress, container, false);
        // A null title keeps the layout's own text.
        String title = getArguments().getString(ARG_PARAM1);
        if (title != null) {
            ((TextView) root.findViewById(R.id.progress_title)).setText(title);
        }
        progressBar = root.findViewById(R.id.progress_bar);
        progressText = root.findViewById(R.id.progress_text);
        return root;
    }

    /** Shows done of total; dropped while the view is not created. */
    public void updateProgress(int done, int total) {
        // progressBar is only set in onCreateView, so calls made before it are ignored.
        if (progressBar == null) {
            return;
        }
        // Max is set before progress because the bar clamps progress to its current max. Going
        // from 3/5 to 7/10 in the other order would show 5.
        progressBar.setMax(total);
        progressBar.setProgress(done);
        // The text comes from the repair_progress string resource, formatted with done then total,
        // for example 3 and 5.
        progressText.setText(getString(R.string.repair_progress, done, total));
    }
}
