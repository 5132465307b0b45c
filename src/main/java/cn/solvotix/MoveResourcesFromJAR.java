/*
 * Copies a named resource tree from the program's own code location into a folder on disk. move
 * checks whether the classes were loaded from a JAR file. If so, it scans the archive entries and
 * copies those under the given prefix; otherwise it resolves the prefix as a classpath directory
 * and hands it to moveFiles, which copies it recursively. main copies the html tree to the folder
 * given as the first argument.
 */
package cn.solvotix;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class MoveResourcesFromJAR {
	public static void moveFiles(File src, String outFolder) {
		if (!src.isDirectory()) {
			FileInputStream fis = null;
			try {
				fis = new FileInputStream(src);
				File temp = new File(outFolder + "/" + src.getName());
				FileOutputStream fos = new FileOutputStream(temp);
				byte[] buffer = new byte[4096];
				int readBytes;
				while ((readBytes = fis.read(buffer)) > 0) {
					fos.write(buffer, 0, readBytes);
				}
				fis.close();
				fos.close();
			} catch (IOException e) {
				e.printStackTrace();
				throw new RuntimeException();
			}
		} else {
			// A directory is recreated under outFolder and its children are copied into that new
			// path, so each recursive call goes one level deeper and the tree keeps its shape.
			File temp = new File(outFolder + "/" + src.getName());
			temp.mkdirs();
			if (src.listFiles() != null) {
				for (File nestedFile : src.listFiles()) {
					moveFiles(nestedFile, outFolder + "/" + src.getName());
				}
			}
		}
	}

	public static void move(String path, String outFolder) throws IOException {
		URL jar = MoveResourcesFromJAR.class.getProtectionDomain().getCodeSource().getLocation();
		File jarFile = new File(URI.create(jar.toString()));
		// The code source is a file when classes come from a JAR; when they come from a class
		// directory, the else branch copies from the filesystem instead.
		if (jarFile.isFile()) {
			ZipInputStream zip = new ZipInputStream(jar.openStream());
			while (true) {
				ZipEntry e = zip.getNextEntry();
				if (e == null) {
					break;
				}
				String name = e.getName();
				if (name.startsWith(path)) {
					System.out.println(name);
					if (name.endsWith("/")) { //if it's a directory
						File temp = new File(outFolder + "/" + name);
						temp.mkdirs();
					} else {
						// The content is read through the class loader rather than the zip stream,
						// and the leading slash makes the name absolute from the classpath root.
						InputStream fis = MoveResourcesFromJAR.class.getResourceAsStream("/" + name);
						File temp = new File(outFolder + "/" + name);
						FileOutputStream fos = new FileOutputStream(temp);
						byte[] buffer = new byte[4096];
						int readBytes;
						while ((readBytes = fis.read(buffer)) > 0) {
							fos.write(buffer, 0, readBytes);
						}
						fis.close();
						fos.close();
					}
					
				}
			}
			zip.close();
		} else {
			System.out.println(MoveResourcesFromJAR.class.getResource("/"));
			URL url = MoveResourcesFromJAR.class.getResource("/" + path);
			if (url != null) {
				try {
					File src = new File(url.toURI());
					moveFiles(src, outFolder);
				} catch(URISyntaxException ex){
					throw new RuntimeException();
				}
			}
		}

	}

	public static void main(String[] args) {
		String outFolder = "/home/jdoe";
		if (args.length > 0) {
			outFolder = args[0];
		}
		String path = "html";
		try{
			MoveResourcesFromJAR.move(path, outFolder);
		}catch(IOException e){
			e.printStackTrace();
		}
	}
}
