/*
 * Shows the giveaway roulette screen. GiveawayPresenter drives it by calling the public show and
 * spin methods. The fragment inflates its binding, puts a GiveawayUserAdapter into the
 * RouletteView and hands itself to the presenter. The presenter is attached in onViewCreated,
 * started in onStart with the two flags from the arguments Bundle written by newInstance, detached
 * in onDestroyView and released in onDestroy. Presenter callbacks that touch the views therefore
 * only work while the binding exists. The hosting Activity must implement Navigator.
 */
package app.giveaway

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import app.binding.FragmentGiveawaySpinnerBinding
import app.domain.GiveawayResult
import app.ui2.Navigator
import app.presentation.GiveawayPresenter
import app.presentation.Player
import app.ui.invisible
import app.ui.parseItemPair
import app.ui.show
import app.ui.showSnackbar
import com.bumptech.glide.Glide
import com.lorbevia.R
import com.lorbevia.components.RouletteView

class GiveawayFragment : BaseGiveawaySpinnerFragment() {

    /**
     * Not assigned in this class, so it must be set before onViewCreated, or every lifecycle call
     * that uses it throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: GiveawayPresenter
    /**
     * Set in onCreateView, and the binding getter throws NullPointerException if it is read before
     * then.
     */
    private var _binding: FragmentGiveawaySpinnerBinding? = null
    private lateinit var navigator: Navigator
    private lateinit var giveawaySpinnerAdapter: GiveawayUserAdapter

    /**
     * Read lazily from the arguments, so requireArguments throws on first access if the fragment
     * was built without a Bundle, for example not through newInstance.
     */
    private val isParticipated: Boolean by lazy { requireArguments().getBoolean(PARTICIPATED) }
    private val isPrime: Boolean by lazy { requireArguments().getBoolean(PRIME) }

    private val binding: FragmentGiveawaySpinnerBinding
        get() = _binding!!

    /**
     * The unchecked cast holds because the only adapter given to this view, GiveawayUserAdapter,
     * works with Player.
     */
    @Suppress("UNCHECKED_CAST")
    private val roulette: RouletteView<Player>
        get() = binding.rvItems as RouletteView<Player>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException at attach if the host does not implement Navigator.
        this.navigator = context as Navigator
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentGiveawaySpinnerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.release()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detach()
    }

    override fun onStart() {
        super.onStart()
        presenter.start(isParticipated, isPrime)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        giveawaySpinnerAdapter = GiveawayUserAdapter()
        // The adapter is created before presenter.attach, so a showItems call made during attach
        // already has an adapter to update.
        roulette.setAdapter(giveawaySpinnerAdapter)

        with(binding) {
            invisible(btnClose)
            show(tvWaitLabel)

            btnClose.setOnClickListener { navigator.hideRetry() }
        }

        presenter.attach(this)
    }

    fun showItems(players: List<Player>) {
        giveawaySpinnerAdapter.updateItems(players)
        roulette.attachEdgeNudge()
    }

    /**
     * Puts the winner at index in the adapter first, then asks the roulette to append it and spin,
     * and passes the roulette's callback value to presenter.onWinnerRevealed.
     */
    fun showWinner(index: Int, winnerItem: Player) {
        giveawaySpinnerAdapter.replaceItem(index, winnerItem)
        roulette.appendAndSpin(winnerItem) { presenter.onWinnerRevealed(it) }
    }

    fun spinForward() {
        roulette.spinForward()
    }

    /**
     * Marks the chosen row in the adapter and replaces the waiting label with the close button.
     */
    fun showSpinner(index: Int) {
        giveawaySpinnerAdapter.selectedIndex = index

        with(binding) {
            invisible(tvWaitLabel)
            show(btnClose)
        }
    }

    fun showError() {
        binding.root.showSnackbar(getString(R.string.error))
        navigator.hideRetry()
    }

    /**
     * Loads the item image with Glide, tints the background with the item's rarity colour, and
     * splits the item name with parseItemPair into the case title and the product name.
     */
    fun showGiveaway(giveaway: GiveawayResult) = with(binding) {
        Glide.with(requireActivity())
            .load(giveaway.item.imageUrl)
            .into(imageView)

        val (caseName, productName) = parseItemPair(giveaway.item)

        ImageViewCompat.setImageTintList(
            imageViewBackground,
            ColorStateList.valueOf(ContextCompat.getColor(requireContext(), giveaway.item.rarity.colorRes))
        )

        tvItemTitle.text = caseName
        tvItemName.text = productName
    }

    companion object {
        private const val PARTICIPATED = "participated"
        private const val PRIME = "isPrime"

        fun newInstance(participated: Boolean, isPrime: Boolean) = GiveawayFragment().apply {
            arguments = Bundle().apply {
                putBoolean(PARTICIPATED, participated)
                putBoolean(PRIME, isPrime)
            }
        }
    }
}
