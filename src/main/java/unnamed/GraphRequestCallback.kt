/*
 * GraphRequest callback whose onCompleted discards the response; kind is kept only as a public
 * property.
 */
package unnamed

import com.facebook.GraphRequest
import com.facebook.GraphResponse

/**
 * Stands for the Facebook SDK's internal callback of the cloudbridge settings request that
 * FeatureToggleCallback (never constructed) builds. The Facebook SDK is a plain stand-in here, so
 * the response is ignored.
 */
class GraphRequestCallback(val kind: Int) : GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {
    }
}
