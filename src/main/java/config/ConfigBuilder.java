package config;

/* The builder whose fields app.util2.ClientConfig copies (each read with a cast to its type). */
public final class ConfigBuilder {

    public Object id;
    public Object title;
    public Object subtitle;
    public Object summary;
    public Object source;
    public Object tag;
    public Object enabled;
    public Object visible;
    public Object cached;
    public Object priority;
}
