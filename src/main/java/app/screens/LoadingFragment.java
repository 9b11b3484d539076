package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import assets.Images;
import assets.LevelData;
import assets.Music;
import assets.Settings;
import assets.Sounds;
import assets.UserData;
import app.core.BaseFragment;

public class LoadingFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        return inflater.inflate(R.layout.fragment_loading, group, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Load resources in the background, then open the menu on the UI thread
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Images, sounds and music load into the activity's cache and players; the rest
                // load from the app context.
                Images.load(LoadingFragment.this.getBaseActivity().getStorageManager(),
                        LoadingFragment.this.getAppContext());
                Sounds.load(LoadingFragment.this.getBaseActivity().getSceneManager());
                Music.load(LoadingFragment.this.getBaseActivity().getSoundManager());
                LevelData.load(LoadingFragment.this.getAppContext());
                UserData.load(LoadingFragment.this.getAppContext());
                Settings.load(LoadingFragment.this.getAppContext());
                // This runs only after every load has returned, so the menu can read
                // Settings.prefs and play Music.menu.
                LoadingFragment.this.getBaseActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The screen change is posted to the UI thread because views must not be
                        // changed from the loader thread.
                        LoadingFragment.this.getBaseActivity().showFragment(new MenuFragment());
                    }
                });
            }
        }).start();
    }
}
