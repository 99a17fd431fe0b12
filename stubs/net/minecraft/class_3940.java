package net.minecraft;

import org.joml.Quaternionf;

/** Stand-in for BillboardParticle: submits its quad turned by its rotator. */
public class class_3940 extends class_703 {
	public class_8981 rotator = class_8981.field_47457;

	public class_3940(double x, double y, double z) {
		super(x, y, z);
	}

	/**
	 * Only sets the rotation; Minecraft's particle also submits its position, size and colour.
	 */
	public void method_3074(class_11944 submittable, class_4184 camera, float tickProgress) {
		submittable.rotation = new Quaternionf();
		rotator.setRotation(submittable.rotation, camera, tickProgress);
	}

	public interface class_8981 {
		class_8981 field_47457 = (quaternion, camera, tickProgress) -> quaternion.set(camera.method_23767());
		class_8981 field_47458 = (quaternion, camera, tickProgress) -> quaternion.set(0, camera.method_23767().y, 0, camera.method_23767().w);

		void setRotation(Quaternionf quaternion, class_4184 camera, float tickProgress);
	}
}
