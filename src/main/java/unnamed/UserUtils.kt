/*
 * Extensions on User convert birthDate between a yyyy-MM-dd string and a Date or milliseconds, and
 * reset every field to its constructor default.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun User.getBirthDateMillis(): Long {
    // A blank or malformed birthDate makes parse throw, so the trace is printed and 0 returned;
    // 1990-05-01 gives local-midnight milliseconds.
    return try {
        val dateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        dateFormatter.parse(birthDate).time
    } catch (ex: Exception) {
        ex.printStackTrace()
        0
    }
}

fun User.setBirthDate(date: Date) {
    val dateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    birthDate = dateFormatter.format(date)
}

fun User.resetUser() {
    uid = 0
    id = ""
    firstName = ""
    lastName = ""
    birthDate = ""
    bio = ""
    email = ""
    studyDescription = ""
    workDescription = ""
    vkConnected = false
    facebookConnected = false
    lookForMinAge = 18
    phone = ""
    lookForMaxAge = 55
    followedByCount = 0
    followsCount = 0
    avatar = Photo("", "")
    gender = 0
    lookForGender = 1
    paymentStatus = 0
    images = arrayListOf()
    latitude = 0.0
    longitude = 0.0
    distance = 0
}
