/*
 * Static shortcuts that chain several Compose PathBuilder calls into one, plus small helpers for
 * inspector properties, strings and events. Each path helper appends commands to the builder it is
 * given, in the order written. Relative commands measure from the current point, absolute ones set
 * a coordinate outright, and close ends the current subpath.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;

import com.cyvalor.core.util.appevents.EventsProducer;

import java.util.List;

public final class ComposeHelpers {
    /**
     * Writes value under key into properties, then returns the property sequence held by
     * inspectorInfo.
     */
    public static ValueElementSequence addBooleanProperty(boolean value, ValueElementSequence properties, String key, InspectorInfo inspectorInfo) { properties.set(key, value); return  inspectorInfo.getProperties(); }
    /**
     * For example, ("w", 3, "px") gives "w3px".
     */
    public static String concatWithInt(String prefix, int value, String suffix) { return new StringBuilder(prefix).append(value).append(suffix).toString(); }
    /**
     * Returns every node the builder holds, including nodes added before this call; lineTo takes
     * y2 as the absolute x and y3 as the absolute y.
     */
    public static List buildPathNodes(PathBuilder builder, float x, float y1, float y2, float y3) {
        builder.horizontalLineToRelative(x);
        builder.verticalLineToRelative(y1);
        builder.lineTo(y2, y3);
        builder.close();
        return builder.getNodes();
    }
    public static void addRelativeLineSegments(PathBuilder builder, float x, float y, float y2) {
        builder.lineToRelative(x, y);
        builder.verticalLineToRelative(y2);
        builder.close();
    }
    /**
     * Closes the previous subpath before moving, so the vertical and horizontal lines start a new
     * one at (moveX, moveY).
     */
    public static void movePathAndAddLines(PathBuilder builder, float moveX, float moveY, float verticalY, float horizontalX) {
        builder.close();
        builder.moveTo(moveX, moveY);
        builder.verticalLineToRelative(verticalY);
        builder.horizontalLineToRelative(horizontalX);
    }
    public static void logStringEvent(String prefix, String suffix, String eventName) { EventsProducer.d(eventName, new StringBuilder(prefix).append(suffix).toString()); }
    public static void addVerticalPathSegments(PathBuilder builder, float absY, float x, float absY2) {
        builder.verticalLineTo(absY);
        builder.horizontalLineToRelative(x);
        builder.verticalLineTo(absY2);
        builder.close();
    }
    /**
     * No close here. relX1 and absX are relative vertical and horizontal offsets, absY is an
     * absolute y and relX2 is a relative horizontal offset, and the subpath stays open.
     */
    public static void addAlternatingPathSegments(PathBuilder builder, float relX1, float absX, float absY, float relX2) {
    builder.verticalLineToRelative(relX1);
    builder.horizontalLineToRelative(absX);
    builder.verticalLineTo(absY);
    builder.horizontalLineToRelative(relX2);
}
    /**
     * x1 is an absolute y for the vertical line; after the close, the new subpath starts at x =
     * y1, y = x2.
     */
    public static void closeAndMoveTo(PathBuilder builder, float x1, float y1, float x2) { builder.verticalLineTo(x1); builder.close(); builder.moveTo(y1, x2); }
    public static void addMixedPathSegments(PathBuilder builder, float relX, float relY, float absY, float absX) { builder.lineToRelative(relX, relY); builder.verticalLineTo(absY); builder.horizontalLineTo(absX); }
    public static void addHorizontalPathSegments(PathBuilder builder, float relX, float y, float x) { builder.horizontalLineToRelative(relX); builder.verticalLineTo(y); builder.horizontalLineTo(x); builder.close(); }

}
