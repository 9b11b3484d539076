package tutorial;

/**
 * The tutorial step a level shows after its question, one per step class of app.ui.panels; NONE
 * for a level without a tutorial.
 */
public enum TutorialKind {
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
    TOP_BAR_RENDERER
}
