/*
 * Base activity for a full-screen game that owns the scene, sound, effect and sprite helpers and
 * routes navigation between fragment screens and overlays. onCreate builds all four helpers,
 * onPause and onResume pause and resume the sound manager and effect engine, and onDestroy
 * releases sound, effects and sprites. Screens are fragments swapped into the container given by
 * setContainerId and tagged "content", while overlays sit on a separate stack that onBackPressed
 * checks first. containerId starts at 0, so setContainerId must run before showFragment.
 */
package app.core;

import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;

import java.util.Stack;

import controller.SceneController;
import scene.SceneManager;
import sound.SoundManager;
import app.sprites.SpriteBuilder;

public abstract class BaseActivity extends androidx.appcompat.app.AppCompatActivity {

    /**
     * Overlays currently shown, most recent on top; pushPage adds entries and popPage, called from
     * Overlay.dismiss, removes them. The stack is raw, so entries are cast to Overlay when read.
     */
    private final Stack backStack = new Stack();
    private SceneManager sceneManager;
    private SoundManager soundManager;
    private SceneController effectEngine;
    private SpriteBuilder spriteBuilder;

    /**
     * View id of the layout that receives content fragments; FragmentTransaction.replace rejects a
     * zero id.
     */
    private int containerId;

    /**
     * Pops one fragment transaction, asynchronously, and leaves the overlay stack untouched.
     */
    public void resetNavigation() {
        getSupportFragmentManager().popBackStack();
    }

    /**
     * Removes the top overlay without dismissing it; on an empty stack this throws
     * EmptyStackException.
     */
    public void popPage() { backStack.pop(); }

    public SceneController getEffectEngine() {
        return effectEngine;
    }

    public void setContainerId(int containerId) { this.containerId = containerId; }

    public SceneManager getSceneManager() {
        return sceneManager;
    }

    public void showFragment(BaseFragment fragment) { replaceWithAnimation(fragment, android.R.anim.fade_in, android.R.anim.fade_out); }

    /**
     * Pushing before show lets onBackPressed reach the overlay while its enter animation is still
     * running.
     */
    public void pushPage(Overlay overlay) {
        backStack.push(overlay);
        overlay.show();
    }

    /**
     * The same enter and exit ids serve for pop animations, and adding each replace to the back
     * stack lets the system back action return to the previous screen. The "content" tag is how
     * onBackPressed finds the current screen.
     */
    public void replaceWithAnimation(BaseFragment fragment, int enter, int exit) {
        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(enter, exit, enter, exit)
                .replace(containerId, fragment, "content")
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onBackPressed() {
        // An open overlay takes the back press first; its dismiss pops it, so the next press
        // reaches the next overlay or the screen.
        if (!backStack.empty()) {
            Overlay topPage = (Overlay) backStack.peek();
            topPage.dismiss();
        } else {
            BaseFragment contentFragment = (BaseFragment) getSupportFragmentManager().findFragmentByTag("content");
            // Default handling runs when there is no content fragment or it returns false from
            // onBackPressed.
            if (contentFragment == null || !contentFragment.onBackPressed())
                super.onBackPressed();
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Volume keys adjust the music stream instead of the ringer.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        sceneManager = new SceneManager();
        soundManager = new SoundManager(this);
        effectEngine = new SceneController(this);
        spriteBuilder = new SpriteBuilder(this);
    }

    protected void onDestroy() {
        super.onDestroy();
        soundManager.release();
        effectEngine.release();
        spriteBuilder.release();
    }

    protected void onPause() {
        super.onPause();
        soundManager.pause();
        effectEngine.pause();
    }

    protected void onResume() {
        super.onResume();
        soundManager.resume();
        effectEngine.resume();
    }

    protected void onStart() {
        super.onStart();
        // Immersive sticky mode hides the status and navigation bars and lays content out beneath
        // them.
        int newVis = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        getWindow().getDecorView().setSystemUiVisibility(newVis);
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Repeated on each focus change so the bars are hidden again after the window regains
        // focus.
        int newVis = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        getWindow().getDecorView().setSystemUiVisibility(newVis);
    }

    public SoundManager getSoundManager() {
        return soundManager;
    }

    public SpriteBuilder getSpriteBuilder() {
        return spriteBuilder;
    }
}
