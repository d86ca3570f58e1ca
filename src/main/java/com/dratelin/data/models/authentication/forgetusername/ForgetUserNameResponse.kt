package com.dratelin.data.models.authentication.forgetusername

import com.squareup.moshi.JsonClass

/**
 * The data of this call's answer: the server sends nothing that is read.
 */
@JsonClass(generateAdapter = true)
class ForgetUserNameResponse
