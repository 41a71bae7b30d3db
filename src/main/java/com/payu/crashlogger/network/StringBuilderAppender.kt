/*
 * Appends each line from forEachLine to one shared StringBuilder.
 */
package com.payu.crashlogger.network

internal class StringBuilderAppender(private val builder: StringBuilder) : Function1<String, Unit> {
    override fun invoke(line: String) {
        builder.append(line)
    }
}
