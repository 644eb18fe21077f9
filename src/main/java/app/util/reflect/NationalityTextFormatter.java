package app.util.reflect;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.TextPaint;
import android.view.View;
import androidx.core.content.ContextCompat;
import java.util.Date;
import kotlin.jvm.functions.Function1;

/*
 * Text helpers: spans appended to a SpannableStringBuilder (coloured, clickable, with a document icon)
 * and date formatting. The trailing int of the span helpers is the Kotlin default-argument mask.
 */
public final class NationalityTextFormatter {

    public static final String DEFAULT_DATE_PATTERN = "yyyy-MM-dd";

    private NationalityTextFormatter() {
    }

    /*
     * Appends the text; from index start of it to its end the text takes the colour, an underline if
     * asked, and runs onClick (given the clicked view) when tapped.
     */
    public static SpannableStringBuilder appendStyledText(SpannableStringBuilder builder, Context context, String text,
            int colorRes, int start, boolean underline, Function1<? super View, ?> onClick, int mask) {
        int base = builder.length();
        builder.append(text);
        int from = base + Math.max(0, Math.min(start, text.length()));
        int to = builder.length();
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), from, to,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (onClick != null || underline) {
            final int color = ContextCompat.getColor(context, colorRes);
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (onClick != null) {
                        onClick.invoke(widget);
                    }
                }

                @Override
                public void updateDrawState(TextPaint paint) {
                    paint.setColor(color);
                    paint.setUnderlineText(underline);
                }
            }, from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    public static SpannableStringBuilder appendClickableLink(SpannableStringBuilder builder, Context context, String text,
            int colorRes, int start, boolean underline, Function1<? super View, ?> onClick, int mask) {
        return appendStyledText(builder, context, text, colorRes, start, underline, onClick, mask);
    }

    /* Appends the document icon (when there is one) and then the text. */
    public static SpannableStringBuilder format(SpannableStringBuilder builder, Context context, CharSequence text,
            int imageRes, int mask) {
        if (imageRes != 0) {
            int iconStart = builder.length();
            builder.append("  ");
            builder.setSpan(new ImageSpan(context, imageRes), iconStart, iconStart + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        builder.append(text);
        return builder;
    }

    public static SpannableStringBuilder format(SpannableStringBuilder builder, Context context, int textRes,
            int imageRes, int mask) {
        return format(builder, context, context.getString(textRes), imageRes, mask);
    }

    public static String format(String pattern, Date date) {
        return formatting.DateFormatter.format(pattern, date);
    }

    public static String format(Date date) {
        return format(DEFAULT_DATE_PATTERN, date);
    }

    public static String formatDate(String pattern, Date date) {
        return format(pattern, date);
    }

    public static String formatDate(Date date) {
        return format(DEFAULT_DATE_PATTERN, date);
    }

    /**
     * The signed-in user's profile, which DocumentSubmitUseCase zips with the
     * upload token so each upload carries the profile id. It is loaded with the current session's
     * authorization token, as the wallet ticket requests send it.
     */
    public static io.reactivex.rxjava3.core.Single createSingle(app.auth.OnboardingSource source) {
        return androidx.camera.core.impl.utils.executor.f_2.l(((app.auth.PinValidationRepository) source).session
                .getProfile(app.device.helpers.DeviceHelper.authToken));
    }
}
