/*
 * Read-only settings passed to buildValidatorFactory: resolver, parameter-name, clock and
 * constraint-validator factory objects, extra string properties, mapping input streams, and
 * whether XML configuration is ignored.
 */
package app.validation;

import java.io.InputStream;
import java.util.Map;
import java.util.Set;

import javax.validation.TraversableResolver;
import javax.validation.ParameterNameProvider;
import javax.validation.ClockProvider;
import javax.validation.ConstraintValidatorFactory;

public interface ValidationSettings {

    TraversableResolver getTraversableResolverProvider();

    ParameterNameProvider getParameterNameProvider();

    ClockProvider getClockProvider();

    ConstraintValidatorFactory getConstraintMapping();

    Map<String, String> getProperties();

    Set<InputStream> getMappingStreams();

    boolean isIgnoreXmlConfiguration();
}
