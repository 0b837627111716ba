/*
 * Event that carries an address model, which may be null. equals, hashCode and toString depend
 * only on that address, so two events with equal addresses are interchangeable.
 */
package orders.contractor;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.feature_orders_api.domain.model.ContractorSettingsModel;

public final class NavigatedToAddressSelection implements LocationDataEvent {
    /**
     * The constructor does not check this for null.
     */
    public final ContractorSettingsModel.AddressModel address;

    public NavigatedToAddressSelection(ContractorSettingsModel.AddressModel contractorSettingsModel$AddressModel) {
        this.address = contractorSettingsModel$AddressModel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedToAddressSelection)) {
            return false;
        }
        NavigatedToAddressSelection navigatedToAddressSelection = (NavigatedToAddressSelection)obj;
        return Intrinsics.areEqual(this.address, navigatedToAddressSelection.address);
    }

    @Override
    public final int hashCode() {
        ContractorSettingsModel.AddressModel contractorSettingsModel$AddressModel = this.address;
        // A null address hashes to 0, and two events whose addresses are both null are equal.
        return contractorSettingsModel$AddressModel == null ? 0 : contractorSettingsModel$AddressModel.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigatedToAddressSelection(address=" + this.address + ")";
    }
}
