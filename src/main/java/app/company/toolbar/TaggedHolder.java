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
    /**
     * The role, as the shared class style picks it: 22 is the toolbar helper (also the role of the
     * no-argument form); -1 holds target for its reader: the circuit breaker's state factory (its
     * clock), the act mappers' contractor mapper and the wiring's other holders.
     */
    public final int role;
    public final Object target;
    private MultiVariantBinding views;
    private CompanyInfo companyInfo = new CompanyInfo();
    private boolean loading;

    public TaggedHolder() {
        this(22, 0);
    }

    public TaggedHolder(int role, int flags) {
        this.role = role;
        this.target = null;
    }

    public TaggedHolder(Object target) {
        this.role = -1;
        this.target = target;
    }

    public TaggedHolder(Object target, int flags) {
        this(target);
    }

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

    /** Whether the company can be changed (the taxi home's name of canChange). */
    public final boolean isMultiCompanyAvailable() {
        return companyInfo.canChange;
    }

    public final void setMultiCompanyAvailable(boolean available) {
        bindCompanyInfo(new CompanyInfo(companyInfo.title, companyInfo.serviceType, available));
    }

    /** The first of the toolbar's two lines. */
    public final void setMainTitle(String title) {
        bindCompanyInfo(new CompanyInfo(title, companyInfo.serviceType, companyInfo.canChange));
    }

    /** The second line. */
    public final void setSubtitle(String subtitle) {
        bindCompanyInfo(new CompanyInfo(companyInfo.title, subtitle, companyInfo.canChange));
    }

    /** A title alone: the second line is hidden. */
    public final void setTitle(String title) {
        bindCompanyInfo(new CompanyInfo(title, "", companyInfo.canChange));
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
