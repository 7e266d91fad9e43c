package permission.autofix.ui;

import android.app.Activity;

import rommatch.accessibility.monitor.ServiceHelper;

/**
 * 自动修复的驱动器，负责修复逻辑的处理
 */
public interface AutoFixDriver {
    // 停止工作(会销毁引用)
    void stop();

    // 是否打开成功的监听
    void setListener(ServiceHelper.Callback listener);

    /**
     * Both implementations here finish release() by calling stop().
     */
    void release();

    // 开启工作
    void start();

    // 绑定acitivity
    void attach(Activity activity);
}
