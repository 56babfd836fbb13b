/*
 * Stand-in for the WiEngine game engine, which can't be had here: a particle system is a node
 * that keeps its settings; nothing is simulated or drawn.
 */
package com.wiyun.engine.particle;

import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.opengl.Texture2D;

public class ParticleSystem extends Node {
    private final int mMaxParticleCount;
    private float mDuration;
    private float mLife;
    private float mEmissionRate;
    private Texture2D mTexture;

    protected ParticleSystem(int maxParticleCount) {
        mMaxParticleCount = maxParticleCount;
    }

    public int getMaxParticleCount() {
        return mMaxParticleCount;
    }

    public void setDuration(float duration) {
        mDuration = duration;
    }

    public float getDuration() {
        return mDuration;
    }

    /**
     * This stub drops the variance and keeps only the life, unlike WiEngine, which also uses the
     * variance for each particle's life.
     */
    public void setLifeVariance(float life, float variance) {
        mLife = life;
    }

    public float getLife() {
        return mLife;
    }

    public void setEmissionRate(float rate) {
        mEmissionRate = rate;
    }

    public float getEmissionRate() {
        return mEmissionRate;
    }

    public void setTexture(Texture2D tex) {
        mTexture = tex;
    }

    @Override
    public Texture2D getTexture() {
        return mTexture;
    }

    /**
     * From here on the setters ignore their arguments in this stub, whereas WiEngine applies them
     * to the particles it emits.
     */
    public void setParticleGravity(float x, float y) {
    }

    public void setDirectionAngleVariance(float angle, float variance) {
    }

    public void setSpeedVariance(float speed, float variance) {
    }

    public void setStartSizeVariance(float size, float variance) {
    }

    public void setEndSizeVariance(float size, float variance) {
    }

    public void setStartColorVariance(float r, float g, float b, float a, float rVar, float gVar, float bVar,
            float aVar) {
    }

    public void setEndColorVariance(float r, float g, float b, float a, float rVar, float gVar, float bVar,
            float aVar) {
    }

    public void setRadialAccelerationVariance(float accel, float variance) {
    }

    public void setTangentialAccelerationVariance(float accel, float variance) {
    }

    public void setEndSpinVariance(float spin, float variance) {
    }

    public void setParticlePositionVariance(float x, float y, float xVar, float yVar) {
    }

    public void setBlendAdditive(boolean additive) {
    }
}
