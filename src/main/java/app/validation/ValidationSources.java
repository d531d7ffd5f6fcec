/*
 * Declares two accessors, each returning a ValidationProviderResolver.
 */
package app.validation;

import javax.validation.ValidationProviderResolver;

public interface ValidationSources {

    ValidationProviderResolver getTraversableResolver();

    ValidationProviderResolver getMessageInterpolator();
}
