/*
 * Repair-list view that fills a RecyclerView inside a root view supplied through setView. Expected
 * order: setView, then showStatus, which binds the widgets, creates the adapter and builds the
 * item list from PermissionChecker. Step callbacks then find items by record type, update their
 * loading flag and state, and push the same list back to the adapter. Clicks on items, the repair
 * button and the close icon are passed on to the RepairListener.
 */
package app.permission.view;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenberen.ringshow.main.RepairAdapter;
import com.fenberen.ringshow.main.repair.RepairItem;
import com.test.rommatch.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import accessibility.action.PermissionChecker;
import rom.info.action.ActionStep;
import app.progress.overlay.AccessibilityHelper;
import app.permission.accessibility.util.location.LocationUtils;

public class PermissionNeedView implements PermissionView {

    private Context context;

    private View rootView;

    private ImageView closeImageView;

    private RecyclerView recyclerView;
    private RepairAdapter adapter;

    private List<RepairItem> items;
    private RepairListener listener;

    private TextView repairButton;

    private int status;

    /**
     * Only the context is kept here; status stays -1 until showStatus runs.
     */
    public PermissionNeedView(Context context, int mode) {
        this.context = null;
        rootView = null;
        closeImageView = null;
        recyclerView = null;
        adapter = null;
        items = new ArrayList();
        listener = null;
        repairButton = null;
        status = -1;
        this.context = context;
    }

    /**
     * Needs the adapter from bindViews, so it must run after a successful bind. The cleared list
     * is pushed first, so if no steps come back the adapter is left showing nothing rather than
     * stale items.
     */
    private void refreshItems() {
        items.clear();
        adapter.setItems(items);
        List<ActionStep> actionSteps = PermissionChecker.getPermissionItems(context, 40);
        if (actionSteps == null || actionSteps.size() <= 0) {
            return;
        }
        RepairItem item32 = null;
        RepairItem item2 = null;
        for (Iterator<ActionStep> iterator = actionSteps.iterator(); iterator.hasNext(); ) {
            ActionStep actionStep = iterator.next();

            // Merged items are appended only after the loop. For example, steps of types 5, 32, 2
            // and 100 give the order item for 5, then one item holding 32 and 100, then one item
            // holding 2.
            int state = PermissionChecker.checkPermissionState(context, actionStep.getType(), 2);
            // types 32/100 and 2/10 are each merged into a single item
            if (actionStep.getType() == 32
                    || actionStep.getType() == 100) {
                if (item32 == null) {
                    item32 = new RepairItem();
                }
                item32.update(47, state, actionStep);
            } else if (actionStep.getType() == 2
                    || actionStep.getType() == 10) {
                if (item2 == null)
                    item2 = new RepairItem();
                item2.update(43, state, actionStep);
            } else {
                RepairItem item = new RepairItem();
                item.setState(state);
                item.addRecord(actionStep);
                items.add(item);
            }
        }

        if (item32 != null) {
            item32.isDone();
            items.add(item32);
        }
        if (item2 != null) {
            item2.isDone();
            items.add(item2);
        }

        // On API 23 and above in status 1, when location services are off, an extra item with no
        // record is added and marked skipped; its state is 2 if the accessibility service is off
        // and 3 if it is on.
        if (status == 1) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !LocationUtils.isLocationServiceEnabled()) {
                RepairItem repairitem = new RepairItem();
                repairitem.setState(!AccessibilityHelper.isAccessibilityServiceEnabled(context) ? 2 : 3);
                repairitem.skipped = true;
                items.add(repairitem);
            }
        }

        adapter.setItems(items);

    }

    /**
     * Returns without changes if setView has not supplied a root view, which leaves the adapter
     * null and status unchanged. Each call builds a new adapter, and the adapter's item clicks
     * read the listener field at click time, so a listener set later still receives them.
     */
    private void bindViews(int i) {
        if (rootView == null) {
            return;
        }
        status = i;
        recyclerView = (RecyclerView) rootView.findViewById(R.id.permission_need_recycler);
        // Orientation 1 is LinearLayoutManager.VERTICAL, and the list is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));
        adapter = new RepairAdapter();
        adapter.setMode(i);
        recyclerView.setAdapter(adapter);
        adapter.setListener(new RepairAdapter.OnRepairClickListener() {

            @Override
            public void onItemClick(RepairItem item, int position) {
                if (listener != null) {
                    listener.onItemClick(item, position);
                }
            }
        });
        repairButton = (TextView) rootView.findViewById(R.id.one_repair);
        if (repairButton != null) {
            repairButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    onRepairClicked();
                }
            });
        }
        closeImageView = (ImageView) rootView.findViewById(R.id.close_imageview);
        if (closeImageView != null) {
            closeImageView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    notifyClose();
                }
            });
        }
    }

    @Override
    public void dismiss() {
    }

    @Override
    public void setView(View view) {
        rootView = view;
    }

    /**
     * Status 2 also sets the repair button to the same in-progress label that onRepairClicked
     * uses, and disables the button so it cannot be pressed again.
     */
    @Override
    public void showStatus(int i) {
        bindViews(i);
        refreshItems();
        if (i == 2 && repairButton != null) {
            repairButton.setText("\u6B63\u5728\u4FEE\u590D\u4E2D");
            repairButton.setEnabled(false);
        }
    }

    @Override
    public void setListener(RepairListener listener) {
        this.listener = listener;
    }

    @Override
    public void onActionExecute(int i) {
    }

    /**
     * Marks only the first item whose record type matches; when none matches, no item changes, but
     * the list is still pushed. The adapter check covers calls made before bindViews has created
     * it.
     */
    @Override
    public void onStepStart(ActionStep record) {
        int size = items.size();
        int j = 0;
        while (true) {
            if (j < size) {
                if (items.get(j).getRecordType() == record.getType()) {
                    items.get(j).loading = true;
                    break;
                }
                j++;
                continue;
            }
            break;
        }
        if (adapter != null) {
            adapter.setItems(items);
        }
    }

    public void notifyClose() {
        if (listener != null)
            listener.onClose(true);
    }

    /**
     * Reached through the click listener from bindViews, which is installed only when the button
     * exists. Unlike showStatus(2), this sets the label but leaves the button enabled.
     */
    public void onRepairClicked() {
        repairButton.setText("\u6B63\u5728\u4FEE\u590D\u4E2D");
        if (listener != null) {
            listener.onRepair();
        }
    }

    /**
     * The loading flag is cleared whatever the outcome, but the state is re-checked rather than
     * taken from correct or correctCode. It is raised to 3 only when that check returns 3 and is
     * never lowered here.
     */
    @Override
    public void onStepResult(ActionStep record, boolean correct, int correctCode) {
        int size = items.size();
        RepairItem item = null;
        int j = 0;
        while (true) {
            if (j < size) {
                if (items.get(j).getRecordType() == record.getType()) {
                    item = items.get(j);
                    break;
                }
                j++;
                continue;
            }
            break;
        }
        if (item != null) {
            item.loading = false;
            if (PermissionChecker.checkPermissionState(context, record.getType(), 2) == 3) {
                item.setState(3);
            }
        }
        if (adapter != null)
            adapter.setItems(items);
    }

    @Override
    public void onStepFinish(boolean interrupted) {
    }
}
