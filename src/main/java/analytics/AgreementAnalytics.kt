package analytics

/** The agreement signing screen's analytics events. */
interface AgreementAnalytics {
    fun onAgreementShown(agreementId: String)

    fun onAgreementSigned(agreementId: String)
}
