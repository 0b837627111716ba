package referralsbinding

/** The referral line row's binding under the package that its binder imports. */
typealias ReferralsLineBinding = bindings.ReferralsLineBinding
