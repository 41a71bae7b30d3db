/*
 * Formats a card number or expiry field as the user types and passes each result to the listener.
 * beforeTextChanged stores the old length, and afterTextChanged takes the expiry path when the
 * field's id is etExpiry and the card path otherwise. Both paths detach the watcher before
 * rewriting the text and reattach it afterwards, so their own edits do not re-enter
 * afterTextChanged. The card path strips non-digits, regroups them with format, and shifts the
 * cursor by comparing the new length with previousLength.
 */
package com.payu.ui.view

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import com.payu.ui.IdRes
import com.payu.ui.view.fragments.AddCardContract

/**
 * CardTextWatcher A TextWatcher class used to format credit card numbers (add a separator every N digits)
 * and expiry dates (MM/YY).
 * @property editText Edit text
 * @property groupSize Group size (usually 4 digits)
 * @property separator the separator you wish to use (white space is a good option)
 * @property listener Listener notified with the updated text
 * @property isAmex Whether the entered card number is an Amex number
 * @property amexPattern Pattern matching Amex card numbers
 */
internal class CardTextWatcher(
    private var editText: EditText?,
    private var groupSize: Int,
    private var separator: Char,
    private var listener: AddCardContract?
) : TextWatcher {

    /**
     * Set from the stripped digits, and only for the et_add_card field; it switches both format
     * and the cursor rules to Amex grouping.
     */
    private var isAmex: Boolean = false
    private var amexPattern = "^3[47][\\d]+"
    /**
     * Formatted length from the previous card pass: a larger new length means input, and a smaller
     * one means deletion.
     */
    private var previousLength = 0
    /**
     * Length before the latest change; the expiry path treats a shorter result as a deletion.
     */
    private var beforeLength: Int = 0

    private fun format(sequence: CharSequence): String {
        var toReturn = ""
        var count = 0
        // Empty input, or input that already holds the separator, gives an empty string.
        if (TextUtils.isEmpty(sequence) || sequence.toString().contains(separator.toString(), true)) {
            return ""
        }
        val length = sequence.length
        val stringBuilder = StringBuilder()
        while (count < length) {
            stringBuilder.append(sequence[count])
            if (isAmex){
                // Amex numbers get separators after the 4th and 10th digits, so 378282246310005
                // becomes 3782 822463 10005; no separator is added after the last digit.
                if(count+1 ==4||count+1==10){
                    if(count + 1 != length) {
                        stringBuilder.append(separator)
                    }
                }
            }else{
                // Other cards get a separator after every groupSize - 1 digits, so groupSize 5
                // turns 41111111 into 4111 1111; groupSize counts a group plus its separator.
                if ((count + 1) % (groupSize - 1) == 0) {
                    if (count + 1 != length) {
                        stringBuilder.append(separator)
                    }
                }
            }
            count++
        }
        toReturn += stringBuilder.toString()
        return toReturn
    }

    override fun afterTextChanged(editable: Editable) {
        if (editText?.id == IdRes.etExpiry) {
            editText?.removeTextChangedListener(this)
            // A deletion is handled by formatExpiryOnInput alone, and the typing rules below are
            // skipped.
            if (beforeLength > 0 && beforeLength > editable.length) {
                formatExpiryOnInput(editable)
            } else {
                when {
                    // For a full MM/YY entry with an invalid month, the first two characters are
                    // removed.
                    editable.length == 5 -> {
                        if (!isValidMonth(
                                editable.subSequence(
                                    0,
                                    2
                                ).toString()
                            )
                        ) {
                            editable.replace(0, 2, "")
                        }
                    }
                    // "125" has month 12, so it becomes "12/5" with the cursor at the end; a
                    // non-digit or invalid month clears the field.
                    editable.length == 3 -> {
                        if (TextUtils.isDigitsOnly(editable.subSequence(0, 2)) &&
                            isValidMonth(editable.subSequence(0, 2).toString())) {
                            val formatExpiry = formatExpiry(editable.toString())
                            editText?.setText(formatExpiry)
                            editText?.setSelection(formatExpiry.length)
                        } else {
                            editText?.text?.clear()
                        }
                    }
                    // "1" and "12" stay, while "3" or "13" clears the field.
                    editable.length < 3 -> {
                        if (!isValidMonth(editable.toString()))
                            editText?.text?.clear()
                    }
                }
            }
            listener?.onMonitoredTextChanged((editText?.text).toString(), editText?.id!!)
            editText?.addTextChangedListener(this)
        } else if (editable.isNotEmpty()) {
            // A NUL separator turns formatting off and passes the raw text on.
            if (separator != '\u0000') {
                val allowedChars = "[^0-9]"
                var base = editable.toString()
                // Old separators are stripped too, so format always regroups bare digits.
                base = base.replace(allowedChars.toRegex(), "")
                if (editText?.id == IdRes.et_add_card) {
                    isAmex = Regex(amexPattern).containsMatchIn(base)
                }
                val formattedString = format(base)
                // Read before setText, so it is the cursor position in the unformatted edit.
                var spanIndex = editText?.selectionStart
                editText?.removeTextChangedListener(this)
                editText?.setText(formattedString)
                val isSelectionRequired = spanIndex != formattedString.length
                if (isSelectionRequired && formattedString.isNotEmpty()) {
                    if (isAmex) {
                        // Positions 5 and 12 are just after the Amex separators at indexes 4 and
                        // 11; the cursor moves one forward if the text grew and one back if it
                        // shrank.
                        if (spanIndex == 5 || spanIndex == 12) {
                            when {
                                formattedString.length > previousLength -> {
                                    spanIndex = spanIndex?.plus(1)
                                }
                                formattedString.length < previousLength -> {
                                    spanIndex = spanIndex?.minus(1)
                                }
                            }
                        }else{
                            if (spanIndex == 15) {
                                spanIndex = formattedString.length
                            }
                        }
                    }else{
                        // Multiples of groupSize are the positions just after a separator (5, 10
                        // and 15 for groupSize 5), and they get the same one-step shift.
                        if (spanIndex!! > 0 && spanIndex % groupSize == 0) {
                            when {
                                formattedString.length > previousLength -> {
                                    spanIndex = spanIndex?.plus(1)
                                }
                                formattedString.length < previousLength -> {
                                    spanIndex = spanIndex?.minus(1)
                                }
                            }
                        }
                    }

                    editText?.setSelection(spanIndex!!)
                } else {
                    // When the cursor is already at the end, or the result is empty, the cursor
                    // goes to the end.
                    editText?.setSelection(editText?.text!!.length)
                }

                editText?.addTextChangedListener(this)
                previousLength = formattedString.length
                listener?.onMonitoredTextChanged(formattedString, editText?.id!!)
            } else {
                listener?.onMonitoredTextChanged(editable.toString(), editText?.id!!)
            }
        } else {
            previousLength = 0
            //Delete entire string, send back
            listener?.onMonitoredTextChanged(editable.toString(), editText?.id!!)
        }


    }

    /**
     * Inserts a slash before the third character, so "1225" gives "12/25"; two characters or fewer
     * come back unchanged.
     */
    private fun formatExpiry(s: String): String {
        val formattedString = StringBuilder()
        var i = 0
        for (c in s.toCharArray()) {
            if (i == 2) {
                formattedString.append("/")
            }
            formattedString.append(c)
            i++
        }

        return formattedString.toString()
    }

    /**
     * Acts only on text longer than two characters with no slash, such as "1225" after the slash
     * is deleted from "12/25". A valid month gets the slash back; otherwise the field is cleared.
     */
    private fun formatExpiryOnInput(editable: Editable) {
        if (editable.indexOf("/", 0, true) == -1 && editable.length > 2) {
            if (isValidMonth(
                    editable.subSequence(
                        0,
                        2
                    ).toString()
                )
            ) {
                val formatExpiry = formatExpiry(editable.toString())
                editText?.setText(formatExpiry)
                editText?.setSelection(formatExpiry.length)
            } else {
                editText?.text?.clear()
            }
        }
    }

    /**
     * One digit passes if it is below 2, since it may start a month; two digits pass if they are
     * below 13; any other length fails.
     */
    private fun isValidMonth(month: String): Boolean {
        return if (month.length == 1) {
            month.toInt() < 2
        } else if ((month.length) == 2) {
            month.toInt() < 13
        } else {
            false
        }
    }

    override fun beforeTextChanged(
        sequence: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
        beforeLength = sequence?.length ?: 0
    }

    override fun onTextChanged(
        sequence: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) { }
}
