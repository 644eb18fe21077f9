/*
 * Serves as several callbacks for the language selection screen, picked by kind. Kinds 0 and 2
 * push an error into the view model's languageResults, and kind 1 publishes the language list on
 * stateSubject. Any other kind starts a language change when a list item is chosen, and that
 * change subscribes a kind 2 instance to receive its errors.
 */
package app.ui.selectlanguage

import com.ralremex.passenger.ui.main.more.selectlanguage.SelectLanguageFragment
import com.ralremex.passenger.ui.main.more.selectlanguage.SelectLanguageViewModel
import app.ui.language.LanguageUiModel
import app.util2.ObservableUtils
import app.dispatch4.DispatchLambda

class SelectLanguageCallback(
    val owner: Any,
    val kind: Int
) : Function1<Any?, Unit> {
    // Kinds 0 and 2 forward errors, kind 1 the language list, others handle a picked language
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> (owner as SelectLanguageViewModel).languageResults.onNext(p1 as Throwable)
            1 -> {
                val viewModel = owner as SelectLanguageViewModel
                viewModel.stateSubject.onNext(p1 as List<LanguageUiModel>)
            }
            2 -> (owner as SelectLanguageViewModel).languageResults.onNext(p1 as Throwable)
            else -> {
                val item = p1 as LanguageUiModel
                val fragment = owner as SelectLanguageFragment
                val viewModel = fragment.viewModel
                // For example, if selectedLanguage.code is "en", picking the item whose language
                // is "en" does nothing, while picking any other code starts the repository call.
                val language = item.language
                // Only switch when another language was picked
                if (language != viewModel.selectedLanguage.code) {
                    viewModel.addDisposable(
                        ObservableUtils.subscribeWithHandlers(
                            viewModel.languageRepository.executeCompletable(language),
                            SelectLanguageCallback(viewModel, 2),
                            DispatchLambda(viewModel, 5, language)
                        )
                    )
                }
            }
        }
    }
}
