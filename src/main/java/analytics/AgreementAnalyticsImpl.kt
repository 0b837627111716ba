package analytics

/** Sends the agreement signing screen's events to each sink of the app's analytics hub. */
class AgreementAnalyticsImpl(private val hub: Analytics) : AgreementAnalytics {

    override fun onAgreementShown(agreementId: String) = send("agreement_shown", agreementId)

    override fun onAgreementSigned(agreementId: String) = send("agreement_signed", agreementId)

    private fun send(name: String, agreementId: String) {
        for (sink in hub.sinks) sink.send(name, mapOf("agreement_id" to agreementId))
    }
}
