/*
 * Builds the payment modes shown at checkout from a PayuResponse and supplies helpers used around
 * them. addL1Options, addUpiMode, addWalletMode and addEmiMode each append at most one PaymentMode
 * to a list the caller owns. Options inside a mode come from populateOption or createBankMode,
 * which set bankName, paymentType, isBankDown and an otherParams map holding "pg" and "bankCode".
 * buildSubText reads those filled options to make the mode's subtitle, so it must run after
 * optionDetail is set. EMI options live in the shared emiOptions field: addEmiMode fills it and
 * getEmiOptions later enriches and reorders it in place. Other helpers parse a VPA check reply,
 * map scheme and type strings, build hash requests for a BaseTransactionListener and choose a
 * follow-up flow state from an option's bankCode.
 */
package com.payu.checkoutpro.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.graphics.drawable.toBitmap
import com.payu.base.listeners.BaseTransactionListener
import com.payu.base.models.ApiResponse
import com.payu.base.models.CardBinInfo
import com.payu.base.models.CardOption
import com.payu.base.models.CardScheme
import com.payu.base.models.CardType
import com.payu.base.models.EMIOption
import com.payu.base.models.PayUPaymentParams
import com.payu.base.models.PaymentFlowState
import com.payu.base.models.PaymentMode
import com.payu.base.models.PaymentModel
import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentState
import com.payu.base.models.PaymentType
import com.payu.base.models.UPIOption
import com.payu.base.models.WalletOption
import com.payu.checkoutpro.R
import com.payu.checkoutpro.models.HashRequest
import com.payu.checkoutpro.models.PaymentSdkClass
import com.payu.india.Model.EligibleEmiBins
import com.payu.india.Model.PaymentDetails
import com.payu.india.Model.PayuEmiAmountAccordingToInterest
import com.payu.india.Model.PayuResponse
import org.json.JSONException
import org.json.JSONObject
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Random

object PaymentOptionHelper {

    /**
     * Shared mutable state. Only addEmiMode assigns it, and getEmiOptions updates and sorts it in
     * place. It stays null until addEmiMode runs with resultModel.v() true.
     */
    @JvmField
    var emiOptions: ArrayList<PaymentOption>? = null

    /**
     * Appends at most one single-option mode. The bankCode argument is compared with fixed
     * strings: case-sensitively in the L1_OPTION branch and ignoring case in the UPI branch. Any
     * other paymentType adds nothing.
     */
    fun addL1Options(context: Context?, bankCode: String, paymentType: PaymentType, resultModel: PayuResponse, payUModes: ArrayList<PaymentMode>) {
        when (paymentType) {
            PaymentType.L1_OPTION -> {
                if (bankCode == "PhonePe" && resultModel.A()) {
                    // The code sent depends only on whether the named wrapper class can be loaded.
                    // With it the code is "PPINTENT", and without it "PHONEPE".
                    val phonePeBankCode = if (isClassAvailable("com.payu.phonepe.PhonePeWrapper")) {
                        "PPINTENT"
                    } else "PHONEPE"

                    // The mode type is L1_OPTION while its one option is WALLET. buildSubText
                    // therefore takes its L1_OPTION branch, which picks the subtitle by this mode
                    // name.
                    payUModes.add(createBankMode(
                        "PhonePe",
                        PaymentType.L1_OPTION,
                        PaymentType.WALLET,
                        WalletOption(),
                        "CASH",
                        phonePeBankCode,
                        false
                    ))

                } else if (bankCode == "PAYTM" && resultModel.o() && containsBankCode("PAYTM", resultModel.b())) {
                    // Reached only when resultModel.o() is true and resultModel.b() holds a
                    // "PAYTM" entry, which containsBankCode matches ignoring case.
                    payUModes.add(createBankMode(
                        "Paytm",
                        PaymentType.L1_OPTION,
                        PaymentType.WALLET,
                        WalletOption(),
                        "CASH",
                        "PAYTM",
                        false
                    ))
                }
            }
            PaymentType.UPI -> {
                if (bankCode.equals("Google Pay", true)) {
                    if (resultModel.x()) {
                        // Order of preference: a loadable wrapper class gives a "TEZ" option under
                        // UPI. Otherwise an intent option is used, but only if resultModel.w() is
                        // true and the package answers UPI intents. If neither holds, nothing is
                        // added.
                        if (isClassAvailable("com.payu.gpay.GPayWrapper")) {
                            payUModes.add(createBankMode(
                                "Google Pay",
                                PaymentType.L1_OPTION,
                                PaymentType.UPI,
                                UPIOption(),
                                "upi",
                                "TEZ",
                                false
                            ))

                        } else if (resultModel.w() && isPackageInstalled(context, "com.google.android.apps.nbu.paisa.user")) {

                            // The intent option carries the package to launch, so the payment goes
                            // to that app only.
                            val upiOption = UPIOption().apply {
                                packageName = "com.google.android.apps.nbu.paisa.user"
                            }

                            // These entries are set before createBankMode runs, because
                            // createBankMode keeps an existing map and only writes pg and bankCode
                            // into it, so isL1Option and upiAppName survive.
                            upiOption.otherParams = HashMap<String, Any>().apply {
                                put("isL1Option", true)
                                put("upiAppName", "google_pay")
                            }

                            payUModes.add(createBankMode(
                                "Google Pay",
                                PaymentType.L1_OPTION,
                                PaymentType.UPI_INTENT,
                                upiOption,
                                "upi",
                                "INTENT",
                                false
                            ))
                        }
                    }
                }
            }
            else -> { }
        }
    }

    /**
     * True only when the text parses as an Int. "12" gives true, while "1.5", "", null or a number
     * beyond Int range give false.
     */
    fun hasValue(valueString: String?): Boolean {
        return valueString?.toIntOrNull() != null
    }

    /**
     * Returns the String stored under key. When the value is missing or is not a String, it also
     * writes "" under that key, so the call changes the map.
     */
    fun getMapValue(map: HashMap<String, Any>, key: String): String {
        return when (val model = map[key]) {
            is String -> model
            else -> "".apply { map[key] = this }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getValue(key: String, map: HashMap<String, Any>?): T {
        var value: Any? = null
        if (map != null && map.containsKey(key)) {
            if (map[key] != null) {
                value = map[key]
            }
        }
        return value as T
    }

    /**
     * Every path except one sets status false with "Invalid VPA": empty input, malformed JSON, a
     * status other than "success", a missing flag or a flag other than 1. Success needs status
     * "success" in any case and isVPAValid equal to 1.
     */
    fun parseVpaResponse(response: String): ApiResponse {
        val result = ApiResponse()
        if (response.isEmpty()) {
            result.status = false
            result.errorMessage = "Invalid VPA"
        } else {
            try {
                val jsonResult = JSONObject(response)
                if (jsonResult.has("status") && jsonResult.getString("status").equals("success", true)) {
                    if (jsonResult.has("isVPAValid")) {
                        // org.json getInt also accepts a numeric string such as "1". A non-numeric
                        // value throws JSONException, which the catch below turns into the invalid
                        // result.
                        val isVpaValid = jsonResult.getInt("isVPAValid")

                        if (isVpaValid == 1) {
                            result.status = true
                            // A literal "null" string in any case is treated like a missing name,
                            // so successMessage becomes empty instead of the text "null".
                            if (jsonResult.has("payerAccountName") && !jsonResult.getString("payerAccountName").equals("null", true)) {
                                result.successMessage = jsonResult.optString("payerAccountName")
                            } else {
                                result.successMessage = ""
                            }
                        } else {
                            result.status = false
                            result.errorMessage = "Invalid VPA"
                        }
                    } else {
                        result.status = false
                        result.errorMessage = "Invalid VPA"
                    }
                } else {
                    result.status = false
                    result.errorMessage = "Invalid VPA"
                }
            } catch (e: JSONException) {
                result.status = false
                result.errorMessage = "Invalid VPA"
            }
        }
        return result
    }

    /**
     * Returns false only for null or empty input. Every Java platform must support UTF-8, so
     * encode does not throw here for non-empty text.
     */
    fun isUrlEncodable(input: String?): Boolean {
        if (!input.isNullOrEmpty()) {
            try {
                //URL Encoding
                URLEncoder.encode(input, "UTF-8")
                return true
            } catch (e: UnsupportedEncodingException) {
                // not urlencoded
            }
        }
        return false
    }

    /**
     * The option always gets pg "CC" whatever cardType is. The cardType is kept only in a new
     * CardBinInfo attached to the option.
     */
    fun createCardOption(paymentDetails: PaymentDetails, cardType: CardType): CardOption {
        val cardOption = populateOption(CardOption(), PaymentType.CARD, paymentDetails.b(), paymentDetails.a(), "CC", false)
        val cardBinInfo = CardBinInfo()
        cardBinInfo.cardType = cardType
        cardOption.cardBinInfo = cardBinInfo
        return cardOption
    }

    /**
     * Generic so that callers get their own subtype back, such as UPIOption or WalletOption. The
     * cast throws ClassCastException if the argument is not a PaymentOption.
     */
    fun <T> populateOption(paymentOption: T, paymentType: PaymentType, title: String, bankCode: String, pg: String, isBankDown: Boolean): T {
        (paymentOption as PaymentOption).apply {
            this.paymentType = paymentType
            // A few bank codes get a fixed display name instead of the given title
            this.bankName = HashMap<String, String>().apply {
                this["OLAM"] = "OlaMoney"
                this["PHONEPE"] = "PhonePe"
                this["PAYZ"] = "PayZapp"
            }.let { s -> if (bankCode.isNotEmpty() && s.containsKey(bankCode)) s[bankCode]!! else title }
            this.isBankDown = isBankDown
            // Replaces otherParams with a fresh map, so any entries set earlier on this option are
            // dropped.
            this.otherParams = createOtherParams(pg, bankCode)
        }
        return paymentOption
    }

    /**
     * Returns the first entry whose a() equals the bin ignoring case. A null or empty bin, or no
     * match, gives null.
     */
    fun findEligibleEmiBin(cardBin: String?, eligibleEmiBins: ArrayList<EligibleEmiBins>): EligibleEmiBins? {
        if (cardBin == null || cardBin.isEmpty()) return null
        return eligibleEmiBins.find { it.a().equals(cardBin, true) }
    }

    /**
     * Matching ignores case, and several spellings lead to one scheme: "MAST" and "MASTERCARD"
     * both give MASTER_CARD. A null value fails every equals check and falls to UNKNOWN.
     */
    fun toCardScheme(value: String?): CardScheme {
        return when {
            value.equals("MASTERCARD", true) -> CardScheme.MASTER_CARD
            value.equals("MAST", true) -> CardScheme.MASTER_CARD
            value.equals("MAESTRO", true) -> CardScheme.MAESTRO
            value.equals("SMAE", true) -> CardScheme.SBI_MAESTRO
            value.equals("VISA", true) -> CardScheme.VISA
            value.equals("AMEX", true) -> CardScheme.AMEX
            value.equals("MAES", true) -> CardScheme.MAESTRO
            value.equals("JCB", true) -> CardScheme.JCB
            value.equals("RUPAY", true) -> CardScheme.RUPAY
            value.equals("RUPAYCC", true) -> CardScheme.RUPAY
            value.equals("DINR", true) -> CardScheme.DINERS_CLUB
            value.equals("DINERS", true) -> CardScheme.DINERS_CLUB
            value.equals("DISCOVER", true) -> CardScheme.DISCOVER
            else -> CardScheme.UNKNOWN
        }
    }

    /**
     * Case-insensitive search. It scans the whole list without stopping at the first match, but
     * the result is the same as stopping early.
     */
    fun containsBankCode(bankCode: String, paymentDetail: ArrayList<PaymentDetails>): Boolean {
        var isContainsBankCode = false
        if (bankCode.isEmpty() || paymentDetail.isEmpty()) return false
        paymentDetail.forEach {
            if (it.a().equals(bankCode, true)) {
                isContainsBankCode = true
            }
        }
        return isContainsBankCode
    }

    /**
     * Each detail becomes an option with a() as bank code and b() as title. The options are then
     * sorted by their final bankName ignoring case, after populateOption may have swapped in a
     * fixed name.
     */
    fun createModeFromDetails(name: String, type: PaymentType, pg: String, paymentDetails: ArrayList<PaymentDetails>, binMap: HashMap<String, Int>?): PaymentMode {
        return PaymentMode().run {
            this.name = name
            this.type = type
            this.optionDetail = ArrayList(paymentDetails.map {
                // Only NB modes can be down. An option is down when binMap has an entry for its
                // code with a value other than 1. For example {X=0} marks X down, while {X=1} or
                // no entry leaves it up.
                val isBankDown = (type == PaymentType.NB) && binMap?.get(it.a()) != null && binMap[it.a()] != 1
                populateOption(PaymentOption(), type, it.b(), it.a(), pg, isBankDown)
            }.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.bankName }))
            this
        }
    }

    /**
     * Returns "" when the mode type is null and for types without a branch. Each branch derives
     * the text from the mode's options and flags on resultModel.
     */
    fun buildSubText(context: Context?, paymentMode: PaymentMode, resultModel: PayuResponse, isUpiAppsInstalled: Boolean): String {
        var optionSubText = ""
        when (paymentMode.type ?: return "") {
            PaymentType.CARD -> {
                // Both resultModel.r() and resultModel.q() true selects the combined card text.
                // Either one alone selects its own text, and neither leaves the text empty.
                optionSubText = when {
                    (resultModel.r() && resultModel.q()) -> context?.getString(R.string.pay_using_debit_card_or_credit_card)!!
                    resultModel.r() -> context?.getString(R.string.pay_using_debit_card)!!
                    resultModel.q() -> context?.getString(R.string.pay_using_credit_card)!!
                    else -> optionSubText
                }
            }
            PaymentType.WALLET -> {
                // With more than three wallets, three names are drawn at random, so the subtitle
                // can differ between calls. Up to three are joined in list order. For A, B, C:
                // step 0 gives "A, ", step 1 gives "A, B", step 2 adds the "and" string and "C".
                // The resource string must supply its own spacing.
                val size = paymentMode.optionDetail!!.size
                if (size > 3) {
                    val threeOptions = pickRandomOptions(paymentMode.optionDetail!!)
                    optionSubText = threeOptions[0]?.bankName + ", " + threeOptions[1]?.bankName + ", " + threeOptions[2]?.bankName + context?.getString(R.string.and_more)
                } else {
                    for (i in 0 until size) {
                        optionSubText = if (i == size - 1) {
                            if (paymentMode.optionDetail!!.size == 1) {
                                optionSubText + paymentMode.optionDetail!![i]?.bankName
                            } else {
                                optionSubText + context?.getString(R.string.and) + paymentMode.optionDetail!![i]?.bankName
                            }
                        } else if (i == size - 2) {
                            optionSubText + paymentMode.optionDetail!![i]?.bankName
                        } else {
                            optionSubText + paymentMode.optionDetail!![i]?.bankName + ", "
                        }
                    }
                }
            }
            PaymentType.NB -> {
                optionSubText = run {
                    // Counts only options that are not down. Counts above ten are rounded down to
                    // a multiple of ten with "+": 37 gives "30+" and 40 gives "40+", while 10
                    // stays "10".
                    val unBankDownOptions = paymentMode.optionDetail!!.count { !it.isBankDown }
                    val unBankDownOptionCount = if (unBankDownOptions > 10) "${unBankDownOptions - unBankDownOptions % 10}+" else unBankDownOptions.toString()
                    context?.getString(R.string.pay_using_any_of) + " " + unBankDownOptionCount + context?.getString(R.string.banks_supported)
                }
            }
            PaymentType.L1_OPTION -> {
                // Matched against the mode names that createBankMode set in addL1Options. Any
                // other name leaves the text empty.
                val mName = paymentMode.name
                if (mName == "Paytm") {
                    optionSubText = context?.getString(R.string.pay_using_paytm_wallet_or_upi)!!
                } else if (mName == "PhonePe") {
                    optionSubText = context?.getString(R.string.pay_directly_from_your_phonepe_account)!!
                } else if (mName == "Google Pay") {
                    optionSubText = context?.getString(R.string.pay_directly_from_google_pay)!!
                }
            }
            PaymentType.UPI -> {
                // The app list's position follows addUpiMode's order. When resultModel.B() is
                // true, the collect option sits at index 0, so the apps are at index 1. Otherwise
                // the apps are at index 0.
                optionSubText = when {
                    (isUpiAppsInstalled && resultModel.B()) -> {
                        // Here, more than three apps gives three random names. Up to three are
                        // joined with ", " and the last gets the "or" text and the "upi app" text.
                        // For A, B this gives "A, " + or + "B" + upi app, with no special case for
                        // the second-to-last name.
                        val size = paymentMode.optionDetail!![1].optionList!!.size
                        if (size > 3) {
                            val threeOptions = pickRandomOptions(paymentMode.optionDetail!![1].optionList!!)
                            threeOptions[0]?.bankName + ", " + threeOptions[1]?.bankName + ", " + threeOptions[2]?.bankName + context?.getString(R.string.or_any_other_upi_app)
                        } else {
                            for (i in 0 until size) {
                                optionSubText = if (i == size - 1) {
                                    if (paymentMode.optionDetail!![1].optionList!!.size == 1) {
                                        optionSubText + paymentMode.optionDetail!![1].optionList!![i]?.bankName + context?.getString(R.string.upi_app)
                                    } else {
                                        optionSubText + context?.getString(R.string.or) + paymentMode.optionDetail!![1].optionList!![i]?.bankName + context?.getString(R.string.upi_app)
                                    }
                                } else {
                                    optionSubText + paymentMode.optionDetail!![1].optionList!![i]?.bankName + ", "
                                }
                            }
                            optionSubText
                        }
                    }
                    (isUpiAppsInstalled && !resultModel.B()) -> {
                        val size = paymentMode.optionDetail!![0].optionList!!.size
                        if (size > 3) {
                            // Unlike the branch above, this takes the first three names of the
                            // list, which addUpiMode sorted by name, so the text is stable between
                            // calls.
                            paymentMode.optionDetail!![0].optionList!![0]?.bankName + ", " + paymentMode.optionDetail!![0].optionList!![1]?.bankName + ", " + paymentMode.optionDetail!![0].optionList!![2]?.bankName + context?.getString(R.string.or_any_other_upi_app)
                        } else {
                            for (i in 0 until size) {
                                optionSubText = if (i == size - 1) {
                                    if (paymentMode.optionDetail!![0].optionList!!.size == 1) {
                                        optionSubText + paymentMode.optionDetail!![0].optionList!![i]?.bankName + context?.getString(R.string.upi_app)
                                    } else {
                                        optionSubText + context?.getString(R.string.or) + paymentMode.optionDetail!![0].optionList!![i]?.bankName + context?.getString(R.string.upi_app)
                                    }
                                } else {
                                    optionSubText + paymentMode.optionDetail!![0].optionList!![i]?.bankName + ", "
                                }
                            }
                            optionSubText
                        }
                    }
                    (!isUpiAppsInstalled && resultModel.B()) -> context?.getString(R.string.payu_using_your_upi_id_or_vpa)!!
                    else -> optionSubText
                }
            }
            else -> {}
        }
        return optionSubText
    }

    fun getUpiApps(context: Context?): ArrayList<PaymentOption>? {
        if (context == null)
            return null

        val result = ArrayList<PaymentOption>()
        val sampleTr = Intent().apply { data = Uri.parse("upi://pay?") }
        val infoList = context.packageManager.queryIntentActivities(sampleTr, PackageManager.MATCH_DEFAULT_ONLY)

        for (info in infoList) {
            try {
                // If the package lookup fails, only that app is skipped and the loop goes on.
                val packageInfo = context.packageManager.getPackageInfo(info.activityInfo.packageName, 0)
                val appIcon = context.packageManager.getApplicationIcon(packageInfo.applicationInfo)
                val albumName = context.packageManager.getApplicationLabel(packageInfo.applicationInfo) as String

                val upiOption = UPIOption().apply {
                    this.bankName = albumName
                    this.packageName = packageInfo.packageName
                    // The icon is turned into a Bitmap so the option holds an image instead of a
                    // Drawable.
                    this.drawable = appIcon.toBitmap()
                }
                result.add(upiOption)

            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        }
        return result
    }

    /**
     * Only packages that answer the UPI intent are checked, so any other installed package still
     * gives false. Package names are compared ignoring case.
     */
    fun isPackageInstalled(context: Context?, packageName: String): Boolean {
        if (context == null) return false

        val upiApps: ArrayList<PaymentOption>? = getUpiApps(context)
        if (upiApps != null && upiApps.size != 0) {
            for (upiApp in upiApps) {
                if ((upiApp as? UPIOption)?.packageName.equals(packageName, ignoreCase = true)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Does nothing when listener is null. In every other case it calls generateHash once. The map
     * may be empty: when the chosen data is null, or for "payment_source" with no
     * additionalParams.
     */
    fun requestHash(params: PayUPaymentParams, listener: BaseTransactionListener?, hashRequest: HashRequest) {
        if (listener != null) {
            val hashName = hashRequest.getHashName()
            val hashMap = HashMap<String, String?>()
            if (hashName != "payment_source") {
                val hashData: String? = when (hashName) {
                    "get_eligible_payment_options" ->
                        if (params.additionalParams.isNullOrEmpty()) null
                        else params.additionalParams!!["get_eligible_payment_options"] as String
                    "check_isDomestic" ->
                        if (params.additionalParams.isNullOrEmpty()) null
                        else params.additionalParams!!["card_bin"] as String
                    "validateVPA" ->
                        if (params.additionalParams.isNullOrEmpty()) null
                        else params.additionalParams!!["validateVPA"] as String
                    "payment_related_details_for_mobile_sdk", "delete_user_card" -> {
                        val userCredential = params.userCredential
                        // A null or empty credential is replaced by "default", so the hash string
                        // never has an empty data slot here.
                        if (userCredential == null || userCredential.isEmpty()) "default" else userCredential
                    }
                    "eligibleBinsForEMI", "vas_for_mobile_sdk" -> "default"
                    "getEmiAmountAccordingToInterest" -> params.amount!!
                    else -> throw NullPointerException()
                }
                if (hashData != null) {
                    // Format is key|name|data|. For example, key K and "vas_for_mobile_sdk" give
                    // "K|vas_for_mobile_sdk|default|".
                    hashMap["hashString"] = params.key + "|" + hashName + "|" + hashData + "|"
                    hashMap["hashName"] = hashName
                }
            } else if (params.additionalParams != null) {
                // Each udf is read with a safe cast, so a missing or non-String value becomes null
                // before it is joined into the string.
                val udf1 = params.additionalParams!!["udf1"] as? String
                val udf2 = params.additionalParams!!["udf2"] as? String
                val udf3 = params.additionalParams!!["udf3"] as? String
                val udf4 = params.additionalParams!!["udf4"] as? String
                val udf5 = params.additionalParams!!["udf5"] as? String
                // The fields go in a fixed order: key, transaction id, amount, product info, first
                // name, email and udf1 to udf5, then six trailing pipe characters.
                hashMap["hashString"] = params.key + "|" + params.transactionId + "|" + params.amount + "|" +
                        params.productInfo + "|" + params.firstName + "|" + params.email + "|" + udf1 +
                        "|" + udf2 + "|" + udf3 + "|" + udf4 + "|" + udf5 + "||||||"
                hashMap["hashName"] = hashName
            }
            listener.generateHash(hashMap, hashRequest)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun addUpiMode(resultModel: PayuResponse, context: Context?, payUModes: ArrayList<PaymentMode>) {
        // Adds the mode when either resultModel.B() or resultModel.w() is true. Inside, the
        // collect option must be added before the intent option, because buildSubText reads the
        // list by index.
        if (resultModel.B() || resultModel.w()) {
            val mode = PaymentMode().apply {
                name = "UPI"
                type = PaymentType.UPI
                optionDetail = ArrayList()
            }

            (mode.optionDetail as ArrayList<PaymentOption>?)?.let { modeOptionDetailList ->
                if (resultModel.B())
                    modeOptionDetailList.add(populateOption(UPIOption(), PaymentType.UPI, "upi", "upi", "upi", false))

                val upiApps = getUpiApps(context)

                if (resultModel.w() && upiApps != null && upiApps.size > 0) {
                    val upiOption = populateOption(UPIOption(), PaymentType.UPI_INTENT, "upi", "INTENT", "upi", false).apply {
                        // Each installed app's UPIOption is reused and given pg "upi" and bankCode
                        // "INTENT". Unlike the other lists, this sort by name is case-sensitive.
                        this.optionList = upiApps.map { populateOption(it as UPIOption, PaymentType.UPI_INTENT, it.bankName, "INTENT", "upi", false) } as ArrayList<PaymentOption>?
                        this.optionList!!.sortWith(compareBy { it.bankName })
                    }
                    modeOptionDetailList.add(upiOption)
                }

                // When intent is the only route and no app answers it, the mode is still added. It
                // is marked down with an explanatory message, has no options, and gets an empty
                // subtitle.
                if (!resultModel.B() && resultModel.w() && (upiApps == null || upiApps.size == 0)) {
                    mode.apply {
                        isPaymentModeDown = true
                        offerDetail = context!!.getString(R.string.payu_no_upi_apps_installed)
                    }
                }

                // The installed flag is true only when the intent option above was added, so
                // buildSubText never reads an app list that is absent.
                mode.l1OptionSubText = buildSubText(context, mode, resultModel, resultModel.w() && upiApps != null && upiApps.size > 0)
                payUModes.add(mode)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun addWalletMode(context: Context?, resultModel: PayuResponse, payUModes: ArrayList<PaymentMode>) {
        // Builds options from resultModel.b() minus three fixed codes, sorted by name ignoring
        // case. The subtitle is built inside also, after optionDetail is assigned, because
        // buildSubText reads that list.
        if (resultModel.o()) {
            val mode = PaymentMode().also {
                it.name = "Wallets"
                it.type = PaymentType.WALLET
                it.optionDetail = resultModel.b().filterNot { option ->
                    listOf("PPINTENT", "PPINAPP", "PPSDKLES").contains(option.a())
                }.map { option -> populateOption(WalletOption(), PaymentType.WALLET, option.b(), option.a(), "CASH", false) }.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.bankName }).let {
                    ArrayList(it)
                } as ArrayList<PaymentOption>?

                it.l1OptionSubText = buildSubText(context, it, resultModel, false)
            }
            payUModes.add(mode)
        }
    }

    fun addEmiMode(context: Context?, resultModel: PayuResponse, payUModes: ArrayList<PaymentMode>) {
        // Keeps entries of resultModel.f() whose a() is in EmiBanks.emiBankCodes() and whose b()
        // is not empty. b() gives the short name and the display name comes from the fixed map.
        // a() goes into otherParams as bankCode.
        if (resultModel.v()) {
            val mode = PaymentMode().apply {
                name = "EMI"
                type = PaymentType.EMI
            }

            val supportedEMIOption = EmiBanks.emiBankCodes()
            val bankNames = HashMap<String, String>()
            bankNames["AMEX"] = "American Express"
            bankNames["AXIS"] = "Axis Bank"
            bankNames["BOB"] = "Bank of Baroda"
            bankNames["CITI"] = "Citibank"
            bankNames["HDFC"] = "HDFC Bank"
            bankNames["HSBC"] = "HSBC Bank"
            bankNames["ICICI"] = "ICICI Bank"
            bankNames["INDUS"] = "IndusInd Bank"
            bankNames["KOTAK"] = "Kotak Mahindra Bank"
            bankNames["RBL"] = "RBL Bank"
            bankNames["SBI"] = "State Bank of India"
            bankNames["SCB"] = "Standard Chartered Bank"
            bankNames["YES"] = "Yes Bank"

            // The same list object is stored in emiOptions and in mode.optionDetail. Later updates
            // and sorting in getEmiOptions therefore change what this mode shows.
            emiOptions = ArrayList<PaymentOption>().also {
                resultModel.f().forEach { paymentDetail ->
                    if (!paymentDetail.b().isNullOrEmpty() && supportedEMIOption.contains(paymentDetail.a()))
                        it.add(EMIOption().apply {
                            this.bankShortName = paymentDetail.b()
                            this.bankName = bankNames[paymentDetail.b()]!!
                            this.paymentType = PaymentType.EMI
                            this.otherParams = createOtherParams("EMI", paymentDetail.a())
                        })
                }
            }.also {
                mode.optionDetail = it
            }

            mode.l1OptionSubText = context?.getString(R.string.pay_in_easy_installments_with_cc)
            payUModes.add(mode)
        }
    }

    /**
     * Returns null unless addEmiMode filled emiOptions and resultModel.z() is true. It also
     * returns null if k() or one of its inner maps is null. Entries updated before that null point
     * keep their new values.
     */
    fun getEmiOptions(resultModel: PayuResponse?): ArrayList<PaymentOption>? {
        if (emiOptions == null)
            return null

        if (resultModel != null && resultModel.z()) {
            resultModel.k()?.forEach { entry ->
                entry.value?.forEach { nestedEntry ->
                    if (EmiBanks.emiBankCodes().contains(nestedEntry.key) && nestedEntry.value != null)
                        // Applies only to keys listed in EmiBanks.emiBankCodes() that have a
                        // value. Each such key updates every option whose bankCode contains it.
                        updateEmiOption(emiOptions!!, nestedEntry.key, nestedEntry.value!!)
                } ?: return null
            } ?: return null
            // Sorts the shared list in place, by bankName and then by months for EMIOption
            // entries.
            emiOptions!!.sortWith(compareBy<PaymentOption>({ it.bankName }, { (it as? EMIOption)?.months }))
        } else return null

        return emiOptions
    }

    /**
     * Loads the class through this object's class loader. A null or empty name gives false, and so
     * does any exception such as a missing class.
     */
    fun isClassAvailable(className: String?): Boolean {
        var result = false
        try {
            if (!className.isNullOrEmpty()) {
                val loader = PaymentOptionHelper::class.java.classLoader
                loader?.loadClass(className)
                result = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * Only "CC", in any case, gives CC. Every other value, null included, gives DC.
     */
    fun toCardType(s: String?): CardType {
        return if (s.equals("CC", ignoreCase = true)) CardType.CC else CardType.DC
    }

    /**
     * True for any non-null, non-empty string, and whitespace-only text counts as content.
     */
    fun isNotBlank(input: String?): Boolean {
        return !input.isNullOrEmpty()
    }

    @Suppress("UNCHECKED_CAST")
    fun createBankMode(name: String, paymentType: PaymentType, type: PaymentType, paymentOption: PaymentOption, pg: String, extraBankCode: String, isBankDown: Boolean): PaymentMode {
        return PaymentMode().let {
            it.name = name
            it.type = paymentType
            it.paymentId = extraBankCode
            it.optionDetail = ArrayList<PaymentOption>().apply {
                add(paymentOption.apply {
                    this.bankName = name
                    this.paymentType = type
                    this.isBankDown = isBankDown
                    // An existing map is kept and only pg and bankCode are overwritten in it, so
                    // extra entries set by the caller survive.
                    if (this.otherParams != null) {
                        (this.otherParams as? HashMap<String, Any>)!!.apply {
                            put("pg", pg)
                            put("bankCode", extraBankCode)
                        }
                    } else {
                        this.otherParams = createOtherParams(pg, extraBankCode)
                    }
                })
            }
            it
        }
    }

    // OLAMONEY needs a phone number step and UPI a VPA step, unless the model is already in that step
    @Suppress("UNCHECKED_CAST")
    fun resolveFlowState(paymentModel: PaymentModel): PaymentFlowState? {
        // Reads bankCode from the option's otherParams. It is null when the option, its map or the
        // key is missing, and then the else branch returns null.
        val bankCode: String? = getValue("bankCode", paymentModel.paymentOption?.otherParams as? HashMap<String, Any>)
        return when {
            // The match ignores case and also needs the SDK class to be loadable. Each time a step
            // is needed, a new PaymentFlowState is returned.
            bankCode != null && bankCode.equals("OLAM", true) && isClassAvailable(PaymentSdkClass.OLAMONEY.className) -> {
                if (paymentModel.paymentFlowState?.paymentState == PaymentState.PHONE) null
                else PaymentFlowState().also { it.paymentState = PaymentState.PHONE }
            }
            bankCode != null && bankCode.equals("upi", true) && isClassAvailable(PaymentSdkClass.UPI.className) -> {
                if (paymentModel.paymentFlowState?.paymentState == PaymentState.VPA) null
                else PaymentFlowState().also { it.paymentState = PaymentState.VPA }
            }
            else -> null
        }
    }

    /**
     * The first argument is stored as "pg" and the second as "bankCode". createOtherParams("EMI",
     * "X") gives {pg=EMI, bankCode=X}. Each call returns a new mutable map.
     */
    fun createOtherParams(key: String, value: String): HashMap<String, Any> {
        return HashMap<String, Any>().also {
            it["pg"] = key
            it["bankCode"] = value
        }
    }

    // Picks three distinct options at random from a copy of the list
    @Suppress("UNCHECKED_CAST")
    fun pickRandomOptions(options: ArrayList<PaymentOption>): List<PaymentOption> {
        // Needs at least three options, and its callers call it only for lists of more than three.
        // Removing each drawn item keeps the picks distinct, and the shallow copy leaves the
        // caller's list order unchanged.
        val random = Random()
        val remaining = options.clone() as ArrayList<PaymentOption>
        val picked = ArrayList<PaymentOption>()
        for (i in 0 until 3) {
            val index = random.nextInt(remaining.size)
            picked.add(remaining[index])
            remaining.removeAt(index)
        }
        return picked
    }

    @Suppress("UNCHECKED_CAST")
    fun updateEmiOption(emiOptions: ArrayList<PaymentOption>, key: String, interest: PayuEmiAmountAccordingToInterest) {
        emiOptions.forEach { option ->
            if (getValue<String>("bankCode", option.otherParams as? HashMap<String, Any>).contains(key))
                (option as? EMIOption)?.also { optionModel ->
                    optionModel.apply {
                        // The fields are parsed one after another. If a later parse throws, the
                        // fields set before it keep their new values and the rest keep their old
                        // ones.
                        try {
                            emiValue = interest.c().toDouble()
                            interestRate = interest.a().toDouble()
                            interestCharged = interest.b().toDouble()
                            months = interest.d().replace("months", "", true).trim().toInt()
                            emiOptions[emiOptions.indexOf(option)] = this
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
        }
    }
}
