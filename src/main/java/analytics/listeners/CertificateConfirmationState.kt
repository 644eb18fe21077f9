package analytics.listeners

/**
 * The plain object [CodelessState.lock] synchronizes on (app-own class missing from the first commit;
 * no members are used).
 */
class CertificateConfirmationState
