/*
 * Shows a dialog for one FAQ entry read from its arguments bundle. onViewCreated fills the image,
 * action button, title and description, and hides each view whose data is null or empty. A click
 * on the action button goes to the view model, which is built from the same arguments.
 */
package ru.selvotec.feature_system_banner.presentation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import app.details.HiltFragmentBase
import app.di2.ComponentRefN0
import extensions.setOnClick
import ru.selvotec.R
import ru.selvotec.feature_system_banner.databinding.FragmentPelsaTixFaqDialogBinding
import ru.selvotec.feature_system_banner.presentation.model.PelsaTixFaqInfo
import banner.faq.PelsaTixFaqViewModel
import app.navigation2.getParcelableCompat

internal class PelsaTixFaqDialog : HiltFragmentBase(1) {
    lateinit var factory: ComponentRefN0

    /**
     * viewModels is lazy, so the factory first runs on the first click of the action button;
     * factory must be assigned before then, or the lateinit access throws.
     */
    private val viewModel: PelsaTixFaqViewModel by viewModels { factory.create(requireArguments()) }

    private val viewBinding by viewBinding(FragmentPelsaTixFaqDialogBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the dimmed theme in onCreate, before any views are created.
        setStyle(STYLE_NORMAL, R.style.DimmedBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_system_banner_faq_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without a PelsaTixFaqInfo under FAQ_INFO_ARG_KEY there is nothing to show, so the
        // dialog closes.
        val faqInfo = requireArguments().getParcelableCompat(FAQ_INFO_ARG_KEY, PelsaTixFaqInfo::class.java)
        if (faqInfo == null) {
            dismiss()
            return
        }
        with(viewBinding) {
            val image = faqInfo.imgUrl
            // A null URL and an empty URL both take the else branch, so the image view is hidden
            // in either case.
            if (image?.isNotEmpty() == true) {
                with(imvSystemFaqDialogImage) {
                    Glide.with(context)
                        .load(image)
                        .into(this)
                }
            } else
                imvSystemFaqDialogImage.visibility = View.GONE

            // If a button is present, it is shown, titled and wired to the view model; if it is
            // null, the run branch hides it.
            faqInfo.button?.also { button ->
                btnSystemFaqDialogAction.visibility = View.VISIBLE
                with(btnSystemFaqDialogAction) {
                    text = button.title
                    setOnClick { viewModel.onActionClick() }
                }
            } ?: run {
                btnSystemFaqDialogAction.visibility = View.GONE
            }


            val faqTitle = faqInfo.title
            // Title and description are non-null, so only emptiness is checked; an empty string
            // hides its view.
            if (faqTitle.isEmpty()) tvSystemFaqDialogTitle.visibility = View.GONE
            else tvSystemFaqDialogTitle.text = faqTitle

            if (faqInfo.description.isEmpty()) tvSystemFaqDialogDesc.visibility = View.GONE
            else tvSystemFaqDialogDesc.text = faqInfo.description
        }
    }

}

/**
 * Private and top-level, so only code in this file can use this key.
 */
private const val FAQ_INFO_ARG_KEY = "FAQ_INFO_ARG_KEY"
