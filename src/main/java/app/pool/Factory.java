package app.pool;

/** Makes a new object when a pool has none spare (as ListFactory implements it). */
public interface Factory {

    Object create();
}
