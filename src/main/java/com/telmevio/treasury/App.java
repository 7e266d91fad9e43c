/*
 * Initializes the libraries at process start. Utils.init runs before anything reads
 * Utils.getApp(), as KvStore and StoragePaths do.
 */
package com.telmevio.treasury;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.test.rommatch.util.PermissionHelper;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        ARouter.init(this);
        PermissionHelper.init(this);
    }
}
