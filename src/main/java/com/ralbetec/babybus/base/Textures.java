/*
 * Holds the textures the scenes draw as public static fields and fills them from PNG assets on
 * demand, with one load method per scene. Each loader assigns its fields through Texture2DUtil,
 * and some loaders call others: a garden load always loads the balloon set, and a welcome load
 * does so when CommonData.isReturn is true. Fields such as home, refresh and paintingPicList are
 * shared, so whichever loader ran last decides what they hold. getString picks the language folder
 * for localized art, and getStrByIndex maps a picture index from 0 to 7 to its asset folder name.
 * unloadAll empties the engine's texture manager without touching the fields.
 */
package com.ralbetec.babybus.base;

import com.ralbetec.babybus.base.util.Texture2DUtil;
import com.ralbetec.babybus.box.BoxTextures;
import com.ralbetec.babybus.kaleidoscope.CommonData;
import com.ralbetec.babybus.kaleidoscope.Sounds;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.opengl.TextureManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares only static members. LANGUAGE and country, which getString reads, are not declared
 * here, so they come from BoxTextures or Const.
 */
public class Textures extends BoxTextures implements Const {

    // welcome 
    public static Texture2D disc_bg;
    /**
     * loadWelcome sets this field with the rest of its group. Like every static object field, it
     * is null until that method first runs.
     */
    public static Texture2D disc_shell1;
    public static Texture2D disc_shell2;
    public static Texture2D indicator;
    public static Texture2D go;
    public static Texture2D head;
    public static Texture2D pillow;
    public static Texture2D clock;
    public static Texture2D woodenhorse;
    public static Texture2D flower;
    public static Texture2D pear;
    public static Texture2D butterfly;
    public static Texture2D cup;
    public static Texture2D tree;
    public static Texture2D discGrass;
    public static Texture2D pandaWithTelescope;
    /**
     * loadWelcome fills this from img/menu/home.png, the same file the finding, painting and
     * puzzle return buttons are loaded from.
     */
    public static Texture2D discReturnBtn;
    /**
     * Several scenes share this field. loadWelcome, loadFingding, loadPaintingByIndex and
     * loadPuzzleByIndex each reassign it from img/menu/home2.png, so it holds whatever the last of
     * them loaded.
     */
    public static Texture2D home;

    // prewelcome
    public static Texture2D preWelcomeBg;
    /**
     * In loadPreWelcome this is the only path that depends on the locale, through getString.
     */
    public static Texture2D preDisc;
    public static Texture2D play;
    public static Texture2D butterfly1;
    public static Texture2D butterfly2;
    public static Texture2D butterfly3;
    public static Texture2D butterfly4;
    public static Texture2D preWelcomeAudio1;
    public static Texture2D preWelcomeAudio2;
    /**
     * loadPreWelcome loads these three from the box asset folder rather than from img.
     */
    public static Texture2D btn_return;
    public static Texture2D btn_return1;
    public static Texture2D btn_return2;
    public static Texture2D stars;
    public static Texture2D fire;
    /**
     * loadPreWelcome assigns soundon and soundoff last, right before it loads the welcome sounds.
     */
    public static Texture2D soundon;
    public static Texture2D soundoff;

    // balloon
    public static Texture2D gardenSky;
    /**
     * loadBalloon sets these. loadGarden calls it on every call, and loadWelcome calls it when
     * CommonData.isReturn is true.
     */
    public static Texture2D balloonBasket;
    public static Texture2D balloonPanda;

    /**
     * loadBalloon loads twenty-four balloon textures, balloon1 to balloon24, from
     * img/balloon/1.png to img/balloon/24.png.
     */
    public static Texture2D balloon1;
    public static Texture2D balloon2;
    public static Texture2D balloon3;
    public static Texture2D balloon4;
    public static Texture2D balloon5;
    public static Texture2D balloon6;
    public static Texture2D balloon7;
    public static Texture2D balloon8;
    public static Texture2D balloon9;
    public static Texture2D balloon10;
    public static Texture2D balloon11;
    public static Texture2D balloon12;
    public static Texture2D balloon13;
    public static Texture2D balloon14;
    public static Texture2D balloon15;
    public static Texture2D balloon16;
    public static Texture2D balloon17;
    public static Texture2D balloon18;
    public static Texture2D balloon19;
    public static Texture2D balloon20;
    public static Texture2D balloon21;
    public static Texture2D balloon22;
    public static Texture2D balloon23;
    public static Texture2D balloon24;

    /**
     * These load only when CommonData.isReturn is true at the moment loadBalloon runs. When it is
     * false, loadBalloon leaves these fields and the jumpPanda fields as they were, which is null
     * if they were never loaded.
     */
    public static Texture2D explode1;
    public static Texture2D explode2;
    public static Texture2D explode3;
    public static Texture2D explode4;
    public static Texture2D explode5;
    public static Texture2D explode6;
    public static Texture2D explode7;

    /**
     * These come from img/disc, not img/balloon. jumpPanda1 to jumpPanda4 map to panda_drop,
     * panda_drop1, panda_drop2 and panda_drop3, so each file suffix is one less than the field
     * number.
     */
    public static Texture2D jumpPanda1;
    public static Texture2D jumpPanda2;
    public static Texture2D jumpPanda3;
    public static Texture2D jumpPanda4;

    // garden
    public static Texture2D sky;

    /**
     * loadGarden assigns every garden field from here down to blueMushroom. Only sky, above, uses
     * the antialiased loader; the rest use plain makePNG.
     */
    public static Texture2D meadow;

    public static Texture2D house;

    public static Texture2D brownFence;
    public static Texture2D pinkFence;

    public static Texture2D gardenTree;

    /**
     * bee1 to bee3 come from bee1.png to bee3.png. Each flower colour has five textures except
     * yellow, which has four, and smog also has four.
     */
    public static Texture2D bee1;
    public static Texture2D bee2;
    public static Texture2D bee3;

    public static Texture2D bigBlueFlower1;
    public static Texture2D bigBlueFlower2;
    public static Texture2D bigBlueFlower3;
    public static Texture2D bigBlueFlower4;
    public static Texture2D bigBlueFlower5;

    public static Texture2D blueFlower1;
    public static Texture2D blueFlower2;
    public static Texture2D blueFlower3;
    public static Texture2D blueFlower4;
    public static Texture2D blueFlower5;

    public static Texture2D purpleFlower1;
    public static Texture2D purpleFlower2;
    public static Texture2D purpleFlower3;
    public static Texture2D purpleFlower4;
    public static Texture2D purpleFlower5;

    public static Texture2D redFlower1;
    public static Texture2D redFlower2;
    public static Texture2D redFlower3;
    public static Texture2D redFlower4;
    public static Texture2D redFlower5;

    public static Texture2D smog1;
    public static Texture2D smog2;
    public static Texture2D smog3;
    public static Texture2D smog4;

    public static Texture2D yellowFlower1;
    public static Texture2D yellowFlower2;
    public static Texture2D yellowFlower3;
    public static Texture2D yellowFlower4;

    public static Texture2D redMushroom;
    public static Texture2D yellowMushroom;
    public static Texture2D blueMushroom;

    // finding
    public static Texture2D findingBg1;
    /**
     * loadFingding sets this with the other finding fields. Both finding backgrounds use the
     * antialiased loader.
     */
    public static Texture2D findingBg2;
    public static Texture2D findingReturnBtn;
    public static Texture2D findingRefreshBtn;
    public static Texture2D itemBar;
    public static Texture2D penguin1;
    public static Texture2D penguin2;
    public static Texture2D penguin3;
    public static Texture2D windmill;
    /**
     * The digit textures num0 to num5 come from num0.png to num5.png. There is no digit texture
     * above 5.
     */
    public static Texture2D num0;
    public static Texture2D num1;
    public static Texture2D num2;
    public static Texture2D num3;
    public static Texture2D num4;
    public static Texture2D num5;
    /**
     * This field is shared like home. loadFingding, loadPaintingByIndex and loadPuzzleByIndex all
     * reassign it from img/menu/refresh2.png.
     */
    public static Texture2D refresh;

    /**
     * Item and frame textures follow in pairs, and loadFingding loads each pair back to back.
     */
    public static Texture2D findingApple;
    public static Texture2D findingAppleFrame;
    public static Texture2D findingButterflyLittle;
    public static Texture2D findingButterflyFrame;
    public static Texture2D findingLeaf;
    public static Texture2D findingLeafFrame;
    public static Texture2D findingStar;
    public static Texture2D findingStarFrame;
    public static Texture2D findingMoon;
    public static Texture2D findingMoonFrame;
    public static Texture2D findingLittleFlowerFrame;
    public static Texture2D findingLittleFlower;
    public static Texture2D findingPillow;
    public static Texture2D findingClock;
    public static Texture2D findingWoodenhorse;
    public static Texture2D findingFlower;
    public static Texture2D findingPear;
    public static Texture2D findingButterfly;
    public static Texture2D findingCup;
    public static Texture2D findingTree;
    /**
     * flower1 and flower2 come from img/finding. They are separate from the garden flower groups
     * and from the disc flower field.
     */
    public static Texture2D flower1;
    public static Texture2D flower2;
    public static Texture2D findingPanda;

    /**
     * The door pair comes from finding_door_open.png and finding_door_closed.png.
     */
    public static Texture2D findingDoorOpen;
    public static Texture2D findingDoorClose;

    /**
     * Shared list of stage images for the current picture. loadFingding and loadPaintingByIndex
     * each clear and refill it, so after either call it holds only that call's images for its
     * index.
     */
    public static List<Texture2D> paintingPicList = new ArrayList<Texture2D>();

    // painting
    public static Texture2D painting;
    /**
     * loadPaintingByIndex sets ok from img/menu/ok2.png. loadFingding, which fills the same
     * picture list, does not set it.
     */
    public static Texture2D ok;
    /**
     * loadPaintingByIndex loads the pen texture from img/painting/pen.png.
     */
    public static Texture2D paintingPen;
    public static Texture2D paintingReturnBtn;
    public static Texture2D paintingRefreshBtn;
    public static Texture2D paintingOKBtn;

    // puzzle
    public static Texture2D frame;
    /**
     * loadPuzzleByIndex loads these puzzle textures from img/puzzle/ followed by the folder name
     * getStrByIndex returns for its index. frame and painting, declared nearby, come from that
     * same folder.
     */
    public static Texture2D complete;
    public static Texture2D puzzleBg;
    /**
     * Six piece textures, loaded from 1.png to 6.png in the chosen puzzle folder.
     */
    public static Texture2D puzzle1;
    public static Texture2D puzzle2;
    public static Texture2D puzzle3;
    public static Texture2D puzzle4;
    public static Texture2D puzzle5;
    public static Texture2D puzzle6;
    public static Texture2D puzzleReturnBtn;
    public static Texture2D puzzleRefreshBtn;

    /**
     * Picks the i18n folder name for localized art. Language zh maps to fan when country is TW or
     * HK and to zh otherwise; ja maps to ja; every other language falls back to en. For example,
     * LANGUAGE zh with country HK gives fan, so loadPreWelcome reads img/i18n/fan/disc.png. The
     * literal sits on the left of each country comparison, so a null country takes the plain zh
     * branch.
     */
    public static String getString() {
        String str = "";
        if (LANGUAGE.equals("zh")) {
            // country is only checked inside the zh branch. A TW or HK country with any language
            // other than zh or ja still ends up as en.
            if ("TW".equals(country) || "HK".equals(country)) {
                str = "fan";
            } else {
                str = "zh";
            }
        } else {
            if (LANGUAGE.equals("ja")) {
                str = "ja";
            } else {
                str = "en";
            }
        }
        return str;
    }

    /**
     * Loads the pre-welcome screen's textures and then the welcome sounds. The sounds load only
     * after every texture assignment, so if any makePNG call before them throws, the sounds are
     * not loaded.
     */
    public static void loadPreWelcome() {

        preWelcomeBg = Texture2DUtil.makePNG("img/painting/prewelcome/prewelcome_bg.png");
        // The path is built from getString. Any language other than zh or ja gives
        // img/i18n/en/disc.png.
        preDisc = Texture2DUtil.makePNG("img/i18n/" + getString() + "/disc.png");
        play = Texture2DUtil.makePNG("img/painting/prewelcome/play.png");
        butterfly1 = Texture2DUtil.makePNG("img/painting/prewelcome/butterfly1.png");
        butterfly2 = Texture2DUtil.makePNG("img/painting/prewelcome/butterfly2.png");
        butterfly3 = Texture2DUtil.makePNG("img/painting/prewelcome/butterfly3.png");
        butterfly4 = Texture2DUtil.makePNG("img/painting/prewelcome/butterfly4.png");
        preWelcomeAudio1 = Texture2DUtil.makePNG("img/menu/audio1.png");
        preWelcomeAudio2 = Texture2DUtil.makePNG("img/menu/audio2.png");
        btn_return = Texture2DUtil.makePNG("box/btn_return.png");
        btn_return1 = Texture2DUtil.makePNG("box/xiongmao.png");
        btn_return2 = Texture2DUtil.makePNG("box/yangjingback.png");
        stars = Texture2DUtil.makePNG("img/stars.png");
        fire = Texture2DUtil.makePNG("img/fire.png");
        soundon = Texture2DUtil.makePNG("img/menu/soundOn.png");
        soundoff = Texture2DUtil.makePNG("img/menu/soundOff.png");

        // The welcome sounds load here, inside the pre-welcome loader, not in loadWelcome.
        Sounds.loadWelcomeSounds();
    }

    /**
     * Empties the engine's TextureManager in a single call. This method does not reset the static
     * fields or paintingPicList, so they keep whatever references they held.
     */
    public static void unloadAll() {
        TextureManager tm = TextureManager.getInstance();
        tm.removeAllTextures();
    }

    /**
     * Loads the balloon scene. It always loads the sky, basket, panda and the twenty-four
     * balloons, and loads the seven explode and four jumpPanda textures only when
     * CommonData.isReturn is true. loadGarden reaches it on every call, and loadWelcome reaches it
     * under the same isReturn test.
     */
    public static void loadBalloon() {
        // gardenSky uses the antialiased loader, unlike the balloons, and is read from img/garden
        // even though this scene sets it.
        gardenSky = Texture2DUtil.makeAntiAliasPNG("img/garden/balloon_sky.png");
        balloonBasket = Texture2DUtil.makePNG("img/balloon/balloon_basket.png");
        balloonPanda = Texture2DUtil.makePNG("img/balloon/balloon_panda.png");
        balloon1 = Texture2DUtil.makePNG("img/balloon/1.png");
        balloon2 = Texture2DUtil.makePNG("img/balloon/2.png");
        balloon3 = Texture2DUtil.makePNG("img/balloon/3.png");
        balloon4 = Texture2DUtil.makePNG("img/balloon/4.png");
        balloon5 = Texture2DUtil.makePNG("img/balloon/5.png");
        balloon6 = Texture2DUtil.makePNG("img/balloon/6.png");
        balloon7 = Texture2DUtil.makePNG("img/balloon/7.png");
        balloon8 = Texture2DUtil.makePNG("img/balloon/8.png");
        balloon9 = Texture2DUtil.makePNG("img/balloon/9.png");
        balloon10 = Texture2DUtil.makePNG("img/balloon/10.png");
        balloon11 = Texture2DUtil.makePNG("img/balloon/11.png");
        balloon12 = Texture2DUtil.makePNG("img/balloon/12.png");
        balloon13 = Texture2DUtil.makePNG("img/balloon/13.png");
        balloon14 = Texture2DUtil.makePNG("img/balloon/14.png");
        balloon15 = Texture2DUtil.makePNG("img/balloon/15.png");
        balloon16 = Texture2DUtil.makePNG("img/balloon/16.png");
        balloon17 = Texture2DUtil.makePNG("img/balloon/17.png");
        balloon18 = Texture2DUtil.makePNG("img/balloon/18.png");
        balloon19 = Texture2DUtil.makePNG("img/balloon/19.png");
        balloon20 = Texture2DUtil.makePNG("img/balloon/20.png");
        balloon21 = Texture2DUtil.makePNG("img/balloon/21.png");
        balloon22 = Texture2DUtil.makePNG("img/balloon/22.png");
        balloon23 = Texture2DUtil.makePNG("img/balloon/23.png");
        balloon24 = Texture2DUtil.makePNG("img/balloon/24.png");

        // The flag is read at call time. Setting CommonData.isReturn later does not load these
        // textures until loadBalloon runs again. While the flag is false, the explode and
        // jumpPanda fields keep their earlier values.
        if (CommonData.isReturn) {
            explode1 = Texture2DUtil.makePNG("img/balloon/explode1.png");
            explode2 = Texture2DUtil.makePNG("img/balloon/explode2.png");
            explode3 = Texture2DUtil.makePNG("img/balloon/explode3.png");
            explode4 = Texture2DUtil.makePNG("img/balloon/explode4.png");
            explode5 = Texture2DUtil.makePNG("img/balloon/explode5.png");
            explode6 = Texture2DUtil.makePNG("img/balloon/explode6.png");
            explode7 = Texture2DUtil.makePNG("img/balloon/explode7.png");

            jumpPanda1 = Texture2DUtil.makePNG("img/disc/panda_drop.png");
            jumpPanda2 = Texture2DUtil.makePNG("img/disc/panda_drop1.png");
            jumpPanda3 = Texture2DUtil.makePNG("img/disc/panda_drop2.png");
            jumpPanda4 = Texture2DUtil.makePNG("img/disc/panda_drop3.png");
        }
    }

    /**
     * Loads the garden scene's textures and ends by calling loadBalloon, so every garden load also
     * reloads the balloon fields.
     */
    public static void loadGarden() {
        sky = Texture2DUtil.makeAntiAliasPNG("img/garden/sky.png");
        meadow = Texture2DUtil.makePNG("img/garden/meadow.png");
        house = Texture2DUtil.makePNG("img/garden/house.png");

        brownFence = Texture2DUtil.makePNG("img/garden/brown_fence.png");
        pinkFence = Texture2DUtil.makePNG("img/garden/pink_fence.png");

        gardenTree = Texture2DUtil.makePNG("img/garden/tree.png");

        bee1 = Texture2DUtil.makePNG("img/garden/bee1.png");
        bee2 = Texture2DUtil.makePNG("img/garden/bee2.png");
        bee3 = Texture2DUtil.makePNG("img/garden/bee3.png");

        bigBlueFlower1 = Texture2DUtil.makePNG("img/garden/bigblue_flower1.png");
        bigBlueFlower2 = Texture2DUtil.makePNG("img/garden/bigblue_flower2.png");
        bigBlueFlower3 = Texture2DUtil.makePNG("img/garden/bigblue_flower3.png");
        bigBlueFlower4 = Texture2DUtil.makePNG("img/garden/bigblue_flower4.png");
        bigBlueFlower5 = Texture2DUtil.makePNG("img/garden/bigblue_flower5.png");

        blueFlower1 = Texture2DUtil.makePNG("img/garden/blue_flower1.png");
        blueFlower2 = Texture2DUtil.makePNG("img/garden/blue_flower2.png");
        blueFlower3 = Texture2DUtil.makePNG("img/garden/blue_flower3.png");
        blueFlower4 = Texture2DUtil.makePNG("img/garden/blue_flower4.png");
        blueFlower5 = Texture2DUtil.makePNG("img/garden/blue_flower5.png");

        purpleFlower1 = Texture2DUtil.makePNG("img/garden/purple_flower1.png");
        purpleFlower2 = Texture2DUtil.makePNG("img/garden/purple_flower2.png");
        purpleFlower3 = Texture2DUtil.makePNG("img/garden/purple_flower3.png");
        purpleFlower4 = Texture2DUtil.makePNG("img/garden/purple_flower4.png");
        purpleFlower5 = Texture2DUtil.makePNG("img/garden/purple_flower5.png");

        redFlower1 = Texture2DUtil.makePNG("img/garden/red_flower1.png");
        redFlower2 = Texture2DUtil.makePNG("img/garden/red_flower2.png");
        redFlower3 = Texture2DUtil.makePNG("img/garden/red_flower3.png");
        redFlower4 = Texture2DUtil.makePNG("img/garden/red_flower4.png");
        redFlower5 = Texture2DUtil.makePNG("img/garden/red_flower5.png");

        smog1 = Texture2DUtil.makePNG("img/garden/smog1.png");
        smog2 = Texture2DUtil.makePNG("img/garden/smog2.png");
        smog3 = Texture2DUtil.makePNG("img/garden/smog3.png");
        smog4 = Texture2DUtil.makePNG("img/garden/smog4.png");

        yellowFlower1 = Texture2DUtil.makePNG("img/garden/yellow_flower1.png");
        yellowFlower2 = Texture2DUtil.makePNG("img/garden/yellow_flower2.png");
        yellowFlower3 = Texture2DUtil.makePNG("img/garden/yellow_flower3.png");
        yellowFlower4 = Texture2DUtil.makePNG("img/garden/yellow_flower4.png");

        redMushroom = Texture2DUtil.makePNG("img/garden/red_mushroom.png");
        yellowMushroom = Texture2DUtil.makePNG("img/garden/yellow_mushroom.png");
        blueMushroom = Texture2DUtil.makePNG("img/garden/blue_mushroom.png");

        // This runs last, after every garden field is assigned. Whether the explode and jumpPanda
        // textures load still depends on CommonData.isReturn.
        loadBalloon();
    }

    /**
     * Loads the finding scene and, like loadPaintingByIndex, refills paintingPicList with the
     * stage images of the picture at index 0 to 7. The folder order is woodenhorse, clock, tree,
     * cup, pear, butterfly, flower, pillow, which matches getStrByIndex, but the names are written
     * out here rather than taken from it. For example, index 3 loads img/painting/cup/1.png to
     * 9.png, nine entries. An index outside 0 to 7 leaves the list empty.
     */
    public static void loadFingding(int index) {
        findingBg1 = Texture2DUtil.makeAntiAliasPNG("img/finding/bg1.png");
        findingBg2 = Texture2DUtil.makeAntiAliasPNG("img/finding/bg2.png");
        // findingReturnBtn and findingRefreshBtn use the same home.png and refresh.png files as
        // the painting and puzzle buttons.
        findingReturnBtn = Texture2DUtil.makePNG("img/menu/home.png");
        findingRefreshBtn = Texture2DUtil.makePNG("img/menu/refresh.png");
        itemBar = Texture2DUtil.makePNG("img/finding/item_bar.png");
        penguin1 = Texture2DUtil.makePNG("img/finding/penguin1.png");
        penguin2 = Texture2DUtil.makePNG("img/finding/penguin2.png");
        penguin3 = Texture2DUtil.makePNG("img/finding/penguin3.png");
        windmill = Texture2DUtil.makePNG("img/finding/windmill.png");

        num0 = Texture2DUtil.makePNG("img/finding/num0.png");
        num1 = Texture2DUtil.makePNG("img/finding/num1.png");
        num2 = Texture2DUtil.makePNG("img/finding/num2.png");
        num3 = Texture2DUtil.makePNG("img/finding/num3.png");
        num4 = Texture2DUtil.makePNG("img/finding/num4.png");
        num5 = Texture2DUtil.makePNG("img/finding/num5.png");

        // Overwrites the shared home and refresh fields, which the painting and puzzle loaders
        // also set.
        home = Texture2DUtil.makePNG("img/menu/home2.png");
        refresh = Texture2DUtil.makePNG("img/menu/refresh2.png");

        findingApple = Texture2DUtil.makePNG("img/finding/apple.png");
        findingAppleFrame = Texture2DUtil.makePNG("img/finding/apple_frame.png");

        findingButterflyLittle = Texture2DUtil.makePNG("img/finding/butterfly_little.png");
        findingButterflyFrame = Texture2DUtil.makePNG("img/finding/butterfly_frame.png");

        findingLeaf = Texture2DUtil.makePNG("img/finding/leaf.png");
        findingLeafFrame = Texture2DUtil.makePNG("img/finding/leaf_frame.png");

        findingStar = Texture2DUtil.makePNG("img/finding/star.png");
        findingStarFrame = Texture2DUtil.makePNG("img/finding/star_frame.png");

        findingMoon = Texture2DUtil.makePNG("img/finding/moon.png");
        findingMoonFrame = Texture2DUtil.makePNG("img/finding/moon_frame.png");

        findingLittleFlowerFrame = Texture2DUtil.makePNG("img/finding/finding_flower_frame.png");
        findingLittleFlower = Texture2DUtil.makePNG("img/finding/finding_flower.png");
        findingPillow = Texture2DUtil.makePNG("img/finding/pillow.png");
        findingClock = Texture2DUtil.makePNG("img/finding/clock.png");
        findingWoodenhorse = Texture2DUtil.makePNG("img/finding/woodenhorse.png");
        findingFlower = Texture2DUtil.makePNG("img/finding/flower.png");
        findingPear = Texture2DUtil.makePNG("img/finding/pear.png");
        findingButterfly = Texture2DUtil.makePNG("img/finding/butterfly.png");
        findingCup = Texture2DUtil.makePNG("img/finding/cup.png");
        findingTree = Texture2DUtil.makePNG("img/finding/tree.png");
        flower1 = Texture2DUtil.makePNG("img/finding/flower1.png");
        flower2 = Texture2DUtil.makePNG("img/finding/flower2.png");

        findingPanda = Texture2DUtil.makePNG("img/finding/finding_panda.png");

        findingDoorOpen = Texture2DUtil.makePNG("img/finding/finding_door_open.png");
        findingDoorClose = Texture2DUtil.makePNG("img/finding/finding_door_closed.png");

        // The list is cleared first so this call's images never mix with a previous call's.
        // Indices 0 to 7 add 8, 6, 8, 9, 6, 6, 7 and 7 images respectively.
        paintingPicList.clear();
        if (index == 0) {
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/woodenhorse/1.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/woodenhorse/2.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/woodenhorse/3.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/woodenhorse/4.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/woodenhorse/5.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/woodenhorse/6.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/woodenhorse/7.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/woodenhorse/8.png"));
        } else if (index == 1) {
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/clock/1.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/clock/2.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/clock/3.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/clock/4.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/clock/5.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/clock/6.png"));
        } else if (index == 2) {
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/tree/1.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/tree/2.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/tree/3.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/tree/4.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/tree/5.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/tree/6.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/tree/7.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/tree/8.png"));
        } else if (index == 3) {
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/cup/1.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/cup/2.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/cup/3.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/cup/4.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/cup/5.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/cup/6.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/cup/7.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/cup/8.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/cup/9.png"));
        } else if (index == 4) {
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/pear/1.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/pear/2.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/pear/3.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/pear/4.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/pear/5.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/pear/6.png"));
        } else if (index == 5) {
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/butterfly/1.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/butterfly/2.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/butterfly/3.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/butterfly/4.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/butterfly/5.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/butterfly/6.png"));
        } else if (index == 6) {
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/flower/1.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/flower/2.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/flower/3.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/flower/4.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/flower/5.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/flower/6.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/flower/7.png"));
        } else if (index == 7) {
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/pillow/1.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/pillow/2.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/pillow/3.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/pillow/4.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/pillow/5.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/pillow/6.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/pillow/7.png"));
        }
    }

    /**
     * Loads the painting screen's buttons and pen, then puts the stage images of the picture at
     * index into paintingPicList. It uses the same index-to-folder mapping and per-index counts as
     * loadFingding; index 6, for example, yields seven images from img/painting/flower. Unlike
     * loadFingding, it also sets ok, and it leaves all finding fields as they were.
     */
    public static void loadPaintingByIndex(int index) {
        paintingReturnBtn = Texture2DUtil.makePNG("img/menu/home.png");
        paintingRefreshBtn = Texture2DUtil.makePNG("img/menu/refresh.png");
        paintingOKBtn = Texture2DUtil.makePNG("img/menu/ok.png");

        paintingPen = Texture2DUtil.makePNG("img/painting/pen.png");

        // home, refresh and ok here come from the second set of menu images (home2, refresh2 and
        // ok2), separate from the three button textures above.
        home = Texture2DUtil.makePNG("img/menu/home2.png");
        refresh = Texture2DUtil.makePNG("img/menu/refresh2.png");
        ok = Texture2DUtil.makePNG("img/menu/ok2.png");

        // Because the list is cleared before the branch, calling this after loadFingding replaces
        // that method's list instead of extending it. An index outside 0 to 7 leaves the list
        // empty.
        paintingPicList.clear();
        if (index == 0) {
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/woodenhorse/1.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/woodenhorse/2.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/woodenhorse/3.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/woodenhorse/4.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/woodenhorse/5.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/woodenhorse/6.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/woodenhorse/7.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/woodenhorse/8.png"));
        } else if (index == 1) {
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/clock/1.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/clock/2.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/clock/3.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/clock/4.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/clock/5.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/clock/6.png"));
        } else if (index == 2) {
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/tree/1.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/tree/2.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/tree/3.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/tree/4.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/tree/5.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/tree/6.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/tree/7.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/tree/8.png"));
        } else if (index == 3) {
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/cup/1.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/cup/2.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/cup/3.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/cup/4.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/cup/5.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/cup/6.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/cup/7.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/cup/8.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/cup/9.png"));
        } else if (index == 4) {
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/pear/1.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/pear/2.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/pear/3.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/pear/4.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/pear/5.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/pear/6.png"));
        } else if (index == 5) {
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/butterfly/1.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/butterfly/2.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/butterfly/3.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/butterfly/4.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/butterfly/5.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/butterfly/6.png"));
        } else if (index == 6) {
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/flower/1.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/flower/2.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/flower/3.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/flower/4.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/flower/5.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/flower/6.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/flower/7.png"));
        } else if (index == 7) {
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/pillow/1.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/pillow/2.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/pillow/3.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/pillow/4.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/pillow/5.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/pillow/6.png"));
            paintingPicList.add(Texture2DUtil.makePNG("img/painting/pillow/7.png"));
        }
    }

    /**
     * Loads the puzzle scene for the picture at index, taking every picture-specific path from the
     * folder getStrByIndex returns. For index 4 the folder is img/puzzle/pear/, which gives
     * pear/bg.png, pear/1.png to pear/6.png, pear/frame.png, pear/complete.png and
     * pear/painting.png. It also sets the shared home and refresh fields. getStrByIndex is called
     * once per path with the same index, so every path uses the same name.
     */
    public static void loadPuzzleByIndex(int index) {
        complete = Texture2DUtil.makePNG("img/puzzle/" + getStrByIndex(index) + "/complete.png");
        frame = Texture2DUtil.makePNG("img/puzzle/" + getStrByIndex(index) + "/frame.png");

        puzzleBg = Texture2DUtil.makePNG("img/puzzle/" + getStrByIndex(index) + "/bg.png");
        puzzle1 = Texture2DUtil.makePNG("img/puzzle/" + getStrByIndex(index) + "/1.png");
        puzzle2 = Texture2DUtil.makePNG("img/puzzle/" + getStrByIndex(index) + "/2.png");
        puzzle3 = Texture2DUtil.makePNG("img/puzzle/" + getStrByIndex(index) + "/3.png");
        puzzle4 = Texture2DUtil.makePNG("img/puzzle/" + getStrByIndex(index) + "/4.png");
        puzzle5 = Texture2DUtil.makePNG("img/puzzle/" + getStrByIndex(index) + "/5.png");
        puzzle6 = Texture2DUtil.makePNG("img/puzzle/" + getStrByIndex(index) + "/6.png");

        // The return and refresh buttons use the same menu files as the other scenes.
        puzzleReturnBtn = Texture2DUtil.makePNG("img/menu/home.png");
        puzzleRefreshBtn = Texture2DUtil.makePNG("img/menu/refresh.png");

        // painting comes from the puzzle folder for this index, not from img/painting.
        painting = Texture2DUtil.makePNG("img/puzzle/" + getStrByIndex(index) + "/painting.png");
        home = Texture2DUtil.makePNG("img/menu/home2.png");
        refresh = Texture2DUtil.makePNG("img/menu/refresh2.png");
    }

    /**
     * Maps picture index 0 to 7 to its folder name, in the order woodenhorse, clock, tree, cup,
     * pear, butterfly, flower, pillow. Any other index falls through to default and returns the
     * initial empty string. The same order is spelled out in the if chains of loadFingding and
     * loadPaintingByIndex, so reordering the cases here must be matched there.
     */
    public static String getStrByIndex(int index) {
        String str = "";
        switch (index) {
            case 0:
                str = "woodenhorse";
                break;
            case 1:
                str = "clock";
                break;
            case 2:
                str = "tree";
                break;
            case 3:
                str = "cup";
                break;
            case 4:
                str = "pear";
                break;
            case 5:
                str = "butterfly";
                break;
            case 6:
                str = "flower";
                break;
            case 7:
                str = "pillow";
                break;
            default:
                break;
        }

        return str;
    }

    /**
     * Loads the welcome disc scene: the background through the antialiased loader, the shells,
     * indicator, go and head, eight item textures, the grass, the telescope panda and the home
     * buttons. When CommonData.isReturn is true, it also loads the full balloon set, which
     * otherwise comes only from loadGarden.
     */
    public static void loadWelcome() {
        disc_bg = Texture2DUtil.makeAntiAliasPNG("img/disc/disc_bg.png");
        disc_shell1 = Texture2DUtil.makePNG("img/disc/disc_shell1.png");
        disc_shell2 = Texture2DUtil.makePNG("img/disc/disc_shell2.png");
        indicator = Texture2DUtil.makePNG("img/disc/indicator.png");
        go = Texture2DUtil.makePNG("img/disc/go.png");
        head = Texture2DUtil.makePNG("img/disc/head.png");
        pillow = Texture2DUtil.makePNG("img/disc/pillow.png");
        clock = Texture2DUtil.makePNG("img/disc/clock.png");
        woodenhorse = Texture2DUtil.makePNG("img/disc/woodenhorse.png");
        flower = Texture2DUtil.makePNG("img/disc/flower.png");
        pear = Texture2DUtil.makePNG("img/disc/pear.png");
        butterfly = Texture2DUtil.makePNG("img/disc/butterfly.png");
        cup = Texture2DUtil.makePNG("img/disc/cup.png");
        tree = Texture2DUtil.makePNG("img/disc/tree.png");
        discGrass = Texture2DUtil.makePNG("img/disc/disc_grass.png");
        // This texture comes from img/balloon, although loadWelcome sets it, not loadBalloon.
        pandaWithTelescope = Texture2DUtil.makePNG("img/balloon/pandawithtelescope.png");
        discReturnBtn = Texture2DUtil.makePNG("img/menu/home.png");
        home = Texture2DUtil.makePNG("img/menu/home2.png");
        // loadBalloon tests the same flag inside itself, so with the flag true this call also
        // loads the explode and jumpPanda textures.
        if (CommonData.isReturn) {
            loadBalloon();
        }
    }
}
