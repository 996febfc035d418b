// Stand-in for the engine's EventListener: receives the touch events of an actor (no real libGDX here).
package com.badlogic.gdx.e.a;

public interface EventListener {
    /** True when the event is handled; a handled touch down keeps the following drags and the up. */
    boolean handle(f event);
}
