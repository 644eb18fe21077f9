package com.ralremex.passenger.ui.main.home

import app.home.actions.HomeFragmentCallback

/**
 * A tap on a favourite recipient of the home screen: requests that recipient's detail to start
 * sending money to it (the recipient branch of [HomeFragmentCallback]).
 */
class FavoriteClickHandler(private val fragment: HomeFragment) {

    fun onClickFavorite(recipient: Any?) {
        HomeFragmentCallback(fragment, 9).invoke(recipient)
    }
}
