/*
 * Draws a cube with six coloured faces, turned by the angles last passed to updateGyro. The view
 * is its own renderer: the constructor asks for an 8-bit RGBA config with a 16-bit depth buffer,
 * then the GL thread calls onSurfaceCreated, onSurfaceChanged and onDrawFrame. updateGyro, called
 * from another thread, swaps in a fresh angle array, and each frame reads that array once.
 */
package com.valtavo.gyroscopesensortestapp;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.opengl.GLU;
import android.util.AttributeSet;

import java.nio.ByteBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class CubeGLSfv extends GLSurfaceView implements GLSurfaceView.Renderer {

    // Corner i is at +1 on x, y and z where bits 0, 1 and 2 of i are set; each face is a strip of four.
    private final ByteBuffer mCorners = ByteBuffer.allocateDirect(24)
            .put(new byte[] {-1, -1, -1, 1, -1, -1, -1, 1, -1, 1, 1, -1, -1, -1, 1, 1, -1, 1, -1, 1, 1, 1, 1, 1});
    /**
     * Each group of four indices is one face (z=-1, z=+1, y=-1, y=+1, x=-1, x=+1), ordered so the
     * two triangles of the strip fill the square; for example 0,1,2,3 gives (-1,-1), (1,-1),
     * (-1,1), (1,1).
     */
    private final ByteBuffer mFaces = ByteBuffer.wrap(new byte[] {0, 1, 2, 3, 4, 5, 6, 7, 0, 1, 4, 5, 2, 3, 6, 7, 0, 2, 4, 6, 1, 3, 5, 7});
    private volatile float[] mAngles = new float[3]; // replaced whole, as the GL thread reads it

    public CubeGLSfv(Context context, AttributeSet attrs) {
        super(context, attrs);
        // put leaves the position at 24; glVertexPointer reads from the buffer's position, so it
        // must start again at the first corner.
        mCorners.position(0);
        setEGLConfigChooser(8, 8, 8, 8, 16, 0);
        setRenderer(this);
    }

    public void updateGyro(float x, float y, float z) {
        mAngles = new float[] {x, y, z};
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        gl.glEnable(GL10.GL_DEPTH_TEST);
        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        gl.glViewport(0, 0, width, height);
        gl.glMatrixMode(GL10.GL_PROJECTION);
        gl.glLoadIdentity();
        // Near and far planes of 1 and 20 keep the cube, moved 6 units back in onDrawFrame, inside
        // the view volume.
        GLU.gluPerspective(gl, 45, (float) width / height, 1, 20);
        gl.glMatrixMode(GL10.GL_MODELVIEW);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // The field is read once so all three rotations use the same reading, even if updateGyro
        // replaces the array mid-frame.
        float[] angles = mAngles;
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
        gl.glLoadIdentity();
        gl.glTranslatef(0, 0, -6);
        gl.glRotatef(angles[0], 1, 0, 0);
        gl.glRotatef(angles[1], 0, 1, 0);
        gl.glRotatef(angles[2], 0, 0, 1);
        gl.glVertexPointer(3, GL10.GL_BYTE, 0, mCorners);
        // f runs from 1 to 6, so no face gets all colour bits clear (black) or all set (white);
        // for example f=3 is yellow and draws indices 8 to 11, the y=-1 face.
        for (int f = 1; f <= 6; f++) {
            gl.glColor4f(f & 1, f >> 1 & 1, f >> 2 & 1, 1); // the bits of f as red, green and blue
            mFaces.position(f * 4 - 4);
            gl.glDrawElements(GL10.GL_TRIANGLE_STRIP, 4, GL10.GL_UNSIGNED_BYTE, mFaces);
        }
    }
}
