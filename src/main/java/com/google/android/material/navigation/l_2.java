package com.google.android.material.navigation;

/**
 * Added (not in the first commit): the bottom navigation view as app.delegate.DelegatingAdapter's
 * menu-selection case reads it (stands for NavigationBarView, whose listeners are private there):
 * e is the item-selected listener, f the item-reselected listener, selectedItemId the current item.
 */
public class l_2 {

    public Object e;
    public Object f;
    public int selectedItemId;
}
