/*
 * Holds an Android resource id constant for a dialog theme.
 */
package ui.resources;

public abstract class DialogThemeIds {
    // Resource id.
    public static final int DIALOG_THEME = 2132083831;
}
