package ui

import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty

/**
 * Reads the fragment argument stored under the property's name, as putClassArguments writes it.
 */
@Suppress("UNCHECKED_CAST")
fun <T> classArgument(): ReadOnlyProperty<Fragment, T> =
    ReadOnlyProperty { fragment, property -> fragment.requireArguments().get(property.name) as T }
