/*
 * Groups relationship types into company and individual lists.
 */
package com.ralremex.passenger.common.service.response.constant

data class RelationshipTypesResponse(
  val company: List<RelationshipType>,
  val individual: List<RelationshipType>
)
