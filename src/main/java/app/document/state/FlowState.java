package app.document.state;

/**
 * What a More-screen module leads to: the states of this package are its values (Pending the
 * profile, Loading the cards and requisites, Completed the legal status, Failed the FAQ and
 * feedback, Cancelled the support phone, Ready the technical support, Empty the app info, and
 * Additional an extra link).
 */
public interface FlowState {
}
