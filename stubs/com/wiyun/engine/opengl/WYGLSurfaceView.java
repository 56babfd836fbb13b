/*
 * Stand-in for the WiEngine game engine, which can't be had here. There is no GL surface: a plain
 * View that tells the Director its size and hands it the touches.
 */
package com.wiyun.engine.opengl;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.wiyun.engine.nodes.Director;

public class WYGLSurfaceView extends View {

    public WYGLSurfaceView(Context context) {
        super(context);
        Director.getInstance().attach(context, this);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Director.getInstance().surfaceChanged(w, h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Director.getInstance().dispatchTouch(event);
        return true;
    }
}
