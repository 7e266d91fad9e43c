/*
 * Checks permissions through a vendor permission binder first, then lets the base checker confirm.
 * The constructor looks the binder up once through the hidden ServiceManager.getService.
 * checkPermission translates each app type into the vendor's own op number, and
 * queryFlymePermission sends that number over the binder. When the vendor answer is 0 the base
 * check runs, and its result replaces 0 unless it is -2, so an unmapped type ends as 0 while a
 * denied runtime permission still reports -1.
 */
package permission.rom.compat;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.IBinder;
import android.os.Parcel;

public class FlymePermissionChecker extends BasePermissionChecker {
    private IBinder serviceBinder;
    /**
     * Kept apart from the base class's private field and set on every API level; it supplies the
     * package name for each query and the argument to the flag checks.
     */
    private Context context;

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public FlymePermissionChecker(Context context) {
        super(context);
        this.context = context;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Any lookup failure is printed and leaves serviceBinder null, which makes every query
            // return 0 and hands each check to the base class.
            try {
                serviceBinder = (IBinder) Class.forName("android.os.ServiceManager")
                        .getMethod("getService", String.class)
                        .invoke(null, "flyme_permission");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends one transaction with code 1 carrying the interface token, the vendor op number, this
     * process's uid, the package name and a trailing 1, then reads a possible remote exception and
     * an int. A reply of 1 becomes -1, a reply of 2 becomes 1, and anything else becomes 0. A
     * thrown exception yields -2, which checkPermission returns as is because it only consults the
     * base class on 0.
     */
    private int queryFlymePermission(int type) {
        if (serviceBinder == null) {
            return 0;
        }
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        int w = 0;
        try {
            _data.writeInterfaceToken("meizu.security.IFlymePermissionService");
            _data.writeInt(type);
            _data.writeInt(android.os.Process.myUid());
            _data.writeString(context.getPackageName());
            _data.writeInt(1);

            serviceBinder.transact(1, _data, _reply, 0);
            _reply.readException();
            w = _reply.readInt();
            if (w == 1) {
                return -1;
            } else if (w == 2) {
                return 1;
            } else {
                return 0;
            }

        } catch (Exception e) {
            e.printStackTrace();
            return -2;
        } finally {
            // Both parcels come from the shared pool, so they are recycled on every path,
            // including the returns inside try.
            _data.recycle();
            _reply.recycle();
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public int checkPermission(int type) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return 0;
        }
        // result starts at 0, so a type with no case here goes straight to the base check.
        int result = 0;
        int r;
        switch (type) {

            // Returns 0 at once, skipping both the vendor query and the base GET_ACCOUNTS check.
            case 44:                    //账户管理
                return 0;

            case 32:                    //锁屏显示
                // With the flag false the result is -1 and the base is skipped; with it true, base
                // case 32 reads the same flag again and returns 0.
                if (!checkScreenLockDisplay(context)) {
                    result = -1;
                }
                break;

            case 100:                   //后台弹出界面
                // A true start_bg_activity flag leaves 0, and the base class then also returns 0
                // for type 100.
                if (!checkBackgroundActivity(context)) {
                    result = -1;
                }
                break;

            case 1:                     //读取手机状态
                r = queryFlymePermission(73);
                result = r;
                break;
            // Type 4 has no base case, so a 0 vendor answer stays 0 after the base returns -2.
            case 4:
                r = queryFlymePermission(65);
                result = r;
                break;
            case 10:                    //拨号
                r = queryFlymePermission(13);
                result = r;
                break;
            case 11:                    //读取通话记录
                r = queryFlymePermission(6);
                result = r;
                break;
            case 12:                    //写入通话记录
                r = queryFlymePermission(7);
                result = r;
                break;
            // Types 12 and 13 query different vendor ops here, while the base class checks the
            // same permission for both.
            case 13:                    //写入通话记录
                r = queryFlymePermission(64);
                result = r;
                break;
            case 14:                    //SMS读取
                r = queryFlymePermission(14);
                result = r;
                break;
            case 15:
                r = queryFlymePermission(15);
                result = r;
                break;
            case 16:                    //发送SMS
                r = queryFlymePermission(20);
                result = r;
                break;
            case 18:
                r = queryFlymePermission(66);
                result = r;
                break;
            case 19:
                r = queryFlymePermission(60);
                result = r;
                break;
            case 20:
                r = queryFlymePermission(67);
                result = r;
                break;
            case 21:                    //联系人读取
                r = queryFlymePermission(4);
                result = r;
                break;
            case 22:                    //联系人写入
                r = queryFlymePermission(5);
                result = r;
                break;
            case 23:                    //联系人写入
                r = queryFlymePermission(63);
                result = r;
                break;
            case 24:                    //定位
                // Above API 23 location is reported as -1 without a query, and since -1 is not 0
                // the base runtime check never runs; type 35 behaves the same way.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                    result = queryFlymePermission(1);
                } else {
                    result = -1;
                }
                break;
            case 26:                    //创建快捷方式
                r = queryFlymePermission(59);
                result = r;
                break;
            case 27:                    //日历读取
                r = queryFlymePermission(8);
                result = r;
                break;
            case 28:                    //日历写入
                r = queryFlymePermission(9);
                result = r;
                break;
            case 29:                    //摄像头
                r = queryFlymePermission(76);
                result = r;
                break;
            case 30:                    //麦克风
                r = queryFlymePermission(27);
                result = r;
                break;
            case 34:                    //Wifi
                r = queryFlymePermission(10);
                result = r;
                break;
            case 35:                    //蓝牙
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                    result = queryFlymePermission(77);
                } else {
                    result = -1;
                }
                break;
        }

        // Example: type 10 with a 0 answer calls the base, which checks CALL_PHONE and returns its
        // 0 or -1; a reply of 2 gives 1 without that check.
        if (result == 0) {
            int i = super.checkPermission(type);
            if (i != -2) {
                return i;
            }
        }
        return result;
    }
}
