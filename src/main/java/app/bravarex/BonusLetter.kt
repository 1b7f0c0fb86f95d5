/*
 * Maps each bonus letter to a drawable icon resource and parses a letter string into one of the
 * six constants. Parsing ignores case and never fails.
 */
package app.bravarex

import androidx.annotation.DrawableRes
import com.lorbevia.R
import java.util.Locale

enum class BonusLetter(@DrawableRes val iconRes: Int) {
    G(R.drawable.ic_battle_pass_bonus_letter_g),
    O(R.drawable.ic_battle_pass_bonus_letter_o),
    C(R.drawable.ic_battle_pass_bonus_letter_c),
    A(R.drawable.ic_battle_pass_bonus_letter_a),
    S(R.drawable.ic_battle_pass_bonus_letter_s),
    E(R.drawable.ic_battle_pass_bonus_letter_e);

    companion object {
        fun fromLetter(letter: String): BonusLetter {
            // Input is upper-cased with the default locale before matching. Any string other than
            // G, O, C, A or S, including "" or "e", yields E, so E is also the fallback.
            return when (letter.uppercase(Locale.getDefault())) {
                "G" -> G
                "O" -> O
                "C" -> C
                "A" -> A
                "S" -> S
                else -> E
            }
        }

    }
}
