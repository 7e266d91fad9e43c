/*
 * Checks that the action model classes keep copies rather than shared references, and how
 * IntentInfo builds an Intent. ActionBean copies a check node both when it is set and when it is
 * read, and clone keeps that node's value. ActionStep copies the IntentInfo it is given, and
 * ActionList copies steps in and out. buildIntent sets action, package, data and a "key=value"
 * extra, and for a HUAWEI maker above SDK 27 it swaps in a different activity class. The test that
 * changes SDK_INT relies on @After to restore it.
 */
package rom.info.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Build;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;

import app.permission.node.CheckNode;
import app.permission.node.ClickInfo;

@RunWith(RobolectricTestRunner.class)
public class ActionCopiesTest {
    /**
     * JUnit builds a new instance per test, so this holds the SDK level from before that test
     * changed it.
     */
    private final int sdk = Build.VERSION.SDK_INT;

    @After
    public void restoreSdk() {
        // setStaticField changes SDK_INT for every later test in the sandbox, so it is put back to
        // the saved value.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
    }

    @Test
    public void copiesStayIndependent() {
        CheckNode check = new CheckNode();
        check.setCorrectStatus(true);
        ClickInfo click = new ClickInfo();
        ActionBean bean = new ActionBean();
        bean.setCheckNode(check);
        bean.setClickNode(click);
        // Changing the original after setCheckNode leaves the bean's node at true.
        check.setCorrectStatus(false);
        assertTrue(bean.getCheckNode().isCorrectStatus());
        // Changing what the getter returned leaves the bean unchanged, so the getter hands out a
        // copy too.
        bean.getCheckNode().setCorrectStatus(false);
        assertTrue(bean.getCheckNode().isCorrectStatus());

        ActionBean copy = (ActionBean) bean.clone();
        assertTrue(copy.getCheckNode().isCorrectStatus());

        IntentInfo intent = new IntentInfo();
        intent.setAction("a");
        ActionStep step = new ActionStep();
        step.setType(32);
        step.setIntent(intent);
        step.setBeans(Collections.singletonList(bean));
        // setIntent kept a copy, so the later "changed" does not reach the step.
        intent.setAction("changed");
        assertEquals("a", step.getIntent().buildIntent().getAction());

        ActionList list = new ActionList();
        list.setActions(Collections.singletonList(step));
        step.setType(100);
        ActionStep listed = list.getActions().get(0);
        // The list holds a copy taken at setActions, so it keeps type 32 after the step becomes
        // 100.
        assertEquals(32, listed.getType());
        listed.setType(1);
        // Each getActions call gives a fresh copy, so setting 1 on one copy leaves the stored step
        // at 32.
        assertEquals(32, list.getActions().get(0).getType());
        // Within one step, getBeans returns the same bean object on each call.
        assertSame(listed.getBeans().get(0), listed.getBeans().get(0));
        // A list whose actions were never set returns null, not an empty list.
        assertNull(new ActionList().getActions());
    }

    @Test
    public void buildIntentFromActionComponentDataAndExtra() {
        IntentInfo byAction = new IntentInfo();
        byAction.setAction("android.settings.SETTINGS");
        byAction.setPackageName("com.android.settings");
        byAction.setData("package:com.example");
        byAction.setExtra("extra_pkgname=a=b");
        Intent intent = byAction.buildIntent();
        assertEquals("android.settings.SETTINGS", intent.getAction());
        assertEquals("com.android.settings", intent.getPackage());
        assertEquals("package:com.example", intent.getDataString());
        // The extra splits at the first "=": "extra_pkgname=a=b" gives key extra_pkgname and value
        // "a=b".
        assertEquals("a=b", intent.getStringExtra("extra_pkgname"));
        // Without a class name, no explicit component is set.
        assertNull(intent.getComponent());

        IntentInfo noKey = new IntentInfo();
        noKey.setExtra("novalue");
        // Text with no "=" adds no extra, so the intent carries no extras bundle at all.
        assertTrue(noKey.buildIntent().getExtras() == null);

        IntentInfo byClass = new IntentInfo();
        byClass.setPackageName("com.huawei.systemmanager");
        byClass.setClassName("x.StartupAppControlActivity");
        assertEquals("x.StartupAppControlActivity", byClass.buildIntent().getComponent().getClassName());
        ShadowBuild.setManufacturer("HUAWEI");
        // With the maker set to HUAWEI, the given class is replaced by this one in the same
        // package.
        assertEquals("com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity",
                byClass.buildIntent().getComponent().getClassName());
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 27);
        // At SDK 27 the given class stays, so the swap depends on the SDK level as well as the
        // maker.
        assertEquals("x.StartupAppControlActivity", byClass.buildIntent().getComponent().getClassName());
    }
}
