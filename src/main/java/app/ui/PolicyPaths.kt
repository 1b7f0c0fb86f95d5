/*
 * Holds the privacy policy's location as path segments: folder, then file name.
 */
package app.ui

object PolicyPaths {

    val privacyPolicyPath: Array<String> = arrayOf("documents", "privacy_policy.txt")
}
