/*
 * Empty entry-point type that only inherits FactoryEntryPoint, adding nothing.
 */
package app.hilt;

public interface ViewModelEntryPoint extends FactoryEntryPoint {
}
