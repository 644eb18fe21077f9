package callbacks

// The listener type FragmentViewHolder (app.store.flow) takes; its own comment says
// it is a no-argument function type.
typealias NavigationCallback = () -> Unit
