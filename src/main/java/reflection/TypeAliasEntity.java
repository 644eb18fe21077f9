/*
 * Marker subtype of ClassifierBase that adds no members.
 */
package reflection;

public interface TypeAliasEntity extends ClassifierBase {
}
