/*
 * Holds one statement template: its ids, name, description, author-comment flag and placeholders;
 * Parcelable, so a Bundle can carry it.
 */
package ru.selvotec.feature_statements_impl.statementtemplates.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TemplateModel(
    val id: String,
    val name: String,
    val description: String,
    val agentId: String,
    val groupId: String,
    val isAuthorCommentEnabled: Boolean,
    val placeholders: List<PlaceholderModel>,
) : Parcelable
