/*
 * Sends a JSON payload by HTTPS POST with a Sentry auth header built from the given key, and turns
 * the reply into a JSONObject. Setup and body writing run inside a try. Any exception there is
 * logged and leaves the connection null, which yields an empty JSONObject. Otherwise, reading
 * responseCode completes the request. A non-200 status returns the original payload, and a 200
 * body is joined line by line through StringBuilderAppender and parsed.
 */
package com.payu.crashlogger.network

import com.payu.crashlogger.Logger
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import org.json.JSONException
import org.json.JSONObject

object ServerClient {

    @Throws(IOException::class, JSONException::class)
    fun postJson(urlString: String,payload: JSONObject?, timeout:Int,sentryKey:String): JSONObject {
        val data = payload?.toString()

        var conn: HttpsURLConnection? = null
        try {
            val url = URL(urlString)
            conn = url.openConnection() as HttpsURLConnection
            conn.doOutput = true
            conn.requestMethod = "POST"
            // -1 keeps the connection's default connect timeout. The read timeout is never set
            // here.
            if(timeout!=-1){
                conn.connectTimeout = timeout
            }
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            conn.setRequestProperty("X-Sentry-Auth","Sentry sentry_version=7,sentry_client=com.payu.crashlogger/1.0.2,sentry_key="+ sentryKey)
            if (data != null) {
                // The length is the UTF-8 byte count, so multi-byte characters are counted as the
                // bytes actually written.
                conn.setRequestProperty("Content-Length", data.toByteArray(Charsets.UTF_8).size.toString())
            }
            if (data != null) {
                conn.outputStream.write(data.toByteArray(Charsets.UTF_8))
            }
        } catch (ex: Exception) {
            Logger.log("Ex ${ex.message}")
            conn = null
        }
        var jsonObject = JSONObject()
        if(conn != null) {

            Logger.log("Http Call to Server")
            // Reading responseCode sends the request if needed and waits for the status line.
            if(conn.responseCode != 200){
                Logger.log("Error ")
                return payload!!

            }
            val bufferedReader = BufferedReader(InputStreamReader(BufferedInputStream(conn.inputStream)))
            StringBuilder().apply {
                // forEachLine drops line terminators, which JSON parsing doesn't need.
                bufferedReader.forEachLine(StringBuilderAppender(this))
            }.toString()
                .also {
                    // A body that isn't valid JSON throws JSONException to the caller, as declared
                    // above.
                    jsonObject = JSONObject(it)
                    Logger.log("Data $it")
                }

            Logger.log("response $jsonObject")
            Logger.log("Http Response ${conn.responseCode}")
        } else {
            Logger.log("Http null")
        }
       return jsonObject
    }
}
