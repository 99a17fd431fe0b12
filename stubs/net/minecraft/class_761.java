package net.minecraft;

/** Stand-in for WorldRenderer: no entity outlines here. */
public class class_761 {
	private class_276 field_53080;
}
