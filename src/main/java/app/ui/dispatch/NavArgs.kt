package app.ui.dispatch

/* Marker of the generated *FragmentArgs classes (the navigation library's NavArgs). */
interface NavArgs : androidx.navigation.NavArgs
