/*
 * Each method sends one LogUtil event. The guide case uses String.valueOf, so a null guide is
 * logged as "null".
 */
package com.test.rommatch.util;

/**
 * Reports what the user did with the guides, as analytics events.
 */
public class GuideReporter {

    /**
     * The flag is logged as text, for example "tips:true".
     */
    public static void onTipsModeFinished(boolean closed) {
        LogUtil.logEvent("引导关闭", "tips:" + closed);
    }

    public static void onGuideFinished(CharSequence guide) {
        LogUtil.logEvent("引导关闭", String.valueOf(guide));
    }

    public static void onPermissionListResumed() {
        LogUtil.logEvent("权限列表", "resume");
    }

    public static void reportAccessibilityEnabled() {
        LogUtil.logEvent("无障碍服务", "enabled");
    }
}
