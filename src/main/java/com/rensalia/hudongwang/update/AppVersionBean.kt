package com.rensalia.hudongwang.update

import com.google.gson.annotations.SerializedName

/**
 * Latest app version as returned by /api/version/control/latest/{version}. version is the
 * version name without "v" and dots (e.g. 110 for v1.1.0), compared with the installed one.
 */
class AppVersionBean {
    var version: Int = 0
    @SerializedName(value = "mandatoryUpdate", alternate = ["isMandatoryUpdate"])
    var isMandatoryUpdate: Boolean = false
    var content: String? = null
    var downloadUrl: String? = null
}
