/*
 * Drives MainActivity through its first run: a privacy dialog shows until the user agrees,
 * agreement is kept in shared preferences, and the activity finishes and starts itself again. The
 * started copy shows a four-tab bar whose selected tab sets the content text. Other tests cover
 * disagreeing, the dialog's document links, which open WebActivity with a URL extra, dismissing
 * with the exit animation, and WebActivity loading the URL it is given.
 */
package com.telmevio.treasury;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvevik.net.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Reads the stored agreement flag the same way the app does; it is false when it was never
     * written.
     */
    private static boolean agreed(Context context) {
        return context.getSharedPreferences(StringDecryptor.decrypt(""), Context.MODE_PRIVATE)
                .getBoolean(StringDecryptor.decrypt(""), false);
    }

    @Test
    public void firstRunAsksForAgreementThenShowsTheTabs() {
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        PrivacyDialog dialog = (PrivacyDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(agreed(first));

        // Agreeing stores the flag, finishes this activity and starts a new MainActivity; that
        // intent is captured and launched to reach the tabbed screen.
        dialog.findViewById(R.id.btn_agree).performClick();
        assertTrue(agreed(first));
        assertTrue(first.isFinishing());
        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Built from the captured intent, as the system would, after the flag was stored.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ViewGroup tabs = main.findViewById(R.id.main_tabs);
        TextView content = main.findViewById(R.id.main_content);
        assertEquals(4, tabs.getChildCount());
        assertEquals("首页", content.getText().toString());
        assertTrue(tabs.getChildAt(0).isSelected());

        // Tapping the third tab moves the selection to it and away from the first, and the content
        // text follows.
        tabs.getChildAt(2).performClick();
        assertEquals("电量", content.getText().toString());
        assertTrue(tabs.getChildAt(2).isSelected());
        assertFalse(tabs.getChildAt(0).isSelected());
    }

    @Test
    public void disagreeFinishesWithoutStoringAndLinksOpenTheDocuments() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        PrivacyDialog dialog = (PrivacyDialog) ShadowDialog.getLatestDialog();

        TextView message = dialog.findViewById(R.id.tv_message);
        Spanned text = (Spanned) message.getText();
        Set<String> opened = new HashSet<>();
        // Every clickable span in the message is clicked in turn; each must start WebActivity, and
        // the set of URL extras must equal the two document URLs exactly, so no link is missing or
        // points elsewhere.
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            span.onClick(message);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
            opened.add(intent.getStringExtra(StringDecryptor.decrypt("")));
        }
        assertEquals(Set.of(AppConfig.INSTANCE.getDocUrl1(), AppConfig.INSTANCE.getDocUrl2()), opened);

        // Disagreeing finishes the activity, leaves the flag unwritten and closes the dialog.
        dialog.findViewById(R.id.btn_disagree).performClick();
        assertTrue(activity.isFinishing());
        assertFalse(agreed(activity));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void dismissPlaysTheExitAnimationAndTouchOutsideNeedsCancelable() {
        Robolectric.buildActivity(MainActivity.class).setup();
        PrivacyDialog dialog = (PrivacyDialog) ShadowDialog.getLatestDialog();

        // PrivacyDialog is not cancelable: a touch outside the card changes nothing.
        dialog.findViewById(android.R.id.content).performClick();
        // A full second of main-looper time passes, and the dialog is still showing, so the touch
        // did nothing.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(dialog.isShowing());

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // Once cancelable, the same touch starts the exit animation: the dialog still shows right
        // after, and only disappears once the looper runs past it.
        dialog.findViewById(android.R.id.content).performClick();
        assertTrue("still animating out", dialog.isShowing());
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void webActivityLoadsTheGivenUrl() {
        // Uses the same extra key the dialog's links fill in, which is where WebActivity reads the
        // URL.
        Intent intent = new Intent().putExtra(StringDecryptor.decrypt(""), "https://docs.example/a");
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        // The WebView is taken as the first child of the content view.
        android.webkit.WebView webView = (android.webkit.WebView)
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://docs.example/a", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
    }
}
