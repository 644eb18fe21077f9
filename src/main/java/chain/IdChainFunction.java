package chain;

import app.document.input.DocumentFlowFunction;

import io.reactivex.rxjava3.functions.Function;

/**
 * The name the payment-options mapper uses for the R8-merged document flow function
 * ({@link DocumentFlowFunction}); kind 7 turns the fee action's label into the currency lookup for the
 * activity id. Every kind is handed to DocumentFlowFunction unchanged.
 */
public final class IdChainFunction implements Function<Object, Object> {
    public final DocumentFlowFunction function;

    public IdChainFunction(Object owner, int kind, Object input) {
        this.function = new DocumentFlowFunction(owner, kind, input);
    }

    @Override
    public Object apply(Object value) {
        return function.apply(value);
    }
}
