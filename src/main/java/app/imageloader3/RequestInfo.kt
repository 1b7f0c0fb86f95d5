/*
 * A Request that privately stores a request id and the view target the image loads into.
 */
package app.imageloader3

import ui.target.ViewTarget
import java.util.UUID

class RequestInfo(
    private val requestId: UUID,
    private val target: ViewTarget<*>
) : Request {
}
