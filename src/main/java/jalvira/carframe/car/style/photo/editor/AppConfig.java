/*
 * Holds one public static string that any class in the package can read or reassign.
 */
package jalvira.carframe.car.style.photo.editor;

/**
 * One part of a name the editors' data classes join; it holds no text.
 */
public class AppConfig {
	public static String baseFolder = "";
}
