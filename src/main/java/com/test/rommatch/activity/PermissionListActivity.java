/*
 * Hosts three fragments (the permission list, tips and progress) in one container and shows one at
 * a time through show/hide transactions. The intent supplies either a parcelable list of
 * PermissionItem or an id, plus an "ignore" flag and a header flag that is passed to the list
 * fragment. A static flag records whether an instance is in the foreground, and isPageResumed
 * reads it. Finishing marks the ServiceManager connected and the permission page closed.
 * finishWithResult also returns RESULT_OK with a boolean under DATA_KEY.
 */
package com.test.rommatch.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PersistableBundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import common.util.core.Logger;
import rommatch.accessibility.monitor.ServiceManager;

import com.test.rommatch.R;
import com.test.rommatch.model.PermissionItem;
import com.test.rommatch.model.RomConstants;
import com.test.rommatch.permission.PermissionListFragment;
import com.test.rommatch.permission.ProgressFragment;
import com.test.rommatch.permission.TipsFragment;
import com.test.rommatch.util.ActivityStackUtil;
import com.test.rommatch.util.GuideReporter;
import com.test.rommatch.util.LogUtil;
import com.test.rommatch.util.PermissionHelper;

import java.util.ArrayList;

public class PermissionListActivity extends AppCompatActivity {

    /**
     * Zero means no id was given. It is read only when the intent has no list extra, and a
     * non-zero value makes onCreate use newInstanceForId.
     */
    private int dataId = 0;
    private ArrayList<PermissionItem> dataList = new ArrayList<>();
    private boolean ignoreExtra;
    private PermissionListFragment listFragment;
    private ProgressFragment settingsFragment;
    private boolean showHeader;
    private TipsFragment permissionFragment;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Static, so it is shared by every instance and the latest lifecycle call wins. It starts as
     * true, is set false in onPause, and is set true again in onRestart and onResume.
     */
    private static boolean resumed = true;
    public static boolean ignoreResult = false;

    /**
     * Switches back to the list only when ActivityStackUtil reports at least two activities.
     */
    private void showFragmentsIfNeeded() {
        if (ActivityStackUtil.getActivityCount() >= 2) {
            showListFragment();
        }
    }

    // Named apart from Activity's own isResumed(), which a static method cannot hide.
    public static boolean isPageResumed() {
        return resumed;
    }

    @Override
    public void finish() {
        ServiceManager.getInstance().markConnected();
        PermissionHelper.setPermissionPageClosed(true);
        super.finish();
    }

    /**
     * The fragment fields must already be set by onCreate. A commit made after the state has been
     * saved throws IllegalStateException.
     */
    public void showListFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.show(this.listFragment);
        transaction.hide(this.permissionFragment);
        transaction.hide(this.settingsFragment);
        transaction.commit();
    }

    /**
     * Passes both values to the progress fragment unchanged. Calls made before the fragment exists
     * are ignored.
     */
    public void notifySettingsChanged(int i, int i2) {
        ProgressFragment progressFragment = this.settingsFragment;
        if (progressFragment != null) {
            progressFragment.updateProgress(i, i2);
        }
    }

    /**
     * Both list updates run at once; the check for showing the list comes later through the
     * handler.
     */
    public void refreshListFragment() {
        PermissionListFragment fragment = this.listFragment;
        if (fragment != null) {
            fragment.refreshPermissions();
            this.listFragment.notifyListChanged();
            // The check runs 500 ms after the refresh and is cancelled on destroy.
            handler.postDelayed(() -> showFragmentsIfNeeded(), 500);
        }
    }

    /**
     * The boolean is returned under DATA_KEY. Because the overridden finish is used, the
     * ServiceManager and PermissionHelper updates also run.
     */
    public void finishWithResult(boolean showHeader) {
        Intent intent = new Intent();
        intent.putExtra(RomConstants.DATA_KEY, showHeader);
        setResult(RESULT_OK, intent);
        finish();
    }

    public boolean isIgnore() {
        return this.ignoreExtra;
    }

    public void showSettingsFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(this.listFragment);
        transaction.hide(this.permissionFragment);
        transaction.show(this.settingsFragment);
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        finishWithResult(false);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_permission_list);
        if (PermissionHelper.getInstance().getContext() == null) {
            PermissionHelper.init(this);
        }
        this.ignoreExtra = getIntent().getBooleanExtra("ignore", false);
        // A list extra takes precedence and leaves dataId at 0. With neither extra present, dataId
        // is 0 and the list fragment is built from an empty list.
        ArrayList parcelableArrayListExtra = getIntent().getParcelableArrayListExtra("dataListKey");
        if (parcelableArrayListExtra != null) {
            this.dataList.clear();
            this.dataList.addAll(parcelableArrayListExtra);
        } else {
            this.dataId = getIntent().getIntExtra("dataIdKey", 0);
        }
        this.showHeader = getIntent().getBooleanExtra(RomConstants.DATA_KEY, true);
        if (bundle != null) {
            // Recreated: the fragment manager has brought the three fragments back.
            this.listFragment = (PermissionListFragment) getSupportFragmentManager().findFragmentByTag("list");
            this.permissionFragment = (TipsFragment) getSupportFragmentManager().findFragmentByTag("tips");
            this.settingsFragment = (ProgressFragment) getSupportFragmentManager().findFragmentByTag("settings");
        }
        // This runs on a first launch, or when the "list" tag was not found after recreation. In
        // either case three new fragments are added, so state saved for the other two is not
        // reused.
        if (this.listFragment == null) {
            this.listFragment = this.dataId != 0 ? PermissionListFragment.newInstanceForId(this.dataId, this.showHeader) : PermissionListFragment.newInstanceForList(this.dataList, this.showHeader);
            this.permissionFragment = TipsFragment.newInstance(null, null);
            this.settingsFragment = ProgressFragment.newInstance(null, null);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // All three fragments go into the same container. Only listFragment is shown; the
            // other two are hidden.
            transaction.add(R.id.content_layout, this.listFragment, "list");
            transaction.add(R.id.content_layout, this.permissionFragment, "tips");
            transaction.add(R.id.content_layout, this.settingsFragment, "settings");
            transaction.show(this.listFragment);
            transaction.hide(this.settingsFragment);
            transaction.hide(this.permissionFragment);
            transaction.commit();
        }
        LogUtil.logEvent("权限设置", "");
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Cleared before super.onPause, so code that runs during the pause already reads false.
        resumed = false;
        super.onPause();
        Logger.log(getClass().getSimpleName(), "isResume :" + resumed);
    }

    @Override
    protected void onRestart() {
        resumed = true;
        super.onRestart();
    }

    @Override
    protected void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
    }

    @Override
    public void onRestoreInstanceState(Bundle bundle, PersistableBundle persistableBundle) {
        super.onRestoreInstanceState(bundle, persistableBundle);
    }

    @Override
    protected void onResume() {
        resumed = true;
        super.onResume();
        Logger.log(getClass().getSimpleName(), "isResume :" + resumed);
        // Reported on every resume, including the first one after onCreate.
        GuideReporter.onPermissionListResumed();
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
    }
}
