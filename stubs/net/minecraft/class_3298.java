package net.minecraft;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;

/** Stand-in for Resource: a file on the classpath. */
public record class_3298(URL url) {
	public Reader method_43039() throws IOException {
		return new InputStreamReader(url.openStream());
	}
}
