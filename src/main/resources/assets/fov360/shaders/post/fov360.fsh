#version 330 core

uniform sampler2D Face0, Face1, Face2, Face3, Face4, Face5, Gui;
uniform mat4 Projection;
// x: left edge of the forward half, y: the view's pitch in radians
uniform vec4 View;

in vec2 uv;
out vec4 fragColor;

// Where the faces look, pitch taken out: forward, right, back, left, up, down
const vec3 Facing[6] = vec3[](vec3(0, 0, -1), vec3(1, 0, 0), vec3(0, 0, 1), vec3(-1, 0, 0), vec3(0, 1, 0), vec3(0, -1, 0));

vec4 face(int i, vec2 st) {
    if (i == 0) return texture(Face0, st);
    if (i == 1) return texture(Face1, st);
    if (i == 2) return texture(Face2, st);
    if (i == 3) return texture(Face3, st);
    if (i == 4) return texture(Face4, st);
    return texture(Face5, st);
}

void main() {
    float lon = (uv.x - View.x - 0.25) * 6.2831853;
    float lat = (uv.y - 0.5) * 3.1415927;
    float c = cos(View.y), s = sin(View.y);
    vec3 d = vec3(cos(lat) * sin(lon), sin(lat), -cos(lat) * cos(lon));
    d = vec3(d.x, c * d.y + s * d.z, c * d.z - s * d.y);

    int best = 0;
    for (int i = 1; i < 6; i++) {
        if (dot(d, Facing[i]) > dot(d, Facing[best])) best = i;
    }

    vec3 up = best < 4 ? vec3(0, 1, 0) : vec3(0, 0, Facing[best].y);
    vec4 clip = Projection * vec4(dot(d, cross(Facing[best], up)), dot(d, up), -dot(d, Facing[best]), 1.0);
    fragColor = vec4(face(best, clip.xy / clip.w * 0.5 + 0.5).rgb, 1.0);

    vec2 st = vec2((uv.x - View.x) * 2.0, uv.y);
    if (st.x >= 0.0 && st.x <= 1.0) {
        vec4 gui = texture(Gui, st);
        fragColor.rgb = mix(fragColor.rgb, gui.rgb, gui.a);
    }
}
