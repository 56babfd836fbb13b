/*
 * Plays Main through Game under Robolectric and checks what each screen and the Activity do. Each
 * test builds its own Game and ends it. Game(false) opens on the app box. Game(true) goes through
 * the loading layer to the pre-welcome screen. The tests share static state that outlives a single
 * Game: RestBo.playTime, the Director's running scene, the engine's background volume and the
 * JVM's default locale. folderFor reloads Textures and Const in a fresh class loader, so their
 * static values are read again under the locale it sets.
 */
package com.ralbetec.babybus.kaleidoscope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.media.AudioManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.kyview.AdViewLayout;
import com.ralbetec.babybus.base.SYButton;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.box.BoxLayer1;
import com.ralbetec.babybus.box.BoxLayer3;
import com.ralbetec.babybus.box.BoxLayer32;
import com.ralbetec.babybus.box.LoadingLayer;
import com.ralbetec.babybus.box.bo.DataBaseBo;
import com.ralbetec.babybus.box.bo.IoBo;
import com.ralbetec.babybus.box.bo.RestBo;
import com.ralbetec.babybus.kaleidoscope.layer.PreWelcomeLayer;
import com.ralbetec.babybus.kaleidoscope.layer.WelcomeLayer;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Scene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Locale;

/**
 * Start, the app-box screens, the pre-welcome screen, the Activity's life and the ads, played from
 * Main.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

    @Test
    public void startShowsTheBoxWhoseButtonLoadsThePreWelcomeScreen() {
        // RestBo.playTime is static and keeps growing across tests, so the final check compares
        // against this reading rather than against zero.
        float played = RestBo.playTime;
        Game game = new Game(false);
        BoxLayer1 box = game.find(BoxLayer1.class);
        assertNotNull(box);
        assertEquals("com.ralbetec.babybus.kaleidoscope", IoBo.PACKAGE_NAME);
        Scene scene = Director.getInstance().getRunningScene();
        // A surface size change must keep the running scene rather than build a new one; the
        // assertSame below holds the identical object.
        game.main.onSurfaceChanged(480, 800);
        assertSame(scene, Director.getInstance().getRunningScene());

        // Down and up are sent without Game.tap, whose 0.05 s of frames could let the loading step
        // finish, so the spinner is looked for before any frame runs; (400, 120) is in the 800x480
        // base space, with y counted from the bottom as Game.event flips it.
        game.touch(MotionEvent.ACTION_DOWN, 400, 120);
        game.touch(MotionEvent.ACTION_UP, 400, 120);
        boolean spinner = false;
        for (SYSprite s : game.findAll(SYSprite.class))
            spinner |= s.getTexture().getPath().equals("commons/loading.png");
        assertTrue(spinner);
        assertNotNull(game.await(PreWelcomeLayer.class));
        assertEquals("img/painting/prewelcome/prewelcome_bg.png", Textures.preWelcomeBg.getPath());
        // Two seconds of frames must add more than one second of play time.
        game.frames(2);
        assertTrue(RestBo.playTime > played + 1);
        game.end();
    }

    @Test
    public void launchFlagGoesThroughTheLoadingLayerToThePreWelcomeScreen() {
        Game game = new Game(true);
        // With launchFlag set, the loading layer is already running right after start, before any
        // await.
        assertNotNull(game.find(LoadingLayer.class));
        assertNotNull(game.await(PreWelcomeLayer.class));
        game.end();
    }

    @Test
    public void activityLifePausesResumesAndEndsTheEngine() {
        Game game = new Game(true);
        game.await(PreWelcomeLayer.class);
        game.controller.pause();
        // Pausing releases the wake lock, and the delta of 0 below means no play time at all may
        // pass while paused.
        assertFalse(game.main.wakeLock.isHeld());
        float played = RestBo.playTime;
        game.frames(2);
        assertEquals(played, RestBo.playTime, 0);
        game.controller.resume();
        assertTrue(game.main.wakeLock.isHeld());
        game.frames(2);
        assertTrue(RestBo.playTime > played);

        AudioManager audio = (AudioManager) game.main.getSystemService(Context.AUDIO_SERVICE);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Starting the music stream at 1 makes a single volume-down step reach 0, so the next step
        // checks the clamp at 0; a step up from 0 gives 1, and a step up from max stays at max.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 1, 0);
        assertTrue(game.main.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, null));
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        game.main.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, null);
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        game.main.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, null);
        assertEquals(1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, max, 0);
        game.main.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, null);
        assertEquals(max, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // Back is consumed, since onKeyDown returns true, and it leaves the music volume as it
        // was.
        assertTrue(game.main.onKeyDown(KeyEvent.KEYCODE_BACK, null));
        assertEquals(max, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        assertTrue(game.main.wakeLock.isHeld());
        game.end();
        // Game.end pauses, stops and destroys the Activity, which releases the wake lock and
        // leaves no running scene.
        assertFalse(game.main.wakeLock.isHeld());
        assertNull(Director.getInstance().getRunningScene());
    }

    @Test
    public void preWelcomeButtonsPlaySwitchSoundAndReturnToTheBox() {
        Game game = new Game(true);
        game.await(PreWelcomeLayer.class);
        Node sound = game.withTexture("img/menu/soundOn.png");
        // The sound button swaps its own texture and sets the engine's background volume to 0,
        // then back to 1 on the second tap.
        game.tap(sound);
        assertEquals("img/menu/soundOff.png", sound.getTexture().getPath());
        assertEquals(0, com.wiyun.engine.sound.AudioManager.getBackgroundVolume(), 0);
        game.tap(sound);
        assertEquals("img/menu/soundOn.png", sound.getTexture().getPath());
        assertEquals(1, com.wiyun.engine.sound.AudioManager.getBackgroundVolume(), 0);

        game.tap(game.withTexture("img/painting/prewelcome/play.png"));
        assertNotNull(game.await(WelcomeLayer.class));
        game.end();

        // A new Game is needed because the first one was ended above.
        game = new Game(true);
        game.await(PreWelcomeLayer.class);
        game.tap(game.withTexture("box/btn_return.png"));
        assertNotNull(game.await(BoxLayer3.class));
        // Before any app row exists for this package, return opens BoxLayer3 and not BoxLayer32.
        assertNull(game.find(BoxLayer32.class));
        SQLiteDatabase db = game.main.openOrCreateDatabase(DataBaseBo.DATABASE_NAME, Context.MODE_PRIVATE, null);
        // After this row is written to the app table of the box database, the same return button
        // leads to BoxLayer32 instead.
        db.execSQL("INSERT INTO app (package, type) VALUES (?, ?)", new Object[]{IoBo.PACKAGE_NAME, 7});
        db.close();
        // The first SYButton in the box is expected to load the pre-welcome screen again.
        game.tap(game.find(SYButton.class));
        game.await(PreWelcomeLayer.class);
        game.tap(game.withTexture("box/btn_return.png"));
        assertNotNull(game.await(BoxLayer32.class));
        game.end();
    }

    @Test
    public void adShowsAtTheTopWhileAnAdScreenIsOn() {
        Game game = new Game(true);
        game.await(PreWelcomeLayer.class);
        ViewGroup content = (ViewGroup) game.main.findViewById(android.R.id.content);
        // While the pre-welcome screen is on, the ad view sits as a second child of the content
        // view, over the surface; the welcome screen takes it away, leaving one child.
        assertEquals(2, content.getChildCount());
        assertTrue(content.getChildAt(1) instanceof AdViewLayout);
        game.tap(game.withTexture("img/painting/prewelcome/play.png"));
        game.await(WelcomeLayer.class);
        assertEquals(1, content.getChildCount());
        game.end();
    }

    @Test
    public void discFolderFollowsLanguageAndCountry() throws Exception {
        // folderFor changes the JVM-wide default locale, so the finally block puts it back before
        // other tests run.
        Locale saved = Locale.getDefault();
        Game game = new Game(true);
        try {
            // Chinese in TW and HK maps to "fan", other Chinese to "zh", Japanese to "ja", and any
            // other language, French here, to "en".
            assertEquals("fan", folderFor(new Locale("zh", "TW")));
            assertEquals("fan", folderFor(new Locale("zh", "HK")));
            assertEquals("zh", folderFor(new Locale("zh", "CN")));
            assertEquals("ja", folderFor(new Locale("ja", "JP")));
            assertEquals("en", folderFor(new Locale("fr", "FR")));
        } finally {
            Locale.setDefault(saved);
            game.end();
        }
    }

    /** Textures.getString as a game started in that locale sees it: Const reads it once. */
    private static String folderFor(Locale locale) throws Exception {
        // The default is set before the fresh loader defines Const, so Const's static values read
        // this locale and not the one the test JVM started with.
        Locale.setDefault(locale);
        ClassLoader fresh = new URLClassLoader(new URL[]{new File("target/classes").toURI().toURL()},
                Textures.class.getClassLoader()) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                // Every class except Textures and Const goes to the parent, so only those two get
                // new definitions read from target/classes; all other classes stay shared with the
                // running game.
                if (!name.equals(Textures.class.getName()) && !name.equals("com.ralbetec.babybus.base.Const"))
                    return super.loadClass(name, resolve);
                // A class that this loader has already defined is reused, because defining the
                // same name twice in one loader throws LinkageError, as when Textures asks for
                // Const a second time.
                Class<?> c = findLoadedClass(name);
                return c != null ? c : findClass(name);
            }
        };
        // getString is static, so it is invoked with a null receiver on the freshly loaded
        // Textures.
        return (String) fresh.loadClass(Textures.class.getName()).getMethod("getString").invoke(null);
    }
}
