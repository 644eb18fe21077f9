package app.util.reflect;

// R8-merged marker interface of an ML Kit component (analytics.listeners.EventLogger lists it among
// the interfaces it implements); no caller calls a member through it.
public interface f8_2 {
}
