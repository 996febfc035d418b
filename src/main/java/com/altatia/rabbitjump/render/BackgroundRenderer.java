/*
 * Draws one frame of a lane-based level: the sky, each visible row's terrain band and layer, the
 * goal carrot, the player sprite, overlays, a board and a start strip. The constructor looks up
 * every region and builds the frame animations from three atlases. prepare() must run after
 * scrollOffset and height are set and before the first render(), because it creates the camera
 * controller and board renderer that render() uses. render() walks rows from the highest index
 * down to 0, so nearer rows are painted over farther ones, and it slots the player in between row
 * layers according to its step. drawActor() picks the player's region from its state, heading and
 * variant.
 */
package com.altatia.rabbitjump.render;

import com.badlogic.gdx.graphics.a_2;
import com.badlogic.gdx.graphics.g2d.h;
import com.badlogic.gdx.graphics.g2d.i;
import com.badlogic.gdx.graphics.g2d.o;
import com.badlogic.gdx.utils.Disposable;
import com.altatia.rabbitjump.control.CameraController;
import com.altatia.rabbitjump.control.FixedController;
import com.altatia.rabbitjump.control.ScrollController;
import com.altatia.rabbitjump.level.LevelConfig;
import com.altatia.rabbitjump.level.LevelState;
import com.altatia.rabbitjump.level.Row;

public final class BackgroundRenderer implements Disposable {

    /**
     * Scale applied to the sky layer, smash, bullet-hit and car-crash frames, and multiplied with
     * startTexture.b() to get the start strip's height.
     */
    public static float             unitScale      = 0.015625f;
    /**
     * Set by prepare(); render() calls update() on it each frame, so it is null until prepare()
     * has run.
     */
    private CameraController         transition;
    private Renderable              boardRenderer;
    /**
     * Half of scrollOffset, computed in prepare(). Rows whose y lies within this distance of
     * camera.a.b count as visible.
     */
    private float                   viewRange;
    /**
     * Despite its name, this is half of goal.bounds.e, computed in prepare() and used only to
     * place the carrot.
     */
    private float                   playerHalfWidth;
    /**
     * Read by prepare() to choose the camera controller and derive viewRange, and by render() as
     * the sky-top height. Set it before calling prepare().
     */
    public   float                  scrollOffset;
    public   float                  height         = 0.0f;
    private TerrainRenderer         bandRenderer;
    private LayerRenderer           layerRenderer;
    private final StateRenderer     stateRenderer;
    /**
     * Updated and drawn on every render, so it is never left null. The constructor installs an
     * EmptyRenderer and setWeatherEffect swaps it.
     */
    private EmptyRenderer           hint;
    private i                       bgAtlas;
    private i                       skyAtlas;
    private i                       splashAtlas;
    private final SpriteFrame       skyLayer;
    private final o                 skyTop;
    private LevelState              level;
    private a_2                     camera;
    /**
     * Taken from config.isFlipped(). It selects the slower smash rate, creates carCrashAnim and
     * enables the car-crash drawing paths.
     */
    private boolean                 hardMode       = false;
    private final o                 popUpMask;
    private o                 back1Texture;
    private o                 front1Texture;
    private o                 profile1Texture;
    private o                 back2Texture;
    private o                 front2Texture;
    private o                 profile2Texture;
    private o                 back3Texture;
    private o                 front3Texture;
    private o                 profile3Texture;
    private o                 backPushTexture;
    private o                 frontPushTexture;
    private o                 profilePushTexture;
    private final FrameAnimation    splashBackAnim;
    private final FrameAnimation    splashFrontAnim;
    private final FrameAnimation    splashProfileAnim;
    private final FrameAnimation    smashAnim;
    /**
     * Only built when config.isHard() is true, and read only for player state 7 with variant 2.
     */
    private FrameAnimation          bulletHitAnim;
    /**
     * Player elapsed time after which a variant-1 crash in hard mode switches from the smash
     * frames to the car-crash sprite and changes draw order.
     */
    private float                   crashThreshold = 0.2f;
    private o                 startTexture;
    private FrameAnimation          carrotAnim;
    /**
     * Only created when hardMode is true. It is read only on the same hardMode branch.
     */
    private SpriteFrame             carCrashAnim;

    /**
     * Looks up all regions by name and builds the animations. The terrain, layer and overlay
     * renderers come from config and its spawner, and receive the sky, background and splash
     * atlases respectively.
     */
    public BackgroundRenderer(final LevelState levelState, final a_2 viewCamera, final i background, final i sky, final i splash, final LevelConfig config) {
        this.level = levelState;
        this.camera = viewCamera;
        this.bgAtlas = background;
        this.skyAtlas = sky;
        this.splashAtlas = splash;
        this.skyLayer = new SpriteFrame(sky.a("sky"), BackgroundRenderer.unitScale);
        this.skyTop = sky.a("sky_top");
        this.bandRenderer = new TerrainRenderer(sky, config);
        this.layerRenderer = config.getSpawner().createView(background);
        this.stateRenderer = config.getSpawner().createOverlay(splash, levelState);
        this.hardMode = config.isFlipped();
        this.back1Texture = background.a("back1");
        this.front1Texture = background.a("front1");
        this.profile1Texture = background.a("profile1");
        this.back2Texture = background.a("back2");
        this.front2Texture = background.a("front2");
        this.profile2Texture = background.a("profile2");
        this.back3Texture = background.a("back3");
        this.front3Texture = background.a("front3");
        this.profile3Texture = background.a("profile3");
        this.backPushTexture = background.a("back_push");
        this.frontPushTexture = background.a("front_push");
        this.profilePushTexture = background.a("profile_push");
        // Five frames shared by the three splash animations. Each animation puts its own
        // direction-specific first frame in front of them, giving six frames at 10 per second.
        final o[] splashFrames = new o[5];
        splashFrames[0] = splash.a("splash1");
        splashFrames[1] = splash.a("splash2");
        splashFrames[2] = splash.a("splash3");
        splashFrames[3] = splash.a("splash4");
        splashFrames[4] = splash.a("empty_image");
        final o[] back = new o[splashFrames.length + 1];
        back[0] = splash.a("splash_back");
        System.arraycopy(splashFrames, 0, back, 1, splashFrames.length);
        this.splashBackAnim = new FrameAnimation(back, 10.0f, false);
        final o[] front = new o[splashFrames.length + 1];
        front[0] = splash.a("splash_front");
        System.arraycopy(splashFrames, 0, front, 1, splashFrames.length);
        this.splashFrontAnim = new FrameAnimation(front, 10.0f, false);
        final o[] profile = new o[splashFrames.length + 1];
        profile[0] = splash.a("splash_profile");
        System.arraycopy(splashFrames, 0, profile, 1, splashFrames.length);
        this.splashProfileAnim = new FrameAnimation(profile, 10.0f, false);
        // The smash plays at 10 frames per second when hardMode is on and at 12 otherwise.
        float smashFPS;
        if (this.hardMode) {
            smashFPS = 10.0f;
        }
        else {
            smashFPS = 12.0f;
        }
        // The frames are listed in the order smash1, smash3, smash2, smash4, and the animation
        // plays them in that array order.
        final o[] smashFrames = new o[4];
        smashFrames[0] = splash.a("smash1");
        smashFrames[1] = splash.a("smash3");
        smashFrames[2] = splash.a("smash2");
        smashFrames[3] = splash.a("smash4");
        this.smashAnim = new FrameAnimation(smashFrames, smashFPS, BackgroundRenderer.unitScale);
        if (config.isHard()) {
            final o[] bulletHitFrames = new o[3];
            bulletHitFrames[0] = splash.a("bullet_hit1");
            bulletHitFrames[1] = splash.a("bullet_hit2");
            bulletHitFrames[2] = splash.a("bullet_hit3");
            this.bulletHitAnim = new FrameAnimation(bulletHitFrames, 12.0f, false, BackgroundRenderer.unitScale);
        }
        this.startTexture = splash.a("start1");
        // The carrot cycles through eight frames at 20 per second, indexed by the goal's elapsed
        // time in render().
        final o[] carrotFrames = new o[8];
        carrotFrames[0] = background.a("carrot1");
        carrotFrames[1] = background.a("carrot2");
        carrotFrames[2] = background.a("carrot3");
        carrotFrames[3] = background.a("carrot4");
        carrotFrames[4] = background.a("carrot5");
        carrotFrames[5] = background.a("carrot6");
        carrotFrames[6] = background.a("carrot7");
        carrotFrames[7] = background.a("carrot8");
        this.carrotAnim = new FrameAnimation(carrotFrames, 20.0f);
        if (this.hardMode) {
            this.carCrashAnim = new SpriteFrame(splash.a("car_crash"), BackgroundRenderer.unitScale);
        }
        this.popUpMask = background.a("pop_up_mask");
        this.hint = new EmptyRenderer();
    }

    /**
     * Builds the per-level camera controller and board renderer from the current scrollOffset and
     * height. Calling it again replaces both.
     */
    public final void prepare() {
        // Example: laneWidth 7 gives roadEndX 10. A scrollOffset of 8 then picks the
        // ScrollController, while a scrollOffset of 12 picks the FixedController.
        final float roadEndX = this.level.laneWidth + 3.0f;
        if (this.scrollOffset < roadEndX) {
            this.transition = new ScrollController(this.camera, this.level.player, this.scrollOffset, roadEndX, this.height);
        }
        else {
            this.transition = new FixedController(this.camera, this.scrollOffset);
        }
        // The controller's initial offset is applied here once. render() then calls update() each
        // frame.
        this.transition.applyCameraOffset();
        // Example: scrollOffset 12 gives viewRange 6, the value used in the visibility example
        // inside render().
        this.viewRange = this.scrollOffset * 0.5f;
        this.playerHalfWidth = this.level.goal.bounds.e / 2.0f;
        // The board renderer receives viewRange as offsetY and height as offsetX, in that cross
        // order.
        this.boardRenderer = new BoardRenderer(this.camera, this.splashAtlas, this.level);
        ((BoardRenderer) this.boardRenderer).offsetY = this.viewRange;
        ((BoardRenderer) this.boardRenderer).offsetX = this.height;
    }

    /**
     * Chooses what the hint slot renders from the next frame on. true installs a CarrotCollectHint
     * built from the splash atlas and level, and false puts back an EmptyRenderer.
     */
    public final void setWeatherEffect(final boolean active) {
        if (active) {
            this.hint = new CarrotCollectHint(this.splashAtlas, this.level);
        }
        else {
            this.hint = new EmptyRenderer();
        }
    }

    /**
     * Requires prepare() to have run and laneCount to be at least 1, because the last row is
     * fetched with index laneCount - 1. Drawing order is sky, rows and actor from back to front,
     * then overlays, hint, board and start strip. batch.c() is called only after all of them.
     */
    public final void render(final h batch, final float deltaTime) {
        // The controller moves the camera before camera.a() and before camera.f is handed to the
        // batch, so the culling below uses this frame's position.
        this.transition.update();
        this.camera.a();
        batch.a(this.camera.f);
        batch.a();
        // Example: last row y = 20 and skyLayer.height = 4 place the sky top at y = 24, 10 wide
        // and scrollOffset tall. The sky layer then spans y 21 to 25.
        final o skyTopRegion = this.skyTop;
        final float w = ((Row) this.level.lanes.get(this.level.laneCount - 1)).y;
        final float skyTopX = 0.0f;
        final float skyTopY = w + this.skyLayer.height;
        final float skyTopSW = 10.0f;
        final float skyTopSH = this.scrollOffset;
        final float topDrawX = skyTopX;
        final float topDrawY = skyTopY;
        final float topDrawWidth = skyTopSW;
        final float topDrawHeight = skyTopSH;
        batch.a(skyTopRegion, topDrawX, topDrawY, topDrawWidth, topDrawHeight);
        final o skyLayerRegion = this.skyLayer.region;
        final float skyLayerX = 0.0f;
        final float skyLayerY = 1.0f + ((Row) this.level.lanes.get(this.level.laneCount - 1)).y;
        final float skyLayerSW = 10.0f;
        final float skyLayerSH = this.skyLayer.height;
        final float layerDrawX = skyLayerX;
        final float layerDrawY = skyLayerY;
        final float layerDrawWidth = skyLayerSW;
        final float layerDrawHeight = skyLayerSH;
        batch.a(skyLayerRegion, layerDrawX, layerDrawY, layerDrawWidth, layerDrawHeight);
        // During the car crash the player is drawn behind its own row.
        boolean playerBehindFence = true;
        // playerBehindFence becomes false only when all four conditions hold: hardMode, state 7,
        // variant 1, and elapsed past crashThreshold.
        if (this.hardMode && this.level.player.state == 7 && this.level.player.variant == 1 && this.level.player.elapsed > this.crashThreshold) {
            playerBehindFence = false;
        }
        // The last row is handled before the loop because the loop starts at laneCount - 2. Its
        // active flag must be set here before the first iteration reads it as the row behind.
        final Row lastLane = (Row) this.level.lanes.get(this.level.laneCount - 1);
        // A row is in view when its y lies in [camera.a.b - viewRange - 1, camera.a.b +
        // viewRange). For example, with camera.a.b = 10 and viewRange = 6, y values from 3 up to,
        // but not including, 16 pass.
        if (lastLane.y >= this.camera.a.b - this.viewRange - 1.0f && lastLane.y < this.camera.a.b + this.viewRange) {
            lastLane.active = true;
            this.bandRenderer.draw(batch, lastLane);
            // The carrot is only drawn when the last row is in view.
            final o carrotFrame = this.carrotAnim.frameAt(this.level.goal.elapsed);
            // The carrot is 2.55 wide and centred on the goal. bounds.c - 1.275 + width/2 equals
            // the goal's centre minus half of 2.55. For example, bounds.c = 4 with width 1 gives
            // x = 3.225, spanning 3.225 to 5.775.
            final float carrotOffsetX = this.level.goal.bounds.c - 1.275f;
            final float carrotX = this.playerHalfWidth + carrotOffsetX;
            final float carrotY = this.level.goal.bounds.d;
            final float carrotSW = 2.55f;
            final float carrotSH = 1.375f;
            final float carrotDrawX = carrotX;
            final float carrotDrawY = carrotY;
            final float carrotDrawWidth = carrotSW;
            final float carrotDrawHeight = carrotSH;
            batch.a(carrotFrame, carrotDrawX, carrotDrawY, carrotDrawWidth, carrotDrawHeight);
        }
        else {
            lastLane.active = false;
        }
        // Each pass draws row i's band, then row i+1's layer. Row i+1's active flag was set one
        // pass earlier, or before the loop for the last row, so this top-down order is what makes
        // the flag current. A row's layer is therefore painted over the band of the row in front
        // of it.
        for (int i = this.level.laneCount - 2; i >= 0; --i) {
            final Row currentLane = (Row) this.level.lanes.get(i);
            if (currentLane.y >= this.camera.a.b - this.viewRange - 1.0f && currentLane.y < this.camera.a.b + this.viewRange) {
                currentLane.active = true;
                this.bandRenderer.draw(batch, currentLane);
            }
            else {
                currentLane.active = false;
            }
            // The actor is only drawn when this row is active. A player standing on an off-screen
            // row is skipped.
            final Row behindLane = (Row) this.level.lanes.get(i + 1);
            if (behindLane.active) {
                this.layerRenderer.draw(batch, behindLane);
                // Normally the actor is drawn right after its own row's layer. During a crash past
                // crashThreshold it is matched one step earlier, after row step+1's layer but
                // before its own row's layer.
                if (this.level.player.step == i + (playerBehindFence ? 1 : 0)) {
                    this.drawActor(batch);
                }
            }
        }
        // Row 0's layer has no later pass, so it is drawn here last. With a single row the loop
        // does not run, and this is the only place the actor can appear.
        final Row frontLane = (Row) this.level.lanes.get(0);
        if (frontLane.active) {
            this.layerRenderer.draw(batch, frontLane);
            // In the crash case a step-0 player was already drawn in the loop's i = 0 pass, so the
            // playerBehindFence check stops a second draw. A crashing player on the last row
            // matches no pass, because i never reaches laneCount - 1.
            if (this.level.player.step == 0 && playerBehindFence) {
                this.drawActor(batch);
            }
        }
        // Overlays follow all rows so they are painted over the terrain and the actor.
        this.stateRenderer.update(deltaTime);
        this.stateRenderer.draw(batch);
        this.hint.update(deltaTime);
        this.hint.draw(batch);
        this.boardRenderer.draw(batch);
        // A strip at the origin, 10 wide, with height unitScale × startTexture.b(). Example: b() =
        // 640 gives 0.015625 × 640 = 10.
        final o startFrame = this.startTexture;
        final float startSW = this.startTexture.b();
        final float startX = 0.0f;
        final float startY = 0.0f;
        final float startSW2 = 10.0f;
        final float startSH = BackgroundRenderer.unitScale * startSW;
        final float startDrawX = startX;
        final float startDrawY = startY;
        final float startDrawWidth = startSW2;
        final float startDrawHeight = startSH;
        batch.a(startFrame, startDrawX, startDrawY, startDrawWidth, startDrawHeight);
        batch.c();
    }

    /**
     * Draws the player at x = position.g - 0.5 and y = bounds.d + wobble, 1 × 1, in most branches.
     * State 0 uses set 1, state 1 set 3, states 3 and 4 set 2, and states 5 and 6 the push set.
     * Heading 1 picks the front region, 3 the profile, 2 the mirrored profile, and any other value
     * the back. States not tested here, such as 2, draw nothing.
     */
    private void drawActor(final h batch) {
        final float actorYOffset = this.level.player.wobble;
        if (this.level.player.state == 0) {
            if (this.level.player.heading == 1) {
                batch.a(this.front1Texture, this.level.player.position.g - 0.5f, this.level.player.bounds.d + actorYOffset, 1.0f, 1.0f);
            }
            else if (this.level.player.heading == 3) {
                batch.a(this.profile1Texture, this.level.player.position.g - 0.5f, this.level.player.bounds.d + actorYOffset, 1.0f, 1.0f);
            }
            else if (this.level.player.heading == 2) {
                // Facing 2 reuses the profile frame with width -1 and x at position.g + 0.5. This
                // covers the same span as the other facings, but reversed.
                batch.a(this.profile1Texture, this.level.player.position.g + 0.5f, this.level.player.bounds.d + actorYOffset, -1.0f, 1.0f);
            }
            else {
                batch.a(this.back1Texture, this.level.player.position.g - 0.5f, this.level.player.bounds.d + actorYOffset, 1.0f, 1.0f);
            }
        }
        else if (this.level.player.state == 1) {
            if (this.level.player.heading == 1) {
                batch.a(this.front3Texture, this.level.player.position.g - 0.5f, this.level.player.bounds.d + actorYOffset, 1.0f, 1.0f);
            }
            else if (this.level.player.heading == 3) {
                batch.a(this.profile3Texture, this.level.player.position.g - 0.5f, this.level.player.bounds.d + actorYOffset, 1.0f, 1.0f);
            }
            else if (this.level.player.heading == 2) {
                batch.a(this.profile3Texture, this.level.player.position.g + 0.5f, this.level.player.bounds.d + actorYOffset, -1.0f, 1.0f);
            }
            else {
                batch.a(this.back3Texture, this.level.player.position.g - 0.5f, this.level.player.bounds.d + actorYOffset, 1.0f, 1.0f);
            }
        }
        else if (this.level.player.state == 5 || this.level.player.state == 6) {
            if (this.level.player.targetIndex == 1) {
                batch.a(this.frontPushTexture, this.level.player.position.g - 0.5f, this.level.player.bounds.d + actorYOffset, 1.0f, 1.0f);
            }
            else if (this.level.player.targetIndex == 3) {
                batch.a(this.profilePushTexture, this.level.player.position.g - 0.5f, this.level.player.bounds.d + actorYOffset, 1.0f, 1.0f);
            }
            else if (this.level.player.targetIndex == 2) {
                batch.a(this.profilePushTexture, this.level.player.position.g + 0.5f, this.level.player.bounds.d + actorYOffset, -1.0f, 1.0f);
            }
            else {
                batch.a(this.backPushTexture, this.level.player.position.g - 0.5f, this.level.player.bounds.d + actorYOffset, 1.0f, 1.0f);
            }
        }
        else if (this.level.player.state == 3 || this.level.player.state == 4) {
            if (this.level.player.heading == 1) {
                batch.a(this.front2Texture, this.level.player.position.g - 0.5f, this.level.player.bounds.d + actorYOffset, 1.0f, 1.0f);
            }
            else if (this.level.player.heading == 3) {
                batch.a(this.profile2Texture, this.level.player.position.g - 0.5f, this.level.player.bounds.d + actorYOffset, 1.0f, 1.0f);
            }
            else if (this.level.player.heading == 2) {
                batch.a(this.profile2Texture, this.level.player.position.g + 0.5f, this.level.player.bounds.d + actorYOffset, -1.0f, 1.0f);
            }
            else {
                batch.a(this.back2Texture, this.level.player.position.g - 0.5f, this.level.player.bounds.d + actorYOffset, 1.0f, 1.0f);
            }
        }
        else if (this.level.player.state == 7) {
            if (this.level.player.variant == 0) {
                if (this.level.player.heading == 1) {
                    batch.a(this.splashFrontAnim.frameAt(this.level.player.elapsed), this.level.player.position.g - 0.5f, this.level.player.bounds.d + actorYOffset, 1.0f, 1.0f);
                }
                else if (this.level.player.heading == 3) {
                    batch.a(this.splashProfileAnim.frameAt(this.level.player.elapsed), this.level.player.position.g - 0.5f, this.level.player.bounds.d + actorYOffset, 1.0f, 1.0f);
                }
                else if (this.level.player.heading == 2) {
                    batch.a(this.splashProfileAnim.frameAt(this.level.player.elapsed), this.level.player.position.g + 0.5f, this.level.player.bounds.d + actorYOffset, -1.0f, 1.0f);
                }
                else {
                    batch.a(this.splashBackAnim.frameAt(this.level.player.elapsed), this.level.player.position.g - 0.5f, this.level.player.bounds.d + actorYOffset, 1.0f, 1.0f);
                }
            }
            else if (this.level.player.variant == 1) {
                // In hardMode the smash frames play until elapsed passes crashThreshold, then the
                // car-crash sprite takes over. It is offset by its own originX, sized by its own
                // width and height, and lowered by 0.1.
                if (this.hardMode) {
                    if (this.level.player.elapsed > this.crashThreshold) {
                        batch.a(this.carCrashAnim.region, this.level.player.position.g - this.carCrashAnim.originX, actorYOffset + this.level.player.bounds.d - 0.1f, this.carCrashAnim.width, this.carCrashAnim.height);
                    }
                    else {
                        batch.a(this.smashAnim.frameAt(this.level.player.elapsed), this.level.player.position.g - 0.5f, this.level.player.bounds.d + actorYOffset, 1.0f, 1.0f);
                    }
                }
                else {
                    batch.a(this.smashAnim.frameAt(this.level.player.elapsed), this.level.player.position.g - 0.5f, this.level.player.bounds.d + actorYOffset, 1.0f, 1.0f);
                }
            }
            else if (this.level.player.variant == 2) {
                batch.a(this.bulletHitAnim.frameAt(this.level.player.elapsed), this.level.player.position.g - 0.5f, this.level.player.bounds.d + actorYOffset, 1.0f, 1.0f);
            }
            else if (this.level.player.heading == 1) {
                batch.a(this.front2Texture, this.level.player.position.g - 0.586f, this.level.player.bounds.d - 0.086f, 1.172f, 1.172f);
            }
            else if (this.level.player.heading == 3) {
                batch.a(this.profile2Texture, this.level.player.position.g - 0.586f, this.level.player.bounds.d - 0.086f, 1.172f, 1.172f);
            }
            else if (this.level.player.heading == 2) {
                batch.a(this.profile2Texture, 0.586f + this.level.player.position.g, this.level.player.bounds.d - 0.086f, -1.172f, 1.172f);
            }
            else {
                batch.a(this.back2Texture, this.level.player.position.g - 0.586f, this.level.player.bounds.d - 0.086f, 1.172f, 1.172f);
            }
        }
    }

    /**
     * Releases only the terrain and layer renderers. The atlases passed to the constructor, the
     * overlay, hint and board renderers are not disposed here.
     */
    @Override
    public final void dispose() {
        this.bandRenderer.dispose();
        this.layerRenderer.dispose();
    }

}
