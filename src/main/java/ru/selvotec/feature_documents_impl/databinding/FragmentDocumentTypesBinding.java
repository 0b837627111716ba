/*
 * Binds the documents tab: a company chooser toolbar, a pull-to-refresh container and three
 * document type rows for contracts, acts and payslips. The toolbar and the rows are included
 * layouts. bind finds each include's root under the screen root and hands it to that include's own
 * binding, which then checks the views inside it. Every field is set once a binding is returned.
 */
package ru.selvotec.feature_documents_impl.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.MultiVariantBinding;

import ru.selvotec.R;

/**
 * Views of R.layout.fragment_document_types that DocumentTypesFragment uses.
 */
public final class FragmentDocumentTypesBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Built with MultiVariantBinding.bind from the include's root view, rather than held as a
     * single looked-up widget.
     */
    public final MultiVariantBinding layoutDocumentTypesCompanyChooserToolbar;
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * All three rows share one row binding class. Each row looks up its icon, title and amount
     * only within its own root, so the repeated inner IDs do not clash.
     */
    public final ItemDocumentTypeBinding menuContracts;
    public final ItemDocumentTypeBinding menuActs;
    public final ItemDocumentTypeBinding menuPayslips;

    private FragmentDocumentTypesBinding(LinearLayout rootView, MultiVariantBinding layoutDocumentTypesCompanyChooserToolbar,
            SwipeRefreshLayout swipeRefresh, ItemDocumentTypeBinding menuContracts, ItemDocumentTypeBinding menuActs,
            ItemDocumentTypeBinding menuPayslips) {
        this.rootView = rootView;
        this.layoutDocumentTypesCompanyChooserToolbar = layoutDocumentTypesCompanyChooserToolbar;
        this.swipeRefresh = swipeRefresh;
        this.menuContracts = menuContracts;
        this.menuActs = menuActs;
        this.menuPayslips = menuPayslips;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentDocumentTypesBinding bind(View rootView) {
        // id tracks the latest lookup, so the exception names the first missing child. For
        // example, it names srl_document_types if only the toolbar was found.
        int id = R.id.layout_document_types_company_chooser_toolbar;
        View toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.srl_document_types;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh != null) {
                id = R.id.menu_document_types_contracts;
                View contracts = ViewBindings.findChildViewById(rootView, id);
                if (contracts != null) {
                    id = R.id.menu_document_types_acts;
                    View acts = ViewBindings.findChildViewById(rootView, id);
                    if (acts != null) {
                        id = R.id.menu_document_types_payslips;
                        View payslips = ViewBindings.findChildViewById(rootView, id);
                        if (payslips != null) {
                            // The inner bind calls run only after all five roots are found. A row
                            // missing its icon, title or amount throws from
                            // ItemDocumentTypeBinding.bind rather than from here.
                            return new FragmentDocumentTypesBinding((LinearLayout) rootView, MultiVariantBinding.bind(toolbar), swipeRefresh,
                                    ItemDocumentTypeBinding.bind(contracts), ItemDocumentTypeBinding.bind(acts), ItemDocumentTypeBinding.bind(payslips));
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
