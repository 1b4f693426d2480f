/*
 * Exposes the four theme attribute resource ids as named constants for code that resolves theme
 * values by attribute, such as AttributeResolver.resolveBoolean and ThemeColors.resolveColor.
 */
package attrs;

import com.lorbelix.minecraft.skinsmpce.R;

/**
 * The theme attributes the app reads, declared in res/values/attrs.xml.
 */
public final class ThemeAttrs {
    public static final int elevationOverlayEnabled = R.attr.elevationOverlayEnabled;
    public static final int elevationOverlayColor = R.attr.elevationOverlayColor;
    public static final int elevationOverlayAccentColor = R.attr.elevationOverlayAccentColor;
    public static final int colorSurface = R.attr.colorSurface;

    private ThemeAttrs() {
    }
}
