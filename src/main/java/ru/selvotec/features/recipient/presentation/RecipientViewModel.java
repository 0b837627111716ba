/*
 * Collects a recipient's phone, name, address and comment and decides whether submit is allowed.
 * The constructor reads the profile once from AddRequisiteInteractor to set isDefault.
 * updateSubmitState then combines that flag with the current fields and the phone check to publish
 * isSubmitEnabled. It reads the fields directly rather than observing them, so callers must update
 * the fields before calling it.
 */
package ru.selvotec.features.recipient.presentation;

import app.client.core.navigation.router.AppRouter;
import app.client.core.presentation.BaseViewModel;
import app.client.core.state.ViewState;
import app.client.features.auth.phone.validation.PhoneValidator;
import app.client.features.home.tabs.profile.domain.entity.Profile;
import app.client.features.requisites.domain.AddRequisiteInteractor;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;
import java.util.regex.Pattern;

import ru.selvotec.features.recipient.domain.entity.Recipient;

public final class RecipientViewModel extends BaseViewModel<ViewState> {
    public final PhoneValidator validator;
    public final BaseViewModel.StateLiveData<Pair<Recipient, Boolean>> recipientEvents;
    public final BaseViewModel.StateLiveData<Boolean> isSubmitEnabled;
    public final BaseViewModel.EventLiveData<Recipient> selectedRecipient;
    public String phone;
    public String name;
    public String address;
    public String comment;
    /**
     * Set only in the constructor: true when the profile's status id equals 2, and left false when
     * getProfile returns null.
     */
    public boolean isDefault;

    public RecipientViewModel(AppRouter pinkman, AddRequisiteInteractor addRequisiteInteractor) {
        super(pinkman);
        Intrinsics.checkNotNullParameter(pinkman, "pinkman");
        Intrinsics.checkNotNullParameter(addRequisiteInteractor, "addRequisiteInteractor");
        this.validator = new PhoneValidator();
        // The text fields start as empty strings, not null, so the length checks in
        // updateSubmitState work before any input arrives.
        this.phone = "";
        this.recipientEvents = new BaseViewModel.StateLiveData(null, 1);
        this.isSubmitEnabled = new BaseViewModel.StateLiveData(null, 1);
        this.selectedRecipient = new BaseViewModel.EventLiveData(null, 1);
        this.name = "";
        this.address = "";
        this.comment = "";
        Profile profile = addRequisiteInteractor.getProfile();
        if (profile != null) {
            this.isDefault = profile.status.id == 2;
        }
    }

    // Submit needs a valid phone and, unless isDefault is set, a name and an address
    public final void updateSubmitState() {
        BaseViewModel.StateLiveData<Boolean> state = this.isSubmitEnabled;
        PhoneValidator phoneValidator = this.validator;
        String phoneNumber = this.phone;
        Objects.requireNonNull(phoneValidator);
        boolean enabled = false;
        // The length must be exactly 16 before the pattern is tried. For example, "+7 999
        // 123-45-67" has 16 characters and the pattern accepts it as a country code, a three-digit
        // group, then three, two and two digits. "+79991234567" has only 12 and fails at once.
        boolean phoneValid = phoneNumber != null && phoneNumber.length() == 16 && Pattern.compile("^\\s*(?:\\+?\\d{1,3})?([-. (]*(\\d{3})[-. )]*)?((\\d{3})[-. ]*(\\d{2,4})(?:[-.x ]*(\\d+))?)\\s*$").matcher(phoneNumber).matches();
        if (phoneValid) {
            // When isDefault is true, an empty name and address still allow submit once the phone
            // passes; otherwise both need at least one character. The comment field is never
            // consulted.
            if (this.isDefault || (this.name.length() > 0 && this.address.length() > 0)) {
                enabled = true;
            }
        }
        // The result is published through the base class's updateValue, so observers of
        // isSubmitEnabled get false whenever either the phone check or the field check fails.
        updateValue(state, Boolean.valueOf(enabled));
    }
}
