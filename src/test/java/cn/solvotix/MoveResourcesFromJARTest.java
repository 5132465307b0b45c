/*
 * Exercises MoveResourcesFromJAR.move and moveFiles in a temporary folder that JUnit creates and
 * deletes for each test. move is checked both from the normal classpath and from a hand-built jar
 * in a folder whose path contains a space, loaded by its own class loader; each time the copied
 * html/index.html must match the bundled resource byte for byte. moveFiles is checked for copying
 * nested folders and for throwing a RuntimeException when the target folder does not exist.
 */
package cn.solvotix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MoveResourcesFromJARTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void moveCopiesTheHtmlFolderAndSkipsAMissingPath() throws Exception {
		File out = tmp.newFolder("out");
		// The copy lands under out/html, keeping the resource folder's name.
		MoveResourcesFromJAR.move("html", out.getPath());
		try (InputStream page = MoveResourcesFromJAR.class.getResourceAsStream("/html/index.html")) {
			assertArrayEquals(page.readAllBytes(), Files.readAllBytes(new File(out, "html/index.html").toPath()));
		}
		File untouched = tmp.newFolder("untouched");
		// A resource path that is not found leaves the target empty instead of failing.
		MoveResourcesFromJAR.move("no-such-resource", untouched.getPath());
		assertEquals(0, untouched.list().length);
	}

	@Test
	public void moveFromAJarInAFolderWithASpace() throws Exception {
		File jar = new File(tmp.newFolder("with space"), "security.jar");
		try (JarOutputStream zip = new JarOutputStream(new FileOutputStream(jar))) {
			// The jar holds the class itself plus the html folder entry and page; entries ending
			// in a slash are folders and get no bytes.
			for (String name : new String[] {"cn/solvotix/MoveResourcesFromJAR.class", "html/", "html/index.html"}) {
				zip.putNextEntry(new JarEntry(name));
				if (!name.endsWith("/")) {
					try (InputStream in = MoveResourcesFromJAR.class.getResourceAsStream("/" + name)) {
						in.transferTo(zip);
					}
				}
			}
		}
		File out = tmp.newFolder("out");
		// A null parent stops delegation to the test classpath, so move runs from the class inside
		// the jar and must be called by reflection.
		try (URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, null)) {
			loader.loadClass(MoveResourcesFromJAR.class.getName()).getMethod("move", String.class, String.class)
					.invoke(null, "html", out.getPath());
		}
		try (InputStream page = MoveResourcesFromJAR.class.getResourceAsStream("/html/index.html")) {
			assertArrayEquals(page.readAllBytes(), Files.readAllBytes(new File(out, "html/index.html").toPath()));
		}
	}

	@Test
	public void moveFilesCopiesNestedFolders() throws Exception {
		// newFolder makes src/a/b; two getParentFile calls climb back to src.
		File src = tmp.newFolder("src", "a", "b").getParentFile().getParentFile();
		Files.write(new File(src, "a/b/c.txt").toPath(), "deep".getBytes());
		File out = tmp.newFolder("out");
		MoveResourcesFromJAR.moveFiles(src, out.getPath());
		// The source folder's own name is kept under the target.
		assertEquals("deep", new String(Files.readAllBytes(new File(out, "src/a/b/c.txt").toPath())));
	}

	@Test
	public void moveFilesIntoAMissingFolderFails() throws Exception {
		File file = tmp.newFile("page.html");
		String missing = new File(tmp.getRoot(), "missing").getPath();
		assertThrows(RuntimeException.class, () -> MoveResourcesFromJAR.moveFiles(file, missing));
	}
}
