package app.withdrawal.switchmap;

/** The withdrawal screen's analytics, as its view model takes it (the wiring gives a TaggedHolder). */
public interface Tagged {
}
