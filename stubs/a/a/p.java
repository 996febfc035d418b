// Stand-in for the engine's TweenManager: hands on to the tween library's TweenManager.
package a.a;

import aurelienribon.tweenengine.TweenManager;

public class p {
    final TweenManager manager = new TweenManager();

    /** update */
    public void a(float delta) {
        manager.update(delta);
    }
}
