package net.minecraft;

/** Stand-in for StandardFogModifier. */
public class class_11397 {
	// the sunset's tint in the fog, looking west
	public float method_71654(class_4184 camera) {
		return Math.max(0, -camera.method_19335().x());
	}
}
