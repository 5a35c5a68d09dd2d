package app.compare;

/**
 * Base of the Comparisons facade. Comparisons forwards each call to kotlin.comparisons itself,
 * so nothing is declared here.
 */
public class ComparisonsBase {
}
