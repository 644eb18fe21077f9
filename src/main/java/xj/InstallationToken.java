package xj;

/** Added (not in the first commit): an installation auth token; callers read only the token text. */
public abstract class InstallationToken {
    public abstract String getToken();
}
