/*
 * Checks the ROM permission checkers against Robolectric's shadow permissions, shadow app ops and
 * flags in the PrefsManager.PREFS_NAME preferences. A checker answers 0 for granted and -1 for
 * denied, and the base checker answers -2 for type 7. The Huawei and Flyme checkers answer some
 * types themselves and leave the rest to the base. PermissionChecker.checkPermissionState picks a
 * checker by Build manufacturer and maps its answer to a state.
 */
package permission.rom.compat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import accessibility.action.PermissionChecker;
import app.progress.overlay.PrefsManager;

@RunWith(RobolectricTestRunner.class)
public class PermissionCheckersTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private void storeFlag(String key, boolean value) {
        // commit() writes synchronously, so the very next checkPermission call sees the flag.
        app.getSharedPreferences(PrefsManager.PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(key, value).commit();
    }

    @Test
    public void baseChecksManifestPermissionsAppOpsAndStoredFlags() {
        BasePermissionChecker checker = new BasePermissionChecker(app);
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        // Type 29 follows CAMERA: -1 while denied, 0 once granted.
        assertEquals(-1, checker.checkPermission(29));
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        assertEquals(0, checker.checkPermission(29));

        // 38: the background pop-up app op.
        AppOpsManager ops = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        // The op is given to setMode as a raw int code.
        shadowOf(ops).setMode(10021, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        assertEquals(-1, checker.checkPermission(38));
        shadowOf(ops).setMode(10021, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        assertEquals(0, checker.checkPermission(38));

        // Type 32 reads the stored "screen_lock_display" flag: -1 while it is absent, 0 once it is
        // true.
        assertEquals(-1, checker.checkPermission(32));
        storeFlag("screen_lock_display", true);
        assertEquals(0, checker.checkPermission(32));

        // The base grants type 100 outright, while type 7 gets -2.
        assertEquals(0, checker.checkPermission(100));
        assertEquals(-2, checker.checkPermission(7));
    }

    @Test
    public void huaweiUsesItsFlagsAndFallsBackToTheBase() {
        HuaweiPermissionChecker checker = new HuaweiPermissionChecker(app);
        assertEquals(-1, checker.checkPermission(4));
        storeFlag("cm_permission_auto_start", true);
        assertEquals(0, checker.checkPermission(4));

        // Unlike the base, which grants 100, Huawei denies it until "start_bg_activity" is stored
        // as true.
        assertEquals(-1, checker.checkPermission(100));
        storeFlag("start_bg_activity", true);
        assertEquals(0, checker.checkPermission(100));

        // No hold service: the base answers, and an unmapped type stays granted.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        assertEquals(-1, checker.checkPermission(29));
        assertEquals(0, checker.checkPermission(7));
        assertEquals(0, checker.checkPermission(44));
    }

    @Test
    public void flymeDeniesLocationAboveMAndFallsBackOtherwise() {
        FlymePermissionChecker checker = new FlymePermissionChecker(app);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
        // Flyme answers -1 for 24 even with fine location granted, at the SDK this runner uses.
        assertEquals(-1, checker.checkPermission(24));
        assertEquals(0, checker.checkPermission(29));
        // Type 32 stays -1 because no flag is stored, and 44 falls through as granted.
        assertEquals(-1, checker.checkPermission(32));
        assertEquals(0, checker.checkPermission(44));
    }

    @Test
    public void checkPermissionStatePicksTheRomCheckerAndMapsItsAnswer() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // With the runner's default manufacturer, 0 maps to 3 and -1 to 2. Type 7's -2 yields the
        // third argument, here 9.
        assertEquals(3, PermissionChecker.checkPermissionState(app, 24, 9));
        assertEquals(2, PermissionChecker.checkPermissionState(app, 32, 9));
        assertEquals(9, PermissionChecker.checkPermissionState(app, 7, 9));

        ShadowBuild.setManufacturer("HUAWEI");
        // Under HUAWEI, type 7 answers 0 instead of -2, so the state becomes 3.
        assertEquals(3, PermissionChecker.checkPermissionState(app, 7, 9));

        ShadowBuild.setManufacturer("Meizu");
        // A Meizu build answers as the Flyme checker did above: 24 gives -1, so the state is 2.
        assertEquals(2, PermissionChecker.checkPermissionState(app, 24, 9));
    }
}
