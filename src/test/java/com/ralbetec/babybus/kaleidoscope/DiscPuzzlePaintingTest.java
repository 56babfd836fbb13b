/*
 * Robolectric tests that drive the disc, puzzle and painting screens through a Game held in one
 * field per test. start builds that Game only on its first call, so a test can call startPuzzle or
 * startPainting several times on one running game. Those helpers unload every texture, load one
 * subject's set and show the layer directly. Results are read from layer fields, the static
 * CommonData.colorList, texture paths and AudioManager's played effects.
 */
package com.ralbetec.babybus.kaleidoscope;

import static org.junit.Assert.*;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.kaleidoscope.layer.FindingLayer;
import com.ralbetec.babybus.kaleidoscope.layer.PaintingLayer;
import com.ralbetec.babybus.kaleidoscope.layer.PreWelcomeLayer;
import com.ralbetec.babybus.kaleidoscope.layer.PuzzleLayer;
import com.ralbetec.babybus.kaleidoscope.layer.WelcomeLayer;
import com.ralbetec.babybus.kaleidoscope.sprite.ColorPen;
import com.ralbetec.babybus.kaleidoscope.sprite.ColorSprite;
import com.ralbetec.babybus.kaleidoscope.sprite.PuzzleSprite;
import com.ralbetec.babybus.kaleidoscope.sprite.SelectedItem;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYPoint;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

/** The disc, puzzle and painting screens, played through Main. */
@RunWith(RobolectricTestRunner.class)
public class DiscPuzzlePaintingTest {
    /**
     * Colour of an unpainted part, used to compare parts and colorList entries.
     */
    private static final WYColor3B WHITE = WYColor3B.make(255, 255, 255);
    /**
     * Set by start; JUnit makes a new instance for each test, so each test has its own Game.
     */
    private Game game;

    @After
    public void end() {
        game.end();
    }

    @Test
    public void aSpunDiscStopsAndOpensThePuzzleOfTheItemUnderThePointer() {
        start();
        game.tap(276, 60);
        WelcomeLayer welcome = game.await(WelcomeLayer.class);
        // The disc layer takes no touches at first and does after 1.5 seconds of frames.
        assertFalse(welcome.myLayer.isEnabled());
        game.frames(1.5f);
        assertTrue(welcome.myLayer.isEnabled());
        // Upward drag at x 628, which is 100 to the right of the centre (528, 200) that offPointer
        // measures from.
        game.drag(628, 160, 628, 280);
        float released = welcome.myLayer.disc.getRotation();
        List<SelectedItem> items = game.findAll(SelectedItem.class);
        int[] pulses = new int[items.size()];
        boolean[] big = new boolean[items.size()];
        // Runs up to 2500 frames of 0.016 seconds (40 seconds) until PuzzleLayer appears, counting
        // how often each item's scale rises past 1.1.
        for (int f = 0; f < 2500 && game.find(PuzzleLayer.class) == null; f++) {
            game.frames(0.016f);
            for (int i = 0; i < items.size(); i++) {
                // Only a small-to-big crossing counts, so an item that stays big over many frames
                // adds one pulse.
                if (!big[i] && items.get(i).getScale() > 1.1f)
                    pulses[i]++;
                big[i] = items.get(i).getScale() > 1.1f;
            }
        }
        PuzzleLayer puzzle = game.find(PuzzleLayer.class);
        int pointed = 0;
        for (int i = 1; i < items.size(); i++)
            if (offPointer(items.get(i)) < offPointer(items.get(pointed)))
                pointed = i;
        // With a delta of 10, this passes only if the disc turned more than 10 degrees after
        // release.
        assertNotEquals(released, welcome.myLayer.disc.getRotation(), 10);
        int[] expected = new int[items.size()];
        // Exactly two pulses on the pointed item and none on any other.
        expected[pointed] = 2;
        assertArrayEquals(expected, pulses);
        String subject = Textures.getStrByIndex(puzzle.index);
        // The subject named by the puzzle's index must match both the pointed disc image and the
        // first puzzle texture.
        assertEquals("img/disc/" + subject + ".png", items.get(pointed).getTexture().getPath());
        assertEquals("img/puzzle/" + subject + "/1.png", Textures.puzzle1.getPath());
    }

    @Test
    public void sixRightDropsFinishThePuzzleAndOpenThePaintingOfTheSameSubject() {
        PuzzleLayer puzzle = startPuzzle(5);
        game.frames(2);
        // Before any drop, completeItem is off the tree and the covering layer sits on the puzzle
        // at scale 1.
        assertNull(puzzle.puzzleLayerBo.completeItem.getParent());
        assertSame(puzzle, puzzle.puzzleCoveringLayer.getParent());
        assertEquals(1, puzzle.puzzleCoveringLayer.getScale(), 0);
        for (PuzzleSprite piece : game.findAll(PuzzleSprite.class)) {
            float[] place = Const.PUZZLE_DEST_COORD[5][piece.puzzleNum - 1];
            int sparkles = game.findAll(ParticleSystem.class).size();
            // Drops the piece 20 right of and 20 below its target in PUZZLE_DEST_COORD[5], indexed
            // by puzzleNum - 1 because pieces count from 1.
            game.drag(piece.getPositionX(), piece.getPositionY(), place[0] + 20, place[1] - 20, 30);
            game.frames(0.4f);
            // After 0.4 seconds the piece sits exactly on target, so that offset still counts as
            // right; it then takes no touches, plays puzzle_right and adds one particle system.
            assertEquals(place[0], piece.getPositionX(), 0.01);
            assertEquals(place[1], piece.getPositionY(), 0.01);
            assertFalse(piece.isTouchEnabled());
            assertEquals(R.raw.puzzle_right, lastEffect());
            assertEquals(sparkles + 1, game.findAll(ParticleSystem.class).size());
        }
        // 1.6 seconds after the last piece, the covering layer is gone, the painting texture shows
        // and PaintingLayer opens for subject 5.
        game.frames(1.6f);
        assertNull(puzzle.puzzleCoveringLayer.getParent());
        assertNotNull(game.withTexture(Textures.painting.getPath()));
        assertEquals(5, game.await(PaintingLayer.class).index);
    }

    @Test
    public void aPieceDroppedAwayFromItsPlaceGoesBackWithTheWrongSound() {
        PuzzleLayer puzzle = startPuzzle(0);
        game.frames(2);
        PuzzleSprite piece = game.find(PuzzleSprite.class);
        float[] place = Const.PUZZLE_DEST_COORD[0][piece.puzzleNum - 1];
        // Dropped 40 right of its target, farther out than the offset the previous test accepts.
        game.drag(piece.getPositionX(), piece.getPositionY(), place[0] + 40, place[1], 30);
        // The piece is back at its PUZZLE_COORD start, still touchable, and count is still 0.
        assertEquals(Const.PUZZLE_COORD[piece.puzzleNum - 1][0], piece.getPositionX(), 0);
        assertEquals(Const.PUZZLE_COORD[piece.puzzleNum - 1][1], piece.getPositionY(), 0);
        assertEquals(R.raw.puzzle_wrong, lastEffect());
        assertTrue(piece.isTouchEnabled());
        assertEquals(0, puzzle.count);
    }

    @Test
    public void aChosenPenColoursThePartUnderTheFingerAndOkOpensFinding() {
        PaintingLayer painting = startPainting(3);
        ColorPen old = painting.paintingLayerbo.selectedPen;
        List<ColorPen> pens = game.findAll(ColorPen.class);
        // Takes the first pen unless it is the selected one, else the second, so the tap changes
        // the choice.
        ColorPen pen = pens.get(pens.get(0) == old ? 1 : 0);
        game.tap(pen);
        game.frames(0.1f);
        assertSame(pen, painting.paintingLayerbo.selectedPen);
        // The chosen pen rises to y 23 and the one it replaced drops to 8.
        assertEquals(23, pen.getPositionY(), 0.01);
        assertEquals(8, old.getPositionY(), 0.01);
        ColorSprite goods = painting.paintingLayerbo.goods;
        tapPart(goods, 2);
        assertEquals(pen.color, CommonData.colorList.get(2));
        assertEquals(pen.color, part(goods, 2).getColor());
        // OK at (740, 120) opens FindingLayer for subject 3 and keeps colorList as painted.
        game.tap(740, 120);
        assertEquals(3, game.find(FindingLayer.class).index);
        assertEquals(pen.color, CommonData.colorList.get(2));
    }

    @Test
    public void eachOfTheEightPicturesColoursEveryPartUnderTheFinger() {
        for (int i = 0; i < 8; i++) {
            PaintingLayer painting = startPainting(i);
            ColorSprite goods = painting.paintingLayerbo.goods;
            WYColor3B colour = painting.paintingLayerbo.selectedPen.color;
            // Each part index k is tapped once with the pen selected at start; tapPart and part
            // both use index k of paintingPicList, so colorList is expected to follow that order.
            for (int k = 0; k < CommonData.colorList.size(); k++) {
                tapPart(goods, k);
                assertEquals("subject " + i + " part " + k, colour, CommonData.colorList.get(k));
                assertEquals("subject " + i + " part " + k, colour, part(goods, k).getColor());
            }
        }
    }

    @Test
    public void touchesOnTheChosenPenOrWhereNoPartIsOpaqueChangeNothing() {
        PaintingLayer painting = startPainting(0);
        ColorPen pen = painting.paintingLayerbo.selectedPen;
        game.tap(pen);
        game.frames(0.1f);
        assertSame(pen, painting.paintingLayerbo.selectedPen);
        assertEquals(23, pen.getPositionY(), 0.01);
        ColorSprite goods = painting.paintingLayerbo.goods;
        List<WYColor3B> before = new ArrayList<WYColor3B>(CommonData.colorList);
        // Local point (132, 200) of the picture, a spot with no opaque part, turned into world
        // space.
        WYPoint gap = goods.convertToWorldSpace(132, 200);
        game.tap(gap.x, gap.y);
        assertEquals(before, CommonData.colorList);
        // The engine hands the picture every touch, on its bottom edge or outside it as well.
        for (float[] at : new float[][] { { 200, 0 }, { 200, -30 }, { 430, 200 }, { -30, 200 } }) {
            WYPoint p = goods.convertToWorldSpace(at[0], at[1]);
            goods.wyTouchesBegan(game.event(MotionEvent.ACTION_DOWN, p.x, p.y));
        }
        // None of these touches records a colour or tints a part.
        assertEquals(before, CommonData.colorList);
        for (Node child : goods.getChildren())
            assertEquals(WHITE, child.getColor());
    }

    @Test
    public void homeButtonsOfDiscPuzzleAndPaintingGoToThePreWelcomeScreen() {
        start();
        game.tap(276, 60);
        game.await(WelcomeLayer.class);
        // Home sits at (55, 435) on the welcome screen and at (60, 420) on the puzzle and painting
        // screens.
        game.tap(55, 435);
        assertNotNull(game.find(PreWelcomeLayer.class));
        startPuzzle(1);
        game.tap(60, 420);
        assertNotNull(game.find(PreWelcomeLayer.class));
        startPainting(1);
        game.tap(60, 420);
        assertNotNull(game.find(PreWelcomeLayer.class));
    }

    @Test
    public void replayAndRedoStartTheSameSubjectAfresh() {
        PuzzleLayer puzzle = startPuzzle(6);
        game.frames(2);
        PuzzleSprite piece = game.find(PuzzleSprite.class);
        float[] place = Const.PUZZLE_DEST_COORD[6][piece.puzzleNum - 1];
        // One piece goes onto its target before replay at (740, 420); the layer that follows must
        // be a new object with count 0.
        game.drag(piece.getPositionX(), piece.getPositionY(), place[0], place[1], 30);
        game.tap(740, 420);
        PuzzleLayer again = game.find(PuzzleLayer.class);
        assertNotSame(puzzle, again);
        assertEquals(6, again.index);
        assertEquals(0, again.count);
        PaintingLayer painting = startPainting(6);
        tapPart(painting.paintingLayerbo.goods, 0);
        // Redo at (740, 420) after painting part 0 must leave colorList entry 0 white.
        game.tap(740, 420);
        PaintingLayer redone = game.find(PaintingLayer.class);
        assertNotSame(painting, redone);
        assertEquals(6, redone.index);
        assertEquals(WHITE, CommonData.colorList.get(0));
    }

    private void start() {
        // Only the first call builds the Game, so later startPuzzle or startPainting calls in the
        // same test reuse it.
        if (game == null) {
            CommonData.isReturn = false;
            game = new Game(true);
            game.await(PreWelcomeLayer.class);
        }
    }

    /** Builds the puzzle screen of a subject the way the disc screen does. */
    private PuzzleLayer startPuzzle(int index) {
        start();
        Textures.unloadAll();
        Textures.loadPuzzleByIndex(index);
        game.show(new PuzzleLayer(index));
        return game.find(PuzzleLayer.class);
    }

    /** Builds the painting screen of a subject the way the finished puzzle does. */
    private PaintingLayer startPainting(int index) {
        start();
        Textures.unloadAll();
        Textures.loadPaintingByIndex(index);
        game.show(new PaintingLayer(index));
        return game.find(PaintingLayer.class);
    }

    /** Degrees between straight up from the disc's centre and the item. */
    private static double offPointer(Node item) {
        WYPoint p = Game.centre(item);
        // atan2 gets dx first, so the angle is measured from the +y axis: a centre at (628, 300)
        // gives 45, one straight above gives 0, and abs treats both sides alike.
        return Math.abs(Math.toDegrees(Math.atan2(p.x - 528, p.y - 200)));
    }

    /** Taps the middle opaque pixel of part k's picture. */
    private void tapPart(ColorSprite goods, int k) {
        BufferedImage image = Texture2D.readImage(Textures.paintingPicList.get(k).getPath());
        List<int[]> opaque = new ArrayList<int[]>();
        // Scans row by row from the top, keeping pixels whose alpha byte (the top 8 bits of
        // getRGB) is nonzero; if there are none, the get below throws.
        for (int y = 0; y < image.getHeight(); y++)
            for (int x = 0; x < image.getWidth(); x++)
                if (image.getRGB(x, y) >>> 24 != 0)
                    opaque.add(new int[] { x, y });
        int[] pixel = opaque.get(opaque.size() / 2);
        // Image rows run down but node y runs up, so y is flipped against the picture height, and
        // 0.5 centres the tap in the pixel: pixel (10, 0) at height 400 becomes (10.5, 399.5).
        WYPoint p = goods.convertToWorldSpace(pixel[0] + 0.5f, goods.getHeight() - pixel[1] - 0.5f);
        game.tap(p.x, p.y);
    }

    private static Node part(ColorSprite goods, int k) {
        // Matches by texture identity with entry k and gives null if no child uses it.
        for (Node child : goods.getChildren())
            if (child.getTexture() == Textures.paintingPicList.get(k))
                return child;
        return null;
    }

    private static Object lastEffect() {
        // The most recent effect; fails if none has played.
        List<Object> played = AudioManager.getPlayedEffects();
        return played.get(played.size() - 1);
    }
}
