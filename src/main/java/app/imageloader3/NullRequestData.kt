/*
 * A singleton marker whose toString returns a fixed class-name string instead of the default
 * object form.
 */
package app.imageloader3

object NullRequestData {
    override fun toString() = "coil.request.NullRequestData"
}
