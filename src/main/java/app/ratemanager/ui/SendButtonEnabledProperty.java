package app.ratemanager.ui;

import app.internal.PropertyReference;

/**
 * Reads isSendButtonEnabled. Any argument that is not a RateManagerUiState throws
 * ClassCastException.
 */
public final class SendButtonEnabledProperty extends PropertyReference {
    public static final SendButtonEnabledProperty SEND_BUTTON_ENABLED_PROPERTY = new SendButtonEnabledProperty(RateManagerUiState.class, "isSendButtonEnabled", "isSendButtonEnabled()Z");

    public SendButtonEnabledProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }

    @Override // app.internal.PropertyReference
    public final Object get(Object obj) {
        return Boolean.valueOf(((RateManagerUiState) obj).isSendButtonEnabled);
    }
}
