package permission.autofix.ui;

import android.content.Context;
import android.graphics.Rect;

/**
 * 修复过程中的提示
 */
public interface TipView {

    void cancel();


    /**
     * rect places the hint on screen, and fixType picks its text.
     */
    void show(Rect rect, int fixType);

    void init(Context context);


    void release();
}
