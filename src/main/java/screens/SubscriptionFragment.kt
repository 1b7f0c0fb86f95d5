package screens

import androidx.fragment.app.Fragment
import presenters.SubscriptionPresenter

/**
 * A screen the graph injects; nothing in this version opens it.
 */
class SubscriptionFragment : Fragment() {
    lateinit var presenter: SubscriptionPresenter
}
