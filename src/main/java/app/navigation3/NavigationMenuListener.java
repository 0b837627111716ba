/*
 * Keeps a navigation view's menu in step with the navigation controller. On each destination
 * change it checks every menu item whose id matches the new destination or any of its ancestors.
 * The view is held weakly, so once it has been collected the next callback removes this listener
 * from the controller's listener list instead of touching the menu.
 */
package app.navigation3;

import app.acquiring.NavController;
import app.acquiring.NavDestination;
import app.acquiring.NavDestinationFunctions;
import app.acquiring.OnDestinationChangedListener;
import app.sequence.SequencesKt;
import app.support.AppUtilsKt;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.material.navigation.l_2;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public final class NavigationMenuListener implements OnDestinationChangedListener {
   /**
    * A weak reference keeps this listener from holding the view in memory after the screen that
    * owns it is gone.
    */
   public final WeakReference navViewRef;
   public final NavController navController;

   public NavigationMenuListener(WeakReference navViewRef, NavController navController) {
      this.navViewRef = navViewRef;
      this.navController = navController;
   }

   @Override
   public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle bundle) {
      AppUtilsKt.checkNotNullParameter(controller, "controller");
      AppUtilsKt.checkNotNullParameter(destination, "destination");
      l_2 navView = (l_2)this.navViewRef.get();
      if (navView == null) {
         // The view is gone, so this listener unregisters itself
         NavController ownController = this.navController;
         ownController.getClass();
         ownController.listeners.remove(this);
      } else {
         Menu menu = navView.getMenu();
         AppUtilsKt.requireNotNullNamed(menu, "getMenu(...)");
         int size = menu.size();

         // Items are only ever checked here, never unchecked. Clearing an old selection relies on
         // the menu's own checkable-group behaviour.
         for (int i = 0; i < size; i++) {
            MenuItem item = menu.getItem(i);
            int id = item.getItemId();

            // Walks the destination and its parents
            for (Iterator iterator = SequencesKt.generateSequence(destination, NavDestinationFunctions.parent).iterator(); iterator.hasNext();) {
               NavDestination candidate = (NavDestination)iterator.next();
               if (candidate.id == id) {
                  item.setChecked(true);
                  break;
               }
            }
         }
      }
   }
}
