// Stand-in for the engine's Tween: hands on to the tween library's Tween.
package a.a;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenAccessor;

public class i {
    final Tween tween;

    private i(Tween tween) {
        this.tween = tween;
    }

    /** registerAccessor */
    public static void a(Class<?> type, TweenAccessor<?> accessor) {
        Tween.registerAccessor(type, accessor);
    }

    /** to */
    public static i a(Object target, int type, float duration) {
        return new i(Tween.to(target, type, duration));
    }

    /** target */
    public i c(float value) {
        tween.target(value);
        return this;
    }

    /** setCallback */
    public i a(final m callback) {
        tween.setCallback((type, source) -> callback.a(type));
        return this;
    }

    /** start */
    public void a(p manager) {
        tween.start(manager.manager);
    }
}
