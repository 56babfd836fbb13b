/*
 * Shared helpers for game layers: placing a background and an animated return button, switching
 * scenes, reading frame rectangles from a plist, and playing delayed sound effects. A scene switch
 * has three stages. The current layer is frozen on the calling thread, textures are released on a
 * worker thread, and resource loading and scene replacement are posted to the GL thread. Buttons
 * and timers reach this object through TargetSelector signature strings, so method names and
 * parameter lists must match those strings.
 */
package com.ralbetec.babybus.base;

import com.ralbetec.babybus.base.util.ReflectUtil;
import com.ralbetec.babybus.base.util.Texture2DUtil;
import com.ralbetec.babybus.box.bo.DataBaseBo;
import com.ralbetec.babybus.box.bo.IoBo;
import com.ralbetec.babybus.kaleidoscope.R;
import com.wiyun.engine.actions.MoveBy;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.nodes.ColorLayer;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.nodes.Scheduler;
import com.wiyun.engine.nodes.Timer;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.opengl.TextureManager;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.transitions.ColorFadeTransition;
import com.wiyun.engine.types.WYColor4B;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;
import com.wiyun.engine.utils.ZwoptexManager;

import java.util.ArrayList;

import org.apache.commons.lang.StringUtils;

public class SYBo implements Const {
    /**
     * Readable names for the realseAll and needLoadingFlag arguments of gotoLayer. They are not
     * final, so assigning one changes every later call that uses it.
     */
    public static boolean REALSE_ALL = true;
    public static boolean REALSE_ALL_NOT = false;
    public static boolean LOADING = true;
    public static boolean LOADING_NOT = false;

    public void addBackground(Texture2D tex, Layer layer) {
        SYSprite bg = new SYSprite(tex, true);
        bg.setPosition(400.0F, 240.0F);
        layer.addChild(bg);
    }

    public void addBackground(Texture2D tex, WYRect rect, Layer layer) {
        SYSprite bg = new SYSprite(tex, rect, true);
        bg.setPosition(400.0F, 240.0F);
        layer.addChild(bg);
    }

    public void addReturnButton(Layer layer) {
        // The selector string must match goBackBox's name and parameter types exactly. The array
        // supplies 0 for the float and the layer to leave.
        SYButton retBtn = SYButton.make(Texture2DUtil.makePNG_Temp("box/btn_return.png"),
                new TargetSelector(this, "goBackBox(float,com.wiyun.engine.nodes.Layer)", new Object[]{0F, layer}));
        // Placed at 60% of the button's width and 62% of its height, in the button's own
        // coordinates.
        SYSprite btnReturn1 = new SYSprite(Texture2DUtil.makePNG_Temp("box/xiongmao.png"),
                retBtn.getWidth() * 60 / 100, retBtn.getHeight() * 62 / 100);
        btnReturn1.setScale(0.9F);
        retBtn.addChild(btnReturn1);
        SYSprite btnReturn2 = new SYSprite(Texture2DUtil.makePNG_Temp("box/yangjingback.png"),
                retBtn.getWidth() * 14 / 100, retBtn.getHeight() * 50 / 100);
        // The move and its reverse make a 1.2-second up-and-down cycle of one fifth of the button
        // height, repeated forever.
        MoveBy moveBy = (MoveBy) MoveBy.make(0.6F, 0, retBtn.getHeight() / 5).autoRelease();
        Sequence seq = Sequence.make(moveBy, (MoveBy) moveBy.reverse().autoRelease());
        btnReturn2.runAction((RepeatForever) RepeatForever.make(seq).autoRelease());
        retBtn.addChild(btnReturn2);
        // Near the top-left, at 7% and 91% of the layer size. Z-order 10 draws it above children
        // with lower z.
        retBtn.setPosition(layer.getWidth() * 7 / 100, layer.getHeight() * 91 / 100);
        retBtn.setScale(1.3F);
        layer.addChild(retBtn, 10);
    }

    public void goBackBox(float t, Layer layer) {
        AudioManager.playEffect(R.raw.box_click);
        AudioManager.stopBackgroundMusic();
        AudioManager.setBackgroundVolume(1F);
        DataBaseBo dbBo = new DataBaseBo();
        // App types 7 and above go to BoxLayer32, others to BoxLayer3. Both load with
        // loadBoxLayer3, release all textures and show loading.
        if (dbBo.getAppType(IoBo.PACKAGE_NAME) >= 7) {
            gotoLayer(layer, "BoxLayer32", "loadBoxLayer3", REALSE_ALL, LOADING);
        } else {
            gotoLayer(layer, "BoxLayer3", "loadBoxLayer3", REALSE_ALL, LOADING);
        }
    }

    /**
     * 跳转到目标layer, 资源释放在新线程中进行, 目标layer对应的资源在GL线程中加载，等加载完资源
     * 跳转到目标layer中去. 跳转的时候可出现全屏的loading动画
     *
     * @param mylayer
     * @param goLayerName    目标layer, 除BoxLayer之外的layer,包名(应用包名)和父目录(layer)为固定值,只要写layer名即可
     *                       例:BoxLayer, GuideLayer
     * @param loadResMethod  目标layer对应加载资源方法在base里的Textures中定义,写成方法名即可
     * @param realseAll      是否释放全部资源
     * @param needLoadingFlag 是否显示loading动画
     */
    public void gotoLayer(final Node mylayer, final String goLayerName, final String loadResMethod,
                          final boolean realseAll, final boolean needLoadingFlag) {
        // Touch and every child's actions are stopped first, so nothing reacts or animates while
        // the switch is pending.
        mylayer.setTouchEnabled(false);
        ArrayList<Node> nodes = mylayer.getChildren();
        if (nodes != null && nodes.size() > 0) {
            // 暂停子对象的动作并禁用
            for (Node n1 : nodes) {
                n1.pauseAllActions();
                n1.setEnabled(false);
            }
        }
        if (needLoadingFlag) {
            // 把loadingSprit放到最前面
            mylayer.addChild((ColorLayer) ColorLayer.make(WYColor4B.make(100, 100, 100, 100)).autoRelease(true), 9999);
            SYSprite loading = new SYSprite((Texture2D) Texture2D.make("commons/loading.png").autoRelease(),
                    WYRect.make(0, 0, 18, 18), 400.0F, 240.0F, false);
            // Eight 18x18 frames are cut row by row from a three-column sheet, with only two cells
            // in the third row. At 0.1 s per frame, one cycle lasts 0.8 s.
            loading.playAnimate(0.1F, new WYRect[]{WYRect.make(0, 0, 18, 18), WYRect.make(18, 0, 18, 18),
                    WYRect.make(36, 0, 18, 18), WYRect.make(0, 18, 18, 18), WYRect.make(18, 18, 18, 18),
                    WYRect.make(36, 18, 18, 18), WYRect.make(0, 36, 18, 18), WYRect.make(18, 36, 18, 18)}, true);
            mylayer.addChild(loading, 10000);
        }
        // Textures are released off the calling thread. The GL work is posted only after that
        // release, so it cannot remove the new layer's textures.
        new Thread() {
            public void run() {
                if (realseAll) {// 释放掉所有资源
                    TextureManager.getInstance().removeAllTextures();
                }

                Director.getInstance().runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        // Resources load through reflection, from the static method of Textures
                        // named by loadResMethod. A null or empty name skips loading, and a
                        // failure is only printed.
                        if (StringUtils.isNotEmpty(loadResMethod)) {
                            try {
                                ReflectUtil.invokeStaticMethod("com.ralbetec.babybus.base.Textures", loadResMethod);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // 新建场景进入目标layer
                        Scene scene = Scene.make();
                        Layer goLayer = null;
                        try {
                            // Names starting with BoxLayer resolve under the box package, and
                            // others under the app package plus .layer. For example, GuideLayer
                            // becomes <package>.layer.GuideLayer.
                            if (goLayerName.startsWith("BoxLayer")) {
                                goLayer = (Layer) ReflectUtil.newInstance("com.ralbetec.babybus.box." + goLayerName);
                            } else {
                                goLayer = (Layer) ReflectUtil.newInstance(Director.getInstance().getContext().getPackageName() + ".layer." + goLayerName);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        scene.addChild(goLayer);
                        Director.getInstance().replaceScene((Scene) ColorFadeTransition.make(1.0F, scene).autoRelease());
                    }
                });
            }
        }.start();
    }

    /**
     * 不需要加载资源直接跳转,而且不需要loading的
     *
     * @param layer
     */
    public void gotoLayer(Layer layer) {
        // 新建场景进入目标layer
        Scene scene = Scene.make();
        // Unlike the five-argument gotoLayer, this runs on the calling thread and neither freezes
        // the current layer nor releases or loads textures.
        scene.addChild(layer);
        Director.getInstance().replaceScene((Scene) ColorFadeTransition.make(1.0F, scene).autoRelease());
    }

    public WYRect[] getWYRects(String plistPath, Texture2D bigImage, String[] frameName) {
        if (frameName != null && frameName.length > 0) {
            // The plist is registered under the fixed key temp only while the rectangles are read,
            // then removed. A null or empty frameName returns null without registering.
            ZwoptexManager.addZwoptex("temp", plistPath, false, bigImage);
            WYRect[] rects = new WYRect[frameName.length];
            for (int i = 0; i < frameName.length; i++) {
                rects[i] = ZwoptexManager.getFrameRect(frameName[i]);
            }
            ZwoptexManager.removeZwoptex("temp");
            return rects;
        }
        return null;
    }

    /**
     * 延时n秒播放音效
     *
     * @param sound
     * @param delay n秒
     */
    public void playEffect(int sound, float delay) {
        Scheduler schedule = (Scheduler) Scheduler.getInstance().autoRelease();
        // A one-shot Timer calls internalMethod1 after delay seconds. The signature string picks
        // the int or String overload, so it must match that method.
        Timer timer = new Timer(new TargetSelector(this, "internalMethod1(float,int)", new Object[]{0F, sound}),
                delay);
        timer.setOneShot(true);
        schedule.schedule(timer);
    }

    public void playEffect(String sound, float delay) {
        Scheduler schedule = (Scheduler) Scheduler.getInstance().autoRelease();
        Timer timer = new Timer(new TargetSelector(this, "internalMethod1(float,String)", new Object[]{0F, sound}),
                delay);
        timer.setOneShot(true);
        schedule.schedule(timer);
    }

    /**
     * Timer targets for playEffect. The float parameter is unused and only fills the slot that the
     * selector signature declares.
     */
    public void internalMethod1(float t, int sound) {
        AudioManager.playEffect(sound);
    }

    public void internalMethod1(float t, String sound) {
        AudioManager.playEffect(sound);
    }
}
