package jalvira.carframe.car.style.photo.editor;

import java.io.File;

public class FileUtils {
	/**
	 * The contents are removed first, then the directory itself. The result is false if either
	 * step fails, and the directory is only deleted after its contents were.
	 */
	public static boolean deleteFileOrDirectory(String filePath) {
		return deleteDirectoryContents(filePath)
				&& new File(filePath).delete();
	}

	public static boolean deleteFile(String filePath) {
		boolean isSuccess = false;
		File file = new File(filePath);
		// Returns true whenever a regular file existed, whatever delete() itself returned.
		if (file.isFile() && file.exists()) {
			file.delete();
			isSuccess = true;
		}
		return isSuccess;
	}

	public static boolean deleteDirectoryContents(String path) {

		if (!path.endsWith(File.separator)) {
			path = new StringBuilder(String.valueOf(path)).append(File.separator).toString();
		}
		File dir = new File(path);
		boolean dataFail = false;
		boolean deleteResult = true;

		// A missing path or a plain file gives false, and an empty directory gives true.
		// Subdirectories are handled recursively. The loop stops at the first failing child, so
		// later children are left in place.
		if (dir.exists() && dir.isDirectory()) {
			File[] fileChilds = dir.listFiles();

			for (int i = 0; i < fileChilds.length; i++) {
				if (fileChilds[i].isFile()) {
					deleteResult = deleteFile(fileChilds[i].getAbsolutePath());
					if (!deleteResult)
						return deleteResult;
				} else {
					deleteResult = deleteFileOrDirectory(fileChilds[i]
							.getAbsolutePath());
					if (!deleteResult)
						return deleteResult;
				}
			}
		}

		else {
			deleteResult = dataFail;
		}
		return deleteResult;

	}
}
