/*
 * Handles two-argument callbacks by sending MainFragment to a tab fixed by the type. Type 0 goes
 * to documents_graph, type 1 to nav_statements and any other type to nav_orders. Both arguments
 * pass unchanged to MainFragment.navigateToTab, which defines their meaning.
 */
package ui.main2;

import kotlin.jvm.internal.Lambda;

import app.function.BinaryFunction;

import ru.selvotec.R;
import ru.selvotec.features.main.presentation.MainFragment;

import kotlin.Unit;

public final class NavigateCallback extends Lambda implements BinaryFunction {
    public final int type;
    public final MainFragment fragment;

    public NavigateCallback(MainFragment fragment, int i) {
        super(2);
        this.type = i;
        this.fragment = fragment;
    }

    /**
     * z and num come straight from invoke; num may be null since it stays boxed.
     */
    public final void navigateTo(boolean z, Integer num) {
        switch (this.type) {
            case 0:
                MainFragment.navigateToTab((MainFragment) this.fragment, R.id.documents_graph, z, num);
                return;
            case 1:
                MainFragment.navigateToTab((MainFragment) this.fragment, R.id.nav_statements, z, num);
                return;
            default:
                MainFragment.navigateToTab((MainFragment) this.fragment, R.id.nav_orders, z, num);
                return;
        }
    }

    @Override // app.function.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                navigateTo(((Boolean) obj).booleanValue(), (Integer) obj2);
                return unit;
            case 1:
                navigateTo(((Boolean) obj).booleanValue(), (Integer) obj2);
                return unit;
            default:
                navigateTo(((Boolean) obj).booleanValue(), (Integer) obj2);
                return unit;
        }
    }
}
