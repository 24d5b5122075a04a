package unnamed;

import android.content.res.Resources;

import com.cyvalor.R;

/** The text colour of the menu rows, resolved against the theme (API 23). */
public final class ThemeColors {
    private ThemeColors() {
    }

    public static int getColor(Resources resources, Resources.Theme theme) {
        return resources.getColor(R.color.black, theme);
    }
}
