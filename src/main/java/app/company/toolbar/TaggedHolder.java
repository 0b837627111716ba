package app.company.toolbar;

import android.view.View;
import android.widget.TextView;

import app.company.model.CompanyInfo;
import app.ui.binding.MultiVariantBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Fills the company chooser toolbar of a company's screen: the company's name and service type,
 * and the selector that opens the company choice. The selector works only for a company that can
 * be changed and while the company is not loading.
 */
public class TaggedHolder {
    private MultiVariantBinding views;
    private CompanyInfo companyInfo = new CompanyInfo();
    private boolean loading;

    /** Takes the toolbar's views (its binding of the company chooser layout). */
    public final void bindViews(MultiVariantBinding toolbarBinding) {
        this.views = toolbarBinding;
        render();
    }

    /** onClick runs when the user taps the selector of a company that can be changed. */
    public final void bindCompanySelector(Function0<Unit> onClick) {
        ((View) views.seventhView).setOnClickListener(view -> {
            if (canSelect()) {
                onClick.invoke();
            }
        });
    }

    public final void bindCompanyInfo(CompanyInfo info) {
        this.companyInfo = info;
        render();
    }

    public final void setLoading(boolean isLoading) {
        this.loading = isLoading;
        render();
    }

    private boolean canSelect() {
        return companyInfo.canChange && !loading;
    }

    private void render() {
        if (views == null) {
            return;
        }
        ((TextView) views.fifthView).setText(companyInfo.title);
        TextView serviceType = (TextView) views.sixthView;
        serviceType.setText(companyInfo.serviceType);
        serviceType.setVisibility(companyInfo.serviceType.isEmpty() ? View.GONE : View.VISIBLE);
        views.secondView.setVisibility(canSelect() ? View.VISIBLE : View.GONE);
        views.seventhView.setEnabled(canSelect());
    }
}
