/*
 * Declares a final class with no members, so it carries no state.
 */
package topics;

final public class TopicsStubL {

}
