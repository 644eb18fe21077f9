/*
 * Requires implementers to provide a non-null String title property.
 */
package com.ralremex.passenger.common.service.response.fin

interface Titleable {
    val title: String
}
