package app.core;

/**
 * A pair of values as the navigators use it: first holds the directions, second the id of the destination they start
 * from.
 */
public final class AddressListEvent {

    public final Object first;
    public final Object second;

    public AddressListEvent(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
