/*
 * Holds one repair entry made of a type, a skipped flag, a state and a list of ActionStep records.
 * Static tables keyed by record type map the entry to a message string and an icon drawable.
 * update merges each new state into the current one. The first record's type selects the table
 * entry, but the skipped flag and types 43 and 47 override that lookup.
 */
package com.fenberen.ringshow.main.repair;

import com.test.rommatch.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rom.info.action.ActionStep;

public class RepairItem {

    /**
     * Every table uses the same eight keys; 999 is the key read when the item is skipped.
     */
    private static final Map<Integer, Integer> messageTextMap = new HashMap<>();
    private static final Map<Integer, Integer> doneIconMap = new HashMap<>();
    private static final Map<Integer, Integer> iconMap = new HashMap<>();
    private static final Map<Integer, Integer> actionMap = new HashMap<>();

    /**
     * Assigned by update and checked for 43 and 47 before any record-based lookup.
     */
    public int type;
    public boolean skipped;
    /**
     * 0 means not yet set; 3 means done, as isDone reports.
     */
    private int state;
    private List<ActionStep> records = new ArrayList<>();
    public boolean loading;

    static {
        messageTextMap.put(1, R.string.repair_call_text);  // 未允许来电
        messageTextMap.put(3, R.string.repair_keep_text);  // 未允许后台
        messageTextMap.put(999, R.string.repair_exchange_text);
        messageTextMap.put(31, R.string.repair_ring_text);  // 来电铃声
        messageTextMap.put(2, R.string.repair_notice_text);  // 读取通知
        messageTextMap.put(32, R.string.repair_lock_screen_text);  // 锁屏显示
        messageTextMap.put(100, R.string.repair_start_bg_activity_text);  // 后台弹窗
        messageTextMap.put(10, R.string.repair_allow_notification_text); // 允许通知

        doneIconMap.put(1, R.drawable.repair_call_done);  // 未允许来电
        doneIconMap.put(3, R.drawable.repair_keep_done);  // 后台运行
        doneIconMap.put(999, R.drawable.repair_exchange_done);
        doneIconMap.put(31, R.drawable.repair_ring_done);  // 来电铃声
        doneIconMap.put(2, R.drawable.repair_notice_done);  // 读取通知
        doneIconMap.put(32, R.drawable.repair_locking_done);  // 锁屏显示
        doneIconMap.put(100, R.drawable.repair_keep_done);  // 后台弹窗
        doneIconMap.put(10, R.drawable.repair_notice_done); // 允许通知

        iconMap.put(1, R.drawable.repair_call);  // 未允许来电
        iconMap.put(3, R.drawable.repair_keep);  // 后台运行
        iconMap.put(999, R.drawable.repair_exchange);
        iconMap.put(31, R.drawable.repair_ring);  // 来电铃声
        iconMap.put(2, R.drawable.repair_notice);  // 读取通知
        iconMap.put(32, R.drawable.repair_locking);  // 锁屏显示
        iconMap.put(100, R.drawable.repair_keep);  // 后台弹窗
        iconMap.put(10, R.drawable.repair_notice); // 允许通知

        actionMap.put(1, 2);
        actionMap.put(3, 5);
        actionMap.put(999, 1);
        actionMap.put(31, 3);
        actionMap.put(2, 4);
        actionMap.put(32, 6);
        actionMap.put(100, 7);
        actionMap.put(10, 8);

    }

    public void addRecord(ActionStep record) {
        this.records.add(record);
    }

    /**
     * Merge rule: the first state replaces 0. After that, an incoming 3 returns early without
     * adding the record, and any other incoming value forces 2. For example, state 3 followed by
     * an update with 1 becomes 2. The type is assigned before the early return, so it changes even
     * when the record is dropped.
     */
    public void update(int type, int state, ActionStep record) {
        this.type = type;
        if (this.state == 0) {
            this.state = state;
        } else {
            if (state == 3) {
                return;
            } else {
                this.state = 2;
            }
        }

        this.records.add(record);
    }

    /**
     * Priority is the skipped flag, then type 43 or 47, then the first record's type; an unmapped
     * type yields 0.
     */
    public int getMessageResId() {
        if (skipped) {
            return messageTextMap.get(999);
        } else {
            if(this.type == 43){
                return R.string.repair_read_notification_text;
            }else if(this.type == 47){
                return R.string.repair_lock_screen_text;
            }else {
                return messageTextMap.containsKey(getRecordType()) ? messageTextMap.get(getRecordType()) : 0;
            }
        }
    }

    public int getRecordType() {
        // With no records this gives 0, which is not a key in any table, so lookups fall through
        // to 0.
        return getFirstRecord() != null ? getFirstRecord().getType() : 0;
    }

    public void setState(int state) {
        this.state = state;
    }

    public ActionStep getFirstRecord() {
        return records.size() > 0 ? records.get(0) : null;
    }

    public boolean isDone() {
        return state == 3;
    }

    public int getIconResId() {
        // The done state selects the done icons; every other state uses the plain icons.
        return resolveResource(state == 3 ? doneIconMap : iconMap);
    }

    private int resolveResource(Map<Integer, Integer> resourceIds) {
        int targetId;
        if (skipped) {
            targetId = 999;
        } else {
            if (type == 43) {
                // The map is compared by identity to tell whether the done icons were requested.
                return resourceIds == doneIconMap ? R.drawable.repair_notice_done : R.drawable.repair_notice;
            } else if (type == 47) {
                return resourceIds == doneIconMap ? R.drawable.repair_locking_done : R.drawable.repair_locking;
            } else {
                if (!resourceIds.containsKey(getRecordType())) {
                    return 0;
                }
                targetId = getRecordType();
            }
        }
        // targetId is either 999 or a key already checked above, so get returns a value and
        // unboxing cannot hit null.
        return resourceIds.get(targetId);
    }
}
