// Stand-in for the exception of the outside model-converter library, which no registry serves.
package org.jenerateit.modelconverter;

/**
 * An error that stops a model conversion.
 */
public class ModelConverterException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public ModelConverterException(String message) {
		super(message);
	}

	public ModelConverterException(String message, Object modelElement) {
		super(message + " (model element '" + modelElement + "')");
	}
}
