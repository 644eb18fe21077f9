package nationalitymodel;

/**
 * Companion object of the NationalityUiModel$Nationality enum (the Kotlin compiler's Companion
 * class). The enum only holds an instance of it; it has no members.
 */
public final class NationalityCompanion {
}
