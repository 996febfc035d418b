// Stand-in for the engine's InputEvent: a touch on the stage as seen by one listener's actor (no real libGDX here).
package com.badlogic.gdx.e.a;

public class f {
    public static final int TOUCH_DOWN = 0, TOUCH_UP = 1, TOUCH_DRAGGED = 2;
    public final int type;
    public final int pointer;
    public final int button;
    public final float stageX;
    public final float stageY;
    private final b_2 target;
    /** the actor whose listener gets the event, and the point in its coordinates */
    public b_2 listenerActor;
    public float x;
    public float y;

    f(int type, b_2 target, float stageX, float stageY, int pointer, int button) {
        this.type = type;
        this.target = target;
        this.stageX = stageX;
        this.stageY = stageY;
        this.pointer = pointer;
        this.button = button;
    }

    /** getTarget: the actor the touch went down on */
    public b_2 d() {
        return target;
    }

    /** True when the point, in listener actor coordinates, is over that actor or one of its children. */
    public boolean isOver(float x, float y) {
        return listenerActor.hit(x, y) != null;
    }

    boolean send(EventListener listener, b_2 actor) {
        listenerActor = actor;
        float[] local = actor.stageToLocal(stageX, stageY);
        x = local[0];
        y = local[1];
        return listener.handle(this);
    }
}
