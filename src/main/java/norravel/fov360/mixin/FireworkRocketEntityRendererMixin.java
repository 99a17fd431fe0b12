/*
 * Hooks class_903's method_3968 so that its camera quaternion read returns
 * Fov360Renderer.billboardOrientation's result for the current matrix stack.
 */
package norravel.fov360.mixin;

import net.minecraft.class_10025;
import net.minecraft.class_12075;
import net.minecraft.class_4587;
import net.minecraft.class_903;

import org.joml.Quaternionf;
import org.objectweb.asm.Opcodes;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import norravel.fov360.Fov360Renderer;

/** The firework rocket takes its facing from Fov360Renderer instead of the camera orientation. */
@Mixin(class_903.class)
public abstract class FireworkRocketEntityRendererMixin {

	/**
	 * This replaces each GETFIELD of field_63081 in method_3968. The method's class_10025 state
	 * and class_4587 matrices come after the owner.
	 */
	@Redirect(method = "method_3968(Lnet/minecraft/class_10025;Lnet/minecraft/class_4587;Lnet/minecraft/class_11659;Lnet/minecraft/class_12075;)V", at = @At(value = "FIELD", opcode = Opcodes.GETFIELD, target = "Lnet/minecraft/class_12075;field_63081:Lorg/joml/Quaternionf;"))
	private Quaternionf panini$fireworkTowardEye(class_12075 cameraState, class_10025 state, class_4587 matrices) {
		// Passes the matrices, the unmodified field value and the flag false. The result is what
		// method_3968 sees.
		return Fov360Renderer.billboardOrientation(matrices, cameraState.field_63081, false);
	}
}
