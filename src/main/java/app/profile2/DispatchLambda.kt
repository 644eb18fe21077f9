/*
 * Maps one argument to one result through a single function type whose integer kind, fixed per
 * shared instance in the companion, picks the branch in invoke. The branches format a preferences
 * entry, unwrap contexts, configure navigation builders, walk navigation destinations and views,
 * normalize strings, map a profile response to a session state, handle actions and failures, and
 * check document flags. invoke casts its argument to the type its branch expects, so callers must
 * pass that type or get a ClassCastException. The helper methods branch on kind again, so they
 * give the intended result only when called from the instance whose kind selected them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.profile2

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.SavedStateHandlesVM
import androidx.navigation.AnimBuilder
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import app.auth.session.ExpiredOrRevoked
import app.auth.session.LoggedInNonVerified
import app.auth.session.LoggedInVerified
import app.payment.UserProfile
import app.util2.CollectionUtils
import app.util2.formatAmount
import app.util2.formatText
import app.util2.joinWith
import com.ralremex.passenger.R
import com.ralremex.passenger.common.service.response.document.DocumentResponse
import com.ralremex.passenger.common.service.response.profile.ProfileResponse
import kotlin.jvm.internal.Lambda
import logging.Logger as LoggerRegistry
import java.lang.ref.WeakReference
import java.util.Locale

/**
 * Shared function object; [kind] selects which behaviour [invoke] performs.
 */
@Suppress("EmptyFunctionBlock")
class DispatchLambda(@JvmField val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Each shared instance carries the kind its invoke branch matches, and several pairs share one
     * behaviour, such as 2 and 3, or 13 and 14.
     */
    companion object {
        @JvmField val ENTRY_TO_STRING = DispatchLambda(0)
        @JvmField val INITIALIZER = DispatchLambda(1)
        @JvmField val CONTEXT_UNWRAP = DispatchLambda(2)
        @JvmField val CONTEXT_UNWRAP_ALT = DispatchLambda(3)
        @JvmField val ANIMATION_RESET = DispatchLambda(4)
        @JvmField val POP_UP_TO_INCLUSIVE = DispatchLambda(5)
        @JvmField val DESTINATION_PARENT = DispatchLambda(6)
        @JvmField val DESTINATION_PARENT_ALT = DispatchLambda(7)
        @JvmField val DESTINATION_SELF = DispatchLambda(8)
        @JvmField val DESTINATION_HIERARCHY_PARENT = DispatchLambda(9)
        @JvmField val VIEW_PARENT = DispatchLambda(10)
        @JvmField val NAV_CONTROLLER_TAG = DispatchLambda(11)
        @JvmField val NAV_OPTIONS = DispatchLambda(12)
        @JvmField val STRING_NORMALIZE = DispatchLambda(13)
        @JvmField val STRING_NORMALIZE_ALT = DispatchLambda(14)
        @JvmField val STRING_TRIM = DispatchLambda(15)
        @JvmField val STRING_LOWERCASE = DispatchLambda(16)
        @JvmField val PROFILE_MAPPER = DispatchLambda(17)

        /**
         * Kinds 18 to 25 take either Unit or a Throwable and always return Unit.
         */
        @JvmField val SKIP_ACTION = DispatchLambda(18)
        @JvmField val ACTION_NOOP = DispatchLambda(19)
        @JvmField val FAILURE_LOGGER = DispatchLambda(20)
        @JvmField val FAILURE_IGNORE = DispatchLambda(21)
        @JvmField val ACTION_IGNORE_ALT = DispatchLambda(22)
        @JvmField val ACTION_HANDLER_ALT = DispatchLambda(23)
        @JvmField val FAILURE_REPORTER = DispatchLambda(24)
        @JvmField val ACTION_HANDLER_BASE = DispatchLambda(25)

        /**
         * Kinds 26 to 29 return a Boolean flag read from a DocumentResponse, and 26 and 28 read
         * the same flag.
         */
        @JvmField val DOCUMENT_PASSPORT_CHECK = DispatchLambda(26)
        @JvmField val DOCUMENT_IDENTITY_CHECK = DispatchLambda(27)
        @JvmField val DOCUMENT_PASSPORT_CHECK_ALT = DispatchLambda(28)
        @JvmField val DOCUMENT_MYANMAR_CHECK = DispatchLambda(29)
    }

    /**
     * Returns Any? because the branches produce different types; any kind outside 0 to 28 falls to
     * the last branch and is treated as a document check.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val entry = p1 as Map.Entry<*, *>
                // A key named "theme" holding "dark" gives "  theme = dark", indented two spaces
                // for a multi-line dump.
                return "  ${(entry.key as Preferences.Key<*>).name} = ${entry.value}"
            }
            // A new instance is built on every call rather than shared.
            1 -> return SavedStateHandlesVM()
            2 -> return unwrapBaseContext(p1 as Context)
            3 -> return unwrapBaseContext(p1 as Context)
            4 -> {
                val d = p1 as AnimBuilder
                // Zero means no animation resource, so the enter and exit transitions are skipped.
                d.enter = 0
                d.exit = 0
                return Unit
            }
            5 -> {
                val a1 = p1 as PopUpToBuilder
                // Inclusive removes the popUpTo target itself, not just the destinations above it.
                a1.inclusive = true
                return Unit
            }
            6, 7, 8, 9 -> return resolveDestination(p1 as NavDestination)
            10 -> {
                val view = p1 as View
                // Returns null at the top of the hierarchy, where the parent is a ViewParent that
                // is not a View.
                return view.parent as? View
            }
            11 -> {
                val view = p1 as View
                // The tag may hold the controller directly or inside a WeakReference; a cleared
                // reference or a missing tag gives null.
                val tag = view.getTag(R.id.nav_controller_view_tag)
                return when (tag) {
                    is WeakReference<*> -> tag.get() as NavController?
                    else -> tag as? NavController
                }
            }
            12 -> {
                val n0 = p1 as NavOptionsBuilder
                // Single-top stops a second copy of the destination from being pushed when it is
                // already on top.
                n0.launchSingleTop = true
                return Unit
            }
            13 -> return normalizeText(p1 as String)
            14 -> return normalizeText(p1 as String)
            15 -> return normalizeText(p1 as String)
            16 -> return normalizeText(p1 as String)
            17 -> {
                val response = p1 as ProfileResponse
                // Name, nationality and other personal text fields fall back to empty strings when
                // the person or the field is null, while the id, lists and flags pass through as
                // they are.
                return UserProfile(
                    response.id,
                    response.currentState,
                    response.person,
                    response.person?.firstName,
                    response.person?.middleName,
                    response.person?.lastName,
                    
                        (
                            response.person?.let { p ->
                                val first = p.firstName
                                // Initials take the first character of each name and uppercase it,
                                // so "anna" and "lee" give "AL", a missing last name gives "A",
                                // and a null person gives "".
                                val last = p.lastName
                                ((first?.let { it.firstOrNull()?.toString() } ?: "") +
                                    (last?.let { it.firstOrNull()?.toString() } ?: ""))
                                    .uppercase()
                            }.orEmpty()
                        ),
                    response.person?.fullDisplayName?.orEmpty().orEmpty(),
                    response.person?.nationality?.name?.orEmpty().orEmpty(),
                    response.person?.nationality?.isoCode?.orEmpty().orEmpty(),
                    response.person?.dateOfBirth,
                    response.person?.gender?.orEmpty().orEmpty(),
                    response.person?.maritalStatus?.orEmpty().orEmpty(),
                    response.person?.residentialStatus?.orEmpty().orEmpty(),
                    response.person?.occupation?.orEmpty().orEmpty(),
                    response.person?.occupationFreeText?.orEmpty().orEmpty(),
                    
                        CollectionUtils
                            .listOfValues(
                                response.person?.salaryFrom?.let {
                                    // Each salary bound is formatted only when present, and the
                                    // results are joined with " - " as a range.
                                    it.formatAmount(null)
                                },
                                response.person?.salaryTo?.let { it.formatAmount(null) },
                            ).joinWith(" - "),
                    response.hasAcceptedConsents,
                    response.documents,
                    response.contacts,
                    response.addresses,
                    response.isEddCompleted,
                ).let { h ->
                    when (response.currentState) {
                        // COMPLETED and VERIFIED both count as verified, EXPIRED and REVOKED share
                        // one state, and any other state, null included, is non-verified.
                        ProfileResponse.State.COMPLETED -> LoggedInVerified(h)
                        ProfileResponse.State.EXPIRED, ProfileResponse.State.REVOKED -> ExpiredOrRevoked(h)
                        ProfileResponse.State.VERIFIED -> LoggedInVerified(h)
                        else -> LoggedInNonVerified(h)
                    }
                }
            }
            18 -> {
                handleAction(p1 as Unit)
                return Unit
            }
            19 -> {
                handleAction(p1 as Unit)
                return Unit
            }
            20 -> {
                // Throwables go through handleError, which decides per kind whether anything is
                // logged.
                handleError(p1 as Throwable)
                return Unit
            }
            21 -> {
                handleError(p1 as Throwable)
                return Unit
            }
            22 -> {
                handleAction(p1 as Unit)
                return Unit
            }
            23 -> {
                handleAction(p1 as Unit)
                return Unit
            }
            24 -> {
                handleError(p1 as Throwable)
                return Unit
            }
            25 -> {
                handleAction(p1 as Unit)
                return Unit
            }
            26 -> {
                val doc = p1 as DocumentResponse
                return isDocumentAllowed(doc)
            }
            27 -> {
                val doc = p1 as DocumentResponse
                return isDocumentAllowed(doc)
            }
            28 -> {
                val doc = p1 as DocumentResponse
                return isDocumentAllowed(doc)
            }
            else -> {
                // Reached for kind 29 and for any kind with no branch of its own.
                val doc = p1 as DocumentResponse
                return isDocumentAllowed(doc)
            }
        }
    }

    /**
     * Peels one wrapper layer, so applying it repeatedly walks down to the innermost context and
     * then yields null for a context that is not a wrapper.
     */
    fun unwrapBaseContext(context: Context): Context? =
        if (context is ContextWrapper) context.baseContext else null

    /**
     * Kind 9 and any unlisted kind take the else branch, which for a NavGraph looks up its start
     * destination with parent search enabled and gives null for a plain destination.
     */
    fun resolveDestination(destination: NavDestination): NavDestination? =
        when (kind) {
            6 -> {
                val b = destination.parent
                // The parent is returned only when this destination is the parent's start
                // destination, so repeated calls climb while each level is its graph's entry
                // point.
                if (b != null && b.startDestinationId == destination.id) b else null
            }
            7 -> {
                val b = destination.parent
                if (b != null && b.startDestinationId == destination.id) b else null
            }
            // Returns the parent without any check, which is null at the root graph.
            8 -> destination.parent
            else -> if (destination is NavGraph) destination.findNode(destination.startDestinationId, true) else null
        }

    /**
     * Kind 29 and any kind not listed read the Myanmar secondary document flag.
     */
    fun isDocumentAllowed(response: DocumentResponse): Boolean =
        when (kind) {
            26 -> response.isAllowedPassportDocument
            27 -> response.isAllowedCertificateOfIdentity
            28 -> response.isAllowedPassportDocument
            else -> response.isAllowedMyanmarSecondaryDocument
        }

    /**
     * Kinds 13 and 14 use formatText, 15 trims, and 16 or any other kind lowercases with the
     * device default locale, so the result can differ by locale, as with the Turkish dotted and
     * dotless i.
     */
    fun normalizeText(text: String): CharSequence =
        when (kind) {
            13 -> text.formatText()
            14 -> text.formatText()
            // trim removes leading and trailing whitespace only.
            15 -> text.trim()
            else -> text.lowercase(Locale.getDefault())
        }

    /**
     * Called by kinds 18, 19, 22, 23 and 25; the body has no statements, so those kinds only
     * return Unit.
     */
    fun handleAction(action: Unit) {
    }

    fun handleError(e: Throwable) {
        when (kind) {
            // Only kind 20 logs, calling logError with no arguments; kinds 21 and 24 take the
            // empty branch.
            20 -> LoggerRegistry.logError()
            else -> {}
        }
    }
}
