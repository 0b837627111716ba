package app.analytics3;

/** The analytics of the agreement screen's logout confirmation (AgreementLogoutTracker). */
public interface AnalyticsTracker {
    void trackConfirmation(boolean confirmed);
}
