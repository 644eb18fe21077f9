package xj;

/** An installation auth token; callers read only the token text. */
public abstract class InstallationToken {
    public abstract String getToken();
}
