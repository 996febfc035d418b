// Stand-in for the engine's Game: hands the frames to the current screen (no real libGDX here).
package com.badlogic.gdx;

public abstract class Game implements ApplicationListener {
    private r screen;

    public void dispose() {
        if (screen != null) screen.b();
    }

    public void pause() {
    }

    public void resume() {
    }

    public void render() {
        if (screen != null) screen.a(h.b.getDeltaTime());
    }

    public void resize(int width, int height) {
        if (screen != null) screen.a(width, height);
    }

    public void setScreen(r screen) {
        if (this.screen != null) this.screen.b();
        this.screen = screen;
        if (screen != null) {
            screen.a();
            screen.a(h.b.getWidth(), h.b.getHeight());
        }
    }

    public r getScreen() {
        return screen;
    }
}
