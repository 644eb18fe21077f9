/*
 * Value entity that also exposes a setter as a SetterFunctionEntity.
 */
package reflection;

public interface PropertyEntity extends ValueEntity, PropertyBaseEntity {
    SetterFunctionEntity getSetter();
}
