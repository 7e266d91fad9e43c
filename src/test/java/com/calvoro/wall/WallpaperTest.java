package com.calvoro.wall;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.UtilsTransActivity4MainProcess;
import com.calvoro.wall.callback.WallpaperCallback;
import com.telmevio.treasury.MainActivity;
import com.telmevio.treasury.StringDecryptor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = WallpaperManagerShadow.class)
public class WallpaperTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final MockWebServer server = new MockWebServer();
    private final List<Object> heard = new ArrayList<>();
    private final WallpaperCallback callback = new WallpaperCallback() {
        @Override
        public void onSuccess(WallPaperSourceBean.RecordsBean recordsBean, File file) {
            heard.add(recordsBean);
            heard.add(file);
        }

        @Override
        public void onFailed() {
            heard.add("failed");
        }
    };

    @Before
    public void setUp() throws Exception {
        WallpaperManagerShadow.reset();
        server.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private MainActivity openMain() {
        app.getSharedPreferences(StringDecryptor.decrypt(""), Context.MODE_PRIVATE).edit()
                .putBoolean(StringDecryptor.decrypt(""), true).commit();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private WallPaperSourceBean.RecordsBean record(String path) {
        WallPaperSourceBean.RecordsBean bean = new WallPaperSourceBean.RecordsBean();
        bean.setSourceUrl(server.url(path).toString());
        return bean;
    }

    private static byte[] png() {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3F7CF6);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    private void serveImage() {
        server.enqueue(new MockResponse().setBody(new Buffer().write(png())));
    }

    /** Lets worker threads finish and the main thread run what they posted. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String lastToast() {
        View view = ShadowToast.getLatestToast().getView();
        return ((TextView) view.findViewById(android.R.id.message)).getText().toString();
    }

    private static Bitmap wallpaper(int which) {
        return WallpaperManagerShadow.wallpapers.get(which);
    }

    @Test
    public void downloadSavesTheFileAndCallsBackWithACopy() throws Exception {
        byte[] image = png();
        server.enqueue(new MockResponse().setBody(new Buffer().write(image)));
        WallPaperSourceBean.RecordsBean bean = record("/img/sea.png");
        WallpaperSetHelper.getInstance().downloadImage(bean, callback, true, 2);
        waitFor(() -> !heard.isEmpty());
        assertNotSame(bean, heard.get(0));
        assertEquals(bean.getSourceUrl(), ((WallPaperSourceBean.RecordsBean) heard.get(0)).getSourceUrl());
        File file = (File) heard.get(1);
        assertEquals("sea.png", file.getName());
        assertArrayEquals(image, Files.readAllBytes(file.toPath()));

        // Not an http URL: nothing happens. A failed download tells the user and the callback.
        WallPaperSourceBean.RecordsBean ftp = new WallPaperSourceBean.RecordsBean();
        ftp.setSourceUrl("ftp://example/a.png");
        WallpaperSetHelper.getInstance().downloadImage(ftp, callback, true, 2);
        WallPaperSourceBean.RecordsBean noHost = new WallPaperSourceBean.RecordsBean();
        noHost.setSourceUrl("http://");
        WallpaperSetHelper.getInstance().downloadImage(noHost, callback, false, 2);
        server.enqueue(new MockResponse().setResponseCode(404));
        WallpaperSetHelper.getInstance().downloadImage(record("/img/gone.png"), callback, true, 2);
        waitFor(() -> heard.size() == 4);
        assertEquals("下载失败", lastToast());
        assertEquals(List.of("failed", "failed"), heard.subList(2, heard.size()));
    }

    @Test
    public void deniedStoragePermissionFails() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        WallpaperSetHelper.getInstance().downloadImage(record("/img/sea.png"), callback, false, 2);
        Intent ask = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        UtilsTransActivity4MainProcess activity =
                Robolectric.buildActivity(UtilsTransActivity4MainProcess.class, ask).setup().get();
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode,
                asked, new int[asked.length]);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("未获得存储权限", lastToast());
        assertEquals(List.of("failed"), heard);
    }

    @Test
    public void setWallpaperFromTheUrlOrAfterADownload() throws Exception {
        MainActivity main = openMain();
        KvStore.INSTANCE.putBoolean("WALLPAPER_RESTORE_DEFAULT", true);
        serveImage();
        WallPaperSourceBean.RecordsBean bean = record("/img/home.png");
        WallpaperSetHelper.getInstance().setWallpaper(main, bean, 2, callback, false, 1);
        assertEquals(bean, heard.get(0));
        assertNull(heard.get(1));
        assertFalse(KvStore.INSTANCE.getBoolean("WALLPAPER_RESTORE_DEFAULT"));
        waitFor(() -> wallpaper(WallpaperManager.FLAG_SYSTEM) != null);
        assertNotNull(wallpaper(WallpaperManager.FLAG_SYSTEM));

        // With a download first: the loading dialog shows until the host hears the wallpaper is on.
        serveImage();
        WallpaperSetHelper.getInstance().setWallpaper(main, record("/img/lock.png"), 0, callback, false, 2);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitFor(() -> wallpaper(WallpaperManager.FLAG_LOCK) != null);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("lock.png", ((File) heard.get(3)).getName());

        // An image the system can't take goes to its "set as" screen with request code 1002.
        server.enqueue(new MockResponse().setResponseCode(500));
        WallpaperSetHelper.getInstance().setWallpaper(main, record("/img/bad.png"), 2, callback, false, 1);
        waitFor(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        assertEquals(1002, shadowOf(main).getNextStartedActivityForResult().requestCode);

        // A failed download closes the loading dialog and tells the callback.
        server.enqueue(new MockResponse().setResponseCode(404));
        WallpaperSetHelper.getInstance().setWallpaper(main, record("/img/gone.png"), 0, callback, false, 1);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("failed", heard.get(heard.size() - 1));
    }

    @Test
    public void lockscreenWallpaperStoresItsFlagsAndNeedsThePermission() throws Exception {
        MainActivity main = openMain();
        serveImage();
        WallpaperSetHelper.getInstance().setLockscreenWallpaper(main, record("/img/lock.png"), true, 2, callback, false, 3);
        SharedPreferences kv = app.getSharedPreferences("kv_store", Context.MODE_PRIVATE);
        assertFalse(kv.getBoolean("WALLPAPER_LOCKSCREEN_VOICE", true));
        assertFalse(kv.getBoolean("WALLPAPER_VOICE", true));
        waitFor(() -> wallpaper(WallpaperManager.FLAG_LOCK) != null);
        assertNotNull(wallpaper(WallpaperManager.FLAG_LOCK));

        // With a download first, the loading dialog closes once the wallpaper is set.
        serveImage();
        WallpaperSetHelper.getInstance().setLockscreenWallpaper(main, record("/img/lock.png"), true, 0, callback, false, 2);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        WallpaperManagerShadow.allowed = false;
        WallpaperSetHelper.getInstance().setLockscreenWallpaper(main, record("/img/lock.png"), false, 2, callback, false, 2);
        assertTrue(kv.getBoolean("WALLPAPER_LOCKSCREEN_VOICE", false));
        assertEquals("没有设置壁纸的权限", lastToast());
        assertEquals(1000, shadowOf(main).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void permissionDialogStoresThePickedMomentsThenChecksThePermissions() {
        MainActivity main = openMain();
        WallPaperSourceBean.RecordsBean bean = record("/img/video.mp4");
        PermissionDialog dialog = new PermissionDialog(bean);
        dialog.show(main.getSupportFragmentManager(), "permission");
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView moments = dialog.getDialog().findViewById(R.id.rv_frequency);
        moments.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        moments.layout(0, 0, 720, 1280);
        assertEquals(4, moments.getChildCount());
        assertTrue(moments.getChildAt(0).findViewById(R.id.tv_frequency).isSelected());
        moments.getChildAt(2).performClick();

        dialog.getDialog().findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SharedPreferences kv = app.getSharedPreferences("kv_store", Context.MODE_PRIVATE);
        String json = "{\"sourceUrl\":\"" + bean.getSourceUrl() + "\"}";
        assertEquals(json, kv.getString("wallPaperConnected", null));
        assertEquals(json, kv.getString("wallPaperDisconnected", null));
        assertFalse(kv.contains("wallPaperFull") || kv.contains("wallPaperEmpty"));
        assertEquals(LazyWxShowPermissionActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertNull(dialog.getDialog());

        // All granted: only the hint where to find the page.
        ShadowSettings.setCanDrawOverlays(true);
        KvStore.INSTANCE.putBoolean("PERMISSION_HAD_GRANTED_LOCKSCREEN", true);
        AppOpsManager ops = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(ops).setMode(10021, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        PermissionDialog again = new PermissionDialog(bean);
        again.show(main.getSupportFragmentManager(), "permission");
        shadowOf(Looper.getMainLooper()).idle();
        again.getDialog().findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The hint toast shows over other apps here, so no activity is started.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertNull(again.getDialog());
    }

    @Test
    public void homeTabEntryOpensThePermissionPageAndLoadingViewHasItsViews() {
        MainActivity main = openMain();
        main.findViewById(com.telmevio.treasury.R.id.main_permission_entry).performClick();
        assertEquals(LazyWxShowPermissionActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        LoadingView loading = new LoadingView(main, null);
        assertNotNull(loading.findViewById(R.id.iv_circle));
        assertNotNull(loading.findViewById(R.id.iv_dialer1));
        assertNotNull(loading.findViewById(R.id.iv_dialer2));
        assertEquals("加载中…", ((TextView) loading.findViewById(R.id.tv_title)).getText().toString());
    }
}
