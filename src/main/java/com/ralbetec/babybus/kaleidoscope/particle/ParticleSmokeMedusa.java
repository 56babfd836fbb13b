/*
 * Slow fire-textured smoke: 20 particles leave in a narrow 90±5 degree cone at speed 25±10 with a
 * wide size range, drawn without additive blending.
 */
package com.ralbetec.babybus.kaleidoscope.particle;

import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.particle.QuadParticleSystem;

/**
 * A smoke particle system.
 */
public class ParticleSmokeMedusa extends QuadParticleSystem {

	public static ParticleSystem make() {
		return new ParticleSmokeMedusa();
	}

	protected ParticleSmokeMedusa() {
		this(20);
	}

	protected ParticleSmokeMedusa(int particleCount) {
		super(particleCount);

        setDuration(1f);
        setDirectionAngleVariance(90, 5);
        setParticlePositionVariance(0, 0, 20, 0);
        setLifeVariance(1, 0.5f);
        setSpeedVariance(25, 10);
        setStartSizeVariance(10, 60);
        // The rate is max count over life, 20 / 1 = 20 per second, so emission matches the average
        // particle lifetime.
        setEmissionRate(getMaxParticleCount() / getLife());

        setTexture(Textures.fire);
        setBlendAdditive(false);
	}
}
