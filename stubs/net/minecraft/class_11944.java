package net.minecraft;

import org.joml.Quaternionf;

/** Stand-in for BillboardParticleSubmittable: the last quad's rotation. */
public class class_11944 {
	public Quaternionf rotation;
}
