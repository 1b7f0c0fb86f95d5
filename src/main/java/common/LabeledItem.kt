package common

/**
 * A list item with a label that tells it apart from its neighbours.
 */
interface LabeledItem {
    val label: Any
}
