// Stand-in for the engine's TweenCallback: handed on as the tween library's TweenCallback.
package a.a;

public interface m {
    /** onEvent; type 8 is COMPLETE */
    void a(int type);
}
