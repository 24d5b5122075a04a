/*
 * Reports every ParagraphIntrinsics as unusable, whatever argument it is given.
 */
package unnamed;

import androidx.compose.ui.text.ParagraphIntrinsics;

public final class ParagraphIntrinsicsDefaults {
    public static boolean isIntrinsicsUsable(ParagraphIntrinsics paragraphIntrinsics) {
        return false;
    }
}
