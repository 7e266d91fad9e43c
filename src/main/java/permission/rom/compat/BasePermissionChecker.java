/*
 * Maps an integer permission type to a status code for the running app: 0 when granted, -1 when
 * denied, and -2 when the type has no mapping or there is no context. Vendor subclasses override
 * checkPermission and fall back to it. For each type, checkPermission takes one of three routes: a
 * runtime permission name checked by checkSelfPermission, an app-op read by reflection in
 * checkAppOp, or a boolean from PermissionChecker helpers or stored preferences mapped to 0 or -1.
 * The stored context stays null below API 19, and on those versions checkPermission returns 0
 * before it is used.
 */
package permission.rom.compat;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.test.rommatch.util.PermissionHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.progress.overlay.PrefsManager;
import accessibility.action.PermissionChecker;

public class BasePermissionChecker {

    /**
     * Left null when the constructor runs below API 19; checkSelfPermission would then return -2,
     * though checkPermission already returns 0 on those versions.
     */
    private Context context;

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public BasePermissionChecker(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            this.context = context;
        }
    }

    /**
     * Reads an app-op mode through hidden framework members. It takes the private mService field
     * of the app-ops manager, finds checkOperation(int, int, String) on that object's class, and
     * reads the static int named by opString from the manager class as the op code. The app's uid
     * and package name complete the call, and the op counts as allowed only when the result's text
     * is "0". Any reflective or lookup failure is printed and returns false, so a missing field
     * reads as not allowed.
     */
    public static boolean checkAppOp(Context context, String opString) {
        // API 18 and lower are treated as allowed with no lookup at all.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            return true;
        }
        int opInt = 0;
        try {
            int uid = context.getPackageManager().getApplicationInfo(context.getPackageName(), 1).uid;
            Object systemService = context.getSystemService(Context.APP_OPS_SERVICE);
            // The class comes from the runtime object rather than a fixed name, and
            // getDeclaredField does not search superclasses, so the field must be declared on that
            // exact class.
            Class<?> aClass = Class.forName(systemService.getClass().getName());
            Field mService = aClass.getDeclaredField("mService");
            mService.setAccessible(true);
            Object o = mService.get(systemService);
            Class<?> serviceClass = Class.forName(o.getClass().getName());
            Method checkOperation = serviceClass.getDeclaredMethod("checkOperation", int.class, int.class, String.class);
            checkOperation.setAccessible(true);
            Field declaredField = aClass.getDeclaredField(opString);
            declaredField.setAccessible(true);
            // Passing null works only because the op constant is read as a static field; a
            // non-static field would throw and end in false.
            opInt = declaredField.getInt(null);
            Object invoke = checkOperation.invoke(o, opInt, uid, context.getPackageName());
            return "0".equals(invoke.toString());
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;

        }
    }

    /**
     * Turns the notification op check into status codes: 0 when allowed, and -1 otherwise,
     * including when reflection failed.
     */
    private int checkNotificationOp() {
        if (checkAppOp(context, "OP_POST_NOTIFICATION")) {
            return 0;
        } else {
            return -1;
        }
    }

    /**
     * Returns -2 with no context, 0 below API 23 without asking the system, and otherwise the
     * platform result of checkCallingOrSelfPermission, which is 0 for granted and -1 for denied.
     */
    private int checkSelfPermission(String permission) {
        if (context == null) {
            return -2;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return 0;
        }
        return context.checkCallingOrSelfPermission(permission);
    }

    @TargetApi(Build.VERSION_CODES.M)
    private int checkWriteSettings() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.System.canWrite(context)) {
                return -1;
            }
        }
        return 0;
    }

    /**
     * Every type that sets perm ends in checkSelfPermission, and the other handled types return
     * directly. Shared cases collapse pairs, so 12 and 13 both check call-log writing and 22 and
     * 23 both check contact writing. A type without a case, such as 4, leaves perm null and yields
     * -2, which the subclasses use as the signal to keep their own result.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public int checkPermission(int type) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return 0;
        }
        String perm = null;
        switch (type) {
            case 1:                     //读取手机状态
                perm = Manifest.permission.READ_PHONE_STATE;
                break;
            case 2:                     //存储
                perm = Manifest.permission.WRITE_EXTERNAL_STORAGE;
                break;
            case 5:
                // Cases 5 and 36 to 40 hand the check to PermissionChecker helpers, mapping true
                // to 0 and false to -1.
                return PermissionChecker.hasOverlayPermission(context) ? 0 : -1;
            case 8:                     //通知
                return checkNotificationOp();
            case 9:                     //监听去电 OP_PROCESS_OUTGOING_CALLS
                perm = "android.permission.PROCESS_OUTGOING_CALLS";
                break;
            case 10:                    //拨号
                perm = Manifest.permission.CALL_PHONE;
                break;
            case 11:                    //读取通话记录
                perm = Manifest.permission.READ_CALL_LOG;
                break;
            case 12:
            case 13:                    //写入通话记录
                perm = "android.permission.WRITE_CALL_LOG";
                break;
            case 14:                    //SMS读取
                perm = Manifest.permission.READ_SMS;
                break;
            case 16:                    //发送SMS
                perm = Manifest.permission.SEND_SMS;
                break;
            case 21:                    //联系人读取
                perm = Manifest.permission.READ_CONTACTS;
                break;
            case 22:
            case 23:                    //联系人写入
                perm = Manifest.permission.WRITE_CONTACTS;
                break;
            case 24:                    //定位
                perm = Manifest.permission.ACCESS_FINE_LOCATION;
                break;
            case 26:                    //创建快捷方式
                perm = "com.android.launcher.permission.INSTALL_SHORTCUT";
                break;
            case 27:                    //日历读取
                perm = Manifest.permission.READ_CALENDAR;
                break;
            case 28:                    //日历写入
                perm = Manifest.permission.WRITE_CALENDAR;
                break;
            case 29:                    //摄像头
                perm = Manifest.permission.CAMERA;
                break;
            case 30:                    //麦克风
                perm = Manifest.permission.RECORD_AUDIO;
                break;
            case 31:                    //修改系统设置
                return checkWriteSettings();
            case 32:                    //锁屏显示
                // Reads a stored flag rather than querying the system, so the result stays -1
                // until screen_lock_display is saved as true.
                return checkScreenLockDisplay(context) ? 0 : -1;
            case 33:
                perm = Manifest.permission.CHANGE_NETWORK_STATE;
                break;
            case 34:                    //Wifi
                perm = Manifest.permission.CHANGE_WIFI_STATE;
                break;
            case 35:                    //蓝牙
                perm = Manifest.permission.BLUETOOTH;
                break;
            case 36:
                return PermissionChecker.isRomPermissionGranted(context) ? 0 : -1;
            case 37:
                return PermissionChecker.isNotificationListenerEnabled(context, "") ? 0 : -1;
            case 38:
                return PermissionChecker.isPopupPermissionGranted(context) ? 0 : -1;
            case 39:
                return PermissionChecker.hasUsageAccess(context) ? 0 : -1;
            case 40:
                return PermissionChecker.hasBackgroundPermission(context) ? 0 : -1;
            case 44:                    //账户管理
                perm = Manifest.permission.GET_ACCOUNTS;
                break;
            // Type 100 is always 0 here; the vendor subclasses check a stored flag for it before
            // this case is reached.
            case 100:                   //后台弹出界面
                return 0;

        }
        if (perm != null) {
            return checkSelfPermission(perm);
        }
        return -2;
    }

    /**
     * Ignores its parameter and reads the flag, defaulting to false, from the PrefsManager built
     * on PermissionHelper's application context.
     */
    protected boolean checkScreenLockDisplay(Context context) {
        final PrefsManager mPrefsManager = PrefsManager.getInstance(PermissionHelper.getInstance().getAppContext());
        boolean startBgAct = mPrefsManager.getBoolean("screen_lock_display", false);
        return startBgAct;
    }

    /**
     * Same pattern for the start_bg_activity flag; in the shown code only the vendor subclasses
     * call it, for type 100.
     */
    protected boolean checkBackgroundActivity(Context context) {
        final PrefsManager mPrefsManager = PrefsManager.getInstance(PermissionHelper.getInstance().getAppContext());
        boolean startBgAct = mPrefsManager.getBoolean("start_bg_activity", false);
        return startBgAct;
    }

}
