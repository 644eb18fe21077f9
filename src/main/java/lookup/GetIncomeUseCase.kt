package lookup

import com.ralremex.passenger.data.model.uimodel.IncomeOptionUiModel
import io.reactivex.rxjava3.core.Single

/** Added: loads the monthly income options of the registration form. */
interface GetIncomeUseCase {
    fun execute(input: Unit): Single<List<IncomeOptionUiModel>>
}
