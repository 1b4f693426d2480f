package colors;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

public final class ThemeColors {
    private ThemeColors() {
    }

    /**
     * The theme's color for attr (a literal or a color resource), or defaultColor when the theme
     * lacks it.
     */
    public static int resolveColor(Context context, int attr, int defaultColor) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return defaultColor;
        }
        if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return value.resourceId != 0 ? ContextCompat.getColor(context, value.resourceId) : defaultColor;
    }

    /**
     * The overlay laid over the background with its alpha scaled by fraction (0-1).
     */
    public static int blend(int background, int overlay, float fraction) {
        int alpha = Math.round(Color.alpha(overlay) * fraction);
        return composite(background, ColorUtils.setAlphaComponent(overlay, alpha));
    }

    /**
     * The overlay composited over the background by the overlay's own alpha.
     */
    public static int composite(int background, int overlay) {
        return ColorUtils.compositeColors(overlay, background);
    }
}
