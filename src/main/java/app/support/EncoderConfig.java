/*
 * Registers 52 model classes with a JSON encoder registry, two classes per encoder singleton. A
 * caller takes the shared instance and passes its builder to configure, which must be an
 * EncoderRegistry. Each of the 26 encoder INSTANCE objects is registered for exactly two
 * consecutive classes, and that shared encoder is the only link between the two classes of a pair.
 * Supporting another model type here takes one more register line naming its class and an encoder
 * instance.
 */
package app.support;

import app.encoding.ConfigBuilder;
import app.encoding.json.EncoderRegistry;

public final class EncoderConfig {
    /**
     * Shared entry point; the class has no fields beyond this one, so one instance serves every
     * caller.
     */
    public static final EncoderConfig instance = new EncoderConfig();

    /**
     * Runs every registration in one pass, in source order. Calling it twice on the same builder
     * repeats all 52 calls, and what happens on a repeat is decided by EncoderRegistry.
     */
    public final void configure(ConfigBuilder builder) {
        // The builder must actually be an EncoderRegistry: any other ConfigBuilder makes this cast
        // throw ClassCastException before anything is registered.
        EncoderRegistry registry = (EncoderRegistry) builder;
        // From here on, each pair of lines binds two classes to the same encoder object; for
        // example, ClientInfo and TransactionClosedListener both go to ObjectEncoder.INSTANCE.
        registry.register(ClientInfo.class, ObjectEncoder.INSTANCE);
        registry.register(TransactionClosedListener.class, ObjectEncoder.INSTANCE);
        registry.register(MessageInfo.class, MessageState.INSTANCE);
        registry.register(MessageData.class, MessageState.INSTANCE);
        registry.register(SessionMeta.class, SessionMetaEncoder.INSTANCE);
        registry.register(ButtonData.class, SessionMetaEncoder.INSTANCE);
        registry.register(ChallengeInfo.class, KeyFileStorage.INSTANCE);
        registry.register(KeyFileData.class, KeyFileStorage.INSTANCE);
        registry.register(OrderInfo.class, RequisiteFormViewModel.INSTANCE);
        registry.register(OrderData.class, RequisiteFormViewModel.INSTANCE);
        registry.register(LocationInfo.class, HomeLoadState.INSTANCE);
        registry.register(LocationData.class, HomeLoadState.INSTANCE);
        registry.register(SyncInfo.class, SendTokenContinuation.INSTANCE);
        registry.register(SyncData.class, SendTokenContinuation.INSTANCE);
        registry.register(PaymentInfo.class, AddressFormState.INSTANCE);
        registry.register(OrdersViewModel.class, AddressFormState.INSTANCE);
        registry.register(ConfigInfo.class, SyncWorker.INSTANCE);
        registry.register(ConfigData.class, SyncWorker.INSTANCE);
        registry.register(PushInfo.class, PushInfoEncoder.INSTANCE);
        registry.register(PushServiceMapper.class, PushInfoEncoder.INSTANCE);
        registry.register(ChallengeData.class, ChallengeCallbackRegistry.INSTANCE);
        registry.register(ChallengeCallbackData.class, ChallengeCallbackRegistry.INSTANCE);
        registry.register(TicketInfo.class, TicketInfoEncoder.INSTANCE);
        registry.register(TicketData.class, TicketInfoEncoder.INSTANCE);
        registry.register(TicketDetailsInfo.class, TicketDetailsEncoder.INSTANCE);
        registry.register(TicketDetailsData.class, TicketDetailsEncoder.INSTANCE);
        registry.register(AddressInfo.class, AddressEncoder.INSTANCE);
        registry.register(AddressData.class, AddressEncoder.INSTANCE);
        registry.register(BuildIdEntry.class, BuildIdEntryEncoder.INSTANCE);
        registry.register(BuildIdEntryData.class, BuildIdEntryEncoder.INSTANCE);
        registry.register(RolloutInfo.class, PaymentViewModel.INSTANCE);
        registry.register(PaymentData.class, PaymentViewModel.INSTANCE);
        registry.register(OrderDetailsViewModel.class, OrderDetailsEncoder.INSTANCE);
        registry.register(OrderDetailsData.class, OrderDetailsEncoder.INSTANCE);
        registry.register(CustomerInfo.class, CustomerEncoder.INSTANCE);
        registry.register(CustomerData.class, CustomerEncoder.INSTANCE);
        registry.register(SessionInfo.class, SessionStore.INSTANCE);
        registry.register(ReplenishmentViewModel.class, SessionStore.INSTANCE);
        registry.register(OtpInfo.class, OtpState.INSTANCE);
        registry.register(OtpData.class, OtpState.INSTANCE);
        registry.register(ProfileInfo.class, CheckPermissionContinuation.INSTANCE);
        registry.register(ProfileData.class, CheckPermissionContinuation.INSTANCE);
        registry.register(ChallengeProgressInfo.class, ChallengeProgressView.INSTANCE);
        registry.register(TicketDetailsStore.class, ChallengeProgressView.INSTANCE);
        // Pairs follow the encoder, not the class name prefix: RolloutAssignmentBase and
        // RolloutAssignment share TextGroupState.INSTANCE, while RolloutVariant is paired with
        // AddressLookupData under AddressLookupAction.INSTANCE.
        registry.register(RolloutAssignmentBase.class, TextGroupState.INSTANCE);
        registry.register(RolloutAssignment.class, TextGroupState.INSTANCE);
        registry.register(RolloutVariant.class, AddressLookupAction.INSTANCE);
        registry.register(AddressLookupData.class, AddressLookupAction.INSTANCE);
        registry.register(AddressRecord.class, LocationDataEvent.INSTANCE);
        registry.register(AddressStore.class, LocationDataEvent.INSTANCE);
        registry.register(AddressRecordData.class, ConfigLoader.INSTANCE);
        // Last pair: ConfigLoader.INSTANCE is registered for AddressRecordData and
        // ConfigLoaderData, which brings the list to 52 classes.
        registry.register(ConfigLoaderData.class, ConfigLoader.INSTANCE);
    }
}
