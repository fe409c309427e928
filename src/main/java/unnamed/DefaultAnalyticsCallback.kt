/*
 * Logs every conversion and attribution callback at debug level under one tag and keeps nothing,
 * so these callbacks have no effect beyond the log.
 */
package unnamed

import android.util.Log
import com.appsflyer.AppsFlyerConversionListener

/**
 * The tracking SDK's conversion listener App registers at start: it logs what the SDK reports.
 */
class DefaultAnalyticsCallback : AppsFlyerConversionListener {

    override fun onInstallConversionDataLoaded(conversionData: Map<String, String>?) {
        // A null map prints as the text null, because Kotlin string templates render a null
        // reference that way.
        Log.d(TAG, "install conversion: $conversionData")
    }

    override fun onInstallConversionFailure(errorMessage: String?) {
        Log.d(TAG, "install conversion failed: $errorMessage")
    }

    override fun onAppOpenAttribution(attributionData: Map<String, String>?) {
        Log.d(TAG, "app open attribution: $attributionData")
    }

    override fun onAttributionFailure(errorMessage: String?) {
        Log.d(TAG, "attribution failed: $errorMessage")
    }

    companion object {
        private const val TAG = "Analytics"
    }
}
