/*
 * Loads the bundled asset scenes_config.json and builds a RomInfo for one scene id and one ROM id
 * fixed at construction. loadConfig opens the asset through the application context from
 * PermissionHelper, reads it into a string and hands it to parseConfig. parseConfig takes the root
 * version, finds the first scene item whose scene_id matches, copies its text and option fields,
 * then applies permission lists from request_permissions and from each rom_items entry listing
 * this ROM id. Some values come from PermissionHelper (app name, package name, permission items)
 * rather than from the JSON.
 */
package app.scene.config;

import android.content.Context;
import android.content.res.AssetManager;

import com.test.rommatch.util.PermissionHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import app.progress.overlay.StreamReader;
import common.util.core.Logger;
import rom.info.RomInfo;

import com.test.rommatch.model.PermissionItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Scene config file parser: reads the JSON config and fills a RomInfo object for the given scene id.
 */
public class SceneConfigParser {
    private final String tag = SceneConfigParser.class.getSimpleName();

    /**
     * Both ids are set only in the constructor and read during parsing: sceneId selects the scene
     * item, romId selects rom_items entries and the per-ROM permission key.
     */
    private int sceneId;
    private int romId;

    public SceneConfigParser(int sceneId, int romId) {
        this.sceneId = sceneId;
        this.romId = romId;
    }

    /**
     * Returns null instead of throwing when the asset cannot be opened; loadConfig treats null as
     * "no config" and returns null.
     */
    private InputStream openConfigStream() {
        Context context = PermissionHelper.getInstance().getAppContext();
        AssetManager assetManager = context.getResources().getAssets();

        InputStream is = null;
        try {
            is = assetManager.open("scenes_config.json");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return is;
    }

    /**
     * Returns null when the asset is missing or when any IOException or JSONException is thrown
     * while parsing, because result is assigned only after parseConfig finishes; otherwise returns
     * a RomInfo that may hold only defaults if no scene matches.
     */
    public RomInfo loadConfig() {
        RomInfo result = null;
        InputStream inputStream = null;
        try {
            inputStream = openConfigStream();
            if (inputStream != null) {
                result = parseConfig(inputStream);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.log(tag, " parseRuleFile openRuleFile fail");
        } finally {
            // The stream is closed here on both success and failure paths, so parseConfig does not
            // close it.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return result;
    }

    private RomInfo parseConfig(InputStream is) throws IOException, JSONException {
        RomInfo result = new RomInfo();

        String jsonString = StreamReader.readString(is);
        JSONObject rootJson = new JSONObject(jsonString);

        if (rootJson.has("version")) {
            result.setVersion(rootJson.getInt("version"));
        }

        if (rootJson.has("scene_items")) {
            JSONArray sceneItems = rootJson.getJSONArray("scene_items");
            // Only the first item with a matching scene_id is used; later duplicates are ignored.
            JSONObject item = findSceneById(sceneItems, sceneId);
            if (item != null) {
                applySceneItem(result, item);
                // request_permissions is applied before any rom_items, so a matching rom_items
                // entry calls setPermissions after it with a new array.
                if (item.has("request_permissions")) {
                    applyPermissions(result, item.getJSONObject("request_permissions"));
                }
                // Resolve ROM-specific permission lists for this device's ROM id.
                if (item.has("rom_items")) {
                    JSONArray romItems = item.getJSONArray("rom_items");
                    if (romItems != null) {
                        // Every entry whose rom_ids contains romId is applied in array order, not
                        // just the first.
                        for (int i = 0; i < romItems.length(); i++) {
                            JSONObject romItem = romItems.getJSONObject(i);
                            if (romItem != null && hasMatchingRom(romItem)) {
                                applyPermissions(result, romItem);
                            }
                        }
                    }
                }
            }
        }

        return result;
    }

    /**
     * An item without scene_id counts as id 0, so a targetId of 0 matches the first item lacking
     * the key, e.g. items [{"name":"a"},{"scene_id":0}] return the first one.
     */
    private JSONObject findSceneById(JSONArray sceneItems, int targetId) throws JSONException {
        if (sceneItems == null) {
            return null;
        }

        for (int i = 0; i < sceneItems.length(); i++) {
            JSONObject current = sceneItems.getJSONObject(i);
            if (current == null) {
                continue;
            }

            int id = current.has("scene_id") ? current.getInt("scene_id") : 0;
            if (id == targetId) {
                return current;
            }
        }

        return null;
    }

    /**
     * A rom_ids value that is not an int makes getInt throw, which ends the whole load with null
     * from loadConfig.
     */
    private boolean hasMatchingRom(JSONObject romInfo) throws JSONException {
        if (!romInfo.has("rom_ids")) {
            return false;
        }

        JSONArray ids = romInfo.getJSONArray("rom_ids");
        if (ids == null) {
            return false;
        }

        for (int i = 0; i < ids.length(); i++) {
            if (ids.getInt(i) == romId) {
                return true;
            }
        }

        return false;
    }

    /**
     * The node is looked up by the decimal text of romId first, then by default_permissions. With
     * romId 7 and node {"7":[1,2],"default_permissions":[3]} the ids are [1,2]; with romId 9 they
     * are [3]; with neither key nothing is set.
     */
    private void applyPermissions(RomInfo result, JSONObject permissionNode) throws JSONException {
        if (permissionNode == null) {
            return;
        }

        JSONArray permissionIds = null;
        if (permissionNode.has(String.valueOf(romId))) {
            permissionIds = permissionNode.getJSONArray(String.valueOf(romId));
        } else if (permissionNode.has("default_permissions")) {
            permissionIds = permissionNode.getJSONArray("default_permissions");
        }

        if (permissionIds == null) {
            return;
        }

        // When PermissionHelper.itemsById has entries, the ids chosen above are not read: the
        // array is sized by itemsById and filled with the getType values of
        // PermissionHelper.permissionItems in iteration order.
        if (!PermissionHelper.itemsById.isEmpty()) {
            int[] permissions = new int[PermissionHelper.itemsById.size()];
            int index = 0;
            for (PermissionItem item : PermissionHelper.permissionItems) {
                permissions[index++] = item.getType();
            }
            result.setPermissions(permissions);
        } else {
            // Otherwise the selected JSON ids are copied in order, so [4,1,4] stays [4,1,4] with
            // duplicates kept.
            int[] permissions = new int[permissionIds.length()];
            for (int i = 0; i < permissionIds.length(); i++) {
                permissions[i] = permissionIds.getInt(i);
            }
            result.setPermissions(permissions);
        }
    }

    private void applySceneItem(RomInfo result, JSONObject item) throws JSONException {
        if (item == null) {
            return;
        }

        // Text fields go first; the optional fields below only touch other setters, so the order
        // has no effect on the outcome.
        applyTextFields(result, item);
        // Optional fields.
        if (item.has("accessibility_service_name")) {
            result.setContent(item.getString("accessibility_service_name"));
        }
        if (item.has("description")) {
            result.setSceneDescription(item.getString("description"));
        }
        if (item.has("miui_summary")) {
            result.setMiuiSummary(item.getString("miui_summary"));
        }
        // An empty or fully skipped product_spec array still sets an empty map.
        if (item.has("product_spec")) {
            HashMap<String, String> productSpec = new HashMap<>();
            JSONArray array = item.getJSONArray("product_spec");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject specItem = array.getJSONObject(i);
                    // Entries lacking key or value are skipped even for the keys whose value is
                    // replaced below.
                    if (specItem == null || !specItem.has("key") || !specItem.has("value")) {
                        continue;
                    }

                    // For product_name the JSON value is ignored and the app name is stored; for
                    // new_product_data and new_product_extra the package name is stored. A
                    // repeated key keeps the last entry.
                    if (specItem.getString("key").equals("product_name")) {
                        productSpec.put(specItem.getString("key"), PermissionHelper.getAppName());
                    } else if (specItem.getString("key").equals("new_product_data") || specItem.getString("key").equals("new_product_extra")) {
                        productSpec.put(specItem.getString("key"), PermissionHelper.getPackageName());
                    } else {
                        productSpec.put(specItem.getString("key"), specItem.getString("value"));
                    }
                }
            }
            result.setProductSpec(productSpec);
        }
        if (item.has("need_scan")) {
            result.setNeedScan(item.getInt("need_scan"));
        }

        // need_ui is always set, defaulting to 1 when the key is absent, while need_scan is left
        // untouched when absent.
        result.setNeedUi(item.has("need_ui") ? item.getInt("need_ui") : 1);
    }

    /**
     * Each JSON key is copied only when present, so absent keys leave whatever RomInfo already
     * holds; the five text lists are turned into id-to-text maps by parseTextMap.
     */
    private void applyTextFields(RomInfo result, JSONObject item) throws JSONException {
        if (item.has("scan_progress_text")) {
            result.setBrand(item.getString("scan_progress_text"));
        }
        if (item.has("scan_progress_sub_text")) {
            result.setHelpUrl(item.getString("scan_progress_sub_text"));
        }
        if (item.has("fix_progress_text")) {
            result.setSuffix(item.getString("fix_progress_text"));
        }
        if (item.has("fix_progress_sub_text")) {
            result.setSubtitle(item.getString("fix_progress_sub_text"));
        }
        if (item.has("problem_title")) {
            result.setProblemTitle(item.getString("problem_title"));
        }
        if (item.has("problem_sub_title")) {
            result.setTip(item.getString("problem_sub_title"));
        }
        if (item.has("problem_title_manually")) {
            result.setLabel(item.getString("problem_title_manually"));
        }
        if (item.has("problem_sub_title_manually")) {
            result.setCategory(item.getString("problem_sub_title_manually"));
        }
        if (item.has("problem_item_title_manually")) {
            result.setHint(item.getString("problem_item_title_manually"));
        }
        if (item.has("problem_button_text")) {
            result.setProblemButtonText(item.getString("problem_button_text"));
        }
        if (item.has("problem_button_text_manually")) {
            result.setManufacturer(item.getString("problem_button_text_manually"));
        }
        if (item.has("success_title")) {
            result.setModel(item.getString("success_title"));
        }
        if (item.has("success_sub_title")) {
            result.setPackageName(item.getString("success_sub_title"));
        }
        if (item.has("success_button_text")) {
            result.setSuccessButtonText(item.getString("success_button_text"));
        }
        if (item.has("fail_title")) {
            result.setDescription(item.getString("fail_title"));
        }
        if (item.has("fail_sub_title")) {
            result.setPageName(item.getString("fail_sub_title"));
        }
        if (item.has("fail_button_text")) {
            result.setFailButtonText(item.getString("fail_button_text"));
        }
        if (item.has("success_auto_text")) {
            result.setSuccessAutoTexts(parseTextMap(item.getJSONArray("success_auto_text")));
        }
        if (item.has("fail_auto_text")) {
            result.setFailAutoTexts(parseTextMap(item.getJSONArray("fail_auto_text")));
        }
        if (item.has("success_manually_text")) {
            result.setImages(parseTextMap(item.getJSONArray("success_manually_text")));
        }
        if (item.has("fail_manually_text")) {
            result.setSteps(parseTextMap(item.getJSONArray("fail_manually_text")));
        }
        if (item.has("manually_guide_text")) {
            result.setLabels(parseTextMap(item.getJSONArray("manually_guide_text")));
        }

        // Only the presence of product_name matters; its JSON value is never read and the app name
        // is stored instead.
        if (item.has("product_name")) {
            result.setProductName(PermissionHelper.getAppName());
        }
    }

    /**
     * Items without both id and text are skipped, a repeated id keeps the last text, and an empty
     * array yields an empty map rather than null.
     */
    private Map<Integer, String> parseTextMap(JSONArray array) throws JSONException {
        if (array == null) {
            return null;
        }

        Map<Integer, String> textMap = new HashMap<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject textItem = array.getJSONObject(i);
            if (textItem.has("id") && textItem.has("text")) {
                textMap.put(textItem.getInt("id"), textItem.getString("text"));
            }
        }

        return textMap;
    }
}
