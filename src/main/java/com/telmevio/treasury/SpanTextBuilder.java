/*
 * Collects text in one SpannableStringBuilder and remembers where the latest append began, so
 * setClickSpan can cover that piece.
 */
package com.telmevio.treasury;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.widget.TextView;

/**
 * Builds styled text piece by piece; a click span covers the piece appended last.
 */
public class SpanTextBuilder {
    private final TextView textView;
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    private int lastStart;

    private SpanTextBuilder(TextView textView) {
        this.textView = textView;
    }

    public static SpanTextBuilder with(TextView textView) {
        return new SpanTextBuilder(textView);
    }

    public SpanTextBuilder append(CharSequence text) {
        lastStart = builder.length();
        builder.append(text);
        return this;
    }

    public SpanTextBuilder setClickSpan(ClickableSpan span) {
        // After append("Read ") and append("terms"), the span covers 5 to 10. Text inserted at 5
        // would join the span, but text at 10 would not. Called before any append, it covers the
        // empty range 0 to 0.
        builder.setSpan(span, lastStart, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        if (textView != null) {
            // Without LinkMovementMethod, the TextView ignores taps on a ClickableSpan.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        return this;
    }

    public SpannableStringBuilder create() {
        // Returns the live builder, not a copy, so later appends change text already handed out.
        return builder;
    }
}
