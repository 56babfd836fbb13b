/*
 * Star particles leave at a fixed speed of 100. A radial acceleration of -60 pulls them back and a
 * tangential 15 swirls them, drawn with additive blending over a 1-second emission.
 */
package com.ralbetec.babybus.kaleidoscope.particle;

import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.particle.QuadParticleSystem;

/**
 * A ring shaped particle system.
 */
public class ParticleRing extends QuadParticleSystem {

	public static ParticleSystem make() {
		return new ParticleRing();
	}
	
	protected ParticleRing() {
		this(20);
	}
	
	protected ParticleRing(int particleCount) {
		super(particleCount);
		
		setDuration(1.0f);
		setDirectionAngleVariance(90.0f, 360.0f);
		setSpeedVariance(100.0f, 0.0f);
		setRadialAccelerationVariance(-60.0f, 0.0f);
		setTangentialAccelerationVariance(15.0f, 0.0f);
		setLifeVariance(1.0f, 0.0f);
		setStartSizeVariance(30.0f, 10.0f);
		// At 100 per second, the 20 slots are filled after 0.2 seconds of the 1-second duration.
		setEmissionRate(100.0f);
		setStartColorVariance(0.5f, 0.5f, 0.5f, 1.0f, 0.5f, 0.5f, 0.5f, 0.5f);
		setEndColorVariance(0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f);
		
		setTexture(Textures.stars);
		setBlendAdditive(true);
	}
}
