/*
 * Contract for list items whose content is compared when diffing.
 */
package app.ui

interface ContentItem {
    val content: Any
}
