package vl

/** R8's name for the text change event (rxbinding.textview.TextViewTextChangeEvent) in the files that read it as vl.a_2. */
typealias a_2 = rxbinding.textview.TextViewTextChangeEvent
