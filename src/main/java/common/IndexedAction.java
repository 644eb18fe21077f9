package common;

import app.util.reflect.ApiService;
import app.util.reflect.TimeZoneProvider;

/**
 * R8's merged constant holder as ViewModelFactory builds it (new IndexedAction(27)), passed
 * to RequestUseCase as its TimeZoneProvider and to VersionCheckUseCase as its ApiService. Both
 * only null-check it (getClass()); it has no other members. Also MoreOptionsViewModel's version load
 * (MultiActionUseCase's ReflectionHolder variant).
 */
public final class IndexedAction implements TimeZoneProvider, ApiService, app.util.reflect.ReflectionHolder {

    public final int value;

    public IndexedAction(int value) {
        this.value = value;
    }
}
