/*
 * Shows a dialog where the user picks one of four charging events for the given wallpaper record.
 * It then stores the record and, if needed, sends the user to a permission screen. setupViews
 * hands the options list to a three-column FrequencyAdapter. onConfirmClick reads the checked
 * flags from those same option objects and saves the record as JSON under one key per checked
 * type. It then runs the permission check in openPermissionSettings and dismisses the dialog.
 * applyWindowLayout centres the window and sizes it.
 */
package com.calvoro.wall

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.RomUtils
import com.calvoro.wall.adapter.FrequencyAdapter
import com.calvoro.wall.databinding.DialogPermissionBinding

import accessibility.action.PermissionChecker

import base.util.json.JsonUtils

/**
 * Desc: 权限弹窗
 */
class PermissionDialog(val recordBean: WallPaperSourceBean.RecordsBean) : BaseBindingDialog<DialogPermissionBinding>(),
    View.OnClickListener {

    /**
     * Types 0 to 3 map to the storage keys chosen in onConfirmClick, and only type 0 starts out
     * checked.
     */
    val options = arrayListOf(
        FrequencyAdapter.FrequencyOption(0, "接入时", true),
        FrequencyAdapter.FrequencyOption(1, "充满时", false),
        FrequencyAdapter.FrequencyOption(2, "拔出时", false),
        FrequencyAdapter.FrequencyOption(3, "缺电时", false)
    )

    override fun isCancelableOnTouchOutside(): Boolean {
        return true
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogPermissionBinding {
        return DialogPermissionBinding.inflate(inflater)
    }

    override fun initData() {
    }

    override fun setupViews(savedInstanceState: Bundle?) {

        val rvFrequency = binding.rvFrequency
        val context = rvFrequency.context

        // With three columns, the four options form one row of three and a second row holding one.
        rvFrequency.layoutManager = GridLayoutManager(context, 3)
        val frequencyAdapter = FrequencyAdapter(context)
        frequencyAdapter.setData(options)

        frequencyAdapter.setOnItemClickListener { position ->
            frequencyAdapter.selectPosition(position)
        }
        rvFrequency.adapter = frequencyAdapter

        binding.btnConfirm.setOnClickListener {
            onConfirmClick()
        }
    }

    override fun onClick(v: View) {

    }

    private fun onConfirmClick() {

        // Each checked option stores the same record JSON under its own key, so several checked
        // options write several keys. If none is checked, nothing is stored, but the permission
        // flow and dismissal still run.
        options.forEach { option ->
            if (option.isChecked()) {
                when (option.getType()) {
                    0 -> {
                        KvStore.save(
                            "wallPaperConnected",
                            JsonUtils.toJson(recordBean)
                        )
                    }

                    1 -> {
                        KvStore.save(
                            "wallPaperFull",
                            JsonUtils.toJson(recordBean)
                        )
                    }

                    2 -> {
                        KvStore.save(
                            "wallPaperDisconnected",
                            JsonUtils.toJson(recordBean)
                        )
                    }

                    else -> {
                        // Any type other than 0, 1 or 2 lands here, which in this list is only
                        // type 3.
                        KvStore.save(
                            "wallPaperEmpty",
                            JsonUtils.toJson(recordBean)
                        )
                    }
                }

            }
        }

        // This runs after the saves, so the record is stored whether the user gets a toast or the
        // permission screen.
        openPermissionSettings()
        dismissDialog()
    }


    override fun applyWindowLayout() {
        val window = currentDialog()?.window
        window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            decorView.setPadding(horizontalPadding(), 0, horizontalPadding(), 0)
            // The window's current attributes are changed and then assigned back, because
            // assigning attributes is what makes the window apply the new gravity and size.
            val layoutParams = attributes.apply {
                gravity = Gravity.CENTER
                width = dialogWidth()
                height = dialogHeight()
            }
            attributes = layoutParams
        }
    }
    /**
     * 打开权限设置页面
     */
    private fun openPermissionSettings() {
        // On Huawei, only the ROM permission decides between the toast and the permission screen.
        // On other devices, background start and the stored lock-screen flag must also hold.
        if (RomUtils.isHuawei()) {
            // 已经获取到权限
            if (PermissionChecker.isRomPermissionGranted(context)) {
                ToastUtils.showLong("设置成功，若未弹出请到首页右上角-开启权限")
                return
            } else {
                val context = context ?: return
                context.startActivity(Intent(context, LazyWxShowPermissionActivity::class.java))
            }
        } else {
            val systemService =
                context?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Before Android P there is no background-restriction query, so bgSetting is taken as
            // true and the result rests on isBackgroundStartAllowed alone. For example, on API 26
            // with that check false, the permission activity is launched.
            val bgSetting = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                systemService.isBackgroundRestricted
            } else {
                true
            }

            // On P and later, an app that is not background restricted counts as granted even when
            // isBackgroundStartAllowed returns false.
            val isBgGranted = PermissionChecker.isBackgroundStartAllowed() || !bgSetting
            // 已经获取到权限
            if (isBgGranted
                && KvStore.getBoolean("PERMISSION_HAD_GRANTED_LOCKSCREEN")
                && PermissionChecker.isRomPermissionGranted(context)) {
                ToastUtils.showLong("设置成功，若未弹出请到首页右上角-开启权限")
                return
            } else {
                // If the dialog has no context, nothing is launched and no toast appears.
                val context = context ?: return
                context.startActivity(Intent(context, LazyWxShowPermissionActivity::class.java))
            }
        }
    }
}
