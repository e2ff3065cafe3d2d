package expression;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;

import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Emoticons in chat text: a registered label in brackets (e.g. "[赞]") is drawn as its picture, a resource of
 * the given type ("mipmap") named by the registered code.
 */
public class SpanUtils2 {
    private static final Pattern LABEL = Pattern.compile("\\[([^\\[\\]]+)]");
    private static final int ICON_SIZE_DP = 18;
    private static final Map<String, String> EXPRESSIONS = new HashMap<>();

    /**
     * @param map label without its brackets → resource name
     */
    public static void registerExpressions(Map<String, String> map) {
        EXPRESSIONS.putAll(map);
    }

    public static Spannable toSpannable(Context context, String text, String resType) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        Matcher matcher = LABEL.matcher(spannable);
        int size = (int) (ICON_SIZE_DP * context.getResources().getDisplayMetrics().density + 0.5f);
        while (matcher.find()) {
            int resId = resourceOf(context, matcher.group(1), resType);
            Drawable drawable = resId == 0 ? null : ContextCompat.getDrawable(context, resId);
            if (drawable != null) {
                drawable.setBounds(0, 0, size, size);
                spannable.setSpan(new ImageSpan(drawable), matcher.start(), matcher.end(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }

    /**
     * How many characters one backspace at the cursor removes: a whole emoticon label when one ends there, else one.
     */
    public static int getDeleteLength(Context context, String text, int cursor) {
        if (text == null || cursor <= 0 || cursor > text.length()) {
            return 0;
        }
        if (text.charAt(cursor - 1) == ']') {
            int start = text.lastIndexOf('[', cursor - 1);
            if (start >= 0 && EXPRESSIONS.containsKey(text.substring(start + 1, cursor - 1))) {
                return cursor - start;
            }
        }
        return 1;
    }

    private static int resourceOf(Context context, String label, String resType) {
        String name = EXPRESSIONS.get(label);
        return name == null ? 0 : context.getResources().getIdentifier(name, resType, context.getPackageName());
    }
}
