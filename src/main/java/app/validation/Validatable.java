/*
 * Lets implementers expose a nullable Boolean validity flag for reading and writing.
 */
package app.validation;

public interface Validatable {

	public Boolean isValid();
	public void setValid(Boolean valid);
	
}
