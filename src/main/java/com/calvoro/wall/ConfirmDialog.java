package com.calvoro.wall;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.calvoro.wall.callback.ConfirmDialogListener;

/**
 * A question with a negative and a positive answer; either answer closes it.
 */
public class ConfirmDialog extends Dialog {
    private CharSequence content;
    private CharSequence negativeText;
    private CharSequence positiveText;
    private ConfirmDialogListener listener;

    public ConfirmDialog(Context context) {
        super(context);
    }

    public void setContent(CharSequence content) {
        this.content = content;
    }

    public void setNegativeText(CharSequence negativeText) {
        this.negativeText = negativeText;
    }

    public void setPositiveText(CharSequence positiveText) {
        this.positiveText = positiveText;
    }

    public void setListener(ConfirmDialogListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm);
        ((TextView) findViewById(R.id.tv_content)).setText(content);
        TextView negative = findViewById(R.id.btn_negative);
        TextView positive = findViewById(R.id.btn_positive);
        negative.setText(negativeText);
        positive.setText(positiveText);
        negative.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onNegative();
            }
        });
        positive.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onPositive();
            }
        });
    }
}
