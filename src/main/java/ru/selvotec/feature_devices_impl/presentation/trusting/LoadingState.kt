package ru.selvotec.feature_devices_impl.presentation.trusting

// operation progress
enum class LoadingState { NONE, APPROVING, REJECTING }
