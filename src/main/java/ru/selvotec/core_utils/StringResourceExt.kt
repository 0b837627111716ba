// The Kotlin names of StringResourceKt's functions, as the Kotlin callers import them.
package ru.selvotec.core_utils

import android.content.Context

/** Literal text, or Empty for null. */
fun String?.fromNullableString(): StringResource = StringResourceKt.fromNullableString(this)

@JvmName("fromNullableStringValue")
fun fromNullableString(value: String?): StringResource = StringResourceKt.fromNullableString(value)

/** A string resource without arguments, or Empty for null. */
fun fromNullableInt(value: Int?): StringResource = StringResourceKt.fromNullableInt(value)

/** The text that the resource stands for. */
fun StringResource.resolve(context: Context): String = StringResourceKt.resolve(context, this)

fun Context.resolve(resource: StringResource): String = StringResourceKt.resolve(this, resource)

@JvmName("resolveWith")
fun resolve(context: Context, resource: StringResource): String = StringResourceKt.resolve(context, resource)
