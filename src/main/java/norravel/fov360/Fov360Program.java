/*
 * Compiles and links a vertex and fragment shader from the mod's resources the first time bind is
 * called, then sets uniforms by name and draws one triangle covering the screen. bind has to come
 * before the setters and drawFullscreen, because compile creates both the program handle and the
 * vertex array they use. Uniform locations are looked up once per name and kept until the next
 * compile. If a stage fails to compile or the program fails to link, the GL objects made so far
 * are deleted and an IllegalStateException carrying the driver's log is thrown.
 */
package norravel.fov360;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import java.io.IOException;
import java.io.Reader;
import java.nio.FloatBuffer;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3298;

import org.joml.Matrix4f;
import org.lwjgl.opengl.GL30;
import org.lwjgl.opengl.GL33;
import org.lwjgl.system.MemoryStack;

public final class Fov360Program {
    private static final class_2960 VERTEX = class_2960.method_60655("fov360", "shaders/post/fov360.vsh");
    private static final class_2960 FRAGMENT = class_2960.method_60655("fov360", "shaders/post/fov360.fsh");

    /**
     * Zero means not compiled yet, and bind uses that to trigger compile.
     */
    private int program = 0;
    private int vao = 0;
    private final Map<String, Integer> locations = new HashMap<>();

    public void bind() {
        if (this.program == 0) {
            this.compile();
        }

        GlStateManager._glUseProgram(this.program);
    }

    // Draws a single triangle from an empty vertex array
    public void drawFullscreen() {
        // No buffers are attached, so the vertex shader has to derive the three corners from the
        // vertex index; a vertex array is still bound because core profiles refuse to draw without
        // one.
        GL30.glBindVertexArray(this.vao);
        GL33.glDrawArrays(GL33.GL_TRIANGLES, 0, 3);
        GL30.glBindVertexArray(0);
    }

    public void unbind() {
        GlStateManager._glUseProgram(0);
    }

    public void setSamplerUnit(String name, int unit) {
        int location = this.location(name);
        // A negative location means the program has no active uniform with that name, so the value
        // is dropped without error.
        if (location >= 0) {
            GL33.glUniform1i(location, unit);
        }
    }

    public void setVec4(String name, float x, float y, float z, float w) {
        int location = this.location(name);
        if (location >= 0) {
            GL33.glUniform4f(location, x, y, z, w);
        }
    }

    public void setMatrix(String name, Matrix4f matrix) {
        int location = this.location(name);
        if (location < 0) {
            return;
        }

        // The 16 floats live on the thread's stack and are freed when the try block ends; JOML
        // writes them column-major, which is why transpose is false.
        try (MemoryStack stack = MemoryStack.stackPush()) {
            FloatBuffer buffer = stack.mallocFloat(16);
            matrix.get(buffer);
            GL33.glUniformMatrix4fv(location, false, buffer);
        }
    }

    private int location(String name) {
        // Negative results are cached as well, so a missing name reaches the driver only once per
        // compiled program.
        return this.locations.computeIfAbsent(name, key -> GL33.glGetUniformLocation(this.program, key));
    }

    private void compile() {
        RenderSystem.assertOnRenderThread();
        int vertex = compileStage(GL33.GL_VERTEX_SHADER, read(VERTEX), "fov360.vsh");
        int fragment = compileStage(GL33.GL_FRAGMENT_SHADER, read(FRAGMENT), "fov360.fsh");
        int handle = GL33.glCreateProgram();
        GL33.glAttachShader(handle, vertex);
        GL33.glAttachShader(handle, fragment);
        GL33.glLinkProgram(handle);
        // Neither shader has been deleted at this point, so the failure path must free both along
        // with the program.
        if (GL33.glGetProgrami(handle, GL33.GL_LINK_STATUS) == 0) {
            String log = GL33.glGetProgramInfoLog(handle, 32768);
            GL33.glDeleteProgram(handle);
            GL33.glDeleteShader(vertex);
            GL33.glDeleteShader(fragment);
            throw new IllegalStateException("Failed to link 360 FOV program: " + log);
        }

        // Once linked, the program no longer needs the shader objects, so detaching and deleting
        // them releases their memory early.
        GL33.glDetachShader(handle, vertex);
        GL33.glDetachShader(handle, fragment);
        GL33.glDeleteShader(vertex);
        GL33.glDeleteShader(fragment);
        this.program = handle;
        // Clears any locations that were looked up against handle 0 before this program existed.
        this.locations.clear();
        this.vao = GL30.glGenVertexArrays();
    }

    private static int compileStage(int type, String source, String name) {
        int shader = GL33.glCreateShader(type);
        GL33.glShaderSource(shader, source);
        GL33.glCompileShader(shader);
        if (GL33.glGetShaderi(shader, GL33.GL_COMPILE_STATUS) == 0) {
            // The log is capped at 32768 characters.
            String log = GL33.glGetShaderInfoLog(shader, 32768);
            GL33.glDeleteShader(shader);
            throw new IllegalStateException("Failed to compile " + name + ": " + log);
        }

        return shader;
    }

    private static String read(class_2960 id) {
        try {
            class_3298 resource = class_310.method_1551().method_1478().getResourceOrThrow(id);
            Reader reader = resource.method_43039();
            StringBuilder builder = new StringBuilder();
            // Appends the text in chunks of up to 4096 chars until read returns -1.
            char[] chunk = new char[4096];
            int read;
            while ((read = reader.read(chunk)) != -1) {
                builder.append(chunk, 0, read);
            }

            reader.close();
            return builder.toString();
        } catch (IOException e) {
            throw new IllegalStateException("Failed to read " + id, e);
        }
    }
}
