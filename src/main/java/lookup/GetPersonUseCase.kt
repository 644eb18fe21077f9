package lookup

import com.ralremex.passenger.data.model.uimodel.PersonUiModel
import io.reactivex.rxjava3.core.Single

/** Added: loads the persons (contacts) of the signed-in user. */
interface GetPersonUseCase {
    fun execute(input: Unit): Single<List<PersonUiModel>>
}
