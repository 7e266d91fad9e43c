/*
 * Tests GuideToastView, which switches among three inner layouts and fills several views from the
 * same values. showDeviceLayout(true or false) picks between two of the layouts. toggleGuideStep
 * moves to the third layout and swaps its two step groups and switch states on every call.
 * setPermissionName and setLogo can be chained, and each writes its value into more than one view.
 */
package com.test.rommatch.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.test.rommatch.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GuideToastViewTest {

    private static int visibility(View parent, int id) {
        // Looks the view up under the given parent and returns its visibility, which is all these
        // assertions need.
        return parent.findViewById(id).getVisibility();
    }

    @Test
    public void showsOneLayoutAndAlternatesTheHuaweiSteps() {
        GuideToastView view = new GuideToastView(RuntimeEnvironment.getApplication());
        // A freshly built view already holds the step ④ tip with the app name, before any setter
        // is called.
        assertEquals("第④步：打开【Treasury】", ((TextView) view.findViewById(R.id.appNameTips)).getText().toString());

        // true shows vivoLayout and hides normalLayout; false does the reverse.
        view.showDeviceLayout(true);
        assertEquals(View.VISIBLE, visibility(view, R.id.vivoLayout));
        // Step ③ comes before step ④.
        ViewGroup vivo = view.findViewById(R.id.vivoLayout);
        assertTrue(vivo.indexOfChild(view.findViewById(R.id.permissionNameTips)) < vivo.indexOfChild(view.findViewById(R.id.appNameTips)));
        assertEquals(View.GONE, visibility(view, R.id.normalLayout));
        view.showDeviceLayout(false);
        assertEquals(View.VISIBLE, visibility(view, R.id.normalLayout));
        assertEquals(View.GONE, visibility(view, R.id.vivoLayout));

        // The first toggle shows hwLayout in place of normalLayout, with group1 visible, switch 1
        // off and switch 2 on. Each later call swaps the two groups, so the third call is back on
        // group1.
        view.toggleGuideStep();
        assertEquals(View.VISIBLE, visibility(view, R.id.hwLayout));
        assertEquals(View.GONE, visibility(view, R.id.normalLayout));
        assertEquals(View.VISIBLE, visibility(view, R.id.group1));
        assertEquals(View.GONE, visibility(view, R.id.group2));
        assertFalse(((Switch) view.findViewById(R.id.switch_btn_1)).isChecked());
        assertTrue(((Switch) view.findViewById(R.id.switch_btn_2)).isChecked());
        view.toggleGuideStep();
        assertEquals(View.GONE, visibility(view, R.id.group1));
        assertEquals(View.VISIBLE, visibility(view, R.id.group2));
        view.toggleGuideStep();
        assertEquals(View.VISIBLE, visibility(view, R.id.group1));

        ColorDrawable logo = new ColorDrawable(0xFF3F7CF6);
        // setPermissionName returns the view itself, which is what lets setLogo chain on it.
        view.setPermissionName("锁屏显示").setLogo(logo);
        assertEquals("锁屏显示", ((TextView) view.findViewById(R.id.content)).getText().toString());
        // The same name goes both into the content text and into the step ③ tip.
        assertEquals("第③步：进入【锁屏显示】", ((TextView) view.findViewById(R.id.permissionNameTips)).getText().toString());
        // assertSame shows that the drawable instance given is set on both image views.
        assertSame(logo, ((ImageView) view.findViewById(R.id.logo)).getDrawable());
        assertSame(logo, ((ImageView) view.findViewById(R.id.logo_tips)).getDrawable());
    }
}
