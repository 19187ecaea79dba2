/*
 * Recursive deletion helpers. deleteDirectoryContents walks one level, removing files through
 * deleteFile and subdirectories through deleteFileOrDirectory. That method empties a directory and
 * then deletes it, and the walk stops at the first failure.
 */
package jalvira.carframe.car.style.photo.editor;

import java.io.File;

public class FileUtils {
	public static boolean deleteFileOrDirectory(String filePath) {
		return deleteDirectoryContents(filePath)
				&& new File(filePath).delete();
	}

	/**
	 * Returns true only for an existing regular file; a directory or a missing path gives false.
	 */
	public static boolean deleteFile(String filePath) {
		boolean isSuccess = false;
		File file = new File(filePath);
		if (file.isFile() && file.exists()) {
			file.delete();
			isSuccess = true;
		}
		return isSuccess;
	}

	/**
	 * Returns false for a missing path or a plain file, so deleteFileOrDirectory leaves a plain
	 * file in place.
	 */
	public static boolean deleteDirectoryContents(String path) {

		if (!path.endsWith(File.separator)) {
			path = path + File.separator;
		}
		File dir = new File(path);
		boolean deleteResult = true;

		if (dir.exists() && dir.isDirectory()) {
			File[] children = dir.listFiles();

			for (int i = 0; i < children.length; i++) {
				if (children[i].isFile()) {
					deleteResult = deleteFile(children[i].getAbsolutePath());
					if (!deleteResult)
						return deleteResult;
				} else {
					deleteResult = deleteFileOrDirectory(children[i]
							.getAbsolutePath());
					if (!deleteResult)
						return deleteResult;
				}
			}
		}

		else {
			deleteResult = false;
		}
		return deleteResult;

	}
}
