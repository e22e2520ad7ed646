/*
 * Stand-in for controlP5's DropdownList, which no registry here serves: the project only declares
 * fields of this type.
 */
package controlP5;

public class DropdownList {
}
