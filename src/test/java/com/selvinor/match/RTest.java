/*
 * Regenerates R.txt with aapt in a temp directory and checks that each public field of R's nested
 * classes, styleable excluded, appears there with a matching type, name and hex id.
 */
package com.selvinor.match;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.nio.file.*;
import org.junit.Test;

public class RTest {
	@Test
	public void everyIdNamesItsResource() throws Exception {
		Path d = Files.createTempDirectory("r");
		assertEquals(0, new ProcessBuilder("aapt", "p", "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res", "-I", "/usr/share/android-framework-res/framework-res.apk", "-J", d.toString(), "--output-text-symbols", d.toString()).inheritIO().start().waitFor());
		String txt = Files.readString(d.resolve("R.txt"));
		for (Class<?> c : R.class.getClasses())
			if (c != R.styleable.class)
				for (Field f : c.getFields()) {
					// The leading space stops the type name from matching the tail of a longer
					// word.
					String line = " " + c.getSimpleName() + " " + f.getName() + " 0x" + Integer.toHexString(f.getInt(null));
					assertTrue(line, txt.contains(line));
				}
	}
}
