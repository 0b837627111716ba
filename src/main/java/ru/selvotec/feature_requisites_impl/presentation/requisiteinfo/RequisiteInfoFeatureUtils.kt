package ru.selvotec.feature_requisites_impl.presentation.requisiteinfo

/** The requisite details screen's argument: the RequisiteInfoModel, as the requisites list hands it on. */
object RequisiteInfoFeatureUtils {
    const val ARG_REQUISITE_INFO_MODEL = "REQUISITE_INFO_ARG_KEY"
}
