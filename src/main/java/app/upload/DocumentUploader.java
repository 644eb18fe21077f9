package app.upload;

/**
 * Added (not in the first commit): the stateless object that RequestUseCase (type 2) keeps as its
 * storage and that ServiceGraph creates for its uploader provider. The callers read no member of it.
 */
public final class DocumentUploader {
    public static final DocumentUploader instance = new DocumentUploader();

    public DocumentUploader() {
    }
}
