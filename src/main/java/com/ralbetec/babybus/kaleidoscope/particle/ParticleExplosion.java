/*
 * A short burst of star particles: 50 slots emitted in 0.1 seconds, pulled down by gravity and
 * scattered in every direction.
 */
package com.ralbetec.babybus.kaleidoscope.particle;

import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.particle.QuadParticleSystem;

/**
 * A particle systems similar to an explosion effect.
 */
public class ParticleExplosion extends QuadParticleSystem {

	public static ParticleSystem make() {
		return new ParticleExplosion();
	}
	
	protected ParticleExplosion() {
		this(50);
	}
	
	protected ParticleExplosion(int particleCount) {
		super(particleCount);
		
		setDuration(0.1f);
		setParticleGravity(0.0f, -100.0f);
		setDirectionAngleVariance(90.0f, 360.0f);
		setSpeedVariance(100.0f, 70.0f);
		setLifeVariance(2.0f, 1.0f);
		setStartSizeVariance(8.0f, 5.0f);
		// The rate is max count over duration, 50 / 0.1 = 500 per second, so every slot is emitted
		// within the burst.
		setEmissionRate(getMaxParticleCount() / getDuration());
		setStartColorVariance(0.7f, 0.7f, 0.7f, 0.7f, 0.7f, 0.7f, 0.7f, 0.7f);
		setEndColorVariance(0.7f, 0.7f, 0.7f, 0.7f, 0.7f, 0.7f, 0.7f, 0.7f);
		
		setTexture(Textures.stars);
	}
}
