package navigation

// The type app.store.flow.FragmentViewHolder (the bottom-navigation item-selected
// state holder) declares; it names no member of it.
interface ItemSelectedListener
