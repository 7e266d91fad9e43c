package app.scene.config;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;

import com.test.rommatch.model.PermissionItem;
import com.test.rommatch.util.PermissionHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import rom.info.RomInfo;

@RunWith(RobolectricTestRunner.class)
public class SceneConfigParserTest {

    @After
    public void clearItems() {
        PermissionHelper.itemsById.clear();
        PermissionHelper.permissionItems.clear();
        PermissionHelper.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void loadsTheSceneWithDefaultAndRomPermissions() {
        RomInfo info = new SceneConfigParser(40, 0).loadConfig();
        assertEquals(1, info.getVersion());
        assertArrayEquals(new int[]{1, 2, 10, 31, 32, 100}, info.getPermissions());
        assertEquals("锁屏显示已开启", info.getSuccessAutoTexts().get(32));
        assertEquals("找到【修改系统设置】并打开", info.getLabels().get(31));
        assertEquals("正在检测权限", info.getBrand());
        assertEquals("权限修复服务", info.getContent());
        assertEquals("Treasury", info.getProductName());
        assertEquals("Treasury", info.getProductSpec().get("product_name"));
        assertEquals("com.telmevio.treasury", info.getProductSpec().get("new_product_data"));
        assertEquals("64", info.getProductSpec().get("channel"));
        assertEquals(1, info.getNeedScan());
        assertEquals(1, info.getNeedUi());

        // A ROM listed in rom_items takes that entry's default list, or the list under its own id.
        assertArrayEquals(new int[]{31, 32, 100, 2, 10}, new SceneConfigParser(40, 2).loadConfig().getPermissions());
        assertArrayEquals(new int[]{1, 31, 32, 100}, new SceneConfigParser(40, 1).loadConfig().getPermissions());
        assertArrayEquals(new int[]{31, 32, 100}, new SceneConfigParser(40, 6).loadConfig().getPermissions());

        assertEquals(0, new SceneConfigParser(41, 0).loadConfig().getNeedUi());
    }

    @Test
    public void currentRequestItemsReplaceTheListedIds() {
        PermissionItem item = new PermissionItem(7, 32);
        PermissionHelper.itemsById.put(7, item);
        PermissionHelper.permissionItems.add(item);
        assertArrayEquals(new int[]{32}, new SceneConfigParser(40, 0).loadConfig().getPermissions());
    }

    @Test
    public void aMissingSceneGivesAnEmptyInfoAndAMalformedOneNull() throws Exception {
        RomInfo missing = new SceneConfigParser(99, 0).loadConfig();
        assertNotNull(missing);
        assertNull(missing.getPermissions());

        Context context = mock(Context.class);
        Resources resources = mock(Resources.class);
        AssetManager assets = mock(AssetManager.class);
        when(context.getApplicationContext()).thenReturn(context);
        when(context.getResources()).thenReturn(resources);
        when(resources.getAssets()).thenReturn(assets);
        when(assets.open("scenes_config.json")).thenReturn(new ByteArrayInputStream(
                "{\"scene_items\":[{\"scene_id\":40,\"need_scan\":\"often\"}]}".getBytes(StandardCharsets.UTF_8)));
        PermissionHelper.init(context);
        assertNull(new SceneConfigParser(40, 0).loadConfig());
    }
}
