package promocodescreen

import androidx.fragment.app.Fragment
import promocode.PromoCodeDataStore

/**
 * A screen the graph injects; nothing in this version opens it.
 */
class PromoCodeFragment : Fragment() {
    lateinit var dataStore: PromoCodeDataStore
}
