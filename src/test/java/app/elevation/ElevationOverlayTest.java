/*
 * Checks ElevationOverlay against a result computed independently with ColorUtils: at elevation 8
 * the theme's overlay colour, at the computed alpha, is composited over the surface, and then the
 * accent at alpha 5 over that. It also checks that an input's own alpha survives compositing, and
 * that nothing changes at zero elevation, for a colour other than the surface, or when the overlay
 * is disabled.
 */
package app.elevation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Color;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.ColorUtils;

import com.lorbelix.minecraft.skinsmpce.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ElevationOverlayTest {
    // The values AppTheme gives in res/values/styles.xml.
    private static final int SURFACE = 0xFF121212;
    private static final int OVERLAY = 0xFFFFFFFF;
    private static final int ACCENT = 0xFF6200EE;

    private ElevationOverlay overlay;

    @Before
    public void setUp() {
        // The expected colours below assume the overlay picks up AppTheme's values, so the theme
        // must be set before the ElevationOverlay is built from the activity.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        overlay = new ElevationOverlay(activity);
    }

    @Test
    public void compositeSurface_laysThemeOverlayAndAccentAtComputedAlpha() {
        float elevation = 8f;
        // calculateOverlayAlpha returns a fraction; multiplied by 255 and rounded, it gives the
        // 0-255 alpha used for the white overlay layer.
        int alpha = Math.round(255 * overlay.calculateOverlayAlpha(elevation));
        int expected = ColorUtils.compositeColors(ColorUtils.setAlphaComponent(OVERLAY, alpha), SURFACE);
        expected = ColorUtils.compositeColors(ColorUtils.setAlphaComponent(ACCENT, 5), expected);

        int result = overlay.compositeSurface(elevation);
        assertNotEquals(SURFACE, result);
        assertEquals(expected, result);
        assertEquals(255, Color.alpha(result));
        // A half-transparent surface (alpha 0x80) keeps that alpha after the overlay, so only its
        // colour channels may change.
        int translucent = ColorUtils.setAlphaComponent(SURFACE, 0x80);
        assertEquals(0x80, Color.alpha(overlay.compositeOverlay(translucent, elevation)));
    }

    @Test
    public void noOverlay_atZeroElevationOnOtherColorsOrWhenDisabled() {
        assertEquals(SURFACE, overlay.compositeSurface(0f));
        // Green is not the surface colour, so overlayIfEnabled returns it untouched even at
        // elevation 8.
        assertEquals(Color.GREEN, overlay.overlayIfEnabled(Color.GREEN, 8f));
        // Built with the enable flag false but the same colours and density, this instance must
        // leave the surface colour as is.
        ElevationOverlay disabled = new ElevationOverlay(false, OVERLAY, ACCENT, SURFACE, overlay.density);
        assertEquals(SURFACE, disabled.compositeSurface(8f));
    }
}
