/*
 * Base layer that shows a banner ad view over the game while the layer is on screen and removes
 * the view when the layer exits. Subclasses supply only the layout parameters.
 */
package com.ralbetec.babybus.base;

import android.app.Activity;
import android.view.ViewGroup;

import com.kyview.AdViewLayout;
import com.ralbetec.babybus.share.ShareNoAdBo;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.INodeVirtualMethods;

public abstract class SYLayerAd extends SYLayer implements INodeVirtualMethods {
	AdViewLayout ad;

	public void removeAd() {
		if (ad != null) {
			ViewGroup parent = (ViewGroup) ad.getParent();
			parent.removeView(ad);
			ad = null;
		}
	}

	String type = "game";

	public SYLayerAd() {
		// Registering this object routes the engine's jOnEnter and jOnExit calls to the overrides
		// below, and drawing is turned off.
		setNoDraw(true);
		setJavaVirtualMethods(this);
	}

	public SYLayerAd(boolean isBoxLayer) {
		this.type = isBoxLayer ? "box" : this.type;
		setNoDraw(true);
		setJavaVirtualMethods(this);
	}

	@Override
	public void jDraw() {
	}

	@Override
	public void jOnEnter() {
		// 需要显示广告时在UI线程中添加广告视图
		if (ShareNoAdBo.isAdShowed()) {
			final Activity act = (Activity) Director.getInstance().getContext();
			act.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					ad = new AdViewLayout(act, Const.ADVIEW_ID);
					// The subclass's params decide placement, but width and height are forced to
					// WRAP_CONTENT. Max width is 60% of the screen width: 480 on an 800-wide
					// display.
					ViewGroup.LayoutParams params = setADLayoutParams();
					params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
					params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
					ad.setMaxWidth((int) (Const.WIDTH * 0.6f));
					act.addContentView(ad, params);
				}
			});
		}

	}

	public abstract ViewGroup.LayoutParams setADLayoutParams();

	@Override
	public void jOnExit() {
		Activity act = (Activity) Director.getInstance().getContext();
		// Removal runs on the UI thread, where the view was added. The null check covers a layer
		// whose ad was never shown.
		act.runOnUiThread(new Runnable() {
			public void run() {
				if (ad != null) {
					ViewGroup parent = (ViewGroup) ad.getParent();
					parent.removeView(ad);
					ad = null;
				}
	
			}
		});
	}

	@Override
	public void jOnEnterTransitionDidFinish() {

	}
}
