/*
 * Shows the referrals layout as a fragment with no behavior of its own.
 */
package ru.selvotec.feature_referrals.presentation.start

import androidx.fragment.app.Fragment

import ru.selvotec.R

class ReferralsStartFragment : Fragment(R.layout.fragment_referrals) {}
