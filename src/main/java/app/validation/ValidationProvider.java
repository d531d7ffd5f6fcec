/*
 * Contract for building a validation configuration from ValidationSources, either untyped or as T,
 * and a ValidatorFactory from ValidationSettings.
 */
package app.validation;

import javax.validation.ValidatorFactory;

public interface ValidationProvider<T extends javax.validation.Configuration<T>> {

    javax.validation.Configuration<?> createConfiguration(ValidationSources sources);

    T addConfiguration(ValidationSources sources);

    ValidatorFactory buildValidatorFactory(ValidationSettings settings);
}
