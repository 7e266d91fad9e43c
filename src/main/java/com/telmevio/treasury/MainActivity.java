/*
 * Gates the launcher on a stored flag, then builds one weighted tab per title from AppConfig.
 * selectTab restyles all the tabs and updates the content. The tab titles and both icon lists are
 * read by the same index, so they must line up. The activity also dismisses LoadingDialog when
 * WallpaperApplier reports an applied wallpaper.
 */
package com.telmevio.treasury;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.calvoro.wall.LazyWxShowPermissionActivity;
import com.calvoro.wall.LoadingDialog;
import com.calvoro.wall.WallpaperHost;
import com.cyvevik.net.AppConfig;

import java.util.List;

/**
 * The launcher. Until the privacy agreement is stored it only shows PrivacyDialog; then the app's
 * bottom tabs, with the selected tab's title in the content area and, on the home tab, the entry
 * to the permission page. Wallpapers are set from here.
 */
public class MainActivity extends AppCompatActivity implements WallpaperHost {
    private LinearLayout tabs;
    private TextView content;
    private View permissionEntry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag is false when it was never stored, so a first launch always takes the dialog
        // branch.
        boolean agreed = getSharedPreferences(StringDecryptor.decrypt(""), Context.MODE_PRIVATE)
                .getBoolean(StringDecryptor.decrypt(""), false);
        if (!agreed) {
            showPrivacyDialog();
            // Returning before setContentView leaves the view fields null, so selectTab must not
            // run on this path.
            return;
        }
        setContentView(R.layout.activity_main);
        tabs = findViewById(R.id.main_tabs);
        content = findViewById(R.id.main_content);
        permissionEntry = findViewById(R.id.main_permission_entry);
        permissionEntry.setOnClickListener(v -> startActivity(new Intent(this, LazyWxShowPermissionActivity.class)));
        List<String> titles = AppConfig.INSTANCE.getTabTitles();
        for (int i = 0; i < titles.size(); i++) {
            TextView tab = new TextView(this);
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            // Copied to a final local so that each click lambda captures its own index.
            final int index = i;
            tab.setOnClickListener(v -> selectTab(index));
            // A width of 0 with weight 1 gives every tab an equal share of the row.
            tabs.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        // Requires at least one title, because selectTab reads the title at this index.
        selectTab(0);
    }

    private void showPrivacyDialog() {
        PrivacyDialog dialog = new PrivacyDialog(this);
        dialog.setCallback(new PrivacyDialog.PrivacyDialogCallback() {
            @Override
            public void onAgree() {
                // Either choice finishes the activity.
                finish();
            }

            @Override
            public void onDisagree() {
                finish();
            }
        });
        dialog.show();
    }

    private void selectTab(int index) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            boolean selected = i == index;
            // Both icon lists are indexed by tab position, so each needs at least as many entries
            // as there are titles, or get throws.
            List<Integer> icons = selected ? AppConfig.INSTANCE.getSelectedIcons() : AppConfig.INSTANCE.getUnselectedIcons();
            tab.setCompoundDrawablesWithIntrinsicBounds(0, icons.get(i), 0, 0);
            tab.setTextColor(selected ? Color.parseColor("#1E88E5") : Color.GRAY);
            tab.setSelected(selected);
        }
        content.setText(AppConfig.INSTANCE.getTabTitles().get(index));
        // The permission entry shows only on the first tab.
        permissionEntry.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onWallpaperApplied(String path, int type) {
        // LoadingDialog works on a Dialog, so the dismissal is posted to the UI thread from
        // WallpaperApplier's worker thread.
        runOnUiThread(LoadingDialog::dismiss);
    }
}
