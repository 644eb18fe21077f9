/*
 * Marker subtype of FunctionEntity that adds no members.
 */
package reflection;

public interface SimpleFunctionEntity extends FunctionEntity {
}
