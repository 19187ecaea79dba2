/*
 * A single static int, shared by any screen that sets or reads it.
 */
package jalvira.carframe.car.style.photo.editor;

/**
 * What the user started from the home screen; 4 is a collage.
 */
public class HomeSelection {
	public static int selectionMode;
}
