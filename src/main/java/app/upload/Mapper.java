package app.upload;

/**
 * The type of DocumentSubmitUseCase's mapper field. The use case only stores the shared
 * instance (ResultMapper.instance) and calls nothing on it, so this declares no members.
 */
public interface Mapper {
}
