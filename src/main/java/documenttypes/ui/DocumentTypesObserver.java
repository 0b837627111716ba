/*
 * Pushes one piece of DocumentTypesUiState into a DocumentTypesFragment's views, with kind
 * deciding both the value type invoke expects and the view it touches. invoke sends Boolean values
 * to applyEnabled, a CompanyInfo to the fragment's companyToolbarHelper and Number values to
 * setBadgeCount, and returns Unit in each case. Every branch fetches the binding through
 * getBinding() at call time.
 */
package documenttypes.ui;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;

import app.function.UnaryFunction;

import app.company.model.CompanyInfo;

import kotlin.reflect.KProperty;

import ru.selvotec.component.badge.Badge;
import ru.selvotec.feature_documents_impl.document_types.presentation.ui.DocumentTypesFragment;

import runtime.LambdaBase;

import app.support.AppUtilsKt;

import app.company.toolbar.TaggedHolder;

import views.ViewUtils;

// kind selects which part of the fragment this observer updates
public final class DocumentTypesObserver extends LambdaBase implements UnaryFunction {
    /**
     * Kinds 0, 1 and 5 upward take a Boolean, kind 2 a CompanyInfo, and kinds 3 and 4 a Number; a
     * value of the wrong type fails its cast in invoke.
     */
    public final int kind;
    public final DocumentTypesFragment fragment;

    public DocumentTypesObserver(DocumentTypesFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Kind 3 updates the contracts badge and every other kind the acts badge. Count 5 shows the
     * badge reading "5"; a count of 0 or below hides it, though its text is still set to that
     * number.
     */
    public final void setBadgeCount(int count) {
        int kind = this.kind;
        // 8 is View.GONE and 0 below is View.VISIBLE, so a hidden badge takes no layout space.
        int gone = 8;
        DocumentTypesFragment fragment = this.fragment;
        switch (kind) {
            case 3:
                {
                    KProperty[] bindingProperties = DocumentTypesFragment.bindingProperties;
                    Badge badge = (Badge) fragment.getBinding().contractsItem.badge;
                    AppUtilsKt.requireNotNull(badge);
                    badge.setVisibility(count > 0 ? 0 : gone);
                    badge.setText(String.valueOf(count));
                    return;
                }
            default:
                {
                    KProperty[] bindingProperties = DocumentTypesFragment.bindingProperties;
                    Badge badge = (Badge) fragment.getBinding().actsItem.badge;
                    AppUtilsKt.requireNotNull(badge);
                    badge.setVisibility(count > 0 ? 0 : gone);
                    badge.setText(String.valueOf(count));
                    return;
                }
        }
    }

    /**
     * Kind 0 toggles the acts item's root and kind 1 the payslips item's root; any other kind
     * drives the swipe-refresh spinner instead, where true means refreshing.
     */
    public final void applyEnabled(boolean enabled) {
        int kind = this.kind;
        DocumentTypesFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                {
                    KProperty[] bindingProperties = DocumentTypesFragment.bindingProperties;
                    ConstraintLayout layout = fragment.getBinding().actsItem.getRoot();
                    AppUtilsKt.requireNotNullNamed(layout, "getRoot(...)");
                    ViewUtils.setViewEnabled(layout, enabled);
                    return;
                }
            case 1:
                {
                    KProperty[] bindingProperties = DocumentTypesFragment.bindingProperties;
                    ConstraintLayout layout = fragment.getBinding().payslipsItem.getRoot();
                    AppUtilsKt.requireNotNullNamed(layout, "getRoot(...)");
                    ViewUtils.setViewEnabled(layout, enabled);
                    return;
                }
            default:
                {
                    KProperty[] bindingProperties = DocumentTypesFragment.bindingProperties;
                    fragment.getBinding().swipeRefresh.setRefreshing(enabled);
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                applyEnabled((Boolean) value);
                return unit;
            case 1:
                applyEnabled((Boolean) value);
                return unit;
            case 2:
                {
                    CompanyInfo companyInfo = (CompanyInfo) value;
                    AppUtilsKt.checkNotNullParameter(companyInfo, "it");
                    TaggedHolder companyToolbarHelper = fragment.companyToolbarHelper;
                    // An unassigned companyToolbarHelper ends this branch in an exception, so kind
                    // 2 must not fire before the fragment sets the helper.
                    if (companyToolbarHelper == null) {
                        AppUtilsKt.throwUninitialized("companyToolbarHelper");
                        throw null;
                    }
                    companyToolbarHelper.bindCompanyInfo(companyInfo);
                    return unit;
                }
            case 3:
                setBadgeCount(((Number) value).intValue());
                return unit;
            case 4:
                // Kind 4 reaches the default branch of setBadgeCount, which updates the acts
                // badge.
                setBadgeCount(((Number) value).intValue());
                return unit;
            // Negative kinds and kinds 5 upward land here and, through the default branch of
            // applyEnabled, set the refresh spinner.
            default:
                applyEnabled((Boolean) value);
                return unit;
        }
    }
}
