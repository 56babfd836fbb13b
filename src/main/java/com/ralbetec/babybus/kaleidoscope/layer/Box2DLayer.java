/*
 * Base layer that hosts a Box2D world and lets a finger spin a dynamic body through a mouse joint.
 * The first grab schedules chooseAnimals every 0.02 s, which turns the body angle into 0 to 359
 * degrees and mirrors it onto the disc sprite. Once the body falls asleep, chooseAnimals picks one
 * of eight 45-degree sectors, pulses the matching WelcomeLayer sprite and hands the index to
 * ShowDiscItemCallback. Before touches arrive, a subclass must fill label, label1, label2,
 * discShell, indicator, disc and welcomeLayer.
 */
package com.ralbetec.babybus.kaleidoscope.layer;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.kaleidoscope.R;
import com.ralbetec.babybus.kaleidoscope.callback.ShowDiscItemCallback;
import com.ralbetec.babybus.kaleidoscope.sprite.Disc;
import com.ralbetec.babybus.kaleidoscope.sprite.Indicator;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.box2d.Box2D;
import com.wiyun.engine.box2d.dynamics.Body;
import com.wiyun.engine.box2d.dynamics.BodyDef;
import com.wiyun.engine.box2d.dynamics.Fixture;
import com.wiyun.engine.box2d.dynamics.World;
import com.wiyun.engine.box2d.dynamics.joints.MouseJoint;
import com.wiyun.engine.box2d.dynamics.joints.MouseJointDef;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.utils.TargetSelector;

import java.util.Random;

/**
 * 转盘层的父类
 * 
 */
public class Box2DLayer extends Layer implements World.IQueryCallback {
	// ----------------------带注释的是转盘以及转盘上的动物----------------------
	/** 转盘 */
	public Disc disc;
	/** 转盘背景 */
	public SYSprite discShell;
	/** Box2D */
	protected Box2D mBox2D;
	/** 世界（整个游戏的世界） */
	protected World mWorld;
	/** 地面 */
	protected Body mGroundBody;
	/** 鼠标关节 */
	protected MouseJoint mMouseJoint;

	/**
	 * Latest touch point in world metres; reportFixture tests candidate fixtures against it.
	 */
	protected WYPoint mMouseWorld;
	/** 是否已开始轮询转盘的状态 */
	public boolean isMoving = false;
	/** 用来保证伸缩效果值调用一次 */
	public boolean hasBeenScaled = false;
	/**
	 * Native handle of the fixture under the finger, set by reportFixture; 0 means nothing was
	 * hit.
	 */
	protected int mFixturePointer;

	protected int mStepCount;
	protected Random mRandom = new Random();
	/** 指示按钮 */
	public Indicator indicator;
	/** 手指按住的物体（转盘） */
	Body body;
	/** 用来轮询 */
	public TargetSelector selector;
	/** 欢迎页的层 */
	public WelcomeLayer welcomeLayer;
	public BodyDef bd;
	// -----------------------------测试所用----------------------------------
	public Label label;
	public Label label1;
	public Label label2;

	// ---------------------------父类Box2D层，只需要调用世界的方法----------------------------
	public Box2DLayer() {
		mBox2D = Box2D.make();
		// Debug drawing is on by default; MyLayer turns it off.
		mBox2D.setDebugDraw(true);
		mWorld = mBox2D.getWorld();
		addChild(mBox2D);

		// A static body with a default definition is the fixed body A of every mouse joint.
		BodyDef bodyDef = BodyDef.make();
		mGroundBody = mBox2D.getWorld().createBody(bodyDef);
		bodyDef.destroy();

		setTouchEnabled(true);
	}

	/**
	 * 世界的更新操作
	 */
	public void update(float dt) {
		// Steps a fixed 1/60 s with 10 velocity and 10 position iterations whatever dt is, and
		// clears forces after each step.
		mWorld.step(1.0f / 60.0f, 10, 10);
		mWorld.clearForces();

		mStepCount++;
	}

	/**
	 * 手指接触屏幕事件
	 */
	public boolean wyTouchesBegan(MotionEvent event) {
		// Converts screen to GL, then to Box2D node space, then to metres, so the point matches
		// the world's units.
		WYPoint loc = Director.getInstance().convertToGL(event.getX(),
				event.getY());
		loc = mBox2D.convertToNodeSpace(loc.x, loc.y);

		WYPoint pw = WYPoint.make(mBox2D.pixel2Meter(loc.x),
				mBox2D.pixel2Meter(loc.y));
		mMouseWorld = pw;

		// Only one joint exists at a time, so a new touch during a drag is ignored.
		if (mMouseJoint != null) {
			return false;
		}

		// Reset before the query so that a hit from an earlier touch cannot be reused.
		mFixturePointer = 0;

		// Queries a box 0.002 m wide around the point; reportFixture then tests each fixture
		// exactly.
		mWorld.queryAABB(this, pw.x - 0.001f, pw.y - 0.001f, pw.x + 0.001f, pw.y + 0.001f);
		if (mFixturePointer != 0) {
			Fixture f = Fixture.from(mFixturePointer);
			body = f.getBody();
			MouseJointDef md = MouseJointDef.make();
			md.setBodyA(mGroundBody);
			md.setBodyB(body);
			md.setTarget(pw.x, pw.y);
			// The pull scales with the body's mass, so the drag feels alike for any density.
			md.setMaxForce(1000.0f * body.getMass());
			mMouseJoint = MouseJoint.from_2(mWorld.createJoint(md));
			// 唤醒转盘
			body.setAwake(true);
			//该标志位用来保证轮询只启动一次
			if (!isMoving) {
				isMoving = true;
				selector = new TargetSelector(this, "chooseAnimals(float)",
						new Object[] { 0f });
				// chooseAnimals dereferences body, which has just been set above, so polling
				// starts only after a successful grab.
				schedule(selector, 0.02f);
			}
			return true;
		}
		return false;
	}

	/**
	 * 轮询的方法，主要用来判断什么时候该执行后续的逻辑
	 * 
	 * @param dt
	 */
	public void chooseAnimals(float dt) {
		//测试转盘的线程醒着时的状态
		label2.setText(String.valueOf(body.isAwake()));
		// 把转盘的角度换算成0-360之间的整数，与动物所在的区间一一对应
		double degrees = body.getAngle() * (180 / Math.PI);
		// Normalizes to 0 to 359: the truncated remainder lies in (-360, 360) and negatives get
		// 360 added. For example, -1 rad gives -57.3° and then 303, and 3 rad gives 171.9° and
		// then 171.
		int angle = (int) (degrees - (int) (degrees / 360) * 360);
		if (angle < 0) {
			angle += 360;
		}
		//当转盘的线程不再醒着时，说明转盘已经停在某个固定的角度上
		if (body.isAwake() == false && !hasBeenScaled) {
			hasBeenScaled = true;
			// 先停止播放所有的动画
			discShell.stopAllActions();
			indicator.goIcon.setTexture(Textures.go);
			indicator.goIcon.setPosition(indicator.getWidth() / 2,
					indicator.getHeight() / 2 - 12);
			//该函数为伸缩效果
			IntervalAction action1 = (IntervalAction) ScaleTo.make(0.3f, 1, 1.2f).autoRelease();
			//反向的伸缩效果
			IntervalAction actionBy1 = action1.reverse();
			//执行两次伸缩
			Sequence sequence = Sequence.make(action1, actionBy1, action1, actionBy1);
			// 转盘的值和动物的区间是一一对应的，所以要动哪个动物，先要转哪个区间。
			int animalIndex = 10;
			// Sectors are tested in order, so shared borders go to the earlier one: 45 and 90 both
			// give 1, 135 gives 2 and 180 gives 3. The angle 171 picks 3 (cup), and 303 picks 6
			// (flower).
			if (0 <= angle && angle < 45) {
				animalIndex = 0;
				label.setText("woodenHorse");
				welcomeLayer.woodenHorse.runAction(sequence);
			} else if (45 <= angle && angle <= 90) {
				animalIndex = 1;
				label.setText("clock");
				welcomeLayer.clock.runAction(sequence);
			} else if (90 <= angle && angle <= 135) {
				label.setText("tree");
				animalIndex = 2;
				welcomeLayer.tree.runAction(sequence);
			} else if (135 <= angle && angle <= 180) {
				label.setText("cup");
				animalIndex = 3;
				welcomeLayer.cup.runAction(sequence);
			} else if (180 <= angle && angle <= 225) {
				animalIndex = 4;
				label.setText("pear");
				welcomeLayer.pear.runAction(sequence);
			} else if (225 <= angle && angle <= 270) {
				animalIndex = 5;
				label.setText("butterfly");
				welcomeLayer.butterfly.runAction(sequence);
			} else if (270 <= angle && angle <= 315) {
				animalIndex = 6;
				label.setText("flower");
				welcomeLayer.flower.runAction(sequence);
			} else if (315 <= angle && angle <= 360) {
				animalIndex = 7;
				label.setText("pillow");
				welcomeLayer.pillow.runAction(sequence);
			} else {
				label.setText("");
				welcomeLayer.woodenHorse.runAction(sequence);
			}
			//该层关闭触摸事件
			setEnabled(false);
			//新到下一个切换动画时，将对应的动物所在的次序传过去，以便玩拼图时正确显示图片
			sequence.setCallback(new ShowDiscItemCallback(animalIndex, this));
		}
		//下面两句作用：测试，提示当前在哪一个区间
		label1.setText("angle = " + String.valueOf(angle));
		// Runs on every poll, so the sprite keeps tracking the body even after the choice; the
		// sign is inverted between the physics angle and the sprite rotation.
		disc.setRotation(-angle);
	}

	/**
	 * 手指移动事件
	 */
	public boolean wyTouchesMoved(MotionEvent event) {
		WYPoint loc = Director.getInstance().convertToGL(event.getX(),
				event.getY());
		loc = mBox2D.convertToNodeSpace(loc.x, loc.y);

		WYPoint pw = WYPoint.make(mBox2D.pixel2Meter(loc.x),
				mBox2D.pixel2Meter(loc.y));
		mMouseWorld = pw;

		if (mMouseJoint != null) {
			// Moving the target drags the body toward the finger; without a joint, a move only
			// updates mMouseWorld.
			mMouseJoint.setTarget(pw.x, pw.y);
		}
		return true;
	}

	/**
	 * 手指抬起事件
	 */
	public boolean wyTouchesEnded(MotionEvent event) {
		// Destroying the joint lets the disc spin freely until its damping slows it to sleep,
		// which chooseAnimals detects.
		if (mMouseJoint != null) {
			mWorld.destroyJoint(mMouseJoint);
			mMouseJoint = null;
		}
		// 恢复初始
		discShell.stopAllActions();
		// Restores the looping two-frame shell animation and the head icon, which chooseAnimals
		// replaces with the go icon when the disc stops.
		discShell.playAnimate(0.2f, new Texture2D[] {
				Textures.disc_shell1, Textures.disc_shell2 }, true);
		indicator.goIcon.setTexture(Textures.head);
		indicator.goIcon.setPosition(indicator.getWidth() / 2,
				indicator.getHeight() / 2);
		return true;
	}

	public boolean wyTouchesCancelled(MotionEvent event) {
		// Unlike wyTouchesEnded, a cancel only drops the joint and leaves the shell animation and
		// icon as they are.
		if (mMouseJoint != null) {
			mWorld.destroyJoint(mMouseJoint);
			mMouseJoint = null;
		}
		return true;
	}

	/*
	 * 该方法的回调，主要是找到包含手指触碰点的动态物体，并播放转盘音效
	 */
	@Override
	public boolean reportFixture(int fixturePointer) {
		Fixture f = Fixture.from(fixturePointer);
		Body body = f.getBody();
		// Only type 2 bodies, the dynamic kind as in MyLayer's disc, can be grabbed; the static
		// ground and pivot are skipped.
		if (body.getType() == 2) {
			boolean inside = f.testPoint(mMouseWorld.x, mMouseWorld.y);
			if (inside) {
				// Returning false ends the query at the first hit, while true keeps it searching;
				// the disc sound restarts on each grab.
				mFixturePointer = fixturePointer;
				AudioManager.stopEffect(R.raw.disc);
				AudioManager.playEffect(R.raw.disc, 3);
				return false;
			}
		}
		return true;
	}
}
