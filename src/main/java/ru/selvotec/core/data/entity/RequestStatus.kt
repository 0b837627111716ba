/*
 * Lists request states with the exact JSON string for each, five lowercase and three identical to
 * their constant names.
 */
package ru.selvotec.core.data.entity

import com.squareup.moshi.Json

enum class RequestStatus {
  @Json(name = "processing")
  PROCESSING,

  @Json(name = "waiting_permissions")
  WAITING_PERMISSIONS,

  @Json(name = "verified")
  VERIFIED,

  @Json(name = "error")
  ERROR,

  @Json(name = "none")
  NONE,

  @Json(name = "IN_PROGRESS")
  IN_PROGRESS,
  @Json(name = "FAIL")
  FAIL,
  @Json(name = "ACCEPTED")
  ACCEPTED
}
