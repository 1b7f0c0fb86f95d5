package giveawaydetails

import androidx.fragment.app.Fragment
import giveawaypresenters.GiveawayDetailsPresenter

/**
 * A screen the graph injects; nothing in this version opens it.
 */
class GiveawayDetailsFragment : Fragment() {
    lateinit var presenter: GiveawayDetailsPresenter
}
