/*
 * Tints a color toward a theme overlay color by an amount that rises with elevation, applied only
 * to colors whose opaque form equals the theme surface color. The Context constructor reads the
 * enabled flag, the overlay, accent and surface colors, and the display density, then hands them
 * to the field constructor. overlayIfEnabled checks the flag and the surface match before calling
 * compositeOverlay, which takes its strength from calculateOverlayAlpha.
 */
package app.elevation;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import attributes.AttributeResolver;
import attrs.ThemeAttrs;
import colors.ThemeColors;

public class ElevationOverlay {
    /**
     * 2% of 255 rounds to 5, so the accent is laid on at 5 of 255 alpha.
     */
    public static final int ACCENT_ALPHA = (int) Math.round(0.02 * 255);
    public final boolean enabled;
    public final int overlayColor;
    public final int accentColor;
    public final int surfaceColor;
    public final float density;

    public ElevationOverlay(Context context) {
        this(
                AttributeResolver.resolveBoolean(context, ThemeAttrs.elevationOverlayEnabled, false),
                ThemeColors.resolveColor(context, ThemeAttrs.elevationOverlayColor, 0),
                ThemeColors.resolveColor(context, ThemeAttrs.elevationOverlayAccentColor, 0),
                ThemeColors.resolveColor(context, ThemeAttrs.colorSurface, 0),
                context.getResources().getDisplayMetrics().density
        );
    }

    // Overlay alpha grows logarithmically with the elevation in dp, capped at 1.
    public float calculateOverlayAlpha(float elevation) {
        // A zero or negative density would break the dp division, so it yields no overlay, as does
        // zero or negative elevation; compositeOverlay then also skips the accent.
        if (this.density <= 0.0f || elevation <= 0.0f) {
            return 0.0f;
        }
        // Dividing by density turns pixels into dp: elevation 8 at density 2 gives 4 dp, log1p(4)
        // is about 1.609, times 4.5 plus 2 gives about 9.24, and dividing by 100 gives about
        // 0.092. The percent is capped at 100, so the result never exceeds 1.
        return Math.min((((float) Math.log1p(elevation / this.density)) * 4.5f) + 2.0f, 100.0f) / 100.0f;
    }

    public int compositeOverlay(int color, float elevation) {
        float overlayAlpha = calculateOverlayAlpha(elevation);
        int alpha = Color.alpha(color);
        // The color is blended as an opaque copy so its own alpha does not affect the mix; the
        // original alpha is restored at the end.
        int composited = ThemeColors.blend(ColorUtils.setAlphaComponent(color, 255), this.overlayColor, overlayAlpha);
        // The accent layer is added only when some overlay was applied and the accent is not 0,
        // the fallback used when the theme gives none.
        if (overlayAlpha > 0.0f && this.accentColor != 0) {
            composited = ThemeColors.composite(composited, ColorUtils.setAlphaComponent(this.accentColor, ACCENT_ALPHA));
        }
        return ColorUtils.setAlphaComponent(composited, alpha);
    }

    public int compositeSurface(float elevation) {
        return overlayIfEnabled(this.surfaceColor, elevation);
    }

    public ElevationOverlay(boolean enabled, int overlayColor, int accentColor, int surfaceColor, float density) {
        this.enabled = enabled;
        this.overlayColor = overlayColor;
        this.accentColor = accentColor;
        this.surfaceColor = surfaceColor;
        this.density = density;
    }

    public int overlayIfEnabled(int color, float elevation) {
        if (this.enabled && isSurfaceColor(color)) {
            return compositeOverlay(color, elevation);
        }
        return color;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public final boolean isSurfaceColor(int color) {
        // Alpha is forced to 255 before comparing, so a translucent surface color still counts as
        // the surface.
        return ColorUtils.setAlphaComponent(color, 255) == this.surfaceColor;
    }
}
