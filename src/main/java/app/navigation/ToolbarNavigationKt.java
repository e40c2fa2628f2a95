/*
 * Offers a static helper that takes the toolbar as its first argument, checks all three arguments
 * for null and hands them unchanged to NavigationUi.setupWithNavController.
 */
package app.navigation;

import androidx.appcompat.widget.Toolbar;

import androidx.navigation.NavController;
import kotlin.jvm.internal.Intrinsics;

public abstract class ToolbarNavigationKt {
   public static final void setupToolbar(Toolbar toolbar, NavController navController, AppBarConfiguration configuration) {
      Intrinsics.checkNotNullParameter(toolbar, "<this>");
      Intrinsics.checkNotNullParameter(navController, "navController");
      Intrinsics.checkNotNullParameter(configuration, "configuration");
      NavigationUi.setupWithNavController(toolbar, navController, configuration);
   }
}
