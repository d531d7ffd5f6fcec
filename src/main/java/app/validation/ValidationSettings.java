package app.validation;

import java.io.InputStream;
import java.util.Map;
import java.util.Set;

import javax.validation.e_2;
import javax.validation.g_2;
import javax.validation.h_2;
import javax.validation.k_2;

/**
 * Settings passed to ValidationProvider.buildValidatorFactory, covering the provider objects,
 * properties and mapping streams.
 */
public interface ValidationSettings {

    e_2 getTraversableResolverProvider();

    g_2 getParameterNameProvider();

    h_2 getClockProvider();

    k_2 getConstraintMapping();

    Map<String, String> getProperties();

    Set<InputStream> getMappingStreams();

    boolean isIgnoreXmlConfiguration();
}
