package start

import android.app.ApplicationPackageManager
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowApplicationPackageManager
import java.security.cert.CertificateFactory

/**
 * The host's part of installing the app: a device installs the package signed with its certificate,
 * so the package info of the app under test carries the signature of a debug certificate.
 */
@Implements(value = ApplicationPackageManager::class, isInAndroidSdk = false)
class SignedPackageManager : ShadowApplicationPackageManager() {

    @Implementation
    override fun getPackageInfo(packageName: String, flags: Int): PackageInfo? {
        val info = super.getPackageInfo(packageName, flags)
        if (info != null && flags and PackageManager.GET_SIGNATURES != 0 && packageName == APP_PACKAGE) {
            info.signatures = arrayOf(signature)
        }
        return info
    }

    companion object {
        private const val APP_PACKAGE = "ru.garmevo.kinodating"

        private val signature: Signature by lazy {
            val cert = SignedPackageManager::class.java.getResourceAsStream("/start/debug-cert.pem").use {
                CertificateFactory.getInstance("X.509").generateCertificate(it)
            }
            Signature(cert.encoded)
        }
    }
}
