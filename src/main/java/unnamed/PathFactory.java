/*
 * Contract to build a PathShape from seven floats, check a shape, and write its scaled bounds into
 * a RectF.
 */
package unnamed;

import android.graphics.RectF;

public interface PathFactory
{
    PathShape createPath(float x0, float y0, float x1, float y1, float x2, float y2, float x3);
    boolean isValid(PathShape pathShape);
    void fillBounds(RectF bounds, float scale, PathShape pathShape);
}
