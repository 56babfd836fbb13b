/*
 * Horizontal scroll area for the find game; the ScrollableLayer is added to the FindingLayer
 * rather than to this layer. The constructor fills it through GameScrollableLayerBo, starts it at
 * offset 1600 and schedules move2Left. move2Left slides it back to 0 as an opening pan, and the
 * scroll callbacks do nothing.
 */
package com.ralbetec.babybus.kaleidoscope.layer;

import com.ralbetec.babybus.base.SYLayer;
import com.ralbetec.babybus.kaleidoscope.business.GameScrollableLayerBo;
import com.wiyun.engine.nodes.Scheduler;
import com.wiyun.engine.nodes.ScrollableLayer;
import com.wiyun.engine.nodes.Timer;
import com.wiyun.engine.utils.TargetSelector;

/**
 * findingLayer中的滑动层
 * 
 */
public class GameScrollableLayer extends SYLayer implements ScrollableLayer.IScrollableLayerCallback{
	public GameScrollableLayerBo bo;
	/** 滑动框 */
	public ScrollableLayer scrollableLayer;
	public FindingLayer findingLayer;
	/** 用来保存该滑动框的偏移量 */
	float offSetX;
	/** 轮询的控制其 */
	TargetSelector selector;
	/** 定时器 */
	Timer t;

	public GameScrollableLayer(FindingLayer findingLayer) {
		bo = new GameScrollableLayerBo(this);
		// Starting offset; at 20 per tick it reaches exactly 0 after 80 ticks of 0.01 s.
		offSetX=1600;
		this.findingLayer = findingLayer;
		scrollableLayer = ScrollableLayer.make();
		scrollableLayer.setContentSize(800, 480);
		scrollableLayer.setPosition(0, 0);
		scrollableLayer.setHorizontal(true);
		scrollableLayer.setVertical(false);
		scrollableLayer.setCallback(this);
		findingLayer.addChild(scrollableLayer);
		bo.addBgs();
		bo.addItems2Bgs();
		bo.addDisplayItems();
		scrollableLayer.setOffsetX(offSetX);
		selector = new TargetSelector(this, "move2Left(float)", new Float[]{0f});		
		t=new Timer(selector, 0.01f);
		Scheduler.getInstance().schedule(t);
	}
	/**
	 * 每次轮询将偏移量减少20，减到0时停止轮询
	 */
	public void move2Left(float f){		
		offSetX -= 20;
		scrollableLayer.setOffsetX(offSetX);
		// The check uses <=, so the timer stops even if the offset steps past 0, after the final
		// setOffsetX has run.
		if(offSetX<=0f){
			Scheduler.getInstance().unschedule(t);
		}
	}
	@Override
	public void onEndFling(int scrollableLayer) {	
	}
	@Override
	public void onScrollOffsetChanged(int scrollableLayer) {
	}
	@Override
	public void onScrollableChildNotVisible(int scrollableLayer, int child) {
	}
	@Override
	public void onStartFling(int scrollableLayer) {		
	}	
}
