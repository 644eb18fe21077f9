package cyvotra

/**
 * Marker for the consent-management view model (ConsentManagementViewModel implements it); its
 * callers use only the view model's own members.
 */
interface ConsentModel
