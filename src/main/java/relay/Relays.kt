package relay

import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay

/** The relay that keeps its latest value, under the name the recipient screens give it (RxRelay's BehaviorRelay). */
typealias ValueRelay<T> = BehaviorRelay<T>

/** The relay that only passes events on, under the name the recipient screens give it (RxRelay's PublishRelay). */
typealias EventRelay<T> = PublishRelay<T>
