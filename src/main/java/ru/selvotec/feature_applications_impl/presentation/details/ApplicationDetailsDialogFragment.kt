/*
 * Shows one application's details in a dialog, filled from an ApplicationModel held in the
 * fragment arguments. That model is read lazily and also goes to the view model factory, so the
 * arguments and dialogHelper must be in place before either is touched. onViewCreated fills the
 * views once from the model, sends receipt and annul taps to the view model, and watches two state
 * properties to enable or disable controls. handleEffect reacts to the view model's effects, and
 * onCreateDialog resizes the sheet to its content each time it is shown.
 */
package ru.selvotec.feature_applications_impl.presentation.details

import app.support.a1_2
import android.app.Dialog
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.fragment.app.viewModels
import requisite.RequisiteBinding
import app.delegate.viewBinding
import app.details.ApplicationDetailsState
import app.details.ApplicationDetailsViewModel
import app.details.HiltFragmentBase
import app.details.ShownReceipt
import app.details.AnnulReceiptReasonsLoaded
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import menu.DictionaryOptionModel
import app.di2.ComponentFactory4
import clicks.onClick
import views.setVisible
import app.util2.formatDateTime
import watcher.ModelWatcher
import watcher.ModelWatcherBuilder
import formatting.formatAmount
import com.bumptech.glide.Glide
import com.google.android.play.core.appupdate.b_2
import ru.selvotec.R
import ru.selvotec.core.data.DateConversion
import ru.selvotec.feature_applications_api.domain.model.AccountModel
import ru.selvotec.feature_applications_api.domain.model.ApplicationModel
import ru.selvotec.feature_applications_api.domain.model.ApplicationOperationType
import ru.selvotec.feature_applications_api.domain.model.ThemeType
import ru.selvotec.feature_applications_impl.databinding.FragmentApplicationDetailsBinding
import com.google.android.material.bottomsheet.BottomSheetDialog as e_2

class ApplicationDetailsDialogFragment : HiltFragmentBase(0) {

    /**
     * Assigned at the start of onViewCreated, and replaced each time a new view is created;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var modelWatcher: ModelWatcher

    /**
     * Must be set before viewModel is first read, because the factory lambda calls create on it.
     */
    lateinit var dialogHelper: ComponentFactory4

    /**
     * Evaluated once, on first access; it throws if there are no arguments or if no parcelable is
     * stored under the key.
     */
    private val applicationModel: ApplicationModel by lazy {
        requireNotNull(requireArguments().getParcelable<ApplicationModel>("APPLICATION_DETAILS_ITEM_ARG_KEY"))
    }
    /**
     * The factory comes from dialogHelper.create with the argument model and is produced when
     * viewModel is first read.
     */
    private val viewModel: ApplicationDetailsViewModel by viewModels {
        dialogHelper.create(applicationModel)
    }

    private val binding by viewBinding(FragmentApplicationDetailsBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BaseBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Clones the inflater with a Theme_Jump wrapper so that theme attributes in the layout
        // resolve against that theme. The view is not attached here; the returned view is attached
        // by the fragment.
        val themedInflater = inflater.cloneInContext(
            ContextThemeWrapper(requireContext(), R.style.Theme_Jump)
        )
        return themedInflater.inflate(R.layout.fragment_application_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only isReceiptActive and isLoading are watched; every other view below is set once from
        // the argument model and never from state.
        modelWatcher = ModelWatcher(ModelWatcherBuilder<ApplicationDetailsState>().apply {
            watch(ApplicationDetailsState::isReceiptActive) { isActive ->
                binding.normalDetailsReceipt.root.isEnabled = isActive
            }
            watch(ApplicationDetailsState::isLoading) { isLoading ->
                binding.btnApplicationDetailsAnnulReceipt.isEnabled = !isLoading
            }
        }.build())

        binding.apply {
            ibApplicationHeaderClose.onClick { dismiss() }

            // This when has no else, so adding a ThemeType case stops compilation until it is
            // handled here and in the icon choice below.
            val backgroundAttr = when (applicationModel.themeType) {
                ThemeType.INFO -> R.attr.colorOnBackground2
                ThemeType.SUCCESS -> R.attr.colorOnBackground9
                ThemeType.DANGER -> R.attr.colorOnBackground7
                ThemeType.WARNING -> R.attr.colorOnBackground10
            }
            @ColorInt val textColor = a1_2.r(
                requireContext(),
                backgroundAttr
            )

            // Only INFO and SUCCESS look at the operation type. For example, a SUCCESS TRANSFER
            // gets ic_transfer, while DANGER gets the cross icon for any operation. Operation
            // types other than DEPOSIT, BONUS, TRANSFER and ORDER fall through to ic_withdraw.
            val icon = when (applicationModel.themeType) {
                ThemeType.INFO, ThemeType.SUCCESS -> when (applicationModel.operationType) {
                    ApplicationOperationType.DEPOSIT, ApplicationOperationType.BONUS -> R.drawable.ic_plus_circle
                    ApplicationOperationType.TRANSFER -> R.drawable.ic_transfer
                    ApplicationOperationType.ORDER -> R.drawable.ic_success
                    else -> R.drawable.ic_withdraw
                }
                ThemeType.DANGER -> R.drawable.ic_rounded_cross_filled
                ThemeType.WARNING -> R.drawable.ic_warning_big
            }

            normalDetailsImage.setImageResource(icon)
            normalDetailsPlate.background.setTint(textColor)
            normalDetailsImage.drawable.setTint(textColor)

            val formattedDate = applicationModel.date
                .formatDateTime(DateConversion.DISPLAY_DATE_TIME)
            normalDetailsDate.text = formattedDate

            // Only DEPOSIT amounts use colorSecondary2; every other operation, BONUS included,
            // uses colorOnBackground.
            val amountAttr =
                if (applicationModel.operationType == ApplicationOperationType.DEPOSIT) R.attr.colorSecondary2 else R.attr.colorOnBackground
            @ColorInt val color = a1_2.r(requireContext(), amountAttr)

            normalDetailsTitle.text = applicationModel.title
            normalDetailsAmount.text = formatAmount(applicationModel.amount, true)
            normalDetailsAmount.setTextColor(color)

            tvApplicationAdditionalInfoDescription.apply {
                // A null or empty error hides both the text and divider 2, and any non-empty error
                // shows both.
                val isVisible = !applicationModel.error.isNullOrEmpty()
                text = applicationModel.error
                setVisible(isVisible)

                viewApplicationDetailsDivider2.setVisible(isVisible)
            }

            // A null account hides both the title and the requisite row, so an application with
            // only one side shows just that side.
            bindAccount(
                applicationModel.fromAccount,
                tvApplicationDetailsTitleFrom,
                layoutApplicationDetailsRequisiteFrom
            )

            bindAccount(
                applicationModel.toAccount,
                tvApplicationDetailsTitleTo,
                layoutApplicationDetailsRequisiteTo
            )

            // hasReceipt is fixed from the argument model: the receipt row and annul button appear
            // only when a receipt exists, while their enabled state follows the watched state.
            val hasReceipt = applicationModel.receipt != null
            normalDetailsReceipt.root.apply {
                onClick { viewModel.onReceiptClick() }
                setVisible(hasReceipt)
            }

            btnApplicationDetailsAnnulReceipt.apply {
                onClick { viewModel.onAnnulReceiptClick() }
                setVisible(hasReceipt)
            }
        }

        // Called last, after all listeners and the static views are set up.
        b_2.n(viewModel, viewLifecycleOwner, modelWatcher::invoke, ::handleEffect, 2)
    }

    /**
     * The view model's effects: a receipt opens its page, the annul reasons are offered to choose
     * from (the chosen one annuls the receipt); any other effect closes the dialog.
     */
    private fun handleEffect(effect: Any) {
        when (effect) {
            is ShownReceipt -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(effect.url)))
            is AnnulReceiptReasonsLoaded -> {
                // Reasons that are not DictionaryOptionModel are dropped, so which indexes the
                // filtered list. For example, with [A, x, B], where x is of another type, tapping
                // the second row sends B's value.
                val reasons = effect.reasons.filterIsInstance<DictionaryOptionModel>()
                AlertDialog.Builder(requireContext())
                    .setTitle(R.string.application_details_annul_receipt)
                    .setItems(reasons.map { it.title }.toTypedArray()) { _, which -> viewModel.onAnnulReasonChosen(reasons[which].value) }
                    .show()
            }
            else -> dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws ClassCastException unless the superclass returned an e_2.
        val dialog = super.onCreateDialog(savedInstanceState)
        val bottomSheetDialog = dialog as e_2
        // Runs on every show and resets the sheet's height to WRAP_CONTENT. Reassigning
        // layoutParams applies the change; if no design_bottom_sheet view is found, the null-safe
        // calls leave the layout unchanged.
        dialog.setOnShowListener {
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(ru.selvotec.R.id.design_bottom_sheet)
            val bottomSheetParams = bottomSheet?.layoutParams
            bottomSheetParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            bottomSheet?.layoutParams = bottomSheetParams
        }
        return dialog
    }

    companion object {

        /**
         * For a null account, hides the title and row but leaves the row's previous contents in
         * place. For a non-null account, loads the icon with Glide using the icon view's context
         * and fills the texts.
         */
        fun bindAccount(
            model: AccountModel?,
            view: TextView,
            itemBinding: RequisiteBinding,
        ) {
            view.setVisible(model != null)
            itemBinding.root.setVisible(model != null)
            if (model != null) {
                val context = itemBinding.ivRequisiteIcon.context
                Glide.with(context).load(model.icon.url).into(itemBinding.ivRequisiteIcon)

                itemBinding.requisiteTitle.text = model.title
                itemBinding.requisiteSecondary.apply {
                    text = model.description
                    // An empty description hides the secondary line, though its text is still
                    // assigned.
                    setVisible(model.description.isNotEmpty())
                }

                // The info icon and the default marker are hidden for every non-null account.
                itemBinding.ivRequisiteInfo.setVisible(false)
                itemBinding.tvRequisiteDefault.setVisible(false)
            }
        }
    }
}
