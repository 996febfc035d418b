// Stand-in for the easing library: curves handed on to the tween library's equations.
package motion.ease;

import aurelienribon.tweenengine.TweenEquation;
import aurelienribon.tweenengine.equations.Quad;

public class Easing {
    /** Fast start, slowing to a stop at 1. */
    public static final Easing outbound = new Easing(Quad.OUT);
    /** Slow start from rest, fastest at 1. */
    public static final Easing inbound = new Easing(Quad.IN);

    private final TweenEquation equation;

    private Easing(TweenEquation equation) {
        this.equation = equation;
    }

    public float apply(float t) {
        return equation.compute(t);
    }
}
