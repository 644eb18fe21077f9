package transform;

import com.ralremex.passenger.common.service.response.country.CountryResponse;
import com.ralremex.passenger.common.service.response.country.CountrySubdivisionResponse;
import com.ralremex.passenger.common.service.response.country.CountrySubdivisionResponseKt;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * Kind-switch mapper of the recipient form's country streams: kind 7 turns the loaded countries
 * into their names, kind 6 turns the country subdivisions into the province names.
 */
public final class ValueMapper implements Function<Object, Object> {
    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object apply(Object value) {
        if (kind == 6) {
            return CountrySubdivisionResponseKt.toProvinceUiModels((List<CountrySubdivisionResponse>) value);
        }
        List<String> names = new ArrayList<>();
        for (CountryResponse country : (List<CountryResponse>) value) {
            names.add(country.getName());
        }
        return names;
    }
}
