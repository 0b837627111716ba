package factory

/** The referral line screen's view-model factory under the name that the screen gives it. */
typealias ReferralsVmFactory = di.ReferralsFactory
