/*
 * Maps each tutorial kind to the app.ui.panels class that shows it. create builds a new instance
 * with the given SceneManager on every call, and NONE builds nothing. Constants and switch cases
 * pair one to one, so adding a kind means adding its case.
 */
package tutorial;

import app.ui.panels.*;
import scene.SceneManager;

/**
 * The tutorial step a level shows after its question, one per step class of app.ui.panels; NONE
 * for a level without a tutorial.
 */
public enum TutorialKind {
    /**
     * The only listed kind for which create returns null.
     */
    NONE,
    BOTTOM_PANEL,
    CENTER_PANEL,
    CLICKABLE_OVERLAY,
    FOOTER_PANEL,
    FOOTER_PANEL_RENDERER,
    HEADER_BANNER,
    HEADER_PANEL_RENDERER,
    HELP_PANEL_RENDERER,
    INFO_PANEL_RENDERER,
    LEFT_PANEL,
    LEVEL_PANEL_RENDERER,
    MENU_PANEL_RENDERER,
    OPTIONS_BUTTON_RENDERER,
    PLAY_BUTTON_RENDERER,
    RIGHT_EDGE_PANEL,
    RIGHT_PANEL,
    SCORE_PANEL_RENDERER,
    SIDEBAR_PANEL_RENDERER,
    STATUS_PANEL_RENDERER,
    TOP_BAR_RENDERER;

    /**
     * The step of this kind, shown by its render; null for NONE.
     */
    public Renderer create(SceneManager manager) {
        // Every call builds a fresh object; nothing is cached.
        switch (this) {
            case BOTTOM_PANEL: return new BottomPanel(manager);
            case CENTER_PANEL: return new CenterPanel(manager);
            case CLICKABLE_OVERLAY: return new ClickableOverlay(manager);
            case FOOTER_PANEL: return new FooterPanel(manager);
            case FOOTER_PANEL_RENDERER: return new FooterPanelRenderer(manager);
            case HEADER_BANNER: return new HeaderBanner(manager);
            case HEADER_PANEL_RENDERER: return new HeaderPanelRenderer(manager);
            case HELP_PANEL_RENDERER: return new HelpPanelRenderer(manager);
            case INFO_PANEL_RENDERER: return new InfoPanelRenderer(manager);
            case LEFT_PANEL: return new LeftPanel(manager);
            case LEVEL_PANEL_RENDERER: return new LevelPanelRenderer(manager);
            case MENU_PANEL_RENDERER: return new MenuPanelRenderer(manager);
            case OPTIONS_BUTTON_RENDERER: return new OptionsButtonRenderer(manager);
            case PLAY_BUTTON_RENDERER: return new PlayButtonRenderer(manager);
            case RIGHT_EDGE_PANEL: return new RightEdgePanel(manager);
            case RIGHT_PANEL: return new RightPanel(manager);
            case SCORE_PANEL_RENDERER: return new ScorePanelRenderer(manager);
            case SIDEBAR_PANEL_RENDERER: return new SidebarPanelRenderer(manager);
            case STATUS_PANEL_RENDERER: return new StatusPanelRenderer(manager);
            case TOP_BAR_RENDERER: return new TopBarRenderer(manager);
            // Reached by NONE, and by any constant that has no case above.
            default: return null;
        }
    }
}
