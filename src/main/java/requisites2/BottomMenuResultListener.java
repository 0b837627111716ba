/*
 * Fragment result callback with two modes picked by kind. Mode 0 reads a bottom menu result bundle
 * and hands its request id and selected item to BottomMenuResultHandler. Any other mode ignores
 * the bundle's content and launches RefreshRequisites on the fragment's view model. invoke
 * receives the request key first and the bundle second and forwards both to onMenuResult, which
 * does the branching.
 */
package requisites2;

import app.function.BinaryFunction;
import app.navigation2.NavigationUtils;
import app.payment3.CoroutineFlowUtils;
import app.support.AppUtilsKt;
import android.os.Bundle;
import jvmsupport.ArityLambda;
import ru.selvotec.core.presentation.dialog.menu.model.BottomMenuSelectableItem;
import ru.selvotec.feature_requisites_impl.presentation.requisites.RequisitesFragment;
import kotlin.Unit;

public final class BottomMenuResultListener extends ArityLambda implements BinaryFunction {
    // 0 handles a bottom menu selection; any other value triggers a refresh.
    public final int kind;
    public final RequisitesFragment fragment;

    public BottomMenuResultListener(RequisitesFragment requisitesFragment, int i) {
        super(2);
        this.kind = i;
        this.fragment = requisitesFragment;
    }

    /**
     * Takes the bundle first and the key second, the reverse of invoke's argument order; in both
     * modes the key is only null-checked.
     */
    public final void onMenuResult(Bundle bundle, String str) {
        BottomMenuSelectableItem bottomMenuSelectableItem;
        RequisitesFragment requisitesFragment = this.fragment;
        switch (kind) {
            case 0:
                AppUtilsKt.checkNotNullParameter(str, "<anonymous parameter 0>");
                AppUtilsKt.checkNotNullParameter(bundle, "bundle");
                // Both bundle entries are required: a missing menuRequestId or menuResult ends in
                // IllegalStateException instead of a silent return.
                String string = bundle.getString("menuRequestId");
                if (string != null) {
                    bottomMenuSelectableItem = (BottomMenuSelectableItem) NavigationUtils.getParcelableCompat(bundle, "menuResult", BottomMenuSelectableItem.class);
                    if (bottomMenuSelectableItem != null) {
                        RequisitesViewModel viewModel = requisitesFragment.getViewModel();
                        viewModel.getClass();
                        // Returns right after launching; the routing by request id and item id
                        // happens later, inside BottomMenuResultHandler.
                        CoroutineFlowUtils.collectFromSource(viewModel, true, new BottomMenuResultHandler(string, viewModel, bottomMenuSelectableItem, null));
                        return;
                    }
                    throw new IllegalStateException("bottom menu result: menuItem can not be null".toString());
                }
                throw new IllegalStateException("bottom menu result: requestId can not be null".toString());
            default:
                AppUtilsKt.checkNotNullParameter(str, "<anonymous parameter 0>");
                AppUtilsKt.checkNotNullParameter(bundle, "<anonymous parameter 1>");
                RequisitesViewModel viewModel2 = requisitesFragment.getViewModel();
                viewModel2.getClass();
                // The view model is fetched from the fragment on each call rather than cached in
                // this listener.
                CoroutineFlowUtils.collectFromSource(viewModel2, true, new RefreshRequisites(viewModel2, null));
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Both branches are identical; kind only matters inside onMenuResult.
        switch (this.kind) {
            case 0:
                onMenuResult((Bundle) obj2, (String) obj);
                return unit;
            default:
                onMenuResult((Bundle) obj2, (String) obj);
                return unit;
        }
    }
}
