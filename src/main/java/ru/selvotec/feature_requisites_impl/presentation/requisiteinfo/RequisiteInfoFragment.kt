package ru.selvotec.feature_requisites_impl.presentation.requisiteinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import bottomsheet.BaseBottomSheetFragment
import extensions.isVisible
import ru.selvotec.R
import ru.selvotec.feature_requisites_impl.databinding.FragmentRequisteInfoBinding
import ru.selvotec.feature_requisites_impl.domain.model.RequisiteInfoModel
import viewbinding.viewBinding

class RequisiteInfoFragment : BaseBottomSheetFragment() {

    private val binding: FragmentRequisteInfoBinding by viewBinding { FragmentRequisteInfoBinding.bind(it) }

    /**
     * Read on first access, here in onViewCreated. requireArguments throws if the fragment has no
     * arguments, and requireNotNull throws if the bundle lacks a model under
     * ARG_REQUISITE_INFO_MODEL, so the fragment must be opened with that argument.
     */
    val model: RequisiteInfoModel by lazy {
        requireNotNull(
            requireArguments().getParcelable<RequisiteInfoModel>(RequisiteInfoFeatureUtils.ARG_REQUISITE_INFO_MODEL)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is built, so it belongs in onCreate and not
        // later.
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_Jump_RoundedBottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_requiste_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each title and value pair is hidden when its string is empty, so an empty field leaves
        // no bare label. The bank name has no title row.
        val hasBankAccount = model.bankAccount.isNotEmpty()
        val hasTin = model.tin.isNotEmpty()
        val hasName = model.name.isNotEmpty()
        binding.tvRequisiteInfoBankName.isVisible = model.bankName.isNotEmpty()
        binding.tvRequisiteInfoBankName.text = model.bankName
        binding.tvRequisiteInfoBankAccountTitle.isVisible = hasBankAccount
        binding.tvRequisiteInfoBankAccountValue.isVisible = hasBankAccount
        binding.tvRequisiteInfoBankAccountValue.text = model.bankAccount
        binding.tvRequisiteInfoTinTitle.isVisible = hasTin
        binding.tvRequisiteInfoTinValue.isVisible = hasTin
        binding.tvRequisiteInfoTinValue.text = model.tin
        binding.tvRequisiteInfoNameTitle.isVisible = hasName
        binding.tvRequisiteInfoNameValue.isVisible = hasName
        binding.tvRequisiteInfoNameValue.text = model.name
        // The comment row is shown only for the default requisite. Its text is not set here.
        binding.tvRequisiteInfoCommentTitle.isVisible = model.isDefault
        binding.tvRequisiteInfoCommentValue.isVisible = model.isDefault
    }
}
