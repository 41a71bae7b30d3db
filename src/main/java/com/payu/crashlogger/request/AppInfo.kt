/*
 * Holds app build, identifier and version, each nullable. toString labels them with snake_case
 * keys.
 */
package com.payu.crashlogger.request

data class AppInfo(val build:String?,val identifier:String?,val version:String?){
    override fun toString(): String {
        return "App(${"app_build"}=$build, " +
                "${"app_identifier"}=$identifier, " +
                "${"app_version"}=$version)"
    }
}
