package rxbinding.textview

/** R8's names for the text change event and its text, as the text callbacks read them (event.b). */
typealias a_2 = TextViewTextChangeEvent

val TextViewTextChangeEvent.b: CharSequence get() = text
