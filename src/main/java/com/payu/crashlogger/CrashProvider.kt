/*
 * Starts the crash logger from the content provider lifecycle. When the system creates this
 * provider, onCreate passes the application context to CrashLoggerSetup.initializer, so the host
 * app needs no setup call of its own.
 */
package com.payu.crashlogger

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

/**
 * CrashProvider is of no use, other than it provides us with Application Context hack.
 */
class CrashProvider : ContentProvider() {

    /**
     * Android creates declared content providers at process start, before Application.onCreate, so
     * the logger is running that early.
     */
    override fun onCreate(): Boolean {
        val context = context as Application
        val logger = CrashLoggerSetup.initializer
        logger.initialize(context.applicationContext)
        // Returning true tells the system the provider loaded successfully.
        return true
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        TODO("Not yet implemented")
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? {
        TODO("Not yet implemented")
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int {
        TODO("Not yet implemented")
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        TODO("Not yet implemented")
    }

    override fun getType(uri: Uri): String? {
        TODO("Not yet implemented")
    }

}
