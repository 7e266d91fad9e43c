/*
 * Builds the permission list screen and wires up its repair flow. onCreateView runs applyItems
 * before anything reads PermissionHelper's shared item collections. It then turns
 * PermissionChecker's steps into a type array for a ServiceHelper request that reports back
 * through onResult, and registers that request with the PermissionController singleton. The host
 * must be a PermissionListActivity, since getActivity is cast to it.
 */
package com.test.rommatch.permission;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.test.rommatch.R;
import com.test.rommatch.activity.PermissionListActivity;
import com.test.rommatch.model.PermissionItem;
import com.test.rommatch.util.PermissionHelper;

import java.util.ArrayList;
import java.util.List;

import accessibility.action.PermissionChecker;
import app.permission.view.PermissionController;
import app.permission.view.PermissionNeedView;
import app.progress.overlay.ProgressOverlay;
import permission.autofix.ui.HomeKeyMonitor;
import permission.autofix.ui.PermissionAutoFixController;
import rom.info.action.ActionStep;
import rommatch.accessibility.monitor.ServiceHelper;

/**
 * The permissions that still need repair. The items it is given become PermissionHelper's current
 * items; the list and its repair request come from them, and a PermissionAutoFixController runs
 * the one-key repair.
 */
public class PermissionListFragment extends Fragment {
    /**
     * A fragment gets either ARG_ID or ARG_LIST. applyItems checks ARG_LIST first.
     */
    private static final String ARG_ID = "dataId";
    private static final String ARG_LIST = "dataList";
    private static final String ARG_SHOW_HEADER = "showHeader";

    private PermissionNeedView needView;
    private PermissionAutoFixController autoFixController;
    private HomeKeyMonitor homeKeyMonitor;

    /**
     * Request for a single item that must already be in PermissionHelper.itemsById under id.
     */
    public static PermissionListFragment newInstanceForId(int id, boolean showHeader) {
        Bundle args = new Bundle();
        args.putInt(ARG_ID, id);
        args.putBoolean(ARG_SHOW_HEADER, showHeader);
        PermissionListFragment fragment = new PermissionListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Request for a whole list. The list replaces the shared items when the view is created.
     */
    public static PermissionListFragment newInstanceForList(ArrayList<PermissionItem> list, boolean showHeader) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_LIST, list);
        args.putBoolean(ARG_SHOW_HEADER, showHeader);
        PermissionListFragment fragment = new PermissionListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /** The items of a list request, or the one item kept under the requested id. */
    private void applyItems() {
        // A missing list means an id request. For example, id 7 with itemsById holding 7 gives a
        // one-item list; if 7 is absent, the list is empty and the shared items end up cleared.
        List<PermissionItem> items = getArguments().getParcelableArrayList(ARG_LIST);
        if (items == null) {
            items = new ArrayList<>();
            PermissionItem item = PermissionHelper.itemsById.get(getArguments().getInt(ARG_ID));
            if (item != null) {
                items.add(item);
            }
        }
        // Clearing must come after the id lookup, because the looked-up item lives in the map
        // being cleared. Both collections are then refilled together so they stay in step.
        PermissionHelper.itemsById.clear();
        PermissionHelper.permissionItems.clear();
        for (PermissionItem item : items) {
            PermissionHelper.itemsById.put(item.getId(), item);
            PermissionHelper.permissionItems.add(item);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_permission_list, container, false);
        // A missing showHeader argument counts as true.
        root.findViewById(R.id.permission_header).setVisibility(
                getArguments().getBoolean(ARG_SHOW_HEADER, true) ? View.VISIBLE : View.GONE);
        applyItems();
        needView = new PermissionNeedView(getContext(), 0);
        needView.setView(root);
        needView.showStatus(0);

        // A null step list yields an empty types array instead of failing.
        List<ActionStep> steps = PermissionChecker.getPermissionItems(getContext(), 40);
        int[] types = new int[steps == null ? 0 : steps.size()];
        for (int i = 0; i < types.length; i++) {
            types[i] = steps.get(i).getType();
        }
        // The request delivers its outcome to onResult.
        ServiceHelper request = new ServiceHelper(getContext(), types, this::onResult);
        PermissionController.getInstance(getContext()).attachRequest(request);

        // One-key repair: the controller takes the list's repair and close buttons.
        autoFixController = new PermissionAutoFixController(needView);
        // The controller reports to the request's own callback, not to this fragment directly.
        autoFixController.setListener(request.getCallback());
        autoFixController.attach(getActivity());
        homeKeyMonitor = new HomeKeyMonitor();
        homeKeyMonitor.attach(getActivity());
        homeKeyMonitor.start();
        // Posting through root runs the status change on the UI thread, whichever thread the
        // overlay calls from.
        ProgressOverlay.getInstance().setCallback(() -> root.post(() -> needView.showStatus(2)));
        return root;
    }

    @Override
    public void onDestroyView() {
        // Both helpers are always set in onCreateView, so no null check is needed here.
        autoFixController.release();
        homeKeyMonitor.release();
        super.onDestroyView();
    }

    /** The repair ended: 3 when the user closed the list, else the list shows the new states. */
    private void onResult(int result) {
        // Returns quietly once the fragment is detached.
        PermissionListActivity activity = (PermissionListActivity) getActivity();
        if (activity == null) {
            return;
        }
        if (result == 3) {
            // Reports success only if nothing is still pending when the user closes the list.
            activity.finishWithResult(!PermissionController.getInstance(activity).hasPendingPermissions());
        } else {
            activity.refreshListFragment();
        }
    }

    /**
     * Does nothing before onCreateView has run.
     */
    public void refreshPermissions() {
        if (needView != null) {
            needView.showStatus(0);
        }
    }

    /** Closes the list with success once no repairable permission is pending. */
    public void notifyListChanged() {
        PermissionListActivity activity = (PermissionListActivity) getActivity();
        if (activity != null && !PermissionController.getInstance(activity).hasPendingPermissions()) {
            activity.finishWithResult(true);
        }
    }
}
