/*
 * Updates a Toolbar's title and navigation icon through its base listener's hooks as the
 * NavController changes destination. The toolbar is held by a WeakReference so that the listener,
 * registered on the controller, does not keep the toolbar reachable. Once the reference is
 * cleared, the listener removes itself on the next change.
 */
package app.navigation;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.transition.TransitionManager;
import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

public final class ToolbarDestinationListener extends ActionBarDestinationListener {
   private final WeakReference toolbarRef;

   public ToolbarDestinationListener(Toolbar toolbar, AppBarConfiguration configuration) {
      super(toolbar.getContext(), configuration);
      Intrinsics.checkNotNullParameter(toolbar, "toolbar");
      Intrinsics.checkNotNullParameter(configuration, "configuration");
      this.toolbarRef = new WeakReference(toolbar);
   }

   @Override
   public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
      Intrinsics.checkNotNullParameter(controller, "controller");
      Intrinsics.checkNotNullParameter(destination, "destination");
      // A collected toolbar leaves nothing to update, so the listener unregisters itself instead
      // of forwarding to the base class.
      if ((Toolbar)this.toolbarRef.get() == null) {
         controller.removeOnDestinationChangedListener(this);
      } else {
         super.onDestinationChanged(controller, destination, arguments);
      }

   }

   @Override
   protected void setToolbarNavigationIcon(Drawable icon, int contentDescription) {
      Toolbar toolbar = (Toolbar)this.toolbarRef.get();
      if (toolbar != null) {
         boolean iconRemoved;
         // The transition runs only when an icon that is present now is replaced by null, not when
         // an icon is added or swapped.
         if (icon == null && toolbar.getNavigationIcon() != null) {
            iconRemoved = true;
         } else {
            iconRemoved = false;
         }

         toolbar.setNavigationIcon(icon);
         toolbar.setNavigationContentDescription(contentDescription);
         if (iconRemoved) {
            // animate the layout change left by the removed icon
            TransitionManager.beginDelayedTransition(toolbar);
         }
      }

   }

   @Override
   protected void setToolbarTitle(CharSequence title) {
      Toolbar toolbar = (Toolbar)this.toolbarRef.get();
      if (toolbar != null) {
         toolbar.setTitle(title);
      }

   }
}
