/*
 * Handles the reply to an instrument report upload: when response.c is null and response.d has
 * "success" set to true, InstrumentUtility.a is called with the a member of each report. Kind 0
 * expects the payload to be an ArrayList of ErrorReportData, and any other kind expects a single
 * InstrumentData.
 */
package unnamed

import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.InstrumentUtility
import com.facebook.internal.instrument.errorreport.ErrorReportData
import org.json.JSONException

class InstrumentCallback(private val payload: Any, private val kind: Int) : GraphRequest.Callback {
        override fun onCompleted(response: GraphResponse) {
            when (kind) {
                0 -> {
                    val validReports = payload as ArrayList<ErrorReportData>
                    try {
                        // A null response.d makes the comparison false, and getBoolean throws
                        // JSONException for a missing or non-boolean key; the empty catch swallows
                        // that, so such replies leave the reports untouched.
                        if (response.c == null && response.d?.getBoolean(
                                "success"
                            ) == true
                        ) {
                            for (report in validReports) {
                                InstrumentUtility.a(report.a)
                            }
                        }
                    } catch (_: JSONException) {
                    }
                }

                else -> {
                    val data = payload as InstrumentData
                    try {
                        if (response.c == null && response.d?.getBoolean(
                                "success"
                            ) == true
                        ) {
                            InstrumentUtility.a(data.a)
                        }
                    } catch (_: JSONException) {
                    }
                }
            }
        }
    }
