package logging;

/**
 * Same logger as log.Logger.
 */
public class Logger extends log.Logger {
}
