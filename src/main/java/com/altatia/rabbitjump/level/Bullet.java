package com.altatia.rabbitjump.level;

// Piece fired by a Spinner; moves with its own velocity.
public final class Bullet extends Mover {
    public int variant;
    public float angle;
}
