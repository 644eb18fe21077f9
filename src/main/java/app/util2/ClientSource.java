package app.util2;

/* The type of ClientConfig.source (no member of it is used). */
public final class ClientSource {
}
