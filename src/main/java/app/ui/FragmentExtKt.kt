package app.ui

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.delegates.FragmentViewBindingDelegate
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Reads the fragment argument stored under the property's name (as putClassArguments writes it).
 */
inline fun <T> Fragment.viewBinding(): ReadOnlyProperty<Fragment, T> = FragmentViewBindingDelegate()

inline fun Fragment.putClassArguments(
        vararg pairs: Pair<KProperty<*>, Any?>
): Fragment {
    // Property names become bundle keys, so the reader must use the same property. Unsupported
    // value types make bundleOf throw.
    arguments = bundleOf(*pairs.map { it.first.name to it.second }.toTypedArray())
    return this
}

inline fun <T : Fragment> T.putArguments(vararg pairs: Pair<String, Any?>): T {
    // Returns the same fragment for chaining.
    arguments = bundleOf(*pairs)
    return this
}

/** Reads the argument stored under the property's name, as withArgument writes it. */
fun <T> Fragment.argument(): ReadOnlyProperty<Fragment, T> = FragmentViewBindingDelegate()

fun Fragment.withArgument(vararg pairs: Pair<KProperty<*>, Any?>): Fragment = putClassArguments(*pairs)
