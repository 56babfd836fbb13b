/*
 * Sets up and controls the finding screen. The constructor picks a random category with initLists
 * and fills requiredItemList with five frame sprites of that category, one per slot of the item
 * bar. The add methods then attach the item bar, frames, counter, scrollable layer and buttons to
 * findingLayer; addRequiredItems shows nothing unless the list was filled first. The home and
 * refresh buttons call return2Welcome and replay through TargetSelector strings.
 */
package com.ralbetec.babybus.kaleidoscope.business;

import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.SYButton;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.kaleidoscope.R;
import com.ralbetec.babybus.kaleidoscope.layer.FindingLayer;
import com.ralbetec.babybus.kaleidoscope.layer.GameScrollableLayer;
import com.ralbetec.babybus.kaleidoscope.layer.PreWelcomeLayer;
import com.ralbetec.babybus.kaleidoscope.sprite.CountNum;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.utils.TargetSelector;
import com.wiyun.engine.utils.Utilities;

import java.util.ArrayList;
import java.util.List;

public class FindingLayerBo extends SYBo {

    public FindingLayer findingLayer;

    public GameScrollableLayer gameScrollableLayer;

    public SYButton returnBtn;

    public SYButton refreshBtn;

    public int count = 0;

    public CountNum num;

    public List<SYSprite> requiredItemList = new ArrayList<SYSprite>();

    /**
     * Category chosen in initLists; GameScrollableLayerBo reads it through findingLayerBo.index to
     * give the hidden items the matching texture.
     */
    public int index = 0;

    public int itemBarX = 42;

    /**
     * Five slots 40 units apart, from 270 down to 110, all at x itemBarX; the counter sits above
     * them at 315.
     */
    public int[] itemBarY = {270, 230, 190, 150, 110};

    public FindingLayerBo(FindingLayer layer) {
        this.findingLayer = layer;
        initLists();
    }

    public void addRequiredItems() {
        // Adds every frame in list order; when no branch of initLists matched, the list is empty
        // and nothing is added.
        if (requiredItemList != null && requiredItemList.size() > 0) {
            for (int i = 0; i < requiredItemList.size(); i++) {
                findingLayer.addChild(requiredItemList.get(i));
            }
        }
    }

    public void initLists() {
        // Only the values 0 to 5 have a branch, each adding five frames of one texture at the five
        // itemBarY slots. For example, 3 adds five star frames at (42, 270), (42, 230) and on down
        // to (42, 110). Any other value leaves the list empty.
        index = Utilities.rand(6);
        if (index == 0) {
            requiredItemList.add(new SYSprite(Textures.findingAppleFrame, itemBarX,
                    itemBarY[0]));
            requiredItemList.add(new SYSprite(Textures.findingAppleFrame, itemBarX,
                    itemBarY[1]));
            requiredItemList.add(new SYSprite(Textures.findingAppleFrame, itemBarX,
                    itemBarY[2]));
            requiredItemList.add(new SYSprite(Textures.findingAppleFrame, itemBarX,
                    itemBarY[3]));
            requiredItemList.add(new SYSprite(Textures.findingAppleFrame, itemBarX,
                    itemBarY[4]));
        } else if (index == 1) {
            requiredItemList.add(new SYSprite(Textures.findingButterflyFrame,
                    itemBarX, itemBarY[0]));
            requiredItemList.add(new SYSprite(Textures.findingButterflyFrame,
                    itemBarX, itemBarY[1]));
            requiredItemList.add(new SYSprite(Textures.findingButterflyFrame,
                    itemBarX, itemBarY[2]));
            requiredItemList.add(new SYSprite(Textures.findingButterflyFrame,
                    itemBarX, itemBarY[3]));
            requiredItemList.add(new SYSprite(Textures.findingButterflyFrame,
                    itemBarX, itemBarY[4]));
        } else if (index == 2) {
            requiredItemList.add(new SYSprite(Textures.findingLeafFrame, itemBarX,
                    itemBarY[0]));
            requiredItemList.add(new SYSprite(Textures.findingLeafFrame, itemBarX,
                    itemBarY[1]));
            requiredItemList.add(new SYSprite(Textures.findingLeafFrame, itemBarX,
                    itemBarY[2]));
            requiredItemList.add(new SYSprite(Textures.findingLeafFrame, itemBarX,
                    itemBarY[3]));
            requiredItemList.add(new SYSprite(Textures.findingLeafFrame, itemBarX,
                    itemBarY[4]));
        } else if (index == 3) {
            requiredItemList.add(new SYSprite(Textures.findingStarFrame, itemBarX,
                    itemBarY[0]));
            requiredItemList.add(new SYSprite(Textures.findingStarFrame, itemBarX,
                    itemBarY[1]));
            requiredItemList.add(new SYSprite(Textures.findingStarFrame, itemBarX,
                    itemBarY[2]));
            requiredItemList.add(new SYSprite(Textures.findingStarFrame, itemBarX,
                    itemBarY[3]));
            requiredItemList.add(new SYSprite(Textures.findingStarFrame, itemBarX,
                    itemBarY[4]));
        } else if (index == 4) {
            requiredItemList.add(new SYSprite(Textures.findingMoonFrame, itemBarX,
                    itemBarY[0]));
            requiredItemList.add(new SYSprite(Textures.findingMoonFrame, itemBarX,
                    itemBarY[1]));
            requiredItemList.add(new SYSprite(Textures.findingMoonFrame, itemBarX,
                    itemBarY[2]));
            requiredItemList.add(new SYSprite(Textures.findingMoonFrame, itemBarX,
                    itemBarY[3]));
            requiredItemList.add(new SYSprite(Textures.findingMoonFrame, itemBarX,
                    itemBarY[4]));
        } else if (index == 5) {
            requiredItemList.add(new SYSprite(Textures.findingLittleFlowerFrame,
                    itemBarX, itemBarY[0]));
            requiredItemList.add(new SYSprite(Textures.findingLittleFlowerFrame,
                    itemBarX, itemBarY[1]));
            requiredItemList.add(new SYSprite(Textures.findingLittleFlowerFrame,
                    itemBarX, itemBarY[2]));
            requiredItemList.add(new SYSprite(Textures.findingLittleFlowerFrame,
                    itemBarX, itemBarY[3]));
            requiredItemList.add(new SYSprite(Textures.findingLittleFlowerFrame,
                    itemBarX, itemBarY[4]));
        }
    }

    public void addCountNum() {
        // The counter starts on the num0 texture and receives this object along with its position.
        num = new CountNum(Textures.num0, itemBarX, 315.0f, this);
        findingLayer.addChild(num);
    }

    public void addScrollableLayer() {
        // Only builds the layer from findingLayer and stores it; this method adds nothing to
        // findingLayer itself.
        gameScrollableLayer = new GameScrollableLayer(findingLayer);
    }

    public void addItemBar() {
        SYSprite itemBar = new SYSprite(Textures.itemBar, 40.0f, 210.0f);
        findingLayer.addChild(itemBar);
    }

    public void addBtns() {
        // The selector strings name this class's methods and parameter types, so renaming
        // return2Welcome or replay, or changing their float parameter, breaks the buttons without
        // a compile error.
        returnBtn = SYButton.make(Textures.home, new TargetSelector(this,
                "return2Welcome(float)", new Float[]{0.0F}));

        refreshBtn = SYButton.make(Textures.refresh, new TargetSelector(this,
                "replay(float)", new Float[]{0.0F}));

        returnBtn.setPosition(60.0f, 420.0f);

        refreshBtn.setPosition(740.0f, 420.0f);

        // Z order 2 keeps both buttons above children added at the default order.
        findingLayer.addChild(refreshBtn, 2);
        findingLayer.addChild(returnBtn, 2);

    }

    /**
     * Stops the background music. The unload comes before the load, so the pre-welcome textures
     * are in place when PreWelcomeLayer is built.
     */
    public void return2Welcome(float delta) {
        AudioManager.playEffect(R.raw.click);
        AudioManager.stopBackgroundMusic();
        Textures.unloadAll();
        Textures.loadPreWelcome();
        Scene scene = Scene.make();
        scene.addChild(new PreWelcomeLayer());
        Director.getInstance().replaceScene(scene);
    }

    /**
     * Rebuilds the screen with a new FindingLayer given this layer's index field; unlike
     * return2Welcome, it leaves textures and background music as they are.
     */
    public void replay(float delta) {
        AudioManager.playEffect(R.raw.click);
        Scene scene = Scene.make();
        scene.addChild(new FindingLayer(this.findingLayer.index));
        Director.getInstance().replaceScene(scene);
    }
}
