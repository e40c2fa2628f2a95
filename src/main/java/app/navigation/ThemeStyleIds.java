/*
 * Holds two public integer constants, toolbarStyleAlt and toolbarStyleDefault.
 */
package app.navigation;

public abstract class ThemeStyleIds {
   public static final int toolbarStyleAlt = 2132017524;
   public static final int toolbarStyleDefault = 2132017523;
}
