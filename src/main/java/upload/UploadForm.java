package upload;

/**
 * The base of the document upload forms in
 * app.forms. Each form names the file it uploads.
 */
public abstract class UploadForm {
    public abstract String getFilePath();
}
