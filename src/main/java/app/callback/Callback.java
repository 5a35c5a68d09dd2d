/*
 * Defines an action that takes no arguments and returns nothing, run through invoke.
 */
package app.callback;

public  interface Callback {
	void invoke();
}
