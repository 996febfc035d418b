/*
 * Loading splash made of a tiled background, a logo, a six-frame world animation and a five-frame
 * bunny animation, all cut from an atlas that the constructor creates and dispose passes to b().
 * a(int,int) stacks the logo above the world animation and sets the bunny on top of it. a(float)
 * drives the stage directly instead of calling super.a.
 */
package com.altatia.rabbitjump.screens;

import com.badlogic.gdx.e.a.a.a_2;
import com.altatia.rabbitjump.GameEngine;
import com.altatia.rabbitjump.GameServices;
import com.altatia.rabbitjump.popup.widget.AnimatedImage;
import com.altatia.rabbitjump.popup.widget.TiledImage;

final public class SplashScreen extends BaseScreen {
    private com.badlogic.gdx.graphics.g2d.i atlas;
    private a_2 logo;
    private AnimatedImage worldAnimation;
    private AnimatedImage bunnyAnimation;
    private TiledImage background;

    public SplashScreen(GameEngine game) {
        super(game);
        atlas = GameServices.getAtlasCache().createLoadingAtlas();
    }

    @Override
    public void a() {
        super.a();
        background = new TiledImage(atlas.a("background"));
        stage.a(background);
        logo = new a_2(atlas.a("macaque_logo"));
        stage.a(logo);
        com.badlogic.gdx.graphics.g2d.o[] worldFrames = new com.badlogic.gdx.graphics.g2d.o[] {
                atlas.a("world1"), atlas.a("world2"), atlas.a("world3"),
                atlas.a("world4"), atlas.a("world5"), atlas.a("world6")
        };
        worldAnimation = new AnimatedImage(worldFrames, 20.0f);
        stage.a(worldAnimation);

        // bunny3 fills three of the five frame slots, so it stays on screen three times as long as
        // bunny1 or bunny2.
        com.badlogic.gdx.graphics.g2d.o[] bunnyFrames = new com.badlogic.gdx.graphics.g2d.o[] { atlas.a("bunny1"), atlas.a("bunny3"),
                atlas.a("bunny3"), atlas.a("bunny3"), atlas.a("bunny2") };
        bunnyAnimation = new AnimatedImage(bunnyFrames, 10.0f);
        stage.a(bunnyAnimation);
    }

    @Override
    public void a(int width, int height) {
        super.a(width, height);
        // The height not used by the three pictures; 30% of it goes above the logo and 20% between
        // the logo and the animations.
        float freeSpace = touchY - logo.i() - bunnyAnimation.i() - worldAnimation.i();
        background.d(touchX);
        background.e(touchY);
        logo.a(
                (touchX - logo.h()) * 0.5f,
                touchY - freeSpace * 0.3f - logo.i());
        // The world animation is set lower by the bunny's height so the bunny fits between it and
        // the logo.
        worldAnimation.a(   (touchX - worldAnimation.h()) * 0.5f,
                logo.g() - worldAnimation.i() - bunnyAnimation.i() - freeSpace * 0.2f);
        // The bunny is centred over the world animation, shifted right by 5% of its own width, and
        // rests 85% of the way up the world animation.
        bunnyAnimation.a(
                worldAnimation.f() + (worldAnimation.h() - bunnyAnimation.h()) * 0.5f +
                        bunnyAnimation.h() * 0.05f,
                worldAnimation.g() + worldAnimation.i() * 0.85f);
    }

    @Override
    public void a(float deltaTime) {
        stage.a(deltaTime);
        stage.a();
    }

    @Override
    public void dispose() {
        super.dispose();
        atlas.b();
    }
}
