/*
 * Logs the attribution callbacks of the AppsFlyer SDK and stores nothing. Conversion and app-open
 * data produce one log line per map key, in the map's iteration order, each joining decoded text
 * with the key and its value. An empty map logs nothing. The two failure callbacks log the error
 * text after a decoded prefix.
 */
package app.di

import app.logging.Logger2
import com.appsflyer.AppsFlyerConversionListener
import strings.StringDecoder

class AttributionListener : AppsFlyerConversionListener {
    override fun onConversionDataSuccess(map: Map<String, Any>) {
        for (str in map.keys) {
            Logger2.log(StringDecoder.decode(17588) + str + StringDecoder.decode(17589) + map[str])
        }
    }

    override fun onConversionDataFail(str: String) {
        Logger2.log(StringDecoder.decode(17586) + str)
    }

    override fun onAppOpenAttribution(map: Map<String, String>) {
        for (str in map.keys) {
            Logger2.log(StringDecoder.decode(17581) + str + StringDecoder.decode(17582) + map[str])
        }
    }

    override fun onAttributionFailure(str: String) {
        Logger2.log(StringDecoder.decode(17584) + str)
    }
}
