package app.core;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
    protected void onLayoutReady(View view) {}

    public BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener removes itself on the first layout pass, so onLayoutReady runs once, with a
        // laid-out view.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public synchronized void onGlobalLayout() {
                // Fetched again because the earlier observer may have died, and removing a
                // listener from a dead one throws.
                final ViewTreeObserver vto = view.getViewTreeObserver();
                if (!vto.isAlive()) {
                    return;
                }
                vto.removeOnGlobalLayoutListener(this);
                onLayoutReady(view);
            }
        });
    }

    /**
     * The application context, for loaders that outlive this screen.
     */
    public android.content.Context getAppContext() {
        return getActivity().getApplicationContext();
    }

    public boolean handlesBackPress() {
        return false;
    }
}
