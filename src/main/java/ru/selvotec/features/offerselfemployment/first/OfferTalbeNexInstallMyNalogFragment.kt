/*
 * Shows the install step of the self-employment offer flow. onViewCreated first lets the base
 * class set up, then wires the close, back and done buttons and the subtitle to listeners from the
 * shared install package, each given this fragment. It also fills the subtitle with HTML-formatted
 * text from a string resource.
 */
package ru.selvotec.features.offerselfemployment.first

import android.os.Bundle
import android.text.Spannable
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.parseAsHtml
import ru.selvotec.R
import ru.selvotec.coreviews.view.MaterialProgressButton
import shared.app.UiUtils
import shared.app.features.offer.install.BackClickListener
import shared.app.features.offer.install.CloseClickListener
import shared.app.features.offer.install.DoneClickListener
import shared.app.features.offer.install.OfferSelfEmploymentStepFragment
import shared.app.features.offer.install.SubtitleClickListener

class OfferTalbeNexInstallMyNalogFragment :
    OfferSelfEmploymentStepFragment(R.layout.fragment_offer_step_moi_nalog) {

    /**
     * Returns false for the base class's flag check, as the other fragments in this flow do.
     */
    override fun isFlagSet(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<AppCompatImageButton>(R.id.ibClose).setOnClickListener(CloseClickListener(this))
        requireView().findViewById<AppCompatImageButton>(R.id.ibBack).setOnClickListener(BackClickListener(this))
        requireView().findViewById<MaterialProgressButton>(R.id.btnDone).setOnClickListener(DoneClickListener(this))
        val tvSubtitle: TextView = requireView().findViewById<AppCompatTextView>(R.id.tvSubtitle)
        // The HTML is parsed and cast to Spannable so UiUtils.formatLinks can act on its spans;
        // its return value is ignored, so only changes it makes to this object reach the TextView.
        val spannable = getString(R.string.offer_step_install_moi_nalog).parseAsHtml() as Spannable
        UiUtils.formatLinks(spannable)
        tvSubtitle.text = spannable
        requireView().findViewById<AppCompatTextView>(R.id.tvSubtitle).setOnClickListener(SubtitleClickListener(this))
    }
}
