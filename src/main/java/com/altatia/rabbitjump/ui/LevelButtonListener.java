/*
 * Listener for each LevelButton: a click reports the stored level to the LevelButtonCallback.
 * Three other overridden handlers each call the base first, then pass the base's b() flag to
 * setSelected. setSelected copies that flag onto the star button's pressed field and sets the
 * label's h() from it.
 */
package com.altatia.rabbitjump.ui;

import com.altatia.rabbitjump.popup.widget.PressableImage;

/**
 * Tap handling for a LevelButton: reports the level on click and mirrors the pressed state onto the
 * button and label.
 */
final class LevelButtonListener extends com.badlogic.gdx.e.a.b.e {
    final LevelButton owner;
    final LevelButtonCallback callback;
    final int level;
    final PressableImage starButton;
    final com.badlogic.gdx.e.a.a.b levelLabel;

    LevelButtonListener(LevelButton owner, LevelButtonCallback callback, int level,
                 PressableImage starButton, com.badlogic.gdx.e.a.a.b levelLabel) {
        this.owner = owner;
        this.callback = callback;
        this.level = level;
        this.starButton = starButton;
        this.levelLabel = levelLabel;
    }

    @Override
    public final void a(com.badlogic.gdx.e.a.f event, float x, float y) {
        super.a(event, x, y);
        callback.onLevelTapped(level);
    }

    @Override
    public final boolean a(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
        boolean handled = super.a(event, x, y, pointer, button);
        // b() is read only after the base call returns, so it reflects what the base did with this
        // event.
        setSelected(b());
        return handled;
    }

    @Override
    public final void a(com.badlogic.gdx.e.a.f event, float x, float y, int pointer) {
        super.a(event, x, y, pointer);
        setSelected(b());
    }

    @Override
    public final void b(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
        super.b(event, x, y, pointer, button);
        setSelected(b());
    }

    /**
     * When selected, the label's h() gets 0.93; otherwise it gets 1.
     */
    private void setSelected(final boolean selected) {
        starButton.pressed = selected;
        levelLabel.h(selected ? 0.93f : 1);
    }
}
