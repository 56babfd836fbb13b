/*
 * Checks SYBo inside a running Game. playEffect holds each effect back until its delay has passed
 * in engine time, and the engine records it only then. getWYRects looks up named frames in a plist
 * atlas and returns their rects.
 */
package com.ralbetec.babybus.kaleidoscope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ralbetec.babybus.base.SYBo;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYRect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/**
 * SYBo's delayed sound effects and atlas frame rects, in the running game.
 */
@RunWith(RobolectricTestRunner.class)
public class SYBoTest {

    @Test
    public void effectPlaysOnceItsDelayHasPassed() {
        Game game = new Game(true);
        List<Object> played = AudioManager.getPlayedEffects();
        // Effects from earlier tests may already be in the list, so only the entries after this
        // size are compared.
        int before = played.size();
        SYBo bo = new SYBo();
        bo.playEffect(R.raw.mill, 1f);
        bo.playEffect("sounds/bell.ogg", 0.5f);
        // After 0.4 s neither effect has played. By 0.6 s the bell, with its 0.5 s delay, has
        // played. By 1.6 s the mill, with 1 s, follows it, so effects come out in order of delay,
        // not in order of the calls.
        game.frames(0.4f);
        assertEquals(before, played.size());
        game.frames(0.2f);
        assertEquals(Arrays.asList((Object) "sounds/bell.ogg"), played.subList(before, played.size()));
        game.frames(1);
        assertEquals(Arrays.asList((Object) "sounds/bell.ogg", R.raw.mill), played.subList(before, played.size()));
        game.end();
    }

    @Test
    public void atlasGivesTheRectsOfTheNamedFrames() {
        Game game = new Game(true);
        SYBo bo = new SYBo();
        Texture2D sheet = Texture2D.make("commons/loading.png");
        // Rects come back in the order the names are asked for, b then a, and not in the order the
        // atlas lists them.
        WYRect[] rects = bo.getWYRects("atlas/frames.plist", sheet, new String[]{"b.png", "a.png"});
        assertEquals(2, rects.length);
        assertEquals(Arrays.asList(18f, 36f, 18f, 12f), Arrays.asList(rects[0].x, rects[0].y, rects[0].width, rects[0].height));
        assertEquals(Arrays.asList(0f, 0f, 18f, 18f), Arrays.asList(rects[1].x, rects[1].y, rects[1].width, rects[1].height));
        // A null or empty list of names gives null, not an empty array.
        assertNull(bo.getWYRects("atlas/frames.plist", sheet, null));
        assertNull(bo.getWYRects("atlas/frames.plist", sheet, new String[0]));
        game.end();
    }
}
