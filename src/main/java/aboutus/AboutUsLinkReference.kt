/*
 * Index-selected action that publishes one URL from the model's dataSource to its _externalUrlRes
 * subject: index 0 facebook, 1 line, 2 privacy policy, 3 terms and conditions, and any other index
 * consumer protection.
 */
package aboutus

import com.ralremex.passenger.ui.main.more.about.AboutUsViewModel

internal class AboutUsLinkReference(
    private val model: AboutUsViewModel,
    private val index: Int,
) : () -> Unit {
    private fun postExternalUrl() {
        when (index) {
            // While dataSource is null, for example before an AboutUsErrorHandler with a non-zero
            // index has stored it, no branch publishes anything.
            0 -> model.dataSource?.let { urls ->
                model._externalUrlRes.onNext(urls.facebook)
            }

            1 -> model.dataSource?.let { urls ->
                model._externalUrlRes.onNext(urls.line)
            }

            2 -> model.dataSource?.let { urls ->
                model._externalUrlRes.onNext(urls.privacyPolicy)
            }

            3 -> model.dataSource?.let { urls ->
                model._externalUrlRes.onNext(urls.termsAndCondition)
            }

            else -> model.dataSource?.let { urls ->
                model._externalUrlRes.onNext(urls.consumerProtection)
            }
        }
    }

    override fun invoke() {
        postExternalUrl()
    }
}
