/*
 * Handles the Graph API response for a batch of instrument reports. When response.c is null and
 * the JSON object d has success true, each report's a is passed to InstrumentUtility.a. Kind 0
 * runs under CrashShieldHandler for ANRHandler, returning early when b is true and passing other
 * throwables to a. Other kinds skip that guard.
 */
package unnamed

import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.InstrumentUtility
import com.facebook.internal.instrument.anrreport.ANRHandler
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import org.json.JSONException
import org.json.JSONObject

class ReportSendCallback(val validReports: List<*>, val kind: Int) : GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {
        when (this.kind) {
            0 -> {
                if (CrashShieldHandler.b(ANRHandler::class.java)) {
                    return
                }
                try {
                    var success = false
                    // A null d leaves success false. getBoolean throws JSONException when the key
                    // is missing or not a boolean, and the catch drops it, so no report is passed
                    // on.
                    if (response.c == null) {
                        val jSONObject: JSONObject? = response.d
                        val successFlag: Boolean = jSONObject?.getBoolean("success") ?: false
                        success = successFlag
                    }
                    if (success == true) {
                        // Every element must be InstrumentData, or reading it throws
                        // ClassCastException.
                        for (data in validReports as List<InstrumentData>) {
                            val reportFile = data.a
                            InstrumentUtility.a(reportFile)
                        }
                    }
                } catch (e: JSONException) {
                } catch (th: Throwable) {
                    CrashShieldHandler.a(ANRHandler::class.java, th)
                }
            }
            else -> {
                // Same steps without the crash shield, so exceptions other than JSONException
                // reach the caller.
                try {
                    var success = false
                    if (response.c == null) {
                        val jSONObject: JSONObject? = response.d
                        val successFlag: Boolean = jSONObject?.getBoolean("success") ?: false
                        success = successFlag
                    }

                    if (success == true) {
                        for (data in validReports as List<InstrumentData>) {
                            val reportFile = data.a
                            InstrumentUtility.a(reportFile)
                        }
                    }
                } catch (e: JSONException) {
                }
            }
        }
    }
}
