/*
 * Fills a pair of guide steps with the app's name and parses them as HTML; texts picks the pair
 * for an error code.
 */
package com.fenberen.ringshow.accessibilitysuper.guide;

import android.content.Context;
import android.text.Spanned;

import androidx.core.text.HtmlCompat;

import java.util.ArrayList;
import java.util.List;

import common.util.core.AppInfoUtils;

/**
 * The guide's default steps for an error code, used when the failed step brings no texts of its
 * own. %s stands for the app's name.
 */
public class GuideTexts {

    private static String[] texts(int errorCode) {
        // Codes not listed fall to the default pair, and 1001 and 1002 share one pair. Every pair
        // has exactly one %s, in either the first step or the second.
        switch (errorCode) {
            case 2000:
                return new String[]{"打开【设置】-【应用设置】-【授权管理】", "找到【%s】，把权限改为【允许】"};
            case 2001:
                return new String[]{"打开【设置】-【应用与权限】-【权限管理】", "找到【%s】，打开所需的权限"};
            case 2006:
                return new String[]{"打开【手机管家】-【权限管理】", "找到【%s】，打开所需的权限"};
            case 2007:
                return new String[]{"打开【设置】-【应用】-【权限管理】", "找到【%s】，打开所需的权限"};
            case 2010:
                return new String[]{"打开【设置】-【应用管理】-【%s】", "进入【权限】，打开所需的权限"};
            case 2011:
                return new String[]{"打开【设置】-【更多设置】-【权限管理】", "找到【%s】，打开所需的权限"};
            case 2012:
                return new String[]{"打开【设置】-【应用程序】-【%s】", "进入【权限】，打开所需的权限"};
            case 1001:
            case 1002:
                return new String[]{"打开【设置】-【应用】-【%s】", "打开【通知】"};
            case 1004:
                return new String[]{"打开【设置】-【应用】-【%s】", "打开【自启动】"};
            default:
                return new String[]{"打开【设置】-【应用】-【%s】", "进入【权限】，打开所需的权限"};
        }
    }

    public static List<Spanned> getDefaultTexts(Context context, int errorCode, int type) {
        String appName = AppInfoUtils.getAppName(context, context.getPackageName());
        List<Spanned> messages = new ArrayList<>();
        // Each text gets the app name in place of its %s. A text without %s comes out unchanged,
        // because String.format ignores extra arguments.
        for (String text : texts(errorCode)) {
            messages.add(HtmlCompat.fromHtml(String.format(text, appName), HtmlCompat.FROM_HTML_MODE_LEGACY));
        }
        // Always holds two entries, one for each step.
        return messages;
    }
}
