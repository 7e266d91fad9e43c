/*
 * Describes how to open a screen and turns that description into an Android Intent. buildIntent
 * sets the action, an explicit component when there is no action, the package, a data URI and at
 * most one string extra. The extra is a single "key=value" string that is split at its first '='.
 * mapActivityName swaps one class name for a fixed replacement on API 28 and above when the
 * DeviceUtil device check holds. clone() is shallow, which is enough here because every field is a
 * String.
 */
package rom.info.action;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.test.rommatch.util.DeviceUtil;

public class IntentInfo implements Cloneable{

    private String packageName;
    private String className;
    private String action;
    private String data;
    private String extra;

    /**
     * For "from=settings" this returns "from". With no '=', indexOf gives -1, substring(0, -1)
     * throws, and the catch returns an empty string; a null extra also ends in the catch.
     */
    private String getExtraKey() {
        try {
            return this.extra.substring(0, this.extra.indexOf("="));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private String mapActivityName(String className) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && DeviceUtil.isHuawei() && className.endsWith("StartupAppControlActivity") ? "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity" : className;
    }

    /**
     * Takes everything after the first '=', so "a=b=c" yields "b=c". With no '=', the start index
     * is -1 + 1 = 0 and the whole string comes back, but the empty key then stops applyExtra from
     * using it.
     */
    private String getExtraValue() {
        try {
            return this.extra.substring(this.extra.indexOf("=") + 1);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public Object clone() {
        Object clone = null;

        try {
            clone = super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        return clone == null ? this : clone;
    }

    public String getPackageName() {
        return this.packageName;
    }

    // Accepted but not stored.
    public void setIgnoredText(String text) {}

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public Intent buildIntent() {
        // When an action is set, className is ignored. A component is added only for a null action
        // with a non-null className, and that path needs packageName to be set, since the same
        // package name goes into the ComponentName.
        Intent intent = new Intent(this.action);
        if (this.action == null && this.className != null) {
            intent.setComponent(new ComponentName(this.getPackageName(), this.mapActivityName(this.className)));
        }

        intent.setPackage(this.getPackageName());
        if (this.data != null) {
            intent.setData(Uri.parse(this.data));
        }

        this.applyExtra(intent);
        return intent;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setAction(String action) {
        this.action = action;
    }

    /**
     * The extra is added only when both halves are non-empty, so "key=" and "=value" add nothing,
     * and the value is always put as a String.
     */
    public void applyExtra(Intent intent) {
        if (this.extra != null && !this.extra.isEmpty()) {
            String key = this.getExtraKey();
            String value = this.getExtraValue();
            if (!key.isEmpty() && !value.isEmpty()) {
                intent.putExtra(key, value);
            }

        }
    }
}
