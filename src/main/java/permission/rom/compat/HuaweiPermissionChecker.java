/*
 * Checks permissions through a vendor hold-service binder and local flags, then lets the base
 * checker refine any 0 result. The constructor fetches the binder once through the hidden
 * ServiceManager.getService. checkPermission maps each app type either to an op value that
 * queryHoldService sends, or to a stored flag for types 4, 32 and 100. When the result is 0 the
 * base checkPermission runs, and its answer is returned unless it is -2. Type 44 returns 0
 * directly, and types the switch does not name keep 0, so the base class decides them alone.
 */
package permission.rom.compat;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.IBinder;
import android.os.Parcel;

import app.progress.overlay.PrefsManager;

public class HuaweiPermissionChecker extends BasePermissionChecker {
    private IBinder serviceBinder;
    /**
     * Kept apart from the base class's private field and always set; checkAutoStart builds its
     * PrefsManager from it.
     */
    private Context context;

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public HuaweiPermissionChecker(Context context) {
        super(context);
        this.context = context;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // A failed lookup is printed and leaves the binder null, so every hold-service query
            // returns 0 and the base class decides.
            try {
                serviceBinder = (IBinder) Class.forName("android.os.ServiceManager")
                        .getMethod("getService", String.class)
                        .invoke(null, "com.huawei.permissionmanager.service.holdservice");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends transaction code 7 with the interface token, this process's uid and pid, the op value
     * and a null string, then reads a possible remote exception and an int. A reply of 2 maps to
     * -1 and a reply of 3 maps to 1. Any other value drops out of the try to the final 0. A thrown
     * exception returns -2, which skips the base fallback in checkPermission.
     */
    private int queryHoldService(int opType) {
        if (serviceBinder == null) {
            return 0;
        }
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.huawei.permission.IHoldService");
            _data.writeInt(android.os.Process.myUid());
            _data.writeInt(android.os.Process.myPid());
            _data.writeInt(opType);
            _data.writeString(null);
            serviceBinder.transact(7, _data, _reply, 0);
            _reply.readException();
            int i = _reply.readInt();
            if (i == 2) {
                return -1;
            }
            if (i == 3) {
                return 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return -2;
        } finally {
            // Runs before any return, so both pooled parcels are released on the success,
            // early-return and exception paths.
            _data.recycle();
            _reply.recycle();
        }
        return 0;
    }

    /**
     * Reads the cm_permission_auto_start flag from a PrefsManager built on this instance's
     * context, whereas the base flag checks use PermissionHelper's application context; a false or
     * unset flag gives -1.
     */
    private int checkAutoStart() {

        final PrefsManager mPrefsManager = PrefsManager.getInstance(context);
        boolean lastAutoStartSettingState = mPrefsManager.getBoolean("cm_permission_auto_start", false);

        if (lastAutoStartSettingState) {
            return 0;
        }
        return -1;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public int checkPermission(int type) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return 0;
        }
        // opType and r only hold the sent value and the raw answer; result alone decides the
        // outcome, and it starts at 0 so unnamed types go straight to the base check.
        int opType = 0;
        int r = 0;
        int result = 0;
        switch (type) {
            case 1:                     //读取手机状态
                opType = 16;
                r = queryHoldService(opType);
                result = r;
                break;
            case 4:                     //自启动权限
                // A true flag leaves 0; the base has no type 4 case and returns -2, so the final
                // answer is 0.
                result = checkAutoStart();
                break;
            case 7:
                // Type 7 has no base case either, so a 0 reply ends as 0, and only -1, 1 or -2
                // come through differently.
                opType = 33554432;
                r = queryHoldService(opType);
                result = r;
                break;
            case 16:                    //发送SMS
                opType = 32;
                r = queryHoldService(opType);
                result = r;
                break;
            case 18:
                // Type 18 sends the same op value as type 14 below.
                opType = 4;
                r = queryHoldService(opType);
                result = r;
                break;
            case 32:                    //锁屏显示
                if (!checkScreenLockDisplay(context)) {
                    result = -1;
                }
                break;
            case 44:                    //账户管理
                return 0;
            case 100:                   //后台弹出界面
                if (!checkBackgroundActivity(context)) {
                    result = -1;
                }
                break;
            case 34:                    //Wifi
                // Above API 23, types 24, 34 and 35 skip the query and keep 0, so only the base
                // runtime permission check decides them.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                    opType = 2097152;
                    r = queryHoldService(opType);
                    result = r;
                }
                break;
            case 35:                    //蓝牙
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                    opType = 8388608;
                    r = queryHoldService(opType);
                    result = r;
                }
                break;
            case 10:                    //拨号
                opType = 64;
                r = queryHoldService(opType);
                result = r;
                break;
            case 11:                    //读取通话记录
                opType = 2;
                r = queryHoldService(opType);
                result = r;
                break;
            case 12:                    //写入通话记录
                opType = 32768;
                r = queryHoldService(opType);
                result = r;
                break;
            case 13:                    //写入通话记录
                // Types 12 and 13 send different op values, but on a 0 reply both end in the base
                // check of the same call-log write permission.
                opType = 262144;
                r = queryHoldService(opType);
                result = r;
                break;
            case 14:                    //SMS读取
                opType = 4;
                r = queryHoldService(opType);
                result = r;
                break;
            case 20:
                opType = 8192;
                r = queryHoldService(opType);
                result = r;
                break;
            case 21:                    //联系人读取
                opType = 1;
                r = queryHoldService(opType);
                result = r;
                break;
            case 22:                    //联系人写入
                opType = 16384;
                r = queryHoldService(opType);
                result = r;
                break;
            case 23:                    //联系人写入
                opType = 131072;
                r = queryHoldService(opType);
                result = r;
                break;
            case 24:                    //定位
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                    opType = 8;
                    r = queryHoldService(opType);
                    result = r;
                }
                break;
            case 26:                    //创建快捷方式
                opType = 16777216;
                r = queryHoldService(opType);
                result = r;
                break;
            case 27:                    //日历读取
            // Calendar read and write share one op value; on a 0 reply the base still checks each
            // type's own permission.
            case 28:                    //日历写入
                opType = 2048;
                r = queryHoldService(opType);
                result = r;
                break;
            case 29:                    //摄像头
                opType = 1024;
                r = queryHoldService(opType);
                result = r;
                break;
            case 30:                    //录音
                opType = 128;
                r = queryHoldService(opType);
                result = r;
                break;

        }
        // Example: type 21 with a reply of 2 returns -1 at once; with any reply other than 2 or 3
        // the base checks READ_CONTACTS and returns its 0 or -1.
        if (result == 0) {
            int i = super.checkPermission(type);
            if (i != -2) {
                return i;
            }
        }
        return result;
    }

}
