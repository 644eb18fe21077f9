package eventlogging;

/** Why queued app events are flushed (the SDK's own enum is internal to Kotlin). */
public enum FlushReason {
    EXPLICIT,
    TIMER,
    SESSION_CHANGE,
    PERSISTED_EVENTS,
    EVENT_THRESHOLD,
    EAGER_FLUSHING_EVENT
}
