package unnamed;

import android.text.Spannable;

import java.util.stream.IntStream;

public final class SpannableCharsKt {
    /**
     * Streams UTF-16 char values, not code points.
     */
    public static IntStream charStream(Spannable spannable) {
        return spannable.chars();
    }
}
