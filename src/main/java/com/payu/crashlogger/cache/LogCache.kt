/*
 * Keeps pending logs as one JSON array string in a private SharedPreferences file, reached through
 * a lazily created singleton. saveLogs overwrites the stored array and loadLogs reads it and then
 * clears it, so each stored batch is handed out once. Both lock on the instance, so a
 * read-and-clear can't interleave with a save.
 */
package com.payu.crashlogger.cache

import android.content.Context
import android.content.SharedPreferences
import org.json.JSONArray

class LogCache(private val context: Context?) {
    private val prefs: SharedPreferences? = context?.getSharedPreferences("PAYU_CRASHLYTICS_APP_PREF", Context.MODE_PRIVATE)
    private val editor: SharedPreferences.Editor = prefs?.edit()!!

    /**
     * An empty stored string yields an empty array. The key is then reset and committed
     * synchronously, so a repeat call returns an empty array until saveLogs runs again.
     */
    fun loadLogs(): JSONArray {
        synchronized(this) {
            var result = JSONArray()
            val data = prefs?.getString(KEY_PAYU_LOGS, "")!!

            if (data.isNotEmpty()) {
                result = JSONArray(data)
            }

            editor.putString(KEY_PAYU_LOGS, "")
            editor.commit()

            return result
        }
    }

    /**
     * This replaces the stored array rather than appending, so callers must pass the full set they
     * want kept.
     */
    fun saveLogs(logs: JSONArray) {
        synchronized(this) {
            val value = logs.toString()
            editor.putString(KEY_PAYU_LOGS, value)
            editor.commit()
        }
    }

    companion object {
        @Volatile
        private var INSTANCE: LogCache? = null

        val KEY_PAYU_LOGS = "KEY_PAYU_LOGS"

        /**
         * This is double-checked locking. The context only counts on the first call, and later
         * calls return that same instance whatever context they pass.
         */
        fun getInstance(context: Context?): LogCache {
            return INSTANCE ?: synchronized(this) {
                var instance = INSTANCE
                if (instance == null) {
                    instance = LogCache(context)
                    INSTANCE = instance
                }
                instance
            }
        }
    }
}
