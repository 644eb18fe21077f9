package analytics.listeners

/**
 * The plain object [CodelessState.lock] synchronizes on (app-own class;
 * no members are used).
 */
class CertificateConfirmationState
