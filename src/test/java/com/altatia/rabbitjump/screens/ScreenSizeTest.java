package com.altatia.rabbitjump.screens;

import static org.junit.Assert.assertEquals;

import com.altatia.rabbitjump.GameServices;
import com.badlogic.gdx.e.a.b_2;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ScreenSizeTest extends ScreenTest {
    @Test
    public void everyScreenAndDialogOpensAtEachDensityClassSize() {
        String[] sizes = {"w320dp-h470dp-mdpi", "w360dp-h640dp-xhdpi", "w480dp-h800dp-xhdpi", "w411dp-h891dp-xxhdpi"};
        for (int i = 0; i < sizes.length; i++) {
            RuntimeEnvironment.setQualifiers(sizes[i]);
            startToMenu();
            assertEquals(i + 1, GameServices.getDifficulty());
            back(MainMenuScreen.class);
            tap(child(get(get(screen(), "quitDialog"), "content"), 2));
            tap(get(screen(), "creditsButton"), WorldSelectScreen.class);
            back(MainMenuScreen.class);
            tap(((List<b_2>) get(screen(), "menuButtons")).get(1), ShopScreen.class);
            back(MainMenuScreen.class);
            tap(((MainMenuScreen) screen()).playButton, WorldSelectorScreen.class);
            tap(get(screen(), "nextArrow"));
            tap(get(screen(), "worldPanel"));
            tap(child(get(((WorldSelectorScreen) screen()).confirmDialog, "content"), 2));
            tap(get(screen(), "prevArrow"));
            tap(get(screen(), "worldPanel"), LevelSelectScreen.class);
            tap(((List<b_2>) get(screen(), "levelButtons")).get(0), ComicsScreen.class);
            controller.pause().stop().destroy();
        }
    }
}
