package net.minecraft;

import org.joml.Math;
import org.joml.Quaternionf;
import org.joml.Vector3f;

/** Stand-in for Camera: yaw 0 looks toward +Z, pitch 90 straight down. */
public class class_4184 {
	private final Quaternionf rotation = new Quaternionf();
	private float yaw, pitch;

	public class_4184() {
		method_19325(0, 0);
	}

	// update: with no entity to follow, the view stays as set
	public void method_19321(float tickProgress) {
	}

	// setRotation
	protected void method_19325(float yaw, float pitch) {
		this.yaw = yaw;
		this.pitch = pitch;
		rotation.rotationYXZ(Math.PI_f - Math.toRadians(yaw), -Math.toRadians(pitch), 0);
	}

	public float method_19330() {
		return yaw;
	}

	public float method_19329() {
		return pitch;
	}

	public Vector3f method_19335() {
		return rotation.transform(new Vector3f(0, 0, -1));
	}

	public class_243 method_19326() {
		return new class_243(0.5, 65.62, 0.5);
	}

	public Quaternionf method_23767() {
		return rotation;
	}
}
