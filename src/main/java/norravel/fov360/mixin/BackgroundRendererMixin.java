/*
 * Redirects the camera direction lookup in class_758's method_3210 so that, while
 * Fov360Renderer.capturing is set, it receives Fov360Renderer.captureViewForward instead;
 * otherwise the camera's own vector is passed through unchanged.
 */
package norravel.fov360.mixin;

import net.minecraft.class_4184;
import net.minecraft.class_758;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import norravel.fov360.Fov360Renderer;

@Mixin(class_758.class)
public abstract class BackgroundRendererMixin {
    // While capturing, the sunset tint uses the true view direction instead of the camera's
    @Redirect(method = "method_3210", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_4184;method_19335()Lorg/joml/Vector3f;"))
    private static Vector3f panini$sunsetTintFromTrueView(class_4184 camera) {
        return Fov360Renderer.capturing ? Fov360Renderer.captureViewForward : camera.method_19335();
    }
}
