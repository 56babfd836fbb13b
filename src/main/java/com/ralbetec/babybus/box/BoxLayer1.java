package com.ralbetec.babybus.box;

import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.SYButton;
import com.ralbetec.babybus.base.SYLayer;
import com.ralbetec.babybus.base.util.ResUtil;
import com.ralbetec.babybus.kaleidoscope.R;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.utils.TargetSelector;

/**
 * App-box start screen: a background and a button that enters this game through the loading
 * animation.
 */
public class BoxLayer1 extends SYLayer {
    SYBo bo = new SYBo();

    public BoxLayer1() {
        this(BoxTextures.boxBg1);
    }

    protected BoxLayer1(Texture2D background) {
        bo.addBackground(background, this);
        SYButton playBtn = SYButton.make(BoxTextures.boxPlay,
                new TargetSelector(this, "enterGame(float)", new Float[]{0F}), 400, 120);
        addChild(playBtn);
    }

    /**
     * Goes to the layer and loads the textures that the gotolayer strings name.
     */
    public void enterGame(float t) {
        AudioManager.playEffect(R.raw.box_click);
        bo.gotoLayer(this, ResUtil.getValue(R.string.gotolayer), ResUtil.getValue(R.string.gotolayer_res),
                SYBo.REALSE_ALL, SYBo.LOADING);
    }
}
