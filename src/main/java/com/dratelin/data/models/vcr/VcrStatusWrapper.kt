/*
 * Wraps a single can_proceed flag, which defaults to false when not supplied.
 */
package com.dratelin.data.models.vcr

import com.squareup.moshi.Json

data class VcrStatusWrapper(
    @Json(name = "can_proceed") val canProceed: Boolean? = false
)
