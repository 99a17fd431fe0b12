/*
 * Reroutes the camera quaternion read in class_898.method_72976 through
 * Fov360Renderer.billboardOrientation, with the matrix stack that the method receives.
 */
package norravel.fov360.mixin;

import net.minecraft.class_10017;
import net.minecraft.class_12075;
import net.minecraft.class_4587;
import net.minecraft.class_898;

import org.joml.Quaternionf;
import org.objectweb.asm.Opcodes;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import norravel.fov360.Fov360Renderer;

/**
 * class_898.method_72976 reads the shared camera orientation quaternion; the "on fire" overlay takes
 * its facing from Fov360Renderer instead.
 */
@Mixin(class_898.class)
public abstract class EntityRenderManagerMixin {

	/**
	 * Because no descriptor is given, this targets method_72976 by name. Mixin hands over the
	 * field's owner, then the method's arguments up to the matrix stack.
	 */
	@Redirect(method = "method_72976", at = @At(value = "FIELD", opcode = Opcodes.GETFIELD, target = "Lnet/minecraft/class_12075;field_63081:Lorg/joml/Quaternionf;"))
	private Quaternionf panini$fireTowardEye(class_12075 owner, class_10017 renderState, class_12075 cameraRenderState, double x, double y, double z, class_4587 matrixStack) {
		// Unlike the other billboard hooks, this one passes true as the third argument.
		return Fov360Renderer.billboardOrientation(matrixStack, owner.field_63081, true);
	}
}
