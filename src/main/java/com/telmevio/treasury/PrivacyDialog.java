package com.telmevio.treasury;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.cyvevik.net.AppConfig;

public class PrivacyDialog extends AnimatedDialog {
    private PrivacyDialogCallback callback;

    public PrivacyDialog(Context context) {
        super(context);

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.assistant_dialog;
    }

    private void setupTextViews() {
        TextView titleText = findViewById(R.id.tv_title);
        titleText.setText(StringDecryptor.decrypt(""));

        TextView messageText = findViewById(R.id.tv_message);
        messageText.setText(buildClickableText(messageText, StringDecryptor.decrypt("")));
    }

    @SuppressLint("")
    @Override
    protected void initViews() {

        setCancelable(false);

        setupTextViews();

        findViewById(R.id.btn_agree).setOnClickListener(view -> onAgreeClicked(view));
        findViewById(R.id.btn_disagree).setOnClickListener(view -> onDisagreeClicked(view));
    }

    private void onAgreeClicked(View view) {
        // agree clicked
        dismissNow();
        getContext().startActivity(new Intent(getContext(), MainActivity.class));
        getContext().getSharedPreferences(StringDecryptor.decrypt(""), Context.MODE_PRIVATE).edit().putBoolean(StringDecryptor.decrypt(""), true).apply();
        if (callback != null) {
            callback.onAgree();
        }
    }

    private void onDisagreeClicked(View view) {
        // disagree clicked
        dismissNow();
        if (callback != null) {
            callback.onDisagree();
        }
    }

    private CharSequence buildClickableText(TextView textView, String color) {
        SpanTextBuilder onlySpanBuilder = SpanTextBuilder.with(null);
        onlySpanBuilder.append(StringDecryptor.decrypt("") + getContext().getString(R.string.app_name) + StringDecryptor.decrypt(""));
        SpannableStringBuilder s = onlySpanBuilder.create();
        // first clickable link
        SpanTextBuilder builder = SpanTextBuilder.with(textView);
        builder.append(StringDecryptor.decrypt(""));
        builder.setClickSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), WebActivity.class);
                intent.putExtra(StringDecryptor.decrypt(""), AppConfig.INSTANCE.getDocUrl1());
                getContext().startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor(color));
            }
        });
        SpannableStringBuilder firstLink = builder.create();

        s.append(firstLink).append(StringDecryptor.decrypt(""));
        // second clickable link
        builder = SpanTextBuilder.with(textView);
        builder.append(StringDecryptor.decrypt(""));
        builder.setClickSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(getContext(), WebActivity.class);

                intent.putExtra(StringDecryptor.decrypt(""), AppConfig.INSTANCE.getDocUrl2());
                getContext().startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor(color));
            }
        });
        SpannableStringBuilder secondLink = builder.create();
        s.append(secondLink).append(StringDecryptor.decrypt(""));
        s.append(StringDecryptor.decrypt(""));
        return s;
    }

    public void setCallback(PrivacyDialogCallback callback) {
        this.callback = callback;
    }

    interface PrivacyDialogCallback {
        void onAgree();

        void onDisagree();
    }
}
