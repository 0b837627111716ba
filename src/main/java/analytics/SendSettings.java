package analytics;

import options.ModeOption;

/** Which events each kind of sink gets: the statist sinks and the others (see ModeOption). */
public final class SendSettings {
    public ModeOption statist = new ModeOption(0);
    public ModeOption other = new ModeOption(0);
}
