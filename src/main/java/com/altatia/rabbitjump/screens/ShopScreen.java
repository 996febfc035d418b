/*
 * Builds and lays out the shop from an ItemList and the shared GameState. a() adds a background, a
 * coin counter, a remove-ads panel while ads show, three offers for items 0, 1 and 2, and a back
 * button only in debug builds. It then registers the screen as a GameState listener. Resize and
 * each state change end in layoutWidgets, which stacks widgets downward, each placed from the one
 * above. Each offer's listener passes its own item index back to shopProvider.selectItem.
 */
package com.altatia.rabbitjump.screens;

import com.altatia.rabbitjump.GameEngine;
import com.altatia.rabbitjump.GameServices;
import com.altatia.rabbitjump.assets.GameState;
import com.altatia.rabbitjump.assets.GameStateListener;
import com.altatia.rabbitjump.assets2.FontCache;
import com.altatia.rabbitjump.common.Item;
import com.altatia.rabbitjump.common.ItemList;
import com.altatia.rabbitjump.ui.CoinCounter;
import com.altatia.rabbitjump.ui.ItemRewardPopUp;
import com.altatia.rabbitjump.popup.widget.PressableImage;

public final class ShopScreen extends BaseScreen implements GameStateListener {

    // | Variables
    // ===========================================================
	private com.badlogic.gdx.e.a.a.a_2 background;
    private CoinCounter topBar;

    private com.badlogic.gdx.e.a.e removeAdsGroup;
    private ItemRewardPopUp coinsOffer;
    private ItemRewardPopUp bagOffer;
    private ItemRewardPopUp chestOffer;
    private PressableImage backButton;

    /**
     * Package-private because the three offer listeners call selectItem on it. getItem must answer
     * indices 0, 1 and 2 when a() runs.
     */
    ItemList shopProvider;

    private final com.badlogic.gdx.graphics.g2d.i atlas;
    private final com.badlogic.gdx.graphics.g2d.i uiAtlas;

    // | Constructor
    // ===========================================================
    public ShopScreen(GameEngine game, ItemList shopProvider) {
        super(game);
        this.shopProvider = shopProvider;
        atlas = GameServices.getAtlasCache().getMenuAtlas();
        uiAtlas = GameServices.getAtlasCache().getSharedBackgroundAtlas();
    }

    // | Public Methods :: Screen Overrides
    // ===========================================================
    @Override
    public final void a() {
        super.a();

        background = new com.badlogic.gdx.e.a.a.a_2(new com.badlogic.gdx.e.a.b.m(uiAtlas.a("world_selector_background")),
                com.badlogic.gdx.utils.w.stretch);
        stage.a(this.background);

        topBar = new CoinCounter(atlas);
        // Seeded with the balance at build time; later changes reach it only through
        // onGameStateChanged.
        topBar.setCoins(GameServices.getGameState().getCoins());
        stage.a(topBar);

        com.badlogic.gdx.e.a.b.m shopButtonBackground = new com.badlogic.gdx.e.a.b.m(atlas.a("shop_button_background"));
        com.badlogic.gdx.e.a.b.m coinIcon = new com.badlogic.gdx.e.a.b.m(atlas.a("coin"));

        // Created whatever the ad state, because layoutWidgets and onGameStateChanged use
        // removeAdsGroup without a null check.
        removeAdsGroup = new com.badlogic.gdx.e.a.e();
        // The remove-ads panel is filled and added only when isShowingAds is true. Otherwise the
        // group stays empty, but layoutWidgets still places it and stacks the offers below it.
        if (GameServices.getGameState().isShowingAds()) {
            com.badlogic.gdx.e.a.a.a_2 removeAdsBackground = new com.badlogic.gdx.e.a.a.a_2(
                    shopButtonBackground);
            removeAdsGroup.b(removeAdsBackground);

            com.badlogic.gdx.e.a.a.b removeAdsInfoLabel = new com.badlogic.gdx.e.a.a.b(
                    GameServices.getStrings().getString("remove_ads_info"),
                    new com.badlogic.gdx.e.a.a.c(FontCache.getFont("white_pop_up_54_font"),
                            new com.badlogic.gdx.graphics.b(0.35686275f, 0.054901961f, 0.047058824f, 1)));
            removeAdsInfoLabel.a(1, 1);
            removeAdsInfoLabel.b(removeAdsBackground.h(),
                    removeAdsBackground.i());
            removeAdsGroup.b(removeAdsInfoLabel);
            // The group takes the same h() and i() as its background, so layoutWidgets can center
            // and stack from the group's own values.
            removeAdsGroup.b(removeAdsBackground.h(),
                    removeAdsBackground.i());
            stage.a(removeAdsGroup);
        }

        Item coinItem = shopProvider.getItem(0);
        coinsOffer = new ItemRewardPopUp(shopButtonBackground,
                atlas.a("shop_coins"), coinIcon,
                coinItem.getValue(), coinItem.getLabel(),0);
        coinsOffer.a(new ShopCoinsClickListener(this));
        stage.a(coinsOffer);

        Item bagItem = shopProvider.getItem(1);
        bagOffer = new ItemRewardPopUp(shopButtonBackground,
                atlas.a("shop_bag"), coinIcon,
                bagItem.getValue(), bagItem.getLabel(),1);
        bagOffer.a(new ShopBagClickListener(this));
        stage.a(bagOffer);

        Item chestItem = shopProvider.getItem(2);
        chestOffer = new ItemRewardPopUp(shopButtonBackground,
                atlas.a("shop_chest"), coinIcon,
                chestItem.getValue(), chestItem.getLabel(),0);
        chestOffer.a(new ShopChestClickListener(this));
        stage.a(chestOffer);

        // Only debug builds get a back button, which is why layoutWidgets checks backButton for
        // null.
        if(GameServices.isDebug()) {
            backButton = new PressableImage(atlas.a("back_button"), atlas.a("back_down_button"));
            backButton.a(new ShopBackClickListener(this));
            stage.a(backButton);
        }

        // Registered last, after every field that onGameStateChanged touches has been set.
        GameServices.getGameState().addListener(this);
    }

    @Override
    public final void onGameStateChanged(GameState gameState) {
        topBar.setCoins(gameState.getCoins());
        // When isShowingAds turns false the group gets r(), and every widget is laid out again
        // because the offers are stacked from its position.
        if(!gameState.isShowingAds()) {
            removeAdsGroup.r();
        }
        layoutWidgets();
    }

    @Override
    public final void a(int width, int height) {
        super.a(width, height);
        // Must run after a(), since the background and every field layoutWidgets uses are built
        // there.
        background.b(touchX, touchY);
        background.p();

        layoutWidgets();
    }

    /**
     * Order matters: each y comes from the g() of a widget placed just before. With touchX 1000
     * and a counter h() of 200, the counter's x is 1000 - 200 - 60 = 740.
     */
    private void layoutWidgets() {
        topBar.a(touchX - topBar.h() - touchX * 0.06f, touchY
                - topBar.i() - touchX * 0.06f);

        // Centered by halving the leftover: touchX 1000 and h() 600 give x = 200. The offers below
        // use the same formula.
        removeAdsGroup.b((touchX - removeAdsGroup.h()) * 0.5f);
        // Its y sits 6% of touchY under the counter's g(), so with touchY 800 the gap is 48.
        removeAdsGroup.c(
                topBar.g() - touchY * 0.06f
                        - removeAdsGroup.i());

        // Offers are 11% of touchY apart, 88 with touchY 800. Each reads the g() of the one above,
        // so coins, bag and chest must stay in this order.
        coinsOffer.a((touchX - coinsOffer.h()) * 0.5f,
                removeAdsGroup.g() - coinsOffer.i() - touchY * 0.11f);

        bagOffer.a((touchX - bagOffer.h()) * 0.5f,
                coinsOffer.g() - bagOffer.i() - touchY * 0.11f);

        chestOffer.a((touchX - chestOffer.h()) * 0.5f,
                bagOffer.g() - chestOffer.i() - touchY * 0.11f);

        if(backButton != null){
            // The margin is 3.1% of touchX on both axes, the same as the world selector's back
            // button.
            backButton.a(touchX * 0.031f, touchY - backButton.i() - touchX * 0.031f);
        }
    }

    @Override
    public final void dispose() {
        super.dispose();
    }


}
