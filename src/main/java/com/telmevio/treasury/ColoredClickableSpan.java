package com.telmevio.treasury;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

class ColoredClickableSpan extends ClickableSpan {
    View.OnClickListener clickListener;
    int color;
    boolean underlined;
    @Override
    public void onClick(View view) {
        if (clickListener != null) {
            clickListener.onClick(view);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(underlined);
    }
}
