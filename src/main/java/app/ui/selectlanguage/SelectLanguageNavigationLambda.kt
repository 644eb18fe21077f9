package app.ui.selectlanguage

import com.ralremex.passenger.ui.main.more.selectlanguage.SelectLanguageFragment
import language.LanguageAdapter

class SelectLanguageNavigationLambda(
    val fragment: SelectLanguageFragment,
    val kind: Int
) : Function0<Any> {
    // Kind 0 navigates back; any other kind builds the language list adapter
    override fun invoke(): Any {
        if (kind == 0) {
            val navigator = this.fragment.viewModelFactory
            navigator.navigateBack()
            return Unit
        }
        // Picked items reach SelectLanguageCallback kind 3, the branch that switches language;
        // kind 0 returns Unit to fit Any.
        return LanguageAdapter(SelectLanguageCallback(this.fragment, 3))
    }
}
