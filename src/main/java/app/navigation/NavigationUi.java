/*
 * Wires a Toolbar to a NavController. setupWithNavController registers a
 * ToolbarDestinationListener for destination changes and routes the toolbar's navigation click to
 * handleNavigateUp. Navigate-up first asks the controller to go up, then falls back to the
 * configuration's callback.
 */
package app.navigation;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import androidx.navigation.NavController;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationUi {
   public static final NavigationUi INSTANCE = new NavigationUi();

   /**
    * The boolean result of handleNavigateUp is dropped here, because a click listener returns
    * nothing.
    */
   private static final void navigateUpClicked(NavController navController, AppBarConfiguration configuration, View view) {
      Intrinsics.checkNotNullParameter(navController, "$navController");
      Intrinsics.checkNotNullParameter(configuration, "$configuration");
      handleNavigateUp(navController, configuration);
   }

   public static final boolean handleNavigateUp(NavController navController, AppBarConfiguration configuration) {
      Intrinsics.checkNotNullParameter(navController, "navController");
      Intrinsics.checkNotNullParameter(configuration, "configuration");
      configuration.getDrawerLayout();
      navController.getCurrentDestination();
      boolean handled;
      // Returns true when the controller navigated up. Otherwise it returns the fallback
      // callback's answer, or false when no callback is set. The callback is consulted only after
      // navigateUp fails.
      if (navController.navigateUp()) {
         handled = true;
      } else {
         AppBarConfiguration.NavigateUpCallback callback = configuration.getFallbackCallback();
         if (callback != null) {
            handled = callback.onNavigateUp();
         } else {
            handled = false;
         }
      }

      return handled;
   }

   public static final void setupWithNavController(Toolbar toolbar, NavController navController, AppBarConfiguration configuration) {
      Intrinsics.checkNotNullParameter(toolbar, "toolbar");
      Intrinsics.checkNotNullParameter(navController, "navController");
      Intrinsics.checkNotNullParameter(configuration, "configuration");
      navController.addOnDestinationChangedListener(new ToolbarDestinationListener(toolbar, configuration));
      toolbar.setNavigationOnClickListener(view -> navigateUpClicked(navController, configuration, view));
   }

   private NavigationUi() {
   }
}
