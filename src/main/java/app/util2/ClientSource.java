package app.util2;

/* Added: missing class, the type of ClientConfig.source (no member of it is used). */
public final class ClientSource {
}
