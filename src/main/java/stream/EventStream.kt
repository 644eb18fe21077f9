package stream

/**
 * Added: the receiver type of the address list observers: any stream (a PublishSubject or a
 * BehaviorSubject) the observer casts to the kind it forwards to.
 */
typealias EventStream = Any
