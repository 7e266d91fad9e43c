package permission.autofix.ui;

import android.content.Context;
import android.graphics.Rect;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.test.rommatch.R;

import permission.autofix.rom.accessibility.overlay.ScreenUtil;

/**
 * Tip shown as a custom long toast. init() must run first, or show() does nothing.
 */
class ToastTip implements TipView {
    private View view;
    private Toast toast;
    private TextView tipText;

    @Override
    public void cancel() {
        if (toast != null) toast.cancel();
    }


    @Override
    public void show(Rect rect, int fixType) {
        if (rect == null) return;

        if (toast == null) return;

        int halfScreenHeight = ScreenUtil.getScreenHeight() / 2;
        // Centers the toast on rect.bottom. On a 2000 px screen with bottom 700 the offset is
        // -300, which moves the center from 1000 up to 700.
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, -(halfScreenHeight - rect.bottom));
        toast.show();
        if (tipText != null) {
            int res = -1;
            switch (fixType) {
                case 100:
                    res = R.string.bg_start_activity;
                    break;
                case 32:
                    res = R.string.lock_screen_display;
                    break;
                case 10:
                    res = R.string.allow_notification;
                    break;
                case 3:
                    res = R.string.auto_start;
                    break;
                case 2:
                    res = R.string.notification;
                    break;
                case 1:
                    res = R.string.float_window_desc;
                    break;
                case 31:
                    res = R.string.write_settings;
                    break;
            }
            // An unknown fixType keeps the previous text, and the toast is already showing.
            if (res == -1) return;
            // The strings may contain HTML markup.
            tipText.setText(Html.fromHtml(view.getContext().getString(res)));

        }
    }

    @Override
    public void init(Context context) {
        // Does nothing until release() clears the toast.
        if (toast != null) return;

        if (context == null) {
            return;
        }
        toast = new Toast(context);
        view = LayoutInflater.from(context).inflate(R.layout.permission_toast_layout, null);
        toast.setView(view);
        tipText = view.findViewById(R.id.tips_textview);
        toast.setDuration(Toast.LENGTH_LONG);
    }

    @Override
    public void release() {
        if (toast != null) {
            toast.cancel();
            toast = null;
            view = null;
        }
    }
}
