/*
 * Stand-in for controlP5's Button, which no registry here serves: the project only declares a field
 * of this type.
 */
package controlP5;

public class Button {
}
