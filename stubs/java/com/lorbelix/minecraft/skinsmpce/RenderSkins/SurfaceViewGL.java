// Stands in for the app's 3D skin renderer view (not available): a plain GLSurfaceView that runs
// the renderer it is given and keeps it; the density (for touch handling) is not used here.
package com.lorbelix.minecraft.skinsmpce.RenderSkins;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

public class SurfaceViewGL extends GLSurfaceView {
    public Renderer renderer;

    public SurfaceViewGL(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRenderer(Renderer renderer, float density) {
        this.renderer = renderer;
        setRenderer(renderer);
    }
}
