/*
 * A garden prop that the player drags and plants. It starts with a four-frame smoke animation
 * whose callback receives the item's type. While canMove is true, it follows the finger. On
 * release inside one of the allowed ground rectangles, and not touching any sprite in the shared
 * blockList, it is planted: it joins blockList, stops moving, records its position and shows an
 * explosion. Otherwise it snaps back to gardenLayerBo.posX/posY. After planting, each release
 * either advances the flower's texture (types 0 to 4) or makes it jump (types 5 to 7).
 */
package com.ralbetec.babybus.kaleidoscope.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.kaleidoscope.R;
import com.ralbetec.babybus.kaleidoscope.business.GardenLayerBo;
import com.ralbetec.babybus.kaleidoscope.callback.SmogCallback;
import com.ralbetec.babybus.kaleidoscope.particle.ParticleExplosion;
import com.ralbetec.babybus.kaleidoscope.particle.ParticleSmokeMedusa;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.JumpTo;
import com.wiyun.engine.actions.RotateTo;
import com.wiyun.engine.actions.Spawn;
import com.wiyun.engine.box2d.CDResult;
import com.wiyun.engine.box2d.CollisionDetector;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYPoint;

import java.util.List;

/**
 * 可以移动并用于产生花草的道具
 */
public class MoveItem extends SYSprite {

	/**
	 * blockList is the same list object held by gardenLayerBo, so items planted here are seen by
	 * every other MoveItem. type is set before smogAnimation so the callback receives the right
	 * type.
	 */
	public MoveItem(Texture2D tex, GardenLayerBo gardenLayerBo, int type) {
		super(tex);

		this.gardenLayerBo = gardenLayerBo;
		this.type = type;
		this.blockList = gardenLayerBo.blockList;
		smogAnimation();
	}

	List<SYSprite> blockList;
	/**
	 * True until the item is planted; it is never set back to true.
	 */
	boolean canMove = true;
	private ParticleSystem emitter;
	/**
	 * Touches use indices 1 to 4 of these arrays; index 0 is never selected by wyTouchesEnded.
	 */
	Texture2D[] bigBlueFlowers = new Texture2D[] { Textures.bigBlueFlower1,
			Textures.bigBlueFlower2, Textures.bigBlueFlower3,
			Textures.bigBlueFlower4, Textures.bigBlueFlower5 };
	Texture2D[] blueFlowers = new Texture2D[] { Textures.blueFlower1,
			Textures.blueFlower2, Textures.blueFlower3, Textures.blueFlower4,
			Textures.blueFlower5, };
	Texture2D[] purpleFlowers = new Texture2D[] { Textures.purpleFlower1,
			Textures.purpleFlower2, Textures.purpleFlower3,
			Textures.purpleFlower4, Textures.purpleFlower5 };
	Texture2D[] redFlowers = new Texture2D[] { Textures.redFlower1,
			Textures.redFlower2, Textures.redFlower3, Textures.redFlower4,
			Textures.redFlower5 };
	Texture2D[] yellowFlowers = new Texture2D[] { Textures.yellowFlower1,
			Textures.yellowFlower2, Textures.yellowFlower3,
			Textures.yellowFlower4 };
	GardenLayerBo gardenLayerBo;
	/**
	 * Counts touch releases after planting. It increases on every such release, including for
	 * jumping types, which ignore it.
	 */
	int count = 0;
	public int type;
	/**
	 * Drop point saved at planting; jump() restores the item to this spot before each jump.
	 */
	float coordX;
	float coordY;

	public void smogAnimation() {

		// Frame delay of 0.2 seconds over four smoke frames, so the animation lasts about 0.8
		// seconds before SmogCallback runs.
		Animation smogAnimation = (Animation) new Animation(0, 0.2f,
				Textures.smog1, Textures.smog2, Textures.smog3, Textures.smog4)
				.autoRelease();
		Animate smogAnimate = (Animate) Animate.make(smogAnimation).autoRelease();
		this.runAction(smogAnimate);
		smogAnimate.setCallback(new SmogCallback(type, this, gardenLayerBo));
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		return false;
	}

	@Override
	public boolean wyTouchesMoved(MotionEvent event) {
		WYPoint point = Director.getInstance().convertToGL(event.getX(),
				event.getY());
		if (canMove) {
			// Dragging moves the item only before it is planted; after that, moves are ignored.
			setPosition(point.x, point.y);
		}
		return false;
	}

	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		WYPoint point = Director.getInstance().convertToGL(event.getX(),
				event.getY());
		float offsetX = point.x;
		float offsetY = point.y;
		if (canMove) {
			// The drop zone is the union of fifteen rectangles with exclusive bounds in GL
			// coordinates, because && binds tighter than ||. Example: a release at (300, 150)
			// falls in x 240–469 and y 118–271, so it is accepted. A release at (150, 200) matches
			// none of the rectangles and snaps back.
			if (offsetX > 81 && offsetX < 188 && offsetY > 101
					&& offsetY < 110
					|| offsetX > 0 && offsetX < 102 && offsetY > 90
					&& offsetY < 102
					|| offsetX > 19 && offsetX < 236 && offsetY > 77
					&& offsetY < 90
					|| offsetX > 68 && offsetX < 253 && offsetY < 80
					&& offsetY > 55
					|| offsetX > 113 && offsetX < 145 && offsetY < 58
					&& offsetY > 44
					|| offsetX > 180 && offsetX < 268 && offsetY < 57
					&& offsetY > 44
					|| offsetX < 264 && offsetX > 216 && offsetY > 21
					&& offsetY < 46
					|| offsetX > 240 && offsetX < 469 && offsetY > 118
					&& offsetY < 271
					|| offsetX > 470 && offsetX < 800 && offsetY > 118
					&& offsetY < 198
					|| offsetX > 317 && offsetX < 800 && offsetY > 46
					&& offsetY < 100
					|| offsetX > 331 && offsetX < 477 && offsetY > 0
					&& offsetY < 44
					|| offsetX > 292 && offsetX < 329 && offsetY < 127
					&& offsetY > 91
					|| offsetX > 465 && offsetX < 612 && offsetY < 235
					&& offsetY > 193
					|| offsetX > 610 && offsetX < 678 && offsetY > 196
					&& offsetY < 216
					|| offsetX > 677 && offsetX < 732 && offsetY < 215
					&& offsetY > 186) {
				// On a collision, notCollidedOtherItems itself moves the item back to the start
				// point. The item is added to blockList only after this check, so it is never
				// tested against itself.
				if (notCollidedOtherItems(point)) {
					blockList.add(this);
					gardenLayerBo.hasBeenCreated = false;
					canMove = false;
					coordX = offsetX;
					coordY = offsetY;
					AudioManager.playEffect(R.raw.move);
					// The explosion is created on the garden layer at gardenLayerBo.posX/posY, not
					// at the drop point.
					addParticle(gardenLayerBo.posX, gardenLayerBo.posY);
				}
			} else
				setPosition(gardenLayerBo.posX, gardenLayerBo.posY);

		} else {
			// Example for type 0: releases 1 to 4 show bigBlueFlowers[1] to [4] with a sound and
			// an explosion. From the fifth release on, nothing changes.
			count++;
			switch (type) {
			case 0:
				if (count <= 4) {
					setTexture(bigBlueFlowers[count % 5]);
					AudioManager.playEffect(R.raw.blow);
					addParticle(getPositionX(), getPositionY());
				}
				break;
			case 1:
				if (count <= 4) {
					setTexture(blueFlowers[count % 5]);
					AudioManager.playEffect(R.raw.blow);
					addParticle(getPositionX(), getPositionY());
				}
				break;
			case 2:
				if (count <= 4) {
					setTexture(purpleFlowers[count % 5]);
					AudioManager.playEffect(R.raw.blow);
					addParticle(getPositionX(), getPositionY());
				}
				break;
			case 3:
				if (count <= 4) {
					setTexture(redFlowers[count % 5]);
					AudioManager.playEffect(R.raw.blow);
					addParticle(getPositionX(), getPositionY());
				}
				break;
			case 4:
				// The yellow set has only four textures, so it stops after three steps, at indices
				// 1 to 3.
				if (count <= 3) {
					setTexture(yellowFlowers[count % 4]);
					AudioManager.playEffect(R.raw.blow);
					addParticle(getPositionX(), getPositionY());
				}
				break;

			// Mushroom types 5 to 7 jump on every release, with no limit.
			case 5:
				jump();
				break;
			case 6:
				jump();
				break;
			case 7:
				jump();
				break;

			}
		}

		return false;

	}

	public void jump() {
		AudioManager.playEffect(R.raw.mushroom_jump);
		// Stopping all actions first cancels any jump or smoke animation still running. Resetting
		// to coordX/coordY means an interrupted jump restarts from the planted spot and does not
		// drift.
		stopAllActions();
		setPosition(coordX, coordY);
		IntervalAction action1 = (IntervalAction) RotateTo.make(1, 0, 720)
				.autoRelease();
		// Jumps in place, 70 units high, once over one second, while the rotation turns 0 to 720
		// degrees, two full turns, in the same second.
		IntervalAction action2 = JumpTo.make(1,
				getPositionX(), getPositionY(), getPositionX(), getPositionY(),
				70, 1);
		Spawn spawn = Spawn.make(action1, action2);
		this.runAction(spawn);
		// Smoke is attached as a child at the item's centre, so it follows the jump.
		addParticle();
	}

	/**
	 * 碰撞检测
	 */
	public boolean notCollidedOtherItems(WYPoint point) {
		// Tests each sprite in blockList in turn. On the first overlap it snaps this item back to
		// gardenLayerBo.posX/posY and returns false. A null or empty list means no obstacles and
		// returns true.
		CollisionDetector collisionDetector = CollisionDetector.make();
		if (blockList != null && blockList.size() > 0) {
			for (int i = 0; i < blockList.size(); i++) {
				if (collisionDetector.isCollided(blockList.get(i), this,
						new CDResult())) {
					setPosition(gardenLayerBo.posX, gardenLayerBo.posY);
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Smoke emitter added as a child at the sprite's local centre. The emitter field keeps only
	 * the most recent emitter from either overload.
	 */
	public void addParticle() {

		emitter = ParticleSmokeMedusa.make();
		emitter.setPosition(getWidth() / 2, getHeight() / 2);
		this.addChild(emitter);
	}

	/**
	 * Explosion emitter added to the garden layer at the given coordinates, so it stays in place
	 * if the item moves.
	 */
	public void addParticle(float offsetX, float offsetY) {

		emitter = ParticleExplosion.make();
		emitter.setPosition(offsetX, offsetY);
		gardenLayerBo.gardenLayer.addChild(emitter);
	}

}
