// Stands in for the app's 3D skin renderer (not available): draws no model, it only clears the
// surface and keeps the state the skin viewer hands it.
package app.sprites;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class SceneRenderer implements GLSurfaceView.Renderer {
    public final Mesh mesh = new Mesh();
    public Bitmap bitmap;
    public int detail;
    public boolean lookAtEnabled;

    public SceneRenderer(Context context, int textureRes, boolean flag) {
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setDetail(int angle) {
        detail = angle;
    }

    public void setLookAtEnabled(boolean enabled) {
        lookAtEnabled = enabled;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
    }

    public static class Mesh {
        public boolean animating;

        public void setAnimating(boolean animating) {
            this.animating = animating;
        }
    }
}
