package country;

import app.data.remote.RemoteDataSource;
import app.model.bank.BankItem;

import com.ralremex.passenger.common.service.response.fin.BankResponse;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * The mapping of RemoteDataSource kind 5 (the banks of a country):
 * each bank of the response becomes the BankItem the add-bank-account screen lists and hands back
 * on selection, with the same id, code and name.
 */
public final class CountryCodeMapper implements Function<List<BankResponse>, List<BankItem>> {
    public final RemoteDataSource source;

    public CountryCodeMapper(RemoteDataSource source) {
        this.source = source;
    }

    @Override
    public List<BankItem> apply(List<BankResponse> banks) {
        List<BankItem> items = new ArrayList<>(banks.size());
        for (BankResponse bank : banks) {
            items.add(new BankItem(bank.getId(), bank.getCode(), bank.getName()));
        }
        return items;
    }
}
