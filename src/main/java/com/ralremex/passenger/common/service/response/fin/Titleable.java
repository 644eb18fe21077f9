package com.ralremex.passenger.common.service.response.fin;

/**
 * Lets a response expose its display title through this single getter.
 */
public interface Titleable {
    String getTitle();
}
