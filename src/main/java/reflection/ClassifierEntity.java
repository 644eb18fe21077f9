/*
 * Marker interface joining ContainerEntity and ClassifierBase, with no members of its own.
 */
package reflection;

public interface ClassifierEntity extends ContainerEntity, ClassifierBase {
}
