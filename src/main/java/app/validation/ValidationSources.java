package app.validation;

import javax.validation.m_2;

/**
 * Supplies the two resolver objects a configuration is created from.
 */
public interface ValidationSources {

    m_2 getTraversableResolver();

    m_2 getMessageInterpolator();
}
