package app.permission.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.location.LocationManager;
import android.os.Process;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenberen.ringshow.main.repair.RepairItem;
import com.test.rommatch.R;
import com.test.rommatch.model.PermissionItem;
import com.test.rommatch.util.PermissionHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import rom.info.action.ActionStep;
import rommatch.accessibility.monitor.ServiceHelper;

@RunWith(RobolectricTestRunner.class)
public class PermissionNeedViewTest {
    private Activity activity;
    private View root;
    private PermissionNeedView needView;
    private final List<String> heard = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        allowWriteSettings(false);
        root = LayoutInflater.from(activity).inflate(R.layout.fragment_permission_list, null);
        needView = new PermissionNeedView(activity, 0);
        needView.setView(root);
        needView.setListener(new PermissionView.RepairListener() {
            @Override
            public void onClose(boolean manual) {
                heard.add("close " + manual);
            }

            @Override
            public void onRepair() {
                heard.add("repair");
            }

            @Override
            public void onItemClick(RepairItem item, int position) {
                heard.add("item " + position);
            }
        });
    }

    @After
    public void clearItems() {
        PermissionHelper.itemsById.clear();
        PermissionHelper.permissionItems.clear();
        PermissionController.getInstance(activity).release();
    }

    private void allowWriteSettings(boolean allowed) {
        AppOpsManager ops = (AppOpsManager) activity.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(ops).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), activity.getPackageName(),
                allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    private List<View> rows() {
        RecyclerView list = root.findViewById(R.id.permission_need_recycler);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    private static String text(View row) {
        return ((TextView) row.findViewById(R.id.item_text)).getText().toString();
    }

    private boolean statusIs(View row, int drawable) {
        ImageView icon = row.findViewById(R.id.repair_success);
        return icon.getDrawable().getConstantState().equals(activity.getDrawable(drawable).getConstantState());
    }

    private static ActionStep step(int type) {
        ActionStep step = new ActionStep();
        step.setType(type);
        return step;
    }

    @Test
    public void rowsMergePairsAndFollowTheRepairSteps() {
        needView.showStatus(0);
        List<View> rows = rows();
        // Scene 40 on stock Android: 1, 31 alone; 2/10 and 32/100 merged, after the single rows.
        assertEquals(4, rows.size());
        assertEquals("允许读取来电状态", text(rows.get(0)));
        assertEquals("允许修改系统设置（来电铃声）", text(rows.get(1)));
        assertEquals("允许锁屏显示和后台弹出界面", text(rows.get(2)));
        assertEquals("允许读取和发送通知", text(rows.get(3)));
        assertTrue(statusIs(rows.get(1), R.drawable.repair_caution));

        needView.onStepStart(step(31));
        assertTrue(statusIs(rows().get(1), R.drawable.repair_loading));
        allowWriteSettings(true);
        needView.onStepResult(step(31), true, 0);
        assertTrue(statusIs(rows().get(1), R.drawable.complete));
    }

    @Test
    public void modeOneAddsTheLocationRowAndButtonsReachTheListener() {
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(false);
        PermissionItem item = new PermissionItem(1, 31);
        PermissionHelper.itemsById.put(1, item);
        PermissionHelper.permissionItems.add(item);
        needView.showStatus(1);
        List<View> rows = rows();
        assertEquals(2, rows.size());
        assertEquals("开启定位服务", text(rows.get(1)));
        assertEquals(View.VISIBLE, rows.get(0).findViewById(R.id.btn_repair).getVisibility());
        rows.get(0).findViewById(R.id.btn_repair).performClick();

        root.findViewById(R.id.one_repair).performClick();
        assertEquals("正在修复中", ((TextView) root.findViewById(R.id.one_repair)).getText().toString());
        root.findViewById(R.id.close_imageview).performClick();
        assertEquals(List.of("item 0", "repair", "close true"), heard);
    }

    @Test
    public void controllerFollowsTheAttachedRequest() {
        PermissionController controller = PermissionController.getInstance(activity);
        int[] results = new int[1];
        ServiceHelper request = new ServiceHelper(activity, new int[]{31, 32}, r -> results[0] = r);
        controller.attachRequest(request);
        ServiceHelper replacement = new ServiceHelper(activity, new int[]{31}, null);
        controller.attachRequest(replacement);
        assertSame(request.getCallback(), replacement.getCallback());

        assertEquals(1, controller.getStatus());
        assertEquals("Android", controller.getNodeText());
        assertEquals(1, controller.getCheckNodes().size());
        assertEquals(31, controller.getCheckNodes().get(0).getType());
        assertEquals("找到【修改系统设置】并打开", controller.getTextAt(0));
        assertTrue(controller.hasPendingPermissions());
        allowWriteSettings(true);
        assertTrue(!controller.hasPendingPermissions());

        controller.onFinish(5);
        assertEquals(5, results[0]);

        controller.release();
        assertTrue(controller.isDetached());
        assertNull(controller.getContext());
        assertEquals(0, controller.getStatus());
        assertEquals("", controller.getNodeText());
        assertSame(activity, PermissionController.getInstance(activity).getContext());
    }
}
