/*
 * Holds OS build, kernel version, name and version, each nullable. toString labels them with
 * snake_case keys such as kernel_version.
 */
package com.payu.crashlogger.request

data class OsInfo(val build:String?,val kernelVersion:String?,val name:String?,val version:String?){
    override fun toString(): String {
        return "Os(${"build"}=$build, " +
                "${"kernel_version"}=$kernelVersion, " +
                "${"name"}=$name, " +
                "${"version"}=$version)"
    }
}
