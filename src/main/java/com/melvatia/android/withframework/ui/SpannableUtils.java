/*
 * Builds styled Spannable text for TextViews. buildColoredText appends a colored, optionally bold
 * part to plain text. createClickableText marks the first occurrence of a substring as a tappable,
 * accent-colored, non-underlined link that runs an Action. setClickableText combines
 * createClickableText with installing LinkMovementMethod on the TextView, which is what lets the
 * clickable span react to taps.
 */
package com.melvatia.android.withframework.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.melvatia.android.R;

public final class SpannableUtils
{
    public static Spannable buildColoredText(Context context, String baseString, String coloredPart, boolean isBold)
    {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(baseString);

        // Spans are set on the SpannableString before it is appended, so the builder carries them
        // over shifted by baseString's length; for example "Total: " plus "42" colors indices 7 to
        // 9 of the result.
        SpannableString addressString = new SpannableString(coloredPart);
        ForegroundColorSpan span = new ForegroundColorSpan(context.getResources().getColor(R.color.kool_topaz));
        addressString.setSpan(span, 0, coloredPart.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (isBold)
        {
            addressString.setSpan(new StyleSpan(Typeface.BOLD), 0, coloredPart.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        builder.append(addressString);

        return builder;
    }

    public static void setClickableText(Context context, TextView textView, String text, String clickText, Action action)
    {
        Spannable spannable = createClickableText(context, text, clickText, action);
        textView.setText(spannable);
        // Without LinkMovementMethod the ClickableSpan never receives touch events, so the action
        // would never run.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static Spannable createClickableText(Context context, String text, String clickText, Action action)
    {

        Spannable span = new SpannableString(text);
        // Only the first match counts; for example "Read the terms" with "terms" gives idx1 9 and
        // idx2 14. With no match the text comes back with no spans at all.
        int idx1 = text.indexOf(clickText, 0);
        int idx2 = idx1 + clickText.length();

        if (idx1 != -1)
        {
            ForegroundColorSpan fcs = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorAccent));

            StyleSpan bss = new StyleSpan(Typeface.NORMAL);

            // onClick runs the action and then invalidates the widget so it redraws;
            // updateDrawState keeps the default link drawing but turns the underline off.
            ClickableSpan cs = new ClickableSpan()
            {
                @Override
                public void onClick(View widget)
                {
                    action.perform();
                    widget.invalidate();
                }

                @Override
                public void updateDrawState(TextPaint ds)
                {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }
            };

            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the range outside the
            // color, style and click spans.
            span.setSpan(fcs, idx1, idx2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(bss, idx1, idx2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(cs, idx1, idx2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        return span;

    }

    /**
     * Being a single-method interface, Action can be passed as a lambda or method reference.
     */
    @FunctionalInterface
    public interface Action
    {
        void perform();
    }
}
