package app.upload;

/**
 * The shared Mapper that DocumentSubmitUseCase stores as ResultMapper.instance (not
 * injected). Nothing is called on it.
 */
public final class ResultMapper implements Mapper {
    public static final ResultMapper instance = new ResultMapper();

    private ResultMapper() {
    }
}
