/*
 * Applies values emitted for the More screen to its view binding, choosing how to read the untyped
 * parameter by a fixed action id. Id 0 shows an error as a toast, id 1 writes the selected
 * language name into the language row, and any other id renders a SessionState. The parameter is
 * cast without checks, so a value of the wrong type throws ClassCastException.
 */
package app.more

import com.ralremex.passenger.ui.main.more.MoreOptionsFragment
import com.ralremex.passenger.R
import databinding.FragmentMoreOptionsBinding as MoreOptionsBinding
import app.ui2.hideView
import app.ui2.showView
import app.ui.input.showToast
import app.auth.session.SessionState
import app.auth.session.LoggedOut
import app.auth.session.ExpiredOrRevoked
import app.auth.session.LoggedInNonVerified
import app.auth.session.LoggedInVerified
import app.auth.session.LoggedInGuest
import app.ui.language.LanguageUiModel

class MoreOptionsObserver(
    val fragment: MoreOptionsFragment,
    val actionId: Int
) : (Any?) -> Unit {

    override fun invoke(param: Any?) {
        val mFragment = fragment
        when (actionId) {
            0 -> {
                val e = param as Throwable
                val context = mFragment.requireContext()
                val message = com.bumptech.glide.e_2.p(context, e)
                mFragment.showToast(message)
            }

            1 -> {
                val languageUiModel = param as LanguageUiModel
                val binding = mFragment.binding as MoreOptionsBinding
                val value = binding.otvvMoreOptionsLanguage
                value.setValue(languageUiModel.languageName)
            }

            else -> {
                val sessionState = param as SessionState

                val binding = mFragment.binding as MoreOptionsBinding
                val layoutViewDocumentArchive = binding.otvvMoreOptionsArchive
                // The archive row is hidden first for every session state, and only the
                // LoggedInVerified branch shows it again.
                layoutViewDocumentArchive.hideView()

                when (sessionState) {
                    is LoggedOut, is LoggedInGuest -> {
                        // Logged-out and guest users get the default avatar drawable, a guest
                        // welcome text, a disabled profile row, and the sign-in row shown in place
                        // of sign-out.
                        val binding = mFragment.binding as MoreOptionsBinding
                        val avatar = binding.viewMoreOptionsUserHeader.ivUserAvatar
                        com.facebook.share.internal.d_2.j(avatar, R.drawable.ic_avatar)

                        val tvUserType = binding.tvMoreOptionsUserName
                        val welcome = mFragment.getString(R.string.more_options_welcome_guest)
                        tvUserType.text = welcome

                        val profileLayout = binding.layoutMoreOptionsProfile
                        profileLayout.isEnabled = false

                        val viewSignOut = binding.otvvMoreOptionsSignOut
                        viewSignOut.hideView()

                        val viewSignIn = binding.otvvMoreOptionsSignIn
                        viewSignIn.showView()
                    }
                    is LoggedInVerified -> {
                        // None of the logged-in branches change sign-in or sign-out visibility, so
                        // those rows keep whatever the layout or an earlier emission set.
                        val binding = mFragment.binding as MoreOptionsBinding
                        val viewDocumentArchive = binding.otvvMoreOptionsArchive
                        viewDocumentArchive.showView()
                        // Only verified users get an enabled profile row; the expired and
                        // non-verified branches below bind the profile but leave the row disabled.
                        val profileLayout = binding.layoutMoreOptionsProfile
                        profileLayout.isEnabled = true
                        mFragment.bindUserProfile(sessionState.userProfile)
                    }
                    is ExpiredOrRevoked -> {
                        val binding = mFragment.binding as MoreOptionsBinding
                        val profileLayout = binding.layoutMoreOptionsProfile
                        profileLayout.isEnabled = false
                        mFragment.bindUserProfile(sessionState.userProfile)
                    }
                    is LoggedInNonVerified -> {
                        val binding = mFragment.binding as MoreOptionsBinding
                        val profileLayout = binding.layoutMoreOptionsProfile
                        profileLayout.isEnabled = false
                        mFragment.bindUserProfile(sessionState.userProfile)
                    }
                }
            }
        }
    }
}
