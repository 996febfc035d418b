/*
 * Base for camera controllers: it keeps a camera and a base value for subclasses, which implement
 * update; applyCameraOffset derives a camera field from that value.
 */
package com.altatia.rabbitjump.control;

public abstract class CameraController
{
  protected final com.badlogic.gdx.graphics.a_2 camera;
  protected float baseValue;

  public CameraController(com.badlogic.gdx.graphics.a_2 camera, float value)
  {
    this.camera = camera;
    this.baseValue = value;
  }

  public abstract void update();

  /**
   * Sets camera.a.b to half of baseValue, e.g. 10 gives 5.
   */
  public final void applyCameraOffset()
  {
    this.camera.a.b = (this.baseValue * 0.5F);
  }
}
