/*
 * Status-change step of the offer flow. It reuses the install step's layout and, in onViewCreated,
 * overwrites its icon, subtitle text and done-button label. Close, back and done clicks go to
 * listeners from the shared status package, each given this fragment.
 */
package ru.selvotec.features.offerselfemployment.second

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import ru.selvotec.R
import ru.selvotec.coreviews.view.MaterialProgressButton
import shared.app.features.offer.status.OfferSelfEmploymentStatusStepFragment
import shared.app.features.offer.status.StatusBackClickListener
import shared.app.features.offer.status.StatusCloseClickListener
import shared.app.features.offer.status.StatusDoneClickListener

class OfferTalbeNexChangeStatusFragment :
    OfferSelfEmploymentStatusStepFragment(R.layout.fragment_offer_step_moi_nalog) {

    override fun isFlagSet(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<AppCompatImageButton>(R.id.ibClose).setOnClickListener(StatusCloseClickListener(this))
        requireView().findViewById<AppCompatImageButton>(R.id.ibBack).setOnClickListener(StatusBackClickListener(this))
        requireView().findViewById<AppCompatImageView>(R.id.ivIcon).setImageResource(R.drawable.image_offer_talbenex_change_status)
        // Unlike the install step, the subtitle here is plain string-resource text, with no HTML
        // parsing, link formatting or click listener.
        requireView().findViewById<AppCompatTextView>(R.id.tvSubtitle).setText(R.string.offer_instruction_step_second)
        val materialProgressButton = requireView().findViewById<MaterialProgressButton>(R.id.btnDone)
        val changeStatusString = getString(R.string.action_change_status)
        materialProgressButton.setText(changeStatusString)
        // Looks up the same btnDone view as above, whose label was already set to the
        // change-status text.
        requireView().findViewById<MaterialProgressButton>(R.id.btnDone).setOnClickListener(StatusDoneClickListener(this))
    }
}
