/*
 * Walks the app's start path step by step: the privacy dialog, agreeing, the restarted
 * MainActivity, then a tap on the permission entry and the activity it starts. Each next screen is
 * built from the intent the previous one recorded, and show captures every screen in the same way.
 * Native graphics mode lets drawing produce real pixels for the PNGs.
 */
package com.telmevio.treasury;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvoro.wall.LazyWxShowPermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Starts the app the way Android does: launches MainActivity, prints the texts a person sees and
 * saves the window as a PNG under target/. Run it with the README's start command; it is not a
 * test and the test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws IOException {
        Activity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        PrivacyDialog dialog = (PrivacyDialog) ShadowDialog.getLatestDialog();
        // The dialog has its own window, so its decor view is captured instead of the activity's.
        show("privacy dialog", dialog.getWindow().getDecorView(), "start-privacy.png");

        dialog.findViewById(R.id.btn_agree).performClick();
        // Agreeing starts MainActivity again; that recorded intent is built into a fresh activity.
        Intent next = shadowOf(first).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        show("main screen", main.getWindow().getDecorView(), "start-main.png");

        main.findViewById(R.id.main_permission_entry).performClick();
        // The permission entry's click records an intent, and the activity is built from it.
        Activity permissions = Robolectric.buildActivity(LazyWxShowPermissionActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        show("permission page", permissions.getWindow().getDecorView(), "start-permissions.png");
    }

    static void show(String what, View root, String png) throws IOException {
        // The window is marked visible before the looper runs, so pending layout and frames happen
        // and the printed texts and pixels match a visible screen.
        root.getViewRootImpl().dispatchAppVisibility(true);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        System.out.println("== " + what);
        printTexts(root);
        // The bitmap takes the root's laid-out size; a root with 0 width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist, since FileOutputStream does not create it.
        File file = new File("target", png);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file.getAbsolutePath());
    }

    /**
     * Depth-first walk: a view that is not shown cuts off its whole subtree, and TextViews with
     * empty text are skipped.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
