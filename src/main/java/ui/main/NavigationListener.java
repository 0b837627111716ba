/*
 * Forwards destination changes from a NavController to the activity's BackStackViewModel. Each
 * change stores the new destination's display name as the route and then asks the view model to
 * refresh.
 */
package ui.main;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavController.OnDestinationChangedListener;
import androidx.navigation.NavDestination;

import app.support.AppUtilsKt;

import backstack.BackStackViewModel;

import ru.selvotec.MainActivity;

public final class NavigationListener implements OnDestinationChangedListener {

    public final MainActivity activity;

    public NavigationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(
            NavController controller,
            NavDestination destination,
            Bundle arguments
    ) {
        int flags = MainActivity.DEFAULT_FLAGS;
        MainActivity mainActivity = this.activity;
        AppUtilsKt.checkNotNullParameter(mainActivity, "this$0");
        AppUtilsKt.checkNotNullParameter(controller, "<anonymous parameter 0>");
        AppUtilsKt.checkNotNullParameter(destination, "destination");
        // The view model is read through mainActivity.viewModel at callback time rather than held
        // by the listener, which keeps only the activity.
        BackStackViewModel backStackObserver = (BackStackViewModel) mainActivity.viewModel.getValue();
        // The route is written before refresh, so refresh works with the destination just reached.
        backStackObserver.route = destination.getDisplayName();
        backStackObserver.refresh();
    }
}
