// Stand-in for the engine's Timeline: hands on to the tween library's Timeline.
package a.a;

import aurelienribon.tweenengine.Timeline;

public class d {
    private final Timeline timeline;

    private d(Timeline timeline) {
        this.timeline = timeline;
    }

    /** createSequence */
    public static d o() {
        return new d(Timeline.createSequence());
    }

    /** beginParallel */
    public d p() {
        timeline.beginParallel();
        return this;
    }

    /** push */
    public d a(i tween) {
        timeline.push(tween.tween);
        return this;
    }

    /** end */
    public d q() {
        timeline.end();
        return this;
    }

    /** start */
    public void a(p manager) {
        timeline.start(manager.manager);
    }
}
