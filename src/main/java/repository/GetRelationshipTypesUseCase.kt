package repository

import com.ralremex.passenger.common.service.response.constant.RelationshipTypesResponse
import io.reactivex.rxjava3.core.Single

/** Loads the relationship types (individual and company lists) for the recipient form. */
interface GetRelationshipTypesUseCase {
    fun execute(input: Unit): Single<RelationshipTypesResponse>
}
