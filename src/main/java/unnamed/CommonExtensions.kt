/*
 * Shared extension helpers: phone and email checks, backend URL rewriting, JSON conversion through
 * one Gson setup, enum-to-code mapping, keyboard control and age from a birth date.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.lang.reflect.Modifier
import java.util.Calendar
import java.util.Date
import java.util.regex.Pattern

/**
 * Spaces, brackets and hyphens are stripped. The rest needs a leading digit or plus, then 10 to 15
 * digits or dots, or 11 to 15 when it holds a plus. For example, "+7 (000) 000-00-00" becomes
 * "+70000000000", a plus and 11 digits, and passes.
 */
fun String.isValidPhone(): Boolean {
    val telNumber = replace(" ", "")
            .replace("(", "")
            .replace(")", "")
            .replace("-", "")
    return Pattern.compile(
            "^([0-9\\+]|\\(\\d{1,3}\\))[0-9\\-\\. ]{" +
                    (if (telNumber.contains("+")) 11 else 10) +
                    ",15}$").matcher(telNumber).matches()
}

/**
 * Accepts word characters and dots before the @, one or more dot-ended word labels, and then a
 * final 2 to 7 letters in any case.
 */
fun String.isValidEmail(): Boolean {
    val pattern = Pattern.compile(
            "^[\\w\\.]+@([\\w]+\\.)+[A-Z]{2,7}$", Pattern.CASE_INSENSITIVE)
    return pattern.matcher(this).matches()
}

/**
 * Drops the first character, such as the slash of "/users", and appends the rest to the API base
 * before backend rewriting. Empty input gives an empty string.
 */
fun String.toApiUrl() = if (isNotEmpty()) "https://api.acme.example/${substring(1)}".toBackend() else ""

/**
 * With the system property kinodating.backend set (for example http://127.0.0.1:8480), the backend
 * URL gets that scheme, host and port and keeps its path and query; a ws(s) URL gets ws or wss to
 * match. Without the property the URL is returned as written.
 */
fun String.toBackend(): String {
    val backend = System.getProperty("kinodating.backend") ?: return this
    val base = java.net.URI(backend)
    // For ws URLs, http becomes ws, so an https backend gives wss. The regex then swaps only a
    // lowercase scheme and the authority up to the first slash or question mark.
    val scheme = if (startsWith("ws")) base.scheme.replace("http", "ws") else base.scheme
    return replaceFirst(Regex("^[a-z]+://[^/?]+"), "$scheme://${base.rawAuthority}")
}

fun <T> String.fromJson(clazz: Class<T>): T = getGson().fromJson(this, clazz)

fun <T> T.toJson(): String = getGson().toJson(this)

fun Gender.genderToInt() = when (this) {
    Gender.MALE -> 1
    Gender.FEMALE -> 2
    else -> 0
}

fun PaymentOption.paymentTypeToInt() = when (this) {
    PaymentOption.PAY_FOR_MOVIE -> 1
    PaymentOption.PAY_FOR_BAR -> 2
    PaymentOption.PAY_FOR_BOTH -> 3
    PaymentOption.PAY_FOR_SELF -> 4
    else -> 0
}

fun View.hideKeyboard() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

fun View.showKeyboard() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_FORCED)
}

/**
 * Subtracts the birth year from the current year, then takes one off when the birthday is still
 * ahead this year. For example, someone born in May 2000 and asked in March 2024 gets 23.
 */
fun Date.getAge(): Int {
    val today = Calendar.getInstance()
    val dob = Calendar.getInstance()
    dob.time = this
    val todayYear = today.get(Calendar.YEAR)
    val dobYear = dob.get(Calendar.YEAR)
    val todayDayOfYear = today.get(Calendar.DAY_OF_YEAR)
    val dobDayOfYear = dob.get(Calendar.DAY_OF_YEAR)
    val todayMonth = today.get(Calendar.MONTH)
    val dobMonth = dob.get(Calendar.MONTH)
    val todayDay = today.get(Calendar.DAY_OF_MONTH)
    val dobDay = dob.get(Calendar.DAY_OF_MONTH)

    var age = todayYear - dobYear
    if (dobDayOfYear - todayDayOfYear > 3 || dobMonth > todayMonth) {
        age--
    } else if (dobMonth == todayMonth && dobDay > todayDay) {
        age--
    }
    return age
}

/**
 * Builds a new Gson on every call, skipping transient and static fields and writing null fields
 * out.
 */
private fun getGson(): Gson = GsonBuilder()
        .excludeFieldsWithModifiers(Modifier.TRANSIENT, Modifier.STATIC)
        .serializeNulls()
        .create()
