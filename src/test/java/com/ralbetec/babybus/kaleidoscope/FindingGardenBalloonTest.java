/*
 * Robolectric tests that play the finding, garden and balloon screens through a Game. Unlike the
 * disc tests, start builds a new Game on every call and first clears CommonData.isReturn,
 * CommonData.colorList and AudioManager's played effects, all reached statically. finding and
 * garden unload every texture, load one screen's set and show the layer; garden pairs its
 * GardenLayer with a BalloonLayer built on it. end ends the game if one was made and clears
 * isReturn, which the balloon tests set. Checks read layer fields, node textures and positions,
 * scroll offsets and the played effects.
 */
package com.ralbetec.babybus.kaleidoscope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.kaleidoscope.business.FindingLayerBo;
import com.ralbetec.babybus.kaleidoscope.business.GardenLayerBo;
import com.ralbetec.babybus.kaleidoscope.layer.BalloonLayer;
import com.ralbetec.babybus.kaleidoscope.layer.FindingLayer;
import com.ralbetec.babybus.kaleidoscope.layer.GardenLayer;
import com.ralbetec.babybus.kaleidoscope.layer.PaintingLayer;
import com.ralbetec.babybus.kaleidoscope.layer.PreWelcomeLayer;
import com.ralbetec.babybus.kaleidoscope.layer.WelcomeLayer;
import com.ralbetec.babybus.kaleidoscope.sprite.Balloon;
import com.ralbetec.babybus.kaleidoscope.sprite.BalloonWithoutRope;
import com.ralbetec.babybus.kaleidoscope.sprite.FindingFlower;
import com.ralbetec.babybus.kaleidoscope.sprite.Item;
import com.ralbetec.babybus.kaleidoscope.sprite.MoveItem;
import com.ralbetec.babybus.kaleidoscope.sprite.PaintingItem;
import com.ralbetec.babybus.kaleidoscope.sprite.Penguin;
import com.ralbetec.babybus.kaleidoscope.sprite.SingleBalloon;
import com.ralbetec.babybus.kaleidoscope.sprite.WindMill;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.ScrollableLayer;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYPoint;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FindingGardenBalloonTest {
    private Game game;

    private void start() {
        CommonData.isReturn = false;
        CommonData.colorList.clear();
        AudioManager.getPlayedEffects().clear();
        game = new Game(true);
        game.await(PreWelcomeLayer.class);
    }

    @After
    public void end() {
        if (game != null)
            game.end();
        CommonData.isReturn = false;
    }

    private FindingLayer finding(int index) {
        Textures.unloadAll();
        Textures.loadFingding(index);
        game.show(new FindingLayer(index));
        return game.await(FindingLayer.class);
    }

    private GardenLayer garden() {
        Textures.unloadAll();
        Textures.loadGarden();
        GardenLayer gardenLayer = new GardenLayer();
        game.show(gardenLayer, new BalloonLayer(gardenLayer));
        return game.await(GardenLayer.class);
    }

    private static String tex(Node node) {
        return node.getTexture().getPath();
    }

    private void dragTo(Node node, float x, float y) {
        WYPoint p = Game.centre(node);
        game.drag(p.x, p.y, x, y);
    }

    @Test
    public void findingGameTakesThePaintedColoursAndOpensTheGardenAfterFiveFinds() {
        start();
        Textures.unloadAll();
        Textures.loadPaintingByIndex(0);
        game.show(new PaintingLayer(0));
        game.await(PaintingLayer.class);
        // Chooses a pen at (326, 30) and paints the part at (400, 220), which must record the
        // green below.
        game.tap(326, 30);
        game.tap(400, 220);
        WYColor3B green = WYColor3B.make(49, 255, 101);
        assertTrue(CommonData.colorList.contains(green));
        game.tap(740, 120);
        FindingLayer layer = game.await(FindingLayer.class);
        FindingLayerBo bo = layer.findingLayerBo;
        ScrollableLayer scroll = bo.gameScrollableLayer.scrollableLayer;
        // The scroll starts past offset 1500 and reaches 0 after 1.5 seconds.
        assertTrue(scroll.getOffsetX() > 1500);
        game.frames(1.5f);
        assertEquals(0, scroll.getOffsetX(), 0);
        boolean painted = false;
        // Some woodenhorse/8.png item must carry a part tinted with the painted green.
        for (PaintingItem item : game.findAll(PaintingItem.class))
            for (Node part : item.getChildren())
                painted |= tex(item).equals("img/painting/woodenhorse/8.png") && part.getColor().equals(green);
        assertTrue(painted);

        // The first five items are tapped in two passes, those with index 0 and then those with
        // index 1, with scrolling in between.
        List<Item> hidden = bo.gameScrollableLayer.bo.itemList.subList(0, 5);
        for (int bg = 0; bg < 2; bg++) {
            for (Item item : hidden) {
                if (item.index != bg)
                    continue;
                game.tap(item);
                // A found item gains a FindingFlower as its second child.
                assertEquals(2, item.getChildren().size());
                assertTrue(item.getChildren().get(1) instanceof FindingFlower);
            }
            if (bg == 0) {
                // The first 600-pixel leftward drag leaves the offset at 600; a second one follows
                // before the index-1 items are tapped.
                game.drag(600, 300, 0, 300);
                assertEquals(600, scroll.getOffsetX(), 0);
                game.drag(600, 300, 0, 300);
            }
        }
        game.frames(2);
        // After two seconds all five are counted, the counter shows num5 and findout has played.
        assertEquals(5, bo.count);
        assertEquals(Textures.num5, bo.num.getTexture());
        assertTrue(AudioManager.getPlayedEffects().contains(R.raw.findout));
        // Each of the five bar slots must hold an Item exactly at itemBarX and that slot's
        // itemBarY.
        for (int slot = 0; slot < 5; slot++) {
            boolean landed = false;
            for (Node node : layer.getChildren())
                landed |= node instanceof Item && node.getPositionY() == bo.itemBarY[slot]
                        && node.getPositionX() == bo.itemBarX;
            assertTrue("slot " + slot, landed);
        }
        // The scroll then reaches 533 within 0.6 seconds and the layer scale 3 within 1.6 more,
        // and the garden opens with its balloon layer.
        game.frames(0.6f);
        assertEquals(533, scroll.getOffsetX(), 0);
        game.frames(1.6f);
        assertEquals(3, layer.getScale(), 0);
        assertNotNull(game.await(GardenLayer.class));
        assertNotNull(game.find(BalloonLayer.class));
    }

    @Test
    public void findingPenguinAndWindmillAnswerTapsReplayStartsANewRoundHomeLeaves() {
        start();
        FindingLayer layer = finding(3);
        game.frames(1.5f);
        Penguin penguin = game.find(Penguin.class);
        // A tap switches the penguin to its second or third picture.
        game.tap(penguin);
        assertTrue(tex(penguin).matches("img/finding/penguin[23].png"));
        game.drag(600, 300, 0, 300);
        game.drag(600, 300, 0, 300);
        WindMill mill = game.find(WindMill.class);
        game.tap(mill);
        game.frames(1.6f);
        // 1.6 seconds after the tap, the mill has turned exactly 1500 degrees.
        assertEquals(1500, mill.getRotation(), 0);
        assertTrue(AudioManager.getPlayedEffects().contains(R.raw.penguin_play));
        assertTrue(AudioManager.getPlayedEffects().contains(R.raw.mill));

        // Replay at (740, 420) builds a new layer of the same subject whose scroll starts past
        // 1500 again; home at (60, 420) leads to the pre-welcome screen.
        game.tap(740, 420);
        FindingLayer again = game.find(FindingLayer.class);
        assertNotSame(layer, again);
        assertEquals(3, again.index);
        assertTrue(again.findingLayerBo.gameScrollableLayer.scrollableLayer.getOffsetX() > 1500);
        game.tap(60, 420);
        assertNotNull(game.find(PreWelcomeLayer.class));
    }

    @Test
    public void gardenSmokeBecomesAnItemThatIsPlacedOnTheGroundAndTapped() {
        start();
        GardenLayer gardenLayer = garden();
        GardenLayerBo bo = gardenLayer.gardenLayerBo;
        game.frames(1.5f);
        // After 1.5 seconds the first moving item has lost its smog texture and the chimney effect
        // has played.
        MoveItem first = game.find(MoveItem.class);
        assertFalse(tex(first).contains("smog"));
        assertTrue(AudioManager.getPlayedEffects().contains(R.raw.chimney));
        // Dropped at (300, 200), the item stays and joins blockList.
        dragTo(first, 300, 200);
        assertEquals(300, first.getPositionX(), 0);
        assertTrue(bo.blockList.contains(first));
        assertTrue(AudioManager.getPlayedEffects().contains(R.raw.move));

        game.frames(1.5f);
        List<MoveItem> items = game.findAll(MoveItem.class);
        assertEquals(2, items.size());
        MoveItem second = items.get(1);
        // Dropping the second item only 38 pixels right of the first sends it back to (posX, posY)
        // and leaves one entry in blockList.
        dragTo(second, 338, 200);
        assertEquals(bo.posX, second.getPositionX(), 0);
        assertEquals(bo.posY, second.getPositionY(), 0);
        assertEquals(1, bo.blockList.size());

        game.tap(first);
        game.frames(0.2f);
        // A flower type below 5 shows stage 2 after a tap; any other type jumps above y 200.
        if (first.type < 5)
            assertTrue(tex(first).endsWith("2.png"));
        else
            assertTrue(first.getPositionY() > 200);

        // Keeps the last child whose texture path contains bee; after 10.5 seconds it must have
        // left (54, 165).
        Node bee = null;
        for (Node node : gardenLayer.getChildren())
            if (node.getTexture() != null && tex(node).contains("bee"))
                bee = node;
        game.frames(10.5f);
        assertTrue(bee.getPositionX() != 54 || bee.getPositionY() != 165);
        game.tap(60, 420);
        assertNotNull(game.find(PreWelcomeLayer.class));
    }

    @Test
    public void aDropOutsideEveryPlacementAreaGoesBackAndOneInsideStays() {
        start();
        GardenLayerBo bo = garden().gardenLayerBo;
        game.frames(1.5f);
        MoveItem item = game.find(MoveItem.class);
        // At x 250, y 117 lies outside every placement area and y 120 inside it, so the first drop
        // returns to (posX, posY) and the second stays.
        dragTo(item, 250, 117);
        assertEquals(bo.posX, item.getPositionX(), 0);
        assertEquals(bo.posY, item.getPositionY(), 0);
        assertTrue(bo.blockList.isEmpty());
        dragTo(item, 250, 120);
        assertEquals(120, item.getPositionY(), 0);
        assertTrue(bo.blockList.contains(item));
    }

    @Test
    public void tapsGrowEachFlowerOneStageUpToItsLastAndMakeMushroomsJump() {
        start();
        GardenLayer gardenLayer = garden();
        String[] flowers = {"bigblue_flower", "blue_flower", "purple_flower", "red_flower", "yellow_flower"};
        for (int type = 0; type < 8; type++) {
            // One hand-built item per type starts at y 330 and is dragged down: types 0 to 3 go to
            // y 150, types 4 to 7 to y 215, at x 260, 310, 360 or 410 by type mod 4.
            MoveItem item = new MoveItem(Textures.smog1, gardenLayer.gardenLayerBo, type);
            float x = 260 + 50 * (type % 4);
            float y = type < 4 ? 150 : 215;
            item.setPosition(x, 330);
            gardenLayer.addChild(item);
            game.frames(1);
            dragTo(item, x, y);
            for (int tap = 1; tap <= 6; tap++) {
                AudioManager.getPlayedEffects().clear();
                game.tap(item);
                if (type < 5) {
                    // Type 4 has four stages and the other flowers five; a tap shows stage tap + 1
                    // capped at the last, so type 4 shows stage 4 from the third tap on, and blow
                    // plays only while tap < last.
                    int last = type == 4 ? 4 : 5;
                    int stage = Math.min(tap + 1, last);
                    assertEquals("img/garden/" + flowers[type] + stage + ".png", tex(item));
                    assertEquals(tap < last, AudioManager.getPlayedEffects().contains(R.raw.blow));
                } else {
                    // Mushrooms, types 5 to 7, are above y 0.2 seconds after a tap with the jump
                    // sound, and back at y a second later.
                    game.frames(0.2f);
                    assertTrue(item.getPositionY() > y);
                    assertTrue(AudioManager.getPlayedEffects().contains(R.raw.mushroom_jump));
                    game.frames(1);
                    assertEquals(y, item.getPositionY(), 0);
                }
            }
        }
    }

    @Test
    public void balloonRideLiftsTheBoardAndLandsThePandaOnTheRisenDisc() {
        start();
        GardenLayer gardenLayer = garden();
        game.frames(0.5f);
        SingleBalloon head = game.find(SingleBalloon.class);
        // World point 15 below the top of the found SingleBalloon; it must lie on screen, low and
        // left, before it is tapped.
        WYPoint top = head.convertToWorldSpace(head.getWidth() / 2, head.getHeight() - 15);
        assertTrue(top.y > 0 && top.y < 100 && top.x < 400);
        game.tap(top.x, top.y);
        assertFalse(gardenLayer.gardenLayerBo.returnBtn.isVisible());
        game.frames(4.2f);
        // After 4.2 seconds the balloon sits at y 70 and the garden is below 0; once WelcomeLayer
        // arrives the garden is at -480 and welcome below -470, isReturn is set and the disc takes
        // no touches.
        assertEquals(70, game.find(Balloon.class).getPositionY(), 0);
        assertTrue(gardenLayer.getPositionY() < 0);
        WelcomeLayer welcome = game.await(WelcomeLayer.class);
        assertEquals(-480, gardenLayer.getPositionY(), 0);
        assertTrue(welcome.getPositionY() < -470);
        assertTrue(CommonData.isReturn);
        assertFalse(welcome.myLayer.isEnabled());
        BalloonLayer balloons = game.find(BalloonLayer.class);
        assertNotNull(balloons);

        BalloonWithoutRope balloon = game.find(BalloonWithoutRope.class);
        // Popping one balloon counts it and leaves 23, so the ride starts with 24.
        game.tap(balloon);
        assertEquals(1, balloons.balloonCount);
        assertEquals(23, game.findAll(BalloonWithoutRope.class).size());
        assertTrue(AudioManager.getPlayedEffects().contains(R.raw.explode));

        // 18 seconds without taps end the balloon layer; 1.5 more bring welcome to y 0 with the
        // panda at y 100, the button shown, the disc enabled and isReturn cleared.
        game.frames(18);
        assertNull(game.find(BalloonLayer.class));
        game.frames(1.5f);
        assertEquals(0, welcome.getPositionY(), 0);
        boolean landed = false;
        for (Node node : welcome.getChildren())
            landed |= node.getTexture() == Textures.pandaWithTelescope && node.getPositionY() == 100;
        assertTrue(landed);
        assertTrue(welcome.welcomeLayerBo.returnBtn.isVisible());
        assertTrue(welcome.myLayer.isEnabled());
        assertFalse(CommonData.isReturn);
    }

    @Test
    public void poppedBalloonsRaiseTheDiscFasterAndTheLastLandsThePanda() {
        start();
        // Sets isReturn and places WelcomeLayer at -480 with balloons, the state the garden ride
        // ends in.
        CommonData.isReturn = true;
        Textures.unloadAll();
        Textures.loadWelcome();
        WelcomeLayer welcome = new WelcomeLayer();
        welcome.setPosition(0, -480);
        game.show(welcome, new BalloonLayer(welcome));
        game.await(WelcomeLayer.class);
        float y = welcome.getPositionY();
        game.frames(1.5f);
        float alone = welcome.getPositionY() - y;
        y = welcome.getPositionY();
        // Pops the last listed balloon 24 times; just before the final pop, the rise since the
        // baseline must beat the no-pop rise by more than 10 while welcome is still below -200.
        for (int i = 0; i < 24; i++) {
            List<BalloonWithoutRope> left = game.findAll(BalloonWithoutRope.class);
            if (left.size() == 1)
                assertTrue(welcome.getPositionY() - y > alone + 10 && welcome.getPositionY() < -200);
            game.tap(left.get(left.size() - 1));
        }
        // The final pop removes the balloon layer, and two seconds later welcome is at 0, enabled,
        // with isReturn cleared.
        assertNull(game.find(BalloonLayer.class));
        game.frames(2);
        assertEquals(0, welcome.getPositionY(), 0);
        assertTrue(welcome.myLayer.isEnabled());
        assertFalse(CommonData.isReturn);
    }
}
