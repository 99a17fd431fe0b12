package net.minecraft;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

/** Stand-in for Resource: a file on the classpath. */
public record class_3298(URL url) {
	public BufferedReader method_43039() throws IOException {
		return new BufferedReader(new InputStreamReader(url.openStream()));
	}
}
