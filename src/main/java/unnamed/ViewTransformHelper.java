/*
 * Picks one ViewHelperBase implementation by SDK level when the class loads and routes view
 * changes through it. Two Property objects expose the translationAlpha float and the clip bounds
 * so that animators can drive them. The static setters forward to the same implementation.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.util.Property;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

public final class ViewTransformHelper
{
    public static ViewHelperBase implementation;
    public static final Property<View, Float> TRANSLATION_ALPHA;
    public static final Property<View, Rect> CLIP_BOUNDS;

    static {
        // Checked from the highest level down, so a device gets the newest helper it qualifies
        // for: 29 and up, 23 to 28, 22, then the base class.
        if (Build.VERSION.SDK_INT >= 29) {
            implementation = new ViewHelperApi29();
        } else if (Build.VERSION.SDK_INT >= 23) {
            implementation = new ViewHelperApi23();
        } else if (Build.VERSION.SDK_INT >= 22) {
            implementation = new ViewHelperApi22();
        } else {
            implementation = new ViewHelperBase();
        }
        TRANSLATION_ALPHA = new Property<View, Float>(Float.class, "translationAlpha") {
            @Override
            public Float get(View view) {
                // Reads implementation on every call, so a later assignment to the public field
                // also changes what this property does.
                return implementation.getTranslationAlpha(view);
            }

            @Override
            public void set(View view, Float f) {
                ViewTransformHelper.setTranslationAlpha(f.floatValue(), view);
            }
        };
        CLIP_BOUNDS = new Property<View, Rect>(Rect.class, "clipBounds") {
            @Override
            public Rect get(View view) {
                return ViewCompat.getClipBounds(view);
            }

            @Override
            public void set(View view, Rect rect) {
                ViewCompat.setClipBounds(view, rect);
            }
        };
    }

    public static void setLeftTopRightBottom(@NonNull View view, int n, int n2, int n3, int n4) {
        implementation.setLeftTopRightBottom(view, n, n2, n3, n4);
    }

    public static void setTranslationAlpha(float f, @NonNull View view) {
        implementation.setTranslationAlpha(f, view);
    }

    public static void setVisibility(int n, @NonNull View view) {
        implementation.setVisibility(n, view);
    }


}
