package refresh

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * The pull-to-refresh listener (AndroidX SwipeRefreshLayout's
 * OnRefreshListener) under the name the shared callback class implements it by.
 */
typealias RefreshListener = SwipeRefreshLayout.OnRefreshListener
