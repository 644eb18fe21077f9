/*
 * Pairs a relationship type id with its name.
 */
package com.ralremex.passenger.common.service.response.constant

data class RelationshipType(
  val relationshipTypeId: String,
  val relationshipTypeName: String
)
