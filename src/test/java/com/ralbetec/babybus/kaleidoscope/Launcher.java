package com.ralbetec.babybus.kaleidoscope;

import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Node;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the game the way Android does, in Robolectric, with launchFlag taken from the system
 * property of that name, lets the engine run a few seconds and prints the running scene.
 * Run it with: mvn -q test -Dtest=Launcher [-DlaunchFlag=true]
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void run() {
        Game game = new Game(Boolean.getBoolean("launchFlag"));
        game.frames(3);
        print(Director.getInstance().getRunningScene(), "");
        game.end();
    }

    private static void print(Node node, String indent) {
        System.out.println(indent + node.getClass().getSimpleName() + " at (" + node.getPositionX() + ", "
                + node.getPositionY() + ") " + (int) node.getWidth() + "x" + (int) node.getHeight()
                + (node.getTexture() == null ? "" : " " + node.getTexture().getPath()));
        for (Node child : node.getChildren())
            print(child, indent + "  ");
    }
}
