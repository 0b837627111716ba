/*
 * matchesItem needs equal id and title, while matchesContent accepts any AgentItem with the same
 * id: ("1","A") against ("1","B") fails the first and passes the second.
 */
package ru.selvotec.feature_statements_impl.agents.presentation.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.context3.ItemMatcher

@Parcelize
data class AgentItem(val id: String, val title: String) : ItemMatcher, Parcelable {

    override fun matchesItem(item: ItemMatcher): Boolean = this == item

    override fun matchesContent(item: ItemMatcher): Boolean = item is AgentItem && id == item.id
}
