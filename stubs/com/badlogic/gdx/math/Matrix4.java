// Stand-in for the engine's Matrix4: a projection handed to the sprite batch, which draws nothing.
package com.badlogic.gdx.math;

public class Matrix4 {
}
