/*
 * Camera controller whose update does nothing, so it never moves the camera itself.
 */
package com.altatia.rabbitjump.control;

public final class FixedController extends CameraController
{
  public FixedController(com.badlogic.gdx.graphics.a_2 camera, float value)
  {
    super(camera, value);
  }

  @Override
  public final void update()
  {
  }
}
