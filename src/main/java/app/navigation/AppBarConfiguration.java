/*
 * Holds the set of destination ids treated as top level and an optional fallback callback for
 * navigate-up. The Builder copies the ids into its own HashSet, and build hands that set and the
 * callback to the constructor. isTopLevelDestination walks from a destination up through its
 * parents and checks each ancestor against the set, resolving graphs to their start destination.
 */
package app.navigation;

import androidx.customview.widget.Openable;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class AppBarConfiguration {
   private final NavigateUpCallback fallbackCallback;
   private final Set topLevelDestinationIds;

   private AppBarConfiguration(Set topLevelDestinationIds, Openable openableLayout, NavigateUpCallback fallbackCallback) {
      this.topLevelDestinationIds = topLevelDestinationIds;
      this.fallbackCallback = fallbackCallback;
   }

   /**
    * The marker argument is unused; this constructor only forwards to the private one so that
    * Builder can create instances.
    */
   public AppBarConfiguration(Set topLevelDestinationIds, Openable openableLayout, NavigateUpCallback fallbackCallback, DefaultConstructorMarker marker) {
      this(topLevelDestinationIds, openableLayout, fallbackCallback);
   }

   public final NavigateUpCallback getFallbackCallback() {
      return this.fallbackCallback;
   }

   public final Openable getDrawerLayout() {
      return null;
   }

   public final boolean isTopLevelDestination(NavDestination destination) {
      Intrinsics.checkNotNullParameter(destination, "destination");
      // Returns true at the first ancestor whose id is in the set and that passes the graph check,
      // starting with the destination itself. It returns false if the root is passed without a
      // match. Example: with ids {G} and destination D inside graph G whose start is D, the result
      // is true at G. If G starts at E instead, G is skipped and the walk goes on to G's parent.
      Iterator iterator = hierarchy(destination).iterator();

      boolean matches;
      do {
         if (!iterator.hasNext()) {
            return false;
         }

         NavDestination current = (NavDestination)iterator.next();
         // a graph only counts as top level when the destination is its start destination
         matches = this.topLevelDestinationIds.contains(current.getId())
               && (!(current instanceof NavGraph) || destination.getId() == findStartDestination((NavGraph)current).getId());
      } while(!matches);

      return true;
   }

   /**
    * Lists the destination first and the root graph last, following getParent until it returns
    * null.
    */
   private static List hierarchy(NavDestination destination) {
      List list = new ArrayList();
      for (NavDestination node = destination; node != null; node = node.getParent()) {
         list.add(node);
      }
      return list;
   }

   /**
    * Follows start destinations through nested graphs until a node that is not a graph is reached.
    * A graph whose start is itself a graph therefore resolves to the innermost start destination.
    */
   private static NavDestination findStartDestination(NavGraph graph) {
      NavDestination node = graph;
      while (node instanceof NavGraph) {
         node = ((NavGraph) node).findNode(((NavGraph) node).getStartDestination());
      }
      return node;
   }

   public static final class Builder {
      private NavigateUpCallback callback;
      private final Set topLevelIds;

      public Builder(Set topLevelDestinationIds) {
         Intrinsics.checkNotNullParameter(topLevelDestinationIds, "topLevelDestinationIds");
         // Copying into a fresh set keeps later changes to the caller's set out of the built
         // configuration.
         this.topLevelIds = new HashSet();
         this.topLevelIds.addAll(topLevelDestinationIds);
      }

      public final AppBarConfiguration build() {
         return new AppBarConfiguration(this.topLevelIds, null, this.callback, null);
      }

      public final AppBarConfiguration.Builder setDrawerLayout(Openable openableLayout) {
         return this;
      }

      public final AppBarConfiguration.Builder setFallbackCallback(NavigateUpCallback callback) {
         this.callback = callback;
         return this;
      }
   }

   public interface NavigateUpCallback {
      boolean onNavigateUp();
   }
}
