/*
 * Ten star particles spin out from the centre at speed 160±20. An inward radial pull of 120 and a
 * tangential push of 30 curve their paths, and each particle's end spin varies by up to 360
 * degrees, without additive blending.
 */
package com.ralbetec.babybus.kaleidoscope.particle;

import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.particle.QuadParticleSystem;

/**
 * A rotating flower particle system.
 */
public class ParticleRotateFlower extends QuadParticleSystem {

	public static ParticleSystem make() {
		return new ParticleRotateFlower();
	}

	protected ParticleRotateFlower() {
		this(10);
	}

	protected ParticleRotateFlower(int particleCount) {
		super(particleCount);

		setDuration(1f);
		setSpeedVariance(160, 20);
		setRadialAccelerationVariance(-120, 0);
		setTangentialAccelerationVariance(30, 0);
		setDirectionAngleVariance(90, 360);
		setLifeVariance(1, 0.5f);
		setEndSpinVariance(0, 360);
		setStartColorVariance(1, 1, 1, 1, 1, 1, 1, 0);
		setEndColorVariance(1, 1, 1, 1, 1, 1, 1, 0);
		setStartSizeVariance(30, 0);
		setEndSizeVariance(-1, 0);
		// 10 per second over the 1-second duration emits exactly the 10 slots.
		setEmissionRate(10);

		setTexture(Textures.stars);
		setBlendAdditive(false);
	}
}
