/*
 * Holds the ChannelViewModel passed to its constructor, unchecked for null.
 */
package app.company.model;

public final class ViewModelHolder {
    public final ChannelViewModel viewModel;

    public ViewModelHolder(ChannelViewModel channelViewModel) {
        this.viewModel = channelViewModel;
    }
}
