package extensions

import app.passport2.DocumentFilter
import com.ralremex.passenger.common.service.response.document.DocumentResponse

/** True when any document of this list passes any of the given checks (a kyc.KycDocumentGroups group). */
fun List<*>.containsAnyOf(checks: List<DocumentFilter>): Boolean =
    any { document -> checks.any { it.check(document as DocumentResponse) == true } }
