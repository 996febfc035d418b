/*
 * Shows one world at a time from a WorldSource and lets the player unlock it with coins. The
 * selected index lives in selectionController, a BoundedIndex given to the panel and progress bar
 * and stepped by the gesture listener. This screen listens to it: onIndexChanged sets the arrows
 * and tweens between a world's progress labels and its price and unlock button. a() rebuilds the
 * stage and widgets from the current world list, routes input through the gesture processor and
 * the stage, and ends with refresh. Static helpers, given the screen, open the dialog that suits
 * the balance and perform the unlock.
 */
package com.altatia.rabbitjump.screens;

import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;
import com.badlogic.gdx.e.a.b_2;
import com.altatia.rabbitjump.GameEngine;
import com.altatia.rabbitjump.GameServices;
import com.altatia.rabbitjump.level2.LevelData;
import com.altatia.rabbitjump.level2.WorldSource;
import com.altatia.rabbitjump.input.InputRouter;
import com.altatia.rabbitjump.common.BoundedIndex;
import com.altatia.rabbitjump.common.IndexListener;
import com.altatia.rabbitjump.ui.ActorTweenAccessor;
import com.altatia.rabbitjump.ui.BuyCoinsCounter;
import com.altatia.rabbitjump.ui.CoinCounter;
import com.altatia.rabbitjump.ui.ConfirmPopup;
import com.altatia.rabbitjump.ui.OkPopup;
import com.altatia.rabbitjump.ui.LevelNumberBar;
import com.altatia.rabbitjump.ui.WorldSelector;
import com.altatia.rabbitjump.ui.IconValueLabel;
import com.altatia.rabbitjump.popup.widget.MaskedPanel;
import com.altatia.rabbitjump.popup.widget.PressableImage;
import com.altatia.rabbitjump.popup.widget.ScalableImage;

import java.util.ArrayList;

public final class WorldSelectorScreen extends BaseScreen implements
		IndexListener {

	// | Variables
	// ===========================================================
	private com.badlogic.gdx.e.a.a.a_2 background;
	private com.badlogic.gdx.e.a.a.a_2 shine;
	private WorldSelector worldPanel;

	private ScalableImage prevArrow;
	private ScalableImage nextArrow;

	BuyCoinsCounter playButton;
	CoinCounter coinDisplay;

    private IconValueLabel carrotLabel;
    private IconValueLabel starLabel;
    private IconValueLabel coinLabel;
    private PressableImage unlockButton;
	private PressableImage backButton;

	private LevelNumberBar progressBar;
	/**
	 * Holds the open dialog or null. dismissDialog calls a on it without a null check, so it needs
	 * a dialog to be open.
	 */
	MaskedPanel confirmDialog;

	/**
	 * Chooses which world's numbers seed the labels in a(); setSelectedIndex also moves the
	 * controller to it.
	 */
	private int selectedIndex = 0;

	private com.badlogic.gdx.d.a_2 inputProcessor;
	private final com.badlogic.gdx.graphics.g2d.i atlas;
	private final com.badlogic.gdx.graphics.g2d.i uiAtlas;
	final WorldSource levelDataSource;
	/**
	 * Untyped list of LevelData, cast on every read. a() reloads it from the source, and
	 * unlockSelectedWorld flips flags on its entries.
	 */
	ArrayList worlds;

	/**
	 * Its bound comes from the list size at construction: five worlds give BoundedIndex(5).
	 */
	final BoundedIndex selectionController;
	private final TweenManager tweenManager;

	// Closes the open confirmation dialog.
	static void dismissDialog(WorldSelectorScreen screen) {
		screen.confirmDialog.a();
		screen.confirmDialog = null;
	}

	// Shows the dialog that fits the player's coins for unlocking the selected world.
	static void showUnlockDialog(WorldSelectorScreen screen) {
		// Branches are tried in order. With enough coins it asks to unlock. If short of coins but
		// isShopAvailable, it offers to buy. Otherwise it only informs.
		LevelData levelData = (LevelData) screen.worlds
				.get(screen.selectionController.getValue());
		// Example with a world priced 100: a balance of 120 gets the unlock confirmation; 50 gets
		// the buy offer if the shop is available, else the OK notice.
		if (GameServices.getGameState().hasCoins(levelData.coins)) {
			screen.confirmDialog = new ConfirmPopup(GameServices.getAtlasCache().getPopupAtlas(),
					GameServices.getStrings().getString("unlock_world_confirmation"),
					new UnlockWorldConfirmListener(screen));
		} else if (GameServices.getGameState().isShopAvailable()) {
			screen.confirmDialog = new ConfirmPopup(GameServices.getAtlasCache().getPopupAtlas(),
					GameServices.getStrings().getString("insufficient_funds_buy_confirmation"),
					new BuyCoinsConfirmListener(screen));
		} else {
			screen.confirmDialog = new OkPopup(GameServices.getAtlasCache().getPopupAtlas(),
					GameServices.getStrings().getString("insufficient_funds_buy_info"),
					new InsufficientFundsOkListener(screen));
		}
		// Every branch sets confirmDialog, so it is non-null here. It is sized to touchX and
		// touchY before joining the stage.
		screen.confirmDialog.fitToSize(screen.touchX, screen.touchY);
		screen.stage.a(screen.confirmDialog);
	}

	// Pays for the selected world, marks it open and makes the next one unlockable.
	static void unlockSelectedWorld(WorldSelectorScreen screen) {
		int index = screen.selectionController.getValue();
		LevelData levelData = (LevelData) screen.worlds.get(index);
		// The balance is checked again; if it no longer covers the price, nothing changes at all.
		if (GameServices.getGameState().hasCoins(levelData.coins)) {
			GameServices.getGameState().spendCoins(levelData.coins);
			if (screen.playButton != null) {
				screen.playButton.setCoins(screen.game.gameState.getCoins());
			} else if (screen.coinDisplay != null) {
				screen.coinDisplay.setCoins(screen.game.gameState.getCoins());
			}
			((LevelData) screen.worlds.get(index)).unlocked = true;
			// The last world has no next entry. The next world is marked unlockable only when it is
			// not coming soon.
			if (index < screen.worlds.size() - 1) {
				LevelData nextLevelData = (LevelData) screen.worlds.get(index + 1);
				if (!nextLevelData.comingSoon) {
					nextLevelData.unlockable = true;
				}
			}
			// The source is told the index only after the flags change, and refresh comes last so
			// whatever it triggers reads the updated world state.
			screen.levelDataSource.selectWorld(index);
			screen.selectionController.refresh();
		}
	}

	// | Constructor
	// ===========================================================
	public WorldSelectorScreen(GameEngine game,
			WorldSource levelDataSource) {
		super(game);

		inputProcessor = new com.badlogic.gdx.d.a_2(
				new WorldSelectorGestureListener(this));
		atlas = GameServices.getAtlasCache().getMenuAtlas();
		uiAtlas = GameServices.getAtlasCache().getSharedBackgroundAtlas();

		this.levelDataSource = levelDataSource;
		this.worlds = this.levelDataSource.getWorlds();
		selectionController = new BoundedIndex(worlds.size());
		selectionController.addListener(this);

		// Every Tween.to in onIndexChanged reaches widgets through this accessor registered for
		// b_2; the new TweenManager holds their timelines.
		Tween.registerAccessor(b_2.class,
				new ActorTweenAccessor());
		tweenManager = new TweenManager();
	}

	// | Public Methods :: Screen Overrides
	// ===========================================================
	public final void setSelectedIndex(int selectedIndex) {
		this.selectedIndex = selectedIndex;
		this.selectionController.setValue(this.selectedIndex);
	}

	@Override
	public final void a() {
		super.backKeyDown=false;
		worlds = levelDataSource.getWorlds();
		// A new stage on each call, so actors from an earlier a() are not carried over.
		stage = new com.badlogic.gdx.e.a.j();
		background = new com.badlogic.gdx.e.a.a.a_2(new com.badlogic.gdx.e.a.b.m(
				uiAtlas.a("world_selector_background")),
				com.badlogic.gdx.utils.w.stretch);
		stage.a(background);

		shine = new com.badlogic.gdx.e.a.a.a_2(
				uiAtlas.a("background_shine"));
		shine.c(shine.h() * 0.5f, shine.i() * 0.5f);
		stage.a(shine);

		worldPanel = new WorldSelector(atlas, selectionController, worlds,
				tweenManager, new LevelSelectListener(this));
		stage.a(worldPanel);

		// Exactly one of playButton and coinDisplay is created here; resize and
		// unlockSelectedWorld branch on which one is non-null.
		if (GameServices.getGameState().isShopAvailable()) {
			playButton = new BuyCoinsCounter(atlas);
			playButton.setCoins(GameServices.getGameState()
					.getCoins());
			playButton.a(new WorldSelectorShopClickListener(this));
			stage.a(playButton);
		} else {
			coinDisplay = new CoinCounter(atlas);
			coinDisplay.setCoins(GameServices.getGameState()
					.getCoins());
			stage.a(coinDisplay);
		}

		prevArrow = new ScalableImage(atlas.a("world_selector_previous_arrow"),1.4f);
		prevArrow.b(prevArrow.h() * 3, prevArrow.i() * 3);
		// The arrows start from canDecrement and canIncrement; onIndexChanged passes the same
		// values on every index change.
		prevArrow.a(selectionController.canDecrement());
		prevArrow.a(new PreviousWorldClickListener(this));
		
		stage.a(prevArrow);

		nextArrow = new ScalableImage(atlas.a("world_selector_next_arrow"),1.4f);
		nextArrow.b(nextArrow.h() * 3, nextArrow.i() * 3);
		nextArrow.a(selectionController.canIncrement());
		nextArrow.a(new NextWorldClickListener(this));
		stage.a(nextArrow);

        // Labels are seeded from the world at selectedIndex: 3 completed levels out of 10 reads
        // 3/10.
        LevelData levelData = (LevelData) this.worlds
                .get(selectedIndex);

		carrotLabel = new IconValueLabel(atlas,
                atlas.a("world_selector_carrot"),
				tweenManager,
                levelData.completedCount + "/"
                        + levelData.levels.size());
		stage.a(carrotLabel);

		coinLabel = new IconValueLabel(atlas,
				atlas.a("coin"), tweenManager,
                String.valueOf(levelData.coins));
		coinLabel.o().r = 0;
		stage.a(coinLabel);

		starLabel = new IconValueLabel(atlas,
				atlas.a("world_selector_star"), tweenManager,
                levelData.stars + "/"
                        + levelData.totalStars);
		stage.a(starLabel);

		unlockButton = new PressableImage(atlas.a("unlock_button"),
				atlas.a("unlock_down_button"));
		unlockButton.a(new UnlockClickListener(this));
		unlockButton.o().r = 0;
		stage.a(unlockButton);

		progressBar = new LevelNumberBar(atlas,
				selectionController, tweenManager);
		stage.a(progressBar);
		
		if(GameServices.isDebug()) {
			backButton = new PressableImage(atlas.a("back_button"),
					atlas.a("back_down_button"));
			backButton.a(new WorldSelectorBackClickListener(this));
			stage.a(backButton);
		}

		// The gesture processor comes before the stage in the InputRouter array.
		com.badlogic.gdx.h.d.a(new InputRouter(new com.badlogic.gdx.InputProcessor[] { inputProcessor,
				stage }));
		com.badlogic.gdx.h.d.c();

		// refresh is the last step, once the arrows, labels and unlock button that onIndexChanged
		// uses all exist.
		selectionController.refresh();
	}

	@Override
	public final void a(float delta) {
		super.a(delta);
		// Without this update the timelines started in onIndexChanged would never advance.
		tweenManager.update(delta);
	}

	@Override
	public final void onIndexChanged(int toIndex, int fromIndex) {
		// Each branch runs two parallel groups in sequence at 0.15 s each: the first tweens
		// outgoing widgets to 0, the second incoming ones to 1. In the coming-soon branch the
		// second group is empty.
		prevArrow.a(selectionController.canDecrement());
		nextArrow.a(selectionController.canIncrement());
        LevelData level = (LevelData) this.worlds
                .get(toIndex);
		// Flags are checked in this order, so unlocked wins over unlockable, and unlockable wins over
		// not coming soon. Only the unlocked branch updates the carrot and star texts; the others
		// update the coin text.
		if (level.unlocked) {
			carrotLabel.setValue(level.completedCount + "/"
                    + level.levels.size());
			starLabel.setValue(level.stars + "/"
                    + level.totalStars);
			Timeline
					.createSequence()
					.beginParallel()
					.push(
							Tween.to(coinLabel, 4, 0.15f).target(0))
					.push(
							Tween.to(unlockButton, 4, 0.15f).target(
									0)).end().beginParallel().push(
							Tween.to(carrotLabel, 4, 0.15f).target(
									1)).push(
							Tween.to(starLabel, 4, 0.15f).target(1))
					.end().start(tweenManager);
		} else if (level.unlockable) {
			Timeline
					.createSequence()
					.beginParallel()
					.push(
							Tween.to(carrotLabel, 4, 0.15f).target(0))
					.push(
							Tween.to(starLabel, 4, 0.15f).target(0))
					.end().beginParallel().push(
							Tween.to(coinLabel, 4, 0.15f).target(1)).push(
							Tween.to(unlockButton, 4, 0.15f).target(1))
					.end().start(tweenManager);
            coinLabel.setValue(String.valueOf(level.coins));
		} else if (!level.comingSoon) {
			Timeline.createSequence().beginParallel().push(Tween.to(carrotLabel, 4, 0.15f).target(0)).push(
					Tween.to(starLabel, 4, 0.15f).target(0)).push(
					Tween.to(unlockButton, 4, 0.15f).target(0)).end().beginParallel().push(
					Tween.to(coinLabel, 4, 0.15f).target(1)).end()
					.start(tweenManager);
            coinLabel.setValue(String.valueOf(level.coins));
		} else {
			Timeline.createSequence().beginParallel().push(Tween.to(carrotLabel, 4, 0.15f).target(0)).push(
					Tween.to(starLabel, 4, 0.15f).target(0)).push(
					Tween.to(unlockButton, 4, 0.15f).target(0)).push(
					Tween.to(coinLabel, 4, 0.15f).target(0)).end().beginParallel().end()
					.start(tweenManager);
            coinLabel.setValue(String.valueOf(level.coins));
		}
	}

	@Override
	public final void a(int width, int height) {
		super.a(width, height);
		background.b(touchX, touchY);
		background.p();

		// Example: shine i() 400, labels 50 each, touchY 800, progress bar i() 40 and touchX 480
		// give 320 + 112 + 78.4 = 510.4, so panelHeight is 289.6.
		float idealAmount = shine.i() * 0.8f
                + (carrotLabel.i() + starLabel.i() + touchY * 0.015f)
                + (progressBar.i() + touchX * 0.08f);
		float panelHeight = touchY - idealAmount;
		float offset = 0;
		// Below 10% of touchY (80 for touchY 800), offset takes that amount: a panelHeight of 50
		// becomes 130, and the shine moves up by 80.
		if (panelHeight < touchY * 0.1f) {
			offset = touchY * 0.1f;
			panelHeight += offset;
		}

		shine.a((touchX - shine.h()) * 0.5f,
                (touchY - shine.i() - panelHeight * 0.2f) + offset);

		// The panel starts at the shine's g() and takes its i(), so the shine must be placed
		// first.
		worldPanel.a(0, shine.g());
		worldPanel.b(touchX, shine.i());
		this.worldPanel.v();
		// Only one counter exists; coinDisplay gets wider margins, 5% and 6% of touchX against 2%.
		if(playButton != null){
			playButton.a(touchX - playButton.h() - touchX * 0.02f,
					touchY - playButton.i() - touchX * 0.02f);	
		}else{
			coinDisplay.a(touchX - coinDisplay.h() - touchX * 0.05f,
					touchY - coinDisplay.i() - touchX * 0.06f);	
		}
		

		// prevArrow sits 15 from the left and is centered on the panel: g() plus half the gap
		// between the two i() values.
		prevArrow.a(15.0f, worldPanel.g()
				+ (worldPanel.i() - prevArrow.i())
				* 0.5f);

		// nextArrow uses prevArrow's f() as its right margin, so prevArrow must be placed first.
		nextArrow.a(touchX - nextArrow.h() - prevArrow.f(),
				prevArrow.g());

		progressBar.d(touchX);

		// y is clamped between 0 and 8% of touchX: panelHeight 289.6 and touchX 480 give min(38.4,
		// 57.92) = 38.4; a negative panelHeight gives 0.
		progressBar.a(0,
                Math.min(touchX * 0.08f,
                        Math.max(panelHeight * 0.2f, 0)));

		// Depends on the progress bar's final g() and i(), so the bar is placed before the labels.
		carrotLabel.a((touchX - carrotLabel.h()) * 0.5f,
                shine.i() * 0.2f
                        + (progressBar.g() + progressBar.i())
                        + panelHeight * 0.25f);

		starLabel.a(carrotLabel.f(), carrotLabel.g()
                - starLabel.i() - touchX * 0.02f);

		// coinLabel takes the carrot label's exact spot; onIndexChanged tweens the two in opposite
		// directions.
		coinLabel.a(carrotLabel.f(), carrotLabel.g());

		// Centered under the star label: its x adds half the h() difference, and its y sits 2% of
		// touchX lower.
		unlockButton.a(starLabel.f()
                + (starLabel.h() - unlockButton.h())
				* 0.5f, starLabel.g() - touchX * 0.02f);
		
		if(backButton != null){
			backButton.a(touchX * 0.031f, touchY - backButton.i() - touchX * 0.031f);
		}

	}
	
	@Override
	public final void dispose() {
        super.dispose();
	}
}
