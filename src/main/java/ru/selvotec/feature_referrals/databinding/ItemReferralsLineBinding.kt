/*
 * Builds the referral line row by calling ReferralsLineInflater with inflater and parent and
 * casting its result to ReferralsLineBinding.
 */
package ru.selvotec.feature_referrals.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import bindings.ReferralsLineBinding
import ui.adapter2.ReferralsLineInflater

/** The referral line's row (R.layout.item_referrals_line): its binding is [ReferralsLineBinding]. */
object ItemReferralsLineBinding {
    @JvmStatic
    fun inflate(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): ReferralsLineBinding =
        (ReferralsLineInflater.INSTANCE.invoke(inflater, parent) as ReferralsLineBinding).also {
            // The root is added to parent only when attachToParent is true.
            if (attachToParent) parent.addView(it.root)
        }
}
