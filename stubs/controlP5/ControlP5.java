/*
 * Stand-in for controlP5's ControlP5, which no registry here serves: the project only constructs it,
 * so it holds nothing.
 */
package controlP5;

import processing.core.PApplet;

public class ControlP5 {
	public ControlP5(PApplet parent) {
	}
}
