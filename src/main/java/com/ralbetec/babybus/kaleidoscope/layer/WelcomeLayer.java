/*
 * Builds the welcome screen around a spinning disc. The constructor first runs init, which places
 * hidden labels, the disc shell, the indicator and the disc with eight items as its children, and
 * hands them to a disabled MyLayer. It then checks for an app update and branches on
 * CommonData.isReturn. A returning visit adds the sky, preloads the panda and explosion sounds and
 * plays the welcome music. A first visit adds the panda and button and schedules rotateDisc 0.3
 * seconds later.
 */
package com.ralbetec.babybus.kaleidoscope.layer;

import com.ralbetec.babybus.base.SYLayer;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.box.bo.NetBo;
import com.ralbetec.babybus.kaleidoscope.CommonData;
import com.ralbetec.babybus.kaleidoscope.R;
import com.ralbetec.babybus.kaleidoscope.business.WelcomeLayerBo;
import com.ralbetec.babybus.kaleidoscope.callback.DiscRotateCallback;
import com.ralbetec.babybus.kaleidoscope.sprite.Disc;
import com.ralbetec.babybus.kaleidoscope.sprite.Indicator;
import com.ralbetec.babybus.kaleidoscope.sprite.SelectedItem;
import com.ralbetec.babybus.share.ShareNoAdBo;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.RotateTo;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.utils.TargetSelector;

public class WelcomeLayer extends SYLayer{
	public WelcomeLayerBo welcomeLayerBo = new WelcomeLayerBo(this);
	Disc disc;
	SelectedItem pillow,flower,butterfly,pear,woodenHorse,clock,tree,cup;
	public MyLayer myLayer;
	public Label label;
	public Label label1;
	public Label label2;
	public SYSprite discShell;
	public WelcomeLayer(){
		super();
		init();
		NetBo netBo = new NetBo();
		netBo.checkSingleAppUpdate(this);
		if(CommonData.isReturn){
			welcomeLayerBo.addSky();
			AudioManager.preloadEffect(R.raw.panda_down);
			AudioManager.preloadEffect(R.raw.pandaonground);
			AudioManager.preloadEffect(R.raw.explode);
			AudioManager.playBackgroundMusic(R.raw.welcomebg);
		}else{
			welcomeLayerBo.addPanda();
			welcomeLayerBo.addBtn();
			// The selector is looked up by its signature string, so renaming rotateDisc or
			// changing its float parameter breaks the lookup; disc already exists here because
			// init ran first.
			scheduleOnce(new TargetSelector(this, "rotateDisc(float)", new Float[]{0.0F}), 0.3f);
		}
		ShareNoAdBo shareBo = new ShareNoAdBo();
		shareBo.checkUpdate();
		shareBo.addView(this);
	}

	public void rotateDisc(float f){
		// One full turn from 0 to 360 degrees over 1 second; DiscRotateCallback receives the end
		// of the action.
		IntervalAction rotateTo = (IntervalAction) RotateTo.make(1.0f, 0.0f, 360.0f).autoRelease(); 
		disc.runAction(rotateTo);
		rotateTo.setCallback(new DiscRotateCallback(this));
		// The disc sound fires at 0.7 seconds, near the end of the 1-second spin.
		disc.scheduleOnce(new TargetSelector(this, "playAudio(float)", new Float[]{0.0F}), 0.7f);
	}
	public void playAudio(float f){
		AudioManager.playEffect(R.raw.disc);
	}
	public void init(){
		welcomeLayerBo.addBackground(Textures.disc_bg,this);
		welcomeLayerBo.addGrass();
		
		label2 = Label.make("",60);
		label2.setColor(WYColor3B.make(255, 0, 255));
		// An anchor x of 0 puts each label's left edge at the screen centre; the three labels sit
		// 100 pixels apart, at +150, +50 and -50 from the vertical centre, all on z-order 3.
		label2.setAnchorX(0);
		label2.setPosition(getWidth()/2, getHeight()/2+150);
		addChild(label2, 3);
		
		label = Label.make("",60);
		label.setColor(WYColor3B.make(255, 0, 255));
		label.setAnchorX(0);
		label.setPosition(getWidth()/2, getHeight()/2+50);
		addChild(label, 3);
		
		label1 = Label.make("",60);
		label1.setColor(WYColor3B.make(255, 0, 255));
		label1.setAnchorX(0);
		label1.setPosition(getWidth()/2, getHeight()/2-50);
		addChild(label1, 3);
		
		// All three labels start hidden with empty text.
		label1.setVisible(false);
		label2.setVisible(false);
		label.setVisible(false);

		discShell = new SYSprite(Textures.disc_shell1);
		discShell.setScale(0.95f);
		discShell.setPosition(528, 190);
		addChild(discShell);
		
		Indicator indicator = new Indicator(Textures.indicator,528, 200);
		indicator.setRotation(1.0f);
		addChild(indicator,3);
		Texture2D tex = Texture2D.make("img/disc/disc.png");
		disc = new Disc(tex);
		disc.setPosition(528, 200);
		addChild(disc);
		
		// Each item is a child of the disc, so its position is in the disc's local coordinates and
		// it turns with the disc; the fixed rotations tilt the items around the rim.
		pillow = new SelectedItem(Textures.pillow);
		pillow.setPosition(120, 250);
		pillow.setRotation(-30);
		disc.addChild(pillow);
		
		flower = new SelectedItem(Textures.flower);
		flower.setPosition(60, 190);
		disc.addChild(flower);
		
		butterfly = new SelectedItem(Textures.butterfly);
		butterfly.setPosition(70, 120);
		disc.addChild(butterfly);
		
		pear = new SelectedItem(Textures.pear);
		pear.setPosition(126, 65);
		pear.setRotation(200);
		disc.addChild(pear);

		woodenHorse = new SelectedItem(Textures.woodenhorse);
		woodenHorse.setPosition(197, 250);
		woodenHorse.setRotation(20);
		disc.addChild(woodenHorse);

		clock = new SelectedItem(Textures.clock);
		clock.setPosition(250, 193);
		disc.addChild(clock);

		tree = new SelectedItem(Textures.tree);
		tree.setPosition(250, 124);
		tree.setRotation(125);
		disc.addChild(tree);

		cup = new SelectedItem(Textures.cup);
		cup.setPosition(200, 60);
		cup.setRotation(150);
		disc.addChild(cup);
		
		myLayer = new MyLayer(label,label1,label2,discShell,indicator,disc,this);
		addChild(myLayer);
		// MyLayer is added in a disabled state from the start.
		myLayer.setEnabled(false);
	}
}
