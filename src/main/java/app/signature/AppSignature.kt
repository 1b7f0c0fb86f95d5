/*
 * Builds a text fingerprint of the installed app's signing certificates. It looks up its own
 * package with signature data, hashes each certificate with SHA-1, Base64-encodes each hash, and
 * joins them with ":". If the package lookup fails or SHA-1 is unavailable, it returns an empty
 * string.
 */
package app.signature

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.util.Base64
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object AppSignature {

    @JvmStatic
    fun getAppSignatures(ctx: Context): String {
        return try {
            val info: PackageInfo = ctx.getPackageManager()
                .getPackageInfo(ctx.getPackageName(), PackageManager.GET_SIGNATURES)
            val signatures: Array<Signature?> = info.signatures
            val signatureStr = StringBuilder()
            // digest() resets the MessageDigest, so each certificate is hashed on its own rather
            // than folded into the previous ones.
            val messageDigest = MessageDigest.getInstance("SHA1")
            for (signature in signatures) {
                messageDigest.update(signature?.toByteArray())

                // Base64.DEFAULT ends its output with a line break, so every entry carries a
                // newline before its ":" separator.
                signatureStr.append(
                    Base64.encodeToString(
                        messageDigest.digest(),
                        Base64.DEFAULT
                    )
                ).append(":")
            }
            // Drop the trailing separator
            if (signatureStr.length > 0) {
                signatureStr.setLength(signatureStr.length - 1)
            }
            signatureStr.toString()
        } catch (e: PackageManager.NameNotFoundException) {

            ""
        } catch (e: NoSuchAlgorithmException) {
            ""
        }
    }
}
