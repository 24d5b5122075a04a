/*
 * Static helpers that string together calls on Compose PathBuilder, together with small utilities:
 * a two-entry map, a text-style hash, a dp inspector property and a camera-state name lookup. The
 * path helpers only add commands to the builder they are given; only buildHorizontalPath returns
 * the builder's node list.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;
import androidx.compose.ui.text.TextStyle;

import java.util.HashMap;
import java.util.List;

public final class ComposePathUtils { 

  public ComposePathUtils() {
    super();
  }
  
  /**
   * Boxes the float as a Dp and stores it under the key in the given sequence, then returns the
   * inspector's own property sequence, which need not be the one just written to.
   */
  public static ValueElementSequence setDpProperty(float localSemanticsNodeApplier, ValueElementSequence localValueElementSequence, String semanticsPropertyKeyWithMerge, InspectorInfo localInspectorInfo){
    localValueElementSequence.set(semanticsPropertyKeyWithMerge, DpBoxingKt.boxDp(localSemanticsNodeApplier));
    return localInspectorInfo.getProperties();
  }

  /**
   * If key2 equals key1, value2 replaces value1 and the map holds a single entry.
   */
  public static HashMap pairMap(String key1, String value1, String key2, String value2) {
    HashMap map = new HashMap();
    ((HashMap<String, String>) map).put(key1, value1);
    ((HashMap<String, String>) map).put(key2, value2);

    return map;
  }

  /**
   * Relative horizontal, relative vertical, absolute horizontal, then close. From (0,0) with dX
   * 10, dy 5, x 0 the pen goes to (10,0), (10,5), (0,5), and close returns it to (0,0), tracing a
   * rectangle.
   */
  public static List buildHorizontalPath(PathBuilder pathBuilder, float dX, float dy, float x) {
    pathBuilder
            .horizontalLineToRelative(dX)
            .verticalLineToRelative(dy)
            .horizontalLineTo(x)
            .close();
    return pathBuilder.getNodes();
  }

    /**
     * The middle segment uses an absolute y, so paramFloat2 is a coordinate, not an offset, while
     * both horizontal moves are relative.
     */
    public static void zigzagPath(PathBuilder localPathBuilder, float paramFloat1, float paramFloat2, float paramFloat3) {
        localPathBuilder.horizontalLineToRelative(paramFloat1).verticalLineTo(paramFloat2).horizontalLineToRelative(paramFloat3);
    }

    public static void moveAndTrace(PathBuilder paramPathBuilder, float paramFloat1, float paramFloat2, float paramFloat3, float paramFloat4) {
        // The current subpath is closed first, so moveTo starts a new subpath instead of leaving
        // the previous one open.
        paramPathBuilder.close();
        paramPathBuilder.moveTo(paramFloat1, paramFloat2);
        paramPathBuilder.verticalLineToRelative(paramFloat3);
        paramPathBuilder.horizontalLineTo(paramFloat4);
    }


    /**
     * A relative diagonal, then a vertical line to the absolute y paramFloat3, then close back to
     * the subpath start.
     */
    public static void lineAndClose(PathBuilder paramPathBuilder, float dX, float dY, float paramFloat3) {
        paramPathBuilder.lineToRelative(dX, dY).verticalLineTo(paramFloat3);
        paramPathBuilder.close();
    }

    /**
     * All three moves are absolute: a line to (paramFloat1, paramFloat2), then x becomes
     * paramFloat3, then y becomes paramFloat4.
     */
    public static void lineThenAxes(PathBuilder paramPathBuilder, float paramFloat1, float paramFloat2, float paramFloat3, float paramFloat4) {
        paramPathBuilder.lineTo(paramFloat1, paramFloat2);
        paramPathBuilder.horizontalLineTo(paramFloat3);
        paramPathBuilder.verticalLineTo(paramFloat4);
    }

    public static int styleHash(TextStyle paramTextStyle, int paramInt1, int paramInt2) {
        // Int arithmetic wraps on overflow. Example: hash 7, paramInt1 3, paramInt2 31 gives (7 +
        // 3) * 31 = 310.
        return (paramTextStyle.hashCode() + paramInt1) * paramInt2;
    }

    public static String cameraStateName(int paramInt) {
        // Codes 1 through 8 map to names. Any other code gives the four-letter string "null", not
        // a null reference.
        return paramInt == 1 ? "UNINITIALIZED" : (paramInt == 2 ? "INITIALIZED" : (paramInt == 3 ? "GET_SURFACE" : (paramInt == 4 ? "OPENING" : (
                paramInt == 5 ? "OPENED" : (paramInt == 6 ? "CLOSED" : (
                        paramInt == 7 ? "RELEASING" : (paramInt == 8 ? "RELEASED" : "null"))))))) ;
    }

}
