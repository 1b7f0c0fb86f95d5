/*
 * Resolves the current_locale string resource into a QuizApi.Locale2 through fromCode on each
 * call.
 */
package app.quiz

import android.content.Context
import app.quiz2.QuizApi
import com.lorbevia.R

class LocaleProvider(private val context: Context) {

    fun getLocale(): QuizApi.Locale2 {
        return QuizApi.Locale2.fromCode(context.getString(R.string.current_locale))
    }
}
