/*
 * Kinds of introduction pager page; each page model carries one.
 */
package com.ralremex.passenger.ui.signup.introduction.adapter;

public enum IntroductionPagerItemUiModel$Type {
    WELCOME,
    STEPS,
    OTHERS
}
