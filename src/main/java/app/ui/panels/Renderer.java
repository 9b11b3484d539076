/*
 * One-method contract that every panel renderer here implements, given the calling activity.
 */
package app.ui.panels;

import app.core.BaseActivity;

public interface Renderer {
    void render(BaseActivity act);
}
