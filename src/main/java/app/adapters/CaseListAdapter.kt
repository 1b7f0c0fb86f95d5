/*
 * Shows openable cases in a RecyclerView, picking one of six layouts for each case.
 * getItemViewType turns each case into a type code from 0 to 5, based on its class, a "labeled"
 * extras flag, availability, battle-pass or prime flags and sale price. onCreateViewHolder
 * inflates the layout for that code. onBindViewHolder works out the code again to decide which
 * views to fill: click target, image, price text, limit text and label. Every click hands the
 * bound case to onClick.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ui.coinAmountText
import app.ui.createColoredSpan
import app.ui.strikethroughCoinText
import com.bumptech.glide.Glide
import com.lorbevia.R
import com.lorbevia.domain.data.CoinsCase
import com.lorbevia.domain.data.CsCase
import com.lorbevia.domain.data.OpenableCase

class CaseListAdapter(
    private var cases: List<OpenableCase<*>>,
    private var showAll: Boolean,
    private val onClick: (OpenableCase<*>) -> Unit
) : RecyclerView.Adapter<CaseListAdapter.CaseViewHolder>() {

    /**
     * Holds the views shared by every layout; label is nullable because layouts without tvLabel
     * make findViewById return null.
     */
    open class CaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.ivCase)
        val title: TextView = view.findViewById(R.id.tvCaseTitle)
        val price: TextView = view.findViewById(R.id.tvCasePrice)
        val label: TextView? = view.findViewById(R.id.tvLabel)
    }

    /**
     * Created only for type 2, whose click listener goes on the card view instead of the root item
     * view.
     */
    class CardCaseViewHolder(view: View) : CaseViewHolder(view) {
        val card: CardView = view.findViewById(R.id.cvCase)
    }

    companion object {
        // View types whose layouts contain the case limit text
        private val limitTypes = arrayOf(0, 3, 5)
    }

    override fun getItemCount() = cases.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CaseViewHolder {
        // Type 1, and any code not listed, falls through to the plain unavailable layout.
        val resource = when (viewType) {
            0 -> R.layout.item_case
            2 -> R.layout.item_case_unavailable_labeled
            3 -> R.layout.item_case_sale
            4 -> R.layout.item_case_coins
            5 -> R.layout.item_case_labeled

            else -> R.layout.item_case_unavailable
        }

        val itemView = LayoutInflater.from(parent.context).inflate(resource, parent, false)

        // Only type 2 gets the card holder, and onBindViewHolder casts to it on that same code.
        return if (viewType == 2) {
            CardCaseViewHolder(itemView)
        } else {
            CaseViewHolder(itemView)
        }
    }

    /**
     * The checks run in order. CoinsCase gives 4. Otherwise the labeled flag gives 2 even for
     * available cases, unavailable gives 1, battle pass (or prime while showAll is false) gives 5,
     * a sale price gives 3, and anything else gives 0. Example: an available prime case on sale
     * with showAll true skips 5 and returns 3.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val case = cases[position]) {
            is CoinsCase -> 4

            else -> {
                // Every case that is not a CoinsCase must be a CsCase; any other OpenableCase
                // subtype makes this cast throw.
                case as CsCase
                if (case.extras.getBoolean("labeled", false)) {
                    2
                } else {
                    if (!case.isAvailable) {
                        1
                    } else {
                        if (case.hasLorviDor || (case.hasPrime && !showAll)) {
                            5
                        } else if (case.salePrice != null) {
                            3
                        } else {
                            0
                        }
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: CaseViewHolder, position: Int) {
        val case = cases[position]
        // Derived from the position again, so it matches the code the holder was created for, as
        // long as the list hasn't changed.
        val viewType = getItemViewType(position)

        holder.title.text = case.name

        if (viewType == 2) {
            holder as CardCaseViewHolder
            holder.card.setOnClickListener {
                onClick(case)
            }
        } else {
            holder.itemView.setOnClickListener {
                onClick(case)
            }
        }

        when (case) {
            is CsCase -> {
                Glide.with(holder.itemView.context)
                    .load(case.imageUrl)
                    .into(holder.image)

                // IN_APP cases show their purchase price in bright green. Other cases show a coin
                // price, struck through beside the sale price only when the case is available and
                // on sale.
                holder.price.text = if (case.type == OpenableCase.OpenableCaseType.IN_APP) {
                    createColoredSpan(
                        case.purchasePrice,
                        ContextCompat.getColor(holder.itemView.context, R.color.greenBright)
                    )
                } else {
                    if (case.isAvailable && case.salePrice != null) {
                        strikethroughCoinText(
                            holder.itemView.context, case.priceCoins, case.salePrice!!, holder.price.textSize
                        )
                    } else {
                        coinAmountText(
                            holder.itemView.context, case.priceCoins, holder.price.textSize
                        )
                    }
                }

                // Only the layouts for types 0, 3 and 5 contain tvLimitOfCase, so the lookup is
                // limited to them.
                if (viewType in limitTypes) {
                    val limitTextView: TextView = holder.itemView.findViewById(R.id.tvLimitOfCase)

                    // Both counts are required. Otherwise the text is hidden, so a recycled view
                    // doesn't show another case's limit.
                    if (case.count != null && case.totalCount != null) {
                        limitTextView.isVisible = true
                        limitTextView.text = holder.itemView.context.getString(
                            R.string.limit_of_case,
                            case.count!!,
                            case.totalCount!!
                        )
                    } else {
                        limitTextView.isVisible = false
                    }
                }

                if (viewType == 5) {
                    // When a case has both flags, the battle pass label wins over prime.
                    val (stringResource, colorResource) = if (case.hasLorviDor) {
                        R.string.battle_pass_short to R.drawable.small_rounded_colored_blue_bg
                    } else {
                        R.string.prime to R.drawable.small_rounded_colored_green_bg
                    }

                    holder.label?.apply {
                        setText(stringResource)
                        setBackgroundResource(colorResource)
                    }
                }
            }

            is CoinsCase -> {
                // Coin cases use a bundled drawable and do not load an image from a URL.
                holder.image.setImageResource(R.drawable.ic_coins_case)
                holder.price.text = coinAmountText(
                    holder.itemView.context, case.priceCoins, holder.price.textSize
                )
            }
        }
    }
}
