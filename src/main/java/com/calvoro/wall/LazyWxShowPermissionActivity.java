/*
 * Runs a permission page with three toggles: floating window, lock-screen display and background
 * launch. Tapping an unselected floating-window or background toggle opens a system settings page
 * and sets a pending flag. The next onResume reads that flag: for background launch it asks the
 * user in a confirm dialog, otherwise it refreshes every toggle from PermissionChecker and
 * KvStore. The lock-screen toggle only flips a stored KvStore flag. Leaving the page reports
 * RESULT_OK only when the required checks pass.
 */
package com.calvoro.wall;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.RomUtils;
import com.calvoro.wall.callback.ConfirmDialogListener;
import com.calvoro.wall.databinding.ActivityPermissionBinding;
import com.test.rommatch.activity.PermissionGuideActivity;

import accessibility.action.PermissionChecker;
import lib.permission.rom.util.setting.PermissionSettingPage;

public class LazyWxShowPermissionActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Assigned in onCreate before any listener or onResume runs, so every later method can use it
     * without a null check.
     */
    private ActivityPermissionBinding binding;

    /**
     * 用户点击"授权悬浮窗"后置为 true，回到页面时重新检查一次后复位。
     */
    private boolean pendingFloatWindowGrant = false;

    /**
     * 用户点击"授权后台弹出"后置为 true，回到页面时弹出"是否开启"确认弹窗后复位。
     */
    private boolean pendingBackgroundGrant = false;

    /**
     * 显示悬浮窗权限引导弹窗。
     */
    private void showFloatWindowGuide() {
        try {
            // Any exception from launching the guide is swallowed, so the delayed call that runs
            // this cannot end the activity.
            PermissionGuideActivity.launchGuide(1, this);
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is built, so injected fields are ready by the time initViews
        // runs.
        ARouter.getInstance().inject(this);

        binding = ActivityPermissionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must follow setContentView because initViews reads and sets views on the binding.
        initViews();
    }

    private void initViews() {
        // The RomUtils.isHuawei() condition also makes background state come from the stored flag
        // instead of a live check, in onResume and in the confirm dialog.
        if (RomUtils.isHuawei()) {
            binding.layoutExtraPermission.setVisibility(View.GONE);
        }
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.tvLockscreenTitle.setText("是否开启锁屏显示权限");
        binding.tvLockscreenDesc.setText("锁屏状态来电也能有效果");

        // All three toggles share this activity's onClick, which tells them apart by view id.
        binding.cbFloatWindow.setOnClickListener(LazyWxShowPermissionActivity.this);
        binding.cbLockscreen.setOnClickListener(LazyWxShowPermissionActivity.this);
        binding.cbBackground.setOnClickListener(LazyWxShowPermissionActivity.this);

        String content;
        // The two-argument Html.fromHtml exists only from API 24 (N), so older devices use the
        // one-argument form; both branches render the same text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            content = "提示：如果以上权限已全部开启，仍然无法正常使用充电视频，请在「手机系统设置」里找到<font color=\"#6762FF\">「后台弹出」</font>，找到<font color=\"#6762FF\">「充充宝库」</font>，先关闭、再选择你想要的充电视频重新设置即可。";
            binding.tvTip.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY));
        } else {
            content = "提示：如果以上权限已全部开启，仍然无法正常使用充电视频，请在「手机系统设置」里找到<font color=\"#6762FF\">「后台弹出」</font>，找到<font color=\"#6762FF\">「充充宝库」</font>，先关闭、再选择你想要的充电视频重新设置即可。";
            binding.tvTip.setText(Html.fromHtml(content));
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Returns early, so this resume skips the refresh below; the dialog's buttons set
        // cbBackground themselves. The flag is cleared, so the dialog is shown once per settings
        // visit.
        if (pendingBackgroundGrant) {
            ConfirmDialog dialog = new ConfirmDialog(this);
            dialog.setContent("您开启后台弹出权限了吗？");
            dialog.setNegativeText("未开启");
            dialog.setPositiveText("已开启");
            dialog.setListener(new ConfirmDialogListener() {
                @Override
                public void onNegative() {
                    binding.cbBackground.setSelected(false);
                    AppToast.showNormal("开启后台弹出权限失败，请重试");
                }

                @Override
                public void onPositive() {
                    ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
                    boolean isBackgroundRestricted = true; // 默认设为 true，以防旧版本不支持 isBackgroundRestricted
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        isBackgroundRestricted = activityManager.isBackgroundRestricted();
                    }
                    // Example when RomUtils.isHuawei() is false, on API 28 or later: if
                    // isBackgroundStartAllowed is false and isBackgroundRestricted is false, the
                    // toggle is still selected and stored as granted. Below API 28 the default of
                    // true leaves only isBackgroundStartAllowed to decide.
                    if (RomUtils.isHuawei()) {
                        binding.cbBackground.setSelected(true);
                        KvStore.INSTANCE.putBoolean("PERMISSION_HAD_GRANTED_BACKGROUND", true);
                    } else {
                        if (PermissionChecker.isBackgroundStartAllowed()) {
                            binding.cbBackground.setSelected(true);
                            KvStore.INSTANCE.putBoolean("PERMISSION_HAD_GRANTED_BACKGROUND", true);
                        } else if (!isBackgroundRestricted) {
                            binding.cbBackground.setSelected(true);
                            KvStore.INSTANCE.putBoolean("PERMISSION_HAD_GRANTED_BACKGROUND", true);
                        } else {
                            binding.cbBackground.setSelected(false);
                            ToastUtils.showShort("开启后台弹出权限失败，请重试");
                        }
                    }
                }
            });
            dialog.show();
            pendingBackgroundGrant = false;
            return;
        }

        // Cleared so only the resume right after a floating-window request handles it; the refresh
        // below runs either way.
        if (pendingFloatWindowGrant) {
            PermissionChecker.isRomPermissionGranted(this);
            pendingFloatWindowGrant = false;
        }

        // 刷新显示状态
        binding.cbFloatWindow.setSelected(PermissionChecker.isRomPermissionGranted(this));
        // Lock-screen state is never checked with the system; it is only the flag that onClick
        // stores.
        binding.cbLockscreen.setSelected(KvStore.INSTANCE.getBoolean("PERMISSION_HAD_GRANTED_LOCKSCREEN"));
        if (RomUtils.isHuawei()) {
            // This stored flag is written only by the dialog's positive button, so it stays false
            // until the user confirms there.
            binding.cbBackground.setSelected(KvStore.INSTANCE.getBoolean("PERMISSION_HAD_GRANTED_BACKGROUND"));
        } else {
            binding.cbBackground.setSelected(PermissionChecker.isBackgroundStartAllowed());
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cb_float_window) {
            // A toggle that is already selected does not reopen settings or turn itself off; it
            // only shows a toast.
            if (binding.cbFloatWindow.isSelected()) {
                showPermissionRequiredToast();
                return;
            }
            pendingFloatWindowGrant = true;
            // Request code 30001. The guide is posted after 500 ms when
            // RomUtil.useShortGuideDelay() is true, otherwise after 1500 ms.
            OverlayPermissionHelper.request(this, 30001);
            ThreadUtil.postDelayed(this::showFloatWindowGuide, RomUtil.useShortGuideDelay() ? 500L : 1500L);
        } else if (id == R.id.cb_lockscreen) {
            // Flips the selection locally and stores the new value, so onResume shows the same
            // state next time.
            binding.cbLockscreen.setSelected(!binding.cbLockscreen.isSelected());
            if (binding.cbLockscreen.isSelected()) {
                KvStore.INSTANCE.putBoolean("PERMISSION_HAD_GRANTED_LOCKSCREEN", true);
            } else {
                KvStore.INSTANCE.putBoolean("PERMISSION_HAD_GRANTED_LOCKSCREEN", false);
            }
        } else if (id == R.id.cb_background) {
            if (binding.cbBackground.isSelected()) {
                showPermissionRequiredToast();
                return;
            }
            // Set before settings opens, so the onResume that runs on return shows the confirm
            // dialog.
            pendingBackgroundGrant = true;
            PermissionSettingPage.open(this, this.getPackageName(), true);
        }
    }

    public void showPermissionRequiredToast() {
        AppToast.showNormal("需要权限才能正常设置、使用充充宝库");
    }

    @Override
    public void onBackPressed() {
        // 如果任意一个设置项未开启，则不传 RESULT_OK
        boolean allSettingsEnabled;
        // With RomUtils.isHuawei() only the float-window check counts. Otherwise background launch,
        // popup and float-window checks must all pass.
        if (RomUtils.isHuawei()) {
            allSettingsEnabled = PermissionChecker.isRomPermissionGranted(this);
        } else {
            allSettingsEnabled = PermissionChecker.isBackgroundStartAllowed() &&
                    PermissionChecker.isPopupPermissionGranted(this) &&
                    PermissionChecker.isRomPermissionGranted(this);
        }
        // When a check fails no result is set, so the caller gets the default RESULT_CANCELED. The
        // lock-screen flag never counts.
        if (allSettingsEnabled) {
            setResult(RESULT_OK);
        }
        // Calls finish directly, so the result set above is what the caller receives.
        finish();
    }
}
