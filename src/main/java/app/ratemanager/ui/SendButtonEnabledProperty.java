/*
 * Read-only property reference to RateManagerUiState.isSendButtonEnabled, exposed as one static
 * instance; get casts its receiver to RateManagerUiState, failing on any other type, and boxes the
 * flag.
 */
package app.ratemanager.ui;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class SendButtonEnabledProperty extends PropertyReference1Impl {
    public static final SendButtonEnabledProperty SEND_BUTTON_ENABLED_PROPERTY = new SendButtonEnabledProperty(RateManagerUiState.class, "isSendButtonEnabled", "isSendButtonEnabled()Z");

    public SendButtonEnabledProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override // kotlin.jvm.internal.PropertyReference1Impl
    public final Object get(Object obj) {
        return Boolean.valueOf(((RateManagerUiState) obj).isSendButtonEnabled);
    }
}
