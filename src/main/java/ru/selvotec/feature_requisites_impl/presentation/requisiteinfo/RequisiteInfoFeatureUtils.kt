package ru.selvotec.feature_requisites_impl.presentation.requisiteinfo

/** The argument of [RequisiteInfoFragment]: the requisites list hands the requisite's model under this key. */
object RequisiteInfoFeatureUtils {
    const val ARG_REQUISITE_INFO_MODEL = "REQUISITE_INFO_ARG_KEY"
}
