/*
 * Runs MainFragment UI reactions for one-argument callbacks, with the type fixed at construction
 * choosing what invoke does. It can redraw the bottom menu from a (list, flag) pair, launch a
 * coroutine in the fragment's lifecycle scope or toggle the progress overlay. It can also select a
 * bottom-navigation item, hand a string to the deep-link navigator or report a menu selection to
 * the home view model. invoke routes some types to updateMenu, launchJob and selectMenuItem, which
 * switch on the same type again, so each helper's cases must match the types that invoke sends to
 * it.
 */
package ui.main2;


import android.os.Build;
import android.view.MenuItem;
import android.view.View;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import app.function.UnaryFunction;

import app.company.model.BaseViewModel;

import app.home2.HomeViewModel;


import app.navigation.DeepLinkNavigator;

import q5.CollectionsKt;

import kotlin.reflect.KProperty;

import app.navigation.DeepLinkHandler;

import ru.selvotec.R;
import ru.selvotec.feature_analytics.events.WorkerAnalyticsEvent;
import ru.selvotec.features.main.presentation.MainFragment;

import kotlin.Pair;
import kotlin.Unit;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;

public final class MainFragmentCallback extends Lambda implements UnaryFunction {
    /**
     * 0 through 7 pick specific branches in invoke; any other value treats the argument as a
     * MenuItem.
     */
    public final int type;
    public final MainFragment fragment;

    public MainFragmentCallback(MainFragment fragment, int i) {
        super(1);
        this.type = i;
        this.fragment = fragment;
    }

    /**
     * Reached for types 0 and 3: type 0 passes true as the last argument to
     * MainFragment.updateMenu and type 3 passes false. The pair's first element must be a List and
     * its second a Boolean.
     */
    public final void updateMenu(Pair pair) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                MainFragment.updateMenu((MainFragment) this.fragment, (List) pair.getFirst(), (Boolean) pair.getSecond(), true);
                return;
            default:
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                MainFragment.updateMenu((MainFragment) this.fragment, (List) pair.getFirst(), (Boolean) pair.getSecond(), false);
                return;
        }
    }

    /**
     * Reached for types 1 and 7: type 1 always launches MainFragmentCoroutine. Type 7 launches the
     * notification permission request only on Android 13 (TIRAMISU) or later, where
     * POST_NOTIFICATIONS is a runtime permission, and does nothing on older versions.
     */
    public final void launchJob(Unit it) {
        MainFragment mainFragment = this.fragment;
        switch (this.type) {
            case 1:
                {
                    Intrinsics.checkNotNullParameter(it, "it");
                    KProperty[] propertyRefArr = MainFragment.propertyDelegates;
                    mainFragment.getClass();
                    CollectionsKt.launch(LifecycleOwnerKt.getLifecycleScope(mainFragment), null, null, new MainFragmentCoroutine(mainFragment, null), 3);
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(it, "it");
                    KProperty[] propertyRefArr = MainFragment.propertyDelegates;
                    mainFragment.getClass();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        CollectionsKt.launch(LifecycleOwnerKt.getLifecycleScope(mainFragment), null, null, new NotificationPermissionRequest(mainFragment, null), 3);
                    }
                    return;
                }
        }
    }

    @Override // app.function.UnaryFunction
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.type;
        MainFragment fragment = this.fragment;
        switch (i) {
            case 0:
                updateMenu((Pair) obj);
                return unit;
            case 1:
                launchJob((Unit) obj);
                return unit;
            case 2:
                // true shows the progress overlay (0 is VISIBLE) and false hides it entirely (8 is
                // GONE), so it takes no layout space.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                KProperty[] propertyRefArr = MainFragment.propertyDelegates;
                View vgProgress = fragment.getViewBinding().progressLayout.vgProgress;
                Intrinsics.checkNotNullExpressionValue(vgProgress, "vgProgress");
                vgProgress.setVisibility(booleanValue ? 0 : 8);
                return unit;
            case 3:
                updateMenu((Pair) obj);
                return unit;
            case 4:
                selectMenuItem(((Number) obj).intValue());
                return unit;
            case 5:
                selectMenuItem(((Number) obj).intValue());
                return unit;
            case 6:
                String value = (String) obj;
                Intrinsics.checkNotNullParameter(value, "it");
                DeepLinkNavigator deepLinkNavigator = fragment.deepLinkNavigation;
                // deepLinkNavigation must be set before a type 6 callback fires; otherwise the
                // Kotlin helper throws and the following throw null is never reached.
                if (deepLinkNavigator != null) {
                    ((DeepLinkHandler) deepLinkNavigator).handleDeepLink(value, () -> Unit.INSTANCE);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("deepLinkNavigation");
                throw null;
            case 7:
                launchJob((Unit) obj);
                return unit;
            default:
                MenuItem it = (MenuItem) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                HomeViewModel binding = fragment.getBinding();
                int itemId = it.getItemId();
                // Every selected item id is sent to refreshEvent; only documents_graph also
                // records DOCS_BUTTON_PRESSED.
                BaseViewModel.sendEvent(binding.refreshEvent, itemId);
                if (itemId == R.id.documents_graph) {
                    binding.getAnalyticsManager().trackEvent(WorkerAnalyticsEvent.DOCS_BUTTON_PRESSED);
                }
                return unit;
        }
    }

    /**
     * Type 5 only marks the item checked and ignores an id missing from the menu. Type 4 calls
     * setSelectedItemId, which also runs the bottom navigation's selection listener.
     */
    public final void selectMenuItem(int i) {
        switch (this.type) {
            case 5:
                KProperty[] propertyRefs = MainFragment.propertyDelegates;
                MenuItem findItem = ((MainFragment) this.fragment).getViewBinding().bottomNavigation.getMenu().findItem(i);
                if (findItem != null) {
                    findItem.setChecked(true);
                    return;
                }
                return;
            default:
                KProperty[] propertyRefArr = MainFragment.propertyDelegates;
                ((MainFragment) this.fragment).getViewBinding().bottomNavigation.setSelectedItemId(i);
                return;
        }
    }
}
