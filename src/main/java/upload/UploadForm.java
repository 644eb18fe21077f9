package upload;

/**
 * Written for the build (not in the first commit): the base of the document upload forms in
 * app.forms. Each form names the file it uploads.
 */
public abstract class UploadForm {
    public abstract String getFilePath();
}
