/*
 * The view model behind the ticket creation screen. It holds a StateFlow seeded with an empty
 * TicketCreationState and forwards each UI callback to TicketCreationIntents, passing itself.
 * getNavigator exposes that same flow. A topic chosen on the topics screen comes back in a Bundle
 * and is applied in a coroutine started with SelectTopicCoroutine.
 */
package ticket.creation;

import app.company.model.ChannelViewModel;

import app.settings.NavigatorHolder;

import collections.CacheDefaults;

import kotlinx.coroutines.flow.StateFlow;

import android.os.Bundle;

import app.upload.model.PickedFileInfo;

import ru.sollazo.feature_technical_support.tickets.domain.model.TopicModel;

import statefactory.Lazies;

import profile.ProfileDependencies;

public final class TicketCreationViewModel extends ChannelViewModel implements NavigatorHolder {
    public final ProfileDependencies component;
    /**
     * Created once in the constructor. getNavigator returns this same instance.
     */
    public final StateFlow state;

    public TicketCreationViewModel(ProfileDependencies profileDependencies) {
        this.component = profileDependencies;
        // Starts with no topic, an empty message, CacheDefaults.INSTANCE as attachments and
        // sending off.
        this.state = Lazies.createStateFlow(this, new TicketCreationState(null, "", CacheDefaults.INSTANCE, false), null, 2);
    }

    @Override // app.settings.NavigatorHolder
    public final StateFlow getNavigator() {
        return this.state;
    }

    public final void onTopicSelectionClicked() {
        TicketCreationIntents.openTopics(this);
    }

    /** The topics screen answered: its bundle holds the chosen TopicModel under "TOPIC_RESULT_KEY". */
    public final void onTopicResult(Bundle result) {
        // Bundle.getParcelable returns null when the key is absent. The check below then throws
        // instead of starting the coroutine.
        TopicModel topic = (TopicModel) result.getParcelable("TOPIC_RESULT_KEY");
        if (topic == null) {
            throw new IllegalStateException("selected topic can not be null");
        }
        // The chosen topic is handed to a new SelectTopicCoroutine and run through
        // collectFromSource with the flag true.
        app.payment3.CoroutineFlowUtils.collectFromSource(this, true, new SelectTopicCoroutine(topic, null));
    }

    public final void onMessageChanged(String message) {
        TicketCreationIntents.changeMessage(this, message);
    }

    public final void onAttachFileClicked() {
        TicketCreationIntents.openFilePicker(this);
    }

    public final void onFilePicked(PickedFileInfo file) {
        TicketCreationIntents.attachFile(this, file);
    }

    public final void onRemoveAttachmentClicked(SelectedAttachment attachment) {
        TicketCreationIntents.removeAttachment(this, attachment);
    }

    public final void onCreateButtonClicked() {
        TicketCreationIntents.createTicket(this);
    }

    public final void onCancelButtonClicked() {
        TicketCreationIntents.cancel(this);
    }
}
