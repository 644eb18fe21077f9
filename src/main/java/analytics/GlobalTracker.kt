package analytics

import tracking.Tracker

/** The app-wide event tracker the edit-recipient view model is given and keeps as its Tracker; no members are called on it. */
interface GlobalTracker : Tracker
