package unnamed;

import android.text.Spannable;

import j$.util.stream.IntStream;
import j$.util.stream.IntStream$VivifiedWrapper;

public final class SpannableCharsKt {
    /**
     * Streams UTF-16 char values, not code points, wrapped as a desugared IntStream.
     */
    public static IntStream charStream(Spannable spannable) {
        return IntStream$VivifiedWrapper.convert(spannable.chars());
    }
}
