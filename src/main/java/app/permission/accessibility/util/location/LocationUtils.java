package app.permission.accessibility.util.location;

import android.content.Context;
import android.location.LocationManager;

import androidx.core.location.LocationManagerCompat;

import com.test.rommatch.util.PermissionHelper;

public class LocationUtils {

    /** Whether the device's location service is switched on. */
    public static boolean isLocationServiceEnabled() {
        LocationManager lm = (LocationManager) PermissionHelper.getInstance().getAppContext()
                .getSystemService(Context.LOCATION_SERVICE);
        return lm != null && LocationManagerCompat.isLocationEnabled(lm);
    }
}
