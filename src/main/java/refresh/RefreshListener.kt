package refresh

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Added (not in the first commit): the pull-to-refresh listener (AndroidX SwipeRefreshLayout's
 * OnRefreshListener) under the name the shared callback class implements it by.
 */
typealias RefreshListener = SwipeRefreshLayout.OnRefreshListener
