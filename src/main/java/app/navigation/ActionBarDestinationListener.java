package app.navigation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import ua.torreren.app.R;

/**
 * Keeps a title and an up icon in step with the current destination: no icon on top-level
 * destinations, the back arrow elsewhere.
 */
public abstract class ActionBarDestinationListener implements NavController.OnDestinationChangedListener {
   private final Context context;
   private final AppBarConfiguration configuration;
   private DrawerArrowDrawable arrow;

   protected ActionBarDestinationListener(Context context, AppBarConfiguration configuration) {
      this.context = context;
      this.configuration = configuration;
   }

   protected abstract void setToolbarTitle(CharSequence title);

   protected abstract void setToolbarNavigationIcon(Drawable icon, int contentDescription);

   @Override
   public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
      CharSequence label = destination.getLabel();
      if (label != null) {
         setToolbarTitle(label);
      }
      if (configuration.isTopLevelDestination(destination)) {
         setToolbarNavigationIcon(null, 0);
      } else {
         if (arrow == null) {
            arrow = new DrawerArrowDrawable(context);
            arrow.setProgress(1f);
         }
         setToolbarNavigationIcon(arrow, R.string.nav_app_bar_navigate_up_description);
      }
   }
}
