/*
 * Adjusts camera.a.b from the rabbit's heading, step and position.h. It keeps the value no lower
 * than minY, which is half the base value, and caps it at maxY + 2 - minY + offset while heading
 * is 0.
 */
package com.altatia.rabbitjump.control;

import com.altatia.rabbitjump.level.Rabbit;

public final class ScrollController extends CameraController
{
  private float offset;
  protected final Rabbit worldState;
  private float minY;
  private float maxY;
  private float step;
  private float maxStep;

  public ScrollController(com.badlogic.gdx.graphics.a_2 camera, Rabbit worldState, float baseValue, float totalPieces, float offset)
  {
    super(camera, baseValue);

    this.offset = 0.0F;
    this.worldState = worldState;
    this.maxY = totalPieces;
    this.offset = offset;
    this.minY = (0.5F * baseValue);
    this.step = (0.03F * baseValue);
    this.maxStep = (0.15F * baseValue);
  }

  @Override
  public final void update() {
    // Example: base 10 gives minY 5, step 0.3 and maxStep 1.5; with 50 pieces and offset 0 the cap
    // is 47.
    if (this.worldState.heading == 0)
    {
      // Heading 0: step 0 resets to minY, and a value at or past the cap is clamped to it.
      // Otherwise, when position.h exceeds camera.a.b by more than step, camera.a.b moves to
      // position.h - step.
      if (this.worldState.step == 0)
      {
        this.camera.a.b = this.minY;
      }
      else if (this.camera.a.b >= this.maxY + 2.0F - this.minY + this.offset)
      {
        this.camera.a.b = (this.maxY + 2.0F - this.minY + this.offset);
      }
      else if (this.worldState.position.h - this.camera.a.b > this.step)
      {
        this.camera.a.b = (this.worldState.position.h - this.step);
      }
    }
    else if (this.worldState.heading == 1)
    {
      // Heading 1: when camera.a.b exceeds position.h by more than maxStep, it moves to position.h
      // + maxStep, never below minY. Other headings change nothing.
      if (this.camera.a.b <= this.minY)
      {
        this.camera.a.b = this.minY;
      }
      else if (this.camera.a.b - this.worldState.position.h > this.maxStep)
        this.camera.a.b = Math.max(this.minY, this.worldState.position.h + this.maxStep);
    }
  }
}
