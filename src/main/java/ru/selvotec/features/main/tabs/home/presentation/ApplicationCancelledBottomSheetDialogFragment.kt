/*
 * Fills a bottom-sheet dialog with the details of one application taken from navigation arguments:
 * date, status colour and icon, amount, error message, receipt state and the source and target
 * accounts. Its layout is inflated in onCreateView, and onViewCreated then binds every view from
 * that single application object, calling bindRequisite once for each account side. The theme type
 * and error reason choose the colours, icons, button text and click listeners. The observers
 * registered at the end follow the fragment's ApplicationViewModel and live only as long as the
 * view.
 */
package ru.selvotec.features.main.tabs.home.presentation

import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import coil.load

import com.google.android.material.button.MaterialButton

import ru.selvotec.R
import ru.selvotec.ViewUtils
import ru.selvotec.core.format.DateFormatType
import ru.selvotec.core.ui.ViewDimensions
import ru.selvotec.features.main.presentation.MainViewModel
import ru.selvotec.features.main.tabs.home.domain.entity.Account
import ru.selvotec.features.main.tabs.home.domain.entity.ErrorReason
import ru.selvotec.features.main.tabs.home.domain.entity.OperationType
import ru.selvotec.features.main.tabs.home.domain.entity.ThemeType

class ApplicationCancelledBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {

    /**
     * Read lazily from the fragment arguments on first access, so it must not be touched before
     * the fragment has its arguments.
     */
    private val argsDelegate by navArgs<ApplicationCancelledArgs>()
    /**
     * Scoped to the host activity, so the same instance is shared with other fragments of that
     * activity.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()
    /**
     * Scoped to this fragment and kept across configuration changes; onViewCreated observes its
     * loading and dictionaryOptions streams.
     */
    val applicationViewModel: ApplicationViewModel by viewModels()

    /**
     * Shows both the section title and the requisite block only when an account is given; with
     * null both are hidden and nothing inside is touched.
     */
    fun bindRequisite(accountData: Account?, tvTitle: AppCompatTextView, requisiteView: View) {
        ViewUtils.setVisible(tvTitle, accountData != null)
        ViewUtils.setVisible(requisiteView, accountData != null)

        accountData?.let {
            // Only overlay accounts get the nav icon tint; passing null clears any tint left over
            // from an earlier binding.
            val tint = if (it.overlay) ColorStateList.valueOf(ViewDimensions.getColor(this, R.color.navIconColor)) else null
            val ivIcon = requisiteView.findViewById<ImageView>(R.id.ivIcon)
            // Shadows the tvTitle parameter: this is the title inside the requisite block, not the
            // section header.
            val tvTitle = requisiteView.findViewById<TextView>(R.id.tvTitle)
            val tvSubtitle = requisiteView.findViewById<TextView>(R.id.tvSubtitle)
            ivIcon.imageTintList = tint
            ivIcon.load(it.icon)
            tvTitle.text = it.title
            tvSubtitle.text = it.description
            // An empty description hides the subtitle line rather than leaving a blank gap.
            ViewUtils.setVisible(tvSubtitle, it.description.isNotEmpty())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ImageButton>(R.id.ibClose).setOnClickListener(CloseClickListener(this))

        // With no application in the arguments, only the close button and the show listener are
        // wired and every field keeps its layout default.
        argsDelegate.application?.let { application ->

            requireView().findViewById<TextView>(R.id.tvDate).text =
                application.date?.let { ViewUtils.formatDateTime(it, DateFormatType.DISPLAY_DATE_TIME) }

            // The when is used as an expression without an else branch, so a new ThemeType value
            // will not compile until it gets a colour here.
            @ColorRes val colorRes = when (application.themeType) {
                ThemeType.DANGER -> R.color.red
                ThemeType.SUCCESS -> R.color.green
                ThemeType.INFO -> R.color.blueBismark
                ThemeType.WARNING -> R.color.orange_text
            }
            // Warning and danger states use their own icon, the rest depend on the operation type
            @DrawableRes val iconRes = when (application.themeType) {
                ThemeType.DANGER -> R.drawable.ic_cross_filled
                ThemeType.WARNING -> R.drawable.ic_warning_big
                else -> when (application.operationType) {
                    OperationType.DEPOSIT -> R.drawable.ic_plus_circle
                    OperationType.WITHDRAW -> R.drawable.ic_withdraw
                    OperationType.TRANSFER -> R.drawable.ic_transfer
                    OperationType.ORDER -> R.drawable.ic_success
                }
            }

            requireView().findViewById<AppCompatImageView>(R.id.ivIconBig).setImageResource(iconRes)
            val color = ViewUtils.getColorCompat(requireContext(), colorRes)
            requireView().findViewById<View>(R.id.viewTopFill).background.setTint(color)
            requireView().findViewById<AppCompatImageView>(R.id.ivIconBig).drawable.setTint(color)

            // Only these three error reasons relabel the action button and give it a listener; any
            // other reason yields null, which clears the click listener when it is set below.
            val btnOnClickListener = when (application.errorReason) {
                ErrorReason.TAXPAYER_UNREGISTERED -> {
                    requireView().findViewById<TextView>(R.id.btnGoToScreen)
                        .setText(R.string.btn_how_to_become_self_employment)
                    TalbeNexListener(this)
                }
                ErrorReason.INN_INCORRECT -> {
                    requireView().findViewById<TextView>(R.id.btnGoToScreen)
                        .setText(R.string.btn_edit_inn)
                    EditInnListener(this)
                }
                ErrorReason.TAXPAYER_UNBOUND -> {
                    requireView().findViewById<TextView>(R.id.btnGoToScreen)
                        .setText(R.string.btn_give_permissions)
                    GivePermissionsListener(this)
                }
                else -> null
            }

            requireView().findViewById<View>(R.id.receipt).setOnClickListener(ReceiptClickListener(application, this))
            // A receipt row is shown whenever a receipt exists, even an inactive one.
            val isActiveReceipt = application.receipt != null
            ViewUtils.setVisible(requireView().findViewById(R.id.receipt), isActiveReceipt)
            with(application.receipt) {
                // True only when a receipt exists and is active, e.g. a present but inactive
                // receipt shows the row with the annulled title, disabled, and hides both the
                // annul button and the open-check icon.
                val hasReceipt: Boolean = this?.isActive ?: false
                ViewUtils.setVisible(requireView().findViewById<View>(R.id.btnAnnulReceipt), hasReceipt)
                ViewUtils.setVisible(requireView().findViewById<View>(R.id.receipt).findViewById(R.id.ivOpenCheck), hasReceipt)
                requireView().findViewById<View>(R.id.receipt).findViewById<AppCompatTextView>(R.id.tvReceiptTitle).isEnabled = hasReceipt
                if (!hasReceipt) {
                    requireView().findViewById<View>(R.id.receipt).findViewById<AppCompatTextView>(R.id.tvReceiptTitle).setText(R.string.annulled_check)
                }
            }
            requireView().findViewById<MaterialButton>(R.id.btnAnnulReceipt).setOnClickListener(AnnulReceiptClickListener(this))
            requireView().findViewById<TextView>(R.id.btnGoToScreen).setOnClickListener(btnOnClickListener)

            requireView().findViewById<AppCompatTextView>(R.id.tvApplicationTitle).text = application.title
            // Only SUCCESS recolours the amount; the other themes keep the colour set in the
            // layout.
            if (application.themeType == ThemeType.SUCCESS) {
                requireView().findViewById<AppCompatTextView>(R.id.tvAccountBalance).setTextColor(ViewDimensions.getColor(this, R.color.green))
            }
            requireView().findViewById<AppCompatTextView>(R.id.tvCardInfo).text = application.description
            requireView().findViewById<AppCompatTextView>(R.id.tvAccountBalance).text = ViewUtils.formatAmount(application.amount)

            // All four error views share one condition, so the reason block and the action button
            // appear together only when an error text exists.
            listOf(
                requireView().findViewById<View>(R.id.btnGoToScreen),
                requireView().findViewById<View>(R.id.tvReasonTitle),
                requireView().findViewById<View>(R.id.tvMessage),
                requireView().findViewById<View>(R.id.divider2)
            )
                .forEach { ViewUtils.setVisible(it, application.error != null) }

            requireView().findViewById<TextView>(R.id.tvMessage).text = application.error

            bindRequisite(
                application.fromAccount,
                requireView().findViewById(R.id.tvFromTitle),
                requireView().findViewById(R.id.requisiteFrom)
            )
            bindRequisite(
                application.toAccount,
                requireView().findViewById(R.id.tvToTitle),
                requireView().findViewById(R.id.requisiteTo)
            )

            // Bound to viewLifecycleOwner so the observers stop when the dialog's view is
            // destroyed, not when the fragment is.
            ViewUtils.observe(applicationViewModel.loading, viewLifecycleOwner, LoadingObserver(this))
            ViewUtils.observe(applicationViewModel.dictionaryOptions, viewLifecycleOwner, DictionaryObserver(this, application))
        }

        requireDialog().setOnShowListener(ShowListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate because the style is applied when the dialog is built in
        // onCreateDialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(DialogShowListener(dialog, this))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_application_cancelled, container, false)
    }

    companion object {
        const val DEFAULT_STYLE = DialogFragment.STYLE_NORMAL
    }
}
