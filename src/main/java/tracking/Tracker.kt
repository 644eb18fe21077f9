package tracking

/** The event tracker the edit-recipient view model keeps; it calls none of its members itself. */
interface Tracker
