package net.minecraft;

import java.io.FileNotFoundException;
import java.net.URL;

/** Stand-in for ResourceManager: assets/<namespace>/<path> on the classpath. */
public class class_3300 {
	public class_3298 getResourceOrThrow(class_2960 id) throws FileNotFoundException {
		// Looks only on the classpath, where Minecraft's manager searches the loaded resource
		// packs.
		URL url = ClassLoader.getSystemResource("assets/" + id.namespace() + "/" + id.path());
		if (url == null) throw new FileNotFoundException(id.toString());
		return new class_3298(url);
	}
}
