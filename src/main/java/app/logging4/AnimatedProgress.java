/*
 * Lets a progress view accept an animation speed as a float.
 */
package app.logging4;

public  interface AnimatedProgress {
	void setAnimationSpeed(float speed);
}
