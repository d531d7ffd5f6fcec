package app.validation;

import javax.validation.p_2;

/**
 * T is self-bounded, so addConfiguration returns the provider's own configuration type.
 */
public interface ValidationProvider<T extends javax.validation.b<T>> {

    javax.validation.b<?> createConfiguration(ValidationSources sources);

    T addConfiguration(ValidationSources sources);

    p_2 buildValidatorFactory(ValidationSettings settings);
}
