/*
 * Concrete disc layer that stores the sprites, labels and welcome layer used by Box2DLayer's touch
 * and polling code. It then builds the physics disc from a static pivot and a dynamic square,
 * joined by a revolute joint at their origins. Finally it schedules update to step the world.
 */
package com.ralbetec.babybus.kaleidoscope.layer;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.kaleidoscope.sprite.Disc;
import com.ralbetec.babybus.kaleidoscope.sprite.Indicator;
import com.wiyun.engine.box2d.Box2DRender;
import com.wiyun.engine.box2d.collision.PolygonShape;
import com.wiyun.engine.box2d.dynamics.Body;
import com.wiyun.engine.box2d.dynamics.BodyDef;
import com.wiyun.engine.box2d.dynamics.FixtureDef;
import com.wiyun.engine.box2d.dynamics.joints.RevoluteJointDef;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.utils.TargetSelector;

/**
 * 我的转盘
 * 
 */
public class MyLayer extends Box2DLayer {
	public MyLayer(Label label, Label label1, Label label2, SYSprite discShell, Indicator indicator,
			Disc disc,WelcomeLayer layer) {
		super();
		this.label = label;
		this.label1 = label1;
		this.label2 = label2;
		this.discShell = discShell;
		this.indicator=indicator;
		this.disc = disc;
		this.welcomeLayer=layer;
		// Places and scales the physics node on screen, and turns off the debug drawing that the
		// base class switched on.
		mBox2D.setPosition(528f, 200f);
		mBox2D.setScale(0.65f);
		mBox2D.setDebugDraw(false);
		Box2DRender render = Box2DRender.make();
		mBox2D.setBox2DRender(render);
		// 物体定义对象
		bd = BodyDef.make();
		//在世界里创造一个静态的物体作为转轴
		Body body = mWorld.createBody(bd);
		//下一个物体是动态的物体
		bd.setType(2);
		//阻尼（常量）
		bd.setAngularDamping(0.5f);
		//该物体的位置
		bd.setPosition(0, 0);
		Body body2 = mWorld.createBody(bd);
		bd.destroy();
		//定义一个多边形
		PolygonShape shape = PolygonShape.make();
		// Half-extents of 240 px give a 480 by 480 px square, converted to metres.
		shape.setAsBox(mBox2D.pixel2Meter(240), mBox2D.pixel2Meter(240));
		//在动态物体上设置该形状
		FixtureDef fd = FixtureDef.make();
		fd.setShape(shape);
		//摩擦力
		fd.setFriction(1);
		//密度
		fd.setDensity(1);
		body2.createFixture(fd);
		fd.destroy();
		
		// Both anchors sit at the local origins of bodies placed at (0, 0), so the square spins
		// about its centre.
		RevoluteJointDef jd = RevoluteJointDef.make();
		jd.setBodyA(body);
		jd.setBodyB(body2);
		jd.setLocalAnchorA(0, 0);
		jd.setLocalAnchorB(0, 0);
		mWorld.createJoint(jd);
		jd.destroy();
		Texture2D.make("img/disc/disc.png");
		//轮询
		schedule(new TargetSelector(this, "update(float)", new Object[] { 0f }));
	}
}
