/*
 * View model that turns a TaxModel into a fixed TaxDetailsState. The state holds the period title
 * and a flat list of three groups. Each group is a TaxDetailsGroupItem total followed by one
 * TaxDetailsItem per agent. The object built from that state is stored once in state and returned
 * by getNavigator.
 */
package app.taxdetails;

import app.company.model.ChannelViewModel;

import app.settings.NavigatorHolder;

import app.tax.details.TaxDetailsGroupItem;
import app.tax.details.TaxDetailsItem;

import h5.x0_2;

import java.math.BigDecimal;
import java.util.Iterator;

import jk.m_2;

import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.R;
import ru.selvotec.core_utils.StringResource;
import ru.selvotec.core_utils.StringResourceKt;
import ru.selvotec.feature_taxes.domain.model.TaxModel;

import taxdetails.TaxDetailsMapper;

public final class TaxDetailsViewModel extends ChannelViewModel implements NavigatorHolder {
    public final m_2 state;

    public TaxDetailsViewModel(TaxModel taxModel, TaxDetailsMapper router) {
        super();
        Intrinsics.checkNotNullParameter(taxModel, "tax");
        String str = taxModel.getPeriod().getTitle();
        ListBuilder formParts = new ListBuilder();
        StringResource fromNullableInt = StringResourceKt.fromNullableInt(R.string.taxes_withheld_text);
        BigDecimal bigDecimal = taxModel.getPreAmount();
        // The groups run in this order: withheld (preAmount), paid to the tax (realAmount),
        // returned to the account (refund). Each group's agent rows use the matching per-agent
        // amount.
        formParts.add(new TaxDetailsGroupItem(bigDecimal, fromNullableInt));
        Iterable agents = (Iterable) taxModel.getAgents();
        // agents is iterated three times, so it must allow repeated iteration. With 2 agents the
        // list has 9 entries: group, A1, A2, group, A1, A2, group, A1, A2.
        Iterator it = agents.iterator();
        while (it.hasNext()) {
            TaxModel.AgentsModel agentsModel = (TaxModel.AgentsModel) it.next();
            // Each agent row carries the amount and the agent's name, in the order the agents are
            // iterated.
            formParts.add(new TaxDetailsItem(agentsModel.getPreAmount(), agentsModel.getAgent().getName()));
        }
        formParts.add(new TaxDetailsGroupItem(taxModel.getRealAmount(), StringResourceKt.fromNullableInt(R.string.taxes_paid_to_the_tax_text)));
        Iterator it3 = agents.iterator();
        while (it3.hasNext()) {
            TaxModel.AgentsModel agentsModel2 = (TaxModel.AgentsModel) it3.next();
            formParts.add(new TaxDetailsItem(agentsModel2.getPayedAmount(), agentsModel2.getAgent().getName()));
        }
        formParts.add(new TaxDetailsGroupItem(taxModel.getRefund(), StringResourceKt.fromNullableInt(R.string.taxes_returned_to_the_account_text)));
        Iterator it4 = agents.iterator();
        while (it4.hasNext()) {
            TaxModel.AgentsModel agentsModel3 = (TaxModel.AgentsModel) it4.next();
            formParts.add(new TaxDetailsItem(agentsModel3.getRefund(), agentsModel3.getAgent().getName()));
        }
        // The built list goes through q5.m_2.l before it enters the state. The result of x0_2.e
        // with this, null and 6 becomes the state field.
        this.state = x0_2.e(this, new TaxDetailsState(str, q5.m_2.l(formParts)), null, 6);
    }

    @Override
    public final m_2 getNavigator() {
        // Returns the object made in the constructor; the final field is never replaced.
        return this.state;
    }
}
