/*
 * Hosts the WiEngine game in an Android activity. onCreate makes the window fullscreen, installs
 * the GL surface, registers for director callbacks, fixes an 800 by 480 base size and takes a
 * screen wake lock. The first onSurfaceChanged builds the scene and starts the director with it,
 * choosing a loading layer or BoxLayer1 from the launchFlag intent extra. onPause and onResume
 * pair the analytics calls, the wake lock and director pause and resume. Volume keys step the
 * music stream one unit at a time.
 */
package com.ralbetec.babybus.kaleidoscope;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.base.util.ResUtil;
import com.ralbetec.babybus.box.BoxLayer1;
import com.ralbetec.babybus.box.BoxTextures;
import com.ralbetec.babybus.box.LoadingLayer;
import com.ralbetec.babybus.box.bo.AssistantBo;
import com.ralbetec.babybus.box.bo.RestBo;
import com.ralbetec.babybus.share.ShareSDKUtil;
import com.tendcloud.tenddata.TCAgent;
import com.umeng.analytics.MobclickAgent;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.opengl.WYGLSurfaceView;

public class Main extends Activity implements Director.IDirectorLifecycleListener {
    static {
        System.loadLibrary("wiengine");
        System.loadLibrary("wiengine_binding");
        System.loadLibrary("box2d");
        System.loadLibrary("wisound");
    }


    PowerManager.WakeLock wakeLock;
    /** WiEngine surface to draw */
    WYGLSurfaceView surfaceView;

    /** Scene running in the director */
    protected Scene mScene;

    /**
     * Guards against building the scene again when the surface changes more than once during the
     * activity's life.
     */
    private boolean mStarted;
    /**
     * Read from the launching intent in onCreate and false when the extra is absent; createScene
     * uses it to pick the first layer.
     */
    public boolean launchFlag=false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobclickAgent.onError(this);
        ShareSDKUtil.init(this);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // initialize director
        surfaceView = new WYGLSurfaceView(this);
        setContentView(surfaceView);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Registering here, before the surface exists, lets onSurfaceChanged reach this activity
        // and start the first scene.
        Director.getInstance().addLifecycleListener(this);

        Director.getInstance().setScaleMode(1);
        // Layer coordinates used elsewhere, such as the buttons at x 740 and y 420, are given in
        // this 800 by 480 space.
        Director.getInstance().setBaseSize(800, 480);

        PowerManager powerManager = (PowerManager)this.getSystemService(POWER_SERVICE);
        wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "goodev");
        // Held while the game is in front: onPause releases it and onResume takes it again.
        wakeLock.setReferenceCounted(false);
        wakeLock.acquire();
        launchFlag = getIntent().getBooleanExtra("launchFlag",false);
    }

    /**
     * Called only from the first onSurfaceChanged, so AssistantBo.init and the RestBo count run
     * once per activity.
     */
    protected void createScene() {
        mScene = Scene.make();
        AssistantBo.init();

        RestBo restBo = new RestBo();
        restBo.startCountTime();
        if(launchFlag){
            BoxTextures.loadLoading();
            mScene.addChild(new LoadingLayer(ResUtil.getValue(R.string.gotolayer),
                    ResUtil.getValue(R.string.gotolayer_res)));
        }else{
            // The textures are loaded before the layer is constructed.
            Textures.loadBoxLayer1();
            mScene.addChild(new BoxLayer1());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        wakeLock.release();
        ShareSDKUtil.destroy(this);
        Director.getInstance().end();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        TCAgent.onPause(this);
        wakeLock.release();
        Director.getInstance().pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        TCAgent.onResume(this);
        wakeLock.acquire();
        Director.getInstance().resume();
    }

    public void onDirectorPaused() {
    }

    public void onDirectorResumed() {
    }

    public void onDirectorScreenCaptured(String filePath) {
    }

    public void onSurfaceChanged(int width, int height) {
        if (!mStarted) {
            mStarted = true;
            createScene();
            Director.getInstance().runWithScene(mScene);
        }
    }

    public void onDirectorEnded() {
    }

    public void onSurfaceCreated() {
    }

    public void onSurfaceDestroyed() {
    }
    /**
     * Handles volume keys by hand. Each press reads the music stream volume, moves it one step
     * within 0 to the stream maximum, and sets it with the system volume panel shown; e.g. with a
     * maximum of 15, pressing up at 15 sets 15 again. It returns true for every key code, so each
     * key press is reported as handled.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        AudioManager audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
        int mediaMax = audioManager
                .getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            int mediaCurrent = audioManager
                    .getStreamVolume(AudioManager.STREAM_MUSIC);// 取得当前的音乐音量
            if (mediaCurrent > 0) {// 大于0时，才会减
                mediaCurrent--;
            }
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                    mediaCurrent, AudioManager.FLAG_SHOW_UI);// 设置减少后的值
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            int mediaCurrent = audioManager
                    .getStreamVolume(AudioManager.STREAM_MUSIC);// 取得当前的音乐音量
            if (mediaCurrent < mediaMax) {// 小于最大值时，才会增加
                mediaCurrent++;
            }
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                    mediaCurrent, AudioManager.FLAG_SHOW_UI);// 设置增加后的值
        }

        return true;
    }
}
