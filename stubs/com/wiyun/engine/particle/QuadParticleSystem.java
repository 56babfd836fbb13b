/*
 * Stand-in for the WiEngine game engine, which can't be had here.
 */
package com.wiyun.engine.particle;

public class QuadParticleSystem extends ParticleSystem {

    protected QuadParticleSystem(int maxParticleCount) {
        super(maxParticleCount);
    }
}
