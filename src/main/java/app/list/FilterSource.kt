package app.list

/**
 * The name ActionLambda (kind 11) uses for the filterable list
 * adapter whose Filter it builds lazily (ui.list.FilterableListAdapter builds ActionLambda(this, 11)).
 */
typealias FilterSource = ui.list.FilterableListAdapter<Any>
