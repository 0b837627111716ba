/*
 * Declares the loading phases the container's refresh spinner is driven by.
 */
package ru.selvotec.feature_competition.presentation.container

abstract class CompetitionContainerState {
	internal enum class LoadingState { LOADING, REFRESHING, NONE }
}
